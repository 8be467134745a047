/*
 * Wraps the fragment_chat_details layout: inflate builds the view tree and passes it to bind,
 * which looks up thirteen child views by id in a fixed order and keeps them in public final
 * fields. Three of those children (divider, layoutNoMessages, nameTemplate) are handed to their
 * own bindings' bind, so callers reach their inner views through those nested objects. Screen code
 * reads the fields directly and shows getRoot; the stored references never change after
 * construction.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.MessageInputView;
import com.lorrelix.checklist.comment.ui.chatdetails.view.GoToFoundMessageButton;
import com.lorrelix.checklist.comment.ui.customviews.MuteAndSearchCommentsToolbar;

public final class FragmentChatDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoToFoundMessageButton btnGoToNextFoundMessage;

  @NonNull
  public final GoToFoundMessageButton btnGoToPrevFoundMessage;

  /**
   * A nested binding rather than a view, so the divider's own view is reached through its getRoot.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final FloatingActionButton fabScrollToDown;

  @NonNull
  public final FrameLayout layoutNoInternet;

  @NonNull
  public final LayoutChatDetailsNoMessagesBinding layoutNoMessages;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final MessageInputView messageInput;

  /**
   * Nested binding for the included card; its TextView is reached as nameTemplate.nameTemplate.
   */
  @NonNull
  public final FragmentTemplateNameBinding nameTemplate;

  /**
   * Bound from R.id.pb_messages_loading, so an error message names that id form and not this field
   * name.
   */
  @NonNull
  public final ContentLoadingProgressBar pbMessagesLoading;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final MuteAndSearchCommentsToolbar toolbar;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentChatDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoToFoundMessageButton btnGoToNextFoundMessage,
      @NonNull GoToFoundMessageButton btnGoToPrevFoundMessage, @NonNull DividerBinding divider,
      @NonNull FloatingActionButton fabScrollToDown, @NonNull FrameLayout layoutNoInternet,
      @NonNull LayoutChatDetailsNoMessagesBinding layoutNoMessages,
      @NonNull ConstraintLayout layoutSearch, @NonNull MessageInputView messageInput,
      @NonNull FragmentTemplateNameBinding nameTemplate,
      @NonNull ContentLoadingProgressBar pbMessagesLoading,
      @NonNull RecyclerView recyclerMessages, @NonNull MuteAndSearchCommentsToolbar toolbar,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.btnGoToNextFoundMessage = btnGoToNextFoundMessage;
    this.btnGoToPrevFoundMessage = btnGoToPrevFoundMessage;
    this.divider = divider;
    this.fabScrollToDown = fabScrollToDown;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutNoMessages = layoutNoMessages;
    this.layoutSearch = layoutSearch;
    this.messageInput = messageInput;
    this.nameTemplate = nameTemplate;
    this.pbMessagesLoading = pbMessagesLoading;
    this.recyclerMessages = recyclerMessages;
    this.toolbar = toolbar;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so those
    // are left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately because inflating with
    // attachment returns the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chat_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // label and the String missingId below share a name without clashing, because labels live in a
    // separate namespace.
    missingId: {
      id = R.id.btnGoToNextFoundMessage;
      // findChildViewById searches below rootView, not rootView itself. Its result type comes from
      // this variable, so a view with this id but of another class throws ClassCastException here
      // instead of giving null.
      GoToFoundMessageButton btnGoToNextFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNextFoundMessage == null) {
        break missingId;
      }

      id = R.id.btnGoToPrevFoundMessage;
      GoToFoundMessageButton btnGoToPrevFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPrevFoundMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View because it is only passed on to DividerBinding.bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any lookups inside the divider are done by DividerBinding, not by this block.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.fabScrollToDown;
      FloatingActionButton fabScrollToDown = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToDown == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      FrameLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layoutNoMessages;
      View layoutNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMessages == null) {
        break missingId;
      }
      // Lookups inside the no-messages block are done by its own binding's bind, not by this
      // block.
      LayoutChatDetailsNoMessagesBinding binding_layoutNoMessages = LayoutChatDetailsNoMessagesBinding.bind(layoutNoMessages);

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.messageInput;
      MessageInputView messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.nameTemplate;
      View nameTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nameTemplate == null) {
        break missingId;
      }
      // FragmentTemplateNameBinding.bind casts this view to ConstraintLayout and then looks for
      // R.id.nameTemplate among its children. The same id therefore names both the included card
      // and the TextView inside it.
      FragmentTemplateNameBinding binding_nameTemplate = FragmentTemplateNameBinding.bind(nameTemplate);

      // Example: if every earlier view exists and this one is missing, the message ends in
      // ":id/pb_messages_loading".
      id = R.id.pb_messages_loading;
      ContentLoadingProgressBar pbMessagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbMessagesLoading == null) {
        break missingId;
      }

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MuteAndSearchCommentsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentChatDetailsBinding((ConstraintLayout) rootView, btnGoToNextFoundMessage,
          btnGoToPrevFoundMessage, binding_divider, fabScrollToDown, layoutNoInternet,
          binding_layoutNoMessages, layoutSearch, messageInput, binding_nameTemplate,
          pbMessagesLoading, recyclerMessages, toolbar, tvSearchResult);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.lorrelix.checklist.comment:id/toolbar". It is reached only after a break, and a
    // NullPointerException always follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
