/*
 * Builds the process-grade chart pages for one shop. It fetches current grades and averages from
 * the repository, pairs each current entry with the average for the same template, sorts the
 * result by progress and splits it into pages. Each chart carries an extra map that
 * ProcessGradeViewModel.showProcessRating later reads back to open the rating screen.
 */
package com.lorrelix.checklist.ui.processGrade

import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.repository.ProcessGradeRepository

class ProcessGradeInteractor(
    private val processGradeRepository: ProcessGradeRepository
) {

    suspend fun getData(
        shopId: Long,
        regionId: Int,
        fromDate: String?,
        toDate: String?,
        sortAsc: Boolean
    ): List<List<ChartData>> {
        val list = processGradeRepository.getCurrentWithAverage(shopId, fromDate, toDate, sortAsc)

        // mapNotNull drops any entry that has no average for its templateId, or whose average is
        // null, rather than showing it without one.
        val data = list.first.mapNotNull {
            val avgGrade = list.second.find { avg -> avg.templateId == it.templateId }?.avgGrade
            avgGrade?.let { avg ->
                val extra = hashMapOf(
                    ProcessGradeInteractor.EXTRA_DATE_FROM to fromDate,
                    ProcessGradeInteractor.EXTRA_DATE_TO to toDate,
                    ProcessGradeInteractor.EXTRA_REGION to regionId.toString(),
                    ProcessGradeInteractor.EXTRA_TEMPLATE_ID to it.templateId.toString(),
                    ProcessGradeInteractor.EXTRA_TEMPLATE_NAME to it.templateName,
                    ProcessGradeInteractor.EXTRA_SHOP_ID to shopId.toString()
                )
                ChartData(it.templateName, it.clGrade, avg, extra as HashMap<String, String>)
            }
        }.run {
            // The whole list is ordered before chunking, so page order follows the sort; for
            // example, 12 charts give pages of 5, 5 and 2.
            if (sortAsc) sortedBy { it.progress }
            else sortedByDescending { it.progress }
        }

        // Split into pages of COUNT_CHUNKS charts each
        return data.chunked(COUNT_CHUNKS)
    }

    companion object {
        const val EXTRA_TEMPLATE_ID = "EXTRA_TEMPLATE_ID"
        const val EXTRA_TEMPLATE_NAME = "EXTRA_TEMPLATE_NAME"
        const val EXTRA_DATE_FROM = "EXTRA_DATE_FROM"
        const val EXTRA_DATE_TO = "EXTRA_DATE_TO"
        const val EXTRA_REGION = "EXTRA_REGION"
        const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"

        private const val COUNT_CHUNKS = 5
    }
}
