/*
 * Wraps the view tree inflated from the fragment_create_task layout and exposes each of its
 * identified child views as a typed final field, so callers reach widgets without calling
 * findViewById themselves. Either inflate overload builds the tree with a LayoutInflater and hands
 * its root to bind, while bind can also be called directly on a tree inflated elsewhere. bind
 * resolves the ids one after another, throws a NullPointerException naming the first id that is
 * absent, and passes the views to the private constructor only when every lookup succeeds. All
 * fields are final and set once, so a binding always points into the one tree it was built from,
 * and a newly inflated tree needs a new binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.FilterFieldView;

/**
 * Binding class for {@link R.layout#fragment_create_task}.
 */
public final class FragmentCreateTaskBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind obtains it by casting the passed view, so
     * the layout's top element has to be a LinearLayout or bind fails with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Every public field below is assigned once in the constructor and is never null, because bind
     * throws before construction if any lookup returns null. Each lookup result is assigned with
     * an inferred generic type, so a view whose real class does not match the declared type raises
     * a ClassCastException inside bind rather than later in caller code. The fields are final, but
     * the widgets they reference are mutable, so text, checked state and visibility are read and
     * written through them directly.
     */
    public final MaterialButton btCreate;
    public final MaterialButton btDeadlineAfterTomorrow;
    public final MaterialButton btDeadlineAnother;
    public final MaterialButton btDeadlineTomorrow;
    public final MaterialButton btTypeCommon;
    public final MaterialButton btTypePhotoReport;
    public final MaterialButton btTypeSurvey;
    /**
     * Declared as a plain TextView, so only TextView members are available on it and on
     * btnClearTimePlanned without a cast.
     */
    public final TextView btnClearTime;
    public final TextView btnClearTimePlanned;
    public final MaterialButton btnNotificationSetting;
    public final MaterialCardView cardView;
    /**
     * Eight MaterialCheckBox fields follow; this class links none of them, so any rule that one
     * checked state depends on another has to be enforced by the code that uses the binding.
     */
    public final MaterialCheckBox cbDenyGallery;
    public final MaterialCheckBox cbProhibitStart;
    public final MaterialCheckBox cbRequiredApproval;
    public final MaterialCheckBox cbRequiredAttachments;
    public final MaterialCheckBox cbRequiredComment;
    public final MaterialCheckBox cbRequiredSignature;
    public final MaterialCheckBox cbTaskDelegateable;
    public final MaterialCheckBox cbTaskOnlyTaskComplete;
    public final ConstraintLayout clDeadline;
    /**
     * Declared as a LinearLayout, unlike clDeadline and dateTime, which are ConstraintLayout
     * fields.
     */
    public final LinearLayout clTypes;
    /**
     * Not looked up by id: bind sets it to the same object as rootView, so container and getRoot()
     * return one LinearLayout and a change made through either is visible through both.
     */
    public final LinearLayout container;
    public final ConstraintLayout dateTime;
    public final TextInputEditText etEndTimeOptional;
    public final TextInputEditText etTaskDescription;
    public final TextInputEditText etTaskName;
    /**
     * Both filter fields use the project's own FilterFieldView type; the found view is cast to it,
     * so the layout entry with each of these ids must be a FilterFieldView or a subclass.
     */
    public final FilterFieldView ffExecutor;
    public final FilterFieldView ffObserver;
    /**
     * ffPriority and ffPrioritySelect are two distinct views found by separate ids, one a
     * TextInputLayout and the other a TextInputEditText, so hint or error calls and text reads go
     * to different fields.
     */
    public final TextInputLayout ffPriority;
    public final TextInputEditText ffPrioritySelect;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
     * references, so toggling this one field changes several views at once.
     */
    public final Group gpSurveyTemplate;
    public final ImageButton hintDeadline;
    public final ImageButton hintPlanned;
    /**
     * A HorizontalScrollView accepts only one direct child, so content inside it is reached
     * through other fields or through that single child.
     */
    public final HorizontalScrollView hswDeadline;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final LinearLayout llExpandable;
    public final LinearLayout llRequiredAttachmentsCounter;
    public final TextInputEditText plannedDate;
    public final TextInputLayout plannedDateTI;
    public final Switch plannedDateTime;
    public final TextInputEditText plannedTime;
    public final TextInputLayout plannedTimeTI;
    /**
     * The four radio buttons and rgExecutorRemind are bound independently; RadioGroup keeps a
     * single selection only among its own radio button children, which depends on how the layout
     * nests them.
     */
    public final MaterialRadioButton rbDayBefore;
    public final MaterialRadioButton rbEveryDay;
    public final MaterialRadioButton rbLastDay;
    public final MaterialRadioButton rbOneDayWeek;
    public final RadioGroup rgExecutorRemind;
    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView; the caller must
     * set both before any items are laid out.
     */
    public final RecyclerView rvAttachments;
    public final ScrollView scrollView;
    public final Switch swExecutorRemind;
    public final TextInputLayout tilEndTimeOptional;
    public final TextView tvAdditionalParamsLabel;
    public final TextView tvAttachmentsLabel;
    public final TextView tvCountAttachments;
    public final TextView tvDeadlineLabel;
    public final TextView tvLabelNotifications;
    public final MaterialTextView tvSurveyTemplate;
    /**
     * Declared as TextInputLayout rather than TextView; the typed text lives in the separate
     * etTaskDescription and etTaskName fields.
     */
    public final TextInputLayout tvTaskDescription;
    public final TextInputLayout tvTaskName;
    public final TextView tvTaskTypeLabel;
    /**
     * The divider fields are plain View, so only the View API, enough for visibility or layout
     * changes, is available on them.
     */
    public final View vDivider1;
    public final View vDivider3;
    public final View vDivider5;
    public final View vDivider6;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null and
     * of the declared type. Parameters match the field declarations one to one and in order;
     * adding a view means adding a field, a parameter, an assignment and a lookup in bind at
     * matching positions.
     */
    private FragmentCreateTaskBinding(
            LinearLayout rootView,
            MaterialButton btCreate,
            MaterialButton btDeadlineAfterTomorrow,
            MaterialButton btDeadlineAnother,
            MaterialButton btDeadlineTomorrow,
            MaterialButton btTypeCommon,
            MaterialButton btTypePhotoReport,
            MaterialButton btTypeSurvey,
            TextView btnClearTime,
            TextView btnClearTimePlanned,
            MaterialButton btnNotificationSetting,
            MaterialCardView cardView,
            MaterialCheckBox cbDenyGallery,
            MaterialCheckBox cbProhibitStart,
            MaterialCheckBox cbRequiredApproval,
            MaterialCheckBox cbRequiredAttachments,
            MaterialCheckBox cbRequiredComment,
            MaterialCheckBox cbRequiredSignature,
            MaterialCheckBox cbTaskDelegateable,
            MaterialCheckBox cbTaskOnlyTaskComplete,
            ConstraintLayout clDeadline,
            LinearLayout clTypes,
            LinearLayout container,
            ConstraintLayout dateTime,
            TextInputEditText etEndTimeOptional,
            TextInputEditText etTaskDescription,
            TextInputEditText etTaskName,
            FilterFieldView ffExecutor,
            FilterFieldView ffObserver,
            TextInputLayout ffPriority,
            TextInputEditText ffPrioritySelect,
            Group gpSurveyTemplate,
            ImageButton hintDeadline,
            ImageButton hintPlanned,
            HorizontalScrollView hswDeadline,
            ImageView ivMinus,
            ImageView ivPlus,
            LinearLayout llExpandable,
            LinearLayout llRequiredAttachmentsCounter,
            TextInputEditText plannedDate,
            TextInputLayout plannedDateTI,
            Switch plannedDateTime,
            TextInputEditText plannedTime,
            TextInputLayout plannedTimeTI,
            MaterialRadioButton rbDayBefore,
            MaterialRadioButton rbEveryDay,
            MaterialRadioButton rbLastDay,
            MaterialRadioButton rbOneDayWeek,
            RadioGroup rgExecutorRemind,
            RecyclerView rvAttachments,
            ScrollView scrollView,
            Switch swExecutorRemind,
            TextInputLayout tilEndTimeOptional,
            TextView tvAdditionalParamsLabel,
            TextView tvAttachmentsLabel,
            TextView tvCountAttachments,
            TextView tvDeadlineLabel,
            TextView tvLabelNotifications,
            MaterialTextView tvSurveyTemplate,
            TextInputLayout tvTaskDescription,
            TextInputLayout tvTaskName,
            TextView tvTaskTypeLabel,
            View vDivider1,
            View vDivider3,
            View vDivider5,
            View vDivider6
    ) {
        // Assignments only: no listeners or initial values are set here, so every widget keeps the
        // state that inflation gave it.
        this.rootView = rootView;

        this.btCreate = btCreate;
        this.btDeadlineAfterTomorrow = btDeadlineAfterTomorrow;
        this.btDeadlineAnother = btDeadlineAnother;
        this.btDeadlineTomorrow = btDeadlineTomorrow;
        this.btTypeCommon = btTypeCommon;
        this.btTypePhotoReport = btTypePhotoReport;
        this.btTypeSurvey = btTypeSurvey;

        this.btnClearTime = btnClearTime;
        this.btnClearTimePlanned = btnClearTimePlanned;
        this.btnNotificationSetting = btnNotificationSetting;

        this.cardView = cardView;

        this.cbDenyGallery = cbDenyGallery;
        this.cbProhibitStart = cbProhibitStart;
        this.cbRequiredApproval = cbRequiredApproval;
        this.cbRequiredAttachments = cbRequiredAttachments;
        this.cbRequiredComment = cbRequiredComment;
        this.cbRequiredSignature = cbRequiredSignature;
        this.cbTaskDelegateable = cbTaskDelegateable;
        this.cbTaskOnlyTaskComplete = cbTaskOnlyTaskComplete;

        this.clDeadline = clDeadline;

        this.clTypes = clTypes;
        this.container = container;

        this.dateTime = dateTime;

        this.etEndTimeOptional = etEndTimeOptional;
        this.etTaskDescription = etTaskDescription;
        this.etTaskName = etTaskName;

        // The FilterFieldView instances arrive already built by inflation; this class calls none
        // of their methods.
        this.ffExecutor = ffExecutor;
        this.ffObserver = ffObserver;

        this.ffPriority = ffPriority;
        this.ffPrioritySelect = ffPrioritySelect;

        this.gpSurveyTemplate = gpSurveyTemplate;

        this.hintDeadline = hintDeadline;
        this.hintPlanned = hintPlanned;
        this.hswDeadline = hswDeadline;

        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;

        this.llExpandable = llExpandable;
        this.llRequiredAttachmentsCounter = llRequiredAttachmentsCounter;

        this.plannedDate = plannedDate;
        this.plannedDateTI = plannedDateTI;
        this.plannedDateTime = plannedDateTime;
        this.plannedTime = plannedTime;
        this.plannedTimeTI = plannedTimeTI;

        this.rbDayBefore = rbDayBefore;
        this.rbEveryDay = rbEveryDay;
        this.rbLastDay = rbLastDay;
        this.rbOneDayWeek = rbOneDayWeek;

        this.rgExecutorRemind = rgExecutorRemind;

        this.rvAttachments = rvAttachments;

        this.scrollView = scrollView;

        this.swExecutorRemind = swExecutorRemind;

        this.tilEndTimeOptional = tilEndTimeOptional;

        this.tvAdditionalParamsLabel = tvAdditionalParamsLabel;

        this.tvAttachmentsLabel = tvAttachmentsLabel;
        this.tvCountAttachments = tvCountAttachments;

        this.tvDeadlineLabel = tvDeadlineLabel;
        this.tvLabelNotifications = tvLabelNotifications;
        this.tvSurveyTemplate = tvSurveyTemplate;

        this.tvTaskDescription = tvTaskDescription;
        this.tvTaskName = tvTaskName;
        this.tvTaskTypeLabel = tvTaskTypeLabel;

        this.vDivider1 = vDivider1;
        this.vDivider3 = vDivider3;
        this.vDivider5 = vDivider5;
        this.vDivider6 = vDivider6;
    }

    /**
     * Satisfies ViewBinding; the return type is narrowed to LinearLayout, which a Java override
     * may do, so callers get the concrete type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // The same object as container.
        return rootView;
    }

    /**
     * Overload for when no parent is at hand: it passes a null parent and false, so the root is
     * not attached and the layout attributes on the layout's root element are not turned into
     * layout params.
     */
    public static FragmentCreateTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null because addView is called
     * on it; with false, parent may be null. addView runs before bind, so if bind throws, the new
     * tree has already been added to parent.
     */
    public static FragmentCreateTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested: parent still supplies
        // layout params, and the inflated root is returned rather than parent, which bind needs as
        // its starting point.
        View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
        // Attaching happens here through addView, after the layout params from parent are already
        // set on root.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind starts from the inflated root; for example, with parent p and attachToParent true,
        // root is appended as p's last child and bind then searches root's descendants, never p's
        // other children.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere and does not inflate or attach anything. Lookups run in
     * field order and stop at the first missing id, so if btCreate and btTypeSurvey are both
     * absent, only btCreate is reported.
     */
    public static FragmentCreateTaskBinding bind(View rootView) {
        // Reused for each lookup so that, whichever check fails, missingId receives the id that
        // was searched last.
        int id;

        // findChildViewById searches below rootView for the id; a null result means the tree being
        // bound has no view with that id.
        id = R.id.btCreate;
        MaterialButton btCreate = ViewBindings.findChildViewById(rootView, id);
        // missingId only builds the exception and this throw ends bind, so a binding with a null
        // field is never constructed; the same set id, look up, throw on null pattern repeats for
        // every id below.
        if (btCreate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btDeadlineAfterTomorrow;
        MaterialButton btDeadlineAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
        if (btDeadlineAfterTomorrow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btDeadlineAnother;
        MaterialButton btDeadlineAnother = ViewBindings.findChildViewById(rootView, id);
        if (btDeadlineAnother == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btDeadlineTomorrow;
        MaterialButton btDeadlineTomorrow = ViewBindings.findChildViewById(rootView, id);
        if (btDeadlineTomorrow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btTypeCommon;
        MaterialButton btTypeCommon = ViewBindings.findChildViewById(rootView, id);
        if (btTypeCommon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btTypePhotoReport;
        MaterialButton btTypePhotoReport = ViewBindings.findChildViewById(rootView, id);
        if (btTypePhotoReport == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btTypeSurvey;
        MaterialButton btTypeSurvey = ViewBindings.findChildViewById(rootView, id);
        if (btTypeSurvey == null) {
            throw missingId(rootView, id);
        }

        // Looked up as a TextView, so any TextView subclass, a Button included, satisfies this
        // assignment.
        id = R.id.btnClearTime;
        TextView btnClearTime = ViewBindings.findChildViewById(rootView, id);
        if (btnClearTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btnClearTimePlanned;
        TextView btnClearTimePlanned = ViewBindings.findChildViewById(rootView, id);
        if (btnClearTimePlanned == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btnNotificationSetting;
        MaterialButton btnNotificationSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnNotificationSetting == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbDenyGallery;
        MaterialCheckBox cbDenyGallery = ViewBindings.findChildViewById(rootView, id);
        if (cbDenyGallery == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbProhibitStart;
        MaterialCheckBox cbProhibitStart = ViewBindings.findChildViewById(rootView, id);
        if (cbProhibitStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbRequiredApproval;
        MaterialCheckBox cbRequiredApproval = ViewBindings.findChildViewById(rootView, id);
        if (cbRequiredApproval == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbRequiredAttachments;
        MaterialCheckBox cbRequiredAttachments = ViewBindings.findChildViewById(rootView, id);
        if (cbRequiredAttachments == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbRequiredComment;
        MaterialCheckBox cbRequiredComment = ViewBindings.findChildViewById(rootView, id);
        if (cbRequiredComment == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbRequiredSignature;
        MaterialCheckBox cbRequiredSignature = ViewBindings.findChildViewById(rootView, id);
        if (cbRequiredSignature == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbTaskDelegateable;
        MaterialCheckBox cbTaskDelegateable = ViewBindings.findChildViewById(rootView, id);
        if (cbTaskDelegateable == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cbTaskOnlyTaskComplete;
        MaterialCheckBox cbTaskOnlyTaskComplete = ViewBindings.findChildViewById(rootView, id);
        if (cbTaskOnlyTaskComplete == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clDeadline;
        ConstraintLayout clDeadline = ViewBindings.findChildViewById(rootView, id);
        if (clDeadline == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clTypes;
        LinearLayout clTypes = ViewBindings.findChildViewById(rootView, id);
        if (clTypes == null) {
            throw missingId(rootView, id);
        }

        // Not looked up: the container is the root view itself, so it is cast directly and is the
        // same object as the rootView field. The cast throws ClassCastException if the root is not
        // a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        // Lookups resume after the root cast, which sits between them; if an earlier id such as
        // btCreate is missing, the NullPointerException comes first, otherwise a non-LinearLayout
        // root fails at the cast before any later id is checked.
        id = R.id.dateTime;
        ConstraintLayout dateTime = ViewBindings.findChildViewById(rootView, id);
        if (dateTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.etEndTimeOptional;
        TextInputEditText etEndTimeOptional = ViewBindings.findChildViewById(rootView, id);
        if (etEndTimeOptional == null) {
            throw missingId(rootView, id);
        }

        id = R.id.etTaskDescription;
        TextInputEditText etTaskDescription = ViewBindings.findChildViewById(rootView, id);
        if (etTaskDescription == null) {
            throw missingId(rootView, id);
        }

        id = R.id.etTaskName;
        TextInputEditText etTaskName = ViewBindings.findChildViewById(rootView, id);
        if (etTaskName == null) {
            throw missingId(rootView, id);
        }

        // Cast to the project's FilterFieldView at this assignment, so a view of another class
        // with this id fails here.
        id = R.id.ffExecutor;
        FilterFieldView ffExecutor = ViewBindings.findChildViewById(rootView, id);
        if (ffExecutor == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ffObserver;
        FilterFieldView ffObserver = ViewBindings.findChildViewById(rootView, id);
        if (ffObserver == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ffPriority;
        TextInputLayout ffPriority = ViewBindings.findChildViewById(rootView, id);
        if (ffPriority == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ffPrioritySelect;
        TextInputEditText ffPrioritySelect = ViewBindings.findChildViewById(rootView, id);
        if (ffPrioritySelect == null) {
            throw missingId(rootView, id);
        }

        // A Group is found like any other view because it is a View subclass placed in the tree,
        // even though it draws nothing.
        id = R.id.gpSurveyTemplate;
        Group gpSurveyTemplate = ViewBindings.findChildViewById(rootView, id);
        if (gpSurveyTemplate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hintDeadline;
        ImageButton hintDeadline = ViewBindings.findChildViewById(rootView, id);
        if (hintDeadline == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hintPlanned;
        ImageButton hintPlanned = ViewBindings.findChildViewById(rootView, id);
        if (hintPlanned == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hswDeadline;
        HorizontalScrollView hswDeadline = ViewBindings.findChildViewById(rootView, id);
        if (hswDeadline == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivMinus;
        ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
        if (ivMinus == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivPlus;
        ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
        if (ivPlus == null) {
            throw missingId(rootView, id);
        }

        id = R.id.llExpandable;
        LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
        if (llExpandable == null) {
            throw missingId(rootView, id);
        }

        id = R.id.llRequiredAttachmentsCounter;
        LinearLayout llRequiredAttachmentsCounter = ViewBindings.findChildViewById(rootView, id);
        if (llRequiredAttachmentsCounter == null) {
            throw missingId(rootView, id);
        }

        id = R.id.plannedDate;
        TextInputEditText plannedDate = ViewBindings.findChildViewById(rootView, id);
        if (plannedDate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.plannedDateTI;
        TextInputLayout plannedDateTI = ViewBindings.findChildViewById(rootView, id);
        if (plannedDateTI == null) {
            throw missingId(rootView, id);
        }

        // Bound as the framework android.widget.Switch; a switch of a class outside that hierarchy
        // with this id would fail the cast at this assignment.
        id = R.id.plannedDateTime;
        Switch plannedDateTime = ViewBindings.findChildViewById(rootView, id);
        if (plannedDateTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.plannedTime;
        TextInputEditText plannedTime = ViewBindings.findChildViewById(rootView, id);
        if (plannedTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.plannedTimeTI;
        TextInputLayout plannedTimeTI = ViewBindings.findChildViewById(rootView, id);
        if (plannedTimeTI == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rbDayBefore;
        MaterialRadioButton rbDayBefore = ViewBindings.findChildViewById(rootView, id);
        if (rbDayBefore == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rbEveryDay;
        MaterialRadioButton rbEveryDay = ViewBindings.findChildViewById(rootView, id);
        if (rbEveryDay == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rbLastDay;
        MaterialRadioButton rbLastDay = ViewBindings.findChildViewById(rootView, id);
        if (rbLastDay == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rbOneDayWeek;
        MaterialRadioButton rbOneDayWeek = ViewBindings.findChildViewById(rootView, id);
        if (rbOneDayWeek == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rgExecutorRemind;
        RadioGroup rgExecutorRemind = ViewBindings.findChildViewById(rootView, id);
        if (rgExecutorRemind == null) {
            throw missingId(rootView, id);
        }

        // A found RecyclerView is returned as is, with whatever adapter state inflation left,
        // which is none unless the layout's view sets one itself.
        id = R.id.rvAttachments;
        RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
        if (rvAttachments == null) {
            throw missingId(rootView, id);
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.swExecutorRemind;
        Switch swExecutorRemind = ViewBindings.findChildViewById(rootView, id);
        if (swExecutorRemind == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tilEndTimeOptional;
        TextInputLayout tilEndTimeOptional = ViewBindings.findChildViewById(rootView, id);
        if (tilEndTimeOptional == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvAdditionalParamsLabel;
        TextView tvAdditionalParamsLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvAdditionalParamsLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvAttachmentsLabel;
        TextView tvAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvAttachmentsLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvCountAttachments;
        TextView tvCountAttachments = ViewBindings.findChildViewById(rootView, id);
        if (tvCountAttachments == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvDeadlineLabel;
        TextView tvDeadlineLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvDeadlineLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvLabelNotifications;
        TextView tvLabelNotifications = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelNotifications == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvSurveyTemplate;
        MaterialTextView tvSurveyTemplate = ViewBindings.findChildViewById(rootView, id);
        if (tvSurveyTemplate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTaskDescription;
        TextInputLayout tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvTaskDescription == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTaskName;
        TextInputLayout tvTaskName = ViewBindings.findChildViewById(rootView, id);
        if (tvTaskName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTaskTypeLabel;
        TextView tvTaskTypeLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvTaskTypeLabel == null) {
            throw missingId(rootView, id);
        }

        // Declared as plain View, so any view class satisfies this lookup and only a missing id
        // can make it fail.
        id = R.id.vDivider1;
        View vDivider1 = ViewBindings.findChildViewById(rootView, id);
        if (vDivider1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vDivider3;
        View vDivider3 = ViewBindings.findChildViewById(rootView, id);
        if (vDivider3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vDivider5;
        View vDivider5 = ViewBindings.findChildViewById(rootView, id);
        if (vDivider5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vDivider6;
        View vDivider6 = ViewBindings.findChildViewById(rootView, id);
        if (vDivider6 == null) {
            throw missingId(rootView, id);
        }

        // Reached only after every lookup has succeeded. Arguments are positional and several
        // neighbours share a type, for example seven MaterialButton values in a row, so swapping
        // two would compile and bind the wrong widget to a field; rootView is cast to LinearLayout
        // again here.
        return new FragmentCreateTaskBinding(
                (LinearLayout) rootView,
                btCreate,
                btDeadlineAfterTomorrow,
                btDeadlineAnother,
                btDeadlineTomorrow,
                btTypeCommon,
                btTypePhotoReport,
                btTypeSurvey,
                btnClearTime,
                btnClearTimePlanned,
                btnNotificationSetting,
                cardView,
                cbDenyGallery,
                cbProhibitStart,
                cbRequiredApproval,
                cbRequiredAttachments,
                cbRequiredComment,
                cbRequiredSignature,
                cbTaskDelegateable,
                cbTaskOnlyTaskComplete,
                clDeadline,
                clTypes,
                container,
                dateTime,
                etEndTimeOptional,
                etTaskDescription,
                etTaskName,
                ffExecutor,
                ffObserver,
                ffPriority,
                ffPrioritySelect,
                gpSurveyTemplate,
                hintDeadline,
                hintPlanned,
                hswDeadline,
                ivMinus,
                ivPlus,
                llExpandable,
                llRequiredAttachmentsCounter,
                plannedDate,
                plannedDateTI,
                plannedDateTime,
                plannedTime,
                plannedTimeTI,
                rbDayBefore,
                rbEveryDay,
                rbLastDay,
                rbOneDayWeek,
                rgExecutorRemind,
                rvAttachments,
                scrollView,
                swExecutorRemind,
                tilEndTimeOptional,
                tvAdditionalParamsLabel,
                tvAttachmentsLabel,
                tvCountAttachments,
                tvDeadlineLabel,
                tvLabelNotifications,
                tvSurveyTemplate,
                tvTaskDescription,
                tvTaskName,
                tvTaskTypeLabel,
                vDivider1,
                vDivider3,
                vDivider5,
                vDivider6
        );
    }

    /**
     * Builds rather than throws the exception, so call sites write throw missingId(...) and the
     * compiler treats each failing branch as ending bind.
     */
    private static NullPointerException missingId(View rootView, int id) {
        // getResourceName returns a name of the form package:id/entry, so the message names the
        // missing view rather than showing a raw integer; it throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed prefix, giving a message such as the
        // prefix followed by package:id/btCreate when btCreate is the first id not found.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
