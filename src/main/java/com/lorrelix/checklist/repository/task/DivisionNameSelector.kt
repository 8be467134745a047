/*
 * Selects a Division's name as the CharSequence label for that division.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.Division

object DivisionNameSelector : (Division) -> CharSequence {
    override fun invoke(it: Division) = it.name
}
