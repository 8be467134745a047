/*
 * Refreshes account-related data from a remote API into local storage and app settings. syncModule
 * starts five independent fetches, and each one calls one API endpoint and writes the result to a
 * DAO, a repository or AppSettings. A failure in one fetch is logged by the shared handler and
 * does not cancel the others. The fetches run in no fixed order, so none may rely on another
 * having finished. Only the account and analytics fetches also write to appSettings.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.AccountRoleDao
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.AccountRole
import com.lorrelix.checklist.core.model.AnalyticsSegments
import com.lorrelix.checklist.core.model.DiskUrls
import com.lorrelix.checklist.core.model.Right
import com.lorrelix.checklist.core.model.TypeUrl
import com.lorrelix.checklist.core.net.model.GeoCheck
import com.lorrelix.checklist.core.net.model.toAccount
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.data.RightRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.AccountInfoSyncControllerApi
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model.BaseUrl
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model.MobileIframes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class AccountInfoSyncController(
    private val applicationContext: Application,
    private val api: AccountInfoSyncControllerApi,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val rightRepo: RightRepo,
    private val accountDao: AccountDao,
    private val accountRoleDao: AccountRoleDao,
    private val appSettings: AppSettings,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val analyticsSegmentsDao: AnalyticsSegmentsDao,
    private val diskUrlsDao: DiskUrlsDao
) : SyncController<Any> {

    override var isSyncRunning = false

    /**
     * The arg is ignored. The call returns only after all five child coroutines complete, because
     * supervisorScope waits for its children.
     */
    override suspend fun syncModule(arg: Any?) {
        // The handler only logs. It takes effect because a launch child of a supervisorScope
        // handles its own uncaught exception instead of passing it to the parent.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Log.e(TAG, "account info sync exception -> ${throwable.message}",throwable) }
        supervisorScope {
            launch(exceptionHandler) { fetchAccount() }
            launch(exceptionHandler) { fetchSystemProperties() }
            launch(exceptionHandler) { fetchTenantProperties() }
            launch(exceptionHandler) { fetchUserRights() }
            launch(exceptionHandler) { fetchAnalyticsParameters() }
        }
    }

    /**
     * The account row is replaced as a whole, while roles are upserted as one row per role string,
     * each with id 0 and the account's id. Null roles give an empty list.
     */
    private suspend fun fetchAccount() {
        val user = api.getAccount()

        accountDao.clearAndInsert(user.toAccount(appSettings.isAuthorized()))
        accountRoleDao.updateOrInsert(
            ArrayList<AccountRole>(user.roles?.size ?: 0).also { list ->
                user.roles?.forEach {
                    list.add(AccountRole(
                        0,
                        accountId = user.id,
                        role = it
                    ))
                }
            }
        )

        // Roles and permissions are each stored as one pipe-joined string, so roles ["a","b"]
        // become "a|b" and null roles become an empty string. A missing businessDir sets both geo
        // checks to GeoCheck.IGNORE.
        appSettings.run {
            roles = TextUtils.join("|", user.roles.orEmpty())
            permissions = TextUtils.join("|", user.permissions)
            setAuthType(user.authType)
            startGeoCheck = user.businessDir?.geoCheckStart ?: GeoCheck.IGNORE
            finishGeoCheck = user.businessDir?.geoCheckFinish ?: GeoCheck.IGNORE
        }
    }

    private suspend fun fetchSystemProperties() {
        val response = api.getSystemProperties()
        systemPropertyRepo.insertAll(response)
    }

    private suspend fun fetchTenantProperties() {
        val response = api.getTenantProperties()
        tenantPropertyRepo.insertAll(response)
    }

    private suspend fun fetchUserRights() {
        val response = api.getUserRights()
        rightRepo.insertAll(Right.mapToRight(response))
    }

    private suspend fun fetchAnalyticsParameters() {
        // The language code is the locale string up to its first underscore, so "en_US" gives
        // "en". A locale string without an underscore is used whole.
        val localePreference = applicationContext.resources.configuration.locale.toString()
        val languageCode = localePreference.split("_").first()
        val settings = api.getStorylyParameters(languageCode)

        val iframes = settings.mobileIframes

        val disk = settings.disk
        val mobileReport = settings.mobileReportsList
        // A URL row is written only when its section and baseUrl are both non-null. Otherwise the
        // stored row for that type is left unchanged.
        if (disk?.baseUrl != null) diskUrlsDao.insertDiskUrl(disk.toDiskUrls(TypeUrl.DISK))
        if (mobileReport?.baseUrl != null) diskUrlsDao.insertDiskUrl(mobileReport.toDiskUrls(TypeUrl.REPORTS))

        // Each flag becomes true only if its exact event name is in the list. When the list is
        // null, both flags keep their previous values.
        settings.amplitudeEvents?.run {
            appSettings.checklistAnswerClick = contains("checklist.answer.click")
            appSettings.checklistAnswerSave = contains("checklist.answer.save")
        }

        // A null iframe list inserts an empty list.
        analyticsSegmentsDao.insertSegments(iframes?.map {
            it.toAnalyticsSegments()
        } ?: listOf())
    }

    /**
     * The segment id is the order number, so two iframes with the same order number map to the
     * same id.
     */
    private fun MobileIframes.toAnalyticsSegments() = AnalyticsSegments(
        id = orderNumber,
        link = link,
        orderNumber = orderNumber
    )

    // The table's key is the id as given (not generated): one id per type keeps both rows.
    private fun BaseUrl.toDiskUrls(typeUrl: TypeUrl) = DiskUrls(
        id = typeUrl.ordinal.toLong(),
        baseUrl = baseUrl,
        typeUrl = typeUrl.name
    )

    companion object {
        private const val TAG = "AccountInfoSyncControll"
    }
}
