/*
 * Holds typed references to the views of the contact list layout: a FrameLayout root with a
 * loading include, a RecyclerView and a not-found TextView. Both inflate overloads inflate that
 * layout and hand the root to bind, and callers with an already inflated root can call bind
 * directly. bind looks up each required child by id. It either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find, so no
 * caller receives a partly filled binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child by id.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Binding for the included loading layout, built from the view found under R.id.loading.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvContactsNotFound;

  private FragmentContactListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutLoadingBinding loading, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvContactsNotFound) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.rvContacts = rvContacts;
    this.tvContactsNotFound = tvContactsNotFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed, so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-view error.
    FrameLayout container = (FrameLayout) rootView;
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsNotFound;
      TextView tvContactsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNotFound == null) {
        break missingId;
      }

      return new FragmentContactListBinding((FrameLayout) rootView, container, binding_loading,
          rvContacts, tvContactsNotFound);
    }
    // Turns the failing id into its resource name for the message; a layout without rvContacts
    // reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
