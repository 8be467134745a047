/*
 * Typed access to view_extended_photo_report_comment: a TextInputLayout, a TextInputEditText and
 * three TextViews, held in final public fields that the implementation fills through the protected
 * constructor. Every static inflate and bind path ends in ViewDataBinding with this layout id, and
 * the overloads without a component argument use DataBindingUtil's default component. A caller
 * either inflates a new tree, optionally attaching it to a parent, or binds a tree that is already
 * inflated.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding for a photo report comment: a title and hint, the comment text, and the input that replaces it while editing.
 */
public abstract class ViewExtendedPhotoReportCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText etCommentInput;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The argument order must follow the implementation's binding slots 1 to 5, because the
   * implementation passes its casts in that order.
   */
  protected ViewExtendedPhotoReportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout commentLayout, TextInputEditText etCommentInput, TextView tvComment, TextView tvTitle, TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.etCommentInput = etCommentInput;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static ViewExtendedPhotoReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false. With true, the new tree is added to root
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedPhotoReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExtendedPhotoReportCommentBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_extended_photo_report_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtendedPhotoReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedPhotoReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes, such as width and height, are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<ViewExtendedPhotoReportCommentBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_extended_photo_report_comment, null, false, component);
  }

  public static ViewExtendedPhotoReportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExtendedPhotoReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id selecting a binding of this class. The returned object is
    // the implementation built for that layout.
    return (ViewExtendedPhotoReportCommentBinding)bind(component, view, com.lorrelix.checklist.R.layout.view_extended_photo_report_comment);
  }
}
