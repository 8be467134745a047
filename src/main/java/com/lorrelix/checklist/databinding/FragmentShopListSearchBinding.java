/*
 * Declares the data-binding type for fragment_shop_list_search: a search text field, a result list
 * and a not-found message, plus one bindable variable holding a CreateFragment. The variable is
 * written only through the abstract setView, and getView returns whatever was last set. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.CreateFragment;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class FragmentShopListSearchBinding extends ViewDataBinding {
  /**
   * Backing store for the view variable; it stays null until setView supplies a fragment.
   */
  @Bindable
  protected CreateFragment mView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LocalizedTextView notFoundMessage;

  @NonNull
  public final LocalizedEditText searchString;

  /**
   * Subclasses pass the mapped views; _localFieldCount is how many observable fields the base
   * class tracks.
   */
  protected FragmentShopListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LocalizedTextView notFoundMessage,
      LocalizedEditText searchString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.notFoundMessage = notFoundMessage;
    this.searchString = searchString;
  }

  /**
   * Implemented by the concrete binding, where setVariable with the view variable's id also ends
   * up.
   */
  public abstract void setView(@Nullable CreateFragment view);

  @Nullable
  public CreateFragment getView() {
    // Returns null if setView has not been called yet.
    return mView;
  }

  @NonNull
  public static FragmentShopListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given parent and attach flag.
    return ViewDataBinding.<FragmentShopListSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<FragmentShopListSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_list_search, null, false, component);
  }

  public static FragmentShopListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (FragmentShopListSearchBinding)bind(component, view, R.layout.fragment_shop_list_search);
  }
}
