/*
 * Binds the progress image layout: a ConstraintLayout root holding a ZoomageView, a ProgressBar, a
 * retry LinearLayout with an AppCompatButton, and two LocalizedTextViews. The inflate overloads
 * create the view tree and hand it to bind. bind looks up the six children by id in a fixed order
 * and builds the binding only when every one is found. It throws with the resource name of the
 * first child it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.ui.view.zoomage.ZoomageView;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * View binding for a zoomable image with its progress, retry and source views.
 */
public final class ProgressImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LocalizedTextView from the app's own localization package, not a plain TextView, so a
   * TextView under this id fails the cast in bind.
   */
  @NonNull
  public final LocalizedTextView nameSource;

  /**
   * ZoomageView comes from the app's core zoomage package. The lookup in bind casts to it.
   */
  @NonNull
  public final ZoomageView photoHintView;

  @NonNull
  public final ProgressBar progressHint;

  @NonNull
  public final AppCompatButton retryBtn;

  /**
   * Held apart from retryBtn, so the container and the button inside it can be handled separately.
   */
  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final LocalizedTextView uploadDate;

  private ProgressImageLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LocalizedTextView nameSource, @NonNull final ZoomageView photoHintView,
      @NonNull final ProgressBar progressHint, @NonNull final AppCompatButton retryBtn,
      @NonNull final LinearLayout retryView, @NonNull final LocalizedTextView uploadDate) {
    this.rootView = rootView;
    this.nameSource = nameSource;
    this.photoHintView = photoHintView;
    this.progressHint = progressHint;
    this.retryBtn = retryBtn;
    this.retryView = retryView;
    this.uploadDate = uploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root rather than parent. The
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.progress_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is nameSource, photoHintView, progressHint, retryBtn, retryView,
    // uploadDate. If only uploadDate is missing, the five earlier lookups succeed and the message
    // names uploadDate.
    missingId: {
      id = R.id.nameSource;
      LocalizedTextView nameSource = ViewBindings.findChildViewById(rootView, id);
      if (nameSource == null) {
        break missingId;
      }

      id = R.id.photoHintView;
      ZoomageView photoHintView = ViewBindings.findChildViewById(rootView, id);
      if (photoHintView == null) {
        break missingId;
      }

      id = R.id.progressHint;
      ProgressBar progressHint = ViewBindings.findChildViewById(rootView, id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retryView;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.uploadDate;
      LocalizedTextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children are found.
      return new ProgressImageLayoutBinding((ConstraintLayout) rootView, nameSource, photoHintView,
          progressHint, retryBtn, retryView, uploadDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
