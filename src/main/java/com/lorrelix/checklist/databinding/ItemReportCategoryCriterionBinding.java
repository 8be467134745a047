/*
 * Binds the item_report_category_criterion layout, a LinearLayout root containing two TextViews.
 * inflate creates the tree and passes its root to bind. bind finds tvGrade and then
 * tvResultMessage by id and builds the holder only if both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemReportCategoryCriterionBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers get layout-specific methods without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvResultMessage;

  private ItemReportCategoryCriterionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGrade, @NonNull TextView tvResultMessage) {
    this.rootView = rootView;
    this.tvGrade = tvGrade;
    this.tvResultMessage = tvResultMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCategoryCriterionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation, and addView attaches it when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemReportCategoryCriterionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_category_criterion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCategoryCriterionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // tvGrade is checked first, so if both children are absent the message names tvGrade.
      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvResultMessage;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-LinearLayout root
      // surfaces as ClassCastException at this point.
      return new ItemReportCategoryCriterionBinding((LinearLayout) rootView, tvGrade,
          tvResultMessage);
    }
    // id is still the id of the failed lookup, resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
