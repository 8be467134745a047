/*
 * Presents paged photo hints for one question of a checklist. initData sets the ids and fills data
 * with the first INIT_LIMIT hints; each loadPhotoHints() call then asks for LIMIT more from offset
 * data.size and marks loading with a trailing null entry. All subscriptions share one
 * CompositeDisposable that onDestroyView disposes and nulls, so loads are skipped until
 * onAttachView makes a new one.
 */
package com.lorrelix.checklist.ui.category.question

import com.lorrelix.checklist.business.photos.PhotoHintsInteractor
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.data.PhotoHintRepo
import com.lorrelix.checklist.presenters.BasePresenter
import com.lorrelix.checklist.ui.category.BufferQuestion

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.component.KoinComponent

class PhotoHintsListPresenter : BasePresenter<PhotoHintsListView>(), KoinComponent {
    private val photoHintInteractor = PhotoHintsInteractor(PhotoHintRepo())

    private var disposables: CompositeDisposable? = CompositeDisposable()

    var lastPosition = 0
    var questionId = 0L
    var checklistId = 0L

    val data: MutableList<PhotoHint?> = mutableListOf()

    override fun onAttachView(view: PhotoHintsListView) {
        // Recreated after onDestroyView nulled it, so loads work again once a view reattaches.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        super.onAttachView(view)
    }

    fun loadPhotoHints() {
        // Drops a placeholder left by an earlier load so currentSize counts only hints; with 10
        // hints plus null, the next page starts at offset 10.
        if (data.size > 0 && data[data.size - 1] == null) data.removeAt(data.size - 1)
        val currentSize = data.size

        // Add loading indicator to the end of list
        data.add(null)

        // Hints gather here and join data only on completion or error, after the placeholder is
        // removed, so the placeholder stays last while loading.
        val itemsToNotify: MutableList<PhotoHint> = mutableListOf()
        // Notify about changed data
        view!!.notifyItemInserted(data.size - 1)

        disposables?.run {
            add(photoHintInteractor.getPhotoHints(questionId, checklistId, currentSize, LIMIT)
                .doOnComplete {
                    if (data.size > 0 && data[data.size - 1] == null) data.removeAt(data.size - 1)
                    data.addAll(itemsToNotify)
                    view!!.stopLoading()
                }
                .subscribe({ hint ->
                    itemsToNotify.add(hint)
                }, {
                    if (data.size > 0 && data[data.size - 1] == null) data.removeAt(data.size - 1)
                    data.addAll(itemsToNotify)
                    view?.errorLoading()
                }))
        }
    }

    fun initData(questionId: Long, checklistId: Long) {
        this.questionId = questionId
        this.checklistId = checklistId
        data.clear()
        disposables?.run {
            add(photoHintInteractor.getPhotoHints(questionId, checklistId, 0, INIT_LIMIT)
                .doOnComplete {
                    view?.initData()
                }
                .doOnNext {
                    // startInit is called on the first emitted hint only, while data is still
                    // empty.
                    if (data.size == 0) view?.startInit()
                }
                .subscribe({ hint ->
                    data.add(hint)
                }, {
                    // initData is also called on failure, so the view finishes initialising with
                    // whatever hints arrived.
                    view?.initData()
                    view?.errorLoading()
                }))
        }
    }

    fun loadPhotoHints(position: Int) {
        disposables?.run {
            val disposable = photoHintInteractor.getPhotoHints(questionId, checklistId).subscribe({ list ->
                view.openPhotoHint(position, list)
            }, {
                view?.errorLoading()
            })
            add(disposable)

        }
    }

    override fun onDestroyView() {
        // Nulling makes every later load skip its request until onAttachView.
        disposables?.dispose()
        disposables = null
        super.onDestroyView()
    }

    fun getQuestionCategory(bufferQuestion: BufferQuestion): Category? = CategoryRepo.getCategory(checklistId, bufferQuestion.categoryId)

    companion object {
        const val LIMIT = 5
        const val INIT_LIMIT = 10
    }
}
