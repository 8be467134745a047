/*
 * Abstract data-binding base for the item_claims_list layout, exposing thirteen views. These are
 * the before and after attachment lists with their layout and titles, the claim image, name and
 * status, a dates view, executor title and name, shop name, a navigation arrow and the returned
 * text. A subclass passes the views in through the protected constructor. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding's bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportDatesView;

public abstract class ItemClaimsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsAfter;

  @NonNull
  public final RecyclerView attachmentsBefore;

  @NonNull
  public final LinearLayout beforeAfterAttachmentsLayout;

  @NonNull
  public final LinearLayout beforeAfterTitles;

  @NonNull
  public final ImageView claimImage;

  @NonNull
  public final TextView claimName;

  @NonNull
  public final TextView claimStatus;

  @NonNull
  public final ExtendedPhotoReportDatesView dates;

  @NonNull
  public final TextView executorName;

  @NonNull
  public final TextView executorTitle;

  @NonNull
  public final TextView nameShop;

  @NonNull
  public final ImageView navArrow;

  @NonNull
  public final TextView returnedText;

  /**
   * The views arrive in alphabetical field order, and a subclass must pass them in exactly this
   * order: many arguments share a type (two RecyclerViews, two LinearLayouts, several TextViews),
   * so a swap would still compile.
   */
  protected ItemClaimsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsAfter, RecyclerView attachmentsBefore,
      LinearLayout beforeAfterAttachmentsLayout, LinearLayout beforeAfterTitles, ImageView claimImage,
      TextView claimName, TextView claimStatus, ExtendedPhotoReportDatesView dates,
      TextView executorName, TextView executorTitle, TextView nameShop, ImageView navArrow,
      TextView returnedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsAfter = attachmentsAfter;
    this.attachmentsBefore = attachmentsBefore;
    this.beforeAfterAttachmentsLayout = beforeAfterAttachmentsLayout;
    this.beforeAfterTitles = beforeAfterTitles;
    this.claimImage = claimImage;
    this.claimName = claimName;
    this.claimStatus = claimStatus;
    this.dates = dates;
    this.executorName = executorName;
    this.executorTitle = executorTitle;
    this.nameShop = nameShop;
    this.navArrow = navArrow;
    this.returnedText = returnedText;
  }

  @NonNull
  public static ItemClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimsListBinding>inflateInternal(inflater, R.layout.item_claims_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root is detached and has no layout params
    // derived from a parent.
    return ViewDataBinding.<ItemClaimsListBinding>inflateInternal(inflater, R.layout.item_claims_list, null, false, component);
  }

  public static ItemClaimsListBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_claims_list; the layout id passed below tells
    // ViewDataBinding which binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaimsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClaimsListBinding)bind(component, view, R.layout.item_claims_list);
  }
}
