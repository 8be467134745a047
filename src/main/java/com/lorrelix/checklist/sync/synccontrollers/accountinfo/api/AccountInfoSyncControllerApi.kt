/*
 * Retrofit interface for GET endpoints returning the current user, language-specific settings,
 * system and tenant property lists, and a permission map. Every call suspends, so it must run in a
 * coroutine. The paths begin with a slash, so they resolve against the host of the Retrofit base
 * URL.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo.api

import com.lorrelix.checklist.core.model.SystemProperty
import com.lorrelix.checklist.core.net.model.User
import com.lorrelix.checklist.core.tenantproperty.TenantProperty
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model.StorylySettingsResponse
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountInfoSyncControllerApi {

    @GET("/api/xauth/account")
    suspend fun getAccount(): User

    @GET("/api/xauth/account/context")
    suspend fun getStorylyParameters(
        @Query("lang") lang: String,
    ): StorylySettingsResponse

    @GET("/api/admin/systemProperties")
    suspend fun getSystemProperties(): List<SystemProperty>

    @GET("/api/xauth/tenant/properties")
    suspend fun getTenantProperties(): List<TenantProperty>

    /**
     * Returns a map from String keys to Boolean values, and the trailing slash is part of the
     * requested path.
     */
    @GET("/api/tasks-manual/user/permissions/")
    suspend fun getUserRights(): HashMap<String, Boolean>
}
