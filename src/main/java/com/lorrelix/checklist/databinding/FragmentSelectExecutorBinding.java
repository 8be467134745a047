/*
 * Binds the executor-selection layout held in a FrameLayout root to typed references for a confirm
 * button, six filter field views and a no-users label. The loading area is kept as a nested
 * LayoutLoadingBinding. inflate forwards the inflated root to bind. bind looks up the nine
 * children in order and builds the instance only when all were found, otherwise throwing a
 * NullPointerException that names the first missing ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.FilterFieldCheckboxView;
import com.lorrelix.checklist.ui.view.FilterFieldView;

public final class FragmentSelectExecutorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabConfirmSelect;

  /**
   * Five fields share the FilterFieldView type, so each one is told apart only by the ID it was
   * looked up with in bind.
   */
  @NonNull
  public final FilterFieldView ffCompany;

  @NonNull
  public final FilterFieldView ffDivisions;

  @NonNull
  public final FilterFieldView ffRegions;

  @NonNull
  public final FilterFieldView ffShops;

  @NonNull
  public final FilterFieldView ffUsers;

  @NonNull
  public final FilterFieldCheckboxView ffYourself;

  /**
   * The nested binding is built from the loading view, not the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final TextView tvNoUsers;

  private FragmentSelectExecutorBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabConfirmSelect, @NonNull FilterFieldView ffCompany,
      @NonNull FilterFieldView ffDivisions, @NonNull FilterFieldView ffRegions,
      @NonNull FilterFieldView ffShops, @NonNull FilterFieldView ffUsers,
      @NonNull FilterFieldCheckboxView ffYourself, @NonNull LayoutLoadingBinding loading,
      @NonNull TextView tvNoUsers) {
    this.rootView = rootView;
    this.fabConfirmSelect = fabConfirmSelect;
    this.ffCompany = ffCompany;
    this.ffDivisions = ffDivisions;
    this.ffRegions = ffRegions;
    this.ffShops = ffShops;
    this.ffUsers = ffUsers;
    this.ffYourself = ffYourself;
    this.loading = loading;
    this.tvNoUsers = tvNoUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout's root rather than the parent, and
    // addView attaches it once; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_executor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExecutorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here to the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.fabConfirmSelect;
      FloatingActionButton fabConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabConfirmSelect == null) {
        break missingId;
      }

      id = R.id.ffCompany;
      FilterFieldView ffCompany = ViewBindings.findChildViewById(rootView, id);
      if (ffCompany == null) {
        break missingId;
      }

      id = R.id.ffDivisions;
      FilterFieldView ffDivisions = ViewBindings.findChildViewById(rootView, id);
      if (ffDivisions == null) {
        break missingId;
      }

      id = R.id.ffRegions;
      FilterFieldView ffRegions = ViewBindings.findChildViewById(rootView, id);
      if (ffRegions == null) {
        break missingId;
      }

      id = R.id.ffShops;
      FilterFieldView ffShops = ViewBindings.findChildViewById(rootView, id);
      if (ffShops == null) {
        break missingId;
      }

      id = R.id.ffUsers;
      FilterFieldView ffUsers = ViewBindings.findChildViewById(rootView, id);
      if (ffUsers == null) {
        break missingId;
      }

      id = R.id.ffYourself;
      FilterFieldCheckboxView ffYourself = ViewBindings.findChildViewById(rootView, id);
      if (ffYourself == null) {
        break missingId;
      }

      id = R.id.loading;
      // Taken as a plain View because the next line wraps it in LayoutLoadingBinding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.tvNoUsers;
      TextView tvNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUsers == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException after all
      // lookups succeeded.
      return new FragmentSelectExecutorBinding((FrameLayout) rootView, fabConfirmSelect, ffCompany,
          ffDivisions, ffRegions, ffShops, ffUsers, ffYourself, binding_loading, tvNoUsers);
    }
    // For example, if ffRegions is absent, the earlier lookups pass, id holds R.id.ffRegions, and
    // the message ends with a name of the form package:id/ffRegions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
