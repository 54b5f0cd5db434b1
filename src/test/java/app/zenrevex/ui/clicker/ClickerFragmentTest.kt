/*
 * Drives the clicker tab of MainActivity under Robolectric. showClicker opens the screen, and
 * touch sends a press or a release and then runs the main looper. The checks read drawable
 * resource ids from shadows, and the data source and state of each media player. Every
 * ShadowMediaPlayer created during a test is added to players, so the order of creation tells
 * which sound is which.
 */
package app.zenrevex.ui.clicker

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.zenrevex.MainActivity
import app.zenrevex.R

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ClickerFragmentTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty; index 0 is the first
     * player made and last() is the newest.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun givePlayersMedia() {
        // Each media file reports a 100 ms length and no preparation delay; the shadow player
        // needs such info for any data source it is given.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /** Opens the main screen, whose first tab is the clicker, with the music volume at 3. */
    private fun showClicker(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Set between create() and start(), before the screen becomes visible, so the seek bar
        // test can expect 3 as the starting progress.
        audio(controller.get()).setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        controller.start().postCreate(null).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun audio(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun touch(view: View, action: Int) {
        // Uses down time 0 and the same point every time; the idle() that follows runs anything
        // the touch handling posts to the main looper.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The checks expect the app to hand the player an android.resource URI built from the package
     * name and raw id, so equality holds only for that form.
     */
    private fun sound(context: Context, raw: Int) =
        DataSource.toDataSource(context, Uri.parse("android.resource://${context.packageName}/$raw"))

    private fun imageOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Only rows the RecyclerView has laid out are counted, in screen order; the tests expect four
     * of them.
     */
    private fun rowBackgrounds(list: RecyclerView) = (0 until list.childCount).map {
        shadowOf(list.getChildAt(it).findViewById<TextView>(R.id.textName).background).createdFromResId
    }

    @Test
    fun pressingAndReleasingTheButtonPlaysTheFirstClickersSounds() {
        val activity = showClicker()
        val button = activity.findViewById<ImageView>(R.id.imageClicker)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewClick)
        // On opening, only the first row carries the active background.
        assertEquals(
            listOf(R.drawable.bg_item_clicker_active, R.drawable.bg_item_clicker,
                R.drawable.bg_item_clicker, R.drawable.bg_item_clicker),
            rowBackgrounds(list))
        assertEquals(R.drawable.bttn_clicker_no_active, imageOf(button))

        touch(button, MotionEvent.ACTION_DOWN)
        assertEquals(sound(activity, R.raw.click_2_start), players.last().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        assertEquals(R.drawable.bttn_clicker_active, imageOf(button))

        touch(button, MotionEvent.ACTION_UP)
        // Release ends the first player created in the test and starts a new one with the stop
        // sound.
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals(sound(activity, R.raw.click_2_stop), players.last().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        assertEquals(R.drawable.bttn_clicker_no_active, imageOf(button))
    }

    @Test
    fun choosingAnotherClickerSelectsItAloneAndPlaysItsSounds() {
        val activity = showClicker()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewClick)
        val button = activity.findViewById<ImageView>(R.id.imageClicker)
        touch(button, MotionEvent.ACTION_DOWN)

        // Choosing row 1 while the button is held ends the newest player and lets the button go.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
        assertEquals(R.drawable.bttn_clicker_no_active, imageOf(button))
        assertEquals(
            listOf(R.drawable.bg_item_clicker, R.drawable.bg_item_clicker_active,
                R.drawable.bg_item_clicker, R.drawable.bg_item_clicker),
            rowBackgrounds(list))

        touch(button, MotionEvent.ACTION_DOWN)
        assertEquals(sound(activity, R.raw.click_3_start), players.last().dataSource)
        touch(button, MotionEvent.ACTION_UP)
        assertEquals(sound(activity, R.raw.click_3_stop), players.last().dataSource)
    }

    @Test
    fun seekBarShowsTheMusicVolumeAndSetsItOnceSettled() {
        val activity = showClicker()
        val audio = audio(activity)
        val seekBar = activity.findViewById<SeekBar>(R.id.seek_bar_sound)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seekBar.max)
        assertEquals(3, seekBar.progress)

        // A change made right after opening leaves the volume at 3. After 400 ms of looper time, a
        // new change takes effect at once: the volume becomes 6, not the earlier 5.
        seekBar.progress = 5
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        seekBar.progress = 6
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun infoButtonOpensTheInstructions() {
        val activity = showClicker()
        activity.findViewById<View>(R.id.imageInformation).performClick()
        assertEquals(InstructionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
