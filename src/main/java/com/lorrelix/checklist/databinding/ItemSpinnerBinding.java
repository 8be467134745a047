/*
 * Wraps the item_spinner layout, whose root is the LocalizedTextView that displays the entry. The
 * root is therefore exposed both as text1 and as getRoot, and bind needs no child lookup.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemSpinnerBinding implements ViewBinding {

    /**
     * Same object as rootView.
     */
    public final LocalizedTextView text1;

    private final LocalizedTextView rootView;

    private ItemSpinnerBinding(
            LocalizedTextView rootView,
            LocalizedTextView text1
    ) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public static ItemSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpinnerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the text view.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSpinnerBinding bind(View view) {
        // A null view fails with the message rootView before the cast. A root of any other type
        // fails the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LocalizedTextView text1 = (LocalizedTextView) view;
        return new ItemSpinnerBinding((LocalizedTextView) view, text1);
    }

    @Override
    public LocalizedTextView getRoot() {
        return rootView;
    }

}
