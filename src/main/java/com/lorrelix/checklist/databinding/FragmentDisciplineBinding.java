/*
 * Exposes the fragment_discipline layout: a divider, a guideline and two included layouts. Each
 * included layout is wrapped in its own binding object instead of being kept as a bare view. bind
 * finds each view under the ConstraintLayout root in order. It turns each include into its child
 * binding as soon as that include is found, and it returns only if every step succeeds.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentDisciplineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so any view class carrying R.id.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * This holds a nested binding, not a view. The nested binding's root is the view found under
   * R.id.incIncidentPercent.
   */
  @NonNull
  public final ViewIncidentPercentBinding incIncidentPercent;

  @NonNull
  public final ViewOpenedTasksBinding incOpenedTasks;

  private FragmentDisciplineBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ViewIncidentPercentBinding incIncidentPercent,
      @NonNull ViewOpenedTasksBinding incOpenedTasks) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.incIncidentPercent = incIncidentPercent;
    this.incOpenedTasks = incOpenedTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisciplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisciplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discipline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisciplineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The Guideline draws nothing, but bind still requires it, so removing it from the layout
      // makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.incIncidentPercent;
      View incIncidentPercent = ViewBindings.findChildViewById(rootView, id);
      if (incIncidentPercent == null) {
        break missingId;
      }
      // The child binding is built before incOpenedTasks is looked up. Whatever
      // ViewIncidentPercentBinding.bind throws therefore surfaces ahead of a missing
      // incOpenedTasks.
      ViewIncidentPercentBinding binding_incIncidentPercent = ViewIncidentPercentBinding.bind(incIncidentPercent);

      id = R.id.incOpenedTasks;
      View incOpenedTasks = ViewBindings.findChildViewById(rootView, id);
      if (incOpenedTasks == null) {
        break missingId;
      }
      // The included view found under R.id.incOpenedTasks becomes the root passed to the child
      // bind.
      ViewOpenedTasksBinding binding_incOpenedTasks = ViewOpenedTasksBinding.bind(incOpenedTasks);

      return new FragmentDisciplineBinding((ConstraintLayout) rootView, divider, guideline,
          binding_incIncidentPercent, binding_incOpenedTasks);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
