/*
 * Builds the binding for item_question_history by walking the inflated tree once, collecting every
 * view with an id into a slot array, and passing those slots to the base constructor as typed
 * fields. sViewsWithIds maps each resource id to its slot, and mapBindings fills a 48-entry array
 * from it. The private constructor then casts each slot and keeps slot 0 as the root LinearLayout.
 * The layout binds no variables and no observable fields, so the dirty-flag methods only track
 * whether a pass is pending, and executeBindings clears that state without touching any view.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public class ItemQuestionHistoryBindingImpl extends ItemQuestionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is a view's resource id and the value is its index in the bindings array.
        // Indexes 1 to 47 are used and 0 belongs to the root, hence the array size of 48. Adding a
        // view means adding an entry here, raising that size, and passing the new slot to super in
        // the matching position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finishDate, 1);
        sViewsWithIds.put(R.id.helpImages, 2);
        sViewsWithIds.put(R.id.deadlineDate, 3);
        sViewsWithIds.put(R.id.requiredInfo, 4);
        sViewsWithIds.put(R.id.questionName, 5);
        sViewsWithIds.put(R.id.questionHint, 6);
        sViewsWithIds.put(R.id.weightedLayout, 7);
        sViewsWithIds.put(R.id.answerOne, 8);
        sViewsWithIds.put(R.id.answerTwo, 9);
        sViewsWithIds.put(R.id.answerThree, 10);
        sViewsWithIds.put(R.id.answerFour, 11);
        sViewsWithIds.put(R.id.answerFive, 12);
        sViewsWithIds.put(R.id.answerYes, 13);
        sViewsWithIds.put(R.id.answerMiddle, 14);
        sViewsWithIds.put(R.id.answerNo, 15);
        sViewsWithIds.put(R.id.answerRepair, 16);
        sViewsWithIds.put(R.id.timeLayout, 17);
        sViewsWithIds.put(R.id.timeGroup, 18);
        sViewsWithIds.put(R.id.time1, 19);
        sViewsWithIds.put(R.id.time2, 20);
        sViewsWithIds.put(R.id.time3, 21);
        sViewsWithIds.put(R.id.time4, 22);
        sViewsWithIds.put(R.id.time5, 23);
        sViewsWithIds.put(R.id.time6, 24);
        sViewsWithIds.put(R.id.time7, 25);
        sViewsWithIds.put(R.id.time8, 26);
        sViewsWithIds.put(R.id.timeChooserLayout, 27);
        sViewsWithIds.put(R.id.timeChooser, 28);
        sViewsWithIds.put(R.id.timeChooserText, 29);
        sViewsWithIds.put(R.id.numberOfIncidentsLayout, 30);
        sViewsWithIds.put(R.id.numberOfIncidentsDown, 31);
        sViewsWithIds.put(R.id.numberOfIncidentsEdit, 32);
        sViewsWithIds.put(R.id.numberOfIncidentsUp, 33);
        sViewsWithIds.put(R.id.numberOfIncidentsView, 34);
        sViewsWithIds.put(R.id.requiredCommentInfo, 35);
        sViewsWithIds.put(R.id.questionCommentSupervisor, 36);
        sViewsWithIds.put(R.id.questionCommentSupervisorTextTitle, 37);
        sViewsWithIds.put(R.id.questionCommentSupervisorText, 38);
        sViewsWithIds.put(R.id.lineAfterCommentSupervisor, 39);
        sViewsWithIds.put(R.id.questionCommentDirectorTitle, 40);
        sViewsWithIds.put(R.id.questionCommentDirector, 41);
        sViewsWithIds.put(R.id.lineAfterCommentDirector, 42);
        sViewsWithIds.put(R.id.existingPhotos, 43);
        // The resource ids in this entry and the next use underscores, while the fields they fill
        // are questionImage and questionPhoto.
        sViewsWithIds.put(R.id.question_image, 44);
        sViewsWithIds.put(R.id.question_photo, 45);
        sViewsWithIds.put(R.id.acceptedByDirector, 46);
        sViewsWithIds.put(R.id.questionSubquestions, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are found in one pass before the private constructor runs. The 48 must stay
        // equal to the highest slot plus one, or the bindings indexes below run out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ItemQuestionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Each slot is cast to the type its base parameter
        // expects, in alphabetical parameter order, so bindings[46] comes first for
        // acceptedByDirector. A slot whose view has a different type in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[46]
            , (com.lorrelix.checklist.ui.view.NumberButton) bindings[12]
            , (com.lorrelix.checklist.ui.view.NumberButton) bindings[11]
            , (com.lorrelix.checklist.ui.view.ToggleableRadioButton) bindings[14]
            , (com.lorrelix.checklist.ui.view.ToggleableRadioButton) bindings[15]
            , (com.lorrelix.checklist.ui.view.NumberButton) bindings[8]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedSwitch) bindings[16]
            , (com.lorrelix.checklist.ui.view.NumberButton) bindings[10]
            , (com.lorrelix.checklist.ui.view.NumberButton) bindings[9]
            , (com.lorrelix.checklist.ui.view.ToggleableRadioButton) bindings[13]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedEditText) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[34]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[41]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[40]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedEditText) bindings[36]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[38]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[37]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[6]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[44]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[5]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[45]
            , (android.widget.ListView) bindings[47]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[19]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[20]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[21]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[22]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[23]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[24]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[25]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[29]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the root and is not listed in sViewsWithIds; it is kept only here because the
        // base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Runs after every field is set. The mDirtyFlags initializer has already run by this
        // point, so invalidateAll replaces its all-ones start value with 0x1 and schedules a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag the layout needs, since it has no variables; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, and does so after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and returning false means no field
        // change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This pass only resets the flags, since there are no expressions to evaluate. The same
        // monitor guards every read and write of mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
