/*
 * Decides whether the running app counts as a debug build. A version name containing ".rc" counts
 * at once; otherwise each signing certificate's subject is compared with the standard Android
 * debug-keystore subject. A missing package or an unparsable certificate leaves the answer false.
 */
package com.lorrelix.checklist.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class DebugUtil {
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");
    
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        
        try {
            // GET_SIGNATURES is what fills pinfo.signatures for the loop below.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if(pinfo.versionName.contains(".rc")){
                debuggable = true;
            }
            else {
                Signature signatures[] = pinfo.signatures;
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                
                for (Signature signature : signatures) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                    // Each pass overwrites the flag, so breaking on the first match is what keeps
                    // a true result.
                    debuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
                    if (debuggable)
                        break;
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            //debuggable variable will remain false
        }
        catch (CertificateException e) {
            //debuggable variable will remain false
        }
        return debuggable;
    }
}
