/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent becomes the root
 * and the new children are found under it by id. bind looks up the previews RecyclerView and then
 * the ViewPager2, and builds the binding only when both are present.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrelix.checklist.R;

public final class ViewAttachmentSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvAttachmentPreviews;

  @NonNull
  public final ViewPager2 viewPagerAttachments;

  private ViewAttachmentSliderBinding(@NonNull View rootView,
      @NonNull RecyclerView rvAttachmentPreviews, @NonNull ViewPager2 viewPagerAttachments) {
    this.rootView = rootView;
    this.rvAttachmentPreviews = rvAttachmentPreviews;
    this.viewPagerAttachments = viewPagerAttachments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are added directly to the parent, so there is no separate root to return, and a
    // null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_attachment_slider, parent);
    // Binds the parent rather than the inflated view, because the two-argument inflate attaches
    // and returns the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentSliderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view; for example,
    // a missing pager after the list was found reports viewPagerAttachments.
    missingId: {
      id = R.id.rvAttachmentPreviews;
      RecyclerView rvAttachmentPreviews = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentPreviews == null) {
        break missingId;
      }

      id = R.id.viewPagerAttachments;
      ViewPager2 viewPagerAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAttachments == null) {
        break missingId;
      }

      return new ViewAttachmentSliderBinding(rootView, rvAttachmentPreviews, viewPagerAttachments);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
