/*
 * Binds eight required children of the message-composing layout into typed fields: three button
 * views, a text input field and its enclosing input layout, two RecyclerViews and a LinearLayout.
 * inflate attaches the layout into a caller-supplied parent and then runs bind on that parent, so
 * the parent becomes the root returned by getRoot. bind looks up the children in a fixed order and
 * throws on the first one missing. Callers then reach each child through its public field instead
 * of searching the view tree themselves.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.comment.R;

/**
 * Instances exist only through bind, because the constructor is private, and bind calls it only
 * after all eight lookups succeed, so no public field is null.
 */
public final class ViewBuildingMessageTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnAddAttachment;

  /**
   * Declared as AppCompatImageView while the other two buttons are plain ImageView, so the view
   * under this ID must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final ImageView btnStartAudioMessage;

  @NonNull
  public final TextInputEditText etMessageText;

  /**
   * The input layout and its edit text are bound as two separate fields, each found by its own ID,
   * and both are required.
   */
  @NonNull
  public final TextInputLayout ilMessageText;

  /**
   * Both RecyclerView fields share a type and are told apart only by ID, so if the IDs were
   * swapped in the layout, binding would still succeed.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvSuggestedUsersToMention;

  @NonNull
  public final LinearLayout textViewLayout;

  private ViewBuildingMessageTextBinding(@NonNull View rootView,
      @NonNull ImageView btnAddAttachment, @NonNull AppCompatImageView btnSend,
      @NonNull ImageView btnStartAudioMessage, @NonNull TextInputEditText etMessageText,
      @NonNull TextInputLayout ilMessageText, @NonNull RecyclerView rvAttachments,
      @NonNull RecyclerView rvSuggestedUsersToMention, @NonNull LinearLayout textViewLayout) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSend = btnSend;
    this.btnStartAudioMessage = btnStartAudioMessage;
    this.etMessageText = etMessageText;
    this.ilMessageText = ilMessageText;
    this.rvAttachments = rvAttachments;
    this.rvSuggestedUsersToMention = rvSuggestedUsersToMention;
    this.textViewLayout = textViewLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null argument at runtime, so a null parent is rejected here with an
    // exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater attach the views to parent, so the
    // lookups in bind run against parent.
    inflater.inflate(R.layout.view_building_message_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBuildingMessageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup and breaks out on null; if rvAttachments and
    // textViewLayout were both missing, the break would come at rvAttachments and only it would be
    // named.
    missingId: {
      id = R.id.btnAddAttachment;
      ImageView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnStartAudioMessage;
      ImageView btnStartAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAudioMessage == null) {
        break missingId;
      }

      id = R.id.etMessageText;
      TextInputEditText etMessageText = ViewBindings.findChildViewById(rootView, id);
      if (etMessageText == null) {
        break missingId;
      }

      id = R.id.ilMessageText;
      TextInputLayout ilMessageText = ViewBindings.findChildViewById(rootView, id);
      if (ilMessageText == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvSuggestedUsersToMention;
      RecyclerView rvSuggestedUsersToMention = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedUsersToMention == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      // Reached only after all eight checks pass, so each argument is non-null.
      return new ViewBuildingMessageTextBinding(rootView, btnAddAttachment, btnSend,
          btnStartAudioMessage, etMessageText, ilMessageText, rvAttachments, rvSuggestedUsersToMention,
          textViewLayout);
    }
    // getResourceName gives the readable name of the stored numeric ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
