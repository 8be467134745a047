/*
 * Builds view animations: two half-turn rotations, height-driven expand and collapse, and vertical
 * slides. The rotation and slide helpers only configure and return an Animation for the caller to
 * start, while expand and collapse start themselves on the given view. Expand and collapse rewrite
 * the view's layout-params height on every frame and request layout, so surrounding views reflow
 * with them; collapse reads the current measured height, so the view must already have been laid
 * out.
 */
package com.lorrelix.checklist.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

public class AnimationUtils {
    public static Animation halfСlockwise(long duration) {
        // Pivots at 0.5 of the view's own width and height, so it turns about its centre from 0 to
        // 180 degrees.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        rotate.setDuration(duration);
        rotate.setFillEnabled(true);
        
        return rotate;
    }
    
    public static Animation halfCounterClockwise(long duration) {
        // Going from 360 down to 180 ends in the same orientation as the other half turn but moves
        // the opposite way.
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        rotate.setDuration(duration);
        rotate.setFillEnabled(true);
        
        return rotate;
    }
    
    public static void expandAnimation(long duration, final View view, Animation.AnimationListener listener) {
        // Measuring with an unspecified spec gives the natural height the view wants when nothing
        // limits it, which becomes the end height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int targetHeight = view.getMeasuredHeight();
        
    
        // Height is zeroed before the view is made visible so it doesn't flash at full size for
        // one frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly, e.g. a 300 px target at time 0.5 gives 150 px; the last
                // frame switches to WRAP_CONTENT so later content changes still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }
        
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        
        a.setAnimationListener(listener);
        
        a.setDuration(duration);
        view.startAnimation(a);
    }
    
    public static void collapseAnimation(long duration, final View view, Animation.AnimationListener listener) {
        // Example: from 300 px, time 0.25 gives 300 - 75 = 225 px; the last frame hides the view
        // with GONE instead of setting height 0.
        final int initialHeight = view.getMeasuredHeight();
        
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
            
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        
        a.setAnimationListener(listener);
        
        a.setDuration(duration);
        view.startAnimation(a);
    }
    
    public static Animation translateYAnim(@Nullable Integer duration, float fromYValue, float toYValue, @Nullable Animation.AnimationListener listener) {
        // Y values are fractions of the view's own height, so 0 to 1 slides it down by exactly its
        // height while X stays put.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        if (listener != null)
            anim.setAnimationListener(listener);
        if (duration != null)
            anim.setDuration(duration);
        
        return anim;
    }
    
    public static Animation translateYAnimAbsolute(@Nullable Integer duration, float fromYValue, float toYValue, @Nullable Animation.AnimationListener listener) {
        // Same slide as above, but the Y values are pixels.
        TranslateAnimation anim = new TranslateAnimation(0, 0, fromYValue, toYValue);
        if (listener != null)
            anim.setAnimationListener(listener);
        if (duration != null)
            anim.setDuration(duration);
        
        return anim;
    }
}
