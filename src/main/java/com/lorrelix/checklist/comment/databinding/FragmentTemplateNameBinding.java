/*
 * Binds the fragment_template_name layout, whose root ConstraintLayout is itself the card and has
 * one TextView looked up below it by id. FragmentChatDetailsBinding calls bind on its included
 * card, so that card must meet the same rules.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class FragmentTemplateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final ConstraintLayout cardNameTemplate;

  @NonNull
  public final TextView nameTemplate;

  private FragmentTemplateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardNameTemplate, @NonNull TextView nameTemplate) {
    this.rootView = rootView;
    this.cardNameTemplate = cardNameTemplate;
    this.nameTemplate = nameTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cardNameTemplate = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.nameTemplate;
      TextView nameTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nameTemplate == null) {
        break missingId;
      }

      return new FragmentTemplateNameBinding((ConstraintLayout) rootView, cardNameTemplate,
          nameTemplate);
    }
    // Example: when the TextView is missing, the message ends in ":id/nameTemplate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
