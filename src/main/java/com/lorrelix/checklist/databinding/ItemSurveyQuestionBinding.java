/*
 * Binds the views of the item_survey_question layout, whose root is a CardView, into one holder
 * with nine typed child references. inflate always inflates detached, optionally adds the root to
 * the parent, then delegates to bind, so both entry paths share the same lookup. bind searches for
 * the children in declaration order and stops at the first missing one, reporting its resource
 * name in a NullPointerException. tvHint, tvRestriction and tvTitle are typed LocalizedTextView,
 * so the layout must declare that type for those three IDs.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etComment;

  /**
   * An inner ConstraintLayout found by ID beneath the CardView; it is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvPhotoHints;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final LocalizedTextView tvHint;

  @NonNull
  public final LocalizedTextView tvRestriction;

  @NonNull
  public final LocalizedTextView tvTitle;

  private ItemSurveyQuestionBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull EditText etComment, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rvPhotoHints, @NonNull TextView tvCommentLabel,
      @NonNull TextView tvErrorHint, @NonNull LocalizedTextView tvHint,
      @NonNull LocalizedTextView tvRestriction, @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etComment = etComment;
    this.rootContainer = rootContainer;
    this.rvPhotoHints = rvPhotoHints;
    this.tvCommentLabel = tvCommentLabel;
    this.tvErrorHint = tvErrorHint;
    this.tvHint = tvHint;
    this.tvRestriction = tvRestriction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so parent only supplies LayoutParams;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required ID fails at inflation time,
    // not later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemSurveyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; when one returns null the break leaves id set to that view's
    // ID, and control falls to the error path instead of reaching the return.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rvPhotoHints;
      RecyclerView rvPhotoHints = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoHints == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      // The typed lookup casts the found view to LocalizedTextView, so a plain TextView with this
      // ID raises ClassCastException rather than the missing-view error.
      LocalizedTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRestriction;
      LocalizedTextView tvRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvRestriction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; a root of another type fails here after all children were
      // already found.
      return new ItemSurveyQuestionBinding((CardView) rootView, container, etComment, rootContainer,
          rvPhotoHints, tvCommentLabel, tvErrorHint, tvHint, tvRestriction, tvTitle);
    }
    // The message carries the resource name of the first missing view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
