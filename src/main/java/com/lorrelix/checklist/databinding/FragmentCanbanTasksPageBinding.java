/*
 * Binds the fragment_canban_tasks_page layout to a task list, a shadow view, an empty-message text
 * and a title, all under a ConstraintLayout root. inflate creates the view tree and passes the
 * root to bind. bind resolves the four children in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id not found.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentCanbanTasksPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * Typed as View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentCanbanTasksPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTasks, @NonNull View shadowView, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTasks = rvTasks;
    this.shadowView = shadowView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanbanTasksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanbanTasksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root; passing attachToParent through
    // would make inflate return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_canban_tasks_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanbanTasksPageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Every lookup must succeed, so removing any of these ids from the layout makes every bind
      // call throw, not just the code that uses that field.
      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCanbanTasksPageBinding((ConstraintLayout) rootView, rvTasks, shadowView,
          tvEmptyMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
