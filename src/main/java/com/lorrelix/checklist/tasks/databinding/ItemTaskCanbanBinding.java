/*
 * Holds typed references to the views of the item_task_canban layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and hand it to bind.
 * bind looks up every required child by id in a fixed order, wraps the two executor sub-views in
 * their own binding classes, and passes everything to the private constructor. All fields are
 * final and set once, so callers can read and change the views but cannot swap one for another.
 */
package com.lorrelix.checklist.tasks.databinding;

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

import com.google.android.material.chip.ChipGroup;
import com.lorrelix.checklist.tasks.R;

public final class ItemTaskCanbanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cgChips;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView imgIsReturned;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final ImageView ivTaskPriority;

  @NonNull
  public final ImageView ivTaskType;

  /**
   * Holds a nested binding rather than a view, and its children are resolved by
   * LayoutMultipleExecutorsBinding.bind. Both this and layoutSingleExecutor are required, so every
   * item binding carries both sub-layouts.
   */
  @NonNull
  public final LayoutMultipleExecutorsBinding layoutMultipleExecutors;

  @NonNull
  public final LayoutSingleExecutorBinding layoutSingleExecutor;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvClaims;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvTaskDeadline;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPlannedDate;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final ImageView tvTaskStatusImage;

  /**
   * Private, so instances come only from bind, which has already made sure no argument is null.
   */
  private ItemTaskCanbanBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cgChips,
      @NonNull View footerDivider, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView imgIsReturned, @NonNull ConstraintLayout itemCard,
      @NonNull ImageView ivTaskPriority, @NonNull ImageView ivTaskType,
      @NonNull LayoutMultipleExecutorsBinding layoutMultipleExecutors,
      @NonNull LayoutSingleExecutorBinding layoutSingleExecutor, @NonNull TextView tvAttachments,
      @NonNull TextView tvClaims, @NonNull TextView tvComments, @NonNull TextView tvTaskDeadline,
      @NonNull TextView tvTaskId, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPlannedDate, @NonNull TextView tvTaskStatus,
      @NonNull ImageView tvTaskStatusImage) {
    this.rootView = rootView;
    this.cgChips = cgChips;
    this.footerDivider = footerDivider;
    this.footerLayout = footerLayout;
    this.imgIsReturned = imgIsReturned;
    this.itemCard = itemCard;
    this.ivTaskPriority = ivTaskPriority;
    this.ivTaskType = ivTaskType;
    this.layoutMultipleExecutors = layoutMultipleExecutors;
    this.layoutSingleExecutor = layoutSingleExecutor;
    this.tvAttachments = tvAttachments;
    this.tvClaims = tvClaims;
    this.tvComments = tvComments;
    this.tvTaskDeadline = tvTaskDeadline;
    this.tvTaskId = tvTaskId;
    this.tvTaskName = tvTaskName;
    this.tvTaskPlannedDate = tvTaskPlannedDate;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskStatusImage = tvTaskStatusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCanbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. With true it would return the parent instead of the layout's own root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_task_canban, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCanbanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, and a full match returns from inside it, so the code after the block runs only on a
    // miss. The first miss stops the search. For example, if footerDivider is absent, then cgChips
    // has already been found, id holds R.id.footerDivider, and no later id is checked.
    missingId: {
      id = R.id.cgChips;
      ChipGroup cgChips = ViewBindings.findChildViewById(rootView, id);
      if (cgChips == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.imgIsReturned;
      ImageView imgIsReturned = ViewBindings.findChildViewById(rootView, id);
      if (imgIsReturned == null) {
        break missingId;
      }

      id = R.id.itemCard;
      ConstraintLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.ivTaskPriority;
      ImageView ivTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPriority == null) {
        break missingId;
      }

      id = R.id.ivTaskType;
      ImageView ivTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.layoutMultipleExecutors;
      View layoutMultipleExecutors = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleExecutors == null) {
        break missingId;
      }
      // The nested bind runs its own lookups beneath this sub-view. A child missing there throws
      // from that bind with that child's id, not with an id from this layout.
      LayoutMultipleExecutorsBinding binding_layoutMultipleExecutors = LayoutMultipleExecutorsBinding.bind(layoutMultipleExecutors);

      id = R.id.layoutSingleExecutor;
      View layoutSingleExecutor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleExecutor == null) {
        break missingId;
      }
      LayoutSingleExecutorBinding binding_layoutSingleExecutor = LayoutSingleExecutorBinding.bind(layoutSingleExecutor);

      id = R.id.tvAttachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tvClaims;
      TextView tvClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvClaims == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvTaskDeadline;
      TextView tvTaskDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeadline == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPlannedDate;
      TextView tvTaskPlannedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPlannedDate == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskStatusImage;
      ImageView tvTaskStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatusImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTaskCanbanBinding((LinearLayout) rootView, cgChips, footerDivider,
          footerLayout, imgIsReturned, itemCard, ivTaskPriority, ivTaskType,
          binding_layoutMultipleExecutors, binding_layoutSingleExecutor, tvAttachments, tvClaims,
          tvComments, tvTaskDeadline, tvTaskId, tvTaskName, tvTaskPlannedDate, tvTaskStatus,
          tvTaskStatusImage);
    }
    // Turns the numeric id back into its package:type/entry resource name, which needs the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss always ends in an exception, so bind never returns a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
