/*
 * Holds typed references to the views of the item_task_manual_info layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required child by id, wraps the three date rows in ItemDateTaskBinding, and
 * passes everything to the private constructor. An instance never changes its references once
 * built. The first required id that cannot be found stops bind with a NullPointerException naming
 * that id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AuthorButtonView;

public final class ItemTaskManualInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApprovedAll;

  @NonNull
  public final MaterialButton btnExportToExcel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final MaterialCardView cardParentTask;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ProgressBar pbAttachmentsLoading;

  @NonNull
  public final MaterialButton reminder;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Nested binding for an included date row. The same type backs tvEndDate and tvStartDate, so all
   * three rows expose the same set of child views.
   */
  @NonNull
  public final ItemDateTaskBinding tvCloseDate;

  @NonNull
  public final TextView tvCountAttachment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ItemDateTaskBinding tvEndDate;

  @NonNull
  public final TextView tvErrorLoadingAttachments;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AuthorButtonView tvLabelAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ItemDateTaskBinding tvStartDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private ItemTaskManualInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApprovedAll, @NonNull MaterialButton btnExportToExcel,
      @NonNull Button btnRetry, @NonNull MaterialCardView cardParentTask,
      @NonNull LinearLayout llDate, @NonNull ProgressBar pbAttachmentsLoading,
      @NonNull MaterialButton reminder, @NonNull RecyclerView rvAttachments,
      @NonNull ItemDateTaskBinding tvCloseDate, @NonNull TextView tvCountAttachment,
      @NonNull TextView tvDescription, @NonNull ItemDateTaskBinding tvEndDate,
      @NonNull TextView tvErrorLoadingAttachments, @NonNull TextView tvHeader,
      @NonNull AuthorButtonView tvLabelAuthor, @NonNull TextView tvName,
      @NonNull ItemDateTaskBinding tvStartDate, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvTaskId, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnApprovedAll = btnApprovedAll;
    this.btnExportToExcel = btnExportToExcel;
    this.btnRetry = btnRetry;
    this.cardParentTask = cardParentTask;
    this.llDate = llDate;
    this.pbAttachmentsLoading = pbAttachmentsLoading;
    this.reminder = reminder;
    this.rvAttachments = rvAttachments;
    this.tvCloseDate = tvCloseDate;
    this.tvCountAttachment = tvCountAttachment;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvErrorLoadingAttachments = tvErrorLoadingAttachments;
    this.tvHeader = tvHeader;
    this.tvLabelAuthor = tvLabelAuthor;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTaskId = tvTaskId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout params declared on the root in XML. Use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater returns the parent rather than the
    // layout root, and bind needs the root. The parent still supplies the layout params, and the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.item_task_manual_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the new root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskManualInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the failing id, which the error
    // message reports.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Reaching the
    // return inside means all twenty children were found.
    missingId: {
      id = R.id.btnApprovedAll;
      // findChildViewById searches the root's descendants, not the root itself. The cast assumes
      // this id sits on a MaterialButton; otherwise a ClassCastException is thrown here.
      MaterialButton btnApprovedAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApprovedAll == null) {
        break missingId;
      }

      id = R.id.btnExportToExcel;
      MaterialButton btnExportToExcel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExportToExcel == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first break ends the search. If both btnRetry and
      // tvName were absent, only btnRetry would be reported.
      id = R.id.btnRetry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardParentTask;
      MaterialCardView cardParentTask = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardParentTask == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.pbAttachmentsLoading;
      ProgressBar pbAttachmentsLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAttachmentsLoading == null) {
        break missingId;
      }

      id = R.id.reminder;
      MaterialButton reminder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvCloseDate;
      // Looked up as a plain View because it is the root of an included row. Its own children are
      // resolved by ItemDateTaskBinding.bind.
      View tvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDate == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so ItemDateTaskBinding.bind always receives a
      // view that was found.
      ItemDateTaskBinding binding_tvCloseDate = ItemDateTaskBinding.bind(tvCloseDate);

      id = R.id.tvCountAttachment;
      TextView tvCountAttachment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountAttachment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      View tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      ItemDateTaskBinding binding_tvEndDate = ItemDateTaskBinding.bind(tvEndDate);

      id = R.id.tvErrorLoadingAttachments;
      TextView tvErrorLoadingAttachments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingAttachments == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLabelAuthor;
      AuthorButtonView tvLabelAuthor = (AuthorButtonView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      View tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      ItemDateTaskBinding binding_tvStartDate = ItemDateTaskBinding.bind(tvStartDate);

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching the type
      // getRoot returns.
      return new ItemTaskManualInfoBinding((LinearLayout) rootView, btnApprovedAll,
          btnExportToExcel, btnRetry, cardParentTask, llDate, pbAttachmentsLoading, reminder,
          rvAttachments, binding_tvCloseDate, tvCountAttachment, tvDescription, binding_tvEndDate,
          tvErrorLoadingAttachments, tvHeader, tvLabelAuthor, tvName, binding_tvStartDate,
          tvStatus, tvTaskId, tvType);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing tvName produces a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
