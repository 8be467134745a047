/*
 * Gives typed access to the views of dialog_select_custom_answer, whose root is a NestedScrollView
 * holding a RecyclerView of answers and a title. inflate creates the tree without attaching it and
 * hands it to bind. bind resolves the two children by id in a fixed order and throws if one is
 * missing. The root is exposed twice, through getRoot and through the card field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class DialogSelectCustomAnswerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView card;

  @NonNull
  public final RecyclerView rvCustomAnswers;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCustomAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView card, @NonNull RecyclerView rvCustomAnswers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.rvCustomAnswers = rvCustomAnswers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCustomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCustomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached afterwards so that
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_custom_answer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCustomAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card is the root view itself, not a child lookup, so it can never be the missing view. A
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView card = (NestedScrollView) rootView;

      // Lookups run in order, so if both children are absent the message names rvCustomAnswers,
      // the first one checked.
      id = R.id.rvCustomAnswers;
      RecyclerView rvCustomAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomAnswers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and card end up holding the same object.
      return new DialogSelectCustomAnswerBinding((NestedScrollView) rootView, card, rvCustomAnswers,
          tvTitle);
    }
    // The resource name of the failed id makes the message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
