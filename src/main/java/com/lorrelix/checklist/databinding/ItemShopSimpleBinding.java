/*
 * Wraps the item_shop_simple layout, whose root is itself the LocalizedTextView being shown, so
 * bind needs no child lookup. The same view is exposed as both shopRadio and getRoot.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemShopSimpleBinding implements ViewBinding {

    /**
     * Same object as rootView.
     */
    public final LocalizedTextView shopRadio;

    private final LocalizedTextView rootView;

    private ItemShopSimpleBinding(
            LocalizedTextView rootView,
            LocalizedTextView shopRadio
    ) {
        this.rootView = rootView;
        this.shopRadio = shopRadio;
    }

    public static ItemShopSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShopSimpleBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the text view rather than the parent.
        View root = inflater.inflate(R.layout.item_shop_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopSimpleBinding bind(View view) {
        // A null view is rejected with the message rootView before the cast. A non-null root of
        // another type fails the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LocalizedTextView shopRadio = (LocalizedTextView) view;
        return new ItemShopSimpleBinding((LocalizedTextView) view, shopRadio);
    }

    @Override
    public LocalizedTextView getRoot() {
        return rootView;
    }

}
