/*
 * Holds typed references to the views of the button_capture_video layout: a ConstraintLayout root
 * with start and stop image buttons, an indicator image and a constraint Group. Inflation always
 * goes through bind. bind fetches each required child by id in a fixed order and stops at the
 * first one that is absent, so a returned binding never has a null field.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.camera.R;

public final class ButtonCaptureVideoBinding implements ViewBinding {

    @NonNull
    public final ImageView buttonStartCapture;

    @NonNull
    public final ImageView buttonStopCapture;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final Group startCapture;

    @NonNull
    private final ConstraintLayout rootView;

    private ButtonCaptureVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonStartCapture, @NonNull ImageView buttonStopCapture, @NonNull ImageView indicator, @NonNull Group startCapture) {
        this.rootView = rootView;
        this.buttonStartCapture = buttonStartCapture;
        this.buttonStopCapture = buttonStopCapture;
        this.indicator = indicator;
        this.startCapture = startCapture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ButtonCaptureVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonCaptureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens separately below, and with attachToRoot true a null group throws
        // NullPointerException at addView.
        View flag = inflater.inflate(R.layout.button_capture_video, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static ButtonCaptureVideoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a branch fails it still holds the id that
        // was missing. For example, if the start and stop buttons are found but indicator is not,
        // the message names indicator.
        int id = R.id.button_start_capture;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.button_stop_capture;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.indicator;
                ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.start_capture;
                    Group group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        return new ButtonCaptureVideoBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, group);
                    }
                }
            }
        }
        String resources = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }
}
