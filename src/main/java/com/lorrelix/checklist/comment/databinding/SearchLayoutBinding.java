/*
 * Wraps search_layout, whose root view is itself the SearchView. bind needs no lookup: it
 * null-checks the root, casts it, and stores it both as the root and as searchView. inflate
 * creates the view, attaches it to parent only when asked, and then binds it.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.comment.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is the SearchView itself.
   */
  @NonNull
  public final SearchView searchView;

  private SearchLayoutBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. A non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SearchView throws ClassCastException here.
    SearchView searchView = (SearchView) rootView;

    return new SearchLayoutBinding((SearchView) rootView, searchView);
  }
}
