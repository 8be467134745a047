/*
 * Gives typed access to the views of the fragment_hint_question layout. inflate creates the view
 * tree and hands its root to bind. bind looks up each required child by id and builds one
 * immutable holder, and a missing child stops it with a NullPointerException that names the
 * resource. The root NestedScrollView is also stored as the card field, so callers can reach it
 * through either getRoot or card.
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

public final class FragmentHintQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, because
   * ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final NestedScrollView card;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RecyclerView viewPagerFullscreenAttachments;

  private FragmentHintQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView card, @NonNull TextView tvHint, @NonNull TextView tvMessage,
      @NonNull RecyclerView viewPagerFullscreenAttachments) {
    this.rootView = rootView;
    this.card = card;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.viewPagerFullscreenAttachments = viewPagerFullscreenAttachments;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it; addView below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hint_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root that is not a NestedScrollView fails this cast with ClassCastException before any
      // lookup runs.
      NestedScrollView card = (NestedScrollView) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewPagerFullscreenAttachments;
      RecyclerView viewPagerFullscreenAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullscreenAttachments == null) {
        break missingId;
      }

      return new FragmentHintQuestionBinding((NestedScrollView) rootView, card, tvHint, tvMessage,
          viewPagerFullscreenAttachments);
    }
    // getResourceName gives the full package:type/name form. For example, if tvHint is found but
    // tvMessage is not, the message names tvMessage's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
