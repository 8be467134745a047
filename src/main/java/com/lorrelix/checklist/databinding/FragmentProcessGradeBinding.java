/*
 * Holds typed references to the process grade layout: title, sort icon, card, pager with a dot
 * indicator row, scroll view, barrier, progress bar, and empty and error texts. inflate creates
 * the layout and passes its root to bind, which resolves each child by id in a fixed order. It
 * returns the holder once all are found; otherwise it throws NullPointerException naming the first
 * missing id. The root is exposed twice, through getRoot and through clMain, which both refer to
 * the same ConstraintLayout object.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class FragmentProcessGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProcessGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout clMain, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivSort, @NonNull LinearLayout linearLayoutDots,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEmptyMsg, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.clMain = clMain;
    this.horizontalScrollView = horizontalScrollView;
    this.ivSort = ivSort;
    this.linearLayoutDots = linearLayoutDots;
    this.progressBar = progressBar;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added with addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_process_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching so that, on a break, id still holds the view that was
      // not found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // clMain needs no lookup or null check because it is the root. The cast throws
      // ClassCastException if the top view is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager is checked last, so it is named in the error only when every earlier view was
      // found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same object, filling both root fields.
      return new FragmentProcessGradeBinding((ConstraintLayout) rootView, barrier, cardView, clMain,
          horizontalScrollView, ivSort, linearLayoutDots, progressBar, tvEmptyMsg, tvError, tvTitle,
          viewPager);
    }
    // Example: if tvError is absent but all earlier views exist, id equals R.id.tvError here and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
