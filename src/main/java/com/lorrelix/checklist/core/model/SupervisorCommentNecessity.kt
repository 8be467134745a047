/*
 * Levels of when a supervisor comment is needed; each constant's string property equals its own
 * name.
 */
package com.lorrelix.checklist.core.model

enum class SupervisorCommentNecessity(val supervisorCommentNecessityExtended:String) {
    NOT_REQUIRED("NOT_REQUIRED"),
    REQUIRED_FOR_NEGATIVE("REQUIRED_FOR_NEGATIVE"),
    REQUIRED_FOR_POSITIVE("REQUIRED_FOR_POSITIVE"),
    REQUIRED("REQUIRED"),
    CUSTOM("CUSTOM")
}
