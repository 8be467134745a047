/*
 * Abstract activity base that gates camera use behind the runtime permission and can request the
 * fingerprint permission. checkCameraPermission either runs the caller's callback at once or
 * starts a permission request. onRequestPermissionsResult reacts only to the camera request code:
 * on denial it records the status through PermissionUtils and shows a toast.
 */
package com.lorrelix.checklist.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorrelix.checklist.FragmentHost;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.base.BaseActivity;
import com.lorrelix.checklist.core.utils.PermissionUtils;
import com.lorrelix.checklist.util.localization.LocalizationUtil;
import com.lorrelix.toastcompat.ToastCompat;

import kotlin.jvm.functions.Function0;

@Deprecated
public abstract class APermisisonsActivity extends BaseActivity implements FragmentHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Request codes tie each result in onRequestPermissionsResult back to the request that made
     * it.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 12092;

    private final int FINGERPRINT_PERMISSION_REQUEST_CODE = 12093;

    /**
     * The callback runs immediately when the activity is finishing, on API levels below 23, or
     * when the permission is already granted. When a request is issued or the never-ask dialog is
     * shown, the callback is not stored and does not run here.
     */
    protected void checkCameraPermission(Function0<Void> callback) {
        if (isFinishing()) {
            callback.invoke();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                callback.invoke();
            } else {
                boolean mustPermisson = PermissionUtils.neverAskAgainSelected(
                        this, Manifest.permission.CAMERA
                );
                // After a permanent denial a system request would show no prompt, so the
                // PermissionUtils dialog with the camera-denied text is shown instead.
                if (mustPermisson) {
                    PermissionUtils.showNeverAskDialog(this, R.string.camera_denied_message_error);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            CAMERA_PERMISSION_REQUEST_CODE);
                }
            }
        } else {
            callback.invoke();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Camera denied: remember the status and tell the user.
            if ((grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                ToastCompat.makeText(this, LocalizationUtil.getLocalizedString(R.string.camera_denied_message_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    public APermisisonsActivity() {
    }

    /**
     * On API 23 and above, requests USE_FINGERPRINT without first checking for a grant; results
     * with this code get no handling beyond super.
     */
    protected void checkFingerPrintPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
            requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT},
                        FINGERPRINT_PERMISSION_REQUEST_CODE);
        }
    }

}
