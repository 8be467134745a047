/*
 * Holds typed references to the child views of the fragment_executors_task layout, whose root is a
 * LinearLayout, so callers can reach each view without repeated lookups. Calls run
 * inflate(inflater), then the three-argument inflate, then bind, then the private constructor.
 * bind can also be called directly on a hierarchy that is already inflated. bind finds each id in
 * a fixed order and wraps three included date rows in ItemDateTaskBinding. It then either returns
 * an instance with every field filled or throws, naming the first id it could not find. All fields
 * are final and set once, so an instance is a fixed set of references into one inflated hierarchy.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AuthorButtonView;
import com.lorrelix.checklist.ui.view.ExpandableDescriptionView;
import com.lorrelix.checklist.widgets.InspectionRecordView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances come only from bind, so holding one means every field below was found and checked for
 * null at bind time.
 */
public final class FragmentExecutorsTaskBinding implements ViewBinding {
  /**
   * The root handed to bind. getRoot returns it, and it is the same object as executorsTaskRoot,
   * because bind uses the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final InspectionRecordView btnAddAudio;

  @NonNull
  public final LinearLayout btnAddFiles;

  @NonNull
  public final LinearLayout btnAddImageFromGallery;

  @NonNull
  public final LinearLayout btnAddPhotoFromCamera;

  @NonNull
  public final TextView btnTaskFinish;

  @NonNull
  public final MaterialButton btnTaskOpenSurvey;

  @NonNull
  public final TextView btnTaskStart;

  @NonNull
  public final TextInputLayout commentHint;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etResponsibleComment;

  /**
   * Not looked up by id like the other fields: bind casts the root view itself, so this and
   * rootView always hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout executorsTaskRoot;

  /**
   * A ConstraintLayout Group helper, which sets the visibility of the widgets it references
   * together, rather than a container holding them.
   */
  @NonNull
  public final Group groupAuthorsAttachments;

  @NonNull
  public final Group groupAuthorsComment;

  /**
   * Despite its group prefix, this is a RelativeLayout container, unlike the Group helpers around
   * it. Its type must match the layout, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout groupResponsibleAttachments;

  @NonNull
  public final Group groupResponsibleComment;

  @NonNull
  public final Group groupSurveyResult;

  @NonNull
  public final ImageView ivTaskPriority;

  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final LinearLayout llApplication;

  @NonNull
  public final LinearLayout llNotAudioAttachments;

  @NonNull
  public final CircularProgressBar pbSurveyProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthorComment;

  @NonNull
  public final TextView tvAuthorsAttachments;

  /**
   * Holds a nested binding, not a view. bind finds the included row by id and wraps it with
   * ItemDateTaskBinding.bind, so the row's children are reached through that object.
   */
  @NonNull
  public final ItemDateTaskBinding tvCloseDate;

  @NonNull
  public final ConstraintLayout tvComment;

  @NonNull
  public final TextView tvCountAttachment;

  @NonNull
  public final TextView tvCountResponsibleAttachment;

  @NonNull
  public final LinearLayout tvDate;

  @NonNull
  public final TextView tvDelimeter;

  @NonNull
  public final ExpandableDescriptionView tvDescription;

  /**
   * A nested binding made the same way as tvCloseDate, from the view with id tvEndDate.
   */
  @NonNull
  public final ItemDateTaskBinding tvEndDate;

  @NonNull
  public final TextView tvErrorLoadingAttachments;

  @NonNull
  public final TextView tvErrorLoadingResponsibleAttachments;

  @NonNull
  public final TextView tvIsCommentNecessaryLabel;

  @NonNull
  public final AuthorButtonView tvLabelAuthor;

  @NonNull
  public final TextView tvLabelAuthorComment;

  @NonNull
  public final TextView tvLabelResponsibleComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResponsibleAttachments;

  /**
   * A nested binding made the same way as tvCloseDate, from the view with id tvStartDate.
   */
  @NonNull
  public final ItemDateTaskBinding tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Chip tvStoreName;

  @NonNull
  public final TextView tvSurveyEarnedPoints;

  @NonNull
  public final TextView tvSurveyMaxPoints;

  @NonNull
  public final TextView tvSurveyResultMessage;

  @NonNull
  public final TextView tvSurveyResultTitle;

