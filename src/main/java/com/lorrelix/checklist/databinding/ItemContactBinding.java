/*
 * Gives typed access to each view in the item_contact layout, so a contact card can be filled
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds an instance only when all of them
 * are found. The first absent id stops the work with a NullPointerException that names that
 * resource. The instance only stores references, and getRoot returns the card that the caller adds
 * to or finds in the view hierarchy.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;

/**
 * Holds references only; an instance can be obtained only from bind, either directly or through
 * inflate.
 */
public final class ItemContactBinding implements ViewBinding {
  /**
   * The card that inflate produced or bind received; getRoot returns it, and it is the same object
   * as cardContact.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * This view is not looked up by id, because bind casts the root itself to this type, so this
   * field and rootView point at one card.
   */
  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final View divider;

  /**
   * This is a ConstraintLayout Group, so one visibility change on it applies to every view it
   * references; the other group fields work the same way.
   */
  @NonNull
  public final Group groupBusinessDirection;

  @NonNull
  public final Group groupDivision;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupRegion;

  @NonNull
  public final Group groupShop;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView tvBusinessDirection;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLabelBusinessDirection;

  @NonNull
  public final TextView tvLabelDivision;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelLevel;

  @NonNull
  public final TextView tvLabelLogin;

  @NonNull
  public final TextView tvLabelRegion;

  @NonNull
  public final TextView tvLabelShop;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvShop;

  /**
   * The constructor is private, so every argument has already passed bind's null checks; it stores
   * the references unchanged.
   */
  private ItemContactBinding(@NonNull MaterialCardView rootView, @NonNull AvatarView avatarView,
      @NonNull MaterialCardView cardContact, @NonNull View divider,
      @NonNull Group groupBusinessDirection, @NonNull Group groupDivision,
      @NonNull Group groupEmail, @NonNull Group groupLevel, @NonNull Group groupLogin,
      @NonNull Group groupRegion, @NonNull Group groupShop, @NonNull ImageView ivCall,
      @NonNull ImageView ivVideoCall, @NonNull TextView tvBusinessDirection,
      @NonNull TextView tvDivision, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvLabelBusinessDirection, @NonNull TextView tvLabelDivision,
      @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelLevel,
      @NonNull TextView tvLabelLogin, @NonNull TextView tvLabelRegion,
      @NonNull TextView tvLabelShop, @NonNull TextView tvLevel, @NonNull TextView tvLogin,
      @NonNull TextView tvPosition, @NonNull TextView tvRegion, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cardContact = cardContact;
    this.divider = divider;
    this.groupBusinessDirection = groupBusinessDirection;
    this.groupDivision = groupDivision;
    this.groupEmail = groupEmail;
    this.groupLevel = groupLevel;
    this.groupLogin = groupLogin;
    this.groupRegion = groupRegion;
    this.groupShop = groupShop;
    this.ivCall = ivCall;
    this.ivVideoCall = ivVideoCall;
    this.tvBusinessDirection = tvBusinessDirection;
    this.tvDivision = tvDivision;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLabelBusinessDirection = tvLabelBusinessDirection;
    this.tvLabelDivision = tvLabelDivision;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelLevel = tvLabelLevel;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLabelRegion = tvLabelRegion;
    this.tvLabelShop = tvLabelShop;
    this.tvLevel = tvLevel;
    this.tvLogin = tvLogin;
    this.tvPosition = tvPosition;
    this.tvRegion = tvRegion;
    this.tvShop = tvShop;
  }

  /**
   * Returns the top-level card, not a child, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a container, and the root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView whose descendants carry every required id; any other root
   * fails with a ClassCastException or with the NullPointerException at the end.
   */
  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw below; the return is reached only when every lookup has succeeded.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches below the root, not the root itself, which is why the card is
      // taken by a cast and not by an id lookup.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is the card itself; a root of any other type fails here with a ClassCastException
      // after avatarView is found but before any later lookup runs.
      MaterialCardView cardContact = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups follow the ids in alphabetical order, so if both groupEmail and tvEmail are
      // absent, only groupEmail is reported.
      id = R.id.groupBusinessDirection;
      Group groupBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (groupBusinessDirection == null) {
        break missingId;
      }

      id = R.id.groupDivision;
      Group groupDivision = ViewBindings.findChildViewById(rootView, id);
      if (groupDivision == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.groupLogin;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.groupRegion;
      Group groupRegion = ViewBindings.findChildViewById(rootView, id);
      if (groupRegion == null) {
        break missingId;
      }

      id = R.id.groupShop;
      Group groupShop = ViewBindings.findChildViewById(rootView, id);
      if (groupShop == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLabelBusinessDirection;
      TextView tvLabelBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBusinessDirection == null) {
        break missingId;
      }

      id = R.id.tvLabelDivision;
      TextView tvLabelDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDivision == null) {
        break missingId;
      }

      id = R.id.tvLabelEmail;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tvLabelLevel;
      TextView tvLabelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLevel == null) {
        break missingId;
      }

      id = R.id.tvLabelLogin;
      TextView tvLabelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLogin == null) {
        break missingId;
      }

      id = R.id.tvLabelRegion;
      TextView tvLabelRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegion == null) {
        break missingId;
      }

      id = R.id.tvLabelShop;
      TextView tvLabelShop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShop == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as cardContact, because
      // both names refer to the same card.
      return new ItemContactBinding((MaterialCardView) rootView, avatarView, cardContact, divider,
          groupBusinessDirection, groupDivision, groupEmail, groupLevel, groupLogin, groupRegion,
          groupShop, ivCall, ivVideoCall, tvBusinessDirection, tvDivision, tvEmail, tvFullName,
          tvLabelBusinessDirection, tvLabelDivision, tvLabelEmail, tvLabelLevel, tvLabelLogin,
          tvLabelRegion, tvLabelShop, tvLevel, tvLogin, tvPosition, tvRegion, tvShop);
    }
    // getResourceName turns the numeric id into its package:type/name string, so a layout without
    // tvShop produces a message that names the tvShop resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
