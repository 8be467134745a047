/*
 * Gives typed, non-null access to the views of the fragment_add_application layout, so callers do
 * not repeat id lookups. Both inflate methods end in bind, and a caller can also call bind
 * directly on a view tree it already holds. bind looks up fourteen child ids in a fixed order and
 * builds an instance only when every one is found; otherwise it throws. getRoot returns the
 * ConstraintLayout at the top of the tree, ready to hand to a fragment or activity.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class FragmentAddApplicationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the interface's View
   * to the layout's actual ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Declared as a TextView despite its name, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView maxInstanceCount;

  @NonNull
  public final TextView maxInstanceCountTitle;

  @NonNull
  public final TextView minInstanceCount;

  @NonNull
  public final TextView minInstanceCountTitle;

  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressFill;

  @NonNull
  public final TextView progressFillTitle;

  @NonNull
  public final RecyclerView rvApplications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoApplicationsAvailable;

  /**
   * Private, so instances come only from bind, which guarantees that every field below is
   * non-null.
   */
  private FragmentAddApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAdd, @NonNull TextView btnSave,
      @NonNull TextView maxInstanceCount, @NonNull TextView maxInstanceCountTitle,
      @NonNull TextView minInstanceCount, @NonNull TextView minInstanceCountTitle,
      @NonNull LinearLayout minMax, @NonNull ProgressBar progressBar,
      @NonNull TextView progressFill, @NonNull TextView progressFillTitle,
      @NonNull RecyclerView rvApplications, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoApplicationsAvailable) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.maxInstanceCount = maxInstanceCount;
    this.maxInstanceCountTitle = maxInstanceCountTitle;
    this.minInstanceCount = minInstanceCount;
    this.minInstanceCountTitle = minInstanceCountTitle;
    this.minMax = minMax;
    this.progressBar = progressBar;
    this.progressFill = progressFill;
    this.progressFillTitle = progressFillTitle;
    this.rvApplications = rvApplications;
    this.toolbar = toolbar;
    this.tvNoApplicationsAvailable = tvNoApplicationsAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, so it is the view to attach or return from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentAddApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always false
    // here, because inflate with attaching returns the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_add_application, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddApplicationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block's only other exit
    // is the return at its end.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view with this id exists under rootView; a view of
      // another type fails the assignment with a ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.maxInstanceCount;
      TextView maxInstanceCount = ViewBindings.findChildViewById(rootView, id);
      if (maxInstanceCount == null) {
        break missingId;
      }

      id = R.id.maxInstanceCountTitle;
      TextView maxInstanceCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxInstanceCountTitle == null) {
        break missingId;
      }

      id = R.id.minInstanceCount;
      TextView minInstanceCount = ViewBindings.findChildViewById(rootView, id);
      if (minInstanceCount == null) {
        break missingId;
      }

      id = R.id.minInstanceCountTitle;
      TextView minInstanceCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (minInstanceCountTitle == null) {
        break missingId;
      }

      id = R.id.minMax;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressFill;
      TextView progressFill = ViewBindings.findChildViewById(rootView, id);
      if (progressFill == null) {
        break missingId;
      }

      id = R.id.progressFillTitle;
      TextView progressFillTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressFillTitle == null) {
        break missingId;
      }

      id = R.id.rvApplications;
      RecyclerView rvApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvApplications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoApplicationsAvailable;
      TextView tvNoApplicationsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoApplicationsAvailable == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new FragmentAddApplicationBinding((ConstraintLayout) rootView, appBarLayout, btnAdd,
          btnSave, maxInstanceCount, maxInstanceCountTitle, minInstanceCount,
          minInstanceCountTitle, minMax, progressBar, progressFill, progressFillTitle,
          rvApplications, toolbar, tvNoApplicationsAvailable);
    }
    // Example: if btnAdd is absent, id still equals R.id.btnAdd, and getResourceName yields a
    // package:id/btnAdd style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one never run, so only the first missing view in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