  @NonNull
  public final ImageView tvTaskStatusImage;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so bind only checks that the id exists, not what class the view is.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewAttachments;

  /**
   * Private, so only bind calls it, after checking every argument for null. Many parameters share
   * a type, such as TextView, so a reordering that leaves the argument list in bind unchanged
   * would still compile but store the wrong views.
   */
  private FragmentExecutorsTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull InspectionRecordView btnAddAudio,
      @NonNull LinearLayout btnAddFiles, @NonNull LinearLayout btnAddImageFromGallery,
      @NonNull LinearLayout btnAddPhotoFromCamera, @NonNull TextView btnTaskFinish,
      @NonNull MaterialButton btnTaskOpenSurvey, @NonNull TextView btnTaskStart,
      @NonNull TextInputLayout commentHint, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText etResponsibleComment, @NonNull LinearLayout executorsTaskRoot,
      @NonNull Group groupAuthorsAttachments, @NonNull Group groupAuthorsComment,
      @NonNull RelativeLayout groupResponsibleAttachments, @NonNull Group groupResponsibleComment,
      @NonNull Group groupSurveyResult, @NonNull ImageView ivTaskPriority,
      @NonNull ImageView ivTaskType, @NonNull LinearLayout llApplication,
      @NonNull LinearLayout llNotAudioAttachments, @NonNull CircularProgressBar pbSurveyProgressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthorComment,
      @NonNull TextView tvAuthorsAttachments, @NonNull ItemDateTaskBinding tvCloseDate,
      @NonNull ConstraintLayout tvComment, @NonNull TextView tvCountAttachment,
      @NonNull TextView tvCountResponsibleAttachment, @NonNull LinearLayout tvDate,
      @NonNull TextView tvDelimeter, @NonNull ExpandableDescriptionView tvDescription,
      @NonNull ItemDateTaskBinding tvEndDate, @NonNull TextView tvErrorLoadingAttachments,
      @NonNull TextView tvErrorLoadingResponsibleAttachments,
      @NonNull TextView tvIsCommentNecessaryLabel, @NonNull AuthorButtonView tvLabelAuthor,
      @NonNull TextView tvLabelAuthorComment, @NonNull TextView tvLabelResponsibleComment,
      @NonNull TextView tvName, @NonNull TextView tvResponsibleAttachments,
      @NonNull ItemDateTaskBinding tvStartDate, @NonNull TextView tvStatus,
      @NonNull Chip tvStoreName, @NonNull TextView tvSurveyEarnedPoints,
      @NonNull TextView tvSurveyMaxPoints, @NonNull TextView tvSurveyResultMessage,
      @NonNull TextView tvSurveyResultTitle, @NonNull ImageView tvTaskStatusImage,
      @NonNull TextView tvType, @NonNull View view, @NonNull View view2,
      @NonNull View viewAttachments) {
    // Plain one-to-one assignments with no checks; the constructor relies on bind having found
    // every view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddAudio = btnAddAudio;
    this.btnAddFiles = btnAddFiles;
    this.btnAddImageFromGallery = btnAddImageFromGallery;
    this.btnAddPhotoFromCamera = btnAddPhotoFromCamera;
    this.btnTaskFinish = btnTaskFinish;
    this.btnTaskOpenSurvey = btnTaskOpenSurvey;
    this.btnTaskStart = btnTaskStart;
    this.commentHint = commentHint;
    this.container = container;
    this.etResponsibleComment = etResponsibleComment;
    this.executorsTaskRoot = executorsTaskRoot;
    this.groupAuthorsAttachments = groupAuthorsAttachments;
    this.groupAuthorsComment = groupAuthorsComment;
    this.groupResponsibleAttachments = groupResponsibleAttachments;
    this.groupResponsibleComment = groupResponsibleComment;
    this.groupSurveyResult = groupSurveyResult;
    this.ivTaskPriority = ivTaskPriority;
    this.ivTaskType = ivTaskType;
    this.llApplication = llApplication;
    this.llNotAudioAttachments = llNotAudioAttachments;
    this.pbSurveyProgressBar = pbSurveyProgressBar;
    this.toolbar = toolbar;
    this.tvAuthorComment = tvAuthorComment;
    this.tvAuthorsAttachments = tvAuthorsAttachments;
    this.tvCloseDate = tvCloseDate;
    this.tvComment = tvComment;
    this.tvCountAttachment = tvCountAttachment;
    this.tvCountResponsibleAttachment = tvCountResponsibleAttachment;
    this.tvDate = tvDate;
    this.tvDelimeter = tvDelimeter;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvErrorLoadingAttachments = tvErrorLoadingAttachments;
    this.tvErrorLoadingResponsibleAttachments = tvErrorLoadingResponsibleAttachments;
    this.tvIsCommentNecessaryLabel = tvIsCommentNecessaryLabel;
    this.tvLabelAuthor = tvLabelAuthor;
    this.tvLabelAuthorComment = tvLabelAuthorComment;
    this.tvLabelResponsibleComment = tvLabelResponsibleComment;
    this.tvName = tvName;
    this.tvResponsibleAttachments = tvResponsibleAttachments;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvSurveyEarnedPoints = tvSurveyEarnedPoints;
    this.tvSurveyMaxPoints = tvSurveyMaxPoints;
    this.tvSurveyResultMessage = tvSurveyResultMessage;
    this.tvSurveyResultTitle = tvSurveyResultTitle;
    this.tvTaskStatusImage = tvTaskStatusImage;
    this.tvType = tvType;
    this.view = view;
    this.view2 = view2;
    this.viewAttachments = viewAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract: the root of the bound hierarchy, typed as the LinearLayout
    // that bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentExecutorsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-derived layout params
    // and left unattached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecutorsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching was asked for. With true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then
    // search from the wrong view. Passing the parent still lets the inflater build LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.fragment_executors_task, parent, false);
    // When attachToParent is true, parent must not be null, or addView below throws a
    // NullPointerException. Only the one-argument overload guarantees the safe null-and-false
    // pair.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so a missing view throws only after the root already
    // sits inside parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, cast near the top and again in the return, and
   * must contain every id looked up below. findChildViewById searches the descendants of rootView.
   * On success, each field holds its view; otherwise the method ends in the throw at the bottom.
   */
  @NonNull
  public static FragmentExecutorsTaskBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Reaching the return at the end exits from inside this labelled block. The code after the
    // block therefore runs only after a break, when id still holds the id that failed.
    missingId: {
      // Ids are checked strictly in this order and the first missing one ends the search. For
      // example, if appBarLayout is found but btnAddAudio is not, id equals R.id.btnAddAudio at
      // the break and no later id is checked.
      id = R.id.appBarLayout;
      // The declared type of the local fixes the cast on the found view. A view found under this
      // id but of another class throws a ClassCastException here, not the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddAudio;
      InspectionRecordView btnAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAudio == null) {
        break missingId;
      }

      id = R.id.btnAddFiles;
      LinearLayout btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnAddImageFromGallery;
      LinearLayout btnAddImageFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImageFromGallery == null) {
        break missingId;
      }

      id = R.id.btnAddPhotoFromCamera;
      LinearLayout btnAddPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.btnTaskFinish;
      TextView btnTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFinish == null) {
        break missingId;
      }

      id = R.id.btnTaskOpenSurvey;
      MaterialButton btnTaskOpenSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskOpenSurvey == null) {
        break missingId;
      }

      id = R.id.btnTaskStart;
      TextView btnTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskStart == null) {
        break missingId;
      }

      // The resource id is comment_hint while the field is commentHint. A missing-view error
      // reports the resource name, not the field name.
      id = R.id.comment_hint;
      TextInputLayout commentHint = ViewBindings.findChildViewById(rootView, id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etResponsibleComment;
      TextInputEditText etResponsibleComment = ViewBindings.findChildViewById(rootView, id);
      if (etResponsibleComment == null) {
        break missingId;
      }

      // A cast with no lookup or null check. If the root is not a LinearLayout, this throws a
      // ClassCastException before the remaining ids are checked.
      LinearLayout executorsTaskRoot = (LinearLayout) rootView;

      id = R.id.groupAuthorsAttachments;
      Group groupAuthorsAttachments = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthorsAttachments == null) {
        break missingId;
      }

      id = R.id.groupAuthorsComment;
      Group groupAuthorsComment = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthorsComment == null) {
        break missingId;
      }

      id = R.id.groupResponsibleAttachments;
      RelativeLayout groupResponsibleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (groupResponsibleAttachments == null) {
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

      id = R.id.llApplication;
      LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
      if (llApplication == null) {
        break missingId;
      }

      id = R.id.llNotAudioAttachments;
      LinearLayout llNotAudioAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llNotAudioAttachments == null) {
        break missingId;
      }

      id = R.id.pbSurveyProgressBar;
      CircularProgressBar pbSurveyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbSurveyProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthorComment;
      TextView tvAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorComment == null) {
        break missingId;
      }

      id = R.id.tvAuthorsAttachments;
      TextView tvAuthorsAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsAttachments == null) {
        break missingId;
      }

      id = R.id.tvCloseDate;
      // Looked up as a plain View because only the included row's root is needed here; its typed
      // children are resolved by the nested bind on the next step.
      View tvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDate == null) {
        break missingId;
      }
      // ItemDateTaskBinding.bind runs outside the missingId handling, so any exception it throws
      // leaves this method directly, without the resource-name message below.
      ItemDateTaskBinding binding_tvCloseDate = ItemDateTaskBinding.bind(tvCloseDate);

      id = R.id.tvComment;
      ConstraintLayout tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCountAttachment;
      TextView tvCountAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAttachment == null) {
        break missingId;
      }

      id = R.id.tvCountResponsibleAttachment;
      TextView tvCountResponsibleAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountResponsibleAttachment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      LinearLayout tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelimeter;
      TextView tvDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvDelimeter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableDescriptionView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      View tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      // The second included date row is wrapped the same way as tvCloseDate, and any failure there
      // also leaves this method directly.
      ItemDateTaskBinding binding_tvEndDate = ItemDateTaskBinding.bind(tvEndDate);

      id = R.id.tvErrorLoadingAttachments;
      TextView tvErrorLoadingAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingAttachments == null) {
        break missingId;
      }

      id = R.id.tvErrorLoadingResponsibleAttachments;
      TextView tvErrorLoadingResponsibleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingResponsibleAttachments == null) {
        break missingId;
      }

      id = R.id.tvIsCommentNecessaryLabel;
      TextView tvIsCommentNecessaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCommentNecessaryLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAuthor;
      AuthorButtonView tvLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthor == null) {
        break missingId;
      }

      id = R.id.tvLabelAuthorComment;
      TextView tvLabelAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthorComment == null) {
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

      id = R.id.tvResponsibleAttachments;
      TextView tvResponsibleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleAttachments == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      View tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      // The third included date row, wrapped like the other two. All three nested bindings exist
      // before the constructor is called.
      ItemDateTaskBinding binding_tvStartDate = ItemDateTaskBinding.bind(tvStartDate);

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      Chip tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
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

      // The resource id here is literally view, so a missing-view error for it names that id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewAttachments;
      // The last lookup; once it succeeds, every required view, including the three nested
      // bindings, has been found.
      View viewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachments == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The three date rows are
      // passed as their nested bindings rather than the raw views, and the root is cast again for
      // the rootView parameter.
      return new FragmentExecutorsTaskBinding((LinearLayout) rootView, appBarLayout, btnAddAudio,
          btnAddFiles, btnAddImageFromGallery, btnAddPhotoFromCamera, btnTaskFinish,
          btnTaskOpenSurvey, btnTaskStart, commentHint, container, etResponsibleComment,
          executorsTaskRoot, groupAuthorsAttachments, groupAuthorsComment,
          groupResponsibleAttachments, groupResponsibleComment, groupSurveyResult, ivTaskPriority,
          ivTaskType, llApplication, llNotAudioAttachments, pbSurveyProgressBar, toolbar,
          tvAuthorComment, tvAuthorsAttachments, binding_tvCloseDate, tvComment,
          tvCountAttachment, tvCountResponsibleAttachment, tvDate, tvDelimeter, tvDescription,
          binding_tvEndDate, tvErrorLoadingAttachments, tvErrorLoadingResponsibleAttachments,
          tvIsCommentNecessaryLabel, tvLabelAuthor, tvLabelAuthorComment,
          tvLabelResponsibleComment, tvName, tvResponsibleAttachments, binding_tvStartDate,
          tvStatus, tvStoreName, tvSurveyEarnedPoints, tvSurveyMaxPoints, tvSurveyResultMessage,
          tvSurveyResultTitle, tvTaskStatusImage, tvType, view, view2, viewAttachments);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:type/entry, so the message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no try block. The inflate methods
    // let it pass straight through to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
