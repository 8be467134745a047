/*
 * Turns files into shareable URIs and works out their MIME and OkHttp media types. getMediaType
 * calls getMimeType(Context, File), which converts the file with getUriFromFile and then types
 * that URI, so on Android 7.0 and later the type comes from the FileProvider and below that from
 * the file extension.
 */
package com.lorrelix.checklist.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

import okhttp3.MediaType;

public class FileUtil {
    public static Uri getUriFromFile(Context context, File file) {
        // FileProvider needs a provider declared with the package name plus ".fileprovider" as its
        // authority and covering the file's directory, otherwise getUriForFile throws.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
    }
    
    public static String getMimeType(ContentResolver contentResolver, Uri uri) {
        String mimeType;
        // Content URIs are typed by their provider; anything else by the extension in the URI
        // text, lowercased before lookup.
        if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            mimeType = contentResolver.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }
    
    public static String getMimeType(Context context, File file) {
        return getMimeType(context.getContentResolver(), getUriFromFile(context, file));
    }
    
    
    @Nullable
    public static MediaType getMediaType(Context context, File file) {
        String mimeType = FileUtil.getMimeType(context, file);
        // An unknown MIME type yields null instead of a parsed media type.
        return mimeType != null ? MediaType.parse(mimeType) : null;
    }
}
