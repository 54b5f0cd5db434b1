package app.zenrevex

import android.os.Looper

import com.android.billingclient.api.BillingClient


import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @Test
    fun startAsksTheStoreAndStaysUnpaid() {
        // Other test classes' app starts leave their counts in the companion; the store answers only when idled.
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
        BillingClient.reset()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, Application.isPurchasedLoading)
        assertFalse(Application.isPurchased)
    }
}
