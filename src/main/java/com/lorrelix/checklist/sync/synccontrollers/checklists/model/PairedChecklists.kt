/*
 * Pairs a short online checklist with a full offline one; either may be null.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.model

import com.lorrelix.checklist.core.model.Checklist

data class PairedChecklists(
    val onlineShort: Checklist?,
    val offlineFull: Checklist?
)
