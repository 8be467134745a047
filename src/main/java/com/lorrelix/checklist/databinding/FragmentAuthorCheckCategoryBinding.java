/*
 * Holds typed references to the views of the fragment_author_check_category layout, so callers
 * reach its 26 child views without their own lookups. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree that already
 * exists. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds. The first id that is not found ends the search and is reported by name in a
 * NullPointerException. Once built, the object's references are final, and getRoot hands back the
 * outer LinearLayout.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportCommentView;
import com.lorrelix.checklist.ui.view.TitledButtonView;

public final class FragmentAuthorCheckCategoryBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object the caller passed to bind, or the one inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentsGrid;

  @NonNull
  public final FrameLayout authorAttachmentsLayout;

  @NonNull
  public final TitledButtonView btnAuthorAttachments;

  @NonNull
  public final MaterialButton btnBackToWork;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnDelegateTask;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final MaterialButton btnNotifyTask;

  @NonNull
  public final MaterialButton categoriesDrop;

  @NonNull
  public final TextView categoryInProgress;

  @NonNull
  public final ConstraintLayout categorySkipped;

  @NonNull
  public final TextView categorySkippedDescription;

  @NonNull
  public final ImageView categorySkippedIcon;

  @NonNull
  public final TextView categorySkippedSubTitle;

  @NonNull
  public final TextView categorySkippedTitle;

  @NonNull
  public final ExtendedPhotoReportCommentView commentView;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nextCategoryBtn;

  @NonNull
  public final TextView noAttachmentsText;

  @NonNull
  public final MaterialButton previousCategoryBtn;

  @NonNull
  public final Toolbar toolbarExecutorName;

  @NonNull
  public final TextView tvCatalogName;

  @NonNull
  public final TextView tvCategoryPosition;

  @NonNull
  public final TextView tvSelectedCategoryName;

  @NonNull
  public final TextView tvToolbarExecutorName;

  private FragmentAuthorCheckCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachmentsGrid, @NonNull FrameLayout authorAttachmentsLayout,
      @NonNull TitledButtonView btnAuthorAttachments, @NonNull MaterialButton btnBackToWork,
      @NonNull MaterialButton btnComplete, @NonNull MaterialButton btnDelegateTask,
      @NonNull LinearLayout btnLayout, @NonNull MaterialButton btnNotifyTask,
      @NonNull MaterialButton categoriesDrop, @NonNull TextView categoryInProgress,
      @NonNull ConstraintLayout categorySkipped, @NonNull TextView categorySkippedDescription,
      @NonNull ImageView categorySkippedIcon, @NonNull TextView categorySkippedSubTitle,
      @NonNull TextView categorySkippedTitle,
      @NonNull ExtendedPhotoReportCommentView commentView, @NonNull ImageView ivDropIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton nextCategoryBtn,
      @NonNull TextView noAttachmentsText, @NonNull MaterialButton previousCategoryBtn,
      @NonNull Toolbar toolbarExecutorName, @NonNull TextView tvCatalogName,
      @NonNull TextView tvCategoryPosition, @NonNull TextView tvSelectedCategoryName,
      @NonNull TextView tvToolbarExecutorName) {
    this.rootView = rootView;
    this.attachmentsGrid = attachmentsGrid;
    this.authorAttachmentsLayout = authorAttachmentsLayout;
    this.btnAuthorAttachments = btnAuthorAttachments;
    this.btnBackToWork = btnBackToWork;
    this.btnComplete = btnComplete;
    this.btnDelegateTask = btnDelegateTask;
    this.btnLayout = btnLayout;
    this.btnNotifyTask = btnNotifyTask;
    this.categoriesDrop = categoriesDrop;
    this.categoryInProgress = categoryInProgress;
    this.categorySkipped = categorySkipped;
    this.categorySkippedDescription = categorySkippedDescription;
    this.categorySkippedIcon = categorySkippedIcon;
    this.categorySkippedSubTitle = categorySkippedSubTitle;
    this.categorySkippedTitle = categorySkippedTitle;
    this.commentView = commentView;
    this.ivDropIcon = ivDropIcon;
    this.nestedScrollView = nestedScrollView;
    this.nextCategoryBtn = nextCategoryBtn;
    this.noAttachmentsText = noAttachmentsText;
    this.previousCategoryBtn = previousCategoryBtn;
    this.toolbarExecutorName = toolbarExecutorName;
    this.tvCatalogName = tvCatalogName;
    this.tvCategoryPosition = tvCategoryPosition;
    this.tvSelectedCategoryName = tvSelectedCategoryName;
    this.tvToolbarExecutorName = tvToolbarExecutorName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent. With a null parent the inflater has no container to build
   * the root's layout params from, and nothing is attached.
   */
  @NonNull
  public static FragmentAuthorCheckCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorCheckCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attachToRoot is always false here. LayoutInflater still uses a
    // non-null parent to create layout params for the root, yet it returns the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_author_check_category, parent, false);
    // Attaching is done by hand after inflation, so the root becomes the parent's last child only
    // when the caller asks. With attachToParent false, the caller must add the root to a container
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below the root, so it finds the same views whether or not the root was
    // just attached.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout, not only one from inflate. Each child is looked
   * up once, and the object is created only if all 26 lookups find a view; otherwise an exception
   * is thrown and no partly filled object is returned.
   */
  @NonNull
  public static FragmentAuthorCheckCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a check fails, it names the view that
      // was not found. If btnComplete were absent, the first four lookups would pass, id would be
      // R.id.btnComplete at the break, and the error would carry that view's resource name.
      id = R.id.attachmentsGrid;
      // ViewBindings.findChildViewById searches the subtrees under the root, not the root itself,
      // and returns null when no view there has the id. The result is assigned to the declared
      // type, so a view found with this id but of another class fails with a ClassCastException
      // rather than reaching the error below.
      RecyclerView attachmentsGrid = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsGrid == null) {
        break missingId;
      }

      id = R.id.authorAttachmentsLayout;
      FrameLayout authorAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorAttachmentsLayout == null) {
        break missingId;
      }

      id = R.id.btnAuthorAttachments;
      TitledButtonView btnAuthorAttachments = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorAttachments == null) {
        break missingId;
      }

      id = R.id.btnBackToWork;
      MaterialButton btnBackToWork = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToWork == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnDelegateTask;
      MaterialButton btnDelegateTask = ViewBindings.findChildViewById(rootView, id);
      if (btnDelegateTask == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnNotifyTask;
      MaterialButton btnNotifyTask = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyTask == null) {
        break missingId;
      }

      id = R.id.categoriesDrop;
      MaterialButton categoriesDrop = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDrop == null) {
        break missingId;
      }

      id = R.id.categoryInProgress;
      TextView categoryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoryInProgress == null) {
        break missingId;
      }

      id = R.id.categorySkipped;
      ConstraintLayout categorySkipped = ViewBindings.findChildViewById(rootView, id);
      if (categorySkipped == null) {
        break missingId;
      }

      id = R.id.categorySkippedDescription;
      TextView categorySkippedDescription = ViewBindings.findChildViewById(rootView, id);
      if (categorySkippedDescription == null) {
        break missingId;
      }

      id = R.id.categorySkippedIcon;
      ImageView categorySkippedIcon = ViewBindings.findChildViewById(rootView, id);
      if (categorySkippedIcon == null) {
        break missingId;
      }

      id = R.id.categorySkippedSubTitle;
      TextView categorySkippedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySkippedSubTitle == null) {
        break missingId;
      }

      id = R.id.categorySkippedTitle;
      TextView categorySkippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySkippedTitle == null) {
        break missingId;
      }

      id = R.id.commentView;
      ExtendedPhotoReportCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextCategoryBtn;
      MaterialButton nextCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextCategoryBtn == null) {
        break missingId;
      }

      id = R.id.noAttachmentsText;
      TextView noAttachmentsText = ViewBindings.findChildViewById(rootView, id);
      if (noAttachmentsText == null) {
        break missingId;
      }

      id = R.id.previousCategoryBtn;
      MaterialButton previousCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousCategoryBtn == null) {
        break missingId;
      }

      id = R.id.toolbarExecutorName;
      Toolbar toolbarExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExecutorName == null) {
        break missingId;
      }

      id = R.id.tvCatalogName;
      TextView tvCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogName == null) {
        break missingId;
      }

      id = R.id.tvCategoryPosition;
      TextView tvCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPosition == null) {
        break missingId;
      }

      id = R.id.tvSelectedCategoryName;
      TextView tvSelectedCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategoryName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every local holds a non-null view.
      id = R.id.tvToolbarExecutorName;
      TextView tvToolbarExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarExecutorName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the field and getRoot. A root of any other class
      // makes this throw ClassCastException, even though every child was found.
      return new FragmentAuthorCheckCategoryBinding((LinearLayout) rootView, attachmentsGrid,
          authorAttachmentsLayout, btnAuthorAttachments, btnBackToWork, btnComplete,
          btnDelegateTask, btnLayout, btnNotifyTask, categoriesDrop, categoryInProgress,
          categorySkipped, categorySkippedDescription, categorySkippedIcon, categorySkippedSubTitle,
          categorySkippedTitle, commentView, ivDropIcon, nestedScrollView, nextCategoryBtn,
          noAttachmentsText, previousCategoryBtn, toolbarExecutorName, tvCatalogName,
          tvCategoryPosition, tvSelectedCategoryName, tvToolbarExecutorName);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly bound object from being returned, so callers get either all 26
    // views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
