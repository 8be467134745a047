/*
 * Holds the state of one task-creation flow in a lazily created singleton: the attachments picked
 * so far, and the ids of tasks created. Attachments are de-duplicated by uri alone, because equals
 * compares only that field. clear deletes converted files from disk, empties the list and drops
 * the instance, so the next getInstance call starts fresh.
 */
package com.lorrelix.checklist.manualTasks;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.lorrelix.checklist.WrsApp;
import com.lorrelix.checklist.util.PhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateTaskHelper {

    /**
     * Shared instance, created on the first getInstance call and reset to null by clear.
     */
    private static CreateTaskHelper createTaskHelper;

    private CreateTaskHelper() {}

    public static CreateTaskHelper getInstance() {
        if(createTaskHelper == null) {
            createTaskHelper = new CreateTaskHelper();
        }
        return createTaskHelper;
    }

    /**
     * Stays null until the first addCreatedTaskId call, so getCreatedTaskIds can return null.
     */
    public List<Long> createdTaskIds = null;
    public ArrayList<PreparedAttachment> uris = new ArrayList<>();

    /**
     * Adding "a" twice keeps one entry, since contains relies on equals, which matches by uri. An
     * attachment with a null uri never equals anything, so those are never de-duplicated.
     */
    public void addUri(int type, String uri, boolean needConver, boolean shouldBeDeleted) {
        PreparedAttachment attachment = new PreparedAttachment(type, uri, needConver, shouldBeDeleted);
        if (uris.contains(attachment)) {
            return;
        }
        uris.add(attachment);
    }

    public List<Long> getCreatedTaskIds() {
        return createdTaskIds;
    }

    public void addCreatedTaskId(Long id) {
        if(null == createdTaskIds) {
            createdTaskIds = new ArrayList<>();
        }
        createdTaskIds.add(id);
    }

    public void removeUri(String uri) {
        // A uri-only key is enough for indexOf, because equals ignores type and the flags.
        PreparedAttachment attachment = new PreparedAttachment(uri);
        int index = uris.indexOf(attachment);
        if (index == -1) {
            return;
        }
        uris.remove(index);
    }

    public int getAttachesSize() {
        return uris.size();
    }

    public ArrayList<PreparedAttachment> getUris() {
        return uris;
    }

    public void setUris(ArrayList<PreparedAttachment> uris) {
        this.uris = uris;
    }

    public void clear() {
        for (PreparedAttachment preparedAttachment: getUris()) {
            // Only attachments flagged needConvert have their files deleted; the others keep their
            // files.
            if (preparedAttachment.isNeedConvert()) {
                if(preparedAttachment.getUri() != null) {
                    File file = new File(preparedAttachment.getUri());
                    if (!file.exists()) {
                        // If the uri does not name an existing file path, it is treated as a
                        // content Uri and resolved to a real path before deletion.
                        file = new File(PhotoUtil.getRealPathFromURI(WrsApp.appContext, Uri.parse(preparedAttachment.getUri())));
                    }
                    file.delete();
                }
            }
        }
        setUris(new ArrayList<>());
        // Dropping the singleton makes getInstance build a new helper with createdTaskIds back at
        // null.
        createTaskHelper = null;
    }

    public static class PreparedAttachment {

        int type;
        String uri;
        boolean needConvert;
        boolean shouldBeDeleted;

        public PreparedAttachment(int type, String uri, boolean needConvert, boolean shouldBeDeleted) {
            this.type = type;
            this.uri = uri;
            this.needConvert = needConvert;
            this.shouldBeDeleted = shouldBeDeleted;
        }

        public PreparedAttachment(String uri) {
            this.uri = uri;
        }

        /**
         * Equality uses only uri, and an instance whose own uri is null matches nothing.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof PreparedAttachment) {
                String url = ((PreparedAttachment) obj).uri;
                return url != null && url.equals(uri);
            }
            return false;
        }

        public int getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }

        public boolean isNeedConvert() {
            return needConvert;
        }

        public boolean isShouldBeDeleted() {
            return shouldBeDeleted;
        }
    }
}
