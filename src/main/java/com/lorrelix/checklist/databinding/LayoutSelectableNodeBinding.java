/*
 * Wraps the layout_selectable_node layout: a LinearLayout root holding a MaterialCheckBox, an
 * arrow ImageView and two MaterialTextViews. inflate creates the layout and hands the root to
 * bind. bind finds each child by id in field order and throws with the resource name of the first
 * missing one. Otherwise it returns the binding with all four fields set.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class LayoutSelectableNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelected;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvName;

  private LayoutSelectableNodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbSelected, @NonNull ImageView ivArrow,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectableNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only takes layout params from parent. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selectable_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the message: cbSelected, ivArrow, tvCount and tvName are tried in
      // turn. The first one that returns null ends the block.
      id = R.id.cbSelected;
      MaterialCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tvName is checked last, so it appears in the exception only when the other three were all
      // found.
      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all four fields are non-null. The cast requires
      // the root to be a LinearLayout.
      return new LayoutSelectableNodeBinding((LinearLayout) rootView, cbSelected, ivArrow, tvCount,
          tvName);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
