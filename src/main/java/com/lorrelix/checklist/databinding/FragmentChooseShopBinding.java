/*
 * Binds the choose-shop layout, a ConstraintLayout holding a floating action button and an
 * included view wrapped in a ViewChooseShopBinding. inflate inflates without attaching and adds
 * the root itself when asked, so bind always gets the layout root. bind resolves fabCallTo before
 * the included view and throws with the resource name of the first view that is missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;

public final class FragmentChooseShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabCallTo;

  @NonNull
  public final ViewChooseShopBinding inChooseShop;

  private FragmentChooseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabCallTo, @NonNull ViewChooseShopBinding inChooseShop) {
    this.rootView = rootView;
    this.fabCallTo = fabCallTo;
    this.inChooseShop = inChooseShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseShopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. So if fabCallTo is found but inChooseShop is not, the
    // message names inChooseShop.
    missingId: {
      id = R.id.fabCallTo;
      FloatingActionButton fabCallTo = ViewBindings.findChildViewById(rootView, id);
      if (fabCallTo == null) {
        break missingId;
      }

      id = R.id.inChooseShop;
      View inChooseShop = ViewBindings.findChildViewById(rootView, id);
      if (inChooseShop == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, which becomes the inChooseShop field.
      ViewChooseShopBinding inChooseShopBinding = ViewChooseShopBinding.bind(inChooseShop);

      return new FragmentChooseShopBinding((ConstraintLayout) rootView, fabCallTo,
          inChooseShopBinding);
    }
    // Reached only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
