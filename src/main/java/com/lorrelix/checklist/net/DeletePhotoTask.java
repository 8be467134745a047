/*
 * Deletes one photo of a checklist question on the server and on the device, and reports through
 * EventBus instead of a callback. The photo is looked up in PhotoRepo by checklist, question and
 * time. If it was delivered, an id taken from its file name is sent with deletePhotoCall. A failed
 * server delete shows a snack and keeps everything. Otherwise a local photo's file and row are
 * removed, and a sticky PhotoDeleted is posted.
 */
package com.lorrelix.checklist.net;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.Photo;
import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.data.PhotoRepo;
import com.lorrelix.checklist.event.PhotoDeleted;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.util.PhotoUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

public class DeletePhotoTask extends AsyncTask<Void, Void, Void> {

    /**
     * Only an exact 200 counts as a successful delete.
     */
    private static final int SUCCESS = 200;

    private Context context;
    private IRestApi apiClient;
    private long checklistServerId;
    private long questionServerId;
    private long time;
    private String link;

    public DeletePhotoTask(Context context, IRestApi apiClient, long checklistServerId, long questionServerId, long time, String link) {
        this.context = context;
        this.apiClient = apiClient;
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.time = time;
        this.link = link;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        String filename = null;
        Photo photo = PhotoRepo.INSTANCE.getOnePhotoBy(checklistServerId, questionServerId, time);
        Integer serverId = null;
        String uuid = null;
        boolean delivered = true;
        // No local row but a link: the file name is the link's last path segment, and serverId 1
        // marks that nothing on the device is removed.
        if ((photo == null) && (link != null)) {
            Uri uri = Uri.parse(link);
            filename = uri.getLastPathSegment();
            serverId = 1;
        } else if (photo != null) {
            delivered = photo.getDelivered();
            uuid = photo.getUuid();
            // serverId 0 marks a local photo whose file and row are removed after success.
            serverId = 0;
            // The file name is the last slash-separated part of the external uid, so a/b/abc.jpg
            // gives abc.jpg; a null uid leaves filename null.
            String[] uid = photo.getExternalUid() != null ? photo.getExternalUid().split("/") : null;
            if ((uid != null) && (uid.length > 0)) {
                filename = uid[uid.length - 1];
            }
        } else {
            // Nothing identifies the photo, so no request is made and no event is posted.
            return null;
        }
        Call<Void> call = null;
        Response<Void> response = null;
        if (delivered) {
            try {
                // The id is the part before the first dot, so abc.jpg gives abc. A null filename
                // throws here and, like any failure of the call, leaves response null.
                int delimiterPosition = filename.indexOf(".");
                String id = (delimiterPosition != -1) ? filename.substring(0, delimiterPosition) : filename;
                call = apiClient.deletePhotoCall(checklistServerId, questionServerId, id);
                response = call.execute();
            } catch (Exception ignored) {
            }
        }
        // Photos never sent to the server are only removed locally
        if (delivered && (response == null || response.code() != SUCCESS)) {
            EventBus.getDefault().post(new ShowSnack(R.string.photo_delete_error));
        } else {
            // The link-only case skips this block and only posts the event.
            if (serverId == 0) {
                File image = PhotoUtil.getImageFile(context, checklistServerId, uuid);
                try {
                    //noinspection ResultOfMethodCallIgnored
                    image.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PhotoRepo.INSTANCE.deletePhoto(checklistServerId, questionServerId, time);
            }
            // Sticky, so a subscriber that registers later still receives the question id.
            EventBus.getDefault().postSticky(new PhotoDeleted(questionServerId));
        }
        return null;
    }
}
