/*
 * Holds typed references to the views of the item_question_history layout and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Each
 * field is final and is filled once through the protected constructor. A concrete subclass such as
 * ItemQuestionHistoryBindingImpl calls that constructor after locating the views, so callers read
 * views straight from the fields instead of searching the tree. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads hand the item_question_history layout id to ViewDataBinding, which does the
 * inflating or lookup.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.NumberButton;
import com.lorrelix.checklist.ui.view.ToggleableRadioButton;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;
import com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton;
import com.lorrelix.checklist.ui.view.localization.LocalizedSwitch;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * Abstract, so only a subclass that knows how to locate the views constructs it; other code gets
 * instances from inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ItemQuestionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedTextView acceptedByDirector;

  @NonNull
  public final NumberButton answerFive;

  @NonNull
  public final NumberButton answerFour;

  @NonNull
  public final ToggleableRadioButton answerMiddle;

  @NonNull
  public final ToggleableRadioButton answerNo;

  @NonNull
  public final NumberButton answerOne;

  @NonNull
  public final LocalizedSwitch answerRepair;

  @NonNull
  public final NumberButton answerThree;

  @NonNull
  public final NumberButton answerTwo;

  @NonNull
  public final ToggleableRadioButton answerYes;

  @NonNull
  public final LocalizedTextView deadlineDate;

  @NonNull
  public final ImageView existingPhotos;

  @NonNull
  public final LocalizedTextView finishDate;

  @NonNull
  public final ImageView helpImages;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View lineAfterCommentDirector;

  @NonNull
  public final View lineAfterCommentSupervisor;

  @NonNull
  public final ImageView numberOfIncidentsDown;

  @NonNull
  public final LocalizedEditText numberOfIncidentsEdit;

  @NonNull
  public final LinearLayout numberOfIncidentsLayout;

  @NonNull
  public final ImageView numberOfIncidentsUp;

  @NonNull
  public final LocalizedTextView numberOfIncidentsView;

  @NonNull
  public final LocalizedTextView questionCommentDirector;

  @NonNull
  public final LocalizedTextView questionCommentDirectorTitle;

  @NonNull
  public final LocalizedEditText questionCommentSupervisor;

  @NonNull
  public final LocalizedTextView questionCommentSupervisorText;

  @NonNull
  public final LocalizedTextView questionCommentSupervisorTextTitle;

  @NonNull
  public final LocalizedTextView questionHint;

  @NonNull
  public final LocalizedTextView questionImage;

  @NonNull
  public final LocalizedTextView questionName;

  @NonNull
  public final LocalizedTextView questionPhoto;

  /**
   * No adapter is set anywhere in this class, so whoever holds the binding must supply one before
   * the list shows rows.
   */
  @NonNull
  public final ListView questionSubquestions;

  @NonNull
  public final LocalizedTextView requiredCommentInfo;

  @NonNull
  public final ImageView requiredInfo;

  /**
   * The choices are eight separate fields rather than an array, so code that picks one by index
   * must map the index to a field itself.
   */
  @NonNull
  public final LocalizedRadioButton time1;

  @NonNull
  public final LocalizedRadioButton time2;

  @NonNull
  public final LocalizedRadioButton time3;

  @NonNull
  public final LocalizedRadioButton time4;

  @NonNull
  public final LocalizedRadioButton time5;

  @NonNull
  public final LocalizedRadioButton time6;

  @NonNull
  public final LocalizedRadioButton time7;

  @NonNull
  public final LocalizedRadioButton time8;

  @NonNull
  public final ImageView timeChooser;

  @NonNull
  public final RelativeLayout timeChooserLayout;

  @NonNull
  public final LocalizedTextView timeChooserText;

  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout weightedLayout;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. Swapping two arguments of the same type still compiles and
   * silently crosses the references. _localFieldCount is forwarded unchanged as the number of
   * observed fields.
   */
  protected ItemQuestionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedTextView acceptedByDirector, NumberButton answerFive, NumberButton answerFour,
      ToggleableRadioButton answerMiddle, ToggleableRadioButton answerNo, NumberButton answerOne,
      LocalizedSwitch answerRepair, NumberButton answerThree, NumberButton answerTwo,
      ToggleableRadioButton answerYes, LocalizedTextView deadlineDate, ImageView existingPhotos,
      LocalizedTextView finishDate, ImageView helpImages, View lineAfterCommentDirector,
      View lineAfterCommentSupervisor, ImageView numberOfIncidentsDown,
      LocalizedEditText numberOfIncidentsEdit, LinearLayout numberOfIncidentsLayout,
      ImageView numberOfIncidentsUp, LocalizedTextView numberOfIncidentsView,
      LocalizedTextView questionCommentDirector, LocalizedTextView questionCommentDirectorTitle,
      LocalizedEditText questionCommentSupervisor,
      LocalizedTextView questionCommentSupervisorText,
      LocalizedTextView questionCommentSupervisorTextTitle, LocalizedTextView questionHint,
      LocalizedTextView questionImage, LocalizedTextView questionName,
      LocalizedTextView questionPhoto, ListView questionSubquestions,
      LocalizedTextView requiredCommentInfo, ImageView requiredInfo, LocalizedRadioButton time1,
      LocalizedRadioButton time2, LocalizedRadioButton time3, LocalizedRadioButton time4,
      LocalizedRadioButton time5, LocalizedRadioButton time6, LocalizedRadioButton time7,
      LocalizedRadioButton time8, ImageView timeChooser, RelativeLayout timeChooserLayout,
      LocalizedTextView timeChooserText, RadioGroup timeGroup, LinearLayout timeLayout,
      LinearLayout weightedLayout) {
    // Java requires the super call first, so ViewDataBinding receives the component, root view and
    // observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. None is checked for null despite @NonNull,
    // so a null argument would surface only when a caller uses that field.
    this.acceptedByDirector = acceptedByDirector;
    this.answerFive = answerFive;
    this.answerFour = answerFour;
    this.answerMiddle = answerMiddle;
    this.answerNo = answerNo;
    this.answerOne = answerOne;
    this.answerRepair = answerRepair;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.answerYes = answerYes;
    this.deadlineDate = deadlineDate;
    this.existingPhotos = existingPhotos;
    this.finishDate = finishDate;
    this.helpImages = helpImages;
    this.lineAfterCommentDirector = lineAfterCommentDirector;
    this.lineAfterCommentSupervisor = lineAfterCommentSupervisor;
    this.numberOfIncidentsDown = numberOfIncidentsDown;
    this.numberOfIncidentsEdit = numberOfIncidentsEdit;
    this.numberOfIncidentsLayout = numberOfIncidentsLayout;
    this.numberOfIncidentsUp = numberOfIncidentsUp;
    this.numberOfIncidentsView = numberOfIncidentsView;
    this.questionCommentDirector = questionCommentDirector;
    this.questionCommentDirectorTitle = questionCommentDirectorTitle;
    this.questionCommentSupervisor = questionCommentSupervisor;
    this.questionCommentSupervisorText = questionCommentSupervisorText;
    this.questionCommentSupervisorTextTitle = questionCommentSupervisorTextTitle;
    this.questionHint = questionHint;
    this.questionImage = questionImage;
    this.questionName = questionName;
    this.questionPhoto = questionPhoto;
    this.questionSubquestions = questionSubquestions;
    this.requiredCommentInfo = requiredCommentInfo;
    this.requiredInfo = requiredInfo;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.time8 = time8;
    this.timeChooser = timeChooser;
    this.timeChooserLayout = timeChooserLayout;
    this.timeChooserText = timeChooserText;
    this.timeGroup = timeGroup;
    this.timeLayout = timeLayout;
    this.weightedLayout = weightedLayout;
  }

  @NonNull
  public static ItemQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Root and attachToRoot keep their LayoutInflater meaning:
    // root provides layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type so no cast is needed, and the layout id
    // ties this factory to item_question_history alone.
    return ViewDataBinding.<ItemQuestionHistoryBinding>inflateInternal(inflater, R.layout.item_question_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without parent-derived layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemQuestionHistoryBinding>inflateInternal(inflater, R.layout.item_question_history, null, false, component);
  }

  public static ItemQuestionHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from item_question_history, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the base ViewDataBinding type, so the result is cast. The cast
    // assumes the binding found for this view belongs to this layout.
    return (ItemQuestionHistoryBinding)bind(component, view, R.layout.item_question_history);
  }
}
