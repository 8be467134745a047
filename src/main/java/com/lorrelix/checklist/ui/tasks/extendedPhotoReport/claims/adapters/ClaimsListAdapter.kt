/*
 * Renders claims as cards showing a status badge coloured by state, the executor, an optional
 * shop, dates, the name and photos. Attachments load lazily: when a bound claim still holds
 * Result.Loading, the adapter asks the host through needLoadAttachmentsListener, passing the row
 * position. The host answers with updateAttachments, which stores the results and rebinds just
 * that row. Claims that are not closed show only the first "before" photo. Closed claims show two
 * nested, non-scrolling lists of before and after photos, built with the private
 * AttachmentsAdapter.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemCategoryExecutorAttachmentBinding
import com.lorrelix.checklist.databinding.ItemClaimsListBinding
import com.lorrelix.checklist.model.task.ClaimAttachmentsUpdate
import com.lorrelix.checklist.model.task.ClaimWithAttachmetns
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.model.task.UpdateClaimAttachments
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.MarginItemDecorator
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.mapToExtendedPhotoReportDates
import com.lorrelix.checklist.util.Result

class ClaimsListAdapter(
    private val onClaimClick: (clickedClaim: ManualTaskWithExecutable) -> Unit,
    private val onAttachmentClick: (clickedAttachment: Attachment) -> Unit,
    private val needLoadAttachmentsListener: (param: UpdateClaimAttachments, position: Int) -> Unit,
) : RecyclerView.Adapter<ClaimsListAdapter.ViewHolder>() {

    /**
     * Each entry pairs a task with its before and after attachment Results; updateAttachments
     * replaces an entry through copy rather than changing it in place.
     */
    private val claims = ArrayList<ClaimWithAttachmetns>()

    fun setClaims(claims: List<ClaimWithAttachmetns>) {
        this.claims.clear()
        this.claims.addAll(claims)
        notifyDataSetChanged()
    }

    /**
     * An update whose position is outside the current list, for example after setClaims shrank it,
     * is dropped silently. Otherwise the position is taken as given, with no check that it still
     * holds the claim that asked for the load.
     */
    fun updateAttachments(update: ClaimAttachmentsUpdate) {
        if (update.position in claims.indices) {
            val claim = claims[update.position]
            claims[update.position] = claim.copy(
                attachmentsBefore = update.attachmentsBefore,
                attachmentsAfter = update.attachmentsAfter
            )
            notifyItemChanged(update.position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClaimsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = claims[position]
            val claim = item.manualTask

            root.context?.let {
                val statusColor = when (claim.childStatus) {
                    TaskState.OPEN -> R.color.photo_report_status_new
                    TaskState.IN_PROGRESS -> R.color.photo_report_status_in_progress
                    TaskState.CLOSED -> R.color.photo_report_status_closed
                }

                returnedText.isVisible =
                    claim.childStatus == TaskState.IN_PROGRESS && !claim.supervisorComment.isNullOrBlank()

                claimStatus.apply {
                    text = claim.childStatus.stateText
                    // The badge background is loaded again on each bind and tinted over its drawn
                    // pixels with SRC_ATOP, so one drawable serves all three status colours.
                    background = ContextCompat.getDrawable(context, R.drawable.bg_status_new_extended)
                    background
                        .setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, statusColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                }
            }

            executorName.text = claim.executorName

            // Hidden first because a recycled holder may still show the previous claim's shop. It
            // is shown only when both the id and the name are present, e.g. id 12 and shop Main
            // give "12 - Main".
            nameShop.isVisible = false
            if (claim.shop != null && claim.shopId != null) {
                nameShop.isVisible = true
                nameShop.text = "${claim.shopId} - ${claim.shop}"
            }

            val datesResult = claim.mapToExtendedPhotoReportDates(
                claim.childStatus,
                claim.childCloseDate
            )
            holder.binding.dates.apply {
                setDateViewStates(datesResult.dateViewStates)
                setDeadlineAlarmViewState(datesResult.deadlineAlarmViewState)
            }

            claimName.text = claim.name

            root.setOnClickListener {
                onClaimClick(claim)
            }

            if (claim.childStatus != TaskState.CLOSED) {
                claimImage.isVisible = true
                beforeAfterTitles.isVisible = false
                beforeAfterAttachmentsLayout.isVisible = false

                // Clearing cancels any pending load from an earlier binding, so a recycled holder
                // does not show another claim's photo. With Loading, Error or an empty list, the
                // image stays blank.
                Glide.with(root.context).clear(claimImage)

                when (val attachments = item.attachmentsBefore) {
                    is Result.Success -> {
                        // Only the first "before" attachment is shown, centre-cropped with
                        // 25-pixel rounded corners.
                        if (attachments.data.isNotEmpty()) {
                            Glide.with(root.context)
                                .load(attachments.data[0].url)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(25),
                                )
                                .into(claimImage)
                        }
                    }

                    // Every bind while the Result is still Loading calls the listener again. The
                    // host can therefore get repeated requests for the same claim until
                    // updateAttachments replaces the Result.
                    Result.Loading -> {
                        needLoadAttachmentsListener(
                            UpdateClaimAttachments.ForActiveClaim(claim.serverId),
                            position
                        )
                    }

                    is Result.Error -> {} // Do nothing
                }
            } else {
                when {
                    // For closed claims a load is requested only when both before and after are
                    // still Loading. If just one of them is Loading, nothing is requested, and the
                    // other side shows whatever it holds.
                    item.attachmentsBefore is Result.Loading && item.attachmentsAfter is Result.Loading -> {
                        needLoadAttachmentsListener(
                            UpdateClaimAttachments.ForClosedClaim(claim.serverId, claim.childTaskId),
                            position
                        )
                    }
                }

                claimImage.isVisible = false
                beforeAfterTitles.isVisible = true
                beforeAfterAttachmentsLayout.isVisible = true

                // One decorator is shared by both lists and added only when a list has none yet;
                // otherwise each rebind of a recycled holder would stack another margin.
                val decorator = MarginItemDecorator(4)
                // Adapters are removed first, so a list whose Result is not Success shows no
                // photos left over from the previous claim.
                attachmentsBefore.adapter = null
                attachmentsAfter.adapter = null

                when (val attachments = item.attachmentsBefore) {
                    is Result.Success -> {
                        attachmentsBefore.apply {
                            // Scrolling is switched off in both directions, so the nested list
                            // never scrolls on its own and the outer list handles scrolling.
                            layoutManager =
                                object : LinearLayoutManager(root.context, VERTICAL, false) {
                                    override fun canScrollVertically(): Boolean {
                                        return false
                                    }

                                    override fun canScrollHorizontally(): Boolean {
                                        return false
                                    }
                                }

                            if (itemDecorationCount == 0) addItemDecoration(decorator)
                            // A new AttachmentsAdapter is built on every bind, and click handling
                            // is passed down from the outer adapter's constructor.
                            adapter = AttachmentsAdapter(onAttachmentClick).apply {
                                setAttachments(attachments.data)
                            }
                        }
                    }

                    else -> {} // Do nothing
                }

                // Same setup as the before list, applied to the after photos.
                when (val attachments = item.attachmentsAfter) {
                    is Result.Success -> {
                        attachmentsAfter.apply {
                            layoutManager =
                                object : LinearLayoutManager(root.context, VERTICAL, false) {
                                    override fun canScrollVertically(): Boolean {
                                        return false
                                    }

                                    override fun canScrollHorizontally(): Boolean {
                                        return false
                                    }
                                }

                            if (itemDecorationCount == 0) addItemDecoration(decorator)
                            adapter = AttachmentsAdapter(onAttachmentClick).apply {
                                setAttachments(attachments.data)
                            }
                        }
                    }

                    else -> {} // Do nothing
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return claims.size
    }

    /**
     * Shows one photo per row for a closed claim's before or after list. Each row reports its
     * attachment to onAttachmentClick when tapped.
     */
    private class AttachmentsAdapter(
        private val onAttachmentClick: (clickedAttachment: Attachment) -> Unit
    ) : RecyclerView.Adapter<AttachmentsAdapter.ViewHolder>() {

        private val items = ArrayList<Attachment>()

        fun setAttachments(items: List<Attachment>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: ItemCategoryExecutorAttachmentBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemCategoryExecutorAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder.binding) {
                val attachment = items[position]
                root.setOnClickListener {
                    onAttachmentClick(attachment)
                }

                // The placeholder is shown both while the image loads and when loading fails, so a
                // broken URL still leaves a filled tile.
                Glide.with(root.context)
                    .load(attachment.url)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    inner class ViewHolder(val binding: ItemClaimsListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
