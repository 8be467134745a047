/*
 * Enumerates two constants, EXECUTORS and REMARK, carrying no data.
 */
package com.lorrelix.checklist.ui.task.createReprimand

enum class TypeError {
    EXECUTORS,
    REMARK,
}
