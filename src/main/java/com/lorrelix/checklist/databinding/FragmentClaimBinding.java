/*
 * Binds the views of the claim screen layout, a LinearLayout root, to one typed final field each,
 * so callers read them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate overloads or passes an already inflated root to bind; both paths end in bind.
 * bind looks up every required child in a fixed order and builds the object only when all
 * twenty-two are found. Otherwise it throws, naming the first id that was absent. Nothing here
 * changes after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.view.AttachmentSliderView;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportCommentView;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportDatesView;
import com.lorrelix.checklist.ui.view.AuthorButtonView;
import com.lorrelix.checklist.ui.view.ExpandableDescriptionView;
import com.lorrelix.checklist.ui.view.GridAttachmentsWithProgressView;

/**
 * Holds one reference per required child view; instances come only from bind, so a held binding
 * never has a null field.
 */
public final class FragmentClaimBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind casts the root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentSliderView attachmentSlider;

  @NonNull
  public final MaterialButton btnBackToWork;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnTaskFinish;

  @NonNull
  public final MaterialButton btnTaskStart;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ExtendedPhotoReportCommentView commentView;

  @NonNull
  public final ExtendedPhotoReportDatesView dates;

  @NonNull
  public final ExpandableDescriptionView descriptionView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found by id like the other fields; this binding only holds the reference and sets no refresh
   * listener of its own.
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
  public final AuthorButtonView toParticipantsBtn;

  @NonNull
  public final Toolbar toolbarClaim;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvNameShop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final GridAttachmentsWithProgressView userAttachmentsGrid;

  @NonNull
  public final ViewPager2 viewPagerFullscreenAttachments;

  /**
   * Private, so bind is the only way in; it runs after every lookup succeeded, which is what lets
   * each field be marked NonNull.
   */
  private FragmentClaimBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentSliderView attachmentSlider, @NonNull MaterialButton btnBackToWork,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnTaskFinish,
      @NonNull MaterialButton btnTaskStart, @NonNull LinearLayout buttonsLayout,
      @NonNull ExtendedPhotoReportCommentView commentView,
      @NonNull ExtendedPhotoReportDatesView dates,
      @NonNull ExpandableDescriptionView descriptionView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout srlReloadAttachments, @NonNull ConstraintLayout taskReturned,
      @NonNull ImageView taskReturnedIcon, @NonNull TextView taskReturnedSupervisorComment,
      @NonNull TextView taskReturnedTitle, @NonNull AuthorButtonView toParticipantsBtn,
      @NonNull Toolbar toolbarClaim, @NonNull TextView tvName, @NonNull MaterialTextView tvNameShop,
      @NonNull TextView tvStatus, @NonNull GridAttachmentsWithProgressView userAttachmentsGrid,
      @NonNull ViewPager2 viewPagerFullscreenAttachments) {
    this.rootView = rootView;
    this.attachmentSlider = attachmentSlider;
    this.btnBackToWork = btnBackToWork;
    this.btnConfirm = btnConfirm;
    this.btnTaskFinish = btnTaskFinish;
    this.btnTaskStart = btnTaskStart;
    this.buttonsLayout = buttonsLayout;
    this.commentView = commentView;
    this.dates = dates;
    this.descriptionView = descriptionView;
    this.nestedScrollView = nestedScrollView;
    this.srlReloadAttachments = srlReloadAttachments;
    this.taskReturned = taskReturned;
    this.taskReturnedIcon = taskReturnedIcon;
    this.taskReturnedSupervisorComment = taskReturnedSupervisorComment;
    this.taskReturnedTitle = taskReturnedTitle;
    this.toParticipantsBtn = toParticipantsBtn;
    this.toolbarClaim = toolbarClaim;
    this.tvName = tvName;
    this.tvNameShop = tvNameShop;
    this.tvStatus = tvStatus;
    this.userAttachmentsGrid = userAttachmentsGrid;
    this.viewPagerFullscreenAttachments = viewPagerFullscreenAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout instead of plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater uses it only to build the
    // root's layout params. Attaching is done below instead, because inflating with attach true
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_claim, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the checks and the failure message are the same whichever
    // entry point was used.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and returns a filled binding, or throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static FragmentClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands at the throw below, with id still
    // holding the id whose lookup just failed.
    missingId: {
      // Lookups run in field order, and the first miss stops the search. If both btnConfirm and
      // tvName were absent, only btnConfirm would be reported, because its lookup comes first.
      id = R.id.attachmentSlider;
      AttachmentSliderView attachmentSlider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSlider == null) {
        break missingId;
      }

      id = R.id.btnBackToWork;
      MaterialButton btnBackToWork = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToWork == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnTaskFinish;
      MaterialButton btnTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFinish == null) {
        break missingId;
      }

      id = R.id.btnTaskStart;
      MaterialButton btnTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskStart == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.commentView;
      ExtendedPhotoReportCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.dates;
      ExtendedPhotoReportDatesView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      ExpandableDescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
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

      id = R.id.toParticipantsBtn;
      AuthorButtonView toParticipantsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toParticipantsBtn == null) {
        break missingId;
      }

      id = R.id.toolbarClaim;
      Toolbar toolbarClaim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaim == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      MaterialTextView tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.userAttachmentsGrid;
      GridAttachmentsWithProgressView userAttachmentsGrid = ViewBindings.findChildViewById(rootView, id);
      if (userAttachmentsGrid == null) {
        break missingId;
      }

      id = R.id.viewPagerFullscreenAttachments;
      ViewPager2 viewPagerFullscreenAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullscreenAttachments == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the root cast here is the one
      // place the root's type is checked.
      return new FragmentClaimBinding((LinearLayout) rootView, attachmentSlider, btnBackToWork,
          btnConfirm, btnTaskFinish, btnTaskStart, buttonsLayout, commentView, dates,
          descriptionView, nestedScrollView, srlReloadAttachments, taskReturned, taskReturnedIcon,
          taskReturnedSupervisorComment, taskReturnedTitle, toParticipantsBtn, toolbarClaim, tvName,
          tvNameShop, tvStatus, userAttachmentsGrid, viewPagerFullscreenAttachments);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // btnConfirm is absent, attachmentSlider and btnBackToWork pass, id holds R.id.btnConfirm at
    // the break, and the name ends in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required child as NullPointerException at bind time rather
    // than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
