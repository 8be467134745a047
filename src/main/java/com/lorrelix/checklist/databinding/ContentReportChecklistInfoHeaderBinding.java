/*
 * Gives typed access to the views of the checklist report info header layout, so callers can set
 * its label and value texts, the grade card, the sync icon and the barrier without repeated
 * lookups. An instance is built only by bind. Either call bind on a view that is already inflated,
 * or call an inflate overload, which inflates the layout resource and then hands the result to
 * bind. bind looks up each required child in a fixed order and fails at the first one it cannot
 * find. A binding that exists therefore never holds a null view.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout's top view. Every field is final and
 * is set once in the private constructor.
 */
public final class ContentReportChecklistInfoHeaderBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout returned by getRoot. bind passes the same cast view for this
   * field and for the public root field, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children. Having a reference here lets code reach the barrier even
   * though only the layout positions views against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivNeedSync;

  @NonNull
  public final LinearLayout listAttest;

  @NonNull
  public final ConstraintLayout llGrade;

  @NonNull
  public final MaterialCardView mcvGrade;

  /**
   * Public alias of the top view. It is not found by id, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCheckingPerson;

  @NonNull
  public final TextView tvChecklistCriterionMessage;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvFixBeforeDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLabelCheckingPerson;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvLabelDivision;

  @NonNull
  public final TextView tvLabelRegion;

  @NonNull
  public final TextView tvLabelRegionalDirector;

  @NonNull
  public final TextView tvLabelShop;

  @NonNull
  public final TextView tvLabelUser;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionalDirector;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTemplate;

  private ContentReportChecklistInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivNeedSync, @NonNull LinearLayout listAttest,
      @NonNull ConstraintLayout llGrade, @NonNull MaterialCardView mcvGrade,
      @NonNull ConstraintLayout root, @NonNull TextView tvCheckingPerson,
      @NonNull TextView tvChecklistCriterionMessage, @NonNull TextView tvDirector,
      @NonNull TextView tvDivision, @NonNull TextView tvFixBeforeDate, @NonNull TextView tvGrade,
      @NonNull TextView tvLabelCheckingPerson, @NonNull TextView tvLabelDate,
      @NonNull TextView tvLabelDivision, @NonNull TextView tvLabelRegion,
      @NonNull TextView tvLabelRegionalDirector, @NonNull TextView tvLabelShop,
      @NonNull TextView tvLabelUser, @NonNull TextView tvRegion, @NonNull TextView tvRegionalDirector,
      @NonNull TextView tvShop, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivNeedSync = ivNeedSync;
    this.listAttest = listAttest;
    this.llGrade = llGrade;
    this.mcvGrade = mcvGrade;
    this.root = root;
    this.tvCheckingPerson = tvCheckingPerson;
    this.tvChecklistCriterionMessage = tvChecklistCriterionMessage;
    this.tvDirector = tvDirector;
    this.tvDivision = tvDivision;
    this.tvFixBeforeDate = tvFixBeforeDate;
    this.tvGrade = tvGrade;
    this.tvLabelCheckingPerson = tvLabelCheckingPerson;
    this.tvLabelDate = tvLabelDate;
    this.tvLabelDivision = tvLabelDivision;
    this.tvLabelRegion = tvLabelRegion;
    this.tvLabelRegionalDirector = tvLabelRegionalDirector;
    this.tvLabelShop = tvLabelShop;
    this.tvLabelUser = tvLabelUser;
    this.tvRegion = tvRegion;
    this.tvRegionalDirector = tvRegionalDirector;
    this.tvShop = tvShop;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached. Without a parent there is nothing to
   * build LayoutParams from, so the layout_ attributes of the root element are not applied.
   */
  @NonNull
  public static ContentReportChecklistInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ContentReportChecklistInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams while
    // leaving attachment to the addView below. inflate therefore returns the new root, not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.content_report_checklist_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException. Each child
   * is found with ViewBindings.findChildViewById, which searches the views beneath rootView.
   */
  @NonNull
  public static ContentReportChecklistInfoHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. A
    // successful run returns inside the block, so the code after it runs only on a failure.
    missingId: {
      // The order of these checks decides which id the error names. For example, if both tvGrade
      // and tvShop are absent, tvGrade is checked first and is the one reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivNeedSync;
      ImageView ivNeedSync = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedSync == null) {
        break missingId;
      }

      id = R.id.listAttest;
      LinearLayout listAttest = ViewBindings.findChildViewById(rootView, id);
      if (listAttest == null) {
        break missingId;
      }

      id = R.id.llGrade;
      ConstraintLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.mcvGrade;
      MaterialCardView mcvGrade = ViewBindings.findChildViewById(rootView, id);
      if (mcvGrade == null) {
        break missingId;
      }

      // The root is the passed view itself, cast rather than looked up, so it needs no null check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCheckingPerson;
      TextView tvCheckingPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingPerson == null) {
        break missingId;
      }

      id = R.id.tvChecklistCriterionMessage;
      TextView tvChecklistCriterionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistCriterionMessage == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvFixBeforeDate;
      TextView tvFixBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFixBeforeDate == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLabelCheckingPerson;
      TextView tvLabelCheckingPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheckingPerson == null) {
        break missingId;
      }

      id = R.id.tvLabelDate;
      TextView tvLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDate == null) {
        break missingId;
      }

      id = R.id.tvLabelDivision;
      TextView tvLabelDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDivision == null) {
        break missingId;
      }

      id = R.id.tvLabelRegion;
      TextView tvLabelRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegion == null) {
        break missingId;
      }

      id = R.id.tvLabelRegionalDirector;
      TextView tvLabelRegionalDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegionalDirector == null) {
        break missingId;
      }

      id = R.id.tvLabelShop;
      TextView tvLabelShop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShop == null) {
        break missingId;
      }

      id = R.id.tvLabelUser;
      TextView tvLabelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUser == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRegionalDirector;
      TextView tvRegionalDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalDirector == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as root, so the binding's
      // private and public root fields match.
      return new ContentReportChecklistInfoHeaderBinding((ConstraintLayout) rootView, barrier,
          ivNeedSync, listAttest, llGrade, mcvGrade, root, tvCheckingPerson,
          tvChecklistCriterionMessage, tvDirector, tvDivision, tvFixBeforeDate, tvGrade,
          tvLabelCheckingPerson, tvLabelDate, tvLabelDivision, tvLabelRegion,
          tvLabelRegionalDirector, tvLabelShop, tvLabelUser, tvRegion, tvRegionalDirector, tvShop,
          tvTemplate);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which makes the
    // error name the view that is missing rather than give a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, as a NullPointerException,
    // instead of failing later when code uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
