/*
 * Binds the fragment_settings layout, whose root is a LinearLayout, to typed fields: a divider,
 * three SwitchMaterial toggles and three text views. The root is also exposed again as main.
 * Inflation and binding both end in bind, which checks the children in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. The root is never looked up by id,
 * so main and getRoot return the same object.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorrelix.checklist.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public main field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwitchMaterial swAutoScrollEnabled;

  @NonNull
  public final SwitchMaterial swFingerprint;

  @NonNull
  public final SwitchMaterial swSystemCameraEnabled;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout main, @NonNull SwitchMaterial swAutoScrollEnabled,
      @NonNull SwitchMaterial swFingerprint, @NonNull SwitchMaterial swSystemCameraEnabled,
      @NonNull TextView tvChangePassword, @NonNull TextView tvLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.main = main;
    this.swAutoScrollEnabled = swAutoScrollEnabled;
    this.swFingerprint = swFingerprint;
    this.swSystemCameraEnabled = swSystemCameraEnabled;
    this.tvChangePassword = tvChangePassword;
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when attachToParent is true; the root is added with addView
    // afterwards. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id left on the view it just tried, so the
    // code after the block can name that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // main is taken as the root itself rather than looked up among its children. It needs no
      // missing-view check, but a root of another type fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.swAutoScrollEnabled;
      SwitchMaterial swAutoScrollEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swAutoScrollEnabled == null) {
        break missingId;
      }

      id = R.id.swFingerprint;
      SwitchMaterial swFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (swFingerprint == null) {
        break missingId;
      }

      id = R.id.swSystemCameraEnabled;
      SwitchMaterial swSystemCameraEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swSystemCameraEnabled == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView object is passed twice, as the root and as main.
      return new FragmentSettingsBinding((LinearLayout) rootView, divider, main,
          swAutoScrollEnabled, swFingerprint, swSystemCameraEnabled, tvChangePassword, tvLanguage,
          tvTitle);
    }
    // id holds whichever lookup failed. For example, a missing swFingerprint yields its resource
    // name, and the checks for swSystemCameraEnabled and the three text views are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
