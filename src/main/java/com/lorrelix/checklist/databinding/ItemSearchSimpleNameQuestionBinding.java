/*
 * Binds the item_search_simple_name_question layout: a card with a text input, a clear button and
 * a label. inflate builds the tree, optionally adds it to the parent, and hands it to bind. bind
 * resolves the four children by id and throws naming the first one missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemSearchSimpleNameQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageButton clearImageButton;

  /**
   * An EditText, so callers can read and change the typed query through this field without
   * casting.
   */
  @NonNull
  public final EditText inputQuestionName;

  @NonNull
  public final TextView searchQuestions;

  private ItemSearchSimpleNameQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull ImageButton clearImageButton,
      @NonNull EditText inputQuestionName, @NonNull TextView searchQuestions) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clearImageButton = clearImageButton;
    this.inputQuestionName = inputQuestionName;
    this.searchQuestions = searchQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSimpleNameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSimpleNameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned root is this layout, not parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_simple_name_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSimpleNameQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: cardSearch, clearImageButton, inputQuestionName,
    // searchQuestions. If, say, the first two exist but inputQuestionName does not, the exception
    // names inputQuestionName.
    missingId: {
      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.clearImageButton;
      ImageButton clearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.inputQuestionName;
      EditText inputQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (inputQuestionName == null) {
        break missingId;
      }

      id = R.id.searchQuestions;
      TextView searchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (searchQuestions == null) {
        break missingId;
      }

      // Runs only when all four views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemSearchSimpleNameQuestionBinding((ConstraintLayout) rootView, cardSearch,
          clearImageButton, inputQuestionName, searchQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
