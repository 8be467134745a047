/*
 * Binds the fragment_bottom_navigation layout to typed fields under a ConstraintLayout root: a
 * custom bottom navigation view, four menu entries, a main floating action button, a plain view
 * and a FrameLayout container. inflate produces the view tree, and bind walks the ids in a fixed
 * order, stopping at the first one that is absent and throwing a NullPointerException with its
 * resource name. The four menu entries are included layouts. bind finds each one's root view here
 * and wraps it in its own ItemFabMenuBinding, so those fields expose nested bindings rather than
 * raw views.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.widgets.necklineview.NecklineBottomNavigationView;

public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NecklineBottomNavigationView bottomNavigationView;

  /**
   * Nested binding for the first menu entry; its child views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemFabMenuBinding fabMenuItem1;

  @NonNull
  public final ItemFabMenuBinding fabMenuItem2;

  @NonNull
  public final ItemFabMenuBinding fabMenuItem3;

  @NonNull
  public final ItemFabMenuBinding fabMenuItem4;

  @NonNull
  public final FloatingActionButton floatingMainBt;

  @NonNull
  public final View lighteningView;

  @NonNull
  public final FrameLayout navContainer;

  private FragmentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NecklineBottomNavigationView bottomNavigationView,
      @NonNull ItemFabMenuBinding fabMenuItem1, @NonNull ItemFabMenuBinding fabMenuItem2,
      @NonNull ItemFabMenuBinding fabMenuItem3, @NonNull ItemFabMenuBinding fabMenuItem4,
      @NonNull FloatingActionButton floatingMainBt, @NonNull View lighteningView,
      @NonNull FrameLayout navContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fabMenuItem1 = fabMenuItem1;
    this.fabMenuItem2 = fabMenuItem2;
    this.fabMenuItem3 = fabMenuItem3;
    this.fabMenuItem4 = fabMenuItem4;
    this.floatingMainBt = floatingMainBt;
    this.lighteningView = lighteningView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, then added manually only on request; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      NecklineBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fabMenuItem1;
      // Found as a plain View because the entry is an included layout; the null check here covers
      // only the include's root, and the views inside it are left to ItemFabMenuBinding.bind.
      View fabMenuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuItem1 == null) {
        break missingId;
      }
      // Each entry is wrapped right after its lookup, so any exception from
      // ItemFabMenuBinding.bind surfaces before later ids such as floatingMainBt are checked.
      ItemFabMenuBinding binding_fabMenuItem1 = ItemFabMenuBinding.bind(fabMenuItem1);

      id = R.id.fabMenuItem2;
      View fabMenuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuItem2 == null) {
        break missingId;
      }
      ItemFabMenuBinding binding_fabMenuItem2 = ItemFabMenuBinding.bind(fabMenuItem2);

      id = R.id.fabMenuItem3;
      View fabMenuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuItem3 == null) {
        break missingId;
      }
      ItemFabMenuBinding binding_fabMenuItem3 = ItemFabMenuBinding.bind(fabMenuItem3);

      id = R.id.fabMenuItem4;
      View fabMenuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuItem4 == null) {
        break missingId;
      }
      ItemFabMenuBinding binding_fabMenuItem4 = ItemFabMenuBinding.bind(fabMenuItem4);

      id = R.id.floatingMainBt;
      FloatingActionButton floatingMainBt = ViewBindings.findChildViewById(rootView, id);
      if (floatingMainBt == null) {
        break missingId;
      }

      id = R.id.lighteningView;
      // Kept as a plain View, so any view type may carry this id without breaking the binding;
      // only its presence is checked.
      View lighteningView = ViewBindings.findChildViewById(rootView, id);
      if (lighteningView == null) {
        break missingId;
      }

      id = R.id.navContainer;
      FrameLayout navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      return new FragmentBottomNavigationBinding((ConstraintLayout) rootView, bottomNavigationView,
          binding_fabMenuItem1, binding_fabMenuItem2, binding_fabMenuItem3, binding_fabMenuItem4,
          floatingMainBt, lighteningView, navContainer);
    }
    // Example: if fabMenuItem3 is absent, the block exits with id equal to R.id.fabMenuItem3, and
    // the exception names that entry even if fabMenuItem4 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
