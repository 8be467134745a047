/*
 * Orders form instances by ascending orderNum, so sorting a list of them follows that number.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity

class FormsInstanceOrderComparator<T : FormsInstanceEntity> : Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues(first.orderNum, second.orderNum)
}
