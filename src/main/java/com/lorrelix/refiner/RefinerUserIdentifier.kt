/*
 * Identifies the signed-in account to Refiner in a single call, passing an id, a map of traits and
 * the default locale. The id and the traits each read the account separately from AccountDao, and
 * both need the tenant from AppSettings. identify wraps the whole path, so any failure is logged
 * and not passed on to the caller.
 */
package com.lorrelix.refiner

import android.util.Log

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.AccountWithRoles

import io.refiner.Refiner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RefinerUserIdentifier(
    private val accountDao: AccountDao,
    private val appSettings: AppSettings
) {

    suspend fun identify() {
        try {
            identifyUnsafe()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Refiner", e.toString())
        }
    }

    /**
     * Any throw from the helpers below, such as a missing account or tenant, skips identifyUser
     * entirely.
     */
    private suspend fun identifyUnsafe() {
        val id = getUserId()
        val traits = getUserTraits()
        val lang = getCurrAppLanguage()
        Refiner.identifyUser(id, traits, lang)
    }

    // User id is "<accountId>_<tenant>"
    private suspend fun getUserId(): String {
        // For example, account id 42 with tenant "acme" yields "42_acme".
        val account = accountDao.getCurrentAccount() ?: throw IllegalStateException("user not authorized")
        val tenant = appSettings.tenant ?: throw IllegalStateException("user not authorized")
        return "${account.id}_$tenant"
    }

    private fun getCurrAppLanguage(): String = Locale.getDefault().toString()

    private suspend fun getUserTraits(): LinkedHashMap<String, Any> {
        val account = accountDao.getAccountWithRoles() ?: throw IllegalStateException("user not authorized")
        // The !! on tenant and lang throw when those values are null, and identify catches that. A
        // null email or position becomes an empty string instead.
        val result = linkedMapOf<String, Any>(
            "platform" to "android",
            "name" to account.account.name,
            "email" to (account.account.email ?: ""),
            "tenant" to appSettings.tenant!!,
            "lang" to account.account.lang!!,
            "langSystem" to getCurrAppLanguage(),
            "level" to account.account.level.text,
            "position" to (account.account.position ?: ""),
            "admin" to account.isAdmin(),
            "shopDir" to hasShopDirRole(account),
        )
        // created_at is added only when the account has a creation timestamp. Otherwise the key is
        // left out of the map.
        createAtIsoDateOrNull(account.account)?.let { createdAt ->
            result["created_at"] = createdAt
        }
        return result
    }

    /**
     * Treats the timestamp as epoch milliseconds and formats it in UTC to the minute, so 0 becomes
     * "1970-01-01T00:00Z".
     */
    private fun createAtIsoDateOrNull(account: Account): String? {
        return account.createdAtTimestamp?.let { timestamp ->
            val formatter = SimpleDateFormat(ISO_DATE_FORMAT).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            formatter.format(Date(timestamp))
        }
    }

    /**
     * True when any of the account's role entries equals "ROLE_SHOPDIR" exactly.
     */
    private fun hasShopDirRole(account: AccountWithRoles): Boolean =
        account.roles.map { it.role }.contains("ROLE_SHOPDIR")

    companion object {
        private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm'Z'"
    }
}
