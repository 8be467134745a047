/*
 * Runs as a foreground service that turns image requests into resized JPEG files and Photo rows
 * for a checklist. onStartCommand turns each intent into QueueItem entries. One second later, on
 * the main thread, planTask hands the head of the queue to a DecodeTask. The task does the file
 * work on a background thread, and its onPostExecute calls planTask again, so items are converted
 * one at a time in arrival order. Once the queue is empty and no task runs, a sticky
 * PhotoConvertedAdd is posted and the service stops itself. Failures are reported as
 * PhotoNotConverted or ShowSnack events instead of being thrown.
 */
package com.lorrelix.checklist.util;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.Photo;
import com.lorrelix.checklist.core.utils.Analytics;
import com.lorrelix.checklist.core.utils.FileUtils;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.PhotoRepo;
import com.lorrelix.checklist.data.SystemPropertyRepo;
import com.lorrelix.checklist.event.PhotoConvertedAdd;
import com.lorrelix.checklist.event.PhotoNotConverted;
import com.lorrelix.checklist.event.ShowSnack;

import de.greenrobot.event.EventBus;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhotoService extends Service {

    /**
     * Intent extra keys read by onStartCommand. EXTRA_CHECKLIST_ID is required for both methods,
     * EXTRA_IMAGES_ARRAY for pictures and EXTRA_UUID for photos.
     */
    public static final String EXTRA_IMAGES_ARRAY = "images_array";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_UUID = "source";
    public static final String EXTRA_CHECKLIST_ID = "checklistServerId";
    public static final String EXTRA_QUESTION_ID = "questionServerId";
    public static final String EXTRA_METHOD = "method";
    public static final String FROM_CAMERA = "fromCamera";

    /**
     * Values of EXTRA_METHOD. A missing extra reads as -1, matches neither case, enqueues nothing
     * and only leads to planTask.
     */
    public static final int EXTRA_METHOD_PHOTO = 1;
    public static final int EXTRA_METHOD_PICTURE = 2;

    /**
     * Notification id passed to startForeground, which must not be 0.
     */
    private static final int PHOTO_SERVICE_ID = 12;

    /**
     * Fallback long-edge and short-edge bounds used by convertFromFileToFile when the
     * image.compression.maxWidth or maxHeight property is absent.
     */
    public static final int TARGET_W = 800;
    public static final int TARGET_H = 600;

    /**
     * Pending work in FIFO order. Items are appended in onStartCommand and removed from index 0 in
     * planTask's runnable, both on the main thread, so the background task only ever sees the
     * single item it was given.
     */
    ArrayList<QueueItem> queue = new ArrayList<>();
    /**
     * The DecodeTask currently or last run. planTask starts a new one only when this is null or
     * FINISHED.
     */
    private DecodeTask task;
    /**
     * Created in onCreate, so its runnables run on the main thread's looper.
     */
    private Handler handler;
    /**
     * Resolved through Koin on the first getValue call, which happens inside DecodeTask on the
     * background thread.
     */
    private Lazy<SystemPropertyRepo> systemPropertyRepo = KoinJavaComponent.inject(SystemPropertyRepo.class);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private IBinder binder = new PhotoServiceBinder();

    /**
     * Local binding: clients in the same process reach this service object through getService.
     */
    public class PhotoServiceBinder extends Binder {
        public PhotoService getService() {
            return PhotoService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground as soon as the service exists. onStartCommand repeats the call for every
        // intent with the same id, which updates the same notification.
        createNotificationAndStartForeground();
        handler = new Handler();
    }

    private void createNotificationAndStartForeground() {
        Notification notification = NotificationUtil.createNotificationForService(this, R.string.start_sync_service,
                "Synchronization", null);
        // API 34 and later need a foreground service type, so data sync is declared there; older
        // releases use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(PHOTO_SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(PHOTO_SERVICE_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationAndStartForeground();
        // Dispatch on EXTRA_METHOD. An unknown value enqueues nothing but still reaches planTask
        // below.
        int method = intent.getIntExtra(EXTRA_METHOD, -1);
        switch (method) {
            case EXTRA_METHOD_PICTURE:
                if (intent.hasExtra(EXTRA_CHECKLIST_ID)
                        && intent.hasExtra(EXTRA_IMAGES_ARRAY)) {
                    String[] urlArray = intent.getStringArrayExtra(EXTRA_IMAGES_ARRAY);

                    // Each path becomes its own file Uri queue item, logged to analytics with its
                    // size. All items from one intent share its checklist id, question id and
                    // camera flag.
                    for (String url : urlArray) {
                        File imageFile = new File(url);
                        Uri uri = Uri.fromFile(imageFile);

                        HashMap<Analytics.Attribute, String> attributes = new HashMap<>();
                        attributes.put(Analytics.Attribute.type, "photo");
                        attributes.put(Analytics.Attribute.weight, FileUtils.convertBytesToMb(imageFile.length()));
                        Analytics.log(Analytics.Event.inspectionInProgress_addAttachments_adding, attributes);

                        // A missing question id is stored as -1.
                        queue.add(new QueueItem(intent.getLongExtra(EXTRA_CHECKLIST_ID, -1), intent.getLongExtra(EXTRA_QUESTION_ID, -1), uri, intent.getBooleanExtra(FROM_CAMERA, false)));
                    }
                }

                break;
            case EXTRA_METHOD_PHOTO:
                if (intent.hasExtra(EXTRA_CHECKLIST_ID)
                        && intent.hasExtra(EXTRA_UUID)) {
                    queue.add(new QueueItem(intent.getLongExtra(EXTRA_CHECKLIST_ID, -1), intent.getLongExtra(EXTRA_QUESTION_ID, -1), intent.getStringExtra(EXTRA_UUID)));
                }
                break;
            default:
                break;
        }

        // Every start schedules a check. If a task is already running, the check does nothing and
        // that task's onPostExecute keeps the chain going.
        planTask();
        // If the process is killed, the system restarts the service and redelivers the intent, so
        // its items are queued again.
        return START_REDELIVER_INTENT;
    }

    private void planTask() {

        // Runs after 1000 ms on the main thread. At most one DecodeTask exists at a time, because
        // a new one starts only when the previous one is null or finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
                    if (queue.size() > 0) {
                        QueueItem item = queue.get(0);
                        queue.remove(0);
                        task = new DecodeTask();
                        task.execute(item);
                    } else {
                        // Posted as sticky, so a subscriber that registers later still receives
                        // the completion; the service then stops.
                        EventBus.getDefault().postSticky(new PhotoConvertedAdd());
                        stopSelf();
                    }
                }
            }
        }, 1000);

    }

    /**
     * Returns a rotated copy made through a rotation matrix with filtering on. At 90 or 270
     * degrees width and height swap, so 800x600 becomes 600x800.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * One unit of work. PHOTO items arrive with a uuid that names an already written raw file;
     * PICTURE items arrive with a file Uri, and convertPicture fills in their uuid.
     */
    public static class QueueItem {
        int method;
        long checklistId;
        long questionId;
        String uuid;
        Uri uri;
        boolean fromCamera;

        public QueueItem(long checklistId, long questionId, String uuid) {
            method = EXTRA_METHOD_PHOTO;
            this.checklistId = checklistId;
            this.questionId = questionId;
            this.uuid = uuid;
        }

        public QueueItem(long checklistId, long questionId, Uri uri, boolean fromCamera) {
            method = EXTRA_METHOD_PICTURE;
            this.checklistId = checklistId;
            this.questionId = questionId;
            this.uri = uri;
            this.fromCamera = fromCamera;
        }

        @Override
        public String toString() {
            return "[c=" + checklistId + ", q=" + questionId + ", uuid=" + uuid + "]";
        }
    }

    /**
     * Converts one QueueItem off the main thread. An item whose method matches neither constant
     * does nothing.
     */
    public class DecodeTask extends AsyncTask<QueueItem, Void, Void> {
        @Override
        protected Void doInBackground(QueueItem... params) {
            QueueItem item = params[0];

            switch (item.method) {
                case EXTRA_METHOD_PHOTO:
                    convertPhoto(item);
                    break;
                case EXTRA_METHOD_PICTURE:
                    convertPicture(item);
                    break;
            }

            return null;
        }

        /**
         * Copies the picture into the checklist's raw file, then either renames it to the final
         * name or compresses it into that name.
         */
        private void convertPicture(QueueItem item) {
            Checklist checklist = ChecklistRepo.INSTANCE.getChecklist(item.checklistId);
            if (checklist == null) {
                EventBus.getDefault().post(new ShowSnack(R.string.photo_error));
                return;
            }
            // The uuid is the last path segment up to its first dot, so /sdcard/DCIM/IMG_01.jpg
            // gives IMG_01. A segment without a dot is used whole.
            item.uuid = item.uri.getPath().split("/")[item.uri.getPath().split("/").length - 1].split("\\.")[0];
            File rawFile = PhotoUtil.getRawImageFile(getApplicationContext(), checklist.getId(), item.uuid);

            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = getApplicationContext().getContentResolver().openInputStream(item.uri);

                if (rawFile != null) {
                    out = new FileOutputStream(rawFile);
                }

                // Copied in 1 KB chunks until read returns -1.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();

                // A missing or zero-length copy counts as a failed conversion.
                if (!rawFile.exists() || rawFile.length() == 0) {
                    EventBus.getDefault().post(new PhotoNotConverted());
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new PhotoNotConverted());
                return;
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }

            File imageFile = PhotoUtil.getImageFile(getApplicationContext(), checklist.getId(), item.uuid);
            // Only an explicit false turns compression off; an unset property (null) still
            // compresses.
            Boolean compressionEnabled = systemPropertyRepo.getValue().getBooleanProperty("image.compression.enabled");
            if (compressionEnabled != null && !compressionEnabled) {
                // Without compression the raw copy simply becomes the final file. Insert results
                // are dropped by the empty subscriber.
                rawFile.renameTo(imageFile);
                PhotoRepo.INSTANCE.insert(new Photo(item.checklistId, item.questionId, System.currentTimeMillis(), item.uuid, false, null, "image/*", false, item.fromCamera))
                        .subscribe(() -> {
                        }, throwable -> {
                        });
            } else {
                // The raw copy is deleted after conversion whether or not it succeeded;
                // convertFromFileToFile posts its own failure events.
                convertFromFileToFile(item, item.checklistId, rawFile, imageFile.getAbsolutePath());
                rawFile.delete();
            }
        }

        /**
         * Handles a camera capture whose raw file already sits at the uuid's raw path, using the
         * same compression switch as convertPicture.
         */
        private void convertPhoto(QueueItem item) {
            Checklist checklist = ChecklistRepo.INSTANCE.getChecklist(item.checklistId);
            if (checklist == null) {
                EventBus.getDefault().post(new ShowSnack(R.string.photo_error));
                return;
            }
            File rawFile = PhotoUtil.getRawImageFile(getApplicationContext(), checklist.getId(), item.uuid);

            HashMap<Analytics.Attribute, String> attributes = new HashMap<>();
            attributes.put(Analytics.Attribute.type, "photo");
            // File.length gives 0 for a missing file, so the logged weight is then zero.
            attributes.put(Analytics.Attribute.weight, FileUtils.convertBytesToMb(rawFile.length()));
            Analytics.log(Analytics.Event.inspectionInProgress_addAttachments_adding, attributes);

            String rawFileUri = rawFile.getAbsolutePath();
            // The substring below needs at least four characters.
            if (TextUtils.isEmpty(rawFileUri) || rawFileUri.length() < 4) {
                EventBus.getDefault().post(new ShowSnack(R.string.photo_error));
                return;
            }

            // Target path is the raw path without its 4-character "_big" tail
            File imageFile = new File(rawFileUri.substring(0, rawFileUri.length() - 4));
            Boolean compressionEnabled = systemPropertyRepo.getValue().getBooleanProperty("image.compression.enabled");
            if (compressionEnabled != null && !compressionEnabled) {
                rawFile.renameTo(imageFile);
                PhotoRepo.INSTANCE.insert(new Photo(item.checklistId, item.questionId, System.currentTimeMillis(), item.uuid, false, null, "image/*", false, item.fromCamera))
                        .subscribe(() -> {
                        }, throwable -> {
                        });
            } else {
                convertFromFileToFile(item, item.checklistId, rawFile, imageFile.getAbsolutePath());
                try {
                    // Only a readable converted image lets the raw file go.
                    if (imageFile.exists() && imageFile.canRead()) {
                        rawFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Decodes source at half resolution, scales it to fit the configured bounds and applies
         * EXIF rotation. It then writes a JPEG to target and inserts the Photo row only if target
         * is readable afterwards.
         */
        private void convertFromFileToFile(QueueItem item, long checklistId, File source, String target) {
            FileInputStream in;

            try {
                in = new FileInputStream(source);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new PhotoNotConverted());
                return;
            }

            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = false;
                o.inPreferredConfig = Bitmap.Config.RGB_565;
                o.inDither = true;

                // inSampleSize 2 halves each dimension and RGB_565 uses 2 bytes per pixel. A
                // 4000x3000 image therefore decodes to 2000x1500 at about 6 MB instead of 48 MB.
                o.inSampleSize = 2;
                Bitmap bitmap;
                bitmap = BitmapFactory.decodeStream(in, null, o);

                // An undecodable source ends here with a failure event and no Photo row.
                if (bitmap == null) {
                    EventBus.getDefault().post(new PhotoNotConverted());
                    return;
                }

                // After decoding, outWidth and outHeight hold the sampled size. Taking the long
                // and short edge makes the bound independent of orientation.
                int w = Math.max(o.outWidth, o.outHeight);
                int h = Math.min(o.outWidth, o.outHeight);
                float targetW, targetH;
                int quality;

                Matrix matrix = new Matrix();

                Integer targetWInt = systemPropertyRepo.getValue().getIntegerProperty("image.compression.maxWidth");
                Integer targetHInt = systemPropertyRepo.getValue().getIntegerProperty("image.compression.maxHeight");
                Integer qualityInt = systemPropertyRepo.getValue().getIntegerProperty("image.compression.quality");
                targetW = targetWInt != null ? targetWInt : PhotoService.TARGET_W;
                targetH = targetHInt != null ? targetHInt : PhotoService.TARGET_H;
                quality = qualityInt != null ? qualityInt : 80;

                // Float division. 2000x1500 with 800x600 bounds gives min(0.4, 0.4) = 0.4, so
                // 800x600, and a 1500x2000 portrait also scales by 0.4 to 600x800. The factor is
                // not capped at 1, so a 320x240 decode grows to 800x600.
                float scale = Math.min(targetW / w, targetH / h);
                matrix.postScale(scale, scale);

                // Orientation comes from the source file's EXIF data and is applied after scaling.
                // Only the three plain rotations are handled; mirrored or undefined values leave
                // the matrix as scale only.
                ExifInterface ei = new ExifInterface(source.getAbsolutePath());
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                }


                // A single createBitmap call both scales and rotates, with filtering on.
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // createBitmap can return the same object for an identity matrix, so the source is
                // recycled only when a new bitmap was made.
                if (scaledBitmap != bitmap) {
                    bitmap.recycle();
                }
                FileOutputStream out = new FileOutputStream(target);
                try {
                    // Always written as JPEG at the configured quality, 80 by default, whatever
                    // the source format.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    out.flush();
                } finally {
                    out.close();
                }

                scaledBitmap.recycle();
                File file = new File(target);
            } catch (IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new PhotoNotConverted());
            } catch (OutOfMemoryError | IllegalStateException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new PhotoNotConverted());
            } finally {
                // The source stream is closed on every path through the try.
                closeQuietly(in);
            }

            File file = new File(target);
            // The row is written only when target exists and is readable.
            if (!file.exists() || !file.canRead()) {
                EventBus.getDefault().post(new PhotoNotConverted());
                return;
            }

            // Insert failures here are logged and reported as PhotoNotConverted.
            PhotoRepo.INSTANCE.insert(new Photo(checklistId, item.questionId, System.currentTimeMillis(), item.uuid, false, null, "image/*", false, item.fromCamera))
                    .subscribe(() -> {
                    }, throwable -> {
                        throwable.printStackTrace();
                        EventBus.getDefault().post(new PhotoNotConverted());
                    });
        }

        /**
         * Null-tolerant close that logs instead of throwing, for use in finally blocks.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground and schedules the next item, which
            // keeps processing sequential.
            planTask();
        }
    }
}
