/*
 * Binds the fragment_inspection_category_questions layout. Its CoordinatorLayout root holds an app
 * bar, a toolbar, a questions RecyclerView, a next-or-finish TextView and an included header
 * layout. bind resolves each child by id and reuses the root itself as cardQuestions. It wraps the
 * included header in its own ItemQuestionsListHeaderBinding, so callers reach the header's views
 * through that nested binding. A missing child stops the sequence with a NullPointerException
 * naming the id; inflate only creates the tree and leaves the rest to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;

public final class FragmentInspectionCategoryQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnNextOrFinish;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final CoordinatorLayout cardQuestions;

  /**
   * Held as a nested binding rather than a View, because the header is an included layout with its
   * own binding class.
   */
  @NonNull
  public final ItemQuestionsListHeaderBinding header;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInspectionCategoryQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnNextOrFinish,
      @NonNull CoordinatorLayout cardQuestions, @NonNull ItemQuestionsListHeaderBinding header,
      @NonNull RecyclerView rvQuestions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNextOrFinish = btnNextOrFinish;
    this.cardQuestions = cardQuestions;
    this.header = header;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionCategoryQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionCategoryQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but never lets the inflater attach. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_category_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionCategoryQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnNextOrFinish;
      TextView btnNextOrFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOrFinish == null) {
        break missingId;
      }

      // The root is taken as cardQuestions without a lookup, because findChildViewById searches
      // only the root's children. A root that is not a CoordinatorLayout throws ClassCastException
      // here, after appbar and btnNextOrFinish have been found.
      CoordinatorLayout cardQuestions = (CoordinatorLayout) rootView;

      id = R.id.header;
      // Looked up as a plain View, because the id sits on the included layout's root and this
      // class does not fix that view's type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here resolves its views before rvQuestions and toolbar are checked.
      ItemQuestionsListHeaderBinding headerBinding = ItemQuestionsListHeaderBinding.bind(header);

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInspectionCategoryQuestionsBinding((CoordinatorLayout) rootView, appbar,
          btnNextOrFinish, cardQuestions, headerBinding, rvQuestions, toolbar);
    }
    // Reports the id of the first failed lookup in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
