/*
 * A ViewPager that keeps no saved state: saving runs the superclass code but returns null, and
 * restoring ignores the incoming state and passes null to the superclass, so a recreated pager
 * does not return to a saved page.
 */
package com.lorrelix.checklist.util;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoViewPager extends ViewPager {
    public NoViewPager(@NonNull Context context){
        super(context);
    }
    
    public NoViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        return null;
    }
    
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(null);
    }
}
