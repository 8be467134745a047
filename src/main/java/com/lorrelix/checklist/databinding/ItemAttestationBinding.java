/*
 * Gives typed access to the item_attestation layout: a ConstraintLayout root holding four text
 * views and a guideline. inflate builds the tree, attaches it only when asked, and passes the root
 * to bind. bind looks the children up one by one in a fixed order and stops at the first one
 * missing. The root is exposed twice, through getRoot and through the item field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class ItemAttestationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certifying;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView. The layout's root carries the item ID, so bind casts the root instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView namePerson;

  @NonNull
  public final MaterialTextView select;

  private ItemAttestationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certifying, @NonNull Guideline guideline,
      @NonNull ConstraintLayout item, @NonNull TextView messageError,
      @NonNull TextView namePerson, @NonNull MaterialTextView select) {
    this.rootView = rootView;
    this.certifying = certifying;
    this.guideline = guideline;
    this.item = item;
    this.messageError = messageError;
    this.namePerson = namePerson;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's own root, since
    // inflate with attach true would hand back the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttestationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view not found. For
      // example, if namePerson is absent, certifying, guideline and messageError resolve, id
      // becomes R.id.namePerson, and select is never checked.
      id = R.id.certifying;
      TextView certifying = ViewBindings.findChildViewById(rootView, id);
      if (certifying == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // item is not looked up, so it can never be the reason bind fails; only the cast can fail,
      // on a non-ConstraintLayout root.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.messageError;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.namePerson;
      TextView namePerson = ViewBindings.findChildViewById(rootView, id);
      if (namePerson == null) {
        break missingId;
      }

      id = R.id.select;
      // findChildViewById returns the requested type through an unchecked cast. A view with this
      // ID that is not a MaterialTextView therefore fails with ClassCastException at this
      // assignment, not at the null check.
      MaterialTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ItemAttestationBinding((ConstraintLayout) rootView, certifying, guideline, item,
          messageError, namePerson, select);
    }
    // This line is reached only through a break. The resource name in the message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
