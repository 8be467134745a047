/*
 * Dialog whose content depends on the attachment mode. Picture mode shows camera and gallery, all
 * mode adds the file button, and file mode sets no layout and calls the file hook from the
 * constructor. Clicks run the matching public hook, empty here, and then dismiss.
 */
package com.lorrelix.checklist.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lorrelix.checklist.R;

/**
 * Dialog for feature "take photo" and "choose file"
 *
 */
public class StyledChooseFileDialog extends Dialog implements View.OnClickListener {

    public StyledChooseFileDialog(Context context, AttachmentMode mode) {
        super(context);

        // A null mode matches no branch and leaves the dialog without content.
        if (mode == AttachmentMode.PICT || mode == AttachmentMode.ALL) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.add_attachments_dialog);

            findViewById(R.id.cameraBT).setOnClickListener(this);
            findViewById(R.id.galleryBT).setOnClickListener(this);
            if (AttachmentMode.PICT == mode) {
                findViewById(R.id.fileBT).setVisibility(View.GONE);
            } else {
                findViewById(R.id.fileBT).setOnClickListener(this);
            }
        } else if (AttachmentMode.FILE == mode) {
            // Called from the constructor, so an override runs before the fields of an overriding
            // subclass are initialized.
            buttonFileClicked();
        }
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

    public void buttonCameraClicked() {

    }

    public void buttonGalleryClicked() {

    }

    public void buttonFileClicked() {

    }

    public enum AttachmentMode {
        /**
         * Only camera and gallery supported, file is not
         */
        PICT,

        /**
         * Only file supported
         */
        FILE,

        /**
         * All options supported
         */
        ALL
    }

}
