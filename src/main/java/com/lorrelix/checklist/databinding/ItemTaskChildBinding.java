/*
 * Holds typed references to every view in the item_task_child layout, whose root is a
 * MaterialCardView, so callers can reach them without repeated lookups. A caller can use inflate,
 * which inflates R.layout.item_task_child, optionally adds it to a parent, and then passes the
 * root to bind. A caller can also call bind directly on a view that is already inflated. bind
 * resolves each child id in a fixed order and wraps the commentLayout view in its own nested
 * binding. It creates the object only once every lookup has succeeded; otherwise it throws
 * NullPointerException naming the first missing id. An instance keeps no state beyond these final
 * references, all tied to the one view tree they were found in.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.comment.databinding.GoToCommentsButtonWithDividersBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every public
 * field is final and assigned exactly once by the private constructor.
 */
public final class ItemTaskChildBinding implements ViewBinding {
  /**
   * Refers to the same object as cardChildTasks. It is kept private and exposed only through
   * getRoot, which returns it with its card type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApprovedAll;

  @NonNull
  public final MaterialButton btnConfirmation;

  @NonNull
  public final MaterialButton btnDelegateTask;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final MaterialButton btnTaskReturn;

  /**
   * Not found by an id lookup: bind casts the root view itself, so this refers to the same card
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardChildTasks;

  @NonNull
  public final ConstraintLayout clGrades;

  /**
   * Holds the nested binding for the included layout rather than the raw view, so callers reach
   * the views inside the include through this object's own fields.
   */
  @NonNull
  public final GoToCommentsButtonWithDividersBinding commentLayout;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so callers can
   * show or hide a block of labels and values with one call instead of setting each view.
   */
  @NonNull
  public final Group groupAuthorComment;

  @NonNull
  public final Group groupDivision;

  @NonNull
  public final Group groupRegion;

  @NonNull
  public final Group groupResponsible;

  @NonNull
  public final Group groupResponsibleComment;

  @NonNull
  public final Group groupSurveyResult;

  @NonNull
  public final TextView moreExecutors;

  @NonNull
  public final ProgressBar pbAttachmentsLoading;

  @NonNull
  public final CircularProgressBar pbSurveyProgressBar;

  @NonNull
  public final MaterialButton reminder;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView tvAuthorComment;

  @NonNull
  public final TextView tvCountAttachment;

  @NonNull
  public final TextView tvDelimeter;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvErrorLoadingAttachments;

  @NonNull
  public final TextView tvLabelAuthorComment;

  @NonNull
  public final TextView tvLabelDivision;

  @NonNull
  public final TextView tvLabelRegion;

  @NonNull
  public final TextView tvLabelResponsible;

  @NonNull
  public final TextView tvLabelResponsibleComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleComment;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvSurveyEarnedPoints;

  @NonNull
  public final TextView tvSurveyMaxPoints;

  @NonNull
  public final TextView tvSurveyResultMessage;

  @NonNull
  public final TextView tvSurveyResultTitle;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final ImageView tvTaskStatusImage;

