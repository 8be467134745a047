/*
 * Shows or hides the delegateable checkbox from a boolean; hiding uses GONE, so it gives up its
 * layout space.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.view.View
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class DelegateableVisibilityUpdater(private val binding: FragmentCreateTaskBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.cbTaskDelegateable.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
