/*
 * Builds and holds the views of the fragment_task_filters layout, which has a CoordinatorLayout
 * root. inflate creates the tree and hands its root to bind. bind fetches 43 child views by id,
 * one after another: an app bar with toolbar, eight cards, six check boxes, eight dividers, radio
 * buttons and groups, a switch, an apply button and a set of text views. If every lookup succeeds,
 * bind passes them to a private constructor that stores them in final public fields. The first id
 * that cannot be found stops the sequence and raises an exception naming it.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrelix.checklist.R;

public final class FragmentTaskFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * The eight cards below are held as MaterialCardView. bind checks only that each one exists, not
   * how they are arranged, so moving a card inside the layout leaves this class unchanged as long
   * as its id stays the same.
   */
  @NonNull
  public final MaterialCardView cardChecklist;

  @NonNull
  public final MaterialCardView cardCreationDate;

  @NonNull
  public final MaterialCardView cardDeadlineDate;

  @NonNull
  public final MaterialCardView cardGrouped;

  @NonNull
  public final MaterialCardView cardPriority;

  @NonNull
  public final MaterialCardView cardRole;

  @NonNull
  public final MaterialCardView cardSelectStore;

  @NonNull
  public final MaterialCardView cardStatus;

  /**
   * The three role boxes are separate MaterialCheckBox fields with no shared group object, so each
   * one is checked or unchecked on its own rather than through a single selection.
   */
  @NonNull
  public final MaterialCheckBox cbRoleAuthor;

  @NonNull
  public final MaterialCheckBox cbRoleExecutor;

  @NonNull
  public final MaterialCheckBox cbRoleObserver;

  /**
   * The three status boxes are likewise independent check boxes; reading a status selection means
   * querying each field in turn.
   */
  @NonNull
  public final MaterialCheckBox cbStatusClosed;

  @NonNull
  public final MaterialCheckBox cbStatusInProgress;

  @NonNull
  public final MaterialCheckBox cbStatusOpen;

  /**
   * The dividers are typed only as View, since bind needs nothing from them beyond their presence.
   * The numbering here skips 4, and bind looks up exactly the ids declared, so a view with any
   * other divider id is neither required nor held.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Bound and stored as a TextView, so its text can be set directly through this field.
   */
  @NonNull
  public final TextView imgStoreCountBadge;

  /**
   * These three radio buttons sit alongside rgGrouped. Each button and the group itself are
   * required separately, so the layout must give all four their own ids.
   */
  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbGrouped;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgGrouped;

  /**
   * Only the group is held for priority; its buttons have no fields of their own, so callers read
   * the selection through this group.
   */
  @NonNull
  public final RadioGroup rgPriority;

  /**
   * Declared as SwitchCompat, so the view inflated under this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat todaySwitch;

  /**
   * Declared as the androidx Toolbar, so the layout's view with this id has to be that class
   * rather than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The remaining text views split into title labels and tvChoose fields; all of them are
   * mandatory and plain TextView references.
   */
  @NonNull
  public final TextView tvChecklistTitle;

  @NonNull
  public final TextView tvChooseChecklistDate;

  @NonNull
  public final TextView tvChooseCreationDate;

  @NonNull
  public final TextView tvChooseDeadlineDate;

  @NonNull
  public final TextView tvCreationDateTitle;

  @NonNull
  public final TextView tvDeadlineDateTitle;

  @NonNull
  public final TextView tvExecutorsStoreTitle;

  @NonNull
  public final TextView tvGroupedTitle;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final TextView tvStatusTitle;

  private FragmentTaskFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnApply,
      @NonNull MaterialCardView cardChecklist, @NonNull MaterialCardView cardCreationDate,
      @NonNull MaterialCardView cardDeadlineDate, @NonNull MaterialCardView cardGrouped,
      @NonNull MaterialCardView cardPriority, @NonNull MaterialCardView cardRole,
      @NonNull MaterialCardView cardSelectStore, @NonNull MaterialCardView cardStatus,
      @NonNull MaterialCheckBox cbRoleAuthor, @NonNull MaterialCheckBox cbRoleExecutor,
      @NonNull MaterialCheckBox cbRoleObserver, @NonNull MaterialCheckBox cbStatusClosed,
      @NonNull MaterialCheckBox cbStatusInProgress, @NonNull MaterialCheckBox cbStatusOpen,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull TextView imgStoreCountBadge,
      @NonNull RadioButton rbBoth, @NonNull RadioButton rbGrouped, @NonNull RadioButton rbSingle,
      @NonNull RadioGroup rgGrouped, @NonNull RadioGroup rgPriority,
      @NonNull SwitchCompat todaySwitch, @NonNull Toolbar toolbar,
      @NonNull TextView tvChecklistTitle, @NonNull TextView tvChooseChecklistDate,
      @NonNull TextView tvChooseCreationDate, @NonNull TextView tvChooseDeadlineDate,
      @NonNull TextView tvCreationDateTitle, @NonNull TextView tvDeadlineDateTitle,
      @NonNull TextView tvExecutorsStoreTitle, @NonNull TextView tvGroupedTitle,
      @NonNull TextView tvPriorityTitle, @NonNull TextView tvRoleTitle,
      @NonNull TextView tvStatusTitle) {
    // Each parameter goes into the final field of the same name; the order of bind's constructor
    // arguments must match this parameter list.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnApply = btnApply;
    this.cardChecklist = cardChecklist;
    this.cardCreationDate = cardCreationDate;
    this.cardDeadlineDate = cardDeadlineDate;
    this.cardGrouped = cardGrouped;
    this.cardPriority = cardPriority;
    this.cardRole = cardRole;
    this.cardSelectStore = cardSelectStore;
    this.cardStatus = cardStatus;
    this.cbRoleAuthor = cbRoleAuthor;
    this.cbRoleExecutor = cbRoleExecutor;
    this.cbRoleObserver = cbRoleObserver;
    this.cbStatusClosed = cbStatusClosed;
    this.cbStatusInProgress = cbStatusInProgress;
    this.cbStatusOpen = cbStatusOpen;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.imgStoreCountBadge = imgStoreCountBadge;
    this.rbBoth = rbBoth;
    this.rbGrouped = rbGrouped;
    this.rbSingle = rbSingle;
    this.rgGrouped = rgGrouped;
    this.rgPriority = rgPriority;
    this.todaySwitch = todaySwitch;
    this.toolbar = toolbar;
    this.tvChecklistTitle = tvChecklistTitle;
    this.tvChooseChecklistDate = tvChooseChecklistDate;
    this.tvChooseCreationDate = tvChooseCreationDate;
    this.tvChooseDeadlineDate = tvChooseDeadlineDate;
    this.tvCreationDateTitle = tvCreationDateTitle;
    this.tvDeadlineDateTitle = tvDeadlineDateTitle;
    this.tvExecutorsStoreTitle = tvExecutorsStoreTitle;
    this.tvGroupedTitle = tvGroupedTitle;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvRoleTitle = tvRoleTitle;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's CoordinatorLayout root; with true it
    // would return the parent, and bind would then look for the child ids under the wrong view.
    // The parent is still supplied so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_task_filters, parent, false);
    // Attaching is done here, after inflation, so bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFiltersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming the last id looked up.
    int id;
    missingId: {
      // Lookups run in the fixed order written below, and id is updated before each one. The error
      // therefore names the earliest absent view: if both divider1 and toolbar are absent, the
      // message reports divider1.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cardChecklist;
      MaterialCardView cardChecklist = ViewBindings.findChildViewById(rootView, R.id.cardChecklist);
      if (cardChecklist == null) {
        break missingId;
      }

      id = R.id.cardCreationDate;
      MaterialCardView cardCreationDate = ViewBindings.findChildViewById(rootView, R.id.cardCreationDate);
      if (cardCreationDate == null) {
        break missingId;
      }

      id = R.id.cardDeadlineDate;
      MaterialCardView cardDeadlineDate = ViewBindings.findChildViewById(rootView, R.id.cardDeadlineDate);
      if (cardDeadlineDate == null) {
        break missingId;
      }

      id = R.id.cardGrouped;
      MaterialCardView cardGrouped = ViewBindings.findChildViewById(rootView, R.id.cardGrouped);
      if (cardGrouped == null) {
        break missingId;
      }

      id = R.id.cardPriority;
      MaterialCardView cardPriority = ViewBindings.findChildViewById(rootView, R.id.cardPriority);
      if (cardPriority == null) {
        break missingId;
      }

      id = R.id.cardRole;
      MaterialCardView cardRole = ViewBindings.findChildViewById(rootView, R.id.cardRole);
      if (cardRole == null) {
        break missingId;
      }

      id = R.id.cardSelectStore;
      MaterialCardView cardSelectStore = ViewBindings.findChildViewById(rootView, R.id.cardSelectStore);
      if (cardSelectStore == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, R.id.cardStatus);
      if (cardStatus == null) {
        break missingId;
      }

      // From here on the pattern repeats for every field: assign id, look up the view, and break
      // on null. Adding a new view means adding one such block, a field, and a constructor
      // argument in the same position.
      id = R.id.cbRoleAuthor;
      MaterialCheckBox cbRoleAuthor = ViewBindings.findChildViewById(rootView, R.id.cbRoleAuthor);
      if (cbRoleAuthor == null) {
        break missingId;
      }

      id = R.id.cbRoleExecutor;
      MaterialCheckBox cbRoleExecutor = ViewBindings.findChildViewById(rootView, R.id.cbRoleExecutor);
      if (cbRoleExecutor == null) {
        break missingId;
      }

      id = R.id.cbRoleObserver;
      MaterialCheckBox cbRoleObserver = ViewBindings.findChildViewById(rootView, R.id.cbRoleObserver);
      if (cbRoleObserver == null) {
        break missingId;
      }

      id = R.id.cbStatusClosed;
      MaterialCheckBox cbStatusClosed = ViewBindings.findChildViewById(rootView, R.id.cbStatusClosed);
      if (cbStatusClosed == null) {
        break missingId;
      }

      id = R.id.cbStatusInProgress;
      MaterialCheckBox cbStatusInProgress = ViewBindings.findChildViewById(rootView, R.id.cbStatusInProgress);
      if (cbStatusInProgress == null) {
        break missingId;
      }

      id = R.id.cbStatusOpen;
      MaterialCheckBox cbStatusOpen = ViewBindings.findChildViewById(rootView, R.id.cbStatusOpen);
      if (cbStatusOpen == null) {
        break missingId;
      }

      // View is the declared type here, so any widget class placed under these divider ids passes.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, R.id.divider6);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, R.id.divider7);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, R.id.divider8);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, R.id.divider9);
      if (divider9 == null) {
        break missingId;
      }

      // The lookup is generic and infers TextView from the assignment, so the view under this id
      // must be a TextView or a subclass.
      id = R.id.imgStoreCountBadge;
      TextView imgStoreCountBadge = ViewBindings.findChildViewById(rootView, R.id.imgStoreCountBadge);
      if (imgStoreCountBadge == null) {
        break missingId;
      }

      // The group's buttons and the group itself are found independently by id. A button that is
      // present but sits outside rgGrouped would still bind.
      id = R.id.rbBoth;
      RadioButton rbBoth = ViewBindings.findChildViewById(rootView, R.id.rbBoth);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rbGrouped;
      RadioButton rbGrouped = ViewBindings.findChildViewById(rootView, R.id.rbGrouped);
      if (rbGrouped == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, R.id.rbSingle);
      if (rbSingle == null) {
        break missingId;
      }

      // Found after its three buttons; if both the group and a button are absent, the button is
      // reported, because it comes first in the order.
      id = R.id.rgGrouped;
      RadioGroup rgGrouped = ViewBindings.findChildViewById(rootView, R.id.rgGrouped);
      if (rgGrouped == null) {
        break missingId;
      }

      id = R.id.rgPriority;
      RadioGroup rgPriority = ViewBindings.findChildViewById(rootView, R.id.rgPriority);
      if (rgPriority == null) {
        break missingId;
      }

      // A switch of another class under this id would fail the assignment at runtime with
      // ClassCastException rather than returning null, so the missing-id message would not be
      // shown.
      id = R.id.todaySwitch;
      SwitchCompat todaySwitch = ViewBindings.findChildViewById(rootView, R.id.todaySwitch);
      if (todaySwitch == null) {
        break missingId;
      }

      // The toolbar is looked up directly from the root, like every other child, even though it
      // may be nested inside the app bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The text views close the sequence, so they are reported only when every earlier view was
      // found.
      id = R.id.tvChecklistTitle;
      TextView tvChecklistTitle = ViewBindings.findChildViewById(rootView, R.id.tvChecklistTitle);
      if (tvChecklistTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseChecklistDate;
      TextView tvChooseChecklistDate = ViewBindings.findChildViewById(rootView, R.id.tvChooseChecklistDate);
      if (tvChooseChecklistDate == null) {
        break missingId;
      }

      id = R.id.tvChooseCreationDate;
      TextView tvChooseCreationDate = ViewBindings.findChildViewById(rootView, R.id.tvChooseCreationDate);
      if (tvChooseCreationDate == null) {
        break missingId;
      }

      id = R.id.tvChooseDeadlineDate;
      TextView tvChooseDeadlineDate = ViewBindings.findChildViewById(rootView, R.id.tvChooseDeadlineDate);
      if (tvChooseDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tvCreationDateTitle;
      TextView tvCreationDateTitle = ViewBindings.findChildViewById(rootView, R.id.tvCreationDateTitle);
      if (tvCreationDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDeadlineDateTitle;
      TextView tvDeadlineDateTitle = ViewBindings.findChildViewById(rootView, R.id.tvDeadlineDateTitle);
      if (tvDeadlineDateTitle == null) {
        break missingId;
      }

      id = R.id.tvExecutorsStoreTitle;
      TextView tvExecutorsStoreTitle = ViewBindings.findChildViewById(rootView, R.id.tvExecutorsStoreTitle);
      if (tvExecutorsStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupedTitle;
      TextView tvGroupedTitle = ViewBindings.findChildViewById(rootView, R.id.tvGroupedTitle);
      if (tvGroupedTitle == null) {
        break missingId;
      }

      id = R.id.tvPriorityTitle;
      TextView tvPriorityTitle = ViewBindings.findChildViewById(rootView, R.id.tvPriorityTitle);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, R.id.tvRoleTitle);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, R.id.tvStatusTitle);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded; the root is cast to CoordinatorLayout here,
      // and that cast throws ClassCastException if the layout root is some other class.
      return new FragmentTaskFiltersBinding((CoordinatorLayout) rootView, appBarLayout, btnApply,
          cardChecklist, cardCreationDate, cardDeadlineDate, cardGrouped, cardPriority, cardRole,
          cardSelectStore, cardStatus, cbRoleAuthor, cbRoleExecutor, cbRoleObserver, cbStatusClosed,
          cbStatusInProgress, cbStatusOpen, divider1, divider2, divider3, divider5, divider6,
          divider7, divider8, divider9, imgStoreCountBadge, rbBoth, rbGrouped, rbSingle, rgGrouped,
          rgPriority, todaySwitch, toolbar, tvChecklistTitle, tvChooseChecklistDate,
          tvChooseCreationDate, tvChooseDeadlineDate, tvCreationDateTitle, tvDeadlineDateTitle,
          tvExecutorsStoreTitle, tvGroupedTitle, tvPriorityTitle, tvRoleTitle, tvStatusTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
