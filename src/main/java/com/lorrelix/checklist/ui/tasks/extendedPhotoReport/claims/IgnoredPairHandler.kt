/*
 * Accepts any pair of ints and discards it without side effects.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

internal object IgnoredPairHandler : (Pair<Int, Int>) -> Unit {

    override fun invoke(intPair: Pair<Int, Int>) = Unit
}
