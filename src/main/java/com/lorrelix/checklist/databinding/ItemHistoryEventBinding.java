/*
 * View-binding holder for item_history_event that exposes sixteen child views of its root
 * ConstraintLayout as public final fields: cards, localized texts, plain text views, an image, a
 * nested layout and a constraint Barrier. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find. The
 * holder is built only after every lookup succeeds, so any instance a caller receives has all
 * fields non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemHistoryEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views are public and final, while the root stays private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final LocalizedTextView attachments;

  @NonNull
  public final LocalizedTextView author;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CardView cardEndDate;

  @NonNull
  public final ConstraintLayout constraints;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final TextView date;

  /**
   * A Barrier only positions other views and draws nothing itself, yet bind still requires its id
   * to be present like every other field.
   */
  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final LocalizedTextView description;

  @NonNull
  public final LocalizedTextView endDate;

  @NonNull
  public final LocalizedTextView hint;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LocalizedTextView ltvRating;

  @NonNull
  public final TextView time;

  @NonNull
  public final LocalizedTextView title;

  /**
   * Private, so an instance can only come from inflate or bind, both of which pass through the id
   * checks.
   */
  private ItemHistoryEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout about, @NonNull LocalizedTextView attachments,
      @NonNull LocalizedTextView author, @NonNull MaterialCardView card,
      @NonNull CardView cardEndDate, @NonNull ConstraintLayout constraints,
      @NonNull CardView cvRating, @NonNull TextView date, @NonNull Barrier dateBarrier,
      @NonNull LocalizedTextView description, @NonNull LocalizedTextView endDate,
      @NonNull LocalizedTextView hint, @NonNull ImageView ivStatus,
      @NonNull LocalizedTextView ltvRating, @NonNull TextView time,
      @NonNull LocalizedTextView title) {
    this.rootView = rootView;
    this.about = about;
    this.attachments = attachments;
    this.author = author;
    this.card = card;
    this.cardEndDate = cardEndDate;
    this.constraints = constraints;
    this.cvRating = cvRating;
    this.date = date;
    this.dateBarrier = dateBarrier;
    this.description = description;
    this.endDate = endDate;
    this.hint = hint;
    this.ivStatus = ivStatus;
    this.ltvRating = ltvRating;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // item root that bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemHistoryEventBinding.bind(root);
  }

  @NonNull
  public static ItemHistoryEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first; for example, a layout lacking both author and title reports author.
      id = R.id.about;
      ConstraintLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.attachments;
      LocalizedTextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.author;
      LocalizedTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_end_date;
      CardView cardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (cardEndDate == null) {
        break missingId;
      }

      id = R.id.constraints;
      ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.cvRating;
      CardView cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateBarrier;
      // findChildViewById is generic, so each assignment fixes the expected type; a view of a
      // different class under this id fails with ClassCastException rather than coming back null.
      Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      LocalizedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_date;
      LocalizedTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.hint;
      LocalizedTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ltvRating;
      LocalizedTextView ltvRating = ViewBindings.findChildViewById(rootView, id);
      if (ltvRating == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new ItemHistoryEventBinding((ConstraintLayout) rootView, about, attachments, author,
          card, cardEndDate, constraints, cvRating, date, dateBarrier, description, endDate, hint,
          ivStatus, ltvRating, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the title view produces the fixed prefix followed by that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
