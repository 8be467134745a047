/*
 * Declares the data-binding holder for fragment_history_attachment: three view fields plus a
 * bindable HistoryGalleryViewModel slot whose setter the concrete subclass supplies. Each static
 * inflate and bind overload passes a component to the data binding library's inflateInternal or
 * bind. That component is DataBindingUtil's default one unless the caller passes its own. The
 * library returns the binding it creates for this layout, cast to this type.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel;
import com.lorrelix.checklist.ui.view.EmptyRecyclerView;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class FragmentHistoryAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout core;

  @NonNull
  public final LocalizedTextView emptyView;

  @NonNull
  public final EmptyRecyclerView photoHistory;

  /**
   * Held here so getViewModel works for any subclass; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected HistoryGalleryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved by the subclass.
   */
  protected FragmentHistoryAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout core, LocalizedTextView emptyView,
      EmptyRecyclerView photoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.emptyView = emptyView;
    this.photoHistory = photoHistory;
  }

  public abstract void setViewModel(@Nullable HistoryGalleryViewModel viewModel);

  @Nullable
  public HistoryGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The overloads that take a component are deprecated, so
    // new calls should go through these.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot is
    // passed on to the library rather than handled here.
    return ViewDataBinding.<FragmentHistoryAttachmentBinding>inflateInternal(inflater, R.layout.fragment_history_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentHistoryAttachmentBinding>inflateInternal(inflater, R.layout.fragment_history_attachment, null, false, component);
  }

  @NonNull
  public static FragmentHistoryAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind, which maps the view to the binding for
    // fragment_history_attachment. The cast relies on that binding extending this class.
    return (FragmentHistoryAttachmentBinding)bind(component, view, R.layout.fragment_history_attachment);
  }
}
