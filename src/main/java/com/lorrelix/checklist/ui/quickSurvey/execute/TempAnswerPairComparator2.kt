/*
 * Compares pairs the same way as TempAnswerPairComparator, ascending by the Long first element and
 * ignoring the second.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

internal class TempAnswerPairComparator2 : Comparator<Pair<Long, Any>> {

    override fun compare(
        p1: Pair<Long, Any>,
        p2: Pair<Long, Any>
    ): Int {

        return p1.first.compareTo(p2.first)
    }
}
