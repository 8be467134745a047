/*
 * Foreground IntentService that uploads the attachments held by the CreateTaskHelper singleton to
 * the tasks it lists as created, then reloads those tasks' children into TaskDb. onHandleIntent
 * calls sync2wrapper, which checks the network, runs sync2 through retrofitWrapper and turns a
 * NetError into a ShowSnack or ReauthRequired event. The boolean outcome is posted as
 * AttachmentsUploaded with the intent's task id. sync2 walks each prepared attachment, passes
 * non-file entries through convertFromFileToFile to downscale and rotate images in place, picks a
 * MIME type and sends the file to one of two endpoints, with compression settings read from the
 * Koin-injected SystemPropertyRepo.
 */
package com.lorrelix.checklist.manualTasks.attachments;

import android.app.IntentService;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.net.model.ExecutableTask;
import com.lorrelix.checklist.core.net.model.ExecutableTaskListResponse;
import com.lorrelix.checklist.data.SystemPropertyRepo;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.manualTasks.CreateTaskHelper;
import com.lorrelix.checklist.manualTasks.event.AttachmentsUploaded;
import com.lorrelix.checklist.net.NetError;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;
import com.lorrelix.checklist.tasks.TaskDb;
import com.lorrelix.checklist.util.NotificationUtil;
import com.lorrelix.checklist.util.PhotoUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class SendTaskAttachmentsService extends IntentService {

    /**
     * Callback run by retrofitWrapper; RetrofitError is unchecked, so it can escape run without
     * being declared and lands in the wrapper's catch.
     */
    public interface RetrofitWrapperInterface {
        void run() throws NetError;
    }

    /**
     * Notification id passed to startForeground; Android rejects zero, so it must stay positive.
     */
    private static final int SEND_ATTACHMENTS_SERVICE_ID = 6;

    private static final String ATTR_TASK_ID = "ATTR_TASK_ID";

    /**
     * Default bounding box in pixels for compressed images when the maxWidth and maxHeight
     * properties are unset; the long side is fitted to the width and the short side to the height.
     */
    public final static int TARGET_W = 800;
    public final static int TARGET_H = 600;

    /**
     * Set at the start of each onHandleIntent; sync2 reads the created task ids, prepared
     * attachments and attachment count from it.
     */
    CreateTaskHelper cth;
    /**
     * Resolved on the first getValue(), which happens in convertFromFileToFile.
     */
    private Lazy<SystemPropertyRepo> systemPropertyRepo = KoinJavaComponent.inject(SystemPropertyRepo.class);


    /**
     * onHandleIntent reads the id back, getting -1 if the extra is missing.
     */
    public static Intent getStartIntent(Context context, int taskId) {
        Intent intent = new Intent(context, SendTaskAttachmentsService.class);
        intent.putExtra(ATTR_TASK_ID, taskId);
        return intent;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Only checks that some network is active; sync2 makes the stricter
        // isConnectedOrConnecting check before each upload.
        return activeNetworkInfo != null;
    }


    public SendTaskAttachmentsService() {
        super("SendTaskAttachments");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationAndStartForeground();
    }


    /**
     * Called from onCreate and on every onStartCommand, so each start re-enters the foreground
     * with the same id; Android 14 and later require the data sync service type.
     */
    private void createNotificationAndStartForeground() {
        Notification notification = NotificationUtil.createNotificationForService(
                this,
                R.string.start_sync_service,
                "Synchronization",
                null
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(SEND_ATTACHMENTS_SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(SEND_ATTACHMENTS_SERVICE_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationAndStartForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time; the service stops itself once
     * its queue is empty.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Attachments will be uploaded here.

        int taskId = intent.getIntExtra(ATTR_TASK_ID, -1);
        cth = CreateTaskHelper.getInstance();

        // True also when there was nothing to send or when retrofitWrapper caught a RetrofitError
        // or NullPointerException; false after no network or a NetError.
        boolean result = sync2wrapper();

        EventBus.getDefault().post(new AttachmentsUploaded(result, taskId, false));

    }

    private boolean sync2wrapper() {

        if (!isNetworkAvailable()) {
            EventBus.getDefault().post(new ShowSnack(R.string.no_connection));
            return false;
        }
        try {
            retrofitWrapper(new RetrofitWrapperInterface() {
                @Override
                public void run() throws NetError {
                    sync2();
                }
            });
        }catch (NetError error) {
            // A reauth code posts ReauthRequired with no snack; no_connection and every other code
            // show a snack from getLocalizedMessage with a matching string resource.
            if ("no_connection".equals(error.code)) {
                EventBus.getDefault().post(new ShowSnack(error.getLocalizedMessage(SendTaskAttachmentsService.this, R.string.no_connection)));
            } else if ("reauth".equals(error.code)) {
                EventBus.getDefault().post(new ReauthRequired());
            } else {
                EventBus.getDefault().post(new ShowSnack(error.getLocalizedMessage(SendTaskAttachmentsService.this, R.string.message_common_server_error)));
            }
            return false;
       }
       return true;
    }

    /**
     * Uploads every prepared attachment, then reloads the created tasks; throws NetError when
     * connectivity drops mid-loop or an upload failed. With no created task ids it returns at once
     * and nothing is sent.
     */
    private void sync2() throws RetrofitError, NetError {
        if (cth.getCreatedTaskIds() == null || cth.getCreatedTaskIds().size() == 0) {
            return;
        }
        // Join the ids for the many-tasks endpoint: ids 5 and 9 give "5,9," and the trailing comma
        // is cut to "5,9".
        StringBuilder sb = new StringBuilder();
        for(Long id: cth.getCreatedTaskIds()) {
            sb.append(id);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        boolean uploadFailed = false;
        for(CreateTaskHelper.PreparedAttachment ms: cth.getUris()) {

            String fileName;
            Uri fileUri;


            // TYPE_FILE entries hold a plain filesystem path and are sent as is; every other type
            // holds a URI string and may be rewritten by convertFromFileToFile.
            if (ms.getType() == MTGalleryItemModel.TYPE_FILE) {
                fileName = ms.getUri();
                fileUri = Uri.fromFile(new File(fileName));

            } else {
                fileUri = Uri.parse(ms.getUri());
                fileName = convertFromFileToFile(fileUri, ms.isShouldBeDeleted());
            }

            // if convertFromFileToFile fails we still can try to send an original file
            if (fileName.isEmpty()) {
                fileName = fileUri.getPath();
            }


            File file = new File(fileName);
            // Missing paths, directories and files of 1000 bytes or less are logged and skipped.
            if (!file.exists() || !file.isFile() || file.length() <= 1000) {
                Log.e("UIS fileName", "no file " + ms.getUri().toString());
                continue;
            }

            String mime = getMimeType(fileUri);
            if (mime == null) {
                mime ="file/*";
            }
            // An MP4 is labelled audio/mp4 unless the item is TYPE_IMAGE.
            if (mime == "video/mp4") {
                mime = "audio/mp4";
            } else if (mime.equals("video/mp4")) {
                mime = "audio/mp4";
            }
            TypedFile typedFile = new TypedFile(mime, file);

            if (ms.getType() == MTGalleryItemModel.TYPE_IMAGE) {
                typedFile = new TypedFile("image/*", file);
            }

            // Rechecked per file: a loss mid-batch throws the no_connection NetError, which passes
            // through retrofitWrapper to sync2wrapper; files already sent stay sent.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            if (!isConnected) {
                throw NetError.errorNoConnection();
            }

            // One task id uses the per-task endpoint; several use the comma list. A RetrofitError
            // here is logged and the remaining files still upload. One that is not about reading
            // the answer (the server took the file) is thrown after the last file, which skips the
            // task refresh as a lost connection does.
            try {
                if (cth.getCreatedTaskIds().size() == 1) {
                    RetrofitNet.service.addAttachmentsByCreatingTaskSync(cth.getCreatedTaskIds().get(0), typedFile);
                } else {
                    RetrofitNet.service.addAttsToManyTasksByCreatingTaskSync(sb.toString(), typedFile);
                }
            } catch (RetrofitError error) {
                Log.e("e -> ", error.toString());
                if (error.getKind() != RetrofitError.Kind.CONVERSION) {
                    uploadFailed = true;
                }
            }

        }
        if (uploadFailed) {
            throw NetError.defaultError();
        }

        // For each created task, update its attachment count in TaskDb, then fetch its children 30
        // per page until a response reports the last page, and store them together.
        if (cth.getAttachesSize() > 0) {
            for (long id : cth.getCreatedTaskIds()) {
                TaskDb.getInstance().setManualTaskAttachmentsCount(id);
                ArrayList<ExecutableTask> tasks = new ArrayList<>();
                int page = 0;
                boolean isMore = true;
                while (isMore) {
                    ExecutableTaskListResponse r = RetrofitNet.service.getTaskChildrenSync(id, 30, page);
                    tasks.addAll(r.getTasks());
                    isMore = !r.getLast();
                    // The next page follows the server's page number: pages 0 and 1, with
                    // getLast() true on page 1, make two requests.
                    page = r.pageNumber + 1;
                }
                // An empty child list leaves the stored children untouched.
                if (!tasks.isEmpty()) {
                    TaskDb.getInstance().updateExecutableTask(tasks, id, true);
                }
            }
        }
    }

    /**
     * Content URIs ask the ContentResolver; others map the lowercased extension of the URI string
     * through MimeTypeMap, so "/x/report.PDF" gives "application/pdf". Null when the type is
     * unknown.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = this.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * @param wrapped a wrapped interface to be executed
     */
    private void retrofitWrapper(RetrofitWrapperInterface wrapped) throws NetError {
        try {
            wrapped.run();
        } catch (RetrofitError | NullPointerException e) {
        }
    }

    /**
     * Downscales, rotates and re-encodes an image as JPEG over its own path. Returns the source
     * path unchanged when compression is off or the file does not decode as a bitmap, and "" when
     * it cannot be opened or deleted or is gone afterwards; the caller then uses the URI path. The
     * flag picks the URI path directly or PhotoUtil.getRealPathFromURI.
     */
    private String convertFromFileToFile(Uri fileUri, boolean isAudioService) {
        String fileName = "";
        if(isAudioService)
            fileName = fileUri.getPath();
        else
            fileName = PhotoUtil.getRealPathFromURI(this, fileUri);

        File sourceFile;
        File destinationFile;
        sourceFile = new File(fileName);

        // A missing property counts as enabled; only an explicit false skips compression.
        Boolean compressionEnabled = systemPropertyRepo.getValue().getBooleanProperty("image.compression.enabled");
        if (compressionEnabled != null && !compressionEnabled) {
            return sourceFile.getPath();
        }

        // The output overwrites the source at the same path.
        String destionationFilePath = sourceFile.getAbsolutePath();


        FileInputStream in;

        try {
            in = new FileInputStream(sourceFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        try {
            BitmapFactory.Options bmpDecodeOpt = new BitmapFactory.Options();
            bmpDecodeOpt.inJustDecodeBounds = false;
            bmpDecodeOpt.inPreferredConfig = Bitmap.Config.RGB_565;
            bmpDecodeOpt.inDither = true;
            // Decode at half size per dimension with 16-bit pixels to save memory; outWidth and
            // outHeight then give the halved size.
            bmpDecodeOpt.inSampleSize = 2;
            Bitmap b = BitmapFactory.decodeStream(in, null, bmpDecodeOpt);
            if (b == null) {
                return sourceFile.getPath();
            }

            int maxLength = Math.max(bmpDecodeOpt.outWidth, bmpDecodeOpt.outHeight);
            int minLength = Math.min(bmpDecodeOpt.outWidth, bmpDecodeOpt.outHeight);
            Matrix m = new Matrix();

            Integer maxWidth = systemPropertyRepo.getValue().getIntegerProperty("image.compression.maxWidth");
            Integer maxHeight = systemPropertyRepo.getValue().getIntegerProperty("image.compression.maxHeight");
            Integer quality = systemPropertyRepo.getValue().getIntegerProperty("image.compression.quality");
            float maxW = maxWidth != null ? maxWidth : TARGET_W;
            float maxH = maxHeight != null ? maxHeight : TARGET_H;
            int myQuality = quality != null ? quality : 80;

            // The smaller ratio wins: a 4000x3000 photo decodes to 2000x1500, giving 800/2000 =
            // 0.4 and 600/1500 = 0.4, so 800x600; 2000x1000 gives 0.4 against 0.6, so 800x400.
            float widthScale = (float) maxW / maxLength;
            float heightScale = (float) maxH / minLength;
            float targetScale = widthScale < heightScale ? widthScale : heightScale;
            m.postScale(targetScale, targetScale);

            // EXIF must be read before the source is deleted below; the rotation is applied after
            // scaling so the written JPEG is upright without its orientation tag.
            ExifInterface exif = new ExifInterface(sourceFile.getAbsolutePath());

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
            }
            Bitmap scaledBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);

            // createBitmap can return b itself for an identity matrix, so b is recycled only when
            // a new bitmap was made.
            if (scaledBitmap != b) {
                b.recycle();  // release the mem occupied by b
            }
            // The source must be removed before writing to its path; if deletion fails, "" is
            // returned and nothing is written.
            if (!sourceFile.delete()) {
                return "";
            }
            FileOutputStream out = new FileOutputStream(destionationFilePath);
            try {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, myQuality, out);
                out.flush();
            } finally {
                out.close();
            }
            scaledBitmap.recycle();  // release the mem occupied by scaledBitmap

            destinationFile = new File(destionationFilePath);


        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError | IllegalStateException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A failure after deletion and before the write leaves no file, so "" is returned.
        File file = new File(destionationFilePath);
        if (!file.exists() || !file.canRead()) {
            return "";
        }

        return file.getPath();
    }


}
