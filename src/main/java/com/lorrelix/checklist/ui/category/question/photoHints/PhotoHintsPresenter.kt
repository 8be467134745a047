/*
 * Owns the pager's model and links the fragment to photo loading. On construction it restores the
 * model from saved state when present and otherwise builds it from the fragment arguments. The
 * fragment then reads data and position from it, the adapter is handed it for loading each photo
 * and registering the resulting subscriptions, and taps are forwarded back to the view.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

import android.os.Bundle
import android.os.Parcelable
import com.lorrelix.checklist.business.photos.PhotoHintsInteractor
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.ui.view.zoomage.OnTapListener
import com.lorrelix.checklist.data.PhotoHintRepo
import com.lorrelix.checklist.presenters.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent

class PhotoHintsPresenter(savedInstanceState: Bundle?, args: Bundle?, view: PhotoHintsView) : BasePresenter<PhotoHintsView>(), OnTapListener,
    KoinComponent {

    /**
     * Delegates to the model so that a page change is included in the next saved state.
     */
    var position: Int
        get() = model.position
        set(value) {
            model.position = value
        }

    private val photoHintsInteractor: PhotoHintsInteractor
    private val model: PhotoHintsModel
    val data: List<PhotoHint>
        get() = model.data

    init {
        val repo = PhotoHintRepo()
        photoHintsInteractor = PhotoHintsInteractor(repo)

        onAttachView(view)

        if (savedInstanceState != null && savedInstanceState.containsKey(PhotoHintsModel.PHOTO_HINTS_MODEL)) {
            model = savedInstanceState.getParcelable<Parcelable>(PhotoHintsModel.PHOTO_HINTS_MODEL) as PhotoHintsModel
        } else {
            // Missing arguments fall back to 0, as happens with intents built without ids.
            val questionId = args?.getLong(PhotoHintsView.QUESTION_ID, 0L) ?: 0L
            val checklistId = args?.getLong(PhotoHintsView.CHECKLIST_ID, 0L) ?: 0L
            val position = args?.getInt(PhotoHintsView.POSITION, 0) ?: 0
            val list: ArrayList<PhotoHint> = args?.getSerializable(PhotoHintsView.DATA) as ArrayList<PhotoHint>
            model = PhotoHintsModel(
                questionId,
                checklistId,
                position,
                list
            )
        }
    }

    fun loadPhoto(position: Int): Observable<PhotoHint> {
        // position indexes the hint list directly, so it must lie in 0 until data.size.
        return photoHintsInteractor.loadPhotoHint(model.data[position])
    }

    fun addToDisposables(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun onSavedInstanceState(outState: Bundle) {
        outState.putParcelable(PhotoHintsModel.PHOTO_HINTS_MODEL, model)
    }

    override fun onTap() {
        view.onTap()
    }
}
