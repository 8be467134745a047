/*
 * Binds the scheduler dialog layout: a ScrollView root holding a LinearLayout, two
 * LocalizedButtons, a LocalizedTextView and a RadioGroup. Both inflate overloads end in bind. bind
 * looks up the five children by id in a fixed order and throws with the first id it cannot find.
 * Only when all are present does it cast the root and build the binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedButton;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * View binding for the scheduler dialog with a template radio group and Ok/Cancel buttons.
 */
public final class SchedulerSelectTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Field names are camel case while the layout ids they come from are cancel_bt, ok_bt and
   * templates_rg. A search for a field name will not find the id in the layout.
   */
  @NonNull
  public final LocalizedButton cancelBt;

  @NonNull
  public final LocalizedButton okBt;

  @NonNull
  public final LocalizedTextView questionTV;

  /**
   * A RadioGroup is held here, not individual buttons, so buttons in the group are reached through
   * this view.
   */
  @NonNull
  public final RadioGroup templatesRg;

  private SchedulerSelectTemplateDialogBinding(@NonNull final ScrollView rootView,
      @NonNull final LinearLayout btnLayout, @NonNull final LocalizedButton cancelBt,
      @NonNull final LocalizedButton okBt, @NonNull final LocalizedTextView questionTV,
      @NonNull final RadioGroup templatesRg) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBt = cancelBt;
    this.okBt = okBt;
    this.questionTV = questionTV;
    this.templatesRg = templatesRg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulerSelectTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulerSelectTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the ScrollView root itself, and bind casts that
    // root. Attaching to parent happens only through addView when the flag is true.
    View root = inflater.inflate(R.layout.scheduler_select_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulerSelectTemplateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnLayout, cancel_bt, ok_bt, questionTV, templates_rg. If only
    // templates_rg is missing, the first four succeed and the message names templates_rg.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      LocalizedButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      LocalizedButton okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.questionTV;
      LocalizedTextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.templates_rg;
      RadioGroup templatesRg = ViewBindings.findChildViewById(rootView, id);
      if (templatesRg == null) {
        break missingId;
      }

      // The root is cast to ScrollView last. A root of another type throws ClassCastException
      // after all five children are found.
      return new SchedulerSelectTemplateDialogBinding((ScrollView) rootView, btnLayout, cancelBt,
          okBt, questionTV, templatesRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
