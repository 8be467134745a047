/*
 * Binds the fragment_stop_warn_error_shift layout, which has nine required children inside a
 * ConstraintLayout root: a TextInputEditText, two MaterialButtons, a LinearLayout, an ImageButton
 * and four TextViews. inflate builds the tree and passes it to bind, which looks up every child by
 * id in field-name order and then calls the private constructor. The first child not found stops
 * the search, and it is reported by resource name in a NullPointerException.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorrelix.clockIn.R;

public final class FragmentStopWarnErrorShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final MaterialButton finishBtn;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MaterialButton notFinishTv;

  @NonNull
  public final ImageButton openMapIbtn;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textWarnComment;

  @NonNull
  public final TextView warningDistanceTv;

  @NonNull
  public final TextView warningTv;

  /**
   * The nine views and the root are stored exactly as given; bind passes them in the same order as
   * the fields are declared.
   */
  private FragmentStopWarnErrorShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentEt, @NonNull MaterialButton finishBtn,
      @NonNull LinearLayout llMap, @NonNull MaterialButton notFinishTv,
      @NonNull ImageButton openMapIbtn, @NonNull TextView textComment,
      @NonNull TextView textWarnComment, @NonNull TextView warningDistanceTv,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.finishBtn = finishBtn;
    this.llMap = llMap;
    this.notFinishTv = notFinishTv;
    this.openMapIbtn = openMapIbtn;
    this.textComment = textComment;
    this.textWarnComment = textWarnComment;
    this.warningDistanceTv = warningDistanceTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWarnErrorShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a standalone root: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWarnErrorShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToParent false, so it can shape layout
    // params without the view being added. addView below does the attaching and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_stop_warn_error_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWarnErrorShiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Nine lookups run in the order below, and whichever is null first ends the block with id set
    // to it. For example, an absent textComment stops the search before textWarnComment,
    // warningDistanceTv and warningTv are tried.
    missingId: {
      id = R.id.commentEt;
      TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      MaterialButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.notFinishTv;
      MaterialButton notFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (notFinishTv == null) {
        break missingId;
      }

      id = R.id.openMapIbtn;
      ImageButton openMapIbtn = ViewBindings.findChildViewById(rootView, id);
      if (openMapIbtn == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textWarnComment;
      TextView textWarnComment = ViewBindings.findChildViewById(rootView, id);
      if (textWarnComment == null) {
        break missingId;
      }

      id = R.id.warningDistanceTv;
      TextView warningDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (warningDistanceTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast still requires the root to be
      // a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentStopWarnErrorShiftBinding((ConstraintLayout) rootView, commentEt,
          finishBtn, llMap, notFinishTv, openMapIbtn, textComment, textWarnComment,
          warningDistanceTv, warningTv);
    }
    // getResourceName turns the integer id into its resource name, so the message identifies the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
