/*
 * A paired callback pair for starting and then stopping progress.
 */
package com.lorrelix.checklist.listeners

interface ProgressListener {
    fun startProgress()
    fun stopProgress()
}
