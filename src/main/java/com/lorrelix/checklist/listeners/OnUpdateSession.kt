/*
 * A callback with no arguments or result, signalling completion.
 */
package com.lorrelix.checklist.listeners

interface OnUpdateSession {
    fun onFinished()
}
