/*
 * Maps task type strings to four task types, with lookup falling back to COMMON for missing input.
 */
package com.lorrelix.checklist.manualTasks;

public enum TaskTypeE {
    COMMON("COMMON"),
    PHOTO_REPORT("PHOTO_REPORT"),
    ROUTED("ROUTED"),
    SURVEY("SURVEY");

    private String text;

    TaskTypeE(String text) {
        this.text = text;
    }

    @Override
    public String toString(){
        return text;
    }

    /**
     * Matching ignores case, so "survey" gives SURVEY; null or "" gives COMMON, but an unknown
     * string such as "OTHER" gives null.
     */
    public static TaskTypeE fromString(String text) {
        if (text == null || text.isEmpty()) {
            return COMMON;
        }
        for (TaskTypeE b : TaskTypeE.values()) {
            if (text.equalsIgnoreCase(b.text)) {
                return b;
            }
        }
        return null;
    }
}
