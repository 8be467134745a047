/*
 * Turns the fragment_promo_dto layout into one object that holds typed references to its root and
 * seven named child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by id and fails on the first one it cannot find. Once built, the object only hands out
 * those references and keeps no other state.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lorrelix.checklist.R;

public final class FragmentPromoDtoBinding implements ViewBinding {
  /**
   * The same view that getRoot returns, typed as CoordinatorLayout because bind casts the root to
   * that class when it builds the object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextView tvPromoError;

  @NonNull
  public final TextView tvSelectedStore;

  private FragmentPromoDtoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnBack,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvPromo,
      @NonNull TextInputEditText search, @NonNull TextView tvPromoError,
      @NonNull TextView tvSelectedStore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.loading = loading;
    this.rvPromo = rvPromo;
    this.search = search;
    this.tvPromoError = tvPromoError;
    this.tvSelectedStore = tvSelectedStore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoDtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoDtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a supplied parent only shapes the root's layout
    // parameters. Attaching, when asked, happens on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_dto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoDtoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the missing view. With both btnBack and loading absent, the checks stop at btnBack and the
    // message names only it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvPromoError;
      TextView tvPromoError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoError == null) {
        break missingId;
      }

      id = R.id.tvSelectedStore;
      TextView tvSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStore == null) {
        break missingId;
      }

      return new FragmentPromoDtoBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          loading, rvPromo, search, tvPromoError, tvSelectedStore);
    }
    // getResourceName gives the full name of the id in package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
