/*
 * Binds the item_mt_audio layout, a ConstraintLayout that also serves as the attachment field. It
 * holds delete, audio and source ImageViews and two TextViews for a date and an attachment type.
 * bind casts the root first, then looks up the five children in order, throwing at the first
 * missing one with its resource name. Both inflate overloads funnel into bind, and the fields stay
 * fixed to that one tree afterwards.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemMtAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final ImageView audioDelete;

  @NonNull
  public final ImageView audioView;

  @NonNull
  public final TextView datePhoto;

  @NonNull
  public final ImageView photoSource;

  @NonNull
  public final TextView typeAttachment;

  private ItemMtAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull ImageView audioDelete,
      @NonNull ImageView audioView, @NonNull TextView datePhoto, @NonNull ImageView photoSource,
      @NonNull TextView typeAttachment) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.audioDelete = audioDelete;
    this.audioView = audioView;
    this.datePhoto = datePhoto;
    this.photoSource = photoSource;
    this.typeAttachment = typeAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below when attachToParent is set, so
    // a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_mt_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtAudioBinding bind(@NonNull View rootView) {
    // attachment is the root view under a second name. The cast runs before any lookup, so a root
    // of the wrong type fails with a ClassCastException before child ids are checked.
    ConstraintLayout attachment = (ConstraintLayout) rootView;

    // Lookups run audioDelete, audioView, datePhoto, photoSource, typeAttachment in that order. A
    // layout missing both datePhoto and typeAttachment reports only datePhoto.
    int id = R.id.audioDelete;
    ImageView audioDelete = ViewBindings.findChildViewById(rootView, id);
    if (audioDelete == null) {
      // getResourceName turns the int id into a package:id/name string, so the exception names the
      // layout id rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused for each lookup, and every failing branch reads it right after its assignment,
    // so the message always names the child just searched.
    id = R.id.audioView;
    ImageView audioView = ViewBindings.findChildViewById(rootView, id);
    if (audioView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.datePhoto;
    TextView datePhoto = ViewBindings.findChildViewById(rootView, id);
    if (datePhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.photoSource;
    ImageView photoSource = ViewBindings.findChildViewById(rootView, id);
    if (photoSource == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.typeAttachment;
    TextView typeAttachment = ViewBindings.findChildViewById(rootView, id);
    if (typeAttachment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all five lookups succeeded, so every @NonNull field receives a non-null
    // view.
    return new ItemMtAudioBinding((ConstraintLayout) rootView, attachment, audioDelete, audioView,
        datePhoto, photoSource, typeAttachment);
  }
}
