/*
 * Binds the extended photo-report layout to twenty-two typed fields. The layout is a LinearLayout
 * root whose required children include text views, image views, a Chip, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout, an AppBarLayout, a ConstraintLayout, a Toolbar and
 * several app-specific views. inflate builds the tree and hands its root to bind. bind resolves
 * the children one ID at a time, in the same order as the constructor parameters, and throws at
 * the first one it cannot find. Callers reach the views only through the final fields and getRoot;
 * the binding keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportDatesHorizontalView;
import com.lorrelix.checklist.ui.view.AttachmentsBarView;
import com.lorrelix.checklist.ui.view.AuthorButtonView;
import com.lorrelix.checklist.ui.view.ExpandableDescriptionView;
import com.lorrelix.checklist.ui.view.TitledButtonView;

public final class FragmentExtendedPhotoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentsBarView authorAttachments;

  @NonNull
  public final TextView btnTaskFinish;

  @NonNull
  public final TextView btnTaskStart;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ExtendedPhotoReportDatesHorizontalView dates;

  @NonNull
  public final ExpandableDescriptionView descriptionView;

  @NonNull
  public final ImageView ivTaskPriority;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the SwipeRefreshLayout reference is held here; any refresh listener or refreshing state
   * has to be set by the code that owns the binding.
   */
  @NonNull
  public final SwipeRefreshLayout srlReloadAttachments;

  @NonNull
  public final ConstraintLayout taskReturned;

  @NonNull
  public final ImageView taskReturnedIcon;

  @NonNull
  public final TextView taskReturnedSupervisorComment;

  @NonNull
  public final TextView taskReturnedTitle;

  @NonNull
  public final TitledButtonView toClaimsList;

  @NonNull
  public final AuthorButtonView toParticipantsBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a Chip, not a TextView, so the layout must use a Chip under this ID or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Chip tvNameShop;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as an ImageView despite its prefix; the layout must use an image view under this ID.
   */
  @NonNull
  public final ImageView tvTaskStatusImage;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments are assigned positionally, in the same order that bind passes them. Several
   * parameters share a type, such as the nine TextViews and three ImageViews, so swapping two of
   * them would still compile but bind the wrong views.
   */
  private FragmentExtendedPhotoReportBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentsBarView authorAttachments, @NonNull TextView btnTaskFinish,
      @NonNull TextView btnTaskStart, @NonNull RecyclerView categoryList,
      @NonNull ExtendedPhotoReportDatesHorizontalView dates,
      @NonNull ExpandableDescriptionView descriptionView, @NonNull ImageView ivTaskPriority,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout srlReloadAttachments,
      @NonNull ConstraintLayout taskReturned, @NonNull ImageView taskReturnedIcon,
      @NonNull TextView taskReturnedSupervisorComment, @NonNull TextView taskReturnedTitle,
      @NonNull TitledButtonView toClaimsList, @NonNull AuthorButtonView toParticipantsBtn,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarInfo, @NonNull TextView tvName,
      @NonNull Chip tvNameShop, @NonNull TextView tvStatus, @NonNull ImageView tvTaskStatusImage,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.authorAttachments = authorAttachments;
    this.btnTaskFinish = btnTaskFinish;
    this.btnTaskStart = btnTaskStart;
    this.categoryList = categoryList;
    this.dates = dates;
    this.descriptionView = descriptionView;
    this.ivTaskPriority = ivTaskPriority;
    this.nestedScrollView = nestedScrollView;
    this.srlReloadAttachments = srlReloadAttachments;
    this.taskReturned = taskReturned;
    this.taskReturnedIcon = taskReturnedIcon;
    this.taskReturnedSupervisorComment = taskReturnedSupervisorComment;
    this.taskReturnedTitle = taskReturnedTitle;
    this.toClaimsList = toClaimsList;
    this.toParticipantsBtn = toParticipantsBtn;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.tvName = tvName;
    this.tvNameShop = tvNameShop;
    this.tvStatus = tvStatus;
    this.tvTaskStatusImage = tvTaskStatusImage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedPhotoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedPhotoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extended_photo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedPhotoReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.authorAttachments;
      // findChildViewById infers its return type from this assignment; a view of another class
      // under this ID throws ClassCastException here instead of reaching the missing-view message.
      AttachmentsBarView authorAttachments = ViewBindings.findChildViewById(rootView, id);
      if (authorAttachments == null) {
        break missingId;
      }

      id = R.id.btnTaskFinish;
      TextView btnTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFinish == null) {
        break missingId;
      }

      id = R.id.btnTaskStart;
      TextView btnTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskStart == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.dates;
      // The custom date view is looked up like any other child; if the layout declares a different
      // class under this ID, the assignment fails with a ClassCastException.
      ExtendedPhotoReportDatesHorizontalView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      ExpandableDescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.ivTaskPriority;
      ImageView ivTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPriority == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.srlReloadAttachments;
      SwipeRefreshLayout srlReloadAttachments = ViewBindings.findChildViewById(rootView, id);
      if (srlReloadAttachments == null) {
        break missingId;
      }

      id = R.id.taskReturned;
      // This ConstraintLayout and the icon, comment and title views after it are looked up
      // independently, each by its own ID; this code does not check that they are nested inside
      // one another.
      ConstraintLayout taskReturned = ViewBindings.findChildViewById(rootView, id);
      if (taskReturned == null) {
        break missingId;
      }

      id = R.id.taskReturnedIcon;
      ImageView taskReturnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskReturnedIcon == null) {
        break missingId;
      }

      id = R.id.taskReturnedSupervisorComment;
      TextView taskReturnedSupervisorComment = ViewBindings.findChildViewById(rootView, id);
      if (taskReturnedSupervisorComment == null) {
        break missingId;
      }

      id = R.id.taskReturnedTitle;
      TextView taskReturnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskReturnedTitle == null) {
        break missingId;
      }

      id = R.id.toClaimsList;
      TitledButtonView toClaimsList = ViewBindings.findChildViewById(rootView, id);
      if (toClaimsList == null) {
        break missingId;
      }

      id = R.id.toParticipantsBtn;
      AuthorButtonView toParticipantsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toParticipantsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInfo;
      AppBarLayout toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      Chip tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskStatusImage;
      ImageView tvTaskStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatusImage == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups succeed. The cast requires the layout root to be
      // a LinearLayout, and any other root type throws ClassCastException here.
      return new FragmentExtendedPhotoReportBinding((LinearLayout) rootView, authorAttachments,
          btnTaskFinish, btnTaskStart, categoryList, dates, descriptionView, ivTaskPriority,
          nestedScrollView, srlReloadAttachments, taskReturned, taskReturnedIcon,
          taskReturnedSupervisorComment, taskReturnedTitle, toClaimsList, toParticipantsBtn, toolbar,
          toolbarInfo, tvName, tvNameShop, tvStatus, tvTaskStatusImage, tvType);
    }
    // Example: if every lookup up to toClaimsList succeeds but toParticipantsBtn is absent, id
    // holds R.id.toParticipantsBtn, the message ends with a name of the form
    // package:id/toParticipantsBtn, and the remaining seven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
