/*
 * Maps external URLs to local cache filenames through the cacheDao of a WrsDB that is fetched from
 * Koin's root scope. Bulk inserts are wrapped in an RxJava Completable, so they run only when
 * subscribed. Single adds and lookups run at once on the caller's thread.
 */
package com.lorrelix.checklist.data

import android.database.SQLException
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Cache
import io.reactivex.Completable
import org.koin.core.component.KoinComponent

object CacheRepo : KoinComponent {

    /**
     * The getter asks Koin's root scope again on every access rather than holding on to one
     * instance.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val db: WrsDB
        get() = getKoin().scopeRegistry.rootScope.get<WrsDB>(WrsDB::class)

    fun insertAll(cacheItems: List<Cache>?): Completable {
        // A null list completes at once without touching the database.
        cacheItems ?: return Completable.complete()
        return Completable.create {
            try {
                db.cacheDao.insertAll(cacheItems)
                it.onComplete()
            } catch (e: SQLException) {
                it.onError(e)
            }
        }
    }

    fun addCacheItem(externalUrl: String, internalFilename: String) {
        // The old row is deleted first, so each URL keeps only its newest filename.
        db.cacheDao.deleteCacheItem(externalUrl)
        db.cacheDao.addCacheItem(Cache(externalUrl, internalFilename))
    }

    fun getCachedItem(externalUrl: String): String? {
        // Returns null when the URL has no cache entry.
        return db.cacheDao.getCacheFile(externalUrl)?.filename
    }
}
