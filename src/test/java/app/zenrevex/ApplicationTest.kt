package app.zenrevex

import android.os.Looper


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
        // Other test classes in the same JVM leave their counts behind.
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, Application.isPurchasedLoading)
        assertFalse(Application.isPurchased)
    }
}
