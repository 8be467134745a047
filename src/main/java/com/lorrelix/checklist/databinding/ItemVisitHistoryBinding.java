/*
 * Binds the item_visit_history layout, a MaterialCardView card with a delete image, a Chronometer
 * and five localized text views, into typed fields. Both inflate overloads end in bind. Bind looks
 * up the seven children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first missing id. The card root has no field of its own and is
 * reached only through getRoot.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LocalizedTextView tvComment;

  @NonNull
  public final LocalizedTextView tvCountAttachment;

  @NonNull
  public final LocalizedTextView tvShop;

  @NonNull
  public final LocalizedTextView tvStarDate;

  /**
   * Typed as Chronometer, so the view with id tvTime must be a Chronometer or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final LocalizedTextView tvUser;

  /**
   * Private; instances exist only via bind, with all seven children resolved.
   */
  private ItemVisitHistoryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnDelete,
      @NonNull LocalizedTextView tvComment, @NonNull LocalizedTextView tvCountAttachment,
      @NonNull LocalizedTextView tvShop, @NonNull LocalizedTextView tvStarDate,
      @NonNull Chronometer tvTime, @NonNull LocalizedTextView tvUser) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvComment = tvComment;
    this.tvCountAttachment = tvCountAttachment;
    this.tvShop = tvShop;
    this.tvStarDate = tvStarDate;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the card LayoutParams for that parent while keeping
    // the card as the returned view.
    View root = inflater.inflate(R.layout.item_visit_history, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The fixed lookup order decides which id the exception names when several are missing;
      // btnDelete is checked first.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvComment;
      LocalizedTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCountAttachment;
      LocalizedTextView tvCountAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAttachment == null) {
        break missingId;
      }

      id = R.id.tvShop;
      LocalizedTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvStarDate;
      LocalizedTextView tvStarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // A mismatched view type under tvTime throws ClassCastException here instead of the
      // missing-view message.
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      LocalizedTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that is not a MaterialCardView
      // surfaces only once every child exists.
      return new ItemVisitHistoryBinding((MaterialCardView) rootView, btnDelete, tvComment,
          tvCountAttachment, tvShop, tvStarDate, tvTime, tvUser);
    }
    // If tvStarDate is absent, btnDelete, tvComment, tvCountAttachment and tvShop are found first,
    // id holds tvStarDate, and tvTime and tvUser are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
