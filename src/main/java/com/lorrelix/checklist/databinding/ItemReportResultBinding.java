/*
 * Holds typed references to the item_report_result layout, whose root is a MaterialCardView
 * holding two barriers and seven text views. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id in field order and either returns a complete binding or throws
 * with the name of the first id it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemReportResultBinding implements ViewBinding {
    /**
     * The root is the card itself, so getRoot returns a MaterialCardView and bind fails with
     * ClassCastException for a root of any other class.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final TextView tvAuditor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSapLocality;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after all nine child lookups have returned non-null; the constructor
     * stores references without checking them.
     */
    private ItemReportResultBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrier2, @NonNull TextView tvAuditor, @NonNull TextView tvDate,
            @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvSapLocality,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.tvAuditor = tvAuditor;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvSapLocality = tvSapLocality;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields LayoutParams suited to that parent while
        // still returning the card itself; attaching is then done by hand, once at most.
        View root = inflater.inflate(R.layout.item_report_result, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportResultBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id still holding that view's id.
        int id;
        // Lookups run from barrier through tvTime in field order, so when several ids are absent
        // only the earliest is reported: with tvDate and tvTime both missing, the error names
        // tvDate.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.tvAuditor;
            TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditor == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSapLocality;
            TextView tvSapLocality = ViewBindings.findChildViewById(rootView, id);
            if (tvSapLocality == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast runs only after all nine child views were found, so a root of the
            // wrong class is reported as ClassCastException even when every child id is present.
            return new ItemReportResultBinding((MaterialCardView) rootView, barrier, barrier2,
                    tvAuditor, tvDate, tvGrade, tvName, tvSapLocality, tvStatus, tvTime);
        }
        // Only a break reaches here; the resource name makes the message readable instead of
        // showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
