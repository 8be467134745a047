/*
 * Binds the four child views of the item_detailed_data_shift layout, a plain View and three
 * TextViews, to typed final fields. inflate creates the layout and delegates to bind. bind finds
 * each child by id in field order and either constructs the binding with all four views or throws,
 * naming the first missing id. The root must be a ConstraintLayout for the final cast to succeed.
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

public final class ItemDetailedDataShiftBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Uses the same R.id constant as the timer binding's field of this name, but it is found only
    * under this layout's root, so the two never refer to the same view.
    */
   @NonNull
   public final View shiftHistoryInfoDelimiter;
   @NonNull
   public final TextView tvDate;
   @NonNull
   public final TextView tvDay;
   @NonNull
   public final TextView tvTimeDay;

   private ItemDetailedDataShiftBinding(@NonNull ConstraintLayout rootView, @NonNull View shiftHistoryInfoDelimiter, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvTimeDay) {
      this.rootView = rootView;
      this.shiftHistoryInfoDelimiter = shiftHistoryInfoDelimiter;
      this.tvDate = tvDate;
      this.tvDay = tvDay;
      this.tvTimeDay = tvTimeDay;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemDetailedDataShiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemDetailedDataShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that the inflater returns this item's root; passing a parent
      // still lets the root pick up layout params from it.
      View root = inflater.inflate(R.layout.item_detailed_data_shift, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemDetailedDataShiftBinding bind(@NonNull View rootView) {
      int id;

      // The first lookup, a plain View, needs no cast. Any null result breaks out with its id
      // still held, skipping the constructor call.
      missingId: {
      id = R.id.shiftHistoryInfoDelimiter;
      View shiftHistoryInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftHistoryInfoDelimiter == null) {
         break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
         break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
         break missingId;
      }

      id = R.id.tvTimeDay;
      TextView tvTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
         break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the new binding is null.
      return new ItemDetailedDataShiftBinding((ConstraintLayout) rootView, shiftHistoryInfoDelimiter, tvDate, tvDay, tvTimeDay);
      }
      // If, for example, tvDay is absent, id equals R.id.tvDay here, and the message names it in
      // the form package:id/tvDay.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
