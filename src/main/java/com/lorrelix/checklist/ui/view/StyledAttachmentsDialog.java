/*
 * Dialog without a title that has camera, gallery and file buttons. A click runs the matching
 * empty protected hook and then dismisses. The three-argument constructor builds the full dialog
 * first, then hides the gallery or file button as its flags ask.
 */
package com.lorrelix.checklist.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lorrelix.checklist.R;

/**
 * Dialog for adding new attachments
 * contains:
 * -Click take photo
 * -Click pick photo
 * -Click pick file
 */
public class StyledAttachmentsDialog extends Dialog implements View.OnClickListener {

    public StyledAttachmentsDialog(Context context, boolean hideGallery, boolean showFile) {
        // Delegating first sets the content view and listeners before the buttons are looked up to
        // hide them.
        this(context);
        if (hideGallery) {
            // A hidden button keeps its listener but cannot be clicked while GONE.
            findViewById(R.id.galleryBT).setVisibility(View.GONE);
        }
        if (!showFile) {
            findViewById(R.id.fileBT).setVisibility(View.GONE);
        }
    }

    public StyledAttachmentsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_attachments_dialog);

        findViewById(R.id.cameraBT).setOnClickListener(this);
        findViewById(R.id.galleryBT).setOnClickListener(this);
        findViewById(R.id.fileBT).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cameraBT) {
            buttonCameraClicked();
        } else if (v.getId() == R.id.galleryBT) {
            buttonGalleryClicked();
        } else if (v.getId() == R.id.fileBT) {
            buttonFileClicked();
        }
        dismiss();
    }

    protected void buttonCameraClicked() {

    }

    protected void buttonGalleryClicked() {

    }

    protected void buttonFileClicked() {

    }

}
