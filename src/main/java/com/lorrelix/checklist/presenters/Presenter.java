package com.lorrelix.checklist.presenters;

/**
 * Legacy
 */
@Deprecated
public interface Presenter<T> {

    /**
     * View has connected, you can work with it
     */
    void onAttachView(T view);

    /**
     * Called when the View will be destroyed
     */
    void onDestroyView();
}
