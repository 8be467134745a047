/*
 * Binds the record view layout: a LinearLayout root holding a HoldingButtonLayout, a plain View,
 * an ImageView, two TextViews and an inner LinearLayout. Both inflate overloads end in bind. bind
 * resolves the six children by id in a fixed order and builds the binding when all are found.
 * Otherwise it throws, naming the first id that could not be found.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout;

/**
 * View binding for the record view with its holding layout, time and slide-to-cancel views.
 */
public final class RecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HoldingButtonLayout is from the app's widgets.holding package. bind casts the found view to
   * it.
   */
  @NonNull
  public final HoldingButtonLayout holdingLayout;

  /**
   * Typed as a plain View, so any widget under this id is accepted without a cast failure.
   */
  @NonNull
  public final View imageRec;

  @NonNull
  public final ImageView recordView;

  @NonNull
  public final TextView slideToCancel;

  @NonNull
  public final TextView time;

  /**
   * A second LinearLayout besides the root. It is found among the root's descendants, not taken
   * from the root.
   */
  @NonNull
  public final LinearLayout timeLayout;

  private RecordViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final HoldingButtonLayout holdingLayout, @NonNull final View imageRec,
      @NonNull final ImageView recordView, @NonNull final TextView slideToCancel,
      @NonNull final TextView time, @NonNull final LinearLayout timeLayout) {
    this.rootView = rootView;
    this.holdingLayout = holdingLayout;
    this.imageRec = imageRec;
    this.recordView = recordView;
    this.slideToCancel = slideToCancel;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root that bind expects. Attaching to
    // parent, when asked, happens separately through addView.
    View root = inflater.inflate(R.layout.record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is holdingLayout, imageRec, recordView, slideToCancel, time, timeLayout. If
    // holdingLayout is missing, the block exits at once and the message names holdingLayout, even
    // if later views are also absent.
    missingId: {
      id = R.id.holdingLayout;
      HoldingButtonLayout holdingLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingLayout == null) {
        break missingId;
      }

      id = R.id.imageRec;
      View imageRec = ViewBindings.findChildViewById(rootView, id);
      if (imageRec == null) {
        break missingId;
      }

      id = R.id.recordView;
      ImageView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.slideToCancel;
      TextView slideToCancel = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // after all six children have been found.
      return new RecordViewBinding((LinearLayout) rootView, holdingLayout, imageRec, recordView,
          slideToCancel, time, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
