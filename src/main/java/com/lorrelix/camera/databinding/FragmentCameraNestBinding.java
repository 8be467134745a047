/*
 * Binds the fragment_camera_nest layout: a ConstraintLayout root holding a FrameLayout container,
 * a done image and a RecyclerView. The inflate overloads create the tree and hand it to bind. bind
 * resolves camera_nest, ivDone and rvCameraContent in that order and throws as soon as one is
 * absent, naming it by its resource name.
 */
package com.lorrelix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.camera.R;

public final class FragmentCameraNestBinding implements ViewBinding {

    @NonNull
    public final FrameLayout cameraNest;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final RecyclerView rvCameraContent;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCameraNestBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cameraNest, @NonNull ImageView ivDone, @NonNull RecyclerView rvCameraContent) {
        this.rootView = rootView;
        this.cameraNest = cameraNest;
        this.ivDone = ivDone;
        this.rvCameraContent = rvCameraContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentCameraNestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraNestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflating with attachToRoot false lets bind run before the view is added, and group only
        // supplies layout params. A true flag with a null group fails at addView.
        View flag = inflater.inflate(R.layout.fragment_camera_nest, group, false);
        if (attachToRoot) {
            group.addView(flag);
        }
        return bind(flag);
    }

    @NonNull
    public static FragmentCameraNestBinding bind(@NonNull View view) {
        int id = R.id.camera_nest;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.ivDone;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.rvCameraContent;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The root cast expects the layout's top element to be a ConstraintLayout. Any
                    // other root type raises ClassCastException here, after all three children
                    // were found.
                    return new FragmentCameraNestBinding((ConstraintLayout) view, frameLayout, imageView, recyclerView);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into a
        // package:type/name string for the message.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }
}
