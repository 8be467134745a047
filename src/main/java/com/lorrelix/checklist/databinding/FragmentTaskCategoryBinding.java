/*
 * Holds direct references to the sixteen id-bearing views of the fragment_task_category layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which resolves each id under
 * the root in a fixed order and constructs the binding only when every view exists. The first
 * missing id aborts with a NullPointerException naming that id. The fields are final and set once
 * in the private constructor, so a binding always reflects one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.view.AttachmentSliderView;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportCommentView;
import com.lorrelix.checklist.ui.view.ExpandableDescriptionView;
import com.lorrelix.checklist.ui.view.GridAttachmentsWithProgressView;

public final class FragmentTaskCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentSliderView attachmentSlider;

  @NonNull
  public final MaterialButton btnBackToWork;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ExtendedPhotoReportCommentView commentView;

  @NonNull
  public final ExpandableDescriptionView description;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbarCategory;

  @NonNull
  public final ConstraintLayout topSkipInfo;

  @NonNull
  public final TextView topSkipInfoDescr;

  @NonNull
  public final ImageView topSkipInfoImg;

  @NonNull
  public final TextView topSkipInfoTitle;

  @NonNull
  public final GridAttachmentsWithProgressView userAttachmentsGrid;

  @NonNull
  public final ViewPager2 viewPagerFullscreenAttachments;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTaskCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentSliderView attachmentSlider, @NonNull MaterialButton btnBackToWork,
      @NonNull TextView btnComplete, @NonNull TextView btnNext, @NonNull MaterialButton btnSkip,
      @NonNull LinearLayout buttonsLayout, @NonNull ExtendedPhotoReportCommentView commentView,
      @NonNull ExpandableDescriptionView description, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbarCategory, @NonNull ConstraintLayout topSkipInfo,
      @NonNull TextView topSkipInfoDescr, @NonNull ImageView topSkipInfoImg,
      @NonNull TextView topSkipInfoTitle,
      @NonNull GridAttachmentsWithProgressView userAttachmentsGrid,
      @NonNull ViewPager2 viewPagerFullscreenAttachments) {
    this.rootView = rootView;
    this.attachmentSlider = attachmentSlider;
    this.btnBackToWork = btnBackToWork;
    this.btnComplete = btnComplete;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.buttonsLayout = buttonsLayout;
    this.commentView = commentView;
    this.description = description;
    this.nestedScrollView = nestedScrollView;
    this.toolbarCategory = toolbarCategory;
    this.topSkipInfo = topSkipInfo;
    this.topSkipInfoDescr = topSkipInfoDescr;
    this.topSkipInfoImg = topSkipInfoImg;
    this.topSkipInfoTitle = topSkipInfoTitle;
    this.userAttachmentsGrid = userAttachmentsGrid;
    this.viewPagerFullscreenAttachments = viewPagerFullscreenAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed narrower than View as
    // ViewBinding allows.
    return rootView;
  }

  @NonNull
  public static FragmentTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout
    // parameters while the add happens explicitly below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      // id is assigned before each lookup, so at a break it names the failing view; for example,
      // if btnNext is absent the checks stop there and the message ends in id/btnNext, even though
      // later views such as btnSkip were never searched.
      id = R.id.attachmentSlider;
      // findChildViewById searches rootView's descendants and returns null when none has this id,
      // which triggers the break.
      AttachmentSliderView attachmentSlider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSlider == null) {
        break missingId;
      }

      id = R.id.btnBackToWork;
      MaterialButton btnBackToWork = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToWork == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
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

      id = R.id.description;
      ExpandableDescriptionView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarCategory;
      Toolbar toolbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategory == null) {
        break missingId;
      }

      id = R.id.topSkipInfo;
      ConstraintLayout topSkipInfo = ViewBindings.findChildViewById(rootView, id);
      if (topSkipInfo == null) {
        break missingId;
      }

      id = R.id.topSkipInfoDescr;
      TextView topSkipInfoDescr = ViewBindings.findChildViewById(rootView, id);
      if (topSkipInfoDescr == null) {
        break missingId;
      }

      id = R.id.topSkipInfoImg;
      ImageView topSkipInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (topSkipInfoImg == null) {
        break missingId;
      }

      id = R.id.topSkipInfoTitle;
      TextView topSkipInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSkipInfoTitle == null) {
        break missingId;
      }

      id = R.id.userAttachmentsGrid;
      GridAttachmentsWithProgressView userAttachmentsGrid = ViewBindings.findChildViewById(rootView, id);
      if (userAttachmentsGrid == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all sixteen views were found.
      id = R.id.viewPagerFullscreenAttachments;
      ViewPager2 viewPagerFullscreenAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullscreenAttachments == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; binding some other view type that
      // happens to contain all these ids would throw ClassCastException here.
      return new FragmentTaskCategoryBinding((LinearLayout) rootView, attachmentSlider,
          btnBackToWork, btnComplete, btnNext, btnSkip, buttonsLayout, commentView, description,
          nestedScrollView, toolbarCategory, topSkipInfo, topSkipInfoDescr, topSkipInfoImg,
          topSkipInfoTitle, userAttachmentsGrid, viewPagerFullscreenAttachments);
    }
    // getResourceName turns the numeric id into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
