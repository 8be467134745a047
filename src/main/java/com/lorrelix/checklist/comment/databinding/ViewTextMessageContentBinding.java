/*
 * Binds view_text_message_content, a text block made of tvMessageText and a tvCollapse label.
 * inflate adds the layout's views into parent and binds parent itself. bind needs both text views
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class ViewTextMessageContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvMessageText;

  private ViewTextMessageContentBinding(@NonNull View rootView, @NonNull TextView tvCollapse,
      @NonNull TextView tvMessageText) {
    this.rootView = rootView;
    this.tvCollapse = tvCollapse;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would reach the inflater despite the annotation, so it is rejected here by
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_text_message_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextMessageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCollapse is looked up first, so if both views are missing the error names tvCollapse; if
      // only tvMessageText is missing, id has moved on and names that view.
      id = R.id.tvCollapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      return new ViewTextMessageContentBinding(rootView, tvCollapse, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
