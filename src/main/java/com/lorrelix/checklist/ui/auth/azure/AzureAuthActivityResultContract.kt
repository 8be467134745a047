/*
 * Adapts the Azure sign-in flow to the Activity Result API. The Boolean input becomes the helper's
 * new-user flag, and the result is the authorization code taken from the returned intent.
 */
package com.lorrelix.checklist.ui.auth.azure

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.openid.appauth.AuthorizationResponse

class AzureAuthActivityResultContract : ActivityResultContract<Boolean, String?>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        return AzureAuthHelper.getAzureAuthIntent(context, input)
    }

    /**
     * The result code is ignored. A null intent, or one with no parsable authorization response,
     * yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return intent?.let {
            AuthorizationResponse.fromIntent(it)?.authorizationCode
        }
    }

}
