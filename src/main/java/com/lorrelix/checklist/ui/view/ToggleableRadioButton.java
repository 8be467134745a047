/*
 * Radio button that a second toggle can uncheck, that can recolor its text by checked state, and
 * that can change its checked state without notifying its listener.
 */
package com.lorrelix.checklist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.lorrelix.checklist.ui.view.localization.LocalizedRadioButton;

public class ToggleableRadioButton extends LocalizedRadioButton {

    /**
     * text color resources for checked and unchecked state;
     * applied only when both are set (not -1)
     */
    private int checkedColor = -1;
    private int uncheckedColor = -1;

    /**
     * Kept copy of the listener given to setOnCheckedChangeListener, so setCheckedSilent can
     * reattach it.
     */
    private CompoundButton.OnCheckedChangeListener listener = null;

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        // Flips both ways, so tapping a checked button unchecks it. Text color is updated here, in
        // setColors and in updateTextColor, but not by setChecked.
        setChecked(!isChecked());
        updateTextColor(isChecked());
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        this.listener = listener;
    }

    /**
     * Use this method to ignore listener during setting checked value
     */
    public void setCheckedSilent(boolean checked) {
        // Detaching the listener around setChecked keeps it from firing. The text color is not
        // updated here, so callers may need updateTextColor afterwards.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setColors(int checkedColor, int uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        updateTextColor(isChecked());
    }

    public void updateTextColor() {
        updateTextColor(isChecked());
    }

    private void updateTextColor(boolean checked) {
        // -1 marks a color as unset, and with only one color set the text color is left unchanged.
        // Both values are resolved as color resource ids through the context.
        if ((checkedColor != -1) && (uncheckedColor != -1)) {
            setTextColor(ContextCompat.getColor(getContext(), checked ? this.checkedColor : this.uncheckedColor));
        }
    }

}
