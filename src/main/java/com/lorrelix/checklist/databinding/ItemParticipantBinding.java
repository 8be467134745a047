/*
 * Gives typed access to the item_participant layout through the data binding library: name, photo
 * and position are set once by the subclass constructor. The two-argument and one-argument inflate
 * overloads, and bind without a component, pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. The deprecated inflate overloads create the view through
 * ViewDataBinding.inflateInternal, and the deprecated bind goes through ViewDataBinding's static
 * bind with this layout's ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;

public abstract class ItemParticipantBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final AvatarView photo;

  @NonNull
  public final TextView position;

  /**
   * _localFieldCount is how many observable objects the binding tracks by index.
   * ItemParticipantBindingImpl passes 0, since this layout binds no variables.
   */
  protected ItemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, AvatarView photo, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.photo = photo;
    this.position = position;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding, not the parent, even when attachToRoot is true.
    return ViewDataBinding.<ItemParticipantBinding>inflateInternal(inflater, R.layout.item_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached and its layout_
    // attributes are not applied.
    return ViewDataBinding.<ItemParticipantBinding>inflateInternal(inflater, R.layout.item_participant, null, false, component);
  }

  public static ItemParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_participant. A view from another layout
    // yields a different binding type.
    return (ItemParticipantBinding)bind(component, view, R.layout.item_participant);
  }
}
