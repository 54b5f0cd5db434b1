/*
 * Process-wide setup. At start it connects a Play Billing client, and once connected, two purchase
 * queries report back through purchasesListener into updatePurchaseStatus. That method sets the
 * shared isPurchased flag and counts replies in isPurchasedLoading. It also gets the Firebase
 * Analytics instance and bumps a launch counter kept in shared preferences.
 */
package app.zenrevex

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class Application : android.app.Application(), android.app.Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        this.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)


        // Purchase updates are not acted on here; purchase state comes from purchasesListener
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            }
        }

        val billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous, and BillingSetupListener runs the purchase queries only
        // after setup succeeds.
        billingClient.startConnection(BillingSetupListener(billingClient, this))

        firebaseAnalytics = Firebase.analytics


        val sharedPrefs = applicationContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val valueAdd = sharedPrefs.getInt("RateUsInt", 0)
        val stopRate = sharedPrefs.getBoolean("RateUsBoolean", false)

        // The counter rises by one per process start until it reaches 3 or RateUsBoolean is true.
        // For example, a stored 2 becomes 3, and later starts leave 3 unchanged.
        if( !stopRate && valueAdd != 3){
            val editor = sharedPrefs.edit()
            editor.putInt("RateUsInt", valueAdd + 1)
            editor.apply()
        }

    }

    val purchasesListener =
        PurchasesResponseListener { billingResult, purchases ->
            Log.i("@Dbg Purchases", "Purchase Sd56y4 ${purchases.toString()} purchases.isNotEmpty: ${purchases.isNotEmpty()}")
            // A purchase counts only in the PURCHASED state, so a list holding only pending
            // purchases passes false.
            updatePurchaseStatus(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }

    /**
     * Synchronized on this instance so that concurrent calls cannot interleave their
     * read-modify-write of isPurchasedLoading.
     */
    @Synchronized
    fun updatePurchaseStatus(isPurchased: Boolean) {

        println("Si3w2u2nn $isPurchasedLoading")

        // Only ever raised to true here, so a later reply with no purchase cannot clear an earlier
        // positive result.
        if(isPurchased) Companion.isPurchased = true

        // Incremented once per reply whatever the result, so after both queries answer it reaches
        // 2.
        isPurchasedLoading++

    }


    override fun onActivityPaused(activity: Activity) {  }

    override fun onActivityResumed(activity: Activity) {   }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {  }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStopped(activity: Activity) {   }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    companion object{
        /**
         * Companion fields hold one value per process and can be read without an Application
         * instance.
         */
        var isPurchased = false
        var isPurchasedLoading = 0

    }

    private val LOG_TAG = "AppOpenAdManager"


}
