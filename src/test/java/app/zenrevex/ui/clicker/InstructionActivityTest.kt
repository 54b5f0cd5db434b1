/*
 * Checks InstructionActivity. Nine text views must show the nine instruction strings in order, and
 * Continue must finish the activity. An offline banner appears only when ConnectivityManager
 * reports no active network, and a tap hides it once a network is back.
 */
package app.zenrevex.ui.clicker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView

import app.zenrevex.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class InstructionActivityTest {

    /**
     * Robolectric's connectivity starts out connected, so the first test leaves it alone and the
     * second overrides it.
     */
    private val connectivity = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Test
    fun showsTheNineStepsAndContinueCloses() {
        val activity = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        val ids = listOf(R.id.yourTextView1, R.id.yourTextView2, R.id.yourTextView3, R.id.yourTextView4,
            R.id.yourTextView5, R.id.yourTextView6, R.id.yourTextView7, R.id.yourTextView8, R.id.yourTextView9)
        val strings = listOf(R.string.textString1, R.string.textString2, R.string.textString3,
            R.string.textString4, R.string.textString5, R.string.textString6, R.string.textString7,
            R.string.textString8, R.string.textString9)
        // The texts are compared as whole lists, so two texts swapped between views also fail.
        assertEquals(strings.map { activity.getString(it) },
            ids.map { activity.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.NoInternetConnection).visibility)

        activity.findViewById<View>(R.id.linearLayoutContinue).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bannerShowsWithoutNetworkAndATapChecksAgain() {
        // No active network info is set before the activity is built, so the banner shows from the
        // start.
        connectivity.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        val banner = activity.findViewById<View>(R.id.NoInternetConnection)
        assertEquals(View.VISIBLE, banner.visibility)

        // A connected Wi-Fi network with subtype 0 that is marked available; the tap reads it
        // again and hides the banner.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        banner.performClick()
        assertEquals(View.GONE, banner.visibility)
    }
}
