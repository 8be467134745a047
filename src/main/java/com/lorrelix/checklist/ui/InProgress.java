/*
 * Wraps one non-cancelable dialog that shows the dialog_layout view as a busy indicator. show
 * replaces any visible dialog, showIfNotShowed keeps one that is showing, and hide dismisses it
 * and clears the reference.
 */
package com.lorrelix.checklist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrelix.checklist.R;

@Deprecated
public class InProgress {
    private AlertDialog progress;

    /**
     * Any exception while inflating or showing is dropped, so progress is not reassigned by that
     * call.
     */
    public void show( Context context) {
        if (context == null) return;
        try {
            if (progress != null) {
                hide();
            }
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
            progress =  new AlertDialog.Builder(context)
                    .setView(view)
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
        }

    }

    public void showIfNotShowed(Context context) {
        if (isShowing()) return;
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
            progress =  new AlertDialog.Builder(context)
                    .setView(view)
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
        }

    }

    public boolean isShowing() {
        if (progress != null) {
            return progress.isShowing();
        }
        return false;
    }

    /**
     * A dialog reference that is no longer showing is left in place, and the next show overwrites
     * it.
     */
    public void hide() {
        if (isShowing()) {
            progress.dismiss();
            progress = null;
        }
    }
}
