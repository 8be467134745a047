/*
 * Exposes the fragment_enable_auth_biometry layout as final fields under a ConstraintLayout root.
 * The fields cover a MaterialButton, a Group, a Guideline, an image view, a ProgressBar and three
 * MaterialTextViews. Either inflate overload leads to bind, which checks eight ids in field order.
 * The first missing id is reported by name; otherwise all eight views go to the private
 * constructor.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentEnableAuthBiometryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btEnable;

  /**
   * This is a ConstraintLayout Group helper, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group gpMain;

  /**
   * The Guideline only positions other views, yet bind still requires it under R.id.guideline5.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * This is typed as AppCompatImageView, so the layout must use that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBiometry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSkip;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentEnableAuthBiometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btEnable, @NonNull Group gpMain, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView ivBiometry, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvSkip,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.gpMain = gpMain;
    this.guideline5 = guideline5;
    this.ivBiometry = ivBiometry;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableAuthBiometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableAuthBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToRoot so parent only sizes the new view. Actual attaching
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_auth_biometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableAuthBiometryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if tvSkip and tvTitle are both absent, six
    // lookups succeed, the seventh fails, and only tvSkip is named. tvTitle is never searched.
    missingId: {
      id = R.id.btEnable;
      MaterialButton btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      id = R.id.gpMain;
      Group gpMain = ViewBindings.findChildViewById(rootView, id);
      if (gpMain == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivBiometry;
      AppCompatImageView ivBiometry = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // ProgressBar is matched by class, so a subclass from another library also fits.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null case left the block. The argument order
      // must follow the constructor's parameter order, since several share the MaterialTextView
      // type and a swap would still compile.
      return new FragmentEnableAuthBiometryBinding((ConstraintLayout) rootView, btEnable, gpMain,
          guideline5, ivBiometry, progressBar, tvDescription, tvSkip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
