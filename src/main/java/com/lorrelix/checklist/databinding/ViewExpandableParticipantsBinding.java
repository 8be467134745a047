/*
 * Gives typed access to the views of view_expandable_participants: a ConstraintLayout, an
 * ImageView, a RecyclerView and two TextViews, set once by the subclass constructor in final
 * fields. Callers start from a static inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding so that the matching implementation class builds the binding. The layout's root
 * view has no field of its own here.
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

/**
 * Data binding for an expandable participants section: a header with a title, subtitle and arrow, and a RecyclerView.
 */
public abstract class ViewExpandableParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expandableView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0.
   */
  protected ViewExpandableParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout expandableView, ImageView icArrow, RecyclerView recyclerView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableView = expandableView;
    this.icArrow = icArrow;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root view and may be null.
   */
  @NonNull
  public static ViewExpandableParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableParticipantsBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_expandable_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the layout root's width, height and other layout attributes have
    // no parent to interpret them until the caller adds the view somewhere.
    return ViewDataBinding.<ViewExpandableParticipantsBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_expandable_participants, null, false, component);
  }

  public static ViewExpandableParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to build for a view that was inflated
    // without a binding. The cast relies on that id mapping to this class.
    return (ViewExpandableParticipantsBinding)bind(component, view, com.lorrelix.checklist.R.layout.view_expandable_participants);
  }
}
