/*
 * Binds the claims list screen layout, a LinearLayout root, to seven typed view fields. The two
 * inflate overloads inflate that layout and hand its root to bind. bind looks up each child by id
 * in a fixed order and returns a binding only when all of them are present. The first missing id
 * is reported by its resource name in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

/**
 * Instances are built only by bind after every lookup succeeds, so each public field refers to a
 * real view.
 */
public final class FragmentClaimsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView claimsRecycler;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final TextView noClaimsText;

  @NonNull
  public final Toolbar toolbarClaims;

  @NonNull
  public final TextView tvToolbarCounter;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentClaimsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView claimsRecycler, @NonNull RecyclerView filterRecycler,
      @NonNull ImageView fullscreenImage, @NonNull TextView noClaimsText,
      @NonNull Toolbar toolbarClaims, @NonNull TextView tvToolbarCounter,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.claimsRecycler = claimsRecycler;
    this.filterRecycler = filterRecycler;
    this.fullscreenImage = fullscreenImage;
    this.noClaimsText = noClaimsText;
    this.toolbarClaims = toolbarClaims;
    this.tvToolbarCounter = tvToolbarCounter;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind always receives the inflated root; attaching happens explicitly
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claims_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and leaves id set to the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.claimsRecycler;
      RecyclerView claimsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (claimsRecycler == null) {
        break missingId;
      }

      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.fullscreenImage;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.noClaimsText;
      TextView noClaimsText = ViewBindings.findChildViewById(rootView, id);
      if (noClaimsText == null) {
        break missingId;
      }

      id = R.id.toolbarClaims;
      Toolbar toolbarClaims = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaims == null) {
        break missingId;
      }

      id = R.id.tvToolbarCounter;
      TextView tvToolbarCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCounter == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentClaimsListBinding((LinearLayout) rootView, claimsRecycler, filterRecycler,
          fullscreenImage, noClaimsText, toolbarClaims, tvToolbarCounter, tvToolbarTitle);
    }
    // Converts the failing id to its package:type/entry resource name. If tvToolbarCounter were
    // absent, the message would end in id/tvToolbarCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
