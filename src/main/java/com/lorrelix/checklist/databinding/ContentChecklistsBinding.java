/*
 * Binds the content_checklists layout: a ConstraintLayout root, also exposed as mainContainer,
 * holding a LocalizedTextView baf and a FrameLayout nest. inflate builds the tree and passes it to
 * bind. bind checks baf first, takes the root as mainContainer without a lookup, then checks nest.
 * It constructs the binding only when both children exist and otherwise throws, naming the first
 * missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ContentChecklistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView baf;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout nest;

  private ContentChecklistsBinding(@NonNull ConstraintLayout rootView, @NonNull LocalizedTextView baf,
      @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout nest) {
    this.rootView = rootView;
    this.baf = baf;
    this.mainContainer = mainContainer;
    this.nest = nest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChecklistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChecklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_checklists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChecklistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.baf;
      LocalizedTextView baf = ViewBindings.findChildViewById(rootView, id);
      if (baf == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot reach the missing-view path. A root of another type
      // throws ClassCastException here, before nest is looked up.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.nest;
      // If baf was found but nest is not, id now holds R.id.nest, which the message reports.
      FrameLayout nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      return new ContentChecklistsBinding((ConstraintLayout) rootView, baf, mainContainer, nest);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
