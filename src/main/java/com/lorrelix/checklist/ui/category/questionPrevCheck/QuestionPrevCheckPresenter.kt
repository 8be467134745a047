/*
 * Drives the previous-check screen for one shop, template and question. On first attach and on
 * refresh it fetches question results, shows them, then starts two independent photo streams for
 * the results whose question has photos. Every subscription is added to compositeDisposable, runs
 * on schedulerIo and delivers on schedulerMain, and an error at any stage calls view.showError().
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import io.reactivex.Scheduler

class QuestionPrevCheckPresenter(
        private val schedulerIo: Scheduler,
        private val schedulerMain: Scheduler,
        private val interactor: QuestionPrevCheckContract.Interactor,
        private val shopId: Long,
        private val templateId: Long,
        private val questionId: Long
) : QuestionPrevCheckContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        load()
    }

    override fun onRefresh() {
        load()
    }

    /**
     * Both photo-click handlers wrap each URL string in a PhotoHint and open the pager at the
     * tapped position.
     */
    override fun onAuthorPhotoClick(position: Int, items: List<String>) {
        view.startPhotoPagerActivity(position, items.map { PhotoHint(it) })
    }

    override fun onExecutorPhotoClick(position: Int, items: List<String>) {
        view.startPhotoPagerActivity(position, items.map { PhotoHint(it) })
    }

    private fun load() {
        // The refresh indicator turns on at subscribe and off after either success or error. Each
        // call adds another subscription; earlier ones stay active until they finish or the
        // composite is cleared.
        compositeDisposable.add(interactor.getQuestions(shopId, templateId, questionId)
                .subscribeOn(schedulerIo)
                .observeOn(schedulerMain)
                .doOnSubscribe { view.setRefreshing(true) }
                .doAfterTerminate { view.setRefreshing(false) }
                .subscribe(
                        { questionPrevCheckResponse ->
                            view.showQuestions(questionPrevCheckResponse)

                            // Comparing to true also leaves out questions whose hasPhotos is null.
                            val questionsWithPhotos = questionPrevCheckResponse
                                    .filter { it.question.hasPhotos == true }

                            // Author and executor photos load independently, so either set may
                            // reach the view first; with no photo questions neither stream is
                            // started.
                            if (questionsWithPhotos.isNotEmpty()) {
                                loadAuthorPhotos(questionsWithPhotos)
                                loadExecutorPhotos(questionsWithPhotos)
                            }
                        },
                        { view.showError() }
                ))
    }

    /**
     * Each emission pairs a checklistId with its photos, so the view is updated one checklist at a
     * time.
     */
    private fun loadAuthorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>) {
        compositeDisposable.add(interactor.loadAuthorPhotos(questionPrevCheckResponse)
                .subscribeOn(schedulerIo)
                .observeOn(schedulerMain)
                .subscribe(
                        { view.loadAuthorPhotos(it.first, it.second) },
                        { view.showError() }
                )
        )
    }

    private fun loadExecutorPhotos(questionPrevCheckResponse: List<QuestionPrevCheckResponse>) {
        compositeDisposable.add(interactor.loadExecutorPhotos(questionPrevCheckResponse)
                .subscribeOn(schedulerIo)
                .observeOn(schedulerMain)
                .subscribe(
                        { view.loadExecutorPhotos(it.first, it.second) },
                        { view.showError() }
                )
        )
    }
}
