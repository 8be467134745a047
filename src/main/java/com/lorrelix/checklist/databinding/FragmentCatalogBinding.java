/*
 * Binds the fragment_catalog layout to twelve typed fields under a ConstraintLayout root: an app
 * bar layout, a toolbar, a search field with an input layout and a clear button, a card, question
 * and answer texts, a recycler view, and an empty view and empty text. inflate loads the layout
 * and delegates to bind. bind looks up each id in the same order as the fields, returns a binding
 * only when all twelve are present, and otherwise throws a NullPointerException naming the first
 * one missing. container here is looked up by id below the root rather than taken from the root
 * itself.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageButton clearImageButton;

  /**
   * Found by id beneath the root, so it is a separate view from the ConstraintLayout returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Bound independently of etSearch, so nothing here checks that this input layout actually
   * contains that edit text.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView card,
      @NonNull ImageButton clearImageButton, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView emptyText, @NonNull ConstraintLayout emptyView,
      @NonNull TextInputEditText etSearch, @NonNull TextInputLayout inputLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvAnswer, @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.card = card;
    this.clearImageButton = clearImageButton;
    this.container = container;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clearImageButton;
      ImageButton clearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.container;
      // Assigning to ConstraintLayout casts the found view; if the layout gives this id to another
      // view type, bind fails with ClassCastException instead of the missing-id message.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyText;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // etSearch is looked up before inputLayout, so if both are missing the error names etSearch.
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      MaterialTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All twelve lookups passed here; the root cast still requires a ConstraintLayout at the top
      // of the layout.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, appBarLayout, card,
          clearImageButton, container, emptyText, emptyView, etSearch, inputLayout, recyclerView,
          toolbar, tvAnswer, tvQuestion);
    }
    // Example: a layout lacking tvAnswer leaves id at R.id.tvAnswer after ten earlier successes,
    // and the message ends with a name of the form package:id/tvAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
