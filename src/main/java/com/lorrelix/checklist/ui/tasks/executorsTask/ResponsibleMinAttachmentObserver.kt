/*
 * Writes the task's minimum attachment count into the second slot of the shared pair, keeping the
 * current count.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrelix.checklist.model.task.ExecutableTaskUI

// Пара: first — количество вложений, second — минимально требуемое количество
internal class ResponsibleMinAttachmentObserver(private val data: MediatorLiveData<Pair<Int, Int>>) :
    Observer<ExecutableTaskUI> {
    override fun onChanged(value: ExecutableTaskUI) {
        val minCount = value.minAttachmentCount
        // Before any pair exists, the count starts at 0.
        data.value = data.value?.copy(second = minCount) ?: Pair(0, minCount)
    }
}
