/*
 * Gives typed, ready-to-use references to the views of the item_reprimands layout, so callers do
 * not repeat id lookups. Both inflate overloads build the view tree from that layout, add it to
 * the parent only when asked, and pass it to bind. bind looks up every required child by id, in
 * the order the fields are declared. It wraps the included executor layout in its own binding and
 * constructs the instance only when every view was found. Otherwise it throws, naming the first id
 * it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.tasks.databinding.LayoutSingleExecutorBinding;
import com.lorrelix.checklist.ui.view.ExpandableDescriptionView;

public final class ItemReprimandsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type depends on the cast
   * performed at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authorDivider;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnReturnTak;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivReprimandPriority;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutSingleExecutorBinding layoutSingleExecutor;

  @NonNull
  public final RecyclerView svScreenAttachmentsAuthor;

  @NonNull
  public final RecyclerView svScreenAttachmentsExecutor;

  @NonNull
  public final TextView tvAttachmentsAuthorLabel;

  @NonNull
  public final TextView tvAttachmentsExecutorLabel;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorLabel;

  @NonNull
  public final ExpandableDescriptionView tvCommentExecutor;

  @NonNull
  public final TextView tvCommentExecutorLabel;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final ExpandableDescriptionView tvDescription;

  @NonNull
  public final TextView tvReprimandCreate;

  @NonNull
  public final TextView tvReprimandDeadline;

  @NonNull
  public final TextView tvReprimandId;

  @NonNull
  public final TextView tvReprimandName;

  @NonNull
  public final TextView tvReprimandStatus;

  @NonNull
  public final ImageView tvReprimandStatusImage;

  /**
   * Takes 25 arguments: the root plus one per public field. It only assigns them and checks
   * nothing, relying on bind, its sole caller, for non-null values.
   */
  private ItemReprimandsBinding(@NonNull FrameLayout rootView, @NonNull View authorDivider,
      @NonNull TextView btnAction, @NonNull ImageView btnMore, @NonNull TextView btnReturnTak,
      @NonNull ChipGroup chipGroup, @NonNull View footerDivider,
      @NonNull ImageView ivReprimandPriority, @NonNull LayoutSingleExecutorBinding layoutSingleExecutor,
      @NonNull RecyclerView svScreenAttachmentsAuthor,
      @NonNull RecyclerView svScreenAttachmentsExecutor,
      @NonNull TextView tvAttachmentsAuthorLabel, @NonNull TextView tvAttachmentsExecutorLabel,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorLabel,
      @NonNull ExpandableDescriptionView tvCommentExecutor,
      @NonNull TextView tvCommentExecutorLabel, @NonNull TextView tvComments,
      @NonNull ExpandableDescriptionView tvDescription, @NonNull TextView tvReprimandCreate,
      @NonNull TextView tvReprimandDeadline, @NonNull TextView tvReprimandId,
      @NonNull TextView tvReprimandName, @NonNull TextView tvReprimandStatus,
      @NonNull ImageView tvReprimandStatusImage) {
    this.rootView = rootView;
    this.authorDivider = authorDivider;
    this.btnAction = btnAction;
    this.btnMore = btnMore;
    this.btnReturnTak = btnReturnTak;
    this.chipGroup = chipGroup;
    this.footerDivider = footerDivider;
    this.ivReprimandPriority = ivReprimandPriority;
    this.layoutSingleExecutor = layoutSingleExecutor;
    this.svScreenAttachmentsAuthor = svScreenAttachmentsAuthor;
    this.svScreenAttachmentsExecutor = svScreenAttachmentsExecutor;
    this.tvAttachmentsAuthorLabel = tvAttachmentsAuthorLabel;
    this.tvAttachmentsExecutorLabel = tvAttachmentsExecutorLabel;
    this.tvAuthor = tvAuthor;
    this.tvAuthorLabel = tvAuthorLabel;
    this.tvCommentExecutor = tvCommentExecutor;
    this.tvCommentExecutorLabel = tvCommentExecutorLabel;
    this.tvComments = tvComments;
    this.tvDescription = tvDescription;
    this.tvReprimandCreate = tvReprimandCreate;
    this.tvReprimandDeadline = tvReprimandDeadline;
    this.tvReprimandId = tvReprimandId;
    this.tvReprimandName = tvReprimandName;
    this.tvReprimandStatus = tvReprimandStatus;
    this.tvReprimandStatusImage = tvReprimandStatusImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root cannot receive LayoutParams from a container;
   * use the three-argument form when the item will sit inside a RecyclerView or other ViewGroup.
   */
  @NonNull
  public static ItemReprimandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReprimandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so parent only supplies
    // LayoutParams and root stays the layout's own root. Passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_reprimands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReprimandsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup breaks out of the labelled block it
    // still holds the id that failed.
    int id;
    // Every failed lookup breaks out of this block, and its only normal exit is the return at the
    // end. Reaching the code after the block therefore always means a required view was absent.
    missingId: {
      id = R.id.authorDivider;
      // The result type is inferred from the variable, here and in every lookup below. A view with
      // the right id but another class throws ClassCastException at the assignment rather than
      // taking the missing-id path.
      View authorDivider = ViewBindings.findChildViewById(rootView, id);
      if (authorDivider == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnReturnTak;
      TextView btnReturnTak = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnTak == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.ivReprimandPriority;
      ImageView ivReprimandPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivReprimandPriority == null) {
        break missingId;
      }

      id = R.id.layoutSingleExecutor;
      // Fetched as a plain View and then handed to LayoutSingleExecutorBinding.bind. The included
      // layout's own views are therefore resolved before any of the later ids here are checked.
      View layoutSingleExecutor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleExecutor == null) {
        break missingId;
      }
      LayoutSingleExecutorBinding binding_layoutSingleExecutor = LayoutSingleExecutorBinding.bind(layoutSingleExecutor);

      id = R.id.svScreenAttachmentsAuthor;
      RecyclerView svScreenAttachmentsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (svScreenAttachmentsAuthor == null) {
        break missingId;
      }

      id = R.id.svScreenAttachmentsExecutor;
      RecyclerView svScreenAttachmentsExecutor = ViewBindings.findChildViewById(rootView, id);
      if (svScreenAttachmentsExecutor == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsAuthorLabel;
      TextView tvAttachmentsAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsAuthorLabel == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsExecutorLabel;
      TextView tvAttachmentsExecutorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsExecutorLabel == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorLabel;
      TextView tvAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLabel == null) {
        break missingId;
      }

      id = R.id.tvCommentExecutor;
      ExpandableDescriptionView tvCommentExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentExecutor == null) {
        break missingId;
      }

      id = R.id.tvCommentExecutorLabel;
      TextView tvCommentExecutorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentExecutorLabel == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableDescriptionView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReprimandCreate;
      TextView tvReprimandCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandCreate == null) {
        break missingId;
      }

      id = R.id.tvReprimandDeadline;
      TextView tvReprimandDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandDeadline == null) {
        break missingId;
      }

      id = R.id.tvReprimandId;
      TextView tvReprimandId = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandId == null) {
        break missingId;
      }

      id = R.id.tvReprimandName;
      TextView tvReprimandName = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandName == null) {
        break missingId;
      }

      id = R.id.tvReprimandStatus;
      TextView tvReprimandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandStatus == null) {
        break missingId;
      }

      id = R.id.tvReprimandStatusImage;
      ImageView tvReprimandStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandStatusImage == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The FrameLayout cast comes last, so a root of
      // another type passes every lookup and only then fails with ClassCastException. Argument
      // order must match the constructor exactly: many neighbouring parameters are TextViews, so a
      // swap would still compile.
      return new ItemReprimandsBinding((FrameLayout) rootView, authorDivider, btnAction, btnMore,
          btnReturnTak, chipGroup, footerDivider, ivReprimandPriority,
          binding_layoutSingleExecutor, svScreenAttachmentsAuthor, svScreenAttachmentsExecutor,
          tvAttachmentsAuthorLabel, tvAttachmentsExecutorLabel, tvAuthor, tvAuthorLabel,
          tvCommentExecutor, tvCommentExecutorLabel, tvComments, tvDescription, tvReprimandCreate,
          tvReprimandDeadline, tvReprimandId, tvReprimandName, tvReprimandStatus,
          tvReprimandStatusImage);
    }
    // Converts the numeric id into its resource name in package:type/entry form. For example, if
    // only tvReprimandStatus is absent, the message ends with
    // com.lorrelix.checklist:id/tvReprimandStatus. Because lookups run in declaration order, only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout lacking any of these
    // ids fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
