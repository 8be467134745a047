/*
 * Lays out checklist photo storage on disk and provides small file helpers. Each checklist gets a
 * directory named by its id under the app's external Pictures folder. That directory holds a raw
 * file named uuid plus TAIL next to the final file named uuid. Other helpers copy a stream into a
 * file, resolve a media-store Uri to a path, delete file trees and create timestamped camera file
 * names in the public Pictures folder.
 */
package com.lorrelix.checklist.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUtil {

    /**
     * Suffix that separates the raw copy from the final image of the same uuid.
     */
    public static final String TAIL = "_big";

    /**
     * Creates the directory on demand; id 42 gives Pictures/42 inside the app's external files
     * area. The mkdirs result is not checked.
     */
    public static File getChecklistDir(Context context, long checklistId) {
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File checklistDir = new File(root, String.valueOf(checklistId));
        if (!checklistDir.exists()) {
            checklistDir.mkdirs();
        }
        return checklistDir;
    }

    public static File getRawImageFile(Context context, long checklistId, String uuid) {
        File checklistDir = getChecklistDir(context, checklistId);
        File image = new File(checklistDir, uuid + TAIL);
        return image;
    }

    /**
     * The file is created only when mkdirs reports that it just created the Music root; otherwise
     * the File is returned as it is.
     */
    public static File getRawTaskFile(Context context, String fileName) throws IOException {
        File root = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File rawTaskFile = new File(root, fileName);
        if (root.mkdirs()) {
            rawTaskFile.createNewFile();
        }
        return rawTaskFile;
    }

    public static File getImageFile(Context context, long checklistId, String uuid) {
        File checklistDir = getChecklistDir(context, checklistId);
        File image = new File(checklistDir, uuid);
        return image;
    }

    /**
     * Returns a file scheme string for the final image path.
     */
    public static String getImageUrl(Context context, long checklistId, String uuid) {
        return Uri.fromFile(getImageFile(context, checklistId, uuid)).toString();
    }

    /**
     * Copies in 1 KB chunks written straight to out. The nested finally blocks close the input
     * first, then flush and close both output wrappers even if an earlier close throws.
     */
    public static void saveFile(String path, String name, InputStream in) throws IOException {
        File file = new File(path, name);
        OutputStream out = new FileOutputStream(file);
        BufferedOutputStream bout = new BufferedOutputStream(out);

        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            try {
                in.close();
            } finally {
                try {
                    bout.flush();
                    bout.close();
                } finally {
                    out.flush();
                    out.close();
                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row. When the query returns no cursor or anything throws,
     * the Uri's own path is returned instead.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String path;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                path = contentUri.getPath();
            } else {
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    path = cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
            }
            return path;
        } catch (Exception e) {
            path = contentUri.getPath();
        }
        return path;
    }

    public static void deleteFile(File file) {
        if (file != null) {
            deleteFilesRecursive(file);
        }
    }

    /**
     * Depth first: children are deleted before their directory, because a non-empty directory
     * cannot be deleted.
     */
    public static void deleteFilesRecursive(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                File[] childs = file.listFiles();
                for (File child : childs) {
                    deleteFilesRecursive(child);
                }
            }
            file.delete();
        }

    }

    public static Uri getSafelyUri(Context context, File file) {
        return FileUtil.getUriFromFile(context, file);
    }

    /**
     * Names the file JPEG_ plus a timestamp to the second, the extension argument and .jpg, so two
     * calls in the same second with the same argument yield the same name. The file is created
     * only when mkdirs creates the folder.
     */
    public static GeneratedPhotoModel generatedPhoto(String extension) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "JPEG_" + timeStamp + extension + ".jpg";

        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        File newFile = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                File.separator + fileName);

        if (storageDir.mkdirs()) {
            newFile.createNewFile();
        }

        return new GeneratedPhotoModel(newFile, "file:" + newFile.getAbsolutePath());
    }

    /**
     * Pairs the File with its path as a string prefixed with file:.
     */
    public static class GeneratedPhotoModel {
        public File file;
        public String path;

        public GeneratedPhotoModel(File file, String path) {
            this.file = file;
            this.path = path;
        }
    }

}
