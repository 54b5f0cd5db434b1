/*
 * Follows the bark simulator from the tab through RecordingActivity, ConvertingActivity and
 * WoofWoofActivity. setUp gives Robolectric a fake microphone that counts its reads in reads, and
 * a media provider that logs each sound's data source in played. The microphone is read off the
 * test thread in real time, so some checks wait with Thread.sleep. Timers and sounds move only
 * when the main looper's clock is advanced with idleFor. Controllers are paused, stopped and
 * destroyed at the end of each test.
 */
package app.zenrevex.ui.simulator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView

import app.zenrevex.MainActivity
import app.zenrevex.R

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SimulatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
    /**
     * Written by the reading thread and polled by the test thread, hence atomic.
     */
    private val reads = AtomicInteger()
    /**
     * A new list for each test instance, filled in the order data sources reach a player.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // The microphone: each read takes 10 ms and gives a steady signal.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Returning size reports a full read; the 10 ms sleep paces reads in real time, at
                 * about a hundred a second.
                 */
                override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                    Thread.sleep(10)
                    data.fill(1000, offset, offset + size)
                    reads.incrementAndGet()
                    return size
                }
            }
        }
        // Every sound lasts half a second; the list keeps what was played, in order.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            played.add(source)
            ShadowMediaPlayer.MediaInfo(500, 0)
        }
    }

    /**
     * Advances the main looper's clock and runs whatever falls due, without real waiting.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Returns the controller rather than the activity, so a test can take the activity down at its
     * end.
     */
    private fun simulatorTab(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_simulator
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun tapWithoutPermissionAsksForItAndOpensRecordingOnceGranted() {
        val main = simulatorTab()
        main.get().findViewById<View>(R.id.frameClick).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Without the permission, the tap asks for RECORD_AUDIO and opens nothing yet.
        val request = shadowOf(main.get()).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        assertNotEquals(RecordingActivity::class.java.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
        assertNull(shadowOf(main.get()).nextStartedActivity)

        // The permission is granted before the result is delivered, so any check the activity
        // makes then finds it. Robolectric shows no permission dialog, so the result is handed
        // over directly.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.get().onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecordingActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        main.pause().stop().destroy()
    }

    @Test
    fun recordingAFewSecondsAndStoppingGoesThroughConvertingToTheAnswer() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = simulatorTab()
        // With the permission already granted, the tap opens RecordingActivity at once.
        main.get().findViewById<View>(R.id.frameClick).performClick()
        val toRecording = shadowOf(main.get()).nextStartedActivity
        assertEquals(RecordingActivity::class.java.name, toRecording.component?.className)

        val recording = Robolectric.buildActivity(RecordingActivity::class.java, toRecording).setup()
        val visualizer = recording.get().findViewById<View>(R.id.recorder_visualizer)
        // Clears redraws left from setup, so the later check sees only redraws made after
        // microphone data arrived.
        shadowOf(visualizer).clearWasInvalidated()
        val start = System.currentTimeMillis()
        // Waits up to 5 s of real time for two reads, because the reading thread is not driven by
        // the looper clock.
        while (reads.get() < 2 && System.currentTimeMillis() - start < 5000) Thread.sleep(10)
        idleFor(3000)
        assertTrue("the microphone's amplitudes reach the visualizer", shadowOf(visualizer).wasInvalidated())
        assertEquals("00:03", recording.get().findViewById<TextView>(R.id.recordingDuration).text.toString())

        recording.get().findViewById<View>(R.id.linearLayoutStop).performClick()
        val toConverting = shadowOf(recording.get()).nextStartedActivity
        assertEquals(ConvertingActivity::class.java.name, toConverting.component?.className)
        // The duration is passed on in whole seconds; the default of -1 makes a missing extra
        // fail.
        assertEquals(3, toConverting.getIntExtra("DurationRecording", -1))
        assertTrue(recording.get().isFinishing)
        recording.pause().stop().destroy()

        // ConvertingActivity waits 500 ms for each second of a recording of up to 5 seconds (the
        // loader's frames move Robolectric's clock on a little, hence the margin).
        val converting = Robolectric.buildActivity(ConvertingActivity::class.java, toConverting).setup()
        // 3 s × 500 ms = 1500 ms: nothing has started at 1400 ms, and the answer has started by
        // 1500 ms.
        idleFor(1400)
        assertNull(shadowOf(converting.get()).nextStartedActivity)
        idleFor(100)
        val toAnswer = shadowOf(converting.get()).nextStartedActivity
        assertEquals(WoofWoofActivity::class.java.name, toAnswer.component?.className)
        assertEquals(3, toAnswer.getIntExtra("DurationRecording", -1))
        converting.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun recordingStopsByItselfAt30Seconds() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recording = Robolectric.buildActivity(RecordingActivity::class.java).setup()
        // Nothing has started at 29 s; at 30 s the recording stops by itself and passes 30 on.
        idleFor(29_000)
        assertNull(shadowOf(recording.get()).nextStartedActivity)
        idleFor(1000)
        val toConverting = shadowOf(recording.get()).nextStartedActivity
        assertEquals(ConvertingActivity::class.java.name, toConverting.component?.className)
        assertEquals(30, toConverting.getIntExtra("DurationRecording", -1))
        assertTrue(recording.get().isFinishing)
        recording.pause().stop().destroy()
    }

    @Test
    fun leavingTheScreenStopsTheRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recording = Robolectric.buildActivity(RecordingActivity::class.java).setup()
        idleFor(2000)
        recording.pause()

        // The first sleep lets a read already in progress finish; during the second sleep no read
        // may be added.
        Thread.sleep(300)
        val readsAfterPause = reads.get()
        Thread.sleep(300)
        assertEquals("the microphone is no longer read", readsAfterPause, reads.get())
        // A full minute of looper time neither changes the label, still 00:02, nor triggers the
        // 30-second stop.
        idleFor(60_000)
        assertEquals("00:02", recording.get().findViewById<TextView>(R.id.recordingDuration).text.toString())
        assertNull(shadowOf(recording.get()).nextStartedActivity)
        recording.stop().destroy()
    }

    @Test
    fun withoutThePermissionTheRecorderReadsNothingAndStops() {
        val amplitudes = AtomicInteger()
        // This test grants no permission, and after 300 ms of real time the amplitude callback has
        // not run once.
        AudioRecorder(app) { amplitudes.incrementAndGet() }.startRecording()
        Thread.sleep(300)
        assertEquals(0, amplitudes.get())
    }

    private fun answer(duration: Int, breedType: String?, rateUsShown: Boolean = true): ActivityController<WoofWoofActivity> {
        // Stored with commit(), which writes at once, so the activity finds the values when
        // setup() creates it; a null breedType leaves that key out.
        val editor = prefs.edit().putBoolean("RateUsWof", rateUsShown)
        if (breedType != null) editor.putString("BeedType", breedType)
        editor.commit()
        val intent = Intent(app, WoofWoofActivity::class.java).putExtra("DurationRecording", duration)
        return Robolectric.buildActivity(WoofWoofActivity::class.java, intent).setup()
    }

    /**
     * Builds the same resource URIs that the played list is compared against.
     */
    private fun sources(list: List<Int>) = list.map { DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$it")) }

    /**
     * Reads the private mediaPlayer field to get the player of the sound playing now.
     */
    private fun player(woof: WoofWoofActivity) =
        WoofWoofActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(woof) as MediaPlayer

    private fun View.button(id: Int) = findViewById<View>(id)

    @Test
    fun shortRecordingAnswersWithOneSoundOfTheBreedsFirstListAndReplaysIt() {
        val woof = answer(2, "BIG")
        val root = woof.get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        // Replay stays hidden until the answer has played.
        assertEquals(View.GONE, root.button(R.id.linearLayoutReplay).visibility)

        idleFor(1000)
        // A 2 s recording gives one sound, taken from list1Big for the BIG breed.
        assertEquals(1, played.size)
        assertTrue(played[0] in sources(woof.get().list1Big))
        assertEquals(View.VISIBLE, root.button(R.id.linearLayoutReplay).visibility)
        assertEquals(View.VISIBLE, root.button(R.id.linearLayoutBack).visibility)

        root.button(R.id.linearLayoutReplay).performClick()
        idleFor(1000)
        assertEquals(listOf(played[0], played[0]), played)

        root.button(R.id.linearLayoutBack).performClick()
        assertTrue(woof.get().isFinishing)
        woof.pause().stop().destroy()
    }

    @Test
    fun longerRecordingAnswersWithHalfAsManyDistinctSoundsAndReplaysThem() {
        val woof = answer(10, null)
        // A 10 s recording gives 10 / 2 = 5 sounds of 500 ms each. 2500 ms plus a margin plays
        // them all, each distinct and all from list2Small.
        idleFor(5 * 500 + 100)
        assertEquals(5, played.size)
        assertEquals(5, played.toSet().size)
        assertTrue(sources(woof.get().list2Small).containsAll(played))
        val root = woof.get().window.decorView
        assertEquals(View.VISIBLE, root.button(R.id.linearLayoutReplay).visibility)

        val first = played.toList()
        root.button(R.id.linearLayoutReplay).performClick()
        // 600 ms into the replay, the second sound is playing; its player is kept to check later.
        idleFor(500 + 100)
        val second = player(woof.get())
        idleFor(4 * 500)
        // The replay repeats the first five sounds in the same order.
        assertEquals(first, played.subList(5, played.size))
        assertEquals("each sound's player is released when the next one starts", ShadowMediaPlayer.State.END, shadowOf(second).state)
        woof.pause().stop().destroy()
    }

    @Test
    fun rateUsDialogIsShownOnlyOnce() {
        // With RateUsWof false, the dialog shows after the first answer and the flag is set to
        // true.
        val woof = answer(2, "SMALL", rateUsShown = false)
        idleFor(1000)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(prefs.getBoolean("RateUsWof", false))
        val shown = ShadowDialog.getShownDialogs().size

        ShadowDialog.getLatestDialog().dismiss()
        woof.get().window.decorView.button(R.id.linearLayoutReplay).performClick()
        idleFor(1000)
        assertEquals(2, played.size)
        // After the dialog is dismissed and the answer replayed, a second sound plays but no new
        // dialog is shown.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        woof.pause().stop().destroy()
    }
}
