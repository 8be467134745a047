/*
 * Gives typed access to the views of expand_panel_view: a CardView root with an arrow icon, a
 * RelativeLayout title block, a LocalizedTextView title and a LinearLayout named
 * executorPanelRoot. inflate builds the tree without attaching it and defers to bind. bind
 * resolves the four children in a fixed order and either returns a holder with every field set or
 * throws naming the first id it could not find. The root type and these child ids must match the
 * layout, or binding fails at runtime.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ExpandPanelViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout executorPanelRoot;

  @NonNull
  public final LocalizedTextView title;

  @NonNull
  public final RelativeLayout titleBlock;

  private ExpandPanelViewBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout executorPanelRoot, @NonNull LocalizedTextView title,
      @NonNull RelativeLayout titleBlock) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.executorPanelRoot = executorPanelRoot;
    this.title = title;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself rather than the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.expand_panel_view, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandPanelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is arrowIcon, executorPanelRoot, title, titleBlock. If both title and titleBlock
      // are absent, the message names title.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.executorPanelRoot;
      LinearLayout executorPanelRoot = ViewBindings.findChildViewById(rootView, id);
      if (executorPanelRoot == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBlock;
      // Each lookup searches the whole subtree under rootView, so how these four views are nested
      // inside one another does not affect whether they are found.
      RelativeLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new ExpandPanelViewBinding((CardView) rootView, arrowIcon, executorPanelRoot, title,
          titleBlock);
    }
    // The resource name of the unresolved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
