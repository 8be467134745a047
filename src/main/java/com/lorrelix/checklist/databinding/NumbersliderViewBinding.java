/*
 * Wraps the numberslider_view layout, a LinearLayout root exposed as both rootView and
 * activityMain, holding three LocalizedTextViews. inflate builds the layout and passes the root to
 * bind. bind takes the root by cast and then resolves the current, next and previous text views by
 * id. It throws naming the first absent id, or returns a binding with every field set.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class NumbersliderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LocalizedTextView sidespinnerViewCurrentValue;

  @NonNull
  public final LocalizedTextView sidespinnerViewNext;

  @NonNull
  public final LocalizedTextView sidespinnerViewPrevious;

  private NumbersliderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain,
      @NonNull LocalizedTextView sidespinnerViewCurrentValue,
      @NonNull LocalizedTextView sidespinnerViewNext,
      @NonNull LocalizedTextView sidespinnerViewPrevious) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.sidespinnerViewCurrentValue = sidespinnerViewCurrentValue;
    this.sidespinnerViewNext = sidespinnerViewNext;
    this.sidespinnerViewPrevious = sidespinnerViewPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumbersliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumbersliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. A true attachToParent adds the view
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.numberslider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumbersliderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by cast instead of findChildViewById. A
      // root that is not a LinearLayout throws ClassCastException at this line, before any id
      // lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      // The layout ids are snake_case, and the lookups run current value, next, then previous. The
      // field order is different: previous is declared last, yet it is checked last here as well.
      id = R.id.sidespinner_view_current_value;
      LocalizedTextView sidespinnerViewCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (sidespinnerViewCurrentValue == null) {
        break missingId;
      }

      id = R.id.sidespinner_view_next;
      LocalizedTextView sidespinnerViewNext = ViewBindings.findChildViewById(rootView, id);
      if (sidespinnerViewNext == null) {
        break missingId;
      }

      // Checked only after current and next were both found, so it is named only when it alone, or
      // it first, is missing.
      id = R.id.sidespinner_view_previous;
      LocalizedTextView sidespinnerViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (sidespinnerViewPrevious == null) {
        break missingId;
      }

      // activityMain and the cast root passed here are the same object, so getRoot() and
      // activityMain return one view.
      return new NumbersliderViewBinding((LinearLayout) rootView, activityMain,
          sidespinnerViewCurrentValue, sidespinnerViewNext, sidespinnerViewPrevious);
    }
    // id holds whichever of the three sidespinner ids failed, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
