/*
 * Holds typed references to the fragment_participants layout, which shows an author's name, photo
 * and position, two expandable participant lists and a toolbar, all under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up the six children by ID in
 * order and either returns the holder or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;
import com.lorrelix.checklist.ui.view.ExpandableParticipantsView;

public final class FragmentParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final AvatarView authorPhoto;

  @NonNull
  public final TextView authorPosition;

  /**
   * Both lists use the same custom view type; they differ only by the ID bind used to find them.
   */
  @NonNull
  public final ExpandableParticipantsView executorsExpandableList;

  @NonNull
  public final ExpandableParticipantsView observersExpandableList;

  @NonNull
  public final Toolbar toolbarParticipants;

  private FragmentParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName, @NonNull AvatarView authorPhoto,
      @NonNull TextView authorPosition,
      @NonNull ExpandableParticipantsView executorsExpandableList,
      @NonNull ExpandableParticipantsView observersExpandableList,
      @NonNull Toolbar toolbarParticipants) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPhoto = authorPhoto;
    this.authorPosition = authorPosition;
    this.executorsExpandableList = executorsExpandableList;
    this.observersExpandableList = observersExpandableList;
    this.toolbarParticipants = toolbarParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so root is the new layout, then added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so on a break it names the first missing view in
    // this order: authorName, authorPhoto, authorPosition, executors, observers, toolbar.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorPhoto;
      // The type of a found view comes from this target type. A view with this ID but a different
      // class fails with ClassCastException rather than a null result.
      AvatarView authorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (authorPhoto == null) {
        break missingId;
      }

      id = R.id.authorPosition;
      TextView authorPosition = ViewBindings.findChildViewById(rootView, id);
      if (authorPosition == null) {
        break missingId;
      }

      id = R.id.executorsExpandableList;
      ExpandableParticipantsView executorsExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (executorsExpandableList == null) {
        break missingId;
      }

      id = R.id.observersExpandableList;
      ExpandableParticipantsView observersExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (observersExpandableList == null) {
        break missingId;
      }

      id = R.id.toolbarParticipants;
      Toolbar toolbarParticipants = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParticipants == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentParticipantsBinding((LinearLayout) rootView, authorName, authorPhoto,
          authorPosition, executorsExpandableList, observersExpandableList, toolbarParticipants);
    }
    // The numeric ID is turned into its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
