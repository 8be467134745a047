/*
 * Holds typed references to the views of the item_survey_dto layout, so callers look each view up
 * only once. Both inflate overloads end in bind, and a caller holding an already inflated view can
 * call bind directly. bind looks up the eleven children by ID in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws an error that names the first absent
 * ID. The root must be a ConstraintLayout, because bind casts it.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrelix.checklist.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ItemSurveyDtoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final TextView tvCurrentStocks;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeValid;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Image pager; dotsIndicator sits in the same layout, but nothing in this class links the two,
   * so any linking happens outside it.
   */
  @NonNull
  public final ViewPager2 vpImage;

  private ItemSurveyDtoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull TextView tvCurrentStocks,
      @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeValid, @NonNull TextView tvExpand,
      @NonNull TextView tvPriority, @NonNull TextView tvStockCode, @NonNull TextView tvStockTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.tvCurrentStocks = tvCurrentStocks;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeValid = tvDateTimeValid;
    this.tvExpand = tvExpand;
    this.tvPriority = tvPriority;
    this.tvStockCode = tvStockCode;
    this.tvStockTitle = tvStockTitle;
    this.tvTitle = tvTitle;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyDtoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyDtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so the returned
    // root is this layout's own view and never the parent; passing parent still lets the inflater
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_survey_dto, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyDtoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error message reports.
    int id;
    // Each lookup breaks out on null, so reaching the return means all views were found. Example:
    // if tvExpand is absent, id holds R.id.tvExpand when the break fires and the views found
    // earlier are discarded.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvCurrentStocks;
      TextView tvCurrentStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStocks == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeValid;
      TextView tvDateTimeValid = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeValid == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvStockTitle;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child exists.
      return new ItemSurveyDtoBinding((ConstraintLayout) rootView, divider, dotsIndicator,
          tvCurrentStocks, tvDateTime, tvDateTimeValid, tvExpand, tvPriority, tvStockCode,
          tvStockTitle, tvTitle, vpImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
