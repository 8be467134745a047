/*
 * Exposes the views of fragment_attachment_details, a LinearLayout root holding seven required
 * children, as typed final fields. inflate delegates to bind, which resolves each id in a fixed
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find. One child is the app's own AttachmentSliderView, so the layout must declare that exact
 * class for the lookup to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.view.AttachmentSliderView;

public final class FragmentAttachmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view from the app's attachment UI package; the lookup casts to this type, so the
   * layout element must be this class or a subclass.
   */
  @NonNull
  public final AttachmentSliderView attachmentSlider;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView noCommentsIcon;

  @NonNull
  public final Toolbar toolbarAttachments;

  /**
   * Held as a ViewPager2, which needs an adapter from the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 viewPagerFullscreenAttachments;

  private FragmentAttachmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentSliderView attachmentSlider, @NonNull TextView authorName,
      @NonNull RecyclerView comments, @NonNull TextView date, @NonNull ImageView noCommentsIcon,
      @NonNull Toolbar toolbarAttachments, @NonNull ViewPager2 viewPagerFullscreenAttachments) {
    this.rootView = rootView;
    this.attachmentSlider = attachmentSlider;
    this.authorName = authorName;
    this.comments = comments;
    this.date = date;
    this.noCommentsIcon = noCommentsIcon;
    this.toolbarAttachments = toolbarAttachments;
    this.viewPagerFullscreenAttachments = viewPagerFullscreenAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form fixes parent to null and attachToParent to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so bind always gets the inflated root; the parent is only used
    // to build layout params.
    View root = inflater.inflate(R.layout.fragment_attachment_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it still holds the id that produced null.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both attachmentSlider and date are missing,
      // only attachmentSlider appears in the message.
      id = R.id.attachmentSlider;
      AttachmentSliderView attachmentSlider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSlider == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.noCommentsIcon;
      ImageView noCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsIcon == null) {
        break missingId;
      }

      id = R.id.toolbarAttachments;
      Toolbar toolbarAttachments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAttachments == null) {
        break missingId;
      }

      id = R.id.viewPagerFullscreenAttachments;
      ViewPager2 viewPagerFullscreenAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullscreenAttachments == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentAttachmentDetailsBinding((LinearLayout) rootView, attachmentSlider,
          authorName, comments, date, noCommentsIcon, toolbarAttachments,
          viewPagerFullscreenAttachments);
    }
    // Reached only through a break, so id is the first missing view, and getResourceName turns it
    // into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
