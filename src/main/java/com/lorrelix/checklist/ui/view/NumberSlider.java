/*
 * Spinner-like control that shows one value from an array at a time, with previous and next text
 * buttons that step the index within bounds. Values come from a caller's array or from an
 * inclusive integer range turned into strings. Each new value set moves the selection to the first
 * item. The buttons are wired in onFinishInflate, and the current-value text view is looked up by
 * id at each selection.
 */
package com.lorrelix.checklist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrelix.checklist.R;

import java.util.ArrayList;

/**
 * Analog of spinner based on textview
 *
 */
public class NumberSlider extends LinearLayout {

    private CharSequence[] mSpinnerValues = null;

    /**
     * Stays -1 until values are set and an index is selected; out-of-range indices leave it
     * unchanged.
     */
    private int mSelectedIndex = -1;

    private TextView previousBtn, nextBtn;

    public NumberSlider(Context context) {
        super(context);
        initializeViews(context);
    }

    public NumberSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NumberSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.numberslider_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        previousBtn = findViewById(R.id.sidespinner_view_previous);
        previousBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first item with no wrap-around.
                if (mSelectedIndex > 0) {
                    int newIndex = mSelectedIndex - 1;
                    setSelectedIndex(newIndex);
                }
            }
        });

        nextBtn = findViewById(R.id.sidespinner_view_next);
        nextBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last item; with no values set, next does nothing.
                if (mSpinnerValues != null && mSelectedIndex < mSpinnerValues.length - 1) {
                    int newIndex = mSelectedIndex + 1;
                    setSelectedIndex(newIndex);
                }
            }
        });
        // Values are still null at this point, so this call returns without effect.
        setSelectedIndex(0);
    }

    public void setValues(CharSequence[] values) {
        this.mSpinnerValues = values;
        setSelectedIndex(0);
    }

    /**
     * Builds an inclusive range: from 3 to 5 gives "3", "4", "5". A reversed range returns early
     * and keeps the previous values and selection.
     */
    public void setValues(int from, int to) {
        if (from > to) {
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        this.mSpinnerValues = list.toArray(new CharSequence[]{});
        setSelectedIndex(0);
    }


    public void setSelectedIndex(int newIndex) {
        // Invalid indices are ignored without throwing, keeping the previous selection and text.
        if (mSpinnerValues == null || mSpinnerValues.length == 0 || newIndex < 0 || newIndex >= mSpinnerValues.length) {
            return;
        }

        mSelectedIndex = newIndex;
        TextView tv = findViewById(R.id.sidespinner_view_current_value);
        tv.setText(mSpinnerValues[newIndex]);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Parses the shown value as an integer and returns null when nothing is selected. Values that
     * are not integer text make Integer.valueOf throw NumberFormatException.
     */
    public Integer getSelectedIntValue() {
        if (mSpinnerValues == null || mSpinnerValues.length == 0 || mSelectedIndex < 0 || mSelectedIndex >= mSpinnerValues.length) {
            return null;
        }
        return Integer.valueOf(mSpinnerValues[mSelectedIndex].toString());
    }
}
