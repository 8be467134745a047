/*
 * Wraps a Division with a checked flag for the selectable division list, built through Mapper.
 */
package com.lorrelix.checklist.ui.select.divisions

import com.lorrelix.checklist.core.model.Division

data class DivisionDto(
    var id: Long,
    val name: String,
    var isChecked: Boolean
) {
    object Mapper {
        fun from(model: Division, isChecked: Boolean) = DivisionDto(model.id, model.name, isChecked)
        /**
         * Keeps modelList order; a division is checked only when its id is in the checked set.
         */
        fun listFrom(modelList: List<Division>, checked: HashSet<Long>) =
            modelList.map { model ->
                from(model, checked.contains(model.id))
            }
    }
}
