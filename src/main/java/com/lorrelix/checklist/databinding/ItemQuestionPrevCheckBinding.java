/*
 * Holds typed references to the views of the item_question_prev_check layout, whose root is a
 * MaterialCardView, and builds them by inflating the layout or from an existing view. inflate
 * always inflates detached and then delegates to bind. bind looks up each of the fifteen child
 * views by id in a fixed order and constructs the binding only if every one is found. A missing
 * view stops the lookup at the first gap and raises an exception naming that id, so a layout that
 * drops or renames a view fails at bind time rather than on a later field access.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * Final and with a private constructor, so instances come only from bind or the inflate overloads
 * that call it.
 */
@SuppressWarnings("unchecked")
public final class ItemQuestionPrevCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant return type spares callers a cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView authorPhotoRv;

  @NonNull
  public final LocalizedTextView authorPhotoTv;

  @NonNull
  public final LocalizedTextView dateTv;

  @NonNull
  public final LocalizedTextView descriptionTv;

  @NonNull
  public final ConstraintLayout dirCommBlock;

  @NonNull
  public final LocalizedTextView dirCommLabelTv;

  @NonNull
  public final LocalizedTextView dirCommTv;

  @NonNull
  public final ConstraintLayout execCommBlock;

  @NonNull
  public final LocalizedTextView execCommLabelTv;

  @NonNull
  public final LocalizedTextView execCommTv;

  @NonNull
  public final RecyclerView executorPhotoRv;

  @NonNull
  public final LocalizedTextView executorPhotoTv;

  @NonNull
  public final LocalizedTextView idTv;

  @NonNull
  public final LocalizedTextView moreTv;

  @NonNull
  public final LocalizedTextView statusTv;

  private ItemQuestionPrevCheckBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView authorPhotoRv, @NonNull LocalizedTextView authorPhotoTv,
      @NonNull LocalizedTextView dateTv, @NonNull LocalizedTextView descriptionTv,
      @NonNull ConstraintLayout dirCommBlock, @NonNull LocalizedTextView dirCommLabelTv,
      @NonNull LocalizedTextView dirCommTv, @NonNull ConstraintLayout execCommBlock,
      @NonNull LocalizedTextView execCommLabelTv, @NonNull LocalizedTextView execCommTv,
      @NonNull RecyclerView executorPhotoRv, @NonNull LocalizedTextView executorPhotoTv,
      @NonNull LocalizedTextView idTv, @NonNull LocalizedTextView moreTv,
      @NonNull LocalizedTextView statusTv) {
    this.rootView = rootView;
    this.authorPhotoRv = authorPhotoRv;
    this.authorPhotoTv = authorPhotoTv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.dirCommBlock = dirCommBlock;
    this.dirCommLabelTv = dirCommLabelTv;
    this.dirCommTv = dirCommTv;
    this.execCommBlock = execCommBlock;
    this.execCommLabelTv = execCommLabelTv;
    this.execCommTv = execCommTv;
    this.executorPhotoRv = executorPhotoRv;
    this.executorPhotoTv = executorPhotoTv;
    this.idTv = idTv;
    this.moreTv = moreTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPrevCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPrevCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root comes back for bind, while
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_question_prev_check, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was just added to parent, if any.
    return bind(root);
  }

  /**
   * Example: if dirCommBlock is missing, the first four lookups succeed, id is left at
   * R.id.dirCommBlock, and the exception message names that resource.
   */
  @NonNull
  public static ItemQuestionPrevCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping construction and reaching the
    // throw with id still set.
    missingId: {
      id = R.id.authorPhotoRv;
      RecyclerView authorPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (authorPhotoRv == null) {
        break missingId;
      }

      id = R.id.authorPhotoTv;
      LocalizedTextView authorPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (authorPhotoTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      LocalizedTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      LocalizedTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dirCommBlock;
      ConstraintLayout dirCommBlock = ViewBindings.findChildViewById(rootView, id);
      if (dirCommBlock == null) {
        break missingId;
      }

      id = R.id.dirCommLabelTv;
      LocalizedTextView dirCommLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dirCommLabelTv == null) {
        break missingId;
      }

      id = R.id.dirCommTv;
      LocalizedTextView dirCommTv = ViewBindings.findChildViewById(rootView, id);
      if (dirCommTv == null) {
        break missingId;
      }

      id = R.id.execCommBlock;
      ConstraintLayout execCommBlock = ViewBindings.findChildViewById(rootView, id);
      if (execCommBlock == null) {
        break missingId;
      }

      id = R.id.execCommLabelTv;
      LocalizedTextView execCommLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (execCommLabelTv == null) {
        break missingId;
      }

      id = R.id.execCommTv;
      LocalizedTextView execCommTv = ViewBindings.findChildViewById(rootView, id);
      if (execCommTv == null) {
        break missingId;
      }

      id = R.id.executorPhotoRv;
      RecyclerView executorPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (executorPhotoRv == null) {
        break missingId;
      }

      id = R.id.executorPhotoTv;
      LocalizedTextView executorPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (executorPhotoTv == null) {
        break missingId;
      }

      id = R.id.idTv;
      LocalizedTextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      LocalizedTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      LocalizedTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a MaterialCardView.
      return new ItemQuestionPrevCheckBinding((MaterialCardView) rootView, authorPhotoRv,
          authorPhotoTv, dateTv, descriptionTv, dirCommBlock, dirCommLabelTv, dirCommTv,
          execCommBlock, execCommLabelTv, execCommTv, executorPhotoRv, executorPhotoTv, idTv,
          moreTv, statusTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than an IllegalStateException, so callers
    // catching by type must expect NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
