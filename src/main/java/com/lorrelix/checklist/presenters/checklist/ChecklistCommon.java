/*
 * Pairs the checklist view's progress, dialog, keyboard and comment-error calls with a presenter
 * that updates a question's comment.
 */
package com.lorrelix.checklist.presenters.checklist;

public interface ChecklistCommon {

    interface View {
        void setProgressVisible(boolean show);

        void showSendingDialog(Runnable action);

        /**hide keyboard*/
        void hideKeyboard();


        void showErrorUpdateComment();
    }

    interface Presenter {
        void updateComment(String comment, long questionId);
    }

}
