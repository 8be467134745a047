/*
 * Binds the item_report_visit_category layout, whose root is a single Chronometer with no child
 * views to look up. bind only checks for null and casts the root, so tvChronometer and getRoot
 * return the same object.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ItemReportVisitCategoryBinding implements ViewBinding {
    @NonNull
    private final Chronometer rootView;

    @NonNull
    public final Chronometer tvChronometer;

    private ItemReportVisitCategoryBinding(@NonNull Chronometer rootView,
            @NonNull Chronometer tvChronometer) {
        this.rootView = rootView;
        this.tvChronometer = tvChronometer;
    }

    @Override
    @NonNull
    public Chronometer getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportVisitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportVisitCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_visit_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportVisitCategoryBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, a null root is caught by this explicit check and
        // reported with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the chronometer, so a root of any other class throws
        // ClassCastException here.
        Chronometer tvChronometer = (Chronometer) rootView;

        return new ItemReportVisitCategoryBinding((Chronometer) rootView, tvChronometer);
    }
}
