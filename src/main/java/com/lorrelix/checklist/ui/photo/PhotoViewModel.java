/*
 * Data-binding view model for one photo or media item, also serving as a generic gallery entry and
 * long-click handler. Constructors taking a Context describe a local, unfinished photo whose URL
 * comes from PhotoUtil by checklist id and uuid and whose display time is formatted from a capture
 * timestamp. The others describe a finished item whose URL is the server address joined to its
 * path with "/", and whose time, if any, comes from an upload date string. isFromCameraNull marks
 * whether fromCamera was supplied, and a long press posts an OnPhotoLongPressed event with the
 * ids, capture time and path.
 */
package com.lorrelix.checklist.ui.photo;

import android.content.Context;
import android.view.View;

import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.model.network.PreviewDTO;
import com.lorrelix.checklist.event.OnPhotoLongPressed;
import com.lorrelix.checklist.util.PhotoUtil;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PhotoViewModel extends GalleryItemModel implements View.OnLongClickListener {
    public final String imageUrl;
    public final String imageUrlCrop;
    public String name;
    public String time;
    public final long checklistServerId;
    public final long questionServerId;
    public long srctime;
    public boolean isFinished;
    public boolean crop;
    public String originalPath;
    public final String type;
    public String uuid;
    public String uploadDate;
    public Boolean fromCamera = null;
    public Boolean isFromCameraNull;
    public PreviewDTO previewDTO;
    public Integer durationInSeconds;
    /**
     * Display format for the time field, in the device's default time zone; shared by all
     * instances.
     */
    static DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);
   /**
    * Parser for upload dates; being static and shared, its zone is set to UTC right before each
    * parse. Example: an upload hour of 10 parsed as UTC and shown through df on a device at UTC+3
    * reads 13:00.
    */
   static   SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);

    public PhotoViewModel(Context context, long checklistServerId, long questionServerId, String uuid, long srctime, boolean crop, String originalPath, String type) {
        super(TYPE_GENERIC);
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.srctime = srctime;
        // srctime is epoch milliseconds and becomes the dd.MM.yyyy HH:mm display text.
        this.time = df.format(new Date(srctime));
        this.uuid = uuid;
        this.crop = crop;
        // imageUrlCrop repeats the same URL here, whereas the server constructors keep the bare
        // path in it.
        this.imageUrl = PhotoUtil.getImageUrl(context, checklistServerId, uuid);
        this.imageUrlCrop = this.imageUrl;
        this.name = "";
        this.isFinished = false;
        this.originalPath = originalPath;
        this.type = type;
        // fromCamera stays null and isFromCameraNull true to mark that no camera flag was
        // supplied; the next constructor sets the opposite pair.
        this.fromCamera = null;
        this.isFromCameraNull = true;
    }
    public PhotoViewModel(Context context, long checklistServerId, long questionServerId, String uuid, long srctime, boolean crop, String originalPath, String type, boolean fromCamera) {
        super(TYPE_GENERIC);
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.srctime = srctime;
        this.time = df.format(new Date(srctime));
        this.uuid = uuid;
        this.crop = crop;
        this.imageUrl = PhotoUtil.getImageUrl(context, checklistServerId, uuid);
        this.imageUrlCrop = this.imageUrl;
        this.name = "";
        this.isFinished = false;
        this.originalPath = originalPath;
        this.type = type;
        this.fromCamera = fromCamera;
        this.isFromCameraNull = false;
    }
    public PhotoViewModel(long checklistServerId, long questionServerId, String originalPath, String type, String uuid) {
        super(TYPE_GENERIC);
        this.originalPath = originalPath;
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        // The server address is read at construction, so existing items keep the old prefix if it
        // changes. Example: server S and path p/1.jpg give S/p/1.jpg. srctime stays 0 and crop
        // false in these constructors.
        this.imageUrl = AppSettings.getInstance().getServer().concat("/").concat(originalPath);
        this.imageUrlCrop = originalPath;
        this.time = null;
        this.isFinished = true;
        this.type = type;
        this.uuid = uuid;
        this.fromCamera = null;
        this.isFromCameraNull = true;
    }

    public PhotoViewModel(long checklistServerId, long questionServerId, String originalPath, String type, String uuid, PreviewDTO previewDTO, Integer durationInSeconds) {
        super(TYPE_GENERIC);
        this.originalPath = originalPath;
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.imageUrl = AppSettings.getInstance().getServer().concat("/").concat(originalPath);
        this.imageUrlCrop = originalPath;
        this.time = null;
        this.isFinished = true;
        this.type = type;
        this.uuid = uuid;
        this.previewDTO = previewDTO;
        this.durationInSeconds = durationInSeconds;
        this.fromCamera = null;
    }

    public PhotoViewModel(long checklistServerId, long questionServerId, String originalPath, String type, String uuid, boolean fromCamera, String uploadDate) {
        super(TYPE_GENERIC);
        this.originalPath = originalPath;
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.imageUrl = AppSettings.getInstance().getServer().concat("/").concat(originalPath);
        this.imageUrlCrop = originalPath;
        this.isFinished = true;
        this.type = type;
        this.uuid = uuid;
        this.uploadDate = uploadDate;
        // Only a non-null upload date makes the camera flag count: fromCamera is stored and the
        // date parsed for display. A date that fails to parse prints a stack trace and leaves time
        // null, so isHasTime is false while isFromCameraNull is false.
        if (uploadDate != null) {
            this.isFromCameraNull = false;
            this.fromCamera = fromCamera;
            try {
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date dateUpload = formatter.parse(uploadDate);
                long timeUpload = dateUpload.getTime();
                this.time = df.format(new Date(timeUpload));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Without an upload date the fromCamera argument is ignored and the field stays null.
            this.time = null;
            this.isFromCameraNull = true;
        }
    }

    /**
     * True only for a non-null, non-empty name; the local constructors set "" and the others leave
     * it null, so this is false unless name is assigned later.
     */
    public boolean isHasName() {
        return name != null && !name.isEmpty();
    }

    /**
     * False for server items without a parsable upload date, since their time is null.
     */
    public boolean isHasTime() {
        return time != null && !time.isEmpty();
    }

    @Override
    public boolean onLongClick(View view) {
        // srctime is 0 for server-built items, since only the local constructors set it.
        EventBus.getDefault().post(new OnPhotoLongPressed(checklistServerId, questionServerId, srctime, originalPath));
        // Returning true consumes the long press, so Android does not also deliver a regular
        // click.
        return true;
    }
}
