/*
 * Binds the item_report_category layout, whose root is itself a single TextView, so bind does no
 * child lookups. inflate creates the view and passes it to bind, which casts it and stores the
 * same TextView both as the root and as tvCategoryName.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ItemReportCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout consists of this one TextView.
   */
  @NonNull
  public final TextView tvCategoryName;

  private ItemReportCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params only, and addView attaches the view when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCategoryBinding bind(@NonNull View rootView) {
    // An explicit check: with no lookup call to fail first, a null root gets a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvCategoryName = (TextView) rootView;

    return new ItemReportCategoryBinding((TextView) rootView, tvCategoryName);
  }
}
