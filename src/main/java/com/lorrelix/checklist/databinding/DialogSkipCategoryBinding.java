/*
 * Gives typed access to the views of dialog_skip_category: a LinearLayout holding cancel and skip
 * buttons and a commentary text field with its TextInputLayout. inflate creates the tree without
 * attaching it and defers to bind. bind finds the four children in a fixed order and either
 * returns a holder with all of them or throws naming the first missing id. The layout's root must
 * stay a LinearLayout and these child ids must stay present, or binding fails at runtime.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.R;

public final class DialogSkipCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextInputEditText skipCommentary;

  @NonNull
  public final TextInputLayout skipCommentaryLayout;

  private DialogSkipCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSkip,
      @NonNull TextInputEditText skipCommentary,
      @NonNull TextInputLayout skipCommentaryLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSkip = btnSkip;
    this.skipCommentary = skipCommentary;
    this.skipCommentaryLayout = skipCommentaryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs. The optional parent
    // only contributes layout params until the view is added below.
    View root = inflater.inflate(R.layout.dialog_skip_category, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in order: btnCancel, btnSkip, skipCommentary, then skipCommentaryLayout. For
      // example, if both the field and its layout are missing, the message names skipCommentary.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.skipCommentary;
      // The lookup searches the whole subtree under rootView, so the edit text is found even when
      // it sits inside skipCommentaryLayout.
      TextInputEditText skipCommentary = ViewBindings.findChildViewById(rootView, id);
      if (skipCommentary == null) {
        break missingId;
      }

      id = R.id.skipCommentaryLayout;
      TextInputLayout skipCommentaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipCommentaryLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogSkipCategoryBinding((LinearLayout) rootView, btnCancel, btnSkip,
          skipCommentary, skipCommentaryLayout);
    }
    // The resource name of the unresolved id goes into the message, so the failure points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
