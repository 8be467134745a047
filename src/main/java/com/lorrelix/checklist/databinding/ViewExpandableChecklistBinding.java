/*
 * Base binding for an expandable checklist layout, exposing a counter, an expandable container, an
 * arrow icon, a RecyclerView and a title. Its inflate and bind overloads pass this layout's
 * resource id to the data binding runtime, using the default component unless one is given. The
 * runtime builds the concrete subclass, which maps the views and passes them to the constructor
 * here.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;

public abstract class ViewExpandableChecklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final ConstraintLayout expandableView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Fields are set once from views the subclass has already mapped; _localFieldCount is the number
   * of observable fields the runtime tracks.
   */
  protected ViewExpandableChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView counter, ConstraintLayout expandableView, ImageView icArrow,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.expandableView = expandableView;
    this.icArrow = icArrow;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewExpandableChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the runtime, returning the concrete
    // subclass.
    return ViewDataBinding.<ViewExpandableChecklistBinding>inflateInternal(inflater, R.layout.view_expandable_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root detached, without parent layout params.
    return ViewDataBinding.<ViewExpandableChecklistBinding>inflateInternal(inflater, R.layout.view_expandable_checklist, null, false, component);
  }

  public static ViewExpandableChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the result is cast to this base
    // type.
    return (ViewExpandableChecklistBinding)bind(component, view, R.layout.view_expandable_checklist);
  }
}
