/*
 * Binds the two TextViews of the item_common_data_shift layout, tvCommonTime and tvMonth, to typed
 * fields. inflate builds the root and calls bind, which resolves both ids under the root. bind
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.clockIn.R;

public final class ItemCommonDataShiftBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView tvCommonTime;
   @NonNull
   public final TextView tvMonth;

   private ItemCommonDataShiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommonTime, @NonNull TextView tvMonth) {
      this.rootView = rootView;
      this.tvCommonTime = tvCommonTime;
      this.tvMonth = tvMonth;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, the root's layout params are not built at inflation; the three-argument
    * overload applies a container's params.
    */
   @NonNull
   public static ItemCommonDataShiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCommonDataShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so that bind receives the item root itself; addView attaches
      // it afterwards only on request.
      View root = inflater.inflate(R.layout.item_common_data_shift, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemCommonDataShiftBinding bind(@NonNull View rootView) {
      int id;

      // tvCommonTime is checked before tvMonth, so if both are absent, only tvCommonTime is named
      // in the exception.
      missingId: {
      id = R.id.tvCommonTime;
      TextView tvCommonTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTime == null) {
         break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
         break missingId;
      }

      return new ItemCommonDataShiftBinding((ConstraintLayout) rootView, tvCommonTime, tvMonth);
      }
      // Resolves the id left over from the failed lookup into a resource name of the form
      // package:id/tvMonth.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
