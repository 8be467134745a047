/*
 * Declares the data-binding surface for the create layout: fixed references to a PagerTitleStrip
 * and a NoViewPager, plus one bindable variable, mView, holding a CreateFragment. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_create, and both bind
 * overloads end in ViewDataBinding's bind for the same layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). setView is left abstract, so the concrete subclass
 * decides what assigning the variable does, while getView only reads the field.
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
import androidx.viewpager.widget.PagerTitleStrip;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.CreateFragment;
import com.lorrelix.checklist.util.NoViewPager;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final PagerTitleStrip pagerTitleStrip;

  @NonNull
  public final NoViewPager viewPager;

  /**
   * Read by getView and written only through the subclass's setView.
   */
  @Bindable
  protected CreateFragment mView;

  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerTitleStrip pagerTitleStrip, NoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTitleStrip = pagerTitleStrip;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable CreateFragment view);

  @Nullable
  public CreateFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result comes back typed as this abstract class for the fragment_create layout.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not a
    // FragmentCreateBinding.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
