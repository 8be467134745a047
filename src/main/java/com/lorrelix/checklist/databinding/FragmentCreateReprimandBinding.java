/*
 * Holds typed references to every id-bearing view of the reprimand creation layout, whose root is
 * a LinearLayout. These include the toolbar, the remark and note inputs, the attachment buttons
 * and list, and the executor and priority sections. Creation always goes through bind: both
 * inflate overloads inflate R.layout.fragment_create_reprimand and pass the root there, and the
 * private constructor only stores what bind hands it. bind looks the views up in a fixed order and
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.R;

public final class FragmentCreateReprimandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final LinearLayout btnAddFiles;

  @NonNull
  public final LinearLayout btnAddImageFromGallery;

  @NonNull
  public final LinearLayout btnAddPhotoFromCamera;

  @NonNull
  public final TextView btnCreateReprimand;

  @NonNull
  public final ConstraintLayout clExecutors;

  /**
   * Unlike the root, this is a child ConstraintLayout found by R.id.container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvTaskFixDay;

  @NonNull
  public final MaterialCardView cvTaskShop;

  @NonNull
  public final TextInputEditText etNode;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView ivTaskFixDay;

  @NonNull
  public final MaterialCardView ivTaskPriority;

  @NonNull
  public final ImageView ivTaskPriorityArrow;

  @NonNull
  public final ImageView ivTaskPriorityImage;

  @NonNull
  public final TextView ivTaskShop;

  /**
   * Not looked up by id: bind casts the root view into it, so it is always the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llNotAudioAttachments;

  @NonNull
  public final LinearLayout llTaskShop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddNode;

  @NonNull
  public final ConstraintLayout tvComment;

  @NonNull
  public final TextView tvCountAttachment;

  @NonNull
  public final TextView tvCountExecutors;

  @NonNull
  public final MaterialCardView tvCountResponsibleAttachment;

  @NonNull
  public final TextView tvExecutors;

  @NonNull
  public final TextView tvLabelCountSymbolsComment;

  @NonNull
  public final TextView tvLabelResponsibleComment;

  @NonNull
  public final TextInputLayout tvNode;

  @NonNull
  public final TextInputLayout tvRemark;

  @NonNull
  public final TextView tvResponsibleAttachments;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind; the same holds
   * for vDivider2.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final RecyclerView viewPagerFullscreenAttachments;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind, which is the
   * only caller.
   */
  private FragmentCreateReprimandBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAdd,
      @NonNull LinearLayout btnAddFiles, @NonNull LinearLayout btnAddImageFromGallery,
      @NonNull LinearLayout btnAddPhotoFromCamera, @NonNull TextView btnCreateReprimand,
      @NonNull ConstraintLayout clExecutors, @NonNull ConstraintLayout container,
      @NonNull MaterialCardView cvTaskFixDay, @NonNull MaterialCardView cvTaskShop,
      @NonNull TextInputEditText etNode, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivArrow, @NonNull TextView ivTaskFixDay,
      @NonNull MaterialCardView ivTaskPriority, @NonNull ImageView ivTaskPriorityArrow,
      @NonNull ImageView ivTaskPriorityImage, @NonNull TextView ivTaskShop,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llNotAudioAttachments,
      @NonNull LinearLayout llTaskShop, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddNode,
      @NonNull ConstraintLayout tvComment, @NonNull TextView tvCountAttachment,
      @NonNull TextView tvCountExecutors,
      @NonNull MaterialCardView tvCountResponsibleAttachment, @NonNull TextView tvExecutors,
      @NonNull TextView tvLabelCountSymbolsComment, @NonNull TextView tvLabelResponsibleComment,
      @NonNull TextInputLayout tvNode, @NonNull TextInputLayout tvRemark,
      @NonNull TextView tvResponsibleAttachments, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull RecyclerView viewPagerFullscreenAttachments) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAdd = btnAdd;
    this.btnAddFiles = btnAddFiles;
    this.btnAddImageFromGallery = btnAddImageFromGallery;
    this.btnAddPhotoFromCamera = btnAddPhotoFromCamera;
    this.btnCreateReprimand = btnCreateReprimand;
    this.clExecutors = clExecutors;
    this.container = container;
    this.cvTaskFixDay = cvTaskFixDay;
    this.cvTaskShop = cvTaskShop;
    this.etNode = etNode;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.ivTaskFixDay = ivTaskFixDay;
    this.ivTaskPriority = ivTaskPriority;
    this.ivTaskPriorityArrow = ivTaskPriorityArrow;
    this.ivTaskPriorityImage = ivTaskPriorityImage;
    this.ivTaskShop = ivTaskShop;
    this.llCard = llCard;
    this.llNotAudioAttachments = llNotAudioAttachments;
    this.llTaskShop = llTaskShop;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddNode = tvAddNode;
    this.tvComment = tvComment;
    this.tvCountAttachment = tvCountAttachment;
    this.tvCountExecutors = tvCountExecutors;
    this.tvCountResponsibleAttachment = tvCountResponsibleAttachment;
    this.tvExecutors = tvExecutors;
    this.tvLabelCountSymbolsComment = tvLabelCountSymbolsComment;
    this.tvLabelResponsibleComment = tvLabelResponsibleComment;
    this.tvNode = tvNode;
    this.tvRemark = tvRemark;
    this.tvResponsibleAttachments = tvResponsibleAttachments;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.viewPagerFullscreenAttachments = viewPagerFullscreenAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind, which is the inflated layout root when created through
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentCreateReprimandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReprimandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout's root
    // rather than the parent. Passing the parent still gives the root layout params generated for
    // it.
    View root = inflater.inflate(R.layout.fragment_create_reprimand, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // A layout missing any required id fails here, after the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReprimandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each step below writes the id it is about to look up, so breaking out of this block leaves
    // id set to the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // The result is cast to the declared type on assignment, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // Stops at the first missing view, so later ids are not checked and only this one is
        // reported.
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.btnCreateReprimand;
      // btnCreateReprimand is held as a TextView, so any TextView subclass with this id satisfies
      // the lookup.
      TextView btnCreateReprimand = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReprimand == null) {
        break missingId;
      }

      id = R.id.clExecutors;
      ConstraintLayout clExecutors = ViewBindings.findChildViewById(rootView, id);
      if (clExecutors == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvTaskFixDay;
      MaterialCardView cvTaskFixDay = ViewBindings.findChildViewById(rootView, id);
      if (cvTaskFixDay == null) {
        break missingId;
      }

      id = R.id.cvTaskShop;
      MaterialCardView cvTaskShop = ViewBindings.findChildViewById(rootView, id);
      if (cvTaskShop == null) {
        break missingId;
      }

      id = R.id.etNode;
      TextInputEditText etNode = ViewBindings.findChildViewById(rootView, id);
      if (etNode == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTaskFixDay;
      // ivTaskFixDay, and ivTaskShop further down, resolve to TextView, so the views with these
      // ids must be TextViews or subclasses.
      TextView ivTaskFixDay = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskFixDay == null) {
        break missingId;
      }

      id = R.id.ivTaskPriority;
      // ivTaskPriority resolves to a MaterialCardView, while the arrow and image after it resolve
      // to ImageView.
      MaterialCardView ivTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPriority == null) {
        break missingId;
      }

      id = R.id.ivTaskPriorityArrow;
      ImageView ivTaskPriorityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPriorityArrow == null) {
        break missingId;
      }

      id = R.id.ivTaskPriorityImage;
      ImageView ivTaskPriorityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPriorityImage == null) {
        break missingId;
      }

      id = R.id.ivTaskShop;
      TextView ivTaskShop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskShop == null) {
        break missingId;
      }

      // The root itself is reused here with no lookup. A root that is not a LinearLayout fails
      // with ClassCastException at this point, after the earlier lookups have already passed.
      LinearLayout llCard = (LinearLayout) rootView;

      id = R.id.llNotAudioAttachments;
      LinearLayout llNotAudioAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llNotAudioAttachments == null) {
        break missingId;
      }

      id = R.id.llTaskShop;
      LinearLayout llTaskShop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskShop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Lookups search the whole tree below rootView, so views nested inside this scroll view are
      // found the same way as direct children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddNode;
      TextView tvAddNode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNode == null) {
        break missingId;
      }

      id = R.id.tvComment;
      // tvComment is bound as a ConstraintLayout, so its id must sit on that layout class rather
      // than on a text view.
      ConstraintLayout tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCountAttachment;
      TextView tvCountAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAttachment == null) {
        break missingId;
      }

      id = R.id.tvCountExecutors;
      TextView tvCountExecutors = ViewBindings.findChildViewById(rootView, id);
      if (tvCountExecutors == null) {
        break missingId;
      }

      id = R.id.tvCountResponsibleAttachment;
      // tvCountResponsibleAttachment likewise resolves to a MaterialCardView, not a TextView.
      MaterialCardView tvCountResponsibleAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountResponsibleAttachment == null) {
        break missingId;
      }

      id = R.id.tvExecutors;
      TextView tvExecutors = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutors == null) {
        break missingId;
      }

      id = R.id.tvLabelCountSymbolsComment;
      TextView tvLabelCountSymbolsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountSymbolsComment == null) {
        break missingId;
      }

      id = R.id.tvLabelResponsibleComment;
      TextView tvLabelResponsibleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResponsibleComment == null) {
        break missingId;
      }

      id = R.id.tvNode;
      TextInputLayout tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextInputLayout tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvResponsibleAttachments;
      TextView tvResponsibleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleAttachments == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.viewPagerFullscreenAttachments;
      // This is the last required id; once it is found, every field argument below is non-null.
      RecyclerView viewPagerFullscreenAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullscreenAttachments == null) {
        break missingId;
      }

      // The root is cast again for rootView. The arguments must follow the constructor's parameter
      // order, because several neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentCreateReprimandBinding((LinearLayout) rootView, appBarLayout, btnAdd,
          btnAddFiles, btnAddImageFromGallery, btnAddPhotoFromCamera, btnCreateReprimand,
          clExecutors, container, cvTaskFixDay, cvTaskShop, etNode, etRemark, ivArrow, ivTaskFixDay,
          ivTaskPriority, ivTaskPriorityArrow, ivTaskPriorityImage, ivTaskShop, llCard,
          llNotAudioAttachments, llTaskShop, scrollView, toolbar, tvAddNode, tvComment,
          tvCountAttachment, tvCountExecutors, tvCountResponsibleAttachment, tvExecutors,
          tvLabelCountSymbolsComment, tvLabelResponsibleComment, tvNode, tvRemark,
          tvResponsibleAttachments, vDivider1, vDivider2, viewPagerFullscreenAttachments);
    }
    // Converts the recorded id into its full resource name in package:type/entry form; for
    // example, a layout without tvRemark reports the tvRemark entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers catching
    // by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
