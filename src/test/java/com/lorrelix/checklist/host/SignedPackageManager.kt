package com.lorrelix.checklist.host

import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * The host's part: Android hands an installed app the certificate it was signed with
 * (`DebugUtil.isDebuggable` reads it in `WrsApp.onCreate`); Robolectric's package manager has none.
 * This one answers with a release certificate (CN=Checklist, test resource app-certificate.der).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo =
        super.getPackageInfo(packageName, flags)!!.apply {
            if (signatures == null) {
                signatures = arrayOf(Signature(SignedPackageManager::class.java.getResourceAsStream("/app-certificate.der")!!.readBytes()))
            }
        }
}
