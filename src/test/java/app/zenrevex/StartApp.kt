package app.zenrevex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`), not a test: starts the app from the
 * manifest's launcher activity, follows the screens it opens for a few seconds as a person would
 * wait, saves the screen to target/screen.png and prints its activity and visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // Starts from the manifest's launcher activity; a null intent ends the loop.
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            // Built with the intent, so each screen gets any extras the previous one added.
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // A screen that opens the next one only after more than 3 seconds is reported as the
            // last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // nextStartedActivity removes what it returns, and gives null once nothing more was
            // started.
            intent = shadowOf(activity).nextStartedActivity
        }

        val screen = activity.window.decorView
        // Needs a laid-out window, because createBitmap throws on a width or height of 0.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, which is the project root under Maven.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Screen: ${activity.javaClass.name} (saved to target/screen.png)")
        printTexts(screen)
    }

    private fun printTexts(view: View) {
        // isShown is false for a view under any hidden ancestor, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
