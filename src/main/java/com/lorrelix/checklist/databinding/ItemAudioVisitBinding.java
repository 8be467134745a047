/*
 * Gives typed access to the item_audio_visit layout: a LinearLayout root holding a RecyclerView
 * and a LocalizedTextView. inflate creates the tree, adds it to the parent only when asked, and
 * then calls bind. bind resolves recyclerAudio first and tvVisitAttachmentAudio second. It returns
 * a binding only when both are present; otherwise it throws, naming the first missing ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemAudioVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAudio;

  @NonNull
  public final LocalizedTextView tvVisitAttachmentAudio;

  private ItemAudioVisitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAudio, @NonNull LocalizedTextView tvVisitAttachmentAudio) {
    this.rootView = rootView;
    this.recyclerAudio = recyclerAudio;
    this.tvVisitAttachmentAudio = tvVisitAttachmentAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by addView, so the View returned here is always the
    // layout root, which bind expects. Passing attach true to inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_audio_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the failed view. For
      // example, if the RecyclerView is missing, id stays R.id.recyclerAudio and the text view is
      // never looked up.
      id = R.id.recyclerAudio;
      RecyclerView recyclerAudio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudio == null) {
        break missingId;
      }

      id = R.id.tvVisitAttachmentAudio;
      // The generic return of findChildViewById is cast unchecked, so a view with this ID of
      // another class throws ClassCastException on assignment.
      LocalizedTextView tvVisitAttachmentAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitAttachmentAudio == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after both lookups succeed.
      return new ItemAudioVisitBinding((LinearLayout) rootView, recyclerAudio,
          tvVisitAttachmentAudio);
    }
    // This line is reached only after a break, with id holding the ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
