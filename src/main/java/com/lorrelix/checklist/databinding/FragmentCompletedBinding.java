/*
 * Binds the completed-items screen layout, a LinearLayout root, to typed fields, including one
 * nested binding for an included sub-layout. inflate builds the layout and passes its root to
 * bind, which looks up the children in order and throws on the first one missing. The llContainer
 * field is the root itself rather than a looked-up child.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAddChecklistBinding addChecklistView;

  @NonNull
  public final RecyclerView completedRecycler;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddChecklistBinding addChecklistView,
      @NonNull RecyclerView completedRecycler, @NonNull LinearLayout llContainer,
      @NonNull TextView shopTv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.addChecklistView = addChecklistView;
    this.completedRecycler = completedRecycler;
    this.llContainer = llContainer;
    this.shopTv = shopTv;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addChecklistView;
      // Looked up as a plain View because it is only the root of a sub-layout, which is then
      // handed to ViewAddChecklistBinding.
      View addChecklistView = ViewBindings.findChildViewById(rootView, id);
      if (addChecklistView == null) {
        break missingId;
      }
      // Delegates binding of the views inside the sub-layout to ViewAddChecklistBinding.bind; the
      // id tracked here is not updated during that call.
      ViewAddChecklistBinding binding_addChecklistView = ViewAddChecklistBinding.bind(addChecklistView);

      // The resource id is snake_case while the field is camelCase, so a failure message shows
      // completed_recycler, not the field name.
      id = R.id.completed_recycler;
      RecyclerView completedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completedRecycler == null) {
        break missingId;
      }

      // The root itself, taken by a cast with no lookup, so llContainer and getRoot() are the same
      // object and this step cannot fail on a missing id.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.shopTv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new FragmentCompletedBinding((LinearLayout) rootView, binding_addChecklistView,
          completedRecycler, llContainer, shopTv, swipeRefresh, tvEmptyList);
    }
    // The name is of the first id whose lookup failed. For example, with swipe_refresh absent, the
    // earlier lookups pass and the message ends in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
