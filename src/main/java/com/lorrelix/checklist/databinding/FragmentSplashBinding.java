/*
 * Binds fragment_splash, a layout whose root is itself a LottieAnimationView, so animationView and
 * getRoot both return the root. There is no child lookup: bind only rejects a null view and casts
 * it.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrelix.checklist.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Receives the same view twice, once as the root and once as animationView.
   */
  private FragmentSplashBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below with addView when asked.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A cast passes null through without error, so this check is what makes a null view fail here,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    LottieAnimationView view = (LottieAnimationView) rootView;

    return new FragmentSplashBinding((LottieAnimationView) rootView, view);
  }
}
