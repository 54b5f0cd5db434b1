/*
 * Starts MainActivity under Robolectric and checks that the clicker tab is selected and its
 * fragment is the host's primary navigation fragment. It then selects every other tab and finally
 * the clicker tab again, each time checking the shown fragment's type. The looper is idled after
 * each selection because the fragment change is posted, not applied at once.
 */
package app.zenrevex

import android.os.Looper

import androidx.navigation.fragment.NavHostFragment

import app.zenrevex.ui.clicker.ClickerFragment
import app.zenrevex.ui.settings.SettingsFragment
import app.zenrevex.ui.simulator.SimulatorFragment
import app.zenrevex.ui.sounds.SoundsFragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensOnTheFirstTabAndEachMenuItemShowsItsOwnFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.navigation_clicker, navView.selectedItemId)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ClickerFragment)

        // Ending on the clicker tab also checks the return to the start destination after the
        // other tabs.
        val tabs = listOf(
            R.id.navigation_simulator to SimulatorFragment::class.java,
            R.id.navigation_sounds to SoundsFragment::class.java,
            R.id.navigation_settings to SettingsFragment::class.java,
            R.id.navigation_clicker to ClickerFragment::class.java
        )
        for ((item, fragmentClass) in tabs) {
            navView.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragmentClass.isInstance(navHost.childFragmentManager.primaryNavigationFragment))
        }
    }
}
