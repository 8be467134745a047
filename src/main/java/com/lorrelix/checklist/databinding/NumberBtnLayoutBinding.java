/*
 * Wraps the number_btn_layout layout, a LinearLayout root holding one LocalizedTextView. The root
 * is also exposed as numLayout. inflate builds the layout and passes its root to bind. bind casts
 * the root and finds the text view by id, throwing with that id's name if it is absent.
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

public final class NumberBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root view, because bind fills it from the cast root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LocalizedTextView numText;

  private NumberBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout numLayout,
      @NonNull LocalizedTextView numText) {
    this.rootView = rootView;
    this.numLayout = numLayout;
    this.numText = numText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.number_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberBtnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed because the layout's root carries this id. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is recorded.
      LinearLayout numLayout = (LinearLayout) rootView;

      // The only possible break follows this assignment, so id is always set when the exception
      // path runs.
      id = R.id.numText;
      LocalizedTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // numLayout and the cast root are the same object, so getRoot() and numLayout return one
      // view.
      return new NumberBtnLayoutBinding((LinearLayout) rootView, numLayout, numText);
    }
    // Only numText's resource name can end up in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
