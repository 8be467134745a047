/*
 * Shows inspection questions in a RecyclerView through ListAdapter, which compares each submitted
 * list with the previous one using the companion callback. Every view holder gets the same private
 * position-based listener. When a row reports an event with its position, that listener looks up
 * the current item with getItem and calls the outer InspectionQuestionClickListener with it. Each
 * lookup reads the list ListAdapter holds when the event fires, not the list that was current at
 * bind time.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import java.io.File

class InspectionQuestionsAdapter(
    private val clickListener: InspectionQuestionClickListener
): ListAdapter<InspectionQuestionUI, InspectionQuestionViewHolder>(diffUtil) {

    var isClearFocus: Boolean? = null

    /**
     * One instance is shared by all holders and keeps no per-row state, so the position argument
     * is the only link between a holder's event and its item.
     */
    private val viewHolderClickListener = object : InspectionQuestionViewHolderClickListener {
        override fun onSaveToAmplitude(position: Int, answer: QuestionAnswerUI, isClickAnswer: Boolean) {
            // The listener receives the isClickAnswer the holder passed.
            clickListener.onSaveToAmplitude(getItem(position), answer, isClickAnswer)
        }

        override fun onAnswerPressed(position: Int, answer: QuestionAnswerUI) {
            // This is the only forwarded callback that also passes the raw position, so the
            // receiver learns both the item and where it sits in the list.
            clickListener.onAnswerPressed(getItem(position), answer, position)
        }

        override fun requireCustomAnswerSelection(position: Int) {
            clickListener.requireCustomAnswerSelection(getItem(position))
        }

        override fun onHintPressed(position: Int) {
            clickListener.onHintPressed(getItem(position))
        }
        override fun onPreviousInspectionPressed(position: Int) {
            clickListener.onPreviousInspectionPressed(getItem(position))
        }

        override fun onNeedFixPressed(position: Int) {
            clickListener.onNeedFixPressed(getItem(position))
        }
        override fun setDaysToFix(position: Int, daysToFix: Int?) {
            clickListener.setDaysToFix(getItem(position), daysToFix)
        }
        override fun requireSettingCustomDaysToFix(position: Int, day: String) {
            clickListener.requireSettingCustomDaysToFix(getItem(position), day)
        }
        // Like requireFileForAudio and requestAudioPermissions, this concerns no row, so it is
        // forwarded without any getItem lookup.
        override fun requireOpenCloseButton(isOpen: Boolean) {
            clickListener.requireOpenCloseButton(isOpen)
        }

        override fun requireSettingComment(position: Int, comment: String?) {
            // NO_POSITION (-1) means the holder is no longer bound to an adapter position
            if (position == RecyclerView.NO_POSITION) return
            // When the guard returns, the comment text is dropped and the outer listener is never
            // called for it.
            clickListener.requireSettingComment(getItem(position), comment)
        }

        override fun requireCameraAttachments(position: Int) {
            clickListener.requireCameraAttachments(getItem(position))
        }

        override fun requireGalleryAttachments(position: Int) {
            clickListener.requireGalleryAttachments(getItem(position))
        }

        override fun requireFileAttachments(position: Int) {
            clickListener.requireFileAttachments(getItem(position))
        }

        override fun onAttachmentsListPressed(position: Int) {
            clickListener.onAttachmentsListPressed(getItem(position))
        }

        override fun requireFileForAudio(): File {
            return clickListener.requireFileForAudio()
        }

        override fun attachRecordedAudio(position: Int, audio: File) {
            clickListener.attachRecordedAudio(getItem(position), audio)
        }

        override fun requestAudioPermissions() {
            clickListener.requestAudioPermissions()
        }

        override fun onApplicationPressed(position: Int, template: String) {
            clickListener.onApplicationPressed(getItem(position), template)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionQuestionViewHolder {
        return InspectionQuestionViewHolder.create(parent, viewHolderClickListener)
    }

    override fun onBindViewHolder(holder: InspectionQuestionViewHolder, position: Int) {
        // getItem throws IndexOutOfBoundsException for a position outside the current list;
        // catching it leaves item null, so the holder keeps whatever it last displayed.
        var item: InspectionQuestionUI? = null
        try {
            item = getItem(position)
        } catch (e: IndexOutOfBoundsException) { }

        if (item != null) holder.bind(item)
    }

    companion object {
        /**
         * Rows are matched by id. Matched rows whose objects are not equal are rebound in place,
         * while a new id counts as a removal plus an insertion. For example, old [id 1, id 2] and
         * new [id 2, id 1] with equal objects report no content change.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<InspectionQuestionUI>() {
            override fun areItemsTheSame(oldItem: InspectionQuestionUI, newItem: InspectionQuestionUI): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InspectionQuestionUI, newItem: InspectionQuestionUI): Boolean {
                return oldItem == newItem
            }
        }
    }
}
