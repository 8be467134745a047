/*
 * Holds a reprimand name together with a node string.
 */
package com.lorrelix.checklist.ui.task.createReprimand

data class CreateInfo(
    val nameReprimand :String,
    val node: String
)
