/*
 * Two intents: the user starts a shift or finishes one.
 */
package com.lorrelix.clockIn.model

enum class UserIntent {
    START_SHIFT,
    FINISH_SHIFT
}
