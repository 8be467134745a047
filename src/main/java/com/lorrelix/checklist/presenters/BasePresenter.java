/*
 * Holds the attached view and an RxJava CompositeDisposable from onAttachView until onDestroyView.
 * It runs onFirstViewAttach only once per presenter instance, even if the view attaches again.
 */
package com.lorrelix.checklist.presenters;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Legacy
 */
@Deprecated
public class BasePresenter<T> implements Presenter<T> {

    private T mView;
    private boolean isViewFirstAttach = false;

    protected CompositeDisposable compositeDisposable;


    @Override
    public void onAttachView(T view) {
        this.mView = view;
        // A fresh container is needed on each attach, because a disposed CompositeDisposable at
        // once disposes anything added to it later.
        compositeDisposable = new CompositeDisposable();

        if (!isViewFirstAttach) {
            onFirstViewAttach();
            isViewFirstAttach = true;
        }
    }


    protected void onFirstViewAttach() {
    }

    @Override
    public void onDestroyView() {
        mView = null;

        //disposes
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }


    /**
     * True from attach until onDestroyView; outside that span getView returns null.
     */
    public boolean isAttached() {
        return mView != null;
    }


    public T getView() {
        return mView;
    }
}
