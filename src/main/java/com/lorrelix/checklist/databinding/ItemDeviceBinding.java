/*
 * Binds the item_device layout, whose root is a CardView, to seven child views: two image views,
 * an image button and four text views. The inflate methods build the layout and finish in bind,
 * which looks each child up by id inside a labelled block. bind builds an instance only if all
 * seven children are found. Otherwise it throws a NullPointerException that names the first id it
 * did not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * The card that getRoot returns; unlike the other views, it is taken by a cast and not looked up
   * by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView IVDevice;

  /**
   * This is a TextView; isActiveCheck is the separate ImageButton.
   */
  @NonNull
  public final TextView isActive;

  @NonNull
  public final ImageButton isActiveCheck;

  @NonNull
  public final ImageView iwChecking;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNameDevice;

  /**
   * The constructor is private, so bind is the only caller, and every argument it receives has
   * already passed a null check.
   */
  private ItemDeviceBinding(@NonNull CardView rootView, @NonNull ImageView IVDevice,
      @NonNull TextView isActive, @NonNull ImageButton isActiveCheck,
      @NonNull ImageView iwChecking, @NonNull TextView tvEntryTime,
      @NonNull TextView tvLocation, @NonNull TextView tvNameDevice) {
    this.rootView = rootView;
    this.IVDevice = IVDevice;
    this.isActive = isActive;
    this.isActiveCheck = isActiveCheck;
    this.iwChecking = iwChecking;
    this.tvEntryTime = tvEntryTime;
    this.tvLocation = tvLocation;
    this.tvNameDevice = tvNameDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached; attaching needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below can name the view that failed.
    int id;
    missingId: {
      // Children are checked in this order, so if both IVDevice and tvNameDevice are absent, only
      // IVDevice is reported.
      id = R.id.IVDevice;
      ImageView IVDevice = ViewBindings.findChildViewById(rootView, id);
      if (IVDevice == null) {
        break missingId;
      }

      id = R.id.isActive;
      TextView isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.isActiveCheck;
      ImageButton isActiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (isActiveCheck == null) {
        break missingId;
      }

      id = R.id.iwChecking;
      ImageView iwChecking = ViewBindings.findChildViewById(rootView, id);
      if (iwChecking == null) {
        break missingId;
      }

      id = R.id.tvEntryTime;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNameDevice;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type is caught only after all seven lookups
      // succeed; in that case a ClassCastException is thrown instead of the missing-view error.
      return new ItemDeviceBinding((CardView) rootView, IVDevice, isActive, isActiveCheck,
          iwChecking, tvEntryTime, tvLocation, tvNameDevice);
    }
    // getResourceName turns the failed id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
