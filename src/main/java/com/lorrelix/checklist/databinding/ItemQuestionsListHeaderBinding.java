/*
 * Holds typed references to the views of the item_questions_list_header layout: a SwitchCompat and
 * two TextViews under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind can also be called on a view that is already inflated. bind looks up each child by id
 * and throws before constructing anything if one is absent, so once an instance exists every
 * public field is set and non-null.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemQuestionsListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchNotActual;

  @NonNull
  public final TextView tvAnsweredQuestions;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so instances come only from bind, which has already found each view.
   */
  private ItemQuestionsListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchNotActual, @NonNull TextView tvAnsweredQuestions,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.switchNotActual = switchNotActual;
    this.tvAnsweredQuestions = tvAnsweredQuestions;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemQuestionsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are built for that container,
   * while attaching is done by addView here. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemQuestionsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.switchNotActual;
      SwitchCompat switchNotActual = ViewBindings.findChildViewById(rootView, id);
      if (switchNotActual == null) {
        break missingId;
      }

      id = R.id.tvAnsweredQuestions;
      TextView tvAnsweredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredQuestions == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemQuestionsListHeaderBinding((ConstraintLayout) rootView, switchNotActual,
          tvAnsweredQuestions, tvCategoryName);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
