/*
 * Renders one checklist row in a RecyclerView and fills it according to the checklist's status.
 * create inflates the item layout and wraps it in a holder. bind then rewrites the row each time:
 * status-specific date, option icon, grade and issue counters; then shared text; card background
 * from the position flags; stacked shadows for collapsed groups; and the comments button. bind
 * switches the issue views to the error color but never switches them back, so clear is what
 * restores the colors and tint captured when the holder was built.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.setHtmlText
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemCompletedBinding
import com.lorrelix.checklist.util.getPx
import com.lorrelix.toastcompat.ToastCompat
import java.util.Calendar
import java.util.Locale

class CompletedViewHolder(
    val binding: ItemCompletedBinding,
    private val onGoToComments: (Long) -> Unit,
    private val localizationManager: LocalizationManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stored in optionIv.tag: bind uses ACTION_OPEN_MENU for fixed or review rows and
     * ACTION_DELETE for planning rows. bind sets no click listener on optionIv, so a click handler
     * reads the tag to tell which action the icon stands for.
     */
    enum class Option { ACTION_OPEN_MENU, ACTION_DELETE }

    /**
     * Built once per holder, anchored to the option icon and inflated with the checklist menu;
     * bind never shows it.
     */
    val popupMenu = PopupMenu(itemView.context, binding.optionIv).apply {
        inflate(R.menu.menu_popup_checklist)
    }

    /**
     * Color for the issue views when fewer answers were saved than were counted as "no".
     */
    private val tvFixedColorError = ContextCompat.getColor(
        itemView.context,
        R.color.colorBadge
    )

    // The start drawable is mutated so that tinting it does not affect other views sharing it
    private val tvFixedColor = binding.tvFixed.currentTextColor
        .also {
            binding.tvFixed.setCompoundDrawablesRelative(
                binding.tvFixed.compoundDrawablesRelative[0]?.mutate(),
                binding.tvFixed.compoundDrawablesRelative[1],
                binding.tvFixed.compoundDrawablesRelative[2],
                binding.tvFixed.compoundDrawablesRelative[3]
            )
        }

    /**
     * Undoes the error styling from bind by restoring the captured text color and removing the
     * tint from the mutated start drawable.
     */
    fun clear() {
        binding.tvFixed.setTextColor(tvFixedColor)
        binding.tvFixedNumbers.setTextColor(tvFixedColor)
        binding.tvFixed.compoundDrawablesRelative[0]?.let {
            DrawableCompat.setTintList(it, null)
        }
    }

    /**
     * Position flags choose the card background, divider and category header. isCollapsed with
     * countChecklistsInCategory draws stacked shadows. A null messageCounter hides the comments
     * button. dataAttr strings become gray text lines, but only for fixed or review rows.
     */
    fun bind(
        checklistWithTemplateCategory: ChecklistWithTemplateCategory,
        isSingleItem: Boolean,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        isGrouped: Boolean = false,
        isCollapsed: Boolean = false,
        countChecklistsInCategory: Int = 0,
        messageCounter: MessageCounter?,
        dataAttr: List<String>?
    ) {
        binding.apply {
            val checklist = checklistWithTemplateCategory.checklist
            // Clears lines left over from the previous binding; the list stays hidden unless at
            // least one value is added below.
            listAttest.removeAllViews()
            listAttest.isVisible = false
            ivNeedSync.isVisible = false

            // Any status other than the five handled here throws, so an unexpected status makes
            // bind fail rather than show a partly stale row.
            when (checklist.statusName) {
                State.FIXED, State.REVIEW -> {
                    // Even in a fixed or review state, this error code is drawn like a missed
                    // checklist: resolve date unconverted, option icon, status and grade hidden.
                    if (checklist.errorCode == "item_missed") {
                        dateTv.text = DateUtil.getStringDateWithoutTZConverting(checklist.resolveDate)
                        optionIv.isVisible = false
                        tvFixed.isVisible = false
                        tvFixedNumbers.isVisible = false
                        gradeTv.isVisible = false
                    } else {
                        // Each line is constrained to the start and end of listAttest with a 2 px
                        // bottom margin; setMargins takes pixels.
                        val chipParam =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        chipParam.setMargins(0, 0, 0, 2)
                        chipParam.startToStart = listAttest.id
                        chipParam.endToEnd = listAttest.id
                        binding.listAttest.removeAllViews()
                        if (dataAttr != null) {
                            // An empty list adds nothing, so listAttest stays hidden, as it does
                            // for null.
                            for (value in dataAttr) {
                                binding.listAttest.isVisible = true
                                val chip = TextView(binding.root.context)
                                chip.maxLines = 2
                                chip.textSize = 12f
                                chip.text = value
                                chip.setTextColor(
                                    ContextCompat.getColor(
                                        chip.context,
                                        R.color.colorGray
                                    )
                                )
                                chip.layoutParams = chipParam
                                binding.listAttest.addView(chip)
                            }
                        }
                        // Finish date is shifted by the local time zone offset before formatting
                        dateTv.text = DateUtil.getStringDate(checklist.getFinishDate()?.let {
                            // Example: a finish time of 1,000,000,000,000 ms in a zone at +3 h at
                            // that instant becomes 999,989,200,000 ms. A null finish date formats
                            // 0L.
                            it - Calendar.getInstance().timeZone.getOffset(
                                checklist.getFinishDate()!!
                            )
                        } ?: 0L)
                        optionIv.isVisible = true
                        optionIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_more_horiz_gray_24dp
                            )
                        )
                        optionIv.tag = Option.ACTION_OPEN_MENU
                        optionIv.contentDescription = root.context.getString(R.string.more_options)
                        // newGrade wins over grade, and a missing grade prints as 0.0; for example
                        // 87.5 becomes "87.50", with the locale's decimal separator.
                        gradeTv.text = checklist.newGrade?.run {
                            String.format(Locale.getDefault(), "%1.2f", this)
                        } ?: String.format(Locale.getDefault(), "%1.2f", checklist.grade ?: 0.0)
                        // Visibility follows grade, not newGrade: a negative grade hides the
                        // number and shows the sync icon instead.
                        if ((checklist.grade ?: 0.0) >= 0.0) {
                            gradeTv.isVisible = true
                            ivNeedSync.isVisible = false
                        } else {
                            gradeTv.isVisible = false
                            ivNeedSync.isVisible = true
                        }
                        // With no issues the row just says fixed with empty numbers; otherwise it
                        // shows saved/no counts, for example 2 and 5 give " 2/5 ".
                        if (checklist.countAnswerNoSave == 0 && checklist.countAnswerIsNo == 0) {
                            tvFixed.text = binding.root.context.getString(R.string.checklist_status_fixed)
                            tvFixedNumbers.text = ""
                        } else {
                            tvFixed.text = binding.root.context.getString(R.string.checklist_issues_fixed)
                            tvFixedNumbers.text =
                                " ${checklist.countAnswerNoSave}/${checklist.countAnswerIsNo} "

                            // 2 of 5 turns text and icon red; 5 of 5 leaves them as they are.
                            // Nothing here resets the colors, so a recycled holder keeps the red
                            // until clear runs.
                            val checked = checklist.countAnswerNoSave < checklist.countAnswerIsNo

                            if (checked) {
                                tvFixed.setTextColor(tvFixedColorError)
                                tvFixedNumbers.setTextColor(tvFixedColorError)
                                tvFixed.compoundDrawablesRelative[0]?.apply {
                                    DrawableCompat.setTint(this, tvFixedColorError)
                                }
                            }
                        }
                        binding.tvFixed.isVisible = true
                        binding.tvFixedNumbers.isVisible = true
                    }
                }
                // Only planning rows get the basket icon, tagged so its click means delete.
                State.PLANNING -> {
                    dateTv.text = DateUtil.getStringDateWithoutTZConverting(checklist.resolveDate)
                    optionIv.isVisible = true
                    optionIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_basket
                        )
                    )
                    optionIv.tag = Option.ACTION_DELETE
                    optionIv.contentDescription = root.context.getString(R.string.delete)
                    tvFixed.isVisible = false
                    tvFixedNumbers.isVisible = false
                    gradeTv.isVisible = false
                }
                // Editing rows show only the resolve date and hide the option, status and grade
                // views.
                State.EDITING -> {
                    dateTv.text = DateUtil.getStringDateWithoutTZConverting(checklist.resolveDate)
                    optionIv.isVisible = false
                    tvFixed.isVisible = false
                    tvFixedNumbers.isVisible = false
                    gradeTv.isVisible = false
                }
                State.MISSED -> {
                    // Missed checklists show the resolve date and hide the status views
                    dateTv.text = DateUtil.getStringDateWithoutTZConverting(checklist.resolveDate)
                    optionIv.isVisible = false
                    tvFixed.isVisible = false
                    tvFixedNumbers.isVisible = false
                    gradeTv.isVisible = false
                }
                else -> {
                    throw IllegalArgumentException("unknown checklist state")
                }
            }

            // The sync icon is visible only for negative grades, but the listener is attached on
            // every bind regardless.
            ivNeedSync.setOnClickListener {
                ToastCompat.makeText(
                    itemView.context,
                    itemView.context.getString(R.string.sync_required),
                    Toast.LENGTH_SHORT
                ).show()
            }

            idTv.text = checklist.id.toString()
            // The shop line comes from localizationManager, while the other strings here come from
            // the view's context.
            shopTv.text = localizationManager.getString(R.string.shop_is, checklist.shopName.orEmpty())
            nameTv.text = checklist.templateName
            checkingPersonTv.text = root.context
                .getString(R.string.checking_person, checklist.resolverFio)
            // The comment is rendered as HTML and hidden when null or empty.
            tvComment.isVisible = !checklist.comment.isNullOrEmpty()
            tvComment.setHtmlText(checklist.comment)
            tvCriteriaResult.text = checklistWithTemplateCategory.checklist.criteriaResultText
            tvCriteriaResult.isVisible = checklistWithTemplateCategory.checklist.criteriaResultText != null

            // Checks run in order, so single beats last, and last beats first. A row flagged both
            // first and last but not single gets the bottom card.
            val backgroundResId = when {
                isSingleItem -> {
                    when (isGrouped) {
                        true -> R.drawable.bg_checklist_group_card_single
                        else -> R.drawable.bg_checklist_card_single
                    }
                }
                isLastItem -> {
                    when (isGrouped) {
                        true -> R.drawable.bg_checklist_group_card_bottom
                        else -> R.drawable.bg_checklist_card_bottom
                    }
                }
                isFirstItem -> {
                    when (isGrouped) {
                        true -> R.drawable.bg_checklist_group_card_top
                        else -> R.drawable.bg_checklist_card_top
                    }
                }
                else -> R.drawable.bg_checklist_card
            }
            clBackground.setBackgroundResource(backgroundResId)

            // Grouped rows drop the per-row category label; ungrouped rows fall back to the
            // no-category text.
            tvCategory.isVisible = !isGrouped
            tvCategory.text = checklistWithTemplateCategory.templateCategory?.name
                ?: root.context.getString(R.string.without_category)

            // Single and last rows have no divider below them, since nothing follows them in the
            // card.
            divider.isVisible = !isLastItem && !isSingleItem

            // A collapsed group of 2 shows one shadow layer; 3 or more show two. Counts below 2
            // show none.
            shadowView1.isVisible = isCollapsed && countChecklistsInCategory >= 2
            shadowView2.isVisible = isCollapsed && countChecklistsInCategory >= 3

            // The date moves down to clear the shadows: 24 with two layers, 20 with one, else 16,
            // each passed through getPx. Two-layer without one-layer cannot occur because a count
            // of 3 or more also meets 2.
            dateTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = when {
                    shadowView1.isVisible && shadowView2.isVisible -> 24.getPx()
                    shadowView1.isVisible && !shadowView2.isVisible -> 20.getPx()
                    else -> 16.getPx()
                }
            }

            // The counter is only pushed when present; a null counter hides the button instead.
            if (messageCounter != null) {
                btnGoToComments.setMessageCounter(messageCounter)
            }
            btnGoToComments.isVisible = messageCounter != null

            // The listener captures this bind's checklist id, and rebinding replaces it.
            btnGoToComments.setOnClickListener {
                onGoToComments.invoke(checklist.id)
            }
            // isInvisible rather than isVisible keeps the divider's space in the layout when there
            // are no comments.
            dividerGoToCommentsButton.isInvisible = messageCounter == null
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because the RecyclerView adds the item view
         * itself.
         */
        fun create(
            parent: ViewGroup,
            onGoToComments: (Long) -> Unit,
            localizationManager: LocalizationManager
        ): CompletedViewHolder {
            val binding = ItemCompletedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CompletedViewHolder(
                binding,
                onGoToComments,
                localizationManager
            )
        }
    }
}
