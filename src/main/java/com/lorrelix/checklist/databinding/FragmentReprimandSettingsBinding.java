/*
 * Binds the reprimand-settings layout: a LinearLayout root holding three TextViews named
 * tvActions, tvDelete and tvEdit. Either inflate overload loads the layout and calls bind, which
 * looks up the three views in that order and passes them to the private constructor. If one is
 * absent, bind throws with its resource name.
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

public final class FragmentReprimandSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActions;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private FragmentReprimandSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActions, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvActions = tvActions;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprimandSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprimandSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attachToRoot false; when attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reprimand_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprimandSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view. For example, if
    // tvDelete is absent, tvActions has been found, id is R.id.tvDelete, and tvEdit is never
    // searched.
    missingId: {
      id = R.id.tvActions;
      TextView tvActions = ViewBindings.findChildViewById(rootView, id);
      if (tvActions == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException even though all three children were found.
      return new FragmentReprimandSettingsBinding((LinearLayout) rootView, tvActions, tvDelete,
          tvEdit);
    }
    // The numeric id is turned into its full resource name for the message, so the exception
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
