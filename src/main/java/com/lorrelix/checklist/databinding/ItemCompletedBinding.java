/*
 * Gives typed access to every view of the completed-checklist card, whose root is a
 * MaterialCardView. Callers either inflate the item_completed layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which looks up twenty children
 * by id, one after another, and builds the holder only when all are present. The first absent view
 * stops the sequence and is reported by resource name in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.comment.ui.customviews.GoToCommentsButton;

public final class ItemCompletedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final GoToCommentsButton btnGoToComments;

  @NonNull
  public final MaterialCardView cardChecklist;

  @NonNull
  public final TextView checkingPersonTv;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerGoToCommentsButton;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivNeedSync;

  @NonNull
  public final LinearLayout listAttest;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton optionIv;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCriteriaResult;

  @NonNull
  public final MaterialTextView tvFixed;

  @NonNull
  public final TextView tvFixedNumbers;

  /**
   * Private, so every instance passes through bind's checks; each parameter is stored unchanged in
   * the field of the same name.
   */
  private ItemCompletedBinding(@NonNull MaterialCardView rootView,
      @NonNull GoToCommentsButton btnGoToComments, @NonNull MaterialCardView cardChecklist,
      @NonNull TextView checkingPersonTv, @NonNull ConstraintLayout clBackground,
      @NonNull TextView dateTv, @NonNull View divider, @NonNull View dividerGoToCommentsButton,
      @NonNull TextView gradeTv, @NonNull TextView idTv, @NonNull ImageView ivNeedSync,
      @NonNull LinearLayout listAttest, @NonNull TextView nameTv, @NonNull ImageButton optionIv,
      @NonNull View shadowView1, @NonNull View shadowView2, @NonNull TextView shopTv,
      @NonNull TextView tvCategory, @NonNull TextView tvComment, @NonNull TextView tvCriteriaResult,
      @NonNull MaterialTextView tvFixed, @NonNull TextView tvFixedNumbers) {
    this.rootView = rootView;
    this.btnGoToComments = btnGoToComments;
    this.cardChecklist = cardChecklist;
    this.checkingPersonTv = checkingPersonTv;
    this.clBackground = clBackground;
    this.dateTv = dateTv;
    this.divider = divider;
    this.dividerGoToCommentsButton = dividerGoToCommentsButton;
    this.gradeTv = gradeTv;
    this.idTv = idTv;
    this.ivNeedSync = ivNeedSync;
    this.listAttest = listAttest;
    this.nameTv = nameTv;
    this.optionIv = optionIv;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shopTv = shopTv;
    this.tvCategory = tvCategory;
    this.tvComment = tvComment;
    this.tvCriteriaResult = tvCriteriaResult;
    this.tvFixed = tvFixed;
    this.tvFixedNumbers = tvFixedNumbers;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent; adding it is left to the check below.
    View root = inflater.inflate(R.layout.item_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the view that was sought.
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported; if both dateTv
      // and shopTv are missing, id holds R.id.dateTv when the break fires and the message names
      // dateTv.
      id = R.id.btnGoToComments;
      GoToCommentsButton btnGoToComments = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToComments == null) {
        break missingId;
      }

      // The root is used directly rather than looked up; if it is not a MaterialCardView this cast
      // throws ClassCastException before any later check runs.
      MaterialCardView cardChecklist = (MaterialCardView) rootView;

      id = R.id.checkingPersonTv;
      TextView checkingPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (checkingPersonTv == null) {
        break missingId;
      }

      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerGoToCommentsButton;
      View dividerGoToCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoToCommentsButton == null) {
        break missingId;
      }

      id = R.id.gradeTv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.ivNeedSync;
      ImageView ivNeedSync = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedSync == null) {
        break missingId;
      }

      id = R.id.listAttest;
      LinearLayout listAttest = ViewBindings.findChildViewById(rootView, id);
      if (listAttest == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.optionIv;
      // Each lookup returns whatever type the assignment asks for, so a view found under this id
      // but of another class fails with ClassCastException here instead of reaching the
      // missing-view message.
      ImageButton optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.shadowView1;
      View shadowView1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView1 == null) {
        break missingId;
      }

      id = R.id.shadowView2;
      View shadowView2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView2 == null) {
        break missingId;
      }

      id = R.id.shopTv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCriteriaResult;
      TextView tvCriteriaResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteriaResult == null) {
        break missingId;
      }

      id = R.id.tvFixed;
      // Declared as MaterialTextView, a narrower type than the other text fields, so the view
      // under tvFixed must be that class or a subclass.
      MaterialTextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tvFixedNumbers;
      TextView tvFixedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedNumbers == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded, so none of the arguments is null.
      return new ItemCompletedBinding((MaterialCardView) rootView, btnGoToComments, cardChecklist,
          checkingPersonTv, clBackground, dateTv, divider, dividerGoToCommentsButton, gradeTv,
          idTv, ivNeedSync, listAttest, nameTv, optionIv, shadowView1, shadowView2, shopTv,
          tvCategory, tvComment, tvCriteriaResult, tvFixed, tvFixedNumbers);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
