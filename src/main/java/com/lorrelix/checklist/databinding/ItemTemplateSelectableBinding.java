/*
 * Binds the item_template_selectable layout, collecting the cbChosen checkbox, the two text views
 * and the bottom divider from under a ConstraintLayout root. inflate creates the tree and
 * optionally attaches it, then bind performs the id lookups in order. bind throws with the
 * resource name of the first one missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemTemplateSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChosen;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class declared with this id in the layout is accepted.
   */
  @NonNull
  public final View vDividerBottom;

  private ItemTemplateSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChosen, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vDividerBottom) {
    this.rootView = rootView;
    this.cbChosen = cbChosen;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself, which bind requires; addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.item_template_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateSelectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cbChosen, tvSubTitle, tvTitle, then vDividerBottom. If both titles are absent,
      // only tvSubTitle is reported.
      id = R.id.cbChosen;
      CheckBox cbChosen = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbChosen == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      // There is no cast here, so only absence, not the view's type, can stop bind at this step.
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      return new ItemTemplateSelectableBinding((ConstraintLayout) rootView, cbChosen, tvSubTitle,
          tvTitle, vDividerBottom);
    }
    // Reached only by a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
