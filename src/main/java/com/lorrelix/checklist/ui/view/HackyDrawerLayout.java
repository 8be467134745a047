/*
 * Drawer layout that remembers whether a child last asked to block touch interception. It lifts
 * that block while dispatching each multi-touch event and restores it afterwards.
 */
package com.lorrelix.checklist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that lets multi-touch events through even when
 * a child has disallowed intercepting touch events.
 */
public class HackyDrawerLayout extends DrawerLayout {

    /**
     * Last value passed through requestDisallowInterceptTouchEvent, including the temporary false
     * and true calls made by dispatchTouchEvent itself.
     */
    private boolean mIsDisallowIntercept = false;

    public HackyDrawerLayout(Context context) {
        super(context);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        mIsDisallowIntercept = b;
        super.requestDisallowInterceptTouchEvent(b);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            // temporarily allow intercepting while dispatching a multi-touch event, then restore
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            // Restores the block so the child that asked for it keeps it for later single-touch
            // events.
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

}
