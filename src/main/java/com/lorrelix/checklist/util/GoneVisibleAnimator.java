/*
 * Shows and hides views with a circular reveal centred on the view when it is attached to a
 * window, and just sets visibility otherwise. Each call returns early if the view already has the
 * requested visibility.
 */
package com.lorrelix.checklist.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

public class GoneVisibleAnimator {
    public static void visible(View view) {
        if(view.getVisibility() == View.VISIBLE) return;
        if(view.isAttachedToWindow()) {
            // The radius grows from 0 to the longer side, e.g. 0 to 200 px for a 200 by 100 view
            // centred at (100, 50).
            Animator anim = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, 0, Math.max(view.getWidth(), view.getHeight()));
            // The view is made visible before starting so the reveal can be seen as it runs.
            view.setVisibility(View.VISIBLE);
            anim.start();
        } else {
            view.setVisibility(View.VISIBLE);
        };
    }
    public static void invisible(View view) {
        hide(view, View.INVISIBLE);
    }
    public static void gone(View view) {
        hide(view, View.GONE);
    }
    private static void hide(final View view, final int mode) {
        if(view.getVisibility() == mode) return;
        //wait until the animation ends
        if(view.isAttachedToWindow()) {
            // The circle shrinks from the view's width to 0, and visibility changes only when it
            // ends so the view stays drawn while shrinking.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, view.getWidth(), 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(mode);
                }
            });
            anim.start();
        } else {
            view.setVisibility(mode);
        };
    }
}
