/*
 * Loads images into ImageViews through Glide from a string, an Android resource id or a Uri. Each
 * overload builds RequestOptions the same way, then hands the source and options to a Glide
 * request bound to the given context, which loads into the view asynchronously. A resource id of 0
 * means no placeholder or no error image. Only the resource-id overload can add center-inside
 * scaling.
 */
package com.lorrelix.checklist.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtil {
    public static void glideLoad(Context context, String uri, ImageView imageView, int placeholderImageResourceId, int errorImageResourceId) {
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows while loading and the error image replaces it if the load fails.
        if (placeholderImageResourceId != 0)
            requestOptions.placeholder(placeholderImageResourceId);
        if (errorImageResourceId != 0)
            requestOptions.error(errorImageResourceId);
    
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }
    
    public static void glideLoad(Context context, int imageResourceId, ImageView imageView, int placeholderImageResourceId, int errorImageResourceId, boolean centerInside) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholderImageResourceId != 0)
            requestOptions.placeholder(placeholderImageResourceId);
        if (errorImageResourceId != 0)
            requestOptions.error(errorImageResourceId);
        // centerInside scales the image down to fit within the view and never scales it up.
        if (centerInside)
            requestOptions.centerInside();
        
        Glide.with(context)
                .load(imageResourceId)
                .apply(requestOptions)
                .into(imageView);
    }
    
    public static void glideLoad(Context context, Uri uri, ImageView imageView, int placeholderImageResourceId, int errorImageResourceId) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholderImageResourceId != 0)
            requestOptions.placeholder(placeholderImageResourceId);
        if (errorImageResourceId != 0)
            requestOptions.error(errorImageResourceId);
        
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }
}
