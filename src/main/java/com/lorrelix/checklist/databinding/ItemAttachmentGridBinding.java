/*
 * Declares the data-binding holder for the attachment grid cell, with public fields for its add
 * icon, image card, image, error icon, progress indicator, unknown-attachment icon and the
 * itemCard root. The class is abstract. The static inflate and bind methods go through
 * ViewDataBinding, which produces the concrete subclass for R.layout.item_attachment_grid.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that accept it, so each operation has one shared path.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrelix.checklist.R;

public abstract class ItemAttachmentGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView unknownAttachment;

  /**
   * Subclasses pass views already resolved from the layout. _localFieldCount goes straight to
   * ViewDataBinding, and the fields are assigned once here.
   */
  protected ItemAttachmentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, CardView cardImage, ImageView image, ConstraintLayout itemCard,
      ImageView ivError, CircularProgressIndicator progressIndicator, ImageView unknownAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.cardImage = cardImage;
    this.image = image;
    this.itemCard = itemCard;
    this.ivError = ivError;
    this.progressIndicator = progressIndicator;
    this.unknownAttachment = unknownAttachment;
  }

  @NonNull
  public static ItemAttachmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAttachmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight through, so attaching is left to
    // inflateInternal rather than done with addView as in the ViewBinding classes.
    return ViewDataBinding.<ItemAttachmentGridBinding>inflateInternal(inflater, R.layout.item_attachment_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAttachmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemAttachmentGridBinding>inflateInternal(inflater, R.layout.item_attachment_grid, null, false, component);
  }

  @NonNull
  public static ItemAttachmentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAttachmentGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind for R.layout.item_attachment_grid
    // and narrows it to this type.
    return (ItemAttachmentGridBinding)bind(component, view, R.layout.item_attachment_grid);
  }
}
