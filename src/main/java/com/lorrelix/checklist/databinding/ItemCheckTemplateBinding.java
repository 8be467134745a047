/*
 * Gives typed access to the item_check_template layout, whose MaterialCardView root is exposed
 * both as getRoot() and as cardTemplate. Inside the card sit a divider, a ConstraintLayout
 * container, two shadow views and the template name text. Inflating goes through bind after an
 * optional explicit addView to the parent. bind looks up five ids in order and either builds the
 * binding or throws a NullPointerException naming the first missing one.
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

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemCheckTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTemplate;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final TextView tvTemplateName;

  private ItemCheckTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTemplate, @NonNull View divider,
      @NonNull ConstraintLayout llContainer, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.cardTemplate = cardTemplate;
    this.divider = divider;
    this.llContainer = llContainer;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself and the parent only supplies
    // layout params; attaching comes next and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_check_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the failing id, which the error
    // message names.
    int id;
    missingId: {
      // The card is the root cast to MaterialCardView, not a lookup, so it is never reported
      // missing; a root of another type throws ClassCastException before any lookup.
      MaterialCardView cardTemplate = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      return new ItemCheckTemplateBinding((MaterialCardView) rootView, cardTemplate, divider,
          llContainer, shadowView1, shadowView2, tvTemplateName);
    }
    // For example, if shadowView2 is absent, the block breaks with id equal to R.id.shadowView2,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
