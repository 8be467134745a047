/*
 * Binds the fragment_attachments_details layout: a ConstraintLayout root with back and more icons,
 * a RecyclerView of previews and a ZoomageSupportViewPager. inflate creates the tree without
 * attaching and adds it to the parent only on request, then passes the root to bind. bind looks up
 * ivBackIcon, ivMoreIcon, rvAttachmentPreviews and viewPagerAttachment in that order, and stops at
 * the first one that is missing. Only a layout containing all four views yields a binding.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.core.ui.view.pager.ZoomageSupportViewPager;

public final class FragmentAttachmentsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final AppCompatImageView ivMoreIcon;

  @NonNull
  public final RecyclerView rvAttachmentPreviews;

  @NonNull
  public final ZoomageSupportViewPager viewPagerAttachment;

  private FragmentAttachmentsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackIcon, @NonNull AppCompatImageView ivMoreIcon,
      @NonNull RecyclerView rvAttachmentPreviews,
      @NonNull ZoomageSupportViewPager viewPagerAttachment) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.rvAttachmentPreviews = rvAttachmentPreviews;
    this.viewPagerAttachment = viewPagerAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToParent is false here, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_attachments_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if rvAttachmentPreviews is absent, both icons are found, id becomes
    // R.id.rvAttachmentPreviews, the null check breaks out, and the exception names that resource
    // in getResourceName's package:type/entry form.
    missingId: {
      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      AppCompatImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.rvAttachmentPreviews;
      RecyclerView rvAttachmentPreviews = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentPreviews == null) {
        break missingId;
      }

      id = R.id.viewPagerAttachment;
      // The view with this id must be a ZoomageSupportViewPager or a subclass of it, since the
      // result is assigned to that type.
      ZoomageSupportViewPager viewPagerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAttachment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentAttachmentsDetailsBinding((ConstraintLayout) rootView, ivBackIcon,
          ivMoreIcon, rvAttachmentPreviews, viewPagerAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
