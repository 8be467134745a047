/*
 * Ties the views of the confirm-location fragment layout to typed fields, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree from the layout and hand its
 * root to bind. bind finds each required child by id and builds the binding. A bind call on a view
 * inflated elsewhere follows the same path. If any required child is missing, bind throws instead
 * of returning a partly filled binding, so every public field is non-null once construction
 * succeeds.
 */
package com.lorrelix.checklist.locationConfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.locationConfirmation.R;

public final class FragmentConfirmLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialCardView cvOutOfRange;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvOutOfRange;

  @NonNull
  public final MaterialTextView tvShopAddress;

  @NonNull
  public final MaterialTextView tvShopName;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentConfirmLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull MaterialCardView cvOutOfRange,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvOutOfRange,
      @NonNull MaterialTextView tvShopAddress, @NonNull MaterialTextView tvShopName,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cvOutOfRange = cvOutOfRange;
    this.toolbar = toolbar;
    this.tvOutOfRange = tvOutOfRange;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. This way bind always
    // receives the layout root itself, not the parent that inflate returns when it attaches. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_confirm_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmLocationBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up. A break out of the labelled block leaves it on the first
    // missing view, and the error below names that view.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself.
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cvOutOfRange;
      MaterialCardView cvOutOfRange = ViewBindings.findChildViewById(rootView, id);
      if (cvOutOfRange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOutOfRange;
      MaterialTextView tvOutOfRange = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfRange == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      MaterialTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      MaterialTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentConfirmLocationBinding((ConstraintLayout) rootView, btnRefresh,
          cvOutOfRange, toolbar, tvOutOfRange, tvShopAddress, tvShopName, tvToolbarTitle);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
