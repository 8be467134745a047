/*
 * Gives typed access to the views of edit_comment_layout: a LinearLayout holding a send icon, a
 * LocalizedEditText for the comment, and a plain View called outsideView. inflate creates the tree
 * without attaching it and hands it to bind. bind looks up the three children by id in order and
 * either returns a holder with all of them or throws naming the first missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;

public final class EditCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final LocalizedEditText editComment;

  @NonNull
  public final View outsideView;

  private EditCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull LocalizedEditText editComment,
      @NonNull View outsideView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.outsideView = outsideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs. The optional parent
    // only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.edit_comment_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each lookup. With btnSend present but editComment and
      // outsideView both missing, the message names editComment.
      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editComment;
      LocalizedEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.outsideView;
      // The lookup is typed as a plain View, so a widget of any type carrying this id satisfies
      // it.
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditCommentLayoutBinding((LinearLayout) rootView, btnSend, editComment,
          outsideView);
    }
    // The failed id's resource name is put into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
