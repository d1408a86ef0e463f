/*
 * Calls each AdsCounter function several times and compares the sequence of show decisions with
 * its cadence. The functions keep their counts between calls, so each expected list holds only
 * from their starting counts.
 */
package com.talrevio.plant_identification.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AdsCounterTest {

    private fun calls(n: Int, show: () -> Boolean) = (1..n).map { show() }

    @Test
    fun eachCounterKeepsItsOwnCadence() {
        // Feed: every second call. Post details and blogs: the second call, then every third.
        // History: the first call, then every second.
        assertEquals(listOf(false, true, false, true), calls(4, AdsCounter::showFeedAd))
        assertEquals(listOf(false, true, false, false, true), calls(5, AdsCounter::showPostDetailsAd))
        assertEquals(listOf(false, true, false, false), calls(4, AdsCounter::showBlogsAd))
        assertEquals(listOf(true, false, true), calls(3, AdsCounter::showHistoryAd))
    }
}
