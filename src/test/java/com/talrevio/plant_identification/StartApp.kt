/*
 * Runs a Robolectric walk through the app's first screens. It asks the package manager for the
 * launch intent, builds and sets up that activity, and advances the main looper by six seconds. It
 * then prints the visible texts of the window and takes the next activity the screen started. The
 * loop stops after two screens, or earlier when no further activity was started.
 */
package com.talrevio.plant_identification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity with the real
 * MyApplication and the replacement backend running, then follows the screens it opens and prints
 * each one with the texts it shows. Not part of the test suite; run it with
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Walks the view tree depth-first and skips invisible or gone subtrees entirely. Example: a
     * visible group holding "Hi", a blank TextView and a hidden "X" gives ["Hi"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val backend = TestBackend.start()
        println("Backend replacement at ${backend.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // At most two screens: the launcher activity and the first one it starts.
        repeat(2) {
            // return ends the whole test, not just this iteration, once no intent or component is
            // left.
            val name = intent?.component?.className ?: return
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            // Runs queued main-looper work and moves the clock forward by six seconds, so delayed
            // posts within that time fire before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            println("Screen: ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
            // null when the activity started nothing, which makes the next iteration return.
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
