/*
 * Binds an application card item: a MaterialCardView root that is also exposed as applicationCard,
 * plus the delete icon, content container and draft label found beneath it. bind requires all
 * three children. A missing one aborts with its resource name, so the fields are never null for a
 * returned binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemApplicationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as the private rootView, giving public field access to the card that
   * getRoot also returns.
   */
  @NonNull
  public final MaterialCardView applicationCard;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llApplication;

  @NonNull
  public final TextView tvIsDraft;

  private ItemApplicationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView applicationCard, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llApplication, @NonNull TextView tvIsDraft) {
    this.rootView = rootView;
    this.applicationCard = applicationCard;
    this.ivDelete = ivDelete;
    this.llApplication = llApplication;
    this.tvIsDraft = tvIsDraft;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here. The card is added to it afterwards when
    // attachToParent is true, and bind then works on the card itself.
    View root = inflater.inflate(R.layout.item_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot cause a break and is never the id
      // reported. The cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView applicationCard = (MaterialCardView) rootView;

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llApplication;
      LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
      if (llApplication == null) {
        break missingId;
      }

      id = R.id.tvIsDraft;
      TextView tvIsDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDraft == null) {
        break missingId;
      }

      return new ItemApplicationBinding((MaterialCardView) rootView, applicationCard, ivDelete,
          llApplication, tvIsDraft);
    }
    // Reached only through a break; id then holds the first of ivDelete, llApplication and
    // tvIsDraft that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
