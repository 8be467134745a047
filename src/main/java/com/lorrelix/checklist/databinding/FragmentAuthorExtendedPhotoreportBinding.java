/*
 * Holds typed references to the views of the fragment_author_extended_photoreport layout,
 * including one nested binding for the included executors layout. inflate builds the view tree and
 * passes it to bind, which can also be called on an existing tree. bind looks up 25 children by id
 * in a fixed order, hands the layoutMultipleExecutors view to LayoutMultipleExecutorsBinding.bind,
 * and only then builds the object. The first id not found ends the search and is reported by name
 * in a NullPointerException, and getRoot returns the outer LinearLayout.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.comment.ui.customviews.GoToCommentsButton;
import com.lorrelix.checklist.tasks.databinding.LayoutMultipleExecutorsBinding;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportDatesHorizontalView;
import com.lorrelix.checklist.ui.view.AttachmentsBarView;
import com.lorrelix.checklist.ui.view.AuthorButtonView;
import com.lorrelix.checklist.ui.view.TitledButtonView;

public final class FragmentAuthorExtendedPhotoreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentsBarView authorAttachments;

  @NonNull
  public final MaterialButton btnApprovedAll;

  @NonNull
  public final LinearLayout btnApprovedLayout;

  @NonNull
  public final MaterialButton btnExportToExcel;

  @NonNull
  public final GoToCommentsButton btnGoToComments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExtendedPhotoReportDatesHorizontalView dates;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView executorsCount;

  @NonNull
  public final TextView executorsTitle;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, so the included
   * layout's own children are reached through it. The view it wraps is not kept as a separate
   * field.
   */
  @NonNull
  public final LayoutMultipleExecutorsBinding layoutMultipleExecutors;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final MaterialButton reminder;

  @NonNull
  public final SearchView search;

  /**
   * Typed only as View, both here and in the lookup, so bind accepts a view of any class with this
   * id.
   */
  @NonNull
  public final View selectedCustomAnswerDelimeter;

  @NonNull
  public final RecyclerView shopsList;

  @NonNull
  public final TitledButtonView toClaimsList;

  @NonNull
  public final AuthorButtonView toParticipantsBtn;

  @NonNull
  public final Toolbar toolbarInfo;

  @NonNull
  public final TextView tvImageType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view and the nested binding have been
   * checked. The argument order matches the lookup order in bind.
   */
  private FragmentAuthorExtendedPhotoreportBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentsBarView authorAttachments, @NonNull MaterialButton btnApprovedAll,
      @NonNull LinearLayout btnApprovedLayout, @NonNull MaterialButton btnExportToExcel,
      @NonNull GoToCommentsButton btnGoToComments, @NonNull LinearLayout container,
      @NonNull ExtendedPhotoReportDatesHorizontalView dates, @NonNull TextView descriptionView,
      @NonNull TextView executorsCount, @NonNull TextView executorsTitle,
      @NonNull LayoutMultipleExecutorsBinding layoutMultipleExecutors,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout progressLayout,
      @NonNull MaterialButton reminder, @NonNull SearchView search,
      @NonNull View selectedCustomAnswerDelimeter, @NonNull RecyclerView shopsList,
      @NonNull TitledButtonView toClaimsList, @NonNull AuthorButtonView toParticipantsBtn,
      @NonNull Toolbar toolbarInfo, @NonNull TextView tvImageType, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTaskId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.authorAttachments = authorAttachments;
    this.btnApprovedAll = btnApprovedAll;
    this.btnApprovedLayout = btnApprovedLayout;
    this.btnExportToExcel = btnExportToExcel;
    this.btnGoToComments = btnGoToComments;
    this.container = container;
    this.dates = dates;
    this.descriptionView = descriptionView;
    this.executorsCount = executorsCount;
    this.executorsTitle = executorsTitle;
    this.layoutMultipleExecutors = layoutMultipleExecutors;
    this.nestedScrollView = nestedScrollView;
    this.progressLayout = progressLayout;
    this.reminder = reminder;
    this.search = search;
    this.selectedCustomAnswerDelimeter = selectedCustomAnswerDelimeter;
    this.shopsList = shopsList;
    this.toClaimsList = toClaimsList;
    this.toParticipantsBtn = toParticipantsBtn;
    this.toolbarInfo = toolbarInfo;
    this.tvImageType = tvImageType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTaskId = tvTaskId;
    this.tvType = tvType;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, typed more narrowly than
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAuthorExtendedPhotoreportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorExtendedPhotoreportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_author_extended_photoreport, parent, false);
    // The root is added to the parent by hand, and only when asked, before bind runs. bind
    // searches only below the root, so attaching does not change what it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds this layout. It either returns a complete object or throws, and
   * never returns a partly filled one.
   */
  @NonNull
  public static FragmentAuthorExtendedPhotoreportBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // id tracks the id being looked up. If tvStatus were absent, the 22 lookups before it would
      // pass, the break would leave id as R.id.tvStatus, and the message would name that view.
      id = R.id.authorAttachments;
      AttachmentsBarView authorAttachments = ViewBindings.findChildViewById(rootView, id);
      if (authorAttachments == null) {
        break missingId;
      }

      id = R.id.btnApprovedAll;
      MaterialButton btnApprovedAll = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovedAll == null) {
        break missingId;
      }

      id = R.id.btnApprovedLayout;
      LinearLayout btnApprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovedLayout == null) {
        break missingId;
      }

      id = R.id.btnExportToExcel;
      MaterialButton btnExportToExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportToExcel == null) {
        break missingId;
      }

      id = R.id.btnGoToComments;
      GoToCommentsButton btnGoToComments = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToComments == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dates;
      ExtendedPhotoReportDatesHorizontalView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.executorsCount;
      TextView executorsCount = ViewBindings.findChildViewById(rootView, id);
      if (executorsCount == null) {
        break missingId;
      }

      id = R.id.executorsTitle;
      TextView executorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (executorsTitle == null) {
        break missingId;
      }

      id = R.id.layoutMultipleExecutors;
      // Found as a plain View, because only the nested binding built from it is stored; its class
      // is not checked here.
      View layoutMultipleExecutors = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleExecutors == null) {
        break missingId;
      }
      // This runs inside the block after the null check, so a missing include is reported through
      // id like any other view. Any exception from the nested bind propagates from here and stops
      // the lookups before nestedScrollView.
      LayoutMultipleExecutorsBinding binding_layoutMultipleExecutors = LayoutMultipleExecutorsBinding.bind(layoutMultipleExecutors);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reminder;
      MaterialButton reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectedCustomAnswerDelimeter;
      View selectedCustomAnswerDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (selectedCustomAnswerDelimeter == null) {
        break missingId;
      }

      id = R.id.shopsList;
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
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

      id = R.id.toolbarInfo;
      Toolbar toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.tvImageType;
      TextView tvImageType = ViewBindings.findChildViewById(rootView, id);
      if (tvImageType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The nested binding, not its
      // view, is passed in the layoutMultipleExecutors position.
      return new FragmentAuthorExtendedPhotoreportBinding((LinearLayout) rootView, authorAttachments,
          btnApprovedAll, btnApprovedLayout, btnExportToExcel, btnGoToComments, container, dates,
          descriptionView, executorsCount, executorsTitle, binding_layoutMultipleExecutors,
          nestedScrollView, progressLayout, reminder, search, selectedCustomAnswerDelimeter, shopsList,
          toClaimsList, toParticipantsBtn, toolbarInfo, tvImageType, tvName, tvStatus, tvTaskId,
          tvType);
    }
    // Reached only by a break. id then holds the first id that was not found, and getResourceName
    // gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no object with a null view or a missing nested binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
