/*
 * Swaps the remark field's hint for a fixed text only when the flag is true; false or null keep
 * the existing hint.
 */
package com.lorrelix.checklist.ui.task.createReprimand

internal class HintUpdater(
    private val fragment: CreateReprimandFragment
) {
    suspend operator fun invoke(isLentaReplaceNameReprimands: Boolean?) {
        if (isLentaReplaceNameReprimands == true) {
            fragment.binding.etRemark.hint = "Введите рекомендацию"
        }
    }
}
