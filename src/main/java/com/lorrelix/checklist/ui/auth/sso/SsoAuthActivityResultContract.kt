/*
 * Launches an AppAuth sign-in via SsoAuthHelper from an SSO configuration and hands back just the
 * authorization code.
 */
package com.lorrelix.checklist.ui.auth.sso

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lorrelix.checklist.core.model.network.auth.AuthSsoConfiguration
import net.openid.appauth.AuthorizationResponse

class SsoAuthActivityResultContract : ActivityResultContract<AuthSsoConfiguration, String?>() {
    override fun createIntent(context: Context, input: AuthSsoConfiguration): Intent {
        return SsoAuthHelper.getSsoAuthIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Yields null when no intent returns or it carries no authorization response; resultCode
        // is not consulted.
        return intent
            ?.run { AuthorizationResponse.fromIntent(intent) }
            ?.run { authorizationCode }
    }
}
