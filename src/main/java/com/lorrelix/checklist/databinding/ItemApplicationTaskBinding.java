/*
 * Binds a row with a ConstraintLayout root holding two application text views, an arrow image and
 * a necessity label. The two inflate overloads differ only in whether a parent is supplied, and
 * both end in bind. bind resolves the four children in declaration order and either returns a
 * fully populated holder or throws NullPointerException naming the first missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemApplicationTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationCount;

  @NonNull
  public final TextView applicationInstance;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvIsApplicationNecessaryLabel;

  private ItemApplicationTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationCount, @NonNull TextView applicationInstance,
      @NonNull ImageView arrow, @NonNull TextView tvIsApplicationNecessaryLabel) {
    this.rootView = rootView;
    this.applicationCount = applicationCount;
    this.applicationInstance = applicationInstance;
    this.arrow = arrow;
    this.tvIsApplicationNecessaryLabel = tvIsApplicationNecessaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value the inflated row itself, whereas true would make the
    // inflater return parent instead. addView then attaches the row when asked.
    View root = inflater.inflate(R.layout.item_application_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets four lookups share one failure path: id is overwritten before each
    // search, so after a break it holds the id that failed. If applicationCount and
    // applicationInstance are found but arrow is not, the block exits with id equal to R.id.arrow
    // and the label lookup never runs.
    missingId: {
      id = R.id.applicationCount;
      TextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      id = R.id.applicationInstance;
      TextView applicationInstance = ViewBindings.findChildViewById(rootView, id);
      if (applicationInstance == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvIsApplicationNecessaryLabel;
      TextView tvIsApplicationNecessaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsApplicationNecessaryLabel == null) {
        break missingId;
      }

      return new ItemApplicationTaskBinding((ConstraintLayout) rootView, applicationCount,
          applicationInstance, arrow, tvIsApplicationNecessaryLabel);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
