/*
 * Checks when SplashActivity moves on to ActivityBreedSelect. It moves on right after the store
 * answers, or by itself after four to six seconds when the store never answers. Both tests drive
 * Robolectric's paused main looper by hand, so every wait here is looper time rather than real
 * time.
 */
package app.zenrevex

import android.os.Looper

import com.android.billingclient.api.BillingClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A getter, so each use looks up the main looper's shadow afresh within the running test.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun storeHasNotAnswered() {
        // Runs the tasks already queued on the main looper before the static flag is reset, so
        // none of them runs after the reset.
        looper.idle()
        Application.isPurchasedLoading = 0
    }

    @Test
    fun opensBreedSelectionOnceTheStoreHasAnswered() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(splash).nextStartedActivity)

        val application = RuntimeEnvironment.getApplication() as Application
        val billingClient = BillingClient.newBuilder(application).build()
        // The store answers when a new BillingClient connects through BillingSetupListener. The
        // 200 ms of looper time let its callback and the splash's reaction run.
        billingClient.startConnection(BillingSetupListener(billingClient, application))
        looper.idleFor(Duration.ofMillis(200))

        assertEquals(ActivityBreedSelect::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun opensBreedSelectionAfterAFewSecondsWhenTheStoreNeverAnswers() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing has started at 4 s but something has by 6 s, so the fallback fires between those
        // two marks.
        looper.idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(splash).nextStartedActivity)

        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(ActivityBreedSelect::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
