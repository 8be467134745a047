/*
 * Holds typed references to the player dialog's views: playback group and icon, progress bar, seek
 * bar, close control, time text and title text. inflate creates the layout and passes its root to
 * bind, which resolves the seven children by id in a fixed order. The holder is built only when
 * all are present; otherwise bind throws NullPointerException naming the first missing id. Fields
 * are final and set once in the private constructor.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentPlayerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpPlayback;

  @NonNull
  public final AppCompatImageView ivPlayback;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Typed as a plain ImageView despite its tv prefix, so callers get image methods, not text ones.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentPlayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpPlayback, @NonNull AppCompatImageView ivPlayback,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSeekBar seekbar,
      @NonNull ImageView tvClose, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.gpPlayback = gpPlayback;
    this.ivPlayback = ivPlayback;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.tvClose = tvClose;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added afterward
    // with addView, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one view is absent. For
      // example, if both seekbar and tvTitle are missing, the message names seekbar.
      id = R.id.gpPlayback;
      Group gpPlayback = ViewBindings.findChildViewById(rootView, id);
      if (gpPlayback == null) {
        break missingId;
      }

      id = R.id.ivPlayback;
      AppCompatImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentPlayerDialogBinding((ConstraintLayout) rootView, gpPlayback, ivPlayback,
          progressBar, seekbar, tvClose, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
