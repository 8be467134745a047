/*
 * Binds the fragment_stop_ignore_shift layout: a ConstraintLayout root with a TextInputEditText,
 * two MaterialButtons and three TextViews. inflate builds the tree and forwards it to bind. bind
 * requires all six children and raises a NullPointerException naming the first absent one, checked
 * in field-name order. Instances come only from bind, through the private constructor.
 */
package com.lorrelix.clockIn.databinding;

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
import com.google.android.material.textfield.TextInputEditText;
import com.lorrelix.clockIn.R;

public final class FragmentStopIgnoreShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the entered text from this field directly, and the reference
   * cannot be replaced after binding.
   */
  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final MaterialButton finishBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton notFinishTv;

  @NonNull
  public final TextView warningTv;

  private FragmentStopIgnoreShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentEt, @NonNull TextView commentTv,
      @NonNull MaterialButton finishBtn, @NonNull TextView messageTv,
      @NonNull MaterialButton notFinishTv, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentTv = commentTv;
    this.finishBtn = finishBtn;
    this.messageTv = messageTv;
    this.notFinishTv = notFinishTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopIgnoreShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopIgnoreShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true, the root is added here
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stop_ignore_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopIgnoreShiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id, searches, and breaks on null. For example, if commentTv is missing, id
    // still equals R.id.commentTv when the block ends, and finishBtn and the views after it are
    // never looked up.
    missingId: {
      id = R.id.commentEt;
      TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      MaterialButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.notFinishTv;
      MaterialButton notFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (notFinishTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // All six lookups passed; a root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      return new FragmentStopIgnoreShiftBinding((ConstraintLayout) rootView, commentEt, commentTv,
          finishBtn, messageTv, notFinishTv, warningTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
