/*
 * Binds the change-password layout, whose root is a CardView, to seven typed fields: three text
 * inputs, the three layouts that wrap them, and a save control. inflate always inflates without
 * attaching, then adds the root to the parent itself when asked. bind looks up each view by id in
 * a fixed order and builds the binding only when all seven are found. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText currentPass;

  @NonNull
  public final TextInputLayout currentPassLayout;

  @NonNull
  public final TextInputEditText newPass;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputEditText repeatPass;

  @NonNull
  public final TextInputLayout repeatPassLayout;

  @NonNull
  public final MaterialTextView saveBtn;

  private FragmentChangePasswordBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText currentPass, @NonNull TextInputLayout currentPassLayout,
      @NonNull TextInputEditText newPass, @NonNull TextInputLayout newPassLayout,
      @NonNull TextInputEditText repeatPass, @NonNull TextInputLayout repeatPassLayout,
      @NonNull MaterialTextView saveBtn) {
    this.rootView = rootView;
    this.currentPass = currentPass;
    this.currentPassLayout = currentPassLayout;
    this.newPass = newPass;
    this.newPassLayout = newPassLayout;
    this.repeatPass = repeatPass;
    this.repeatPassLayout = repeatPassLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind receives the inflated root, not
    // the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the missing view. For example, if currentPass and currentPassLayout are found but newPass is
    // not, the error names newPass and the later lookups never run.
    missingId: {
      id = R.id.currentPass;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      TextInputEditText currentPass = ViewBindings.findChildViewById(rootView, id);
      if (currentPass == null) {
        break missingId;
      }

      id = R.id.currentPassLayout;
      TextInputLayout currentPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPassLayout == null) {
        break missingId;
      }

      id = R.id.newPass;
      TextInputEditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.newPassLayout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.repeatPass;
      TextInputEditText repeatPass = ViewBindings.findChildViewById(rootView, id);
      if (repeatPass == null) {
        break missingId;
      }

      id = R.id.repeatPassLayout;
      TextInputLayout repeatPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new FragmentChangePasswordBinding((CardView) rootView, currentPass, currentPassLayout,
          newPass, newPassLayout, repeatPass, repeatPassLayout, saveBtn);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
