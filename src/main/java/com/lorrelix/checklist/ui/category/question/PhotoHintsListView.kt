/*
 * Callbacks a presenter drives for initial load, paging, errors and opening a hint, plus key names
 * for question and checklist ids.
 */
package com.lorrelix.checklist.ui.category.question

import com.lorrelix.checklist.core.model.PhotoHint

interface PhotoHintsListView {
    fun startInit()
    fun initData()
    fun errorLoading()
    fun stopLoading()
    fun notifyItemInserted(position: Int)
    fun notifyItemRemoved(position: Int)
    fun openPhotoHint(position: Int, data: List<PhotoHint>)

    companion object {
        const val QUESTION_ID = "question_id"
        const val CHECKLIST_ID = "checklist_id"
    }
}
