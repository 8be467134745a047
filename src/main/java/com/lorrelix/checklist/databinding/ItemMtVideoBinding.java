/*
 * Binds the item_mt_video layout, a ConstraintLayout root also exposed as attachment. It contains
 * a CardView, ImageViews for delete, source and the video preview, and TextViews for a date, a
 * duration and an attachment type. bind casts the root and then looks up seven children in a fixed
 * order, throwing at the first missing one with its resource name. Both inflate overloads create
 * the view and pass it to bind, so the fields always come from one inflated tree and are fixed
 * after construction.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemMtVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final TextView datePhoto;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final ImageView photoSource;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView typeAttachment;

  @NonNull
  public final ImageView videoView;

  /**
   * Private, so instances come only from bind after every child was checked; the arguments are
   * stored as given.
   */
  private ItemMtVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull CardView cardVideo,
      @NonNull TextView datePhoto, @NonNull ImageView deleteVideo,
      @NonNull ImageView photoSource, @NonNull TextView tvVideoDuration,
      @NonNull TextView typeAttachment, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.cardVideo = cardVideo;
    this.datePhoto = datePhoto;
    this.deleteVideo = deleteVideo;
    this.photoSource = photoSource;
    this.tvVideoDuration = tvVideoDuration;
    this.typeAttachment = typeAttachment;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root rather than the parent. That
    // root is what bind needs, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_mt_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtVideoBinding bind(@NonNull View rootView) {
    // attachment is the root itself. A root that is not a ConstraintLayout throws here before any
    // lookup.
    ConstraintLayout attachment = (ConstraintLayout) rootView;

    // The order is cardVideo, datePhoto, deleteVideo, photoSource, tvVideoDuration,
    // typeAttachment, videoView. A layout lacking both cardVideo and videoView reports only
    // cardVideo.
    int id = R.id.cardVideo;
    CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
    if (cardVideo == null) {
      // Converts the int id to its package:id/name form, so the message names the child rather
      // than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.datePhoto;
    TextView datePhoto = ViewBindings.findChildViewById(rootView, id);
    if (datePhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.deleteVideo;
    ImageView deleteVideo = ViewBindings.findChildViewById(rootView, id);
    if (deleteVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.photoSource;
    ImageView photoSource = ViewBindings.findChildViewById(rootView, id);
    if (photoSource == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reassigned before each lookup, which keeps the failure message in step with the child
    // just searched.
    id = R.id.tvVideoDuration;
    TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
    if (tvVideoDuration == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.typeAttachment;
    TextView typeAttachment = ViewBindings.findChildViewById(rootView, id);
    if (typeAttachment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.videoView;
    ImageView videoView = ViewBindings.findChildViewById(rootView, id);
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after all seven lookups returned views, so none of the new binding's @NonNull
    // fields is null.
    return new ItemMtVideoBinding((ConstraintLayout) rootView, attachment, cardVideo, datePhoto,
        deleteVideo, photoSource, tvVideoDuration, typeAttachment, videoView);
  }
}
