/*
 * Exposes the views of the fragment_deleted_attachments_task layout as final fields: a
 * ConstraintLayout root, a TextView message and two MaterialButtons. The fields match
 * FragmentDeletedAttachmentsBinding, but the layout resource differs. Either inflate overload ends
 * in bind, which returns an object only when every view is found.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class FragmentDeletedAttachmentsTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noBtn;

  /**
   * The lookup is typed as TextView, so any TextView subclass placed under this id satisfies it.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MaterialButton yesTv;

  private FragmentDeletedAttachmentsTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noBtn, @NonNull TextView tvMessage, @NonNull MaterialButton yesTv) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.tvMessage = tvMessage;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedAttachmentsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletedAttachmentsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gets the parent's layout parameters without
    // attaching twice. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_deleted_attachments_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletedAttachmentsTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. With tvMessage absent, yesTv is never
    // searched and the error names tvMessage.
    missingId: {
      id = R.id.noBtn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.yesTv;
      MaterialButton yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which matches the @NonNull fields.
      // The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentDeletedAttachmentsTaskBinding((ConstraintLayout) rootView, noBtn, tvMessage,
          yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
