/*
 * Wraps the picker gallery layout in a holder of typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up the grid, two toolbars and the no-media text by
 * id. The holder is returned only if every one is found; a missing view ends in a
 * NullPointerException naming the absent resource.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentPickerGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridGallery;

  @NonNull
  public final Toolbar qvalonToolbar;

  @NonNull
  public final TextView textNoMedia;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPickerGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridGallery, @NonNull Toolbar qvalonToolbar,
      @NonNull TextView textNoMedia, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gridGallery = gridGallery;
    this.qvalonToolbar = qvalonToolbar;
    this.textNoMedia = textNoMedia;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The root is added
    // by hand below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_picker_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id holding the first view
      // that was not found, and the message below can name it.
      id = R.id.gridGallery;
      RecyclerView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.qvalonToolbar;
      Toolbar qvalonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qvalonToolbar == null) {
        break missingId;
      }

      id = R.id.textNoMedia;
      TextView textNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (textNoMedia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentPickerGalleryBinding((LinearLayout) rootView, gridGallery, qvalonToolbar,
          textNoMedia, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
