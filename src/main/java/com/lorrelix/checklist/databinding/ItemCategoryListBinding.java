/*
 * Gives typed, non-null access to the views of the item_category_list layout: eleven child views
 * found by id, plus the ConstraintLayout root, which is also exposed as container. Both inflate
 * overloads inflate the layout without attaching it, add the root to the parent only when asked,
 * and pass it to bind, so bind is the one place where views are resolved. bind looks up each id in
 * turn. It either builds the binding from all of them or throws, naming the first id it could not
 * find, so no instance can exist with a missing view.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AttachmentsCompletableProgressBarView;

public final class ItemCategoryListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AttachmentsCompletableProgressBarView attachmentsProgress;

  @NonNull
  public final TextView commentary;

  @NonNull
  public final ImageView commentaryIcon;

  /**
   * Not a child view: bind casts the root itself into this field, so container and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llAttachmentsProgressCount;

  @NonNull
  public final TextView skipCommentary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAttachmentsCount;

  @NonNull
  public final TextView tvCurrentAttachmentsProgressCount;

  @NonNull
  public final TextView tvRequiredAttachmentsProgressCount;

  @NonNull
  public final View view1;

  private ItemCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull AttachmentsCompletableProgressBarView attachmentsProgress,
      @NonNull TextView commentary, @NonNull ImageView commentaryIcon,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llAttachmentsProgressCount,
      @NonNull TextView skipCommentary, @NonNull TextView title,
      @NonNull TextView tvAttachmentsCount, @NonNull TextView tvCurrentAttachmentsProgressCount,
      @NonNull TextView tvRequiredAttachmentsProgressCount, @NonNull View view1) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.attachmentsProgress = attachmentsProgress;
    this.commentary = commentary;
    this.commentaryIcon = commentaryIcon;
    this.container = container;
    this.llAttachmentsProgressCount = llAttachmentsProgressCount;
    this.skipCommentary = skipCommentary;
    this.title = title;
    this.tvAttachmentsCount = tvAttachmentsCount;
    this.tvCurrentAttachmentsProgressCount = tvCurrentAttachmentsProgressCount;
    this.tvRequiredAttachmentsProgressCount = tvRequiredAttachmentsProgressCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root's layout_ attributes.
   */
  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot is false
    // so the call returns the layout's own root rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; only a layout
    // containing all eleven ids reaches the constructor call.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.attachmentsProgress;
      AttachmentsCompletableProgressBarView attachmentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsProgress == null) {
        break missingId;
      }

      id = R.id.commentary;
      TextView commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }

      id = R.id.commentaryIcon;
      ImageView commentaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentaryIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast with no lookup, so it can never trigger the missing-id path;
      // a root of another type fails here with a ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.llAttachmentsProgressCount;
      LinearLayout llAttachmentsProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentsProgressCount == null) {
        break missingId;
      }

      id = R.id.skipCommentary;
      TextView skipCommentary = ViewBindings.findChildViewById(rootView, id);
      if (skipCommentary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsCount;
      TextView tvAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentAttachmentsProgressCount;
      TextView tvCurrentAttachmentsProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAttachmentsProgressCount == null) {
        break missingId;
      }

      id = R.id.tvRequiredAttachmentsProgressCount;
      TextView tvRequiredAttachmentsProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredAttachmentsProgressCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which is the same object as
      // container.
      return new ItemCategoryListBinding((ConstraintLayout) rootView, arrowImage,
          attachmentsProgress, commentary, commentaryIcon, container, llAttachmentsProgressCount,
          skipCommentary, title, tvAttachmentsCount, tvCurrentAttachmentsProgressCount,
          tvRequiredAttachmentsProgressCount, view1);
    }
    // Example: if R.id.title is absent, id still equals R.id.title, and the message is the fixed
    // prefix followed by that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
