/*
 * Binds the choose-date layout, a ConstraintLayout whose only exposed child is an included layout
 * reached through its own ViewChooseDateBinding. inflate inflates detached and attaches the root
 * itself when asked. bind finds the included view and wraps it, or throws with the resource name
 * if that view is absent.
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

import com.lorrelix.checklist.R;

public final class FragmentChooseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewChooseDateBinding inChooseShop;

  private FragmentChooseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChooseDateBinding inChooseShop) {
    this.rootView = rootView;
    this.inChooseShop = inChooseShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inChooseShop;
      // Looked up as a plain View because the field keeps the nested binding, not the view.
      View inChooseShop = ViewBindings.findChildViewById(rootView, id);
      if (inChooseShop == null) {
        break missingId;
      }
      // The nested bind runs on the included view only after that view is known to exist.
      ViewChooseDateBinding inChooseShopBinding = ViewChooseDateBinding.bind(inChooseShop);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChooseDateBinding((ConstraintLayout) rootView, inChooseShopBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
