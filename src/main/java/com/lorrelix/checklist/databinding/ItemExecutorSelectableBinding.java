/*
 * Binds the item_executor_selectable layout, a ConstraintLayout row with an avatar, a CheckBox, a
 * Guideline, login, name, level and business-direction texts with their labels, and a bottom
 * divider. Callers either inflate it or bind an existing view. In both cases bind resolves all ten
 * children by id before any binding exists, so a returned binding has every field set. The fields
 * are final and public, while the root is reachable only through getRoot.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;

public final class ItemExecutorSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox cbChosenShop;

  /**
   * A Guideline only positions other views and draws nothing, but it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvBusinessDir;

  @NonNull
  public final TextView tvBusinessDirLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View vDividerBottom;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ItemExecutorSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox cbChosenShop, @NonNull Guideline guideline3,
      @NonNull TextView tvBusinessDir, @NonNull TextView tvBusinessDirLabel,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelLabel, @NonNull TextView tvLogin,
      @NonNull TextView tvName, @NonNull View vDividerBottom) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cbChosenShop = cbChosenShop;
    this.guideline3 = guideline3;
    this.tvBusinessDir = tvBusinessDir;
    this.tvBusinessDirLabel = tvBusinessDirLabel;
    this.tvLevel = tvLevel;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.vDividerBottom = vDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExecutorSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExecutorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; attachment follows
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_executor_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExecutorSelectableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view. For
    // example, a layout lacking tvLevel passes five checks and fails on the sixth.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cbChosenShop;
      CheckBox cbChosenShop = ViewBindings.findChildViewById(rootView, id);
      if (cbChosenShop == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDir;
      TextView tvBusinessDir = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDir == null) {
        break missingId;
      }

      id = R.id.tvBusinessDirLabel;
      TextView tvBusinessDirLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDirLabel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelLabel;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      return new ItemExecutorSelectableBinding((ConstraintLayout) rootView, avatarView, cbChosenShop,
          guideline3, tvBusinessDir, tvBusinessDirLabel, tvLevel, tvLevelLabel, tvLogin, tvName,
          vDividerBottom);
    }
    // Reached only through a break, so the message carries the resource name, in
    // package:type/entry form, of the first missing view, such as tvLevel in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
