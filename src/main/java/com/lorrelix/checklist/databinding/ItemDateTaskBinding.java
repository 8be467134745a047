/*
 * Binds the item_date_task layout: a LinearLayout root that holds a card, a ConstraintLayout, a
 * Group and three text views. Both inflate paths end in bind, which finds each child by id inside
 * a labelled block and builds an instance only if none is missing. Otherwise it throws a
 * NullPointerException that names the first missing id. The root is exposed both through getRoot
 * and as llCustomAnswerCard.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemDateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewTaskDate;

  @NonNull
  public final ConstraintLayout clIncidentPercent;

  /**
   * This is a ConstraintLayout Group, so one visibility change on it applies to every view it
   * references.
   */
  @NonNull
  public final Group group;

  /**
   * This view is not searched for by id; it is the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llCustomAnswerCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeCompletion;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * already checked for null.
   */
  private ItemDateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewTaskDate, @NonNull ConstraintLayout clIncidentPercent,
      @NonNull Group group, @NonNull LinearLayout llCustomAnswerCard, @NonNull TextView tvDate,
      @NonNull TextView tvTimeCompletion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewTaskDate = cardViewTaskDate;
    this.clIncidentPercent = clIncidentPercent;
    this.group = group;
    this.llCustomAnswerCard = llCustomAnswerCard;
    this.tvDate = tvDate;
    this.tvTimeCompletion = tvTimeCompletion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached; attaching needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_date_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTaskBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below can name the view that failed.
    int id;
    missingId: {
      // Children are searched in this order, so if both cardViewTaskDate and tvTitle are absent,
      // only cardViewTaskDate is reported.
      id = R.id.cardViewTaskDate;
      MaterialCardView cardViewTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTaskDate == null) {
        break missingId;
      }

      id = R.id.clIncidentPercent;
      ConstraintLayout clIncidentPercent = ViewBindings.findChildViewById(rootView, id);
      if (clIncidentPercent == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root of the wrong type that also lacks one of
      // those three children reports the missing id rather than a ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTimeCompletion;
      TextView tvTimeCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCompletion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView2 fills the llCustomAnswerCard slot, so that field aliases the private root.
      return new ItemDateTaskBinding((LinearLayout) rootView, cardViewTaskDate, clIncidentPercent,
          group, rootView2, tvDate, tvTimeCompletion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
