/*
 * Binds view_filed_info with view binding: a label TextView, a text TextView and a plain divider
 * view, found once by id and kept in final fields. inflate inflates without attaching, adds the
 * root to parent itself when asked, and then calls bind. bind stops at the first missing id and
 * throws with that id's resource name.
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
import com.lorrelix.checklist.R;

/**
 * Binds view_filed_info: a label, its text and a divider below them.
 */
public final class ViewFiledInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View divider;

  private ViewFiledInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel,
      @NonNull TextView tvText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiledInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiledInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, and bind
    // would then search from the parent.
    View root = inflater.inflate(R.layout.view_filed_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiledInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any view class with that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewFiledInfoBinding((LinearLayout) rootView, tvLabel, tvText, divider);
    }
    // For a missing divider the message ends in id/divider, after the resource package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
