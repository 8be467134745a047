/*
 * Describes one file attached to a child task, with its processing stage, progress and error flag;
 * when timestampWhenAdded is not passed, it takes the next value from a shared counter.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class ChildTaskAttachment(
    val id: Long? = 0,
    val childId: Long? = null,
    val path: String? = null,
    val type: Long? = null,
    val isTempFile: Long? = null,
    val currentProcess: CurrentProcess = CurrentProcess.UPLOAD,
    val timestampWhenAdded: Long = getTimestamp(),
    val categoryId: Int? = null,
    var fromCamera: Boolean? = false,
    val progress: Float? = null,
    val errorWhileProcessed: Boolean = false
) {
    companion object {
        /**
         * Set once when the class loads and shared by every instance; copy() keeps the old value,
         * so only new instances move it forward.
         */
        private var timestamp: Long = System.currentTimeMillis()

        // Strictly increasing, so attachments created together still get distinct timestamps
        private fun getTimestamp(): Long {
            return ++timestamp
        }
    }
}
