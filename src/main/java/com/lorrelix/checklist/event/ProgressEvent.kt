/*
 * Event reporting an identifier's bytes read against its total length.
 */
package com.lorrelix.checklist.event

class ProgressEvent(
    val identifier: String,
    val length: Long,
    private val bytesRead: Long
) {
    /**
     * Whole percent, truncated: 250 of 1000 bytes gives 250 / 10f = 25.
     */
    val progress = (bytesRead / (length / 100f)).toInt()
}
