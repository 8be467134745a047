/*
 * Wraps a view tree inflated from fragment_auth_limit, whose root is a ConstraintLayout, and holds
 * six of its child views as final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child by ID and constructs the binding only when all six are present;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentAuthLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvWarning;

  /**
   * Reachable only from bind, so every field is set to a view that was found.
   */
  private FragmentAuthLimitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFinish,
      @NonNull RecyclerView rvDevice, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvTextLimit, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.rvDevice = rvDevice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTextLimit = tvTextLimit;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand after inflation, never by the inflater, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentAuthLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the auth bindings, the root is not also exposed as a child field; it is cast to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentAuthLimitBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in the order btnFinish, rvDevice, toolbar, toolbar_title, tvTextLimit,
    // tvWarning, and the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.btnFinish;

      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rvDevice;

      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout ID uses an underscore while the field is camel case, so this is the one lookup
      // whose ID differs from its field name.
      id = R.id.toolbar_title;

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTextLimit;

      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.tvWarning;

      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new FragmentAuthLimitBinding((ConstraintLayout) rootView, btnFinish, rvDevice, toolbar,
          toolbarTitle, tvTextLimit, tvWarning);
    }
    // The numeric id is turned back into its resource name so that the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
