package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity

class FormsInstanceOrderComparator<T : FormsInstanceEntity> : Comparator<T> {
    /**
     * Ascending by orderNum; compareValues puts null before any value.
     */
    override fun compare(p0: T, p1: T): Int = compareValues(p0.orderNum, p1.orderNum)
}
