/*
 * Declares the data-binding type for fragment_shop_list, holding a template title, a
 * select-template button, a refresh layout and a recycler list as final fields. Every inflate and
 * bind entry point hands this layout id to ViewDataBinding, which builds the binding. The
 * overloads without a component fill it in with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrelix.checklist.R;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectTemplate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView templateTitle;

  /**
   * Subclasses pass in the views they mapped. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectTemplate, RecyclerView list, SwipeRefreshLayout refresh,
      TextView templateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectTemplate = btnSelectTemplate;
    this.list = list;
    this.refresh = refresh;
    this.templateTitle = templateTitle;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot go to the inflater as
    // given.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the view gets no layout params from a container.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  public static FragmentShopListBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
