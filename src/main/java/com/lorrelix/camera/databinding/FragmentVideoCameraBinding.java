/*
 * Binds the fragment_video_camera layout: a back button, a PreviewView, photo and video text
 * buttons, a timer TextView with timerLayout, and the included video capture controls wrapped as a
 * nested ButtonCaptureVideoBinding. bind resolves seven ids in a fixed order and returns a binding
 * only when all are present. Any absence ends in a NullPointerException naming that id. Building
 * the nested binding also checks the included layout's own four children before this method goes
 * on.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.camera.R;

public final class FragmentVideoCameraBinding implements ViewBinding {

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final PreviewView cameraView;

    /**
     * Nested binding over the view found at capture_video; its fields are looked up under that
     * view, not under this root.
     */
    @NonNull
    public final ButtonCaptureVideoBinding captureVideo;

    @NonNull
    public final TextView photoButton;

    @NonNull
    public final TextView timer;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final TextView videoButton;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentVideoCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack, @NonNull PreviewView cameraView, @NonNull ButtonCaptureVideoBinding captureVideo, @NonNull TextView photoButton, @NonNull TextView timer, @NonNull LinearLayout timerLayout, @NonNull TextView videoButton) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.cameraView = cameraView;
        this.captureVideo = captureVideo;
        this.photoButton = photoButton;
        this.timer = timer;
        this.timerLayout = timerLayout;
        this.videoButton = videoButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // attachToRoot is passed as false here, so the view is added, if at all, only by the
        // explicit addView below. group must be non-null when the flag is true.
        View flag = inflater.inflate(R.layout.fragment_video_camera, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static FragmentVideoCameraBinding bind(@NonNull View view) {
        int id = R.id.button_back;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.camera_view;
            PreviewView previewView = ViewBindings.findChildViewById(view, id);
            if (previewView != null) {
                id = R.id.capture_video;
                View flag = ViewBindings.findChildViewById(view, id);
                if (flag != null) {
                    // If the included layout lacks one of its own children,
                    // ButtonCaptureVideoBinding.bind throws first. The message then names that
                    // inner id, such as indicator, and timer and the later ids are never checked.
                    ButtonCaptureVideoBinding buttonCaptureVideoBinding = ButtonCaptureVideoBinding.bind(flag);
                    id = R.id.photoButton;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.timer;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.timer_layout;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.videoButton;
                                TextView textView3 = ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    return new FragmentVideoCameraBinding((ConstraintLayout) view, imageView, previewView, buttonCaptureVideoBinding, textView, textView2, linearLayout, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. For example, with button_back, camera_view, capture_video
        // and photoButton present but timer absent, the checks stop at timer and the message names
        // it.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }
}
