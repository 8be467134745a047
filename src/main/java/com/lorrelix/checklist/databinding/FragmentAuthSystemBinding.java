/*
 * Wraps a view tree inflated from fragment_auth_system and exposes twelve views as final fields:
 * eleven children found by ID, plus the CoordinatorLayout root again as flMainContainer. inflate
 * creates the tree and hands it to bind. bind performs the eleven lookups in order and builds the
 * binding through the private constructor only if none of them returns null. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentAuthSystemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btConnect;

  @NonNull
  public final ConstraintLayout clInnerContent;

  @NonNull
  public final TextInputEditText etSystem;

  /**
   * Filled by casting the root, not by lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout flMainContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout ilSystem;

  /**
   * Typed as AppCompatImageView here, so the view with this ID in the layout must be that class or
   * a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvReturnToLogin;

  /**
   * Private; bind is the sole caller, which guarantees that no argument is null.
   */
  private FragmentAuthSystemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btConnect,
      @NonNull ConstraintLayout clInnerContent, @NonNull TextInputEditText etSystem,
      @NonNull CoordinatorLayout flMainContainer, @NonNull Guideline guideline2,
      @NonNull TextInputLayout ilSystem, @NonNull AppCompatImageView ivLogo,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvReturnToLogin) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btConnect = btConnect;
    this.clInnerContent = clInnerContent;
    this.etSystem = etSystem;
    this.flMainContainer = flMainContainer;
    this.guideline2 = guideline2;
    this.ilSystem = ilSystem;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvReturnToLogin = tvReturnToLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; if attachToParent is true, the root is added to parent afterwards,
   * so parent must then be non-null. Passing parent still lets layout params be generated for it.
   */
  @NonNull
  public static FragmentAuthSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_auth_system or of a layout with the same IDs, types and
   * CoordinatorLayout root; a type mismatch throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static FragmentAuthSystemBinding bind(@NonNull View rootView) {

    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A break from any null check jumps past the return to the throw below, so the return runs
    // only when all eleven views were found.
    missingId: {
      id = R.id.animationView;

      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btConnect;

      MaterialButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.clInnerContent;

      ConstraintLayout clInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (clInnerContent == null) {
        break missingId;
      }

      id = R.id.etSystem;

      TextInputEditText etSystem = ViewBindings.findChildViewById(rootView, id);
      if (etSystem == null) {
        break missingId;
      }

      // Needs no null check; id keeps R.id.etSystem here, which is harmless because guideline2
      // sets id again before its own check.
      CoordinatorLayout flMainContainer = (CoordinatorLayout) rootView;

      id = R.id.guideline2;

      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ilSystem;

      TextInputLayout ilSystem = ViewBindings.findChildViewById(rootView, id);
      if (ilSystem == null) {
        break missingId;
      }

      id = R.id.ivLogo;

      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;

      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;

      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvReturnToLogin;

      MaterialTextView tvReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToLogin == null) {
        break missingId;
      }

      // The root is cast here as well as above, so rootView and flMainContainer refer to one
      // object.
      return new FragmentAuthSystemBinding((CoordinatorLayout) rootView, animationView, btConnect,
          clInnerContent, etSystem, flMainContainer, guideline2, ilSystem, ivLogo, scrollView,
          tvDescription, tvError, tvReturnToLogin);
    }
    // For example, a layout lacking tvReturnToLogin yields a message ending in
    // com.lorrelix.checklist:id/tvReturnToLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
