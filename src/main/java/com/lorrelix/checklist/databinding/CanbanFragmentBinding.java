/*
 * Binds the canban_fragment layout: a LinearLayout root with a title TextView and a
 * CustomViewPager, both required. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves tvTitle, then viewPager, and constructs the binding only if both are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class CanbanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  private CanbanFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanbanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanbanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.canban_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanbanFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The type is inferred from the assignment, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after both children
      // are found.
      return new CanbanFragmentBinding((LinearLayout) rootView, tvTitle, viewPager);
    }
    // id still holds whichever lookup failed, for example R.id.viewPager when only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
