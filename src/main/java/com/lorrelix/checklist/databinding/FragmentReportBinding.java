/*
 * Gives typed access to the report layout: a build button, four date and period choices, a
 * container inside a scroll view, and six ParamField entries. inflate loads the layout and hands
 * its root to bind. bind finds each view by id and passes them all to the private constructor. If
 * any view is absent, bind stops at the first such view and throws with its resource name. The
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.widgets.ParamField;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBuild;

  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final TextView chooseSevenDaysTv;

  @NonNull
  public final TextView chooseThirtyDaysTv;

  @NonNull
  public final TextView chooseThreeDaysTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The six fields from tvAuditor to tvTemplate are typed ParamField, so bind's lookups for their
   * ids must find that widget type.
   */
  @NonNull
  public final ParamField tvAuditor;

  @NonNull
  public final ParamField tvBusinessDirection;

  @NonNull
  public final ParamField tvDivision;

  @NonNull
  public final ParamField tvRegion;

  @NonNull
  public final ParamField tvShop;

  @NonNull
  public final ParamField tvTemplate;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBuild, @NonNull TextView chooseDateTv,
      @NonNull TextView chooseSevenDaysTv, @NonNull TextView chooseThirtyDaysTv,
      @NonNull TextView chooseThreeDaysTv, @NonNull LinearLayout container,
      @NonNull ScrollView scrollView, @NonNull ParamField tvAuditor,
      @NonNull ParamField tvBusinessDirection, @NonNull ParamField tvDivision,
      @NonNull ParamField tvRegion, @NonNull ParamField tvShop, @NonNull ParamField tvTemplate) {
    this.rootView = rootView;
    this.btBuild = btBuild;
    this.chooseDateTv = chooseDateTv;
    this.chooseSevenDaysTv = chooseSevenDaysTv;
    this.chooseThirtyDaysTv = chooseThirtyDaysTv;
    this.chooseThreeDaysTv = chooseThreeDaysTv;
    this.container = container;
    this.scrollView = scrollView;
    this.tvAuditor = tvAuditor;
    this.tvBusinessDirection = tvBusinessDirection;
    this.tvDivision = tvDivision;
    this.tvRegion = tvRegion;
    this.tvShop = tvShop;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent here only for layout params. With attachToRoot false it returns
    // the inflated root, which is added to parent by hand only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // id is set before each search and is left holding the failed id when a break exits the block.
    // For example, if chooseThirtyDaysTv is absent, btBuild through chooseSevenDaysTv are found
    // and id stays at R.id.chooseThirtyDaysTv. The views from container onward are then never
    // looked up.
    missingId: {
      id = R.id.btBuild;
      MaterialButton btBuild = ViewBindings.findChildViewById(rootView, id);
      if (btBuild == null) {
        break missingId;
      }

      id = R.id.chooseDateTv;
      TextView chooseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateTv == null) {
        break missingId;
      }

      id = R.id.chooseSevenDaysTv;
      TextView chooseSevenDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSevenDaysTv == null) {
        break missingId;
      }

      id = R.id.chooseThirtyDaysTv;
      TextView chooseThirtyDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseThirtyDaysTv == null) {
        break missingId;
      }

      id = R.id.chooseThreeDaysTv;
      TextView chooseThreeDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseThreeDaysTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAuditor;
      // findChildViewById returns its generic type, so the assignment casts the found view to
      // ParamField; a different view type under this id fails with ClassCastException rather than
      // taking the null branch.
      ParamField tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tvBusinessDirection;
      ParamField tvBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDirection == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      ParamField tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      ParamField tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvShop;
      ParamField tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      ParamField tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentReportBinding((ConstraintLayout) rootView, btBuild, chooseDateTv,
          chooseSevenDaysTv, chooseThirtyDaysTv, chooseThreeDaysTv, container, scrollView,
          tvAuditor, tvBusinessDirection, tvDivision, tvRegion, tvShop, tvTemplate);
    }
    // Turns the failed numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
