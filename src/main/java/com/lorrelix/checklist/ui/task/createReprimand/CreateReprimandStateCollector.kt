/*
 * Renders each CreateReprimandState onto the screen in full, overwriting priority, shop, fix days,
 * remark, note, attachments and executors on every emission. Some values are also pushed back into
 * the fragment: the priority goes into prioritySelected and the attachments go to the fragment's
 * adapter.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentCreateReprimandBinding
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReprimandStateCollector<T>(
    private val binding: FragmentCreateReprimandBinding,
    private val fragment: CreateReprimandFragment
) : FlowCollector<CreateReprimandState> {
    override suspend fun emit(value: CreateReprimandState) {
        with(binding) {
            ivTaskPriorityImage.setImageResource(value.priority)
            // The same value drives setImageResource, so prioritySelected holds a drawable
            // resource id.
            fragment.prioritySelected = value.priority
            // With no shop selected, both parts are empty and the label reads just " - ".
            ivTaskShop.text = "${value.shopSelected?.sap.orEmpty()} - ${value.shopSelected?.locality.orEmpty()}"
            ivTaskFixDay.text = fragment.getString(R.string.days_for_fix, value.countDay)
            etRemark.setText(value.remark, TextView.BufferType.EDITABLE)
            value.remark?.let {
                // This reads tvComment as the previous render left it; if a note is present, the
                // block below hides tvAddNode again anyway.
                if (binding.tvComment.visibility != View.VISIBLE) {
                    tvAddNode.visibility = View.VISIBLE
                }
            }

            // A null remark leaves the counter as it was; a 3500-character remark, for example,
            // shows "3500/4000".
            value.remark?.let {
                // Shows the counter for long remarks and hides it for shorter ones.
                if (it.length >= 3000) {
                    binding.tvLabelCountSymbolsComment.visibility = View.VISIBLE
                    binding.tvLabelCountSymbolsComment.text = "${it.length}/4000"
                } else {
                    binding.tvLabelCountSymbolsComment.visibility = View.GONE
                }
            }

            value.node?.let {
                tvComment.visibility = View.VISIBLE
                tvAddNode.visibility = View.GONE
            }
            etNode.setText(value.node, TextView.BufferType.EDITABLE)
            tvCountAttachment.text = value.attachments.size.toString()
            fragment.adapter.submitList(value.attachments)

            clExecutors.isVisible = value.isShowExecutable
            // Null executors or null userIds show 0.
            tvCountExecutors.text = (value.executors?.userIds?.size ?: 0).toString()
        }
    }
}
