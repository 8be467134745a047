/*
 * Wraps a view tree inflated from fragment_auth and exposes each of its required views as a final
 * field, so callers reach them without further lookups. Both inflate overloads build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order and hands all of them to the
 * private constructor in one call. As a result, a returned instance never holds a missing view:
 * the first absent ID stops the lookups and is reported by name. The root must be a
 * CoordinatorLayout, and it is exposed twice, through getRoot and through flMainContainer.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same object in flMainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btBiometric;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MaterialTextView btMicrosoftLogin;

  @NonNull
  public final MaterialTextView btSsoLogin;

  @NonNull
  public final ConstraintLayout clInnerContent;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etServer;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the very instance
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout flMainContainer;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextInputLayout ilLogin;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputLayout ilServer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch swServer;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvServerLabelForSwitch;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked for null.
   */
  private FragmentAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrier,
      @NonNull MaterialButton btBiometric, @NonNull MaterialButton btLogin,
      @NonNull MaterialTextView btMicrosoftLogin, @NonNull MaterialTextView btSsoLogin,
      @NonNull ConstraintLayout clInnerContent, @NonNull TextInputEditText etLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etServer,
      @NonNull CoordinatorLayout flMainContainer, @NonNull Guideline guideline4,
      @NonNull TextInputLayout ilLogin, @NonNull TextInputLayout ilPassword,
      @NonNull TextInputLayout ilServer, @NonNull ImageView ivLogo, @NonNull ScrollView scrollView,
      @NonNull Switch swServer, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvForgotPassword,
      @NonNull MaterialTextView tvServerLabelForSwitch) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrier = barrier;
    this.btBiometric = btBiometric;
    this.btLogin = btLogin;
    this.btMicrosoftLogin = btMicrosoftLogin;
    this.btSsoLogin = btSsoLogin;
    this.clInnerContent = clInnerContent;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.etServer = etServer;
    this.flMainContainer = flMainContainer;
    this.guideline4 = guideline4;
    this.ilLogin = ilLogin;
    this.ilPassword = ilPassword;
    this.ilServer = ilServer;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.swServer = swServer;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvServerLabelForSwitch = tvServerLabelForSwitch;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout held since construction; the binding
   * keeps no other state.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent afterwards only if asked,
   * so bind receives the layout's own root rather than parent. Passing parent still lets the
   * inflater build layout params that fit it. attachToParent true requires a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from fragment_auth or a layout with the same IDs and types; a root that is
   * not a CoordinatorLayout fails its cast with ClassCastException.
   */
  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {

    // Holds the ID of the lookup in progress, so the error below can name exactly the view that
    // was not found.
    int id;
    // Each failed null check breaks out of this labelled block, which skips the return; reaching
    // the return means every lookup succeeded. Lookups run top to bottom, so when several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.animationView;

      // The match is cast to the declared type on assignment, so a view that has the right ID but
      // a different type throws ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier;

      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btBiometric;

      MaterialButton btBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btBiometric == null) {
        break missingId;
      }

      id = R.id.btLogin;

      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btMicrosoftLogin;

      MaterialTextView btMicrosoftLogin = ViewBindings.findChildViewById(rootView, id);
      if (btMicrosoftLogin == null) {
        break missingId;
      }

      id = R.id.btSsoLogin;

      MaterialTextView btSsoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btSsoLogin == null) {
        break missingId;
      }

      id = R.id.clInnerContent;

      ConstraintLayout clInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (clInnerContent == null) {
        break missingId;
      }

      id = R.id.etLogin;

      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;

      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etServer;

      TextInputEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root is the container; id still holds
      // R.id.etServer, which is never reported because the next step sets id again before any
      // check.
      CoordinatorLayout flMainContainer = (CoordinatorLayout) rootView;

      id = R.id.guideline4;

      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ilLogin;

      TextInputLayout ilLogin = ViewBindings.findChildViewById(rootView, id);
      if (ilLogin == null) {
        break missingId;
      }

      id = R.id.ilPassword;

      TextInputLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.ilServer;

      TextInputLayout ilServer = ViewBindings.findChildViewById(rootView, id);
      if (ilServer == null) {
        break missingId;
      }

      id = R.id.ivLogo;

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swServer;

      Switch swServer = ViewBindings.findChildViewById(rootView, id);
      if (swServer == null) {
        break missingId;
      }

      id = R.id.tvError;

      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;

      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvServerLabelForSwitch;

      MaterialTextView tvServerLabelForSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLabelForSwitch == null) {
        break missingId;
      }

      return new FragmentAuthBinding((CoordinatorLayout) rootView, animationView, barrier,
          btBiometric, btLogin, btMicrosoftLogin, btSsoLogin, clInnerContent, etLogin, etPassword,
          etServer, flMainContainer, guideline4, ilLogin, ilPassword, ilServer, ivLogo, scrollView,
          swServer, tvError, tvForgotPassword, tvServerLabelForSwitch);
    }
    // getResourceName gives the package:type/entry form, so a missing etServer yields a message
    // ending in com.lorrelix.checklist:id/etServer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
