/*
 * Binds the contact screen layout, a FrameLayout root, to typed fields for its avatar, its
 * FieldInfo rows, its call controls, two line views and a nested loading binding. Both inflate
 * overloads end in bind. bind resolves the children in a fixed order, takes the container field
 * from the root itself, and delegates the loading sub-layout to LayoutLoadingBinding. The first
 * missing id aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;
import com.lorrelix.checklist.ui.view.FieldInfo;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed as container, because bind passes the root
   * for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FieldInfo fiBusinessDirection;

  @NonNull
  public final FieldInfo fiEmail;

  @NonNull
  public final FieldInfo fiLevel;

  @NonNull
  public final FieldInfo fiLogin;

  @NonNull
  public final FieldInfo fiPosition;

  @NonNull
  public final FieldInfo fiRegion;

  /**
   * A ConstraintLayout Group, a helper that lets a caller change the visibility of several
   * referenced views through one object.
   */
  @NonNull
  public final Group groupDisconnectedCall;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView label;

  /**
   * Held as plain View, since only its View-level properties are reachable through this type.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Nested binding for the loading sub-layout rather than a single view; its own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final TextView tvFullName;

  private FragmentContactBinding(@NonNull FrameLayout rootView, @NonNull AvatarView avatarView,
      @NonNull FrameLayout container, @NonNull FieldInfo fiBusinessDirection,
      @NonNull FieldInfo fiEmail, @NonNull FieldInfo fiLevel, @NonNull FieldInfo fiLogin,
      @NonNull FieldInfo fiPosition, @NonNull FieldInfo fiRegion,
      @NonNull Group groupDisconnectedCall, @NonNull ImageView ivCall,
      @NonNull ImageView ivVideoCall, @NonNull TextView label, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull LayoutLoadingBinding loading, @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.fiBusinessDirection = fiBusinessDirection;
    this.fiEmail = fiEmail;
    this.fiLevel = fiLevel;
    this.fiLogin = fiLogin;
    this.fiPosition = fiPosition;
    this.fiRegion = fiRegion;
    this.groupDisconnectedCall = groupDisconnectedCall;
    this.ivCall = ivCall;
    this.ivVideoCall = ivVideoCall;
    this.label = label;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.loading = loading;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and leaves id set to the failed id for the
    // message after it.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so this step never breaks out of the block; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fiBusinessDirection;
      FieldInfo fiBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (fiBusinessDirection == null) {
        break missingId;
      }

      id = R.id.fiEmail;
      FieldInfo fiEmail = ViewBindings.findChildViewById(rootView, id);
      if (fiEmail == null) {
        break missingId;
      }

      id = R.id.fiLevel;
      FieldInfo fiLevel = ViewBindings.findChildViewById(rootView, id);
      if (fiLevel == null) {
        break missingId;
      }

      id = R.id.fiLogin;
      FieldInfo fiLogin = ViewBindings.findChildViewById(rootView, id);
      if (fiLogin == null) {
        break missingId;
      }

      id = R.id.fiPosition;
      FieldInfo fiPosition = ViewBindings.findChildViewById(rootView, id);
      if (fiPosition == null) {
        break missingId;
      }

      id = R.id.fiRegion;
      FieldInfo fiRegion = ViewBindings.findChildViewById(rootView, id);
      if (fiRegion == null) {
        break missingId;
      }

      id = R.id.groupDisconnectedCall;
      Group groupDisconnectedCall = ViewBindings.findChildViewById(rootView, id);
      if (groupDisconnectedCall == null) {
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // Only the root of the loading sub-layout is found here, as a plain View; its inner views
      // are bound on the next line.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind handles the sub-layout's children. The lookup just above only
      // guarantees that the sub-layout's root exists.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once as the root and
      // once as container.
      return new FragmentContactBinding((FrameLayout) rootView, avatarView, container,
          fiBusinessDirection, fiEmail, fiLevel, fiLogin, fiPosition, fiRegion,
          groupDisconnectedCall, ivCall, ivVideoCall, label, lineBottom, lineTop, binding_loading,
          tvFullName);
    }
    // Names the first missing id in package:type/entry form. If ivCall were absent, every lookup
    // before it would pass and the message would end in id/ivCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
