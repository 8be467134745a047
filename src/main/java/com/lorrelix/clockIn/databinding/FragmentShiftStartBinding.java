/*
 * Binds the fragment_shift_start layout: a ConstraintLayout root holding a LinearLayout, an
 * ImageButton, two MaterialButtons and two TextViews. inflate builds the tree and passes it to
 * bind, which checks the six children by id and then builds the binding. The root itself also
 * serves as cardMain, so getRoot and cardMain return the same view object.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.clockIn.R;

public final class FragmentShiftStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout cardMain;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MaterialButton notStartTv;

  @NonNull
  public final ImageButton openMapIbtn;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView warningDistanceTv;

  @NonNull
  public final TextView warningTv;

  private FragmentShiftStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardMain, @NonNull LinearLayout llMap,
      @NonNull MaterialButton notStartTv, @NonNull ImageButton openMapIbtn,
      @NonNull MaterialButton startBtn, @NonNull TextView warningDistanceTv,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.llMap = llMap;
    this.notStartTv = notStartTv;
    this.openMapIbtn = openMapIbtn;
    this.startBtn = startBtn;
    this.warningDistanceTv = warningDistanceTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The view is added afterward only when attachToParent is true, and a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentShiftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftStartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked, and the missing-id path is never reached.
      ConstraintLayout cardMain = (ConstraintLayout) rootView;

      // From here, lookups run in field order and the first null breaks out with id naming that
      // view. For example, a missing openMapIbtn stops the search before startBtn is tried.
      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.notStartTv;
      MaterialButton notStartTv = ViewBindings.findChildViewById(rootView, id);
      if (notStartTv == null) {
        break missingId;
      }

      id = R.id.openMapIbtn;
      ImageButton openMapIbtn = ViewBindings.findChildViewById(rootView, id);
      if (openMapIbtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.warningDistanceTv;
      TextView warningDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (warningDistanceTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      return new FragmentShiftStartBinding((ConstraintLayout) rootView, cardMain, llMap, notStartTv,
          openMapIbtn, startBtn, warningDistanceTv, warningTv);
    }
    // Resolves the id left by the last lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
