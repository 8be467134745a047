/*
 * Binds the return-to-work dialog, a LinearLayout root with a MaterialButton btnReturn, an
 * ImageView cancelIcon and a TextInputEditText returnCommentary. The inflate overloads inflate the
 * layout and call bind. bind looks up the three views in that order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorrelix.checklist.R;

public final class DialogReturnToWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * Typed as TextInputEditText, so callers can read the entered text directly from this field.
   */
  @NonNull
  public final TextInputEditText returnCommentary;

  /**
   * Private, so bind is the only caller, and it calls this only after all three views have been
   * found.
   */
  private DialogReturnToWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReturn, @NonNull ImageView cancelIcon,
      @NonNull TextInputEditText returnCommentary) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.cancelIcon = cancelIcon;
    this.returnCommentary = returnCommentary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnToWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is unattached and keeps no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnToWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the root itself. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_return_to_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnToWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnReturn;
      MaterialButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.returnCommentary;
      TextInputEditText returnCommentary = ViewBindings.findChildViewById(rootView, id);
      if (returnCommentary == null) {
        break missingId;
      }

      return new DialogReturnToWorkBinding((LinearLayout) rootView, btnReturn, cancelIcon,
          returnCommentary);
    }
    // Resolves the failing id into its full resource name, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
