/*
 * Linear layout that inflates one text label showing a number and can flip its selected state
 * along with the text color. The label text and color come from XML attributes, and the color
 * defaults to the wrs_color_primary resource. Callers pass color resource ids, not color values,
 * to changeColor and resetState.
 */
package com.lorrelix.checklist.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrelix.checklist.R;

/**
 * Layout for represent number button
 *
 */
public class NumberButton extends LinearLayout {

    private TextView numText;

    public NumberButton(Context context) {
        super(context);
        init(null, context);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public NumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    public NumberButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, context);
    }

    /**
     * Inflating first makes numText exist before attributes are applied; without attributes the
     * text and color stay as the layout defines them.
     */
    private void init(AttributeSet attrs, Context context) {
        inflate(context, R.layout.number_btn_layout, this);
        numText = findViewById(R.id.numText);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberButton);
            numText.setText(a.getString(R.styleable.NumberButton_num));
            numText.setTextColor(a.getColor(R.styleable.NumberButton_numColor, ContextCompat.getColor(context, R.color.wrs_color_primary)));
            a.recycle();
        }
    }

    public void setNumText(String num) {
        numText.setText(num);
    }

    public String getNumText() {
        return numText.getText().toString();
    }

    /**
     * Toggles selection, then picks the text color from the new state: an unselected button
     * becomes selected and shows selectedColor. Both arguments are resolved as color resource ids
     * through the context.
     */
    public void changeColor(int unselectedColor, int selectedColor) {
        if (!isSelected()) {
            setSelected(true);
        } else {
            setSelected(false);
        }
        numText.setTextColor(isSelected() ? ContextCompat.getColor(getContext(), selectedColor) :
                ContextCompat.getColor(getContext(), unselectedColor));
    }

    /**
     * Forces the unselected state whatever the current one, so the next changeColor call selects
     * the button again.
     */
    public void resetState(int unselectedColor) {
        setSelected(false);
        numText.setTextColor(ContextCompat.getColor(getContext(), unselectedColor));
    }

}
