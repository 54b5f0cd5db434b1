/*
 * Drives PurchaseActivity under Robolectric, shaping the store's answers beforehand with
 * BillingClient.offerProduct, allowPurchase and recordPurchase. Each step idles the main looper so
 * callbacks posted through runOnUiThread have reached the views. Drawable checks compare the
 * resource id Robolectric records for each image and background. The tests check the paid flag and
 * whether the screen is finishing after buying, restoring, closing and opening the policy pages.
 */
package app.zenrevex

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.BillingClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    @Before
    fun resetState() {
        Application.isPurchased = false
        Application.isPurchasedLoading = 0
        BillingClient.reset()
    }

    private fun open(): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // Lets setup and the product answers, posted to the UI thread, reach the views before the
        // test looks.
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(activity: PurchaseActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun shownResId(activity: PurchaseActivity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    private fun backgroundResId(activity: PurchaseActivity, id: Int) =
        shadowOf(activity.findViewById<View>(id).background).createdFromResId

    @Test
    fun plansShowAndTheYearCardBecomesTheChosenOne() {
        val activity = open()
        assertTrue(activity.findViewById<View>(R.id.month).isShown)
        assertTrue(activity.findViewById<View>(R.id.year).isShown)
        // Before any click, selectPlan(WEEKLY_PRODUCT) in onCreate has already marked the month
        // radio active.
        assertEquals(R.drawable.radio_active, shownResId(activity, R.id.month_radio))
        assertEquals(R.drawable.radio_inactive, shownResId(activity, R.id.year_radio))

        click(activity, R.id.year)

        assertEquals(R.drawable.radio_inactive, shownResId(activity, R.id.month_radio))
        assertEquals(R.drawable.radio_active, shownResId(activity, R.id.year_radio))
        assertEquals(R.drawable.bg_purchase_inactive, backgroundResId(activity, R.id.month))
        assertEquals(R.drawable.bg_purchase_active, backgroundResId(activity, R.id.year))
    }

    @Test
    fun unpaidStoreLeavesTheAppUnpaidAndTheScreenOpen() {
        val activity = open()

        // With nothing offered, buySelectedPlan returns early and restore finds no purchase, so
        // nothing changes.
        click(activity, R.id.start_trial)
        click(activity, R.id.restore)

        assertFalse(Application.isPurchased)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cancelledPurchaseLeavesTheAppUnpaidAndTheScreenOpen() {
        // Offered but not allowed: the asserts treat this as a purchase that does not go through
        // and leaves everything unchanged.
        BillingClient.offerProduct(PurchaseActivity.WEEKLY_PRODUCT, BillingClient.ProductType.SUBS, "$4.99")
        val activity = open()

        click(activity, R.id.start_trial)

        assertFalse(Application.isPurchased)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun allowedPurchaseOfTheChosenPlanShowsPricesMakesTheAppPaidAndCloses() {
        BillingClient.offerProduct(PurchaseActivity.WEEKLY_PRODUCT, BillingClient.ProductType.SUBS, "$4.99")
        BillingClient.offerProduct(PurchaseActivity.LIFETIME_PRODUCT, BillingClient.ProductType.INAPP, "$29.99")
        // Only the lifetime plan is allowed, so the year card must be chosen before Start for the
        // purchase to succeed.
        BillingClient.allowPurchase(PurchaseActivity.LIFETIME_PRODUCT)
        val activity = open()
        // These prices come from the store's answers in queryProduct, not from the layout.
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.month_price).text.toString())
        assertEquals("$29.99", activity.findViewById<TextView>(R.id.year_price).text.toString())

        click(activity, R.id.year)
        click(activity, R.id.start_trial)

        assertTrue(Application.isPurchased)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restoreWithAnOwnedPurchaseMakesTheAppPaidAndCloses() {
        val activity = open()
        // Recorded after the screen opened; restore asks the store again, so the purchase is still
        // found.
        BillingClient.recordPurchase(PurchaseActivity.LIFETIME_PRODUCT, BillingClient.ProductType.INAPP)

        click(activity, R.id.restore)

        assertTrue(Application.isPurchased)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imageAndLimitedVersionCloseTheScreen() {
        // A fresh activity for each id, since the first click finishes the screen.
        for (id in listOf(R.id.imagePurchase, R.id.limitedBtn)) {
            val activity = open()
            click(activity, id)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun privacyAndTermsOpenTheirPagesInWebViewActivity() {
        val activity = open()
        val pages = mapOf(
            R.id.privacy to "https://app-site.example/privacy-policy/",
            R.id.terms_use to "https://app-site.example/terms/"
        )
        for ((id, url) in pages) {
            click(activity, id)
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass reads
            // only the page its own click opened.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ComponentName(activity, WebViewActivity::class.java), started.component)
            assertEquals(url, started.getStringExtra("url"))
        }
    }
}
