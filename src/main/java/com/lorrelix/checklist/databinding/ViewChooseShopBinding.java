/*
 * Binds a layout rooted at a LinearLayout holding an ImageView, a MaterialCardView, a
 * NotificationView, a ProgressBar and tvSelectedStore. inflate creates the root, optionally adds
 * it to a parent, and then calls bind. bind resolves each child by id in field order and throws on
 * the first one missing. Callers reach the views only through the public final fields, which never
 * change after construction.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.NotificationView;

public final class ViewChooseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionSync;

  @NonNull
  public final MaterialCardView chooseShopCard;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSelectedStore;

  private ViewChooseShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionSync,
      @NonNull MaterialCardView chooseShopCard, @NonNull NotificationView notificationView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSelectedStore) {
    this.rootView = rootView;
    this.actionSync = actionSync;
    this.chooseShopCard = chooseShopCard;
    this.notificationView = notificationView;
    this.progressBar = progressBar;
    this.tvSelectedStore = tvSelectedStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind
    // expects. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView. A break leaves id pointing at the missing view, so
    // later views are not searched.
    missingId: {
      id = R.id.actionSync;
      ImageView actionSync = ViewBindings.findChildViewById(rootView, id);
      if (actionSync == null) {
        break missingId;
      }

      id = R.id.chooseShopCard;
      MaterialCardView chooseShopCard = ViewBindings.findChildViewById(rootView, id);
      if (chooseShopCard == null) {
        break missingId;
      }

      id = R.id.notificationView;
      // NotificationView is looked up by its own type. The lookup returns it as that type, so a
      // view with this id of another type would fail there.
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSelectedStore;
      TextView tvSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all five children have
      // been found.
      return new ViewChooseShopBinding((LinearLayout) rootView, actionSync, chooseShopCard,
          notificationView, progressBar, tvSelectedStore);
    }
    // Reports the first absent id by name; for example, a missing progressBar gives a message
    // ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
