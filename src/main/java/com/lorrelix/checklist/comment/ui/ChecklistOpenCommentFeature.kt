package com.lorrelix.checklist.comment.ui

import android.content.Intent

import androidx.fragment.app.Fragment

interface ChecklistOpenCommentFeature {

    /**
     * Opens the comments of the given checklist and waits for a result.
     *
     * The result must be passed to [onActivityResultChatFragment].
     *
     * @param checkListId id of the checklist whose messages are opened
     */
    fun Fragment.gotoCheckList(checkListId: Long)

    /**
     * Processes the result returned from the comment screen.
     * It must be called from [onActivityResult].
     */
    fun Fragment.onActivityResultChatFragment(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )

}
