/*
 * Enumerates four constants, PHOTO, AUDIO, VIDEO and FILE, without data.
 */
package com.lorrelix.checklist.ui.task.createReprimand

enum class TypeAttachment {
    PHOTO,
    AUDIO,
    VIDEO,
    FILE,
}
