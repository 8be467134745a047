/*
 * Binds the item_visit_audio layout, a LinearLayout row with a play toggle, a seek bar, a
 * localized name label and a delete image, into typed fields. The inflate overloads feed bind.
 * Bind looks up the four children by id in order and returns the holder, or throws naming the
 * first missing one. The binding only holds view references and attaches no listeners of its own.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemVisitAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAudio;

  /**
   * The view under id nameAudio must be a LocalizedTextView or subclass, or bind throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final LocalizedTextView nameAudio;

  @NonNull
  public final ToggleButton playAudio;

  @NonNull
  public final SeekBar seekBar;

  private ItemVisitAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteAudio,
      @NonNull LocalizedTextView nameAudio, @NonNull ToggleButton playAudio,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.deleteAudio = deleteAudio;
    this.nameAudio = nameAudio;
    this.playAudio = playAudio;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_audio, parent, false);
    // Needs a non-null parent when true; the row is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // deleteAudio is looked up first, so it is the id reported when it is one of several missing
      // views.
      id = R.id.deleteAudio;
      ImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.nameAudio;
      LocalizedTextView nameAudio = ViewBindings.findChildViewById(rootView, id);
      if (nameAudio == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ToggleButton playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though every
      // child was found.
      return new ItemVisitAudioBinding((LinearLayout) rootView, deleteAudio, nameAudio, playAudio,
          seekBar);
    }
    // A layout lacking only seekBar passes the deleteAudio, nameAudio and playAudio lookups and
    // reports seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
