/*
 * Binds the item_camera_photo layout, a FrameLayout root holding two ImageViews, ivPhoto and
 * ivDelete. Both inflate overloads build the tree and pass it to bind. bind looks up ivDelete and
 * then ivPhoto, and returns a binding only when both exist.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.camera.R;

public final class ItemCameraPhotoBinding implements ViewBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    private final FrameLayout rootView;

    private ItemCameraPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Passing group lets the inflater give the root the parent's layout params without adding
        // it. Callers that pass attachToRoot true must also supply a non-null group.
        View flag = inflater.inflate(R.layout.item_camera_photo, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View view) {
        int id = R.id.ivDelete;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ivPhoto;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // The cast requires the layout's root to be a FrameLayout; any other root type
                // throws ClassCastException even though both children were found.
                return new ItemCameraPhotoBinding((FrameLayout) view, imageView, imageView2);
            }
        }
        // If ivDelete is missing, the message names ivDelete even when ivPhoto is missing too,
        // because the checks stop at the first null.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }
}
