/*
 * Holds the four settings of an OpenID Connect authorization request, each read by Gson from its
 * matching JSON key.
 */
package com.lorrelix.checklist.core.model.network.auth

import com.google.gson.annotations.SerializedName

data class AuthSsoConfiguration(
    @SerializedName("authorizationEndpoint") val authorizationEndpoint: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("redirectURI") val redirectURI: String,
    @SerializedName("scope") val scope: String
)
