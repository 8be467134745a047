/*
 * Gives typed access to the placeholder card for completed items, a CardView whose children
 * include a ShimmerFrameLayout and plain View blocks named basement, name and title. Both inflate
 * overloads go through bind. bind looks up five children in turn and either returns a holder with
 * all of them or throws a NullPointerException naming the first absent id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrelix.checklist.R;

public final class ItemCompletedPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, like name and title, so these fields expose nothing beyond View methods
   * without a cast.
   */
  @NonNull
  public final View basement;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View name;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View title;

  private ItemCompletedPlaceholderBinding(@NonNull CardView rootView, @NonNull View basement,
      @NonNull LinearLayout content, @NonNull View name,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View title) {
    this.rootView = rootView;
    this.basement = basement;
    this.content = content;
    this.name = name;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; the root is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_completed_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks here and lands on the throw; for example, with content and title
    // both missing, id is R.id.content at that moment.
    missingId: {
      id = R.id.basement;
      View basement = ViewBindings.findChildViewById(rootView, id);
      if (basement == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is written shimmer_view_container while the field is shimmerViewContainer,
      // so the lookup depends on this id and not on the field name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCompletedPlaceholderBinding((CardView) rootView, basement, content, name,
          shimmerViewContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
