/*
 * Immutable pair of an integer time and a long size.
 */
package com.lorrelix.checklist.sync.synccontrollers.orgstruct

data class TimeSizeData(
    val time: Int,
    val size: Long
)
