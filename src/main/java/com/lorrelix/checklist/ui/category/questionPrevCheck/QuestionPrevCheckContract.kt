/*
 * Declares the presenter, view and interactor roles for the previous-check question screen. The
 * interactor fetches responses for a shop, template and question as a Single. It then streams
 * author and executor photos as pairs of a Long and a photo list. The view takes those in through
 * its matching load methods and also shows questions, refresh state, errors and the photo pager.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.presenters.BasePresenter
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair

interface QuestionPrevCheckContract {
    /**
     * Bound to a View through BasePresenter; the click methods take the tapped index and a String
     * list, while the view opens the pager with PhotoHint items.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun onRefresh()
        abstract fun onAuthorPhotoClick(position: Int, items: List<String>)
        abstract fun onExecutorPhotoClick(position: Int, items: List<String>)
    }

    interface View {
        fun showQuestions(historyQuestions: List<QuestionPrevCheckResponse>)
        fun setRefreshing(refreshing: Boolean)
        fun showError()
        fun startPhotoPagerActivity(position: Int, data: List<PhotoHint>)
        fun loadAuthorPhotos(checkListId: Long, urls: List<Photo>)
        fun loadExecutorPhotos(checkListId: Long, urls: List<Photo>)
    }

    interface Interactor {
        fun getQuestions(
            shopId: Long,
            templateId: Long,
            questionId: Long
        ): Single<List<QuestionPrevCheckResponse>>
        /**
         * Each emitted pair carries a Long key with its photos, the same two arguments the View's
         * loadAuthorPhotos takes.
         */
        fun loadAuthorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>): Observable<Pair<Long, List<Photo>>>
        fun loadExecutorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>): Observable<Pair<Long, List<Photo>>>
    }
}
