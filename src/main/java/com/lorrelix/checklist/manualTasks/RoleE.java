/*
 * Maps role key strings to four roles, each keeping its raw key for toString and lookup;
 * getRoleText gives localized labels for display.
 */
package com.lorrelix.checklist.manualTasks;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

public enum RoleE {
    AUTHOR("author"),
    EXECUTOR("executor"),
    OBSERVER("observer"),
    MY_SHOP("my_shop");

    private String text;

    RoleE(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString(){
        return text;
    }

    /**
     * Author, executor and observer fetch a localized resource string; MY_SHOP has no label and
     * yields "".
     */
    public String getRoleText() {
        if (this == EXECUTOR) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.executor);
        } else if (this == OBSERVER) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.observer);
        } else if (this == AUTHOR) {
            return LocalizationUtil.Companion.getLocalizedString(R.string.author);
        } else {
            return "";
        }
    }

    /**
     * Matches the key ignoring case, so "Executor" gives EXECUTOR; null or an unknown key gives
     * null, which the view model then stores as its roleE.
     */
    public static RoleE fromString(String text) {
        if (text != null) {
            for (RoleE b : RoleE.values()) {
                if (text.equalsIgnoreCase(b.text)) {
                    return b;
                }
            }
        }
        return null;
    }
}
