/*
 * Binds the fragment_photo_camera layout: a back button, a camera PreviewView, photo and video
 * text buttons, and an included capture button exposed as its own ButtonCaptureImageBinding. bind
 * walks the ids in a fixed order and builds the nested binding from the included view as soon as
 * it is found. It constructs this binding only when every lookup has succeeded. Inflation follows
 * the same inflate-then-bind path as the other bindings.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.camera.R;

public final class FragmentPhotoCameraBinding implements ViewBinding {

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final PreviewView cameraView;

    /**
     * Nested binding for the included capture button; its root is the ImageView found at
     * capture_image.
     */
    @NonNull
    public final ButtonCaptureImageBinding captureImage;

    @NonNull
    public final TextView photoButton;

    @NonNull
    public final TextView videoButton;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentPhotoCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack, @NonNull PreviewView cameraView, @NonNull ButtonCaptureImageBinding captureImage, @NonNull TextView photoButton, @NonNull TextView videoButton) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.cameraView = cameraView;
        this.captureImage = captureImage;
        this.photoButton = photoButton;
        this.videoButton = videoButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View flag = inflater.inflate(R.layout.fragment_photo_camera, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static FragmentPhotoCameraBinding bind(@NonNull View view) {
        int id = R.id.button_back;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.camera_view;
            PreviewView previewView = ViewBindings.findChildViewById(view, id);
            if (previewView != null) {
                id = R.id.capture_image;
                // The included layout is fetched as a plain View because the nested binding's bind
                // does its own cast. A view here that is not an ImageView fails inside
                // ButtonCaptureImageBinding.bind with ClassCastException, not with the missing-id
                // message.
                View flag = ViewBindings.findChildViewById(view, id);
                if (flag != null) {
                    ButtonCaptureImageBinding buttonCaptureImageBinding = ButtonCaptureImageBinding.bind(flag);
                    id = R.id.photoButton;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.videoButton;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            return new FragmentPhotoCameraBinding((ConstraintLayout) view, imageView, previewView, buttonCaptureImageBinding, textView, textView2);
                        }
                    }
                }
            }
        }
        // Because id tracks the current lookup, a layout missing both photoButton and videoButton
        // reports only photoButton, which is checked first.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }
}