  private ItemTaskChildBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnApprovedAll, @NonNull MaterialButton btnConfirmation,
      @NonNull MaterialButton btnDelegateTask, @NonNull Button btnRetry,
      @NonNull MaterialButton btnTaskReturn, @NonNull MaterialCardView cardChildTasks,
      @NonNull ConstraintLayout clGrades,
      @NonNull GoToCommentsButtonWithDividersBinding commentLayout, @NonNull View divider2,
      @NonNull Group groupAuthorComment, @NonNull Group groupDivision, @NonNull Group groupRegion,
      @NonNull Group groupResponsible, @NonNull Group groupResponsibleComment,
      @NonNull Group groupSurveyResult, @NonNull TextView moreExecutors,
      @NonNull ProgressBar pbAttachmentsLoading, @NonNull CircularProgressBar pbSurveyProgressBar,
      @NonNull MaterialButton reminder, @NonNull RecyclerView rvAttachments,
      @NonNull TextView tvAuthorComment, @NonNull TextView tvCountAttachment,
      @NonNull TextView tvDelimeter, @NonNull TextView tvDivision,
      @NonNull TextView tvErrorLoadingAttachments, @NonNull TextView tvLabelAuthorComment,
      @NonNull TextView tvLabelDivision, @NonNull TextView tvLabelRegion,
      @NonNull TextView tvLabelResponsible, @NonNull TextView tvLabelResponsibleComment,
      @NonNull TextView tvName, @NonNull TextView tvRegion, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleComment, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvSurveyEarnedPoints, @NonNull TextView tvSurveyMaxPoints,
      @NonNull TextView tvSurveyResultMessage, @NonNull TextView tvSurveyResultTitle,
      @NonNull TextView tvTaskId, @NonNull TextView tvTaskStatus,
      @NonNull ImageView tvTaskStatusImage) {
    this.rootView = rootView;
    this.btnApprovedAll = btnApprovedAll;
    this.btnConfirmation = btnConfirmation;
    this.btnDelegateTask = btnDelegateTask;
    this.btnRetry = btnRetry;
    this.btnTaskReturn = btnTaskReturn;
    this.cardChildTasks = cardChildTasks;
    this.clGrades = clGrades;
    this.commentLayout = commentLayout;
    this.divider2 = divider2;
    this.groupAuthorComment = groupAuthorComment;
    this.groupDivision = groupDivision;
    this.groupRegion = groupRegion;
    this.groupResponsible = groupResponsible;
    this.groupResponsibleComment = groupResponsibleComment;
    this.groupSurveyResult = groupSurveyResult;
    this.moreExecutors = moreExecutors;
    this.pbAttachmentsLoading = pbAttachmentsLoading;
    this.pbSurveyProgressBar = pbSurveyProgressBar;
    this.reminder = reminder;
    this.rvAttachments = rvAttachments;
    this.tvAuthorComment = tvAuthorComment;
    this.tvCountAttachment = tvCountAttachment;
    this.tvDelimeter = tvDelimeter;
    this.tvDivision = tvDivision;
    this.tvErrorLoadingAttachments = tvErrorLoadingAttachments;
    this.tvLabelAuthorComment = tvLabelAuthorComment;
    this.tvLabelDivision = tvLabelDivision;
    this.tvLabelRegion = tvLabelRegion;
    this.tvLabelResponsible = tvLabelResponsible;
    this.tvLabelResponsibleComment = tvLabelResponsibleComment;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleComment = tvResponsibleComment;
    this.tvStatus = tvStatus;
    this.tvSurveyEarnedPoints = tvSurveyEarnedPoints;
    this.tvSurveyMaxPoints = tvSurveyMaxPoints;
    this.tvSurveyResultMessage = tvSurveyResultMessage;
    this.tvSurveyResultTitle = tvSurveyResultTitle;
    this.tvTaskId = tvTaskId;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskStatusImage = tvTaskStatusImage;
  }

  /**
   * Returns the card that was inflated or passed to bind, typed as MaterialCardView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * at inflation; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but
    // attachToRoot is false so the view is not added here; adding happens below only on request.
    View root = inflater.inflate(R.layout.item_task_child, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the root has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. The root must be a MaterialCardView, and
   * the tree must contain every id checked below, or the call throws.
   */
  @NonNull
  public static ItemTaskChildBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, and
    // control falls to the exception code after the block. A full success returns from inside the
    // block and never reaches that code.
    missingId: {
      id = R.id.btnApprovedAll;
      // findChildViewById returns null when no view has this id. Its result is assigned to the
      // declared type, so a view with this id but a different class fails with ClassCastException
      // instead of the missing-id message.
      MaterialButton btnApprovedAll = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovedAll == null) {
        break missingId;
      }

      id = R.id.btnConfirmation;
      MaterialButton btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.btnDelegateTask;
      MaterialButton btnDelegateTask = ViewBindings.findChildViewById(rootView, id);
      if (btnDelegateTask == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnTaskReturn;
      MaterialButton btnTaskReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskReturn == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. If the five buttons above are found but the root
      // is not a MaterialCardView, bind fails at this line with ClassCastException rather than
      // reporting an id.
      MaterialCardView cardChildTasks = (MaterialCardView) rootView;

      id = R.id.clGrades;
      ConstraintLayout clGrades = ViewBindings.findChildViewById(rootView, id);
      if (clGrades == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Taken as a plain View because it is the root of an included layout; the include's own
      // binding supplies the typed views inside it.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its lookups run before divider2 and the
      // later ids are checked. Any exception raised here passes through this method uncaught.
      GoToCommentsButtonWithDividersBinding binding_commentLayout = GoToCommentsButtonWithDividersBinding.bind(commentLayout);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupAuthorComment;
      Group groupAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthorComment == null) {
        break missingId;
      }

      id = R.id.groupDivision;
      Group groupDivision = ViewBindings.findChildViewById(rootView, id);
      if (groupDivision == null) {
        break missingId;
      }

      id = R.id.groupRegion;
      Group groupRegion = ViewBindings.findChildViewById(rootView, id);
      if (groupRegion == null) {
        break missingId;
      }

      id = R.id.groupResponsible;
      Group groupResponsible = ViewBindings.findChildViewById(rootView, id);
      if (groupResponsible == null) {
        break missingId;
      }

      id = R.id.groupResponsibleComment;
      Group groupResponsibleComment = ViewBindings.findChildViewById(rootView, id);
      if (groupResponsibleComment == null) {
        break missingId;
      }

      id = R.id.groupSurveyResult;
      Group groupSurveyResult = ViewBindings.findChildViewById(rootView, id);
      if (groupSurveyResult == null) {
        break missingId;
      }

      id = R.id.moreExecutors;
      TextView moreExecutors = ViewBindings.findChildViewById(rootView, id);
      if (moreExecutors == null) {
        break missingId;
      }

      id = R.id.pbAttachmentsLoading;
      ProgressBar pbAttachmentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAttachmentsLoading == null) {
        break missingId;
      }

      id = R.id.pbSurveyProgressBar;
      CircularProgressBar pbSurveyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbSurveyProgressBar == null) {
        break missingId;
      }

      id = R.id.reminder;
      MaterialButton reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAuthorComment;
      TextView tvAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorComment == null) {
        break missingId;
      }

      id = R.id.tvCountAttachment;
      TextView tvCountAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAttachment == null) {
        break missingId;
      }

      id = R.id.tvDelimeter;
      TextView tvDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvDelimeter == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvErrorLoadingAttachments;
      TextView tvErrorLoadingAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingAttachments == null) {
        break missingId;
      }

      id = R.id.tvLabelAuthorComment;
      TextView tvLabelAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthorComment == null) {
        break missingId;
      }

      id = R.id.tvLabelDivision;
      TextView tvLabelDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDivision == null) {
        break missingId;
      }

      id = R.id.tvLabelRegion;
      TextView tvLabelRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegion == null) {
        break missingId;
      }

      id = R.id.tvLabelResponsible;
      TextView tvLabelResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResponsible == null) {
        break missingId;
      }

      id = R.id.tvLabelResponsibleComment;
      TextView tvLabelResponsibleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResponsibleComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleComment;
      TextView tvResponsibleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleComment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSurveyEarnedPoints;
      TextView tvSurveyEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvSurveyMaxPoints;
      TextView tvSurveyMaxPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyMaxPoints == null) {
        break missingId;
      }

      id = R.id.tvSurveyResultMessage;
      TextView tvSurveyResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyResultMessage == null) {
        break missingId;
      }

      id = R.id.tvSurveyResultTitle;
      TextView tvSurveyResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Last lookup. Once this check passes, every id in the fixed order has been found.
      id = R.id.tvTaskStatusImage;
      ImageView tvTaskStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatusImage == null) {
        break missingId;
      }

      // The root is cast again; this cannot fail here because the same cast already succeeded for
      // cardChildTasks, and both arguments are the same object.
      return new ItemTaskChildBinding((MaterialCardView) rootView, btnApprovedAll, btnConfirmation,
          btnDelegateTask, btnRetry, btnTaskReturn, cardChildTasks, clGrades, binding_commentLayout,
          divider2, groupAuthorComment, groupDivision, groupRegion, groupResponsible,
          groupResponsibleComment, groupSurveyResult, moreExecutors, pbAttachmentsLoading,
          pbSurveyProgressBar, reminder, rvAttachments, tvAuthorComment, tvCountAttachment,
          tvDelimeter, tvDivision, tvErrorLoadingAttachments, tvLabelAuthorComment, tvLabelDivision,
          tvLabelRegion, tvLabelResponsible, tvLabelResponsibleComment, tvName, tvRegion,
          tvResponsible, tvResponsibleComment, tvStatus, tvSurveyEarnedPoints, tvSurveyMaxPoints,
          tvSurveyResultMessage, tvSurveyResultTitle, tvTaskId, tvTaskStatus, tvTaskStatusImage);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing tvName gives a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise. The lookup order above decides which id is named
    // when several are absent: with btnRetry and tvName both missing, only btnRetry is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
