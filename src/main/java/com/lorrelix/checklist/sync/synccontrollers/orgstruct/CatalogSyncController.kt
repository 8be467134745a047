/*
 * Keeps the local catalog store in step with the server for offline use, and a boolean system
 * property decides whether it runs at all. syncModule either clears every catalog or runs
 * getCatalogs. getCatalogs compares the remote catalog list with the local schemas, deletes
 * schemas or values that no longer apply, refreshes schema details, then pulls pages of values and
 * attribute values for catalogs whose remote sequence is ahead. Both paging helpers follow one
 * pattern: read the stored max update id, fetch up to LIMIT rows after it, store the new maximum,
 * and repeat while pages come back full. Bytes and request times from every request are summed to
 * report a download speed.
 */
package com.lorrelix.checklist.sync.synccontrollers.orgstruct

import android.util.Log
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.catalog.CatalogSchema
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

class CatalogSyncController(
    private val catalogRepo: CatalogRepository,
    private val systemPropertyRepo: SystemPropertyRepo
) : SyncController<Any> {

    companion object {
        /**
         * Page size for value and attribute-value requests. A page of exactly this many rows makes
         * the loop ask for another page, and a shorter page ends it.
         */
        private const val LIMIT = 10000
    }

    override var isSyncRunning: Boolean = false

    /**
     * Any Throwable from the steps below is caught and reported as a failed analytics event, so
     * the stopwatch is stopped and the logs are sent whether the sync succeeds or fails.
     */
    override suspend fun syncModule(arg: Any?) {
        val analytics = SyncAnalyticsHelper(Analytics.Event.catalogWorker_sync_result)

        analytics.startStopwatch()

        try {
            // A missing property counts as false, which takes the deleteAll branch and wipes the
            // local catalogs.
            val catalogAvailable = systemPropertyRepo.getBooleanProperty(
                key = "modules.catalog.for.survey"
            ) ?: false

            if (catalogAvailable) {
                getCatalogs()
            } else {
                catalogRepo.deleteAll()
            }

            analytics.eventSuccess()
        } catch (ex: Throwable) {
            Log.e("Error", ex.toString())
            log(ex, SentryLog.Message.CatalogSyncLog)
            analytics.eventError(ex)
        }

        analytics.stopStopwatch()
        analytics.sendLogs()
    }

    private suspend fun getCatalogs() {
        var size = 0f
        var time = 0f
        val availableCatalogs = catalogRepo.getCatalogSchemaAvailable()
        val currentCatalogSchemas = catalogRepo.getAllCatalogSchemas()
        val requestData = mutableListOf<Catalog.LastModified.Short>()
        // Starts as a copy of the local schemas and loses each one that the remote list still
        // contains. The schemas left over are local ones the server no longer lists, and they are
        // deleted below.
        val availableSchemasToDelete = currentCatalogSchemas.toMutableList()
        val schemaIdsToDelete = mutableListOf<Long>()
        val attributeValueIdsToDelete = mutableListOf<Long>()
        val valueIdsToUpdate = mutableListOf<Long>()
        val attributeValueIdsToUpdate = mutableListOf<Long>()

        availableCatalogs.forEach { remoteCatalog ->
            val localCatalog = currentCatalogSchemas.find { it.id == remoteCatalog.id }
            localCatalog?.run(availableSchemasToDelete::remove)

            // An id known only remotely is sent with a null updatedDate, while a known id carries
            // its local date.
            val catalogDetailsToRequest = Catalog.LastModified.Short(
                id = localCatalog?.id ?: remoteCatalog.id,
                updatedDate = localCatalog?.updatedDate
            )

            requestData += catalogDetailsToRequest

            // A catalog switched from offline to online-only keeps its schema but loses its stored
            // values.
            if (localCatalog?.mobileOffline == true && !remoteCatalog.mobileOffline) {
                schemaIdsToDelete += remoteCatalog.id
            }

            if (remoteCatalog.mobileOffline) {
                // Values are queued only when the remote sequence is non-zero and ahead of the
                // local one. For example, remote 500 against local 300 queues the catalog, and a
                // catalog with no local schema is compared against 0.
                if (remoteCatalog.valueMaxSeq != 0L &&
                    remoteCatalog.valueMaxSeq > (localCatalog?.maxUpdateId ?: 0L)
                ) {
                    valueIdsToUpdate += remoteCatalog.id
                }

                // A null attValueMaxSeq passes the non-zero check but then compares as 0, so that
                // catalog is never queued.
                if (remoteCatalog.attValueMaxSeq != 0L &&
                    (remoteCatalog.attValueMaxSeq ?: 0L) > (localCatalog?.maxAttrUpdateId ?: 0L)
                ) {
                    attributeValueIdsToUpdate += remoteCatalog.id
                }
            }
        }

        if (availableSchemasToDelete.isNotEmpty()) {
            catalogRepo.deleteCatalogSchemas(availableSchemasToDelete.map { it.id })
        }

        if (schemaIdsToDelete.isNotEmpty()) {
            catalogRepo.deleteCatalogValueBySchemaIds(schemaIdsToDelete)
        }

        var requestTimeStart = System.currentTimeMillis().toInt()
        // The schema request carries one entry per remote catalog, and its byte count and elapsed
        // time start the speed totals.
        val availableSchemasResult = catalogRepo.getCatalogSchemas(requestData)
        size += availableSchemasResult.contentLength
        time += (System.currentTimeMillis() - requestTimeStart).toInt()

        catalogRepo.updateCatalogSchemas(availableSchemasResult.data)

        // Both helpers are called only with non-empty lists, so they return summed stats. The
        // elvis fallback would add 0 if they did not.
        if (valueIdsToUpdate.isNotEmpty()) {
            val updateCatalogValuesResult = updateCatalogValues(valueIdsToUpdate)
            size += updateCatalogValuesResult?.size ?: 0
            time += updateCatalogValuesResult?.time ?: 0
        }
        if (attributeValueIdsToUpdate.isNotEmpty()) {
            val updateCatalogAttributeValuesResult =
                updateCatalogAttributeValues(attributeValueIdsToUpdate, availableCatalogs)
            size += updateCatalogAttributeValuesResult?.size ?: 0
            time += updateCatalogAttributeValuesResult?.time ?: 0
        }

        // Speed is bytes per millisecond; for example, 2048 bytes over 512 ms gives "4.0".
        // String.format uses the default locale, which may print a comma as the decimal separator,
        // and the next line turns it into a dot.
        val speed = String.format("%.1f", (size / time))
        val fineSpeed = speed.replace(",", ".")

        Analytics.log(
            Analytics.Event.sync_catalog_offline_catalog_download, mapOf(
                Analytics.Attribute.speed to fineSpeed
            )
        )
    }

    /**
     * Pages for each schema are fetched in turn until one comes back short. totalStats stays null
     * until the first response, then accumulates time and bytes across every page of every schema.
     */
    private suspend fun updateCatalogValues(schemaIdsToUpdate: List<Long>): TimeSizeData? {
        var totalStats: TimeSizeData? = null

        schemaIdsToUpdate.forEach { catalogSchemaToUpdate ->
            do {
                // The stored max is read again on each pass, so the id saved at the end of one
                // pass makes the next request start after the rows just stored.
                val maxUpdateId = catalogRepo.getCatalogValueMaxUpdateIdBy(
                    schemaId = catalogSchemaToUpdate
                )

                val requestTimeStart = System.currentTimeMillis().toInt()
                val response = catalogRepo.getCatalogValuesForOffline(
                    schemaId = catalogSchemaToUpdate,
                    maxUpdateId = maxUpdateId,
                    limit = LIMIT
                )
                val size = response.contentLength
                totalStats = TimeSizeData(
                    time = (System.currentTimeMillis() - requestTimeStart).toInt() + (totalStats?.time ?: 0),
                    size = totalStats?.let { it.size + size } ?: size
                )


                val parsedCatalogItems = response.data.parse()
                // Rows flagged deleted are removed by id, and all the other rows are inserted.
                val catalogItemsToInsert = parsedCatalogItems.filterNot { it.deleted }
                val catalogItemsIdsToDelete = parsedCatalogItems.filter { it.deleted }.map { it.id }


                catalogRepo.insertCatalogValues(catalogItemsToInsert)
                catalogRepo.deleteCatalogValues(catalogItemsIdsToDelete)
                // Only a page with parsed items moves the stored max; with no items, the id stays
                // as it was.
                parsedCatalogItems.maxOfOrNull { it.updateId }?.let { maxId ->
                    catalogRepo.setCatalogValueMaxUpdateId(
                        catalogSchemaToUpdate,
                        maxId
                    )
                }
            } while (response.data.rows.size == LIMIT)
        }

        return totalStats
    }

    /**
     * Uses the same paging as updateCatalogValues, but a page that parses to nothing records its
     * schema instead of saving rows.
     */
    private suspend fun updateCatalogAttributeValues(
        schemaIdsToUpdate: List<Long>,
        remoteCatalogs: List<Catalog.LastModified>
    ): TimeSizeData? {
        var totalStats: TimeSizeData? = null
        val schemasWithEmptyAttributes = mutableListOf<Long>()

        schemaIdsToUpdate.forEach { catalogSchemaToUpdate ->
            do {
                val maxUpdateId = catalogRepo.getCatalogAttributeValueMaxUpdateIdBy(
                    schemaId = catalogSchemaToUpdate
                )

                val requestTimeStart = System.currentTimeMillis().toInt()
                val response = catalogRepo.getCatalogAttributeValuesForOffline(
                    schemaId = catalogSchemaToUpdate,
                    maxUpdateId = maxUpdateId,
                    limit = LIMIT
                )
                val size = response.contentLength
                totalStats = TimeSizeData(
                    time = (System.currentTimeMillis() - requestTimeStart).toInt() + (totalStats?.time ?: 0),
                    size = totalStats?.let { it.size + size } ?: size
                )

                val catalogAttributeValues = response.data.parse()

                if (catalogAttributeValues.isEmpty()) {
                    schemasWithEmptyAttributes += catalogSchemaToUpdate
                    // In a do-while loop, continue jumps straight to the while condition, so
                    // paging for this schema stops unless the raw page held LIMIT rows.
                    continue
                }

                catalogRepo.insertCatalogAttributeValues(catalogAttributeValues)
                catalogRepo.setCatalogAttributeValueMaxUpdateId(
                    catalogSchemaToUpdate,
                    catalogAttributeValues.maxOf { it.updateId }
                )
            } while (response.data.rows.size == LIMIT)
        }

        // Schemas that returned no attribute values take the remote max sequence as their stored max update id
        schemasWithEmptyAttributes.forEach { schemaId ->
            remoteCatalogs
                .find { it.id == schemaId }
                ?.attValueMaxSeq
                ?.run {
                    // Skipped when the schema is missing from the remote list or its
                    // attValueMaxSeq is null.
                    catalogRepo.setCatalogAttributeValueMaxUpdateId(
                        schemaId,
                        this
                    )
                }


        }

        return totalStats
    }
}
