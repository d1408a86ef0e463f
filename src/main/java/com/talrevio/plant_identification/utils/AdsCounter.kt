/*
 * Decides, per screen, whether the current call should show an ad, using private counters that
 * only grow while the process lives.
 */
package com.talrevio.plant_identification.utils

object AdsCounter {

    private var feedCounter = 0
    fun showFeedAd(): Boolean {
        feedCounter++
        return feedCounter % 2 == 0
    }

    /**
     * Starting at 1, the first call makes 2, so this returns true on calls 2, 5, 8 and so on.
     */
    private var postDetailsCounter = 1
    fun showPostDetailsAd(): Boolean {
        postDetailsCounter++
        return postDetailsCounter % 3 == 0
    }

    private var blogsCounter = 1
    fun showBlogsAd(): Boolean {
        blogsCounter ++
        return blogsCounter %3 == 0
    }

    private var knowAboutCounter = 1
    fun showKnowAboutAd(): Boolean {
        knowAboutCounter ++
        return knowAboutCounter %3 == 0
    }

    /**
     * Starting at 1, the first call makes 2, so calls 1, 3, 5 return true.
     */
    private var historyCounter = 1
    fun showHistoryAd(): Boolean {
        historyCounter ++
        return historyCounter % 2 == 0
    }


}
