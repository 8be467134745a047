/*
 * Binds a layout whose root is a FrameLayout holding a list and a message text view, giving both
 * as non-null final fields. Inflate builds the tree and defers to bind, which returns a binding
 * only when both children are found and throws otherwise.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvEmptyMessage;

  private FragmentSelectTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTemplates, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.rvTemplates = rvTemplates;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters, and the view is
    // added afterwards only on request, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.fragment_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rvTemplates;
      // Checked first, so if both views are missing the exception names rvTemplates.
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The unchecked cast to FrameLayout throws ClassCastException if the layout's root is some
      // other container.
      return new FragmentSelectTemplateBinding((FrameLayout) rootView, rvTemplates, tvEmptyMessage);
    }
    // Only a break reaches this point, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
