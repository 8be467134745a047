/*
 * Binds the fragment_chatlist layout: inflate builds the tree, and bind finds six child views by
 * id and keeps them in public final fields for the screen code. getRoot gives the ConstraintLayout
 * to display. Lookups run in a fixed order, and the first missing view ends bind with a
 * NullPointerException naming its id.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.MuteAndSearchCommentsToolbar;

public final class FragmentChatlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final FrameLayout layoutNoChatsFound;

  @NonNull
  public final FrameLayout layoutNoInternet;

  @NonNull
  public final ContentLoadingProgressBar pbChatsLoading;

  @NonNull
  public final RecyclerView recyclerChats;

  @NonNull
  public final MuteAndSearchCommentsToolbar toolbar;

  /**
   * Private, so instances come only from bind, with all six views already found.
   */
  private FragmentChatlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabScrollToTop, @NonNull FrameLayout layoutNoChatsFound,
      @NonNull FrameLayout layoutNoInternet, @NonNull ContentLoadingProgressBar pbChatsLoading,
      @NonNull RecyclerView recyclerChats, @NonNull MuteAndSearchCommentsToolbar toolbar) {
    this.rootView = rootView;
    this.fabScrollToTop = fabScrollToTop;
    this.layoutNoChatsFound = layoutNoChatsFound;
    this.layoutNoInternet = layoutNoInternet;
    this.pbChatsLoading = pbChatsLoading;
    this.recyclerChats = recyclerChats;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root; attaching to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_chatlist, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing view is reported. Example: if both pbChatsLoading and toolbar are
    // absent, the break happens at pbChatsLoading, so the message names that id.
    missingId: {
      id = R.id.fabScrollToTop;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.layoutNoChatsFound;
      FrameLayout layoutNoChatsFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChatsFound == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      FrameLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.pbChatsLoading;
      ContentLoadingProgressBar pbChatsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbChatsLoading == null) {
        break missingId;
      }

      id = R.id.recyclerChats;
      RecyclerView recyclerChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChats == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide constant, also looked up by FragmentChatDetailsBinding in its
      // own layout.
      id = R.id.toolbar;
      MuteAndSearchCommentsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new FragmentChatlistBinding((ConstraintLayout) rootView, fabScrollToTop,
          layoutNoChatsFound, layoutNoInternet, pbChatsLoading, recyclerChats, toolbar);
    }
    // The exception message ends in the full resource name, e.g.
    // "com.lorrelix.checklist.comment:id/recyclerChats".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
