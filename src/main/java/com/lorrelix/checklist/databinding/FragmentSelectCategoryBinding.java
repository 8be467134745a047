/*
 * Binds the category-selection layout, whose LinearLayout root holds a RecyclerView and an
 * empty-message TextView. inflate forwards the inflated root to bind. bind requires both children
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvEmptyMessage;

  private FragmentSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns this layout's own root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first, so if both children are absent the exception names
    // rvCategory.
    missingId: {
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentSelectCategoryBinding((LinearLayout) rootView, rvCategory, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
