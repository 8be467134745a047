/*
 * Wraps the layout_email_was_sent layout: a ConstraintLayout root with a button, a guideline, an
 * image and three text views. inflate builds the layout and passes the root to bind. bind resolves
 * all six children by id in field order and stops at the first one that is absent. It then throws
 * with that id's resource name instead of returning a partly filled binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class LayoutEmailWasSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btReturnToLogin;

  /**
   * A Guideline is looked up and required like any other view, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final MaterialTextView tvLinkSent;

  @NonNull
  public final MaterialTextView tvLinkSentDescription;

  @NonNull
  public final MaterialTextView tvSendMailAgain;

  private LayoutEmailWasSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btReturnToLogin, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivMail, @NonNull MaterialTextView tvLinkSent,
      @NonNull MaterialTextView tvLinkSentDescription, @NonNull MaterialTextView tvSendMailAgain) {
    this.rootView = rootView;
    this.btReturnToLogin = btReturnToLogin;
    this.guideline = guideline;
    this.ivMail = ivMail;
    this.tvLinkSent = tvLinkSent;
    this.tvLinkSentDescription = tvLinkSentDescription;
    this.tvSendMailAgain = tvSendMailAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailWasSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailWasSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the inflater only uses parent for layout params. The
    // addView below attaches it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_email_was_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailWasSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the same order as the fields: btReturnToLogin, guideline, ivMail,
      // tvLinkSent, tvLinkSentDescription, then tvSendMailAgain. For example, if only ivMail and
      // tvSendMailAgain were absent, the exception would name ivMail.
      id = R.id.btReturnToLogin;
      MaterialButton btReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btReturnToLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMail;
      AppCompatImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      // The three MaterialTextView lookups differ only in id. Each one overwrites id before it
      // searches, so the message always matches the failed search.
      id = R.id.tvLinkSent;
      MaterialTextView tvLinkSent = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSent == null) {
        break missingId;
      }

      id = R.id.tvLinkSentDescription;
      MaterialTextView tvLinkSentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSentDescription == null) {
        break missingId;
      }

      id = R.id.tvSendMailAgain;
      MaterialTextView tvSendMailAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMailAgain == null) {
        break missingId;
      }

      // The constructor runs only when all six lookups succeed, so every public field is non-null.
      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutEmailWasSentBinding((ConstraintLayout) rootView, btReturnToLogin, guideline,
          ivMail, tvLinkSent, tvLinkSentDescription, tvSendMailAgain);
    }
    // The break leaves id at the failing lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
