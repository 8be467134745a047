/*
 * Binds the fragment_canban_tasks layout to a filter text and a CustomViewPager under a
 * LinearLayout root. inflate loads the layout and delegates to bind, which finds tvFilters and
 * then viewPager by id. It throws a NullPointerException naming whichever of the two is missing
 * first.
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
import com.lorrelix.checklist.widgets.CustomViewPager;

public final class FragmentCanbanTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentCanbanTasksBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilters,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tvFilters = tvFilters;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanbanTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanbanTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_canban_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanbanTasksBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The CustomViewPager type comes from the variable, so a view with this id of another class
      // would fail with ClassCastException rather than the missing-id exception.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCanbanTasksBinding((LinearLayout) rootView, tvFilters, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
