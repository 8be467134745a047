/*
 * Wraps the item_user layout so callers reach its avatar, selection button, card and nine text
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind. Bind resolves each required child once, casts the root to a MaterialCardView and builds
 * the holder. A layout lacking any looked-up id makes bind throw instead of returning a partial
 * binding. The binding keeps no other state, so an instance stays tied to the view tree it was
 * built from.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaterialCardView cardUser;

  @NonNull
  public final ImageButton ivUserSelected;

  @NonNull
  public final TextView tvBusinessDirection;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSelectedObjects;

  @NonNull
  public final TextView tvSelectedObjectsCount;

  @NonNull
  public final TextView tvShop;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemUserBinding(@NonNull MaterialCardView rootView, @NonNull AvatarView avatarView,
      @NonNull MaterialCardView cardUser, @NonNull ImageButton ivUserSelected,
      @NonNull TextView tvBusinessDirection, @NonNull TextView tvDivision,
      @NonNull TextView tvFullName, @NonNull TextView tvLevel, @NonNull TextView tvPosition,
      @NonNull TextView tvRegion, @NonNull TextView tvSelectedObjects,
      @NonNull TextView tvSelectedObjectsCount, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cardUser = cardUser;
    this.ivUserSelected = ivUserSelected;
    this.tvBusinessDirection = tvBusinessDirection;
    this.tvDivision = tvDivision;
    this.tvFullName = tvFullName;
    this.tvLevel = tvLevel;
    this.tvPosition = tvPosition;
    this.tvRegion = tvRegion;
    this.tvSelectedObjects = tvSelectedObjects;
    this.tvSelectedObjectsCount = tvSelectedObjectsCount;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attaching off, so the returned view is the layout root and not the
    // parent; parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatarView;
      // Lookups run in this fixed order, so when several ids are missing only the first one is
      // named in the exception, avatarView if it is among them.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a MaterialCardView throws
      // ClassCastException here, and only after avatarView has been found.
      MaterialCardView cardUser = (MaterialCardView) rootView;

      id = R.id.ivUserSelected;
      ImageButton ivUserSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSelected == null) {
        break missingId;
      }

      id = R.id.tvBusinessDirection;
      TextView tvBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDirection == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSelectedObjects;
      TextView tvSelectedObjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedObjects == null) {
        break missingId;
      }

      id = R.id.tvSelectedObjectsCount;
      TextView tvSelectedObjectsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedObjectsCount == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object already stored as
      // cardUser.
      return new ItemUserBinding((MaterialCardView) rootView, avatarView, cardUser, ivUserSelected,
          tvBusinessDirection, tvDivision, tvFullName, tvLevel, tvPosition, tvRegion,
          tvSelectedObjects, tvSelectedObjectsCount, tvShop);
    }
    // Reached only through a break, with id holding the lookup that failed. If only tvLevel is
    // absent, avatarView, ivUserSelected, tvBusinessDirection, tvDivision and tvFullName are found
    // first, and the message ends with tvLevel's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so a caller that does not catch it fails at inflate or bind time with the
    // missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
