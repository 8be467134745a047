/*
 * Wraps the item_inspection_header layout, a ConstraintLayout holding a comment block with a text
 * input and its hint plus three text views, and exposes each child as a typed final field. Callers
 * either inflate the layout through one of the two inflate overloads or hand an already inflated
 * view to bind. Both paths end in bind, which looks up every required child by id and stops at the
 * first one that is absent. The fields are set once in the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.R;

public final class ItemInspectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentBlock;

  @NonNull
  public final TextInputLayout commentHint;

  @NonNull
  public final TextInputEditText commentTv;

  @NonNull
  public final TextView ltvValue;

  @NonNull
  public final TextView nameProcess;

  @NonNull
  public final TextView nameShop;

  private ItemInspectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentBlock, @NonNull TextInputLayout commentHint,
      @NonNull TextInputEditText commentTv, @NonNull TextView ltvValue,
      @NonNull TextView nameProcess, @NonNull TextView nameShop) {
    this.rootView = rootView;
    this.commentBlock = commentBlock;
    this.commentHint = commentHint;
    this.commentTv = commentTv;
    this.ltvValue = ltvValue;
    this.nameProcess = nameProcess;
    this.nameShop = nameShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. With attachToRoot held
    // false, inflate returns this item's own root, which is what bind needs; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_inspection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order. The first missing one ends the search, and its id
   * is the one the exception names.
   */
  @NonNull
  public static ItemInspectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block still holds the id that came
    // back null. A successful lookup of all six returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.comment_block;
      LinearLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.comment_hint;
      TextInputLayout commentHint = ViewBindings.findChildViewById(rootView, id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextInputEditText commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.ltvValue;
      TextView ltvValue = ViewBindings.findChildViewById(rootView, id);
      if (ltvValue == null) {
        break missingId;
      }

      id = R.id.nameProcess;
      TextView nameProcess = ViewBindings.findChildViewById(rootView, id);
      if (nameProcess == null) {
        break missingId;
      }

      id = R.id.nameShop;
      TextView nameShop = ViewBindings.findChildViewById(rootView, id);
      if (nameShop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all children were found.
      return new ItemInspectionHeaderBinding((ConstraintLayout) rootView, commentBlock, commentHint,
          commentTv, ltvValue, nameProcess, nameShop);
    }
    // Turns the int id into its package:id/name resource name. For example, a missing comment_tv
    // gives a message ending in id/comment_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
