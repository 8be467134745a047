/*
 * Holds typed references to the views of the question item layout, so callers can reach each one
 * without their own findViewById lookups. An instance comes from inflate, which inflates
 * R.layout.item_inspection_category_question and passes the new root to bind. It can also come
 * from bind called directly on a view that is already inflated. bind resolves each required id
 * under the root and passes every result to the private constructor, so no public field is ever
 * null once an instance exists. The root must be a LinearLayout and is exposed both through
 * getRoot and as card. If any required id is absent, bind throws instead of returning a partial
 * binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;
import com.lorrelix.checklist.widgets.InspectionRecordView;

/**
 * All fields are final and set only in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. Rebinding means calling bind or inflate again.
 */
public final class ItemInspectionCategoryQuestionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and it is the same object
   * stored in card.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of the five MaterialTextView fields btn1DayToFix to btn5DaysToFix. bind
   * requires all five ids, and a missing one stops the lookup at that id.
   */
  @NonNull
  public final MaterialTextView btn1DayToFix;

  @NonNull
  public final MaterialTextView btn2DaysToFix;

  @NonNull
  public final MaterialTextView btn3DaysToFix;

  @NonNull
  public final MaterialTextView btn4DaysToFix;

  @NonNull
  public final MaterialTextView btn5DaysToFix;

  /**
   * Declared as the project's own InspectionRecordView. Assigning the looked-up view to this type
   * inserts a cast, so the layout must place that class, or a subclass of it, at this id; any
   * other class throws ClassCastException in bind.
   */
  @NonNull
  public final InspectionRecordView btnAddAudio;

  /**
   * btnAddFiles, btnAddImageFromGallery and btnAddPhotoFromCamera are typed as LinearLayout.
   * Changing their element type in the layout needs a matching change here, or bind fails on the
   * cast.
   */
  @NonNull
  public final LinearLayout btnAddFiles;

  @NonNull
  public final LinearLayout btnAddImageFromGallery;

  @NonNull
  public final LinearLayout btnAddPhotoFromCamera;

  /**
   * This starts the numbered answer views btnAnswer1 to btnAnswer5, which are followed by the No,
   * NonActual, Partly and Yes answer views. All of them are MaterialTextView and all of them are
   * required.
   */
  @NonNull
  public final MaterialTextView btnAnswer1;

  @NonNull
  public final MaterialTextView btnAnswer2;

  @NonNull
  public final MaterialTextView btnAnswer3;

  @NonNull
  public final MaterialTextView btnAnswer4;

  @NonNull
  public final MaterialTextView btnAnswer5;

  @NonNull
  public final MaterialTextView btnAnswerNo;

  @NonNull
  public final MaterialTextView btnAnswerNonActual;

  @NonNull
  public final MaterialTextView btnAnswerPartly;

  @NonNull
  public final MaterialTextView btnAnswerYes;

  /**
   * The four custom answer views are checked in bind exactly like the other answers. Their
   * container is exposed separately as llCustomAnswers.
   */
  @NonNull
  public final MaterialTextView btnCustomAnswer1;

  @NonNull
  public final MaterialTextView btnCustomAnswer2;

  @NonNull
  public final MaterialTextView btnCustomAnswer3;

  @NonNull
  public final MaterialTextView btnCustomAnswer4;

  /**
   * Not found by id. bind assigns the root view itself here, so card, rootView and getRoot() all
   * refer to one object.
   */
  @NonNull
  public final LinearLayout card;

  /**
   * LocalizedEditText comes from the project's own package and has the same cast rule as
   * btnAddAudio. otherDaysToFix uses this type too.
   */
  @NonNull
  public final LocalizedEditText etComment;

  @NonNull
  public final ImageButton hint;

  @NonNull
  public final ConstraintLayout layoutApplication;

  @NonNull
  public final LinearLayout llApplication;

  @NonNull
  public final LinearLayout llCustomAnswers;

  @NonNull
  public final LinearLayout llNotAudioAttachments;

  @NonNull
  public final LocalizedEditText otherDaysToFix;

  @NonNull
  public final ConstraintLayout previousInspectionLayout;

  /**
   * svDaysToFix and svOrdinaryAnswers are HorizontalScrollView. The layout must use that class, or
   * a subclass of it, at these ids.
   */
  @NonNull
  public final HorizontalScrollView svDaysToFix;

  @NonNull
  public final HorizontalScrollView svOrdinaryAnswers;

  @NonNull
  public final SwitchMaterial switchNeedRepair;

  /**
   * The fields from here to tvQuestion are typed as plain TextView. Any TextView subclass in the
   * layout passes the cast, but callers only see the TextView API.
   */
  @NonNull
  public final TextView tvApplicationLabel;

  @NonNull
  public final TextView tvAttachmentsCounter;

  @NonNull
  public final TextView tvAttachmentsLabel;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvDaysToFix;

  @NonNull
  public final TextView tvDaysToFixLabel;

  @NonNull
  public final TextView tvDaysToFixNoCreate;

  @NonNull
  public final TextView tvIsAttachmentsNecessaryLabel;

  @NonNull
  public final TextView tvIsCommentNecessaryLabel;

  @NonNull
  public final TextView tvNecessaryQuestionLabel;

  @NonNull
  public final TextView tvPreviousInspectionStatus;

  @NonNull
  public final TextView tvPreviousInspectionStatusLabel;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded. Many
   * parameters share a type, so swapping two arguments of the same type in the call would still
   * compile while binding the wrong views.
   */
  private ItemInspectionCategoryQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btn1DayToFix, @NonNull MaterialTextView btn2DaysToFix,
      @NonNull MaterialTextView btn3DaysToFix, @NonNull MaterialTextView btn4DaysToFix,
      @NonNull MaterialTextView btn5DaysToFix, @NonNull InspectionRecordView btnAddAudio,
      @NonNull LinearLayout btnAddFiles, @NonNull LinearLayout btnAddImageFromGallery,
      @NonNull LinearLayout btnAddPhotoFromCamera, @NonNull MaterialTextView btnAnswer1,
      @NonNull MaterialTextView btnAnswer2, @NonNull MaterialTextView btnAnswer3,
      @NonNull MaterialTextView btnAnswer4, @NonNull MaterialTextView btnAnswer5,
      @NonNull MaterialTextView btnAnswerNo, @NonNull MaterialTextView btnAnswerNonActual,
      @NonNull MaterialTextView btnAnswerPartly, @NonNull MaterialTextView btnAnswerYes,
      @NonNull MaterialTextView btnCustomAnswer1, @NonNull MaterialTextView btnCustomAnswer2,
      @NonNull MaterialTextView btnCustomAnswer3, @NonNull MaterialTextView btnCustomAnswer4,
      @NonNull LinearLayout card, @NonNull LocalizedEditText etComment, @NonNull ImageButton hint,
      @NonNull ConstraintLayout layoutApplication, @NonNull LinearLayout llApplication,
      @NonNull LinearLayout llCustomAnswers, @NonNull LinearLayout llNotAudioAttachments,
      @NonNull LocalizedEditText otherDaysToFix,
      @NonNull ConstraintLayout previousInspectionLayout, @NonNull HorizontalScrollView svDaysToFix,
      @NonNull HorizontalScrollView svOrdinaryAnswers, @NonNull SwitchMaterial switchNeedRepair,
      @NonNull TextView tvApplicationLabel, @NonNull TextView tvAttachmentsCounter,
      @NonNull TextView tvAttachmentsLabel, @NonNull TextView tvCommentLabel,
      @NonNull TextView tvDaysToFix, @NonNull TextView tvDaysToFixLabel,
      @NonNull TextView tvDaysToFixNoCreate, @NonNull TextView tvIsAttachmentsNecessaryLabel,
      @NonNull TextView tvIsCommentNecessaryLabel, @NonNull TextView tvNecessaryQuestionLabel,
      @NonNull TextView tvPreviousInspectionStatus,
      @NonNull TextView tvPreviousInspectionStatusLabel, @NonNull TextView tvQuestion) {
    // Stores references only. It adds no listeners and reads no view state, so building a binding
    // has no effect on the views.
    this.rootView = rootView;
    this.btn1DayToFix = btn1DayToFix;
    this.btn2DaysToFix = btn2DaysToFix;
    this.btn3DaysToFix = btn3DaysToFix;
    this.btn4DaysToFix = btn4DaysToFix;
    this.btn5DaysToFix = btn5DaysToFix;
    this.btnAddAudio = btnAddAudio;
    this.btnAddFiles = btnAddFiles;
    this.btnAddImageFromGallery = btnAddImageFromGallery;
    this.btnAddPhotoFromCamera = btnAddPhotoFromCamera;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnAnswer5 = btnAnswer5;
    this.btnAnswerNo = btnAnswerNo;
    this.btnAnswerNonActual = btnAnswerNonActual;
    this.btnAnswerPartly = btnAnswerPartly;
    this.btnAnswerYes = btnAnswerYes;
    this.btnCustomAnswer1 = btnCustomAnswer1;
    this.btnCustomAnswer2 = btnCustomAnswer2;
    this.btnCustomAnswer3 = btnCustomAnswer3;
    this.btnCustomAnswer4 = btnCustomAnswer4;
    this.card = card;
    this.etComment = etComment;
    this.hint = hint;
    this.layoutApplication = layoutApplication;
    this.llApplication = llApplication;
    this.llCustomAnswers = llCustomAnswers;
    this.llNotAudioAttachments = llNotAudioAttachments;
    this.otherDaysToFix = otherDaysToFix;
    this.previousInspectionLayout = previousInspectionLayout;
    this.svDaysToFix = svDaysToFix;
    this.svOrdinaryAnswers = svOrdinaryAnswers;
    this.switchNeedRepair = switchNeedRepair;
    this.tvApplicationLabel = tvApplicationLabel;
    this.tvAttachmentsCounter = tvAttachmentsCounter;
    this.tvAttachmentsLabel = tvAttachmentsLabel;
    this.tvCommentLabel = tvCommentLabel;
    this.tvDaysToFix = tvDaysToFix;
    this.tvDaysToFixLabel = tvDaysToFixLabel;
    this.tvDaysToFixNoCreate = tvDaysToFixNoCreate;
    this.tvIsAttachmentsNecessaryLabel = tvIsAttachmentsNecessaryLabel;
    this.tvIsCommentNecessaryLabel = tvIsCommentNecessaryLabel;
    this.tvNecessaryQuestionLabel = tvNecessaryQuestionLabel;
    this.tvPreviousInspectionStatus = tvPreviousInspectionStatus;
    this.tvPreviousInspectionStatusLabel = tvPreviousInspectionStatusLabel;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Satisfies ViewBinding, so code typed against that interface gets the LinearLayout root of this
   * item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent from which to build layout params for
   * the root's layout_* attributes. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemInspectionCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attachToRoot
    // stays false. With true, LayoutInflater would return the parent rather than the inflated
    // item, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_inspection_category_question, parent, false);
    // Attaching is done by hand after inflation, so root is always the item view itself.
    // attachToParent true requires a non-null parent, because the addView call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing id therefore throws only after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every required id, whether or not the view came from
   * inflate. Lookups run in field order, and the first one that comes back null ends the search.
   * The root must be a LinearLayout, otherwise the casts for card and rootView throw
   * ClassCastException. Each successful call creates a new binding object, even for a view bound
   * before.
   */
  @NonNull
  public static ItemInspectionCategoryQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btn1DayToFix;
      // ViewBindings.findChildViewById searches the descendants of the root and returns the match
      // cast to the declared type. A null result means the id is not in this tree.
      MaterialTextView btn1DayToFix = ViewBindings.findChildViewById(rootView, id);
      if (btn1DayToFix == null) {
        break missingId;
      }

      id = R.id.btn2DaysToFix;
      MaterialTextView btn2DaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (btn2DaysToFix == null) {
        break missingId;
      }

      id = R.id.btn3DaysToFix;
      MaterialTextView btn3DaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (btn3DaysToFix == null) {
        break missingId;
      }

      id = R.id.btn4DaysToFix;
      MaterialTextView btn4DaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (btn4DaysToFix == null) {
        break missingId;
      }

      id = R.id.btn5DaysToFix;
      MaterialTextView btn5DaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (btn5DaysToFix == null) {
        break missingId;
      }

      id = R.id.btnAddAudio;
      InspectionRecordView btnAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAudio == null) {
        break missingId;
      }

      id = R.id.btnAddFiles;
      LinearLayout btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnAddImageFromGallery;
      LinearLayout btnAddImageFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImageFromGallery == null) {
        break missingId;
      }

      id = R.id.btnAddPhotoFromCamera;
      LinearLayout btnAddPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.btnAnswer1;
      MaterialTextView btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btnAnswer2;
      MaterialTextView btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btnAnswer3;
      MaterialTextView btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btnAnswer4;
      MaterialTextView btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      id = R.id.btnAnswer5;
      MaterialTextView btnAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer5 == null) {
        break missingId;
      }

      id = R.id.btnAnswerNo;
      MaterialTextView btnAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerNo == null) {
        break missingId;
      }

      id = R.id.btnAnswerNonActual;
      MaterialTextView btnAnswerNonActual = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerNonActual == null) {
        break missingId;
      }

      id = R.id.btnAnswerPartly;
      MaterialTextView btnAnswerPartly = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerPartly == null) {
        break missingId;
      }

      id = R.id.btnAnswerYes;
      MaterialTextView btnAnswerYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerYes == null) {
        break missingId;
      }

      id = R.id.btnCustomAnswer1;
      MaterialTextView btnCustomAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomAnswer1 == null) {
        break missingId;
      }

      id = R.id.btnCustomAnswer2;
      MaterialTextView btnCustomAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomAnswer2 == null) {
        break missingId;
      }

      id = R.id.btnCustomAnswer3;
      MaterialTextView btnCustomAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomAnswer3 == null) {
        break missingId;
      }

      id = R.id.btnCustomAnswer4;
      MaterialTextView btnCustomAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomAnswer4 == null) {
        break missingId;
      }

      // This cast runs only after the first twenty-two lookups have all succeeded. For example, if
      // the root is a FrameLayout and btnAnswer3 is missing, bind throws NullPointerException for
      // btnAnswer3. If none of those twenty-two is missing, the same root instead throws
      // ClassCastException here.
      LinearLayout card = (LinearLayout) rootView;

      // The lookups from here on follow the same rule: a null result records its id and leaves the
      // block.
      id = R.id.etComment;
      LocalizedEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageButton hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layoutApplication;
      ConstraintLayout layoutApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplication == null) {
        break missingId;
      }

      id = R.id.llApplication;
      LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
      if (llApplication == null) {
        break missingId;
      }

      id = R.id.llCustomAnswers;
      LinearLayout llCustomAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llCustomAnswers == null) {
        break missingId;
      }

      id = R.id.llNotAudioAttachments;
      LinearLayout llNotAudioAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llNotAudioAttachments == null) {
        break missingId;
      }

      id = R.id.otherDaysToFix;
      LocalizedEditText otherDaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (otherDaysToFix == null) {
        break missingId;
      }

      id = R.id.previousInspectionLayout;
      ConstraintLayout previousInspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousInspectionLayout == null) {
        break missingId;
      }

      id = R.id.svDaysToFix;
      HorizontalScrollView svDaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (svDaysToFix == null) {
        break missingId;
      }

      id = R.id.svOrdinaryAnswers;
      HorizontalScrollView svOrdinaryAnswers = ViewBindings.findChildViewById(rootView, id);
      if (svOrdinaryAnswers == null) {
        break missingId;
      }

      id = R.id.switchNeedRepair;
      SwitchMaterial switchNeedRepair = ViewBindings.findChildViewById(rootView, id);
      if (switchNeedRepair == null) {
        break missingId;
      }

      id = R.id.tvApplicationLabel;
      TextView tvApplicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationLabel == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsCounter;
      TextView tvAttachmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsCounter == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsLabel;
      TextView tvAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvDaysToFix;
      TextView tvDaysToFix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToFix == null) {
        break missingId;
      }

      id = R.id.tvDaysToFixLabel;
      TextView tvDaysToFixLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToFixLabel == null) {
        break missingId;
      }

      id = R.id.tvDaysToFixNoCreate;
      TextView tvDaysToFixNoCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToFixNoCreate == null) {
        break missingId;
      }

      id = R.id.tvIsAttachmentsNecessaryLabel;
      TextView tvIsAttachmentsNecessaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAttachmentsNecessaryLabel == null) {
        break missingId;
      }

      id = R.id.tvIsCommentNecessaryLabel;
      TextView tvIsCommentNecessaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCommentNecessaryLabel == null) {
        break missingId;
      }

      id = R.id.tvNecessaryQuestionLabel;
      TextView tvNecessaryQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNecessaryQuestionLabel == null) {
        break missingId;
      }

      id = R.id.tvPreviousInspectionStatus;
      TextView tvPreviousInspectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousInspectionStatus == null) {
        break missingId;
      }

      id = R.id.tvPreviousInspectionStatusLabel;
      TextView tvPreviousInspectionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousInspectionStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded. The root is cast again for the
      // rootView parameter, so rootView and card end up as the same object.
      return new ItemInspectionCategoryQuestionBinding((LinearLayout) rootView, btn1DayToFix,
          btn2DaysToFix, btn3DaysToFix, btn4DaysToFix, btn5DaysToFix, btnAddAudio, btnAddFiles,
          btnAddImageFromGallery, btnAddPhotoFromCamera, btnAnswer1, btnAnswer2, btnAnswer3,
          btnAnswer4, btnAnswer5, btnAnswerNo, btnAnswerNonActual, btnAnswerPartly, btnAnswerYes,
          btnCustomAnswer1, btnCustomAnswer2, btnCustomAnswer3, btnCustomAnswer4, card, etComment,
          hint, layoutApplication, llApplication, llCustomAnswers, llNotAudioAttachments,
          otherDaysToFix, previousInspectionLayout, svDaysToFix, svOrdinaryAnswers, switchNeedRepair,
          tvApplicationLabel, tvAttachmentsCounter, tvAttachmentsLabel, tvCommentLabel, tvDaysToFix,
          tvDaysToFixLabel, tvDaysToFixNoCreate, tvIsAttachmentsNecessaryLabel,
          tvIsCommentNecessaryLabel, tvNecessaryQuestionLabel, tvPreviousInspectionStatus,
          tvPreviousInspectionStatusLabel, tvQuestion);
    }
    // Reached only by a break, when id holds the id of the first view that was not found.
    // getResourceName turns that int into the package:type/entry form, for example a name ending
    // in id/tvQuestion when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers declare nothing. If any resource variant of
    // the layout lacks one of these ids, the failure surfaces as soon as bind runs on that
    // variant, with the missing name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
