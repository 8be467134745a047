/*
 * Binds the item_custom_answer layout, whose root is a LinearLayout, to the text view inside it.
 * Both inflate paths end in bind, which takes the root by a cast and tvCustomAnswer by id. If that
 * child is absent, bind throws a NullPointerException that names its id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemCustomAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root and not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llCustomAnswerCard;

  @NonNull
  public final TextView tvCustomAnswer;

  private ItemCustomAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomAnswerCard, @NonNull TextView tvCustomAnswer) {
    this.rootView = rootView;
    this.llCustomAnswerCard = llCustomAnswerCard;
    this.tvCustomAnswer = tvCustomAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws a ClassCastException here, before the text view
      // is searched for.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvCustomAnswer;
      TextView tvCustomAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAnswer == null) {
        break missingId;
      }

      return new ItemCustomAnswerBinding((LinearLayout) rootView, rootView2, tvCustomAnswer);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
