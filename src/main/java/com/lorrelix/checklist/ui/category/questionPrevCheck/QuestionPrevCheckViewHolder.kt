/*
 * Binds one earlier checklist's answer for a question into a list row: date, checklist id, a
 * colored status label, two HTML comments, and two photo lists with a collapsible description. The
 * caller should create rows through create and call bind for each position. The holder keeps two
 * PhotoAdapters for its whole life and points them at the new attachments on each bind. Open or
 * closed photo sections and expanded text are stored as flags on the HistoryQuestion, not in the
 * holder, so a recycled row shows the state that belongs to its item.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.HistoryQuestion
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemQuestionPrevCheckBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests

class QuestionPrevCheckViewHolder(private val binding: ItemQuestionPrevCheckBinding,
                                  glide: GlideRequests,
                                  authorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
                                  executorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
                                  audioClickListener: ((Photo) -> Unit)? = null,
                                  videoClickListener: ((Photo) -> Unit)? = null)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the inflated layout so that each bind can undo an Int.MAX_VALUE that an
     * earlier item's expansion left on this recycled view.
     */
    private val defaultMaxLines = binding.descriptionTv.maxLines

    /**
     * The author and executor adapters each get their own photo-click listener but share the audio
     * and video listeners.
     */
    private val authorPhotoAdapter = PhotoAdapter(glide, authorPhotoListener, audioClickListener, videoClickListener)
    private val executorPhotoAdapter = PhotoAdapter(glide, executorPhotoListener, audioClickListener, videoClickListener)

    fun bind(historyPrevCheckResponse: QuestionPrevCheckResponse) {
        val historyQuestion = historyPrevCheckResponse.question

        binding.dateTv.text = DateUtil.getOnlyDayAndMonth(historyPrevCheckResponse.finishDate)
        binding.idTv.text = binding.root.context.getString(R.string.id_checklist, historyPrevCheckResponse.checklistId)

        val statusInfo = getStatusInfo(historyQuestion)
        binding.statusTv.setText(statusInfo.first)
        binding.statusTv.setTextColor(ContextCompat.getColor(binding.root.context, statusInfo.second))

        binding.execCommTv.setHtmlText(historyQuestion.commentsSupervisor)
        binding.dirCommTv.setHtmlText(historyQuestion.commentsDirector)

        binding.authorPhotoRv.setHasFixedSize(true)
        binding.authorPhotoRv.adapter = authorPhotoAdapter
        // A null photo list is treated as an empty one.
        authorPhotoAdapter.setAttachments(historyQuestion.photosAuthor ?: listOf())

        binding.executorPhotoRv.setHasFixedSize(true)
        binding.executorPhotoRv.adapter = executorPhotoAdapter
        executorPhotoAdapter.setAttachments(historyQuestion.photosExecutor ?: listOf())

        // A null hasPhotos counts as false. The else branch forces both sections closed and clears
        // the click listeners, so a recycled row cannot keep a toggle that changes another item's
        // flags.
        if (historyQuestion.hasPhotos == true) {
            binding.authorPhotoTv.setOnClickListener {
                historyQuestion.isPhotosAuthorOpen = !historyQuestion.isPhotosAuthorOpen
                setAuthorPhotosVisible(historyQuestion.isPhotosAuthorOpen)
            }

            binding.executorPhotoTv.setOnClickListener {
                historyQuestion.isPhotosExecutorOpen = !historyQuestion.isPhotosExecutorOpen
                setExecutorPhotosVisible(historyQuestion.isPhotosExecutorOpen)
            }
        } else {
            historyQuestion.isPhotosAuthorOpen = false
            historyQuestion.isPhotosExecutorOpen = false
            binding.executorPhotoTv.setOnClickListener(null)
            binding.authorPhotoTv.setOnClickListener(null)
        }

        // Applied after the listeners are set, so the stored flags decide the first state shown.
        setAuthorPhotosVisible(historyQuestion.isPhotosAuthorOpen)
        setExecutorPhotosVisible(historyQuestion.isPhotosExecutorOpen)

        // Reset before the new text is laid out, so the truncation check below sees the collapsed
        // height.
        binding.descriptionTv.maxLines = defaultMaxLines
        val descriptionObserver = binding.descriptionTv.viewTreeObserver
        // Shows the "more" button only when the description is cut off by maxLines
        descriptionObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the check runs once per bind; the maxLines change below would
                // otherwise set off more pre-draw passes.
                binding.descriptionTv.viewTreeObserver.removeOnPreDrawListener(this)
                val lineCount = binding.descriptionTv.layout.lineCount
                val ellipsisCount = if (lineCount > 0) binding.descriptionTv.layout.getEllipsisCount(
                        lineCount - 1) else 0
                if (ellipsisCount > 0) {
                    if (historyQuestion.textExpanded == true) {
                        binding.descriptionTv.maxLines = Int.MAX_VALUE
                        binding.moreTv.visibility = View.GONE
                    } else {
                        binding.moreTv.visibility = View.VISIBLE
                    }
                } else {
                    binding.moreTv.visibility = View.GONE
                }
                // Returning true lets the current frame draw.
                return true
            }
        })
        // Set after the listener is added; the listener runs on the next pre-draw, once this text
        // has been laid out.
        binding.descriptionTv.text = historyPrevCheckResponse.question.name
        binding.moreTv.setOnClickListener {
            // Saved on the model so that a later bind of this item expands the text again inside
            // onPreDraw.
            historyQuestion.textExpanded = true
            binding.descriptionTv.maxLines = Int.MAX_VALUE
            binding.moreTv.visibility = View.GONE
        }
    }

    /**
     * The end drawable is an up arrow while the list is shown and a down arrow while it is gone.
     * The start drawable is the camera in both cases.
     */
    private fun setAuthorPhotosVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.authorPhotoRv.visibility = View.VISIBLE
            binding.authorPhotoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_camera,
                    0, R.drawable.ic_arrow_up_pc, 0)
        } else {
            binding.authorPhotoRv.visibility = View.GONE
            binding.authorPhotoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_camera,
                    0, R.drawable.ic_arrow_down_pc, 0)
        }
    }

    private fun setExecutorPhotosVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.executorPhotoRv.visibility = View.VISIBLE
            binding.executorPhotoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_camera,
                    0, R.drawable.ic_arrow_up_pc, 0)
        } else {
            binding.executorPhotoRv.visibility = View.GONE
            binding.executorPhotoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_camera,
                    0, R.drawable.ic_arrow_down_pc, 0)
        }
    }

    /**
     * first is a string resource id and second is a color resource id, which bind resolves against
     * the view's context.
     */
    private fun getStatusInfo(historyQuestion: HistoryQuestion): Pair<Int, Int> {
        return when (getHistoryStatus(historyQuestion)) {
            ChecklistHistory.NOT_AUDITED -> Pair(R.string.previous_checklist_not_audited,
                    R.color.wrs_question_neutral)
            ChecklistHistory.NOT_ACCEPTED_OK -> Pair(R.string.status_without_comments,
                    R.color.wrs_question_positive)
            ChecklistHistory.ACCEPTED -> Pair(R.string.previous_checklist_with_comments_fixed,
                    R.color.wrs_question_positive)
            ChecklistHistory.NOT_ACCEPTED -> Pair(R.string.previous_checklist_with_comments_not_fixed,
                    R.color.wrs_question_negative)
            ChecklistHistory.WITHOUT_ANSWER -> Pair(R.string.status_without_answer,
                    R.color.wrs_question_neutral)
        }
    }

    private fun getHistoryStatus(historyQuestion: HistoryQuestion): ChecklistHistory {
        val acceptedByDirector = historyQuestion.acceptedByDirector
        val change = historyQuestion.change
        val answer = historyQuestion.answer
        // A null change fails both checks. For example, acceptedByDirector 0 with change false
        // gives WITHOUT_ANSWER if answer is exactly 100.0, and NOT_ACCEPTED_OK for any other
        // answer, including null. acceptedByDirector 2 with change true gives ACCEPTED.
        // acceptedByDirector 2 with change null, or a null acceptedByDirector, falls to
        // NOT_ACCEPTED.
        return if (acceptedByDirector != null && acceptedByDirector == 0 && change == false) {
            if (answer != null && answer == 100.0) {
                ChecklistHistory.WITHOUT_ANSWER
            } else {
                ChecklistHistory.NOT_ACCEPTED_OK
            }
        } else {
            if (acceptedByDirector != null && acceptedByDirector > 0 && change == true) {
                ChecklistHistory.ACCEPTED
            } else {
                ChecklistHistory.NOT_ACCEPTED
            }
        }
    }


    private enum class ChecklistHistory {
        ACCEPTED, NOT_ACCEPTED, NOT_ACCEPTED_OK, NOT_AUDITED, WITHOUT_ANSWER
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, glide: GlideRequests,
                   authorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
                   executorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
                   audioClickListener: ((Photo) -> Unit)? = null,
                   videoClickListener: ((Photo) -> Unit)? = null): QuestionPrevCheckViewHolder {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            val view = ItemQuestionPrevCheckBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            return QuestionPrevCheckViewHolder(view, glide, authorPhotoListener, executorPhotoListener,
                    audioClickListener, videoClickListener)
        }
    }
}
