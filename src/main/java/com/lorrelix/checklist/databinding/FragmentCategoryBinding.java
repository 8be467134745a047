/*
 * Exposes the three named views of the fragment_category layout as typed fields, and provides
 * static ways to get a binding for that layout. A binding comes either from inflating the layout
 * or from attaching to a view that is already inflated. The fields are final and are set once by a
 * subclass constructor, which receives the views already located. The overloads without a
 * component pass the default data binding component to their deprecated counterparts, which hand
 * the layout id to the data binding library.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.EditCommentView;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;
import com.lorrelix.checklist.util.EmptyRecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditCommentView editCommentLayout;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final LocalizedTextView listEmptyText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The three views arrive
   * already found by the caller, in parameter order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCommentView editCommentLayout, EmptyRecyclerView list,
      LocalizedTextView listEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCommentLayout = editCommentLayout;
    this.list = list;
    this.listEmptyText = listEmptyText;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call keyed on R.layout.fragment_category.
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call is given the layout id, so view must be the root of an inflated
    // fragment_category layout for the result to be this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
