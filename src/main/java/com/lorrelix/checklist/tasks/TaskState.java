/*
 * Maps task states between their wire text, numeric child task status types and localized labels.
 * fromString matches text without regard to case; for null or unknown input it reports the raw
 * text to Sentry and returns null. The child status methods return null for missing or unmapped
 * input without logging.
 */
package com.lorrelix.checklist.tasks;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus;
import com.lorrelix.checklist.util.localization.LocalizationUtil;
import com.lorrelix.checklist.util.logger.SentryLog;
import com.lorrelix.checklist.util.logger.SentryLogger;

import java.util.HashMap;

public enum TaskState {

    OPEN("OPEN"),
    IN_PROGRESS("IN_PROGRESS"),
    CLOSED("CLOSED");

    private String text;

    TaskState(String text) {
        this.text = text;
    }

    /**
     * getText and toString return the same text, so string concatenation yields the wire value.
     */
    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Labels are looked up on each call, so they follow the current localization.
     */
    public String getStateText() {
        if (this == OPEN) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.k_new);
        } else if (this == IN_PROGRESS) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.tasks_in_progress);
        } else if (this == CLOSED) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.closed_task);
        } else {
            return "";
        }
    }

    public static TaskState fromString(String text) {
        if (text != null) {
            // For example, "closed" and "Closed" both give CLOSED.
            for (TaskState state : TaskState.values()) {
                if (text.equalsIgnoreCase(state.text)) {
                    return state;
                }
            }
        }
        HashMap<SentryLog.Key, Object> extra = new HashMap<>();
        extra.put(SentryLog.Key.unexpected_situation, text);
        SentryLogger.INSTANCE.log(SentryLog.Message.TaskState, extra);
        return null;
    }

    public static TaskState fromChildTaskStatus(ChildTaskStatus statusTask) {
        if (statusTask == null) {
            return null;
        }
        return fromChildTaskStatusType(statusTask.getType());
    }

    public static TaskState fromChildTaskStatusType(Long type) {
        if (type == null) {
            return null;
        }
        // Type 0 maps to IN_PROGRESS and 1 maps to CLOSED. No type yields OPEN, and any other
        // value gives null.
        if (type == 0) {
            return TaskState.IN_PROGRESS;
        } else if (type == 1) {
            return TaskState.CLOSED;
        }
        return null;
    }
}
