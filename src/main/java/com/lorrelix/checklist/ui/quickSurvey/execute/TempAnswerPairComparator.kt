/*
 * Orders answer pairs ascending by their Long first element, and the second element plays no part.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

internal class TempAnswerPairComparator : Comparator<Pair<Long, Any>> {

    override fun compare(
        p1: Pair<Long, Any>,
        p2: Pair<Long, Any>
    ): Int {

        return p1.first.compareTo(p2.first)
    }
}
