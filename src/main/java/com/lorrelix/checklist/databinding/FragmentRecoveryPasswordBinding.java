/*
 * Holds typed references to the views of the password-recovery layout, obtained either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. The fields are final and set once in
 * the private constructor, so an instance only points at views under the single root it was built
 * from. The included email-sent section is kept as its own nested binding rather than as a plain
 * view.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class FragmentRecoveryPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btRecoveryPassword;

  @NonNull
  public final ConstraintLayout clUserBoard;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etServer;

  @NonNull
  public final TextInputLayout ilLogin;

  @NonNull
  public final TextInputLayout ilServer;

  /**
   * A nested binding built by LayoutEmailWasSentBinding.bind on the include's root view, so that
   * section's children are reached through this object and have no fields of their own here.
   */
  @NonNull
  public final LayoutEmailWasSentBinding includeEmailWasSent;

  @NonNull
  public final ImageView ivToolbarBackBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial swServer;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvServerLabelForSwitch;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentRecoveryPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btRecoveryPassword,
      @NonNull ConstraintLayout clUserBoard, @NonNull TextInputEditText etLogin,
      @NonNull TextInputEditText etServer, @NonNull TextInputLayout ilLogin,
      @NonNull TextInputLayout ilServer, @NonNull LayoutEmailWasSentBinding includeEmailWasSent,
      @NonNull ImageView ivToolbarBackBtn, @NonNull ProgressBar progressBar,
      @NonNull SwitchMaterial swServer, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvServerLabelForSwitch, @NonNull MaterialTextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btRecoveryPassword = btRecoveryPassword;
    this.clUserBoard = clUserBoard;
    this.etLogin = etLogin;
    this.etServer = etServer;
    this.ilLogin = ilLogin;
    this.ilServer = ilServer;
    this.includeEmailWasSent = includeEmailWasSent;
    this.ivToolbarBackBtn = ivToolbarBackBtn;
    this.progressBar = progressBar;
    this.swServer = swServer;
    this.tvError = tvError;
    this.tvServerLabelForSwitch = tvServerLabelForSwitch;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. With
    // attachToRoot false, the call returns the inflated root rather than the parent, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recovery_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id names exactly
    // the view that was absent. Only the first missing view is reported. For example, if etLogin
    // is absent, barrier, btRecoveryPassword and clUserBoard are found, id is left at
    // R.id.etLogin, and the lookups after it never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btRecoveryPassword;
      MaterialButton btRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (btRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.clUserBoard;
      ConstraintLayout clUserBoard = ViewBindings.findChildViewById(rootView, id);
      if (clUserBoard == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etServer;
      TextInputEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.ilLogin;
      TextInputLayout ilLogin = ViewBindings.findChildViewById(rootView, id);
      if (ilLogin == null) {
        break missingId;
      }

      id = R.id.ilServer;
      TextInputLayout ilServer = ViewBindings.findChildViewById(rootView, id);
      if (ilServer == null) {
        break missingId;
      }

      id = R.id.includeEmailWasSent;
      // The include is found as a plain View first, because only its presence is checked here; its
      // own children are resolved by the nested bind on the next line.
      View includeEmailWasSent = ViewBindings.findChildViewById(rootView, id);
      if (includeEmailWasSent == null) {
        break missingId;
      }
      LayoutEmailWasSentBinding binding_includeEmailWasSent = LayoutEmailWasSentBinding.bind(includeEmailWasSent);

      id = R.id.ivToolbarBackBtn;
      ImageView ivToolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swServer;
      SwitchMaterial swServer = ViewBindings.findChildViewById(rootView, id);
      if (swServer == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvServerLabelForSwitch;
      MaterialTextView tvServerLabelForSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLabelForSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a root of another type
      // fails here with ClassCastException even after every child was found.
      return new FragmentRecoveryPasswordBinding((CoordinatorLayout) rootView, barrier,
          btRecoveryPassword, clUserBoard, etLogin, etServer, ilLogin, ilServer,
          binding_includeEmailWasSent, ivToolbarBackBtn, progressBar, swServer, tvError,
          tvServerLabelForSwitch, tvTitle, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id name, rather than as a
    // null left in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
