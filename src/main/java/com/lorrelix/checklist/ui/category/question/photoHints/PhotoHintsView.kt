/*
 * Names the argument keys shared by the activity, fragment and presenter, and declares the tap
 * callback.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

interface PhotoHintsView {

    companion object {
        const val POSITION = "position"
        const val QUESTION_ID = "question_id"
        const val CHECKLIST_ID = "checklist_id"
        const val DATA = "data"
    }

    fun onTap()
}
