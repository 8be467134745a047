/*
 * Wraps the SSO configuration under the JSON key "oidc"; null when absent.
 */
package com.lorrelix.checklist.core.model.network.auth

import com.google.gson.annotations.SerializedName

data class OpenIdConnect(
        @SerializedName("oidc")
        val oidc: AuthSsoConfiguration? = null
)
