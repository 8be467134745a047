/*
 * RuntimeException tagged with a Type that tells which attachment failure occurred.
 */
package com.lorrelix.checklist.util.exceptions

class VisitAttachmentException(val type: Type) : RuntimeException() {

    enum class Type(text: String) {
        EMPTY_LIST("Empty list"),
        FILE_DELETED("File has been deleted")
    }
}
