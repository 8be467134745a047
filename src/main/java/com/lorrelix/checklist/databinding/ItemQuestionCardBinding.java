/*
 * Declares typed fields for the question card layout, a plain View and a LinearLayout, on the
 * data-binding base class. Each inflate and bind overload resolves to the base class's
 * inflateInternal or bind with this layout's id. The overloads without a component take
 * DataBindingUtil's default one. The returned object is a concrete subclass such as
 * ItemQuestionCardBindingImpl, which supplies both views.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ItemQuestionCardBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  @NonNull
  public final LinearLayout core;

  /**
   * colorView is typed as a plain View, so only View methods are available on it without a further
   * cast.
   */
  protected ItemQuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorView, LinearLayout core) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.core = core;
  }

  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; with attachToRoot true and a parent, the
    // inflated layout is added to that parent.
    return ViewDataBinding.<ItemQuestionCardBinding>inflateInternal(inflater, R.layout.item_question_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root carries no layout parameters from a parent.
    return ViewDataBinding.<ItemQuestionCardBinding>inflateInternal(inflater, R.layout.item_question_card, null, false, component);
  }

  public static ItemQuestionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in the base method and the view second; the result is cast from
    // the base binding type.
    return (ItemQuestionCardBinding)bind(component, view, R.layout.item_question_card);
  }
}
