/*
 * Wraps the item_history_load_more layout, which exposes no child views, so the binding holds only
 * the root. Unlike the other bindings, bind performs no id lookups; it only checks for null and
 * casts the root.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.clockIn.R;

public final class ItemHistoryLoadMoreBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Stores only the root, because the binding has no child fields.
    */
   private ItemHistoryLoadMoreBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemHistoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemHistoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached and handed to bind, which accepts it without looking up
      // any child.
      View root = inflater.inflate(R.layout.item_history_load_more, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHistoryLoadMoreBinding bind(@NonNull View rootView) {
      // With no child lookups to fail, this check is the only guard, and it names the argument
      // rootView in its message.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHistoryLoadMoreBinding((ConstraintLayout) rootView);
   }
}
