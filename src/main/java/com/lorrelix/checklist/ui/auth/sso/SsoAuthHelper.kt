package com.lorrelix.checklist.ui.auth.sso

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.lorrelix.checklist.core.model.network.auth.AuthSsoConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import java.security.SecureRandom

object SsoAuthHelper {

    fun getSsoAuthIntent(context: Context, config: AuthSsoConfiguration): Intent {
        val conf =
            AuthorizationServiceConfiguration(Uri.parse(config.authorizationEndpoint), Uri.parse(""))
        val authRequest = AuthorizationRequest.Builder(
            // authorization service configuration
            conf,
            // client id, which is already registered with the authorization service
            config.clientId,
            // response type - code
            "code",
            // redirect URI,
            // to which the auth response is sent
            Uri.parse(config.redirectURI)
        )
            // no PKCE code verifier
            .setCodeVerifier(null)
            // set the scope which is being requested
            .setScope(config.scope)
            .setState(newState())
            .setPrompt(AuthorizationRequest.Prompt.LOGIN)
            // build the authorization request
            .build()
        val authService = AuthorizationService(context)

        return try {
            authService.getAuthorizationRequestIntent(authRequest)
        } finally {
            authService.dispose()
        }
    }

    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
