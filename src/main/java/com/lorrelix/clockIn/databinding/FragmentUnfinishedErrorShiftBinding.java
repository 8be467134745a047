/*
 * Binds the three child views of the fragment_unfinished_error_shift layout, one MaterialButton
 * and two TextViews, to typed final fields. inflate creates the layout and delegates to bind. bind
 * looks up each id in turn and either returns a binding with every field set or throws, naming the
 * first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.lorrelix.clockIn.R;

public final class FragmentUnfinishedErrorShiftBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * The view under this id must be a MaterialButton, or the cast in bind throws
    * ClassCastException.
    */
   @NonNull
   public final MaterialButton exitBtn;
   @NonNull
   public final TextView warningTimerTv;
   @NonNull
   public final TextView warningTv;

   private FragmentUnfinishedErrorShiftBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton exitBtn, @NonNull TextView warningTimerTv, @NonNull TextView warningTv) {
      this.rootView = rootView;
      this.exitBtn = exitBtn;
      this.warningTimerTv = warningTimerTv;
      this.warningTv = warningTv;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentUnfinishedErrorShiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentUnfinishedErrorShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout root itself rather than the parent, and
      // the root is attached only when attachToParent asks for it.
      View root = inflater.inflate(R.layout.fragment_unfinished_error_shift, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentUnfinishedErrorShiftBinding bind(@NonNull View rootView) {
      int id;

      // A lookup that returns null leaves its id in id and breaks out to the throw. The order
      // exitBtn, warningTimerTv, warningTv decides which missing id is named.
      missingId: {
      id = R.id.exitBtn;
      MaterialButton exitBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
         break missingId;
      }

      id = R.id.warningTimerTv;
      TextView warningTimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTimerTv == null) {
         break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
         break missingId;
      }

      return new FragmentUnfinishedErrorShiftBinding((ConstraintLayout) rootView, exitBtn, warningTimerTv, warningTv);
      }
      // getResourceName turns the numeric id into a readable name, such as package:id/warningTv,
      // for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
