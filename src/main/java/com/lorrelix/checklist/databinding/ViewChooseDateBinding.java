/*
 * Binds a layout rooted at a HorizontalScrollView that holds four TextViews, each exposed as a
 * named field. inflate creates the view detached, adds it to a parent only on request, and passes
 * it to bind. bind finds each text view by id and fails with the first missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ViewChooseDateBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final TextView chooseSevenDaysTv;

  @NonNull
  public final TextView chooseThirtyDaysTv;

  @NonNull
  public final TextView chooseThreeDaysTv;

  private ViewChooseDateBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView chooseDateTv, @NonNull TextView chooseSevenDaysTv,
      @NonNull TextView chooseThirtyDaysTv, @NonNull TextView chooseThreeDaysTv) {
    this.rootView = rootView;
    this.chooseDateTv = chooseDateTv;
    this.chooseSevenDaysTv = chooseSevenDaysTv;
    this.chooseThirtyDaysTv = chooseThirtyDaysTv;
    this.chooseThreeDaysTv = chooseThreeDaysTv;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done next, so bind always gets the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseDateBinding bind(@NonNull View rootView) {
    // id holds the most recent id looked up, which the exception path after the block reads.
    int id;
    missingId: {
      id = R.id.chooseDateTv;
      TextView chooseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateTv == null) {
        break missingId;
      }

      id = R.id.chooseSevenDaysTv;
      TextView chooseSevenDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSevenDaysTv == null) {
        break missingId;
      }

      id = R.id.chooseThirtyDaysTv;
      TextView chooseThirtyDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseThirtyDaysTv == null) {
        break missingId;
      }

      id = R.id.chooseThreeDaysTv;
      TextView chooseThreeDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseThreeDaysTv == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView. Any other type throws ClassCastException here,
      // after all four lookups succeed.
      return new ViewChooseDateBinding((HorizontalScrollView) rootView, chooseDateTv,
          chooseSevenDaysTv, chooseThirtyDaysTv, chooseThreeDaysTv);
    }
    // For example, if chooseThirtyDaysTv is absent, id is R.id.chooseThirtyDaysTv and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
