/*
 * Gives typed access to the item_chart_horizontal layout: a barrier, a GoalProgressBar, a title
 * text and a value text, with the ConstraintLayout root also exposed as main. inflate inflates
 * without attaching, adds the root to the parent when asked, and passes it to bind. bind resolves
 * each id in order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.widgets.GoalProgressBar;

public final class ItemChartHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final GoalProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemChartHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout main, @NonNull GoalProgressBar progressBar,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.main = main;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while false keeps the returned
    // view the layout root instead of the parent; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chart_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartHorizontalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // main is the root itself by cast, not a lookup, so it cannot cause the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      GoalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemChartHorizontalBinding((ConstraintLayout) rootView, barrier, main, progressBar,
          tvTitle, tvValue);
    }
    // Example: if tvValue is absent from the layout, id is R.id.tvValue when the block breaks, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
