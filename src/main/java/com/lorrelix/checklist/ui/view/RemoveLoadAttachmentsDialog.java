/*
 * Dialog without a title that offers download and, only when the checklist is open, delete. Each
 * button runs an empty protected hook that subclasses can override, then dismisses the dialog.
 */
package com.lorrelix.checklist.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.util.GoneVisibleAnimator;

/**
 * Custom delete dialog load attachments
 * displays button Delete only if the checklist is open
 */

public class RemoveLoadAttachmentsDialog extends Dialog implements View.OnClickListener {

    public RemoveLoadAttachmentsDialog(Context context, boolean isCheckListOpened) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_load_attachments);
        // When the checklist is closed, the delete button is hidden and never gets a click
        // listener, so deleteButtonClicked cannot fire.
        if (!isCheckListOpened) {
            GoneVisibleAnimator.gone(findViewById(R.id.deleteBT));
        } else {
            findViewById(R.id.deleteBT).setOnClickListener(this);
        }
        findViewById(R.id.downloadBT).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deleteBT) {
            deleteButtonClicked();
        } else if (v.getId() == R.id.downloadBT) {
            downloadButtonClicked();
        }
        // Dismisses after any click handled here, even one with an unknown id.
        dismiss();
    }

    protected void deleteButtonClicked() {

    }

    protected void downloadButtonClicked() {

    }
}
