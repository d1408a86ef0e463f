/*
 * Test helpers that start one replacement backend and drive Robolectric's main looper while app
 * work finishes on other threads. The first call to TestBackend.start() starts the server and sets
 * the system properties that point the app at it, so it must run before anything reads the app's
 * base URLs. waitFor and settle alternate 20 ms of looper time with 20 ms of real sleep: the
 * looper runs posted work, and the sleep gives background threads wall-clock time.
 */
package com.talrevio.plant_identification

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * One replacement backend per test JVM, on a free loopback port. The app's MyModule reads the base
 * URLs from these system properties before the shipped assets/server.properties.
 */
object TestBackend {
    /**
     * The lazy initializer runs once per JVM, so the server and both properties are set once and
     * kept by every later test.
     */
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("social.base.url", it.baseUrl)
            System.setProperty("pixabay.base.url", it.pixabayBaseUrl)
        }
    }

    /** Starts the server (once) and returns it. */
    fun start(): BackendServer = server
}

/**
 * Runs the main looper (20 ms of it at a time) until [condition] holds, for work that the app does
 * on other threads or posts for later; fails after [timeoutMs].
 */
fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // This advances Robolectric's clock by 20 ms rather than only running tasks due now, so
        // delayed posts also come due. The condition is checked at least once, even with a timeout
        // of zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Lets the work started so far finish: the main thread runs while other threads go on. */
fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    // Each round sleeps 20 ms, so the default 500 ms gives at most 25 rounds.
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Taps [view] and runs what the tap posted to the main thread. */
fun click(view: View) {
    view.performClick()
    // This runs only tasks that are already due; work posted with a delay stays queued.
    shadowOf(Looper.getMainLooper()).idle()
}
