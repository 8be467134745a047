/*
 * Supplies the presenter with question results, which come straight from the repository, and with
 * photos fetched per result item from the photo repository. Author and executor photos go through
 * one shared pipeline that differs only in the boolean passed to getQuestionPhotos: false for
 * author, true for executor.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.data.HistoryPhotoRepo
import com.lorrelix.checklist.repository.QuestionPrevCheck.IQuestionPrevCheckRepository
import io.reactivex.Observable
import io.reactivex.Single

class QuestionPrevCheckInteractor(
        private val questionPrevCheckRepository: IQuestionPrevCheckRepository,
        private val historyPhotoRepo: HistoryPhotoRepo
) : QuestionPrevCheckContract.Interactor {

    private val photoUrl = AppSettings.getInstance().server + "/"

    override fun getQuestions(shopId: Long, templateId: Long, questionId: Long): Single<List<QuestionPrevCheckResponse>> {
        return questionPrevCheckRepository.getQuestions(shopId, templateId, questionId)
    }

    /**
     * Passes false as isDirector; loadExecutorPhotos passes true, and otherwise the two streams
     * are built the same way.
     */
    override fun loadAuthorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>): Observable<Pair<Long, List<Photo>>> {
        return loadPhotos(questionPrevCheckResponse, false)
    }

    override fun loadExecutorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>): Observable<Pair<Long, List<Photo>>> {
        return loadPhotos(questionPrevCheckResponse, true)
    }

    // Failed or empty photo requests are skipped; the rest are emitted per checklist
    private fun loadPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>, isDirector: Boolean): Observable<Pair<Long, List<Photo>>> {
        // flatMapMaybe subscribes to every item's request at once, so pairs may arrive in
        // completion order rather than list order. Each request's errors are replaced by an empty
        // list, so one failed checklist does not end the whole stream.
        return Observable.fromIterable(questionPrevCheckResponse)
                .flatMapMaybe { item ->
                    historyPhotoRepo.getQuestionPhotos(item.checklistId, item.question.id, isDirector)
                            .onErrorReturn { emptyList() }
                            .filter { it.isNotEmpty() }
                            .map { Pair(item.checklistId, it) }
                }
    }
}
