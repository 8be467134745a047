/*
 * An EditText for passwords that starts masked and shows or hides the text when the trailing icon
 * is tapped. The transformation method doubles as the state: a PasswordTransformationMethod means
 * masked, null means plain text, and the eye icon is swapped to match.
 */
package com.lorrelix.checklist.util;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lorrelix.checklist.R;

public class PasswordEditText extends EditText {
    /**
     * Indices into the array returned by getCompoundDrawables, which is ordered left, top, right,
     * bottom.
     */
    static final int DRAWABLE_LEFT = 0;
    static final int DRAWABLE_TOP = 1;
    static final int DRAWABLE_RIGHT = 2;
    static final int DRAWABLE_BOTTOM = 3;
    
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(new PasswordTransformationMethod());
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_black_24dp, 0);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting is checked, so one tap toggles once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap counts when its view-relative X lies within the drawable's width of the view's
            // right edge.
            if (event.getX() >= (getWidth() - getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                // No transformation means the text is showing, so this tap masks it again and
                // restores the crossed-out icon.
                if (getTransformationMethod() == null) {
                    setTransformationMethod(new PasswordTransformationMethod());
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_black_24dp, 0);
                } else {
                    setTransformationMethod(null);
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_black_24dp, 0);
                }
            }
        }
        // The event still reaches EditText so focus and cursor handling carry on as usual.
        return super.onTouchEvent(event);
    }
}
