/*
 * Binds one checklist question into a report list row: its name, grade or custom answer, fix
 * status with due and fix dates, supervisor and director comments and attachments, reviewer
 * comment and an optional linked application. The holder builds its photo, offline-attachment and
 * video adapters once and reuses them across binds, feeding them fresh lists each time. bind sets
 * every visibility explicitly in both branches, so a recycled row keeps no layout from the
 * previous question. It then always runs the comment, answer and application helpers. create
 * inflates the row layout and passes the listeners through to the constructor.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemReportQuestionBinding
import com.lorrelix.checklist.model.ApplicationInfo
import com.lorrelix.checklist.model.ControlType
import com.lorrelix.checklist.model.GradeProcessor
import com.lorrelix.checklist.model.QuestionAdapterView
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.tasks.photoAdapter.OfflineAttachmentsAdapter
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusAdapter
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusViewHolder
import java.util.Calendar
import java.util.Date

/**
 * Holds one report row. The listeners are captured by the child adapters at construction, so they
 * stay fixed for the holder's lifetime and cannot change per bind.
 */
class ReportQuestionViewHolder(
    private val binding: ItemReportQuestionBinding,
    glide: GlideRequests,
    reviewerPhotoClickListener: ((Int, List<QuestionAttachment>) -> Unit)? = null,
    directorPhotoClickListener: ((Int, List<QuestionAttachment>) -> Unit)? = null,
    longClickListener: ((QuestionAttachment) -> Unit)?,
    offlineAttachmentClickListener: ((List<ChildTaskAttachment>, Int) -> Unit)?,
    offlineAudioClickListener: ((ChildTaskAttachment) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shows the item's attachmentSupervisor photos. It shares longClickListener with the director
     * adapter but has its own tap listener.
     */
    private val reviewerPhotoAdapter = PhotoAdapter(glide, reviewerPhotoClickListener, longClickListener)
    /**
     * Shows attachmentDirector photos and is attached to its own RecyclerView, separate from the
     * concatenated supervisor list.
     */
    private val directorPhotoAdapter = PhotoAdapter(glide, directorPhotoClickListener, longClickListener)
    // Videos in the report are read-only, so retrying and clicks do nothing
    private val videosAdapter = VideoStatusAdapter(false, object : VideoStatusViewHolder.RetryProcessVideo {
        override fun retry(videoOfflineAttachment: VideoOfflineAttachment) {
        }
    }, {})
    /**
     * Forwards taps through safe calls, so a null listener turns the matching tap into a no-op
     * rather than a crash.
     */
    private val offlineAttachments = OfflineAttachmentsAdapter({ attachments, position ->
        offlineAttachmentClickListener?.invoke(attachments, position)
    }, { model ->
        offlineAudioClickListener?.invoke(model)
    }, {

    }, false)
    /**
     * Built once per holder from the three child adapters. The child adapters' contents change on
     * each bind, but this wrapper instance does not.
     */
    private val supervisorAttachmentsAdapter = ConcatAdapter(reviewerPhotoAdapter, offlineAttachments, videosAdapter)

    /**
     * Fills the row for one question. The first if hides the detail area for unanswered questions
     * that are not marked non-actual. A non-actual question therefore still shows its status,
     * attachments and director details.
     */
    fun bind(
        item: QuestionAdapterView,
        onAppClickListener: (ApplicationInfo) -> Unit,
    ) = with(binding) {
        tvStatus.isVisible = true
        tvFixBeforeDate.isVisible = true
        divider.isVisible = true
        tvFixDateLabel.isVisible = true
        tvFixDate.isVisible = true
        tvName.text = item.name

        // Every detail view is switched off here, and every one is switched back on in the else
        // branch. Because rows are recycled, each view must be set on every bind; a view left out
        // would keep the last question's state.
        if (!item.answered && !item.isNotActual) {
            tvStatus.isVisible = false
            tvFixBeforeDate.isVisible = false
            divider.isVisible = false
            divider2.isVisible = false
            tvDirectorCommentLabel.isVisible = false
            tvDirectorComment.isVisible = false
            tvSupervisorAttachmentsLabel.isVisible = false
            rvSupervisorAttachments.isVisible = false
            tvSupervisorAttachmentsCount.isVisible = false
            tvDirectorAttachmentsLabel.isVisible = false
            rvDirectorAttachments.isVisible = false
            tvDirectorAttachmentsCount.isVisible = false

            tvFixDateLabel.isVisible = false
            tvFixDate.isVisible = false
            divider3.isVisible = false
        } else {
            tvStatus.isVisible = true
            tvFixBeforeDate.isVisible = true
            divider.isVisible = true
            divider2.isVisible = true
            tvDirectorCommentLabel.isVisible = true
            tvDirectorComment.isVisible = true
            tvSupervisorAttachmentsLabel.isVisible = true
            rvSupervisorAttachments.isVisible = true
            tvSupervisorAttachmentsCount.isVisible = true
            tvDirectorAttachmentsLabel.isVisible = true
            rvDirectorAttachments.isVisible = true
            tvDirectorAttachmentsCount.isVisible = true

            tvFixDateLabel.isVisible = true
            tvFixDate.isVisible = true
            divider3.isVisible = true

            // Status and due date appear only when item.change is set; otherwise the else below
            // hides them again after they were shown above.
            if (item.change) {
                // Only acceptedByDirector values 0 and 5 are handled: 0 shows the not-fixed text,
                // colour and red icon and hides the fix date, while 5 shows fixed with a green
                // icon and the fix date.
                if (item.acceptedByDirector == 0) {
                    tvStatus.text = binding.root.context.getString(R.string.not_fixed)
                    tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.not_fixed))
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_check_red), null)
                    tvFixDate.isVisible = false
                    tvFixDateLabel.isVisible = false
                } else if (item.acceptedByDirector == 5) {
                    tvStatus.text = binding.root.context.getString(R.string.fixed)
                    tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.fixed))
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_check_green), null)
                    // When fixedByDirector is null, the fix date shows "-". A date
                    // that fails to format shows "-".
                    tvFixDate.text = item.fixedByDirector?.let { date ->
                        try {
                            DateUtil.getStringDate(date.time)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            "-"
                        }
                    } ?: "-"
                    tvFixDate.isVisible = true
                    tvFixDateLabel.isVisible = true
                }

                // Due date is actualFinishDate moved forward by daysForAction days, and Calendar
                // rolls over month ends. For example, a finish date of 28 January plus 5 days
                // gives 2 February, and a negative count moves the date back.
                val c = Calendar.getInstance()
                c.time = item.actualFinishDate
                c.add(Calendar.DAY_OF_MONTH, item.daysForAction)
                val d: Date = c.time

                // Only the formatting is guarded. If it throws IllegalArgumentException, "-" is
                // placed inside the fix_before text instead of a date.
                tvFixBeforeDate.text = binding.root.context.getString(R.string.fix_before, try {
                    DateUtil.getStringDate(d.time)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    "-"
                })
            } else {
                tvStatus.isVisible = false
                tvFixBeforeDate.isVisible = false
                divider.isVisible = false
                tvFixDateLabel.isVisible = false
                tvFixDate.isVisible = false
            }

            // The supervisor block is hidden only when online photos, offline attachments and
            // offline videos are all empty. The offline and video adapters keep their old lists in
            // that case, but nothing shows because the RecyclerView's adapter is cleared. The next
            // non-empty bind resubmits all three lists.
            if (item.attachmentSupervisor.isNullOrEmpty() && item.offlineAttachments.isEmpty() && item.offlineVideos.isEmpty()) {
                reviewerPhotoAdapter.setUrls(null)
                tvSupervisorAttachmentsCount.text = null
                rvSupervisorAttachments.adapter = null
                tvSupervisorAttachmentsLabel.isVisible = false
                tvSupervisorAttachmentsCount.isVisible = false
                rvSupervisorAttachments.isVisible = false
            } else {
                reviewerPhotoAdapter.setUrls(item.attachmentSupervisor)
                offlineAttachments.submitList(item.offlineAttachments)
                videosAdapter.submitList(item.offlineVideos)
                // Items appear in this order: online photos, then offline attachments, then
                // videos. One ConcatAdapter is reused across binds.
                rvSupervisorAttachments.adapter = supervisorAttachmentsAdapter
                // The count adds all three sources. For example, 2 online photos, 1 video and 3
                // offline attachments display "6".
                tvSupervisorAttachmentsCount.text = (item.attachmentSupervisor.size + item.offlineVideos.size + item.offlineAttachments.size).toString()
                tvSupervisorAttachmentsLabel.isVisible = true
                tvSupervisorAttachmentsCount.isVisible = true
                rvSupervisorAttachments.isVisible = true
            }

            // This divider depends on the supervisor comment and the online supervisor photos
            // only; offline attachments and videos do not affect it.
            divider2.isVisible = !item.commentsSupervisor.isNullOrEmpty() || item.attachmentSupervisor.isNotEmpty()

            if (item.commentsDirector.isNullOrEmpty()) {
                tvDirectorComment.setHtmlText(null)
                tvDirectorComment.isVisible = false
                tvDirectorCommentLabel.isVisible = false
            } else {
                tvDirectorComment.setHtmlText(item.commentsDirector)
                tvDirectorComment.isVisible = true
                tvDirectorCommentLabel.isVisible = true
            }

            // Director photos have a single source, so an empty list hides the whole block and
            // detaches the adapter.
            if (item.attachmentDirector.isEmpty()) {
                directorPhotoAdapter.setUrls(null)
                tvDirectorAttachmentsCount.text = null
                rvDirectorAttachments.adapter = null
                tvDirectorAttachmentsLabel.isVisible = false
                tvDirectorAttachmentsCount.isVisible = false
                rvDirectorAttachments.isVisible = false
            } else {
                directorPhotoAdapter.setUrls(item.attachmentDirector)
                rvDirectorAttachments.adapter = directorPhotoAdapter
                tvDirectorAttachmentsCount.text = item.attachmentDirector.size.toString()
                tvDirectorAttachmentsLabel.isVisible = true
                tvDirectorAttachmentsCount.isVisible = true
                rvDirectorAttachments.isVisible = true
            }

            // Shown when the director left a comment or at least one photo.
            divider3.isVisible = !item.commentsDirector.isNullOrEmpty() || item.attachmentDirector.isNotEmpty()
        }

        // These run for every question, whichever branch ran above. Supervisor and reviewer
        // comments therefore appear even on unanswered rows.
        showOrHideSupervisorComment(item.commentsSupervisor)
        showOrHideReviewerComment(item.commentsReviewer)

        bindCurrentAnswer(item)
        bindApplication(item, onAppClickListener)
    }

    /**
     * Null and empty strings are treated alike: the text is reset and both the comment and its
     * label are hidden.
     */
    private fun showOrHideSupervisorComment(comment: String?) {
        with(binding) {
            if (comment.isNullOrEmpty()) {
                tvSupervisorComment.setHtmlText(null)
                tvSupervisorComment.isVisible = false
                tvSupervisorLabel.isVisible = false
            } else {
                tvSupervisorComment.setHtmlText(comment)
                tvSupervisorComment.isVisible = true
                tvSupervisorLabel.isVisible = true
            }
        }
    }

    /**
     * Same rule as the supervisor comment, applied to the reviewer's text and label.
     */
    private fun showOrHideReviewerComment(comment: String?) {
        with(binding) {
            if (comment.isNullOrEmpty()) {
                tvReviewerComment.setHtmlText(null)
                tvReviewerComment.isVisible = false
                tvReviewerLabel.isVisible = false
            } else {
                tvReviewerComment.setHtmlText(comment)
                tvReviewerComment.isVisible = true
                tvReviewerLabel.isVisible = true
            }
        }
    }

    /**
     * The non-actual check comes before the answered check, so a question that is both non-actual
     * and unanswered shows the non-actual word. The grade card is re-shown and the custom layout
     * re-hidden first, because bindCustomAnswer may have swapped them on an earlier bind of this
     * holder.
     */
    private fun bindCurrentAnswer(model: QuestionAdapterView): Unit = with(binding) {
        cardGrade.isVisible = true
        llCustomAnswer.isVisible = false

        if (model.isNotActual) {
            cardGrade.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.report_not_grade))
            tvCurrentGrade.text = itemView.context.getString(R.string.word_non_actual)
            return
        }

        if (!model.answered) {
            cardGrade.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.report_not_grade))
            tvCurrentGrade.text = itemView.context.getString(R.string.no_answer)
            return
        }

        // Custom controls bypass the grade processor completely and show the selected answer
        // instead of the card.
        if (model.controlType == ControlType.CUSTOM) {
            bindCustomAnswer(model)
        } else {
            when (model.gradeProcessor) {
                // Here the answer is matched by exact Double equality against fixed values. A
                // value such as 1.0 matches none of them and falls to the unchecked colour with
                // the no-answer text.
                GradeProcessor.SIMPLE_SUM_RAW -> {
                    when (model.controlType) {
                        // Three states: 0.0 is no, 2.5 is middle and 5.0 is yes.
                        ControlType.TRIPLE -> {
                            cardGrade.setCardBackgroundColor(ContextCompat.getColor(itemView.context, when (model.answer) {
                                0.0 -> R.color.wrs_question_negative
                                2.5 -> R.color.color_urgent
                                5.0 -> R.color.wrs_question_positive
                                else -> R.color.wrs_question_unchecked
                            }))
                            tvCurrentGrade.text = when (model.answer) {
                                0.0 -> itemView.context.getString(R.string.word_no)
                                2.5 -> itemView.context.getString(R.string.word_middle)
                                5.0 -> itemView.context.getString(R.string.word_yes)
                                else -> itemView.context.getString(R.string.no_answer)
                            }
                        }
                        // Two states: 0.0 is no and 5.0 is yes, so 2.5 counts as unmatched here.
                        ControlType.DEFAULT -> {
                            cardGrade.setCardBackgroundColor(ContextCompat.getColor(itemView.context, when (model.answer) {
                                0.0 -> R.color.wrs_question_negative
                                5.0 -> R.color.wrs_question_positive
                                else -> R.color.wrs_question_unchecked
                            }))
                            tvCurrentGrade.text = when (model.answer) {
                                0.0 -> itemView.context.getString(R.string.word_no)
                                5.0 -> itemView.context.getString(R.string.word_yes)
                                else -> itemView.context.getString(R.string.no_answer)
                            }
                        }
                        else -> {
                        }
                    }
                }
                // Uses ranges rather than exact values: an answer of 3.0 or less is negative, and
                // above 3.0 up to 5.0 is positive. Anything above 5.0, or NaN (for which every
                // comparison is false), gets the not-graded colour.
                GradeProcessor.WEIGHTED -> {
                    cardGrade.setCardBackgroundColor(ContextCompat.getColor(itemView.context, when {
                        model.answer <= 3.0 -> R.color.wrs_question_negative
                        model.answer > 3.0 && model.answer <= 5.0 -> R.color.wrs_question_positive
                        else -> R.color.report_not_grade
                    }))
                    // toInt truncates toward zero, so 4.7 is shown as "4" while its colour still
                    // comes from the full value.
                    tvCurrentGrade.text = model.answer.toInt().toString()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Swaps the grade card for the custom-answer layout. Text and colour are set only when a
     * selected custom answer exists.
     */
    private fun bindCustomAnswer(model: QuestionAdapterView): Unit = with(binding) {
        cardGrade.isVisible = false
        llCustomAnswer.isVisible = true

        model.selectedCustomAnswer?.apply {
            tvCustomAnswerName.text = answer
            tvCustomAnswerName.setTextColor(answerColor)
        }
    }

    /**
     * The click listener is cleared when there is no application, so a recycled row cannot open
     * the previous question's application.
     */
    private fun bindApplication(model: QuestionAdapterView, onAppClickListener: (ApplicationInfo) -> Unit) = with(binding) {
        if (model.filledApplication == null) {
            llApplication.isVisible = false
            llApplication.setOnClickListener(null)
        } else {
            llApplication.isVisible = true
            // The lambda captures this bind's model, so a tap reports the application of the
            // question currently shown.
            llApplication.setOnClickListener {
                onAppClickListener.invoke(model.filledApplication)
            }

            tvApplicationName.text = model.filledApplication.name
        }
    }

    companion object {
        /**
         * Builds a holder with a freshly inflated row. The listeners are passed through unchanged,
         * and both photo click listeners default to null.
         */
        fun create(parent: ViewGroup,
                   glide: GlideRequests,
                   reviewerPhotoClickListener: ((Int, List<QuestionAttachment>) -> Unit)? = null,
                   directorPhotoClickListener: ((Int, List<QuestionAttachment>) -> Unit)? = null,
                   longClickListener: ((QuestionAttachment) -> Unit)?,
                   offlineAttachmentClickListener: ((List<ChildTaskAttachment>, Int) -> Unit)?,
                   offlineAudioClickListener: ((ChildTaskAttachment) -> Unit)?
        ): ReportQuestionViewHolder {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            val binding = ItemReportQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReportQuestionViewHolder(binding, glide, reviewerPhotoClickListener, directorPhotoClickListener, longClickListener, offlineAttachmentClickListener, offlineAudioClickListener)
        }
    }
}
