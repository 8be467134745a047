/*
 * Holds direct references to the views of the fragment_mind_machine_widget layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands the
 * resulting root to bind. bind looks up each required child by id and builds the holder through
 * the private constructor. The root must be a ConstraintLayout and also serves as clMain, so both
 * rootView and clMain refer to the same view. If any child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that resource.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.mindMachine.DelayedStopTimerButton;

/**
 * Every view reference is final and set once in the private constructor, so instances come only
 * from bind.
 */
public final class FragmentMindMachineWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvSessionTimer;

  @NonNull
  public final ImageView ivStart;

  /**
   * The field type is DelayedStopTimerButton, so the layout must declare that class at this id;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DelayedStopTimerButton ivStop;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llSessionLayout;

  @NonNull
  public final LinearLayout llTimerLayout;

  @NonNull
  public final ProgressBar pbUpdateSession;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvMySession;

  @NonNull
  public final TextView tvStartSession;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentMindMachineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvSessionTimer,
      @NonNull ImageView ivStart, @NonNull DelayedStopTimerButton ivStop,
      @NonNull LinearLayout llBtnLayout, @NonNull LinearLayout llSessionLayout,
      @NonNull LinearLayout llTimerLayout, @NonNull ProgressBar pbUpdateSession,
      @NonNull RecyclerView rvButtons, @NonNull TextView tvMySession,
      @NonNull TextView tvStartSession, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvSessionTimer = cvSessionTimer;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.llBtnLayout = llBtnLayout;
    this.llSessionLayout = llSessionLayout;
    this.llTimerLayout = llTimerLayout;
    this.pbUpdateSession = pbUpdateSession;
    this.rvButtons = rvButtons;
    this.tvMySession = tvMySession;
    this.tvStartSession = tvStartSession;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMindMachineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMindMachineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; parent
    // can still supply layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mind_machine_widget, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMindMachineWidgetBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the child that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below;
    // reaching the return means all lookups succeeded.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException before any child lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cvSessionTimer;
      // findChildViewById searches only the root's descendants. Lookups run in a fixed order, so
      // when several children are missing the error names the first in that order, e.g.
      // cvSessionTimer before ivStart.
      MaterialCardView cvSessionTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvSessionTimer == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStop;
      DelayedStopTimerButton ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.llBtnLayout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.llSessionLayout;
      LinearLayout llSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSessionLayout == null) {
        break missingId;
      }

      id = R.id.llTimerLayout;
      LinearLayout llTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayout == null) {
        break missingId;
      }

      id = R.id.pbUpdateSession;
      ProgressBar pbUpdateSession = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateSession == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tvMySession;
      TextView tvMySession = ViewBindings.findChildViewById(rootView, id);
      if (tvMySession == null) {
        break missingId;
      }

      id = R.id.tvStartSession;
      TextView tvStartSession = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSession == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new FragmentMindMachineWidgetBinding((ConstraintLayout) rootView, clMain,
          cvSessionTimer, ivStart, ivStop, llBtnLayout, llSessionLayout, llTimerLayout,
          pbUpdateSession, rvButtons, tvMySession, tvStartSession, tvTimer);
    }
    // getResourceName turns the numeric id into its resource name for the message; e.g. when only
    // tvTimer is absent, the name ends in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
