/*
 * Wraps the button_capture_image layout, whose root is itself the only ImageView, so one view
 * serves as both the root and the button. Both inflate overloads build the view tree and pass it
 * to bind. bind does no child lookups; it only checks the root for null and casts it.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.camera.R;

public final class ButtonCaptureImageBinding implements ViewBinding {

    @NonNull
    public final ImageView buttonCaptureImage;

    @NonNull
    private final ImageView rootView;

    private ButtonCaptureImageBinding(@NonNull ImageView rootView, @NonNull ImageView buttonCaptureImage) {
        this.rootView = rootView;
        this.buttonCaptureImage = buttonCaptureImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }


    @NonNull
    public static ButtonCaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonCaptureImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View flag = inflater.inflate(R.layout.button_capture_image, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static ButtonCaptureImageBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException. The same object is passed
        // twice, so getRoot() and buttonCaptureImage refer to one view.
        ImageView imageView2 = (ImageView) view;
        return new ButtonCaptureImageBinding(imageView2, imageView2);
    }
}
