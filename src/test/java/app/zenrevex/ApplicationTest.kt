/*
 * Calls Application.onCreate directly and checks the static purchase flags and the "myPrefs"
 * counters it leaves. Setup first idles the looper so the start Robolectric already made has its
 * store answers in. Only then does it reset the static flags and BillingClient, so each test
 * starts from the same state.
 */
package app.zenrevex

import android.content.Context
import android.os.Looper

import com.android.billingclient.api.BillingClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each onCreate() call here is one more start of the app. */
@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    private val application get() = RuntimeEnvironment.getApplication() as Application
    private val prefs get() = application.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

    @Before
    fun storeAnsweredTheFirstStart() {
        shadowOf(Looper.getMainLooper()).idle()
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
        BillingClient.reset()
    }

    @Test
    fun startAsksTheStoreAndIsPaidOnlyForAnOwnedPurchase() {
        application.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Two answers, one per query, bring the count to 2, the value SplashActivity waits for.
        // With nothing owned, the app stays unpaid.
        assertEquals(2, Application.isPurchasedLoading)
        assertFalse(Application.isPurchased)

        BillingClient.recordPurchase(PurchaseActivity.LIFETIME_PRODUCT, BillingClient.ProductType.INAPP)
        application.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Application.isPurchased)
    }

    @Test
    fun startsAreCountedUpToThreeUntilTheAppIsRated() {
        // The start Robolectric made before the test has already counted once.
        assertEquals(1, prefs.getInt("RateUsInt", 0))
        // Three more starts leave 3, not 4, so the count stops at 3.
        repeat(3) { application.onCreate() }
        assertEquals(3, prefs.getInt("RateUsInt", 0))

        // Once the app is marked rated, a further start leaves the count unchanged at 1.
        prefs.edit().putInt("RateUsInt", 1).putBoolean("RateUsBoolean", true).commit()
        application.onCreate()
        assertEquals(1, prefs.getInt("RateUsInt", 0))
    }
}
