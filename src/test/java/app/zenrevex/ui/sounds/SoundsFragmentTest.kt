/*
 * Covers the sounds tab: an outer list of four categories, each holding a grid of sound cells that
 * show a lock icon and are highlighted while playing. Free sounds play one at a time until they
 * end. Locked ones open a premium dialog that can unlock a sound through an ad, report being
 * offline or lead to the purchase; the paid state unlocks all. setUp resets the billing and
 * purchase statics and the stored unlock list, so each test starts unpaid with nothing unlocked.
 * The tall h2000dp screen lets every row and cell be laid out for the helpers to reach.
 */
package app.zenrevex.ui.sounds

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.zenrevex.Application
import app.zenrevex.MainActivity
import app.zenrevex.PurchaseActivity
import app.zenrevex.R

import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SoundsFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by openSounds and read by every helper below, so openSounds must run first.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        BillingClient.reset()
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
        // The unlock list is kept under Lista in this file; commit() clears it at once, before the
        // screen reads it.
        context.getSharedPreferences("NumelePref", Context.MODE_PRIVATE).edit().clear().commit()
        // Every sound lasts 500 ms and is prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    /** Leaves the purchase state as a new run finds it, for test classes that run after these. */
    @After
    fun tearDown() {
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
    }

    private fun openSounds() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_sounds
        idle()
    }

    /**
     * 50 ms is well below a sound's 500 ms, so a sound tapped through tap() is still playing when
     * the test checks it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The grid cell of sound [index] in category [category] (0 dogs, 1 cats, 2 farm, 3 toys). */
    private fun item(category: Int, index: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSound)
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so a
        // cell off screen would fail here.
        val grid = list.findViewHolderForAdapterPosition(category)!!.itemView
            .findViewById<RecyclerView>(R.id.recyclerViewItemSound)
        return grid.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun tap(category: Int, index: Int) {
        item(category, index).findViewById<ImageView>(R.id.imageItem).performClick()
        idle()
    }

    private fun highlighted(category: Int, index: Int) =
        shadowOf(item(category, index).findViewById<ImageView>(R.id.imageItem).background).createdFromResId ==
            R.drawable.bg_sound_it_active

    private fun locked(category: Int, index: Int) =
        item(category, index).findViewById<ImageView>(R.id.imageLock).visibility == View.VISIBLE

    /**
     * The activity's primary navigation fragment holds the shown tab as its own primary navigation
     * fragment; the player is taken from that SoundsFragment's adapter.
     */
    private fun player() = (activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as SoundsFragment).adapterSounds!!.myMediaPlayer

    private fun playing() = player().isPlayMusic()

    private fun unlockedList() =
        context.getSharedPreferences("NumelePref", Context.MODE_PRIVATE).getString("Lista", null)

    @Test
    fun aFreeSoundPlaysHighlightedAloneUntilItEnds() {
        openSounds()
        assertFalse(locked(0, 2))

        tap(0, 2)

        assertTrue(playing())
        assertTrue(highlighted(0, 2))
        // Only the tapped cell is highlighted: not its neighbour, and not the cell at the same
        // index in cats.
        assertFalse(highlighted(0, 3))
        assertFalse(highlighted(1, 2))

        tap(0, 5)

        assertTrue(highlighted(0, 5))
        assertFalse(highlighted(0, 2))

        // 600 ms passes the 500 ms length of the last sound, so it has ended and its highlight is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertFalse(playing())
        assertFalse(highlighted(0, 5))
    }

    @Test
    fun leavingTheTabStopsTheSound() {
        openSounds()
        tap(0, 2)
        // Kept before leaving, so the later check does not have to go through the tab being left.
        val player = player()
        assertTrue(player.isPlayMusic())

        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_clicker
        idle()

        assertFalse(player.isPlayMusic())
    }

    @Test
    fun unpaidCatFarmAndToySoundsAskForPremiumInsteadOfPlaying() {
        openSounds()

        // Categories 1 to 3 are cats, farm and toys; their first cells are locked while unpaid.
        for (category in 1..3) {
            assertTrue(locked(category, 0))
            tap(category, 0)

            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertFalse(playing())
            assertFalse(highlighted(category, 0))
            dialog.findViewById<View>(R.id.textCancel).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun watchingAnAdUnlocksThatSoundWhichThenPlays() {
        openSounds()
        tap(1, 3)
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.textWatchAd).performClick()
        // The progress bar shows while the ad runs; 50 ms later the dialog has closed.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.progressBar).visibility)
        idle()

        assertFalse(dialog.isShowing)
        // The unlock list holds the raw id of cats_4, the cell at index 3, and only that cell
        // loses its lock.
        assertEquals(R.raw.cats_4.toString(), unlockedList())
        assertFalse(locked(1, 3))
        assertTrue(locked(1, 4))

        tap(1, 3)

        assertTrue(playing())
        assertTrue(highlighted(1, 3))
        // The same dialog instance as before, so playing the unlocked sound opened no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun withoutANetworkWatchAdShowsTheOfflinePanel() {
        openSounds()
        // Set after the screen opens, so only the Watch Ad step sees no network.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(2, 0)
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.textWatchAd).performClick()
        idle()

        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<LinearLayout>(R.id.linearLayoutInternetConnection).visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<LinearLayout>(R.id.linearLayoutPremium).visibility)
        // Nothing is written to the unlock list.
        assertEquals(null, unlockedList())
        assertTrue(locked(2, 0))

        dialog.findViewById<View>(R.id.textCancelInternet).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun proAccessOpensThePurchaseScreen() {
        openSounds()
        // Index 19 is the last of the 20 toy sounds.
        tap(3, 19)
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.textProAccess).performClick()

        assertFalse(dialog.isShowing)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun whenPaidNoSoundIsLockedAndAPremiumOnePlays() {
        Application.isPurchased = true
        openSounds()

        // Cell counts per category: 12 dogs, 12 cats, 12 farm, 20 toys.
        val sizes = listOf(12, 12, 12, 20)
        for (category in 0..3) {
            for (index in 0 until sizes[category]) assertFalse(locked(category, index))
        }

        tap(3, 19)

        assertTrue(playing())
        assertTrue(highlighted(3, 19))
        // No dialog of any kind was shown in this test.
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }
}
