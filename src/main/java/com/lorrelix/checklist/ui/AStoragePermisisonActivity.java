/*
 * Abstract activity base that asks for media or storage read permission each time it starts,
 * unless the fragment in R.id.nest is a SplashFragment or absent. The check looks only at the
 * first entry of permissions(). It either requests at once or shows a non-cancelable explanation
 * dialog after a delay, and onStop dismisses that dialog.
 */
package com.lorrelix.checklist.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorrelix.checklist.FragmentHost;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.splash.SplashFragment;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

@Deprecated
public abstract class AStoragePermisisonActivity extends APermisisonsActivity implements FragmentHost {

    public static final int REQUEST_CODE = 2;
    /**
     * Shared by startCheckStoragePermission, the delayed show and onStop; null means no pending
     * dialog.
     */
    AlertDialog storagePermissionDialog;

    @Override
    protected void onStart() {
        super.onStart();
        Fragment fr = getSupportFragmentManager().findFragmentById(R.id.nest);
        if (fr != null) {
            if (!(fr instanceof  SplashFragment)) {
                requestPermissions();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling the field also cancels a pending delayed show, because the posted runnable skips
        // a null dialog.
        if (storagePermissionDialog != null) {
            storagePermissionDialog.dismiss();
            storagePermissionDialog = null;
        }
    }

    public void requestPermissions() {
        startCheckStoragePermission();
    }


    private void startCheckStoragePermission() {
        String permission = permissions()[0];
        int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so those cases get the explanation dialog first. After one plain
        // denial, the system prompt comes straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, permissions(), REQUEST_CODE);
        } else {
            storagePermissionDialog = new AlertDialog.Builder(this)
                    .setMessage(LocalizationUtil.getLocalizedString(R.string.storage_permission_text))
                    .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.ok), (dialog, which) -> ActivityCompat.requestPermissions(AStoragePermisisonActivity.this, permissions(), REQUEST_CODE))
                    .setCancelable(false)
                    .create();
            // Shown 1.5 seconds later on this thread's looper, and only if the activity is not
            // finishing and the dialog is not already visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (storagePermissionDialog != null) {
                            if (!storagePermissionDialog.isShowing()) {
                                storagePermissionDialog.show();
                            }
                        }
                    }
                }
            }, 1500);
        }
    }

    /**
     * API 33 and above asks for images and video; older versions ask for write access to external
     * storage. Index 0 is therefore READ_MEDIA_IMAGES or WRITE_EXTERNAL_STORAGE.
     */
    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
            return permissions;
        }
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return permissions;
    }
}
