/*
 * Builds an AppAuth intent that starts an OAuth authorization-code request against the Microsoft
 * identity platform's organizations endpoints. getAzureAuthIntent sets up the authorize and token
 * endpoints, then builds a request with the client id, scopes and callback URI. It asks a
 * short-lived AuthorizationService for the launch intent and disposes of the service before
 * returning.
 */
package com.lorrelix.checklist.ui.auth.azure

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

object AzureAuthHelper {

    private const val AUTHORIZE_URL = "https://login.microsoftonline.com/organizations/oauth2/v2.0/authorize"
    private const val TOKEN_URL = "https://login.microsoftonline.com/organizations/oauth2/v2.0/token"
    private const val CLIENT_ID = "YOUR_AZURE_CLIENT_ID"
    private const val SCOPE = "openid offline_access mail.read"

    private const val PROMPT = "login"
    /**
     * This is public because the callback URI must match the redirect that brings the
     * authorization response back to the app.
     */
    const val CALLBACK_URL = "mdauth://azure/auth"

    fun getAzureAuthIntent(context: Context, isNewUser: Boolean): Intent {
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(AUTHORIZE_URL),
            Uri.parse(TOKEN_URL)
        )

        val request = AuthorizationRequest.Builder(serviceConfig, CLIENT_ID, ResponseTypeValues.CODE, Uri.parse(CALLBACK_URL))
            .setCodeVerifier(null)
            .setScope(SCOPE)
            .setPrompt(if (isNewUser) PROMPT else null)
            .build()

        val authorizationService = AuthorizationService(context)
        return try {
            authorizationService.getAuthorizationRequestIntent(request)
        } finally {
            authorizationService.dispose()
        }
    }

}
