/*
 * Exercises the settings tab of MainActivity: each test switches the bottom navigation to it, taps
 * rows and checks what follows. That can be a started intent, the clipboard, a toast, the rate-us
 * dialog or a stored preference. tap returns Robolectric's next started activity, which removes it
 * from the queue, so each call sees only what its own tap started. rate drives the star bar with
 * real touch events and checks each star's drawable.
 */
package app.zenrevex.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration

import app.zenrevex.Application
import app.zenrevex.MainActivity
import app.zenrevex.PurchaseActivity
import app.zenrevex.R
import app.zenrevex.WebViewActivity
import app.zenrevex.ui.settings.ratingbar.ScaleRatingBar

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Before
    fun unpaid() {
        // isPurchased is static app state and the pro row test sets it to true, so each test
        // begins unpaid.
        Application.isPurchased = false
    }

    private fun openSettings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Changing the selected item navigates to the tab; idle() lets the fragment swap run.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun tap(activity: MainActivity, row: Int): Intent? {
        activity.findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun privacyAndTermsOpenTheirPagesInTheWebView() {
        val activity = openSettings()
        val terms = tap(activity, R.id.linearLayoutTermsConditions)!!
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals("https://app-site.example/terms/", terms.getStringExtra("url"))
        val privacy = tap(activity, R.id.linearLayoutPrivacyPolicy)!!
        assertEquals("https://app-site.example/privacy-policy/", privacy.getStringExtra("url"))

        // Built from the privacy intent itself, so the page loaded must be the url extra that
        // intent carries.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, privacy).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        val progressBar = web.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals("https://app-site.example/privacy-policy/", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, progressBar.visibility)
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand;
        // the progress bar must hide then.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://app-site.example/privacy-policy/")
        assertEquals(View.GONE, progressBar.visibility)
    }

    @Test
    fun supportCopiesTheAddressAndShowsIt() {
        val activity = openSettings()
        tap(activity, R.id.linearLayoutSupport)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same address must reach both the clipboard's first item and the latest toast.
        assertEquals("support@app-site.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("support@app-site.example", ShadowToast.getTextOfLatestToast())
    }

    /** Opens the rate-us dialog, touches the given star (1 to 5) or none, and taps the given button. */
    private fun rate(activity: MainActivity, stars: Int, button: Int) {
        tap(activity, R.id.linearLayoutRateUs)
        // Taken right after the tap, while it is the newest dialog, so a second rate() call gets
        // its own new dialog.
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (stars > 0) {
            val bar = dialog.findViewById<ScaleRatingBar>(R.id.scaleRatingBar)
            // Children are zero-based, so 4 stars touches child 3.
            val star = bar.getChildAt(stars - 1)
            // The centre of that star. left is relative to the bar, so it matches the bar's own
            // touch coordinates; y is the bar's middle.
            val x = star.left + star.width / 2f
            val y = bar.height / 2f
            val time = SystemClock.uptimeMillis()
            // A down and an up at one point, 50 ms apart, form a tap; the 500 ms of looper time
            // that follow let the bar update.
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(stars.toFloat(), bar.rating)
            // Stars up to the touched one show filled and the rest empty: for 4 stars, children 0
            // to 3 show ic_rate_us and child 4 shows ic_empty.
            for (i in 0 until bar.childCount) {
                val shown = shadowOf((bar.getChildAt(i) as ImageView).drawable).createdFromResId
                assertEquals(if (i < stars) R.drawable.ic_rate_us else R.drawable.ic_empty, shown)
            }
        }
        dialog.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    /**
     * False when the key was never written.
     */
    private fun rated(activity: MainActivity) =
        activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("RateUsBoolean", false)

    @Test
    fun fourStarsOrMoreAskForTheStorePageAndRemember() {
        val activity = openSettings()
        rate(activity, 4, R.id.Submit)
        val store = shadowOf(activity).nextStartedActivity
        // A view intent on the store page for this app's own package; the rating is also
        // remembered.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=app.zenrevex"), store.data)
        assertTrue(rated(activity))
    }

    @Test
    fun fewerStarsOnlyRememberAndCloseSetsNothing() {
        val activity = openSettings()
        // Closing with 2 stars stores nothing; submitting 3 stars stores the flag but starts no
        // activity.
        rate(activity, 2, R.id.imageCloseRate)
        assertFalse(rated(activity))
        rate(activity, 3, R.id.Submit)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(rated(activity))
    }

    @Test
    fun proRowShowsOnlyWhileUnpaidAndOpensThePurchase() {
        val activity = openSettings()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearLayoutPro).visibility)
        val purchase = tap(activity, R.id.linearLayoutPro)!!
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)

        // Paid while the row is shown: a tap hides it instead of opening the purchase.
        Application.isPurchased = true
        // Null because the first tap's intent was already taken from the queue and this tap starts
        // nothing.
        assertNull(tap(activity, R.id.linearLayoutPro))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayoutPro).visibility)

        // A freshly opened settings screen hides the row from the start while isPurchased is true.
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.linearLayoutPro).visibility)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val activity = openSettings()
        val share = tap(activity, R.id.linearLayoutShare)!!
        // A send intent whose text carries the store link for this app's package.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(
            "Check out the App at: https://play.google.com/store/apps/details?id=app.zenrevex",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
