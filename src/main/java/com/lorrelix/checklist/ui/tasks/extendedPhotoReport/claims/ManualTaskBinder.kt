/*
 * Fills the claim screen header from a manual task: name, optional shop label, dates and deadline
 * alarm, description, and the task's attachments in the slider and fullscreen adapter.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.view.View
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.mapToExtendedPhotoReportDates
import com.lorrelix.checklist.util.Result

internal class ManualTaskBinder(
    private val binding: FragmentClaimBinding,
    private val fragment: ClaimFragment
) : (ManualTaskWithAttachments) -> Unit {

    override fun invoke(manualTaskWithAttachments: ManualTaskWithAttachments) = with(binding) {
        val task = manualTaskWithAttachments.manualTask

        tvName.text = task.name

        // Hidden first so a rebind for a task without shop data does not keep an old label; it
        // shows only when both shop and shopId are non-null, e.g. shopId 12 and shop "Central"
        // give "12 - Central".
        tvNameShop.visibility = View.GONE
        val nameShop = task.shop
        if (nameShop != null) {
            task.shopId?.let {
                tvNameShop.visibility = View.VISIBLE
                tvNameShop.text = "$it - $nameShop"
            }
        }

        // Authors see the parent task's status and close date, everyone else the child task's.
        val status = if (fragment.isAuthor) task.status else task.childStatus
        val closeDate = if (fragment.isAuthor) task.closeDate else task.childCloseDate
        val dates = task.mapToExtendedPhotoReportDates(status, closeDate)

        fragment.binding.dates.let {
            it.setDateViewStates(dates.dateViewStates)
            it.setDeadlineAlarmViewState(dates.deadlineAlarmViewState)
        }

        descriptionView.apply {
            setDescription(task.descriptionOriginal)
            visibility = if (task.description.isBlank()) View.GONE else View.VISIBLE
        }

        val attachments = manualTaskWithAttachments.attachments
        // Loading or error attachment results leave the slider and the adapter unchanged.
        if (attachments is Result.Success) {
            fragment.binding.attachmentSlider.setAttachments(attachments.data)
            fragment.fullscreenAttachmentAdapter.submitList(attachments.data)
        }
    }
}
