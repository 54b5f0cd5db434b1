/*
 * Builds a BillingClient whose purchase listener marks the app paid through Application and closes
 * the screen. Once the connection reports OK, it asks the store for both products, fills
 * productDetails and the two price labels. The card the user picks is kept in selectedProduct, and
 * Start buys that product only if the store has already described it. Restore sends both
 * owned-purchase queries to Application's listener and closes as soon as Application.isPurchased
 * turns true.
 */
package app.zenrevex

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.databinding.ActivityPurchaseBinding

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The Pro offer: a weekly subscription with a trial (the month card) or a lifetime one-time
 * payment (the year card), bought through the store; restore finds purchases already owned.
 */
class PurchaseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var billingClient: BillingClient
    /** Products as the store answered them, by product id; a plan the store did not offer cannot be bought. */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * Which product buySelectedPlan buys. Only selectPlan changes it, so it always matches the
     * highlighted card.
     */
    private var selectedProduct = WEEKLY_PRODUCT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only an OK result that holds at least one purchase in PURCHASED state marks the app paid
        // and closes. A cancelled flow, an error, a null list or a purchase still pending leaves
        // the screen open.
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchases != null && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ) {
                    (application as Application).updatePurchaseStatus(true)
                    finish()
                }
            }
            .enablePendingPurchases()
            .build()
        // On any setup result other than OK, the queries are never sent. productDetails then stays
        // empty, and Start does nothing.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProduct(WEEKLY_PRODUCT, BillingClient.ProductType.SUBS)
                    queryProduct(LIFETIME_PRODUCT, BillingClient.ProductType.INAPP)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })

        // Draws the weekly card as chosen from the start, matching selectedProduct's initial
        // value.
        selectPlan(WEEKLY_PRODUCT)
        binding.month.setOnClickListener { selectPlan(WEEKLY_PRODUCT) }
        binding.year.setOnClickListener { selectPlan(LIFETIME_PRODUCT) }
        binding.startTrial.setOnClickListener { buySelectedPlan() }
        binding.restore.setOnClickListener { restorePurchases() }
        binding.privacy.setOnClickListener { openPage("https://app-site.example/privacy-policy/") }
        binding.termsUse.setOnClickListener { openPage("https://app-site.example/terms/") }
        binding.imagePurchase.setOnClickListener { finish() }
        binding.limitedBtn.setOnClickListener { finish() }
    }

    /**
     * Asks the store about one product. A non-OK answer is dropped, so that plan cannot be bought
     * and its label keeps its laid-out text. The map and labels are changed on the UI thread
     * because the callback may arrive on another thread.
     */
    private fun queryProduct(productId: String, productType: String) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            runOnUiThread {
                for (details in productDetailsList) {
                    productDetails[details.productId] = details
                    // A one-time product sets the year price. A subscription sets the month price
                    // from the last pricing phase of its first offer. For example, with phases
                    // "free trial" then "$4.99 weekly", the card shows $4.99, the recurring price.
                    details.oneTimePurchaseOfferDetails?.let { binding.yearPrice.text = it.formattedPrice }
                    details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let {
                        binding.monthPrice.text = it.formattedPrice
                    }
                }
            }
        }
    }

    /**
     * Any id other than WEEKLY_PRODUCT is drawn as the lifetime plan, so exactly one card and one
     * radio show as active.
     */
    private fun selectPlan(productId: String) {
        selectedProduct = productId
        val weekly = productId == WEEKLY_PRODUCT
        binding.month.setBackgroundResource(if (weekly) R.drawable.bg_purchase_active else R.drawable.bg_purchase_inactive)
        binding.year.setBackgroundResource(if (weekly) R.drawable.bg_purchase_inactive else R.drawable.bg_purchase_active)
        binding.monthRadio.setImageResource(if (weekly) R.drawable.radio_active else R.drawable.radio_inactive)
        binding.yearRadio.setImageResource(if (weekly) R.drawable.radio_inactive else R.drawable.radio_active)
    }

    private fun buySelectedPlan() {
        // Returns silently while the store has not answered for the chosen product, or if it never
        // offered it.
        val details = productDetails[selectedProduct] ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token, and the first offer is used, the same one whose
        // price the month card shows. A one-time product has no subscription offers, so no token
        // is set.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        // The outcome arrives through the listener built in onCreate, not as a return value here.
        billingClient.launchBillingFlow(this, params)
    }

    /** Owned purchases go through Application's listener, which marks the app paid. */
    private fun restorePurchases() {
        val application = application as Application
        // Subscriptions and one-time products are separate queries, so both are asked. Each answer
        // is handled on its own, and either one can close the screen.
        for (productType in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                application.purchasesListener.onQueryPurchasesResponse(billingResult, purchases)
                // The flag is read only after the listener has handled this answer. finish is
                // posted to the UI thread because the callback may run on another thread.
                if (Application.isPurchased) runOnUiThread { finish() }
            }
        }
    }

    private fun openPage(url: String) {
        // The address travels in the "url" extra, the key WebViewActivity reads.
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }

    /**
     * The store product ids, which the tests also use to offer, allow and record purchases.
     */
    companion object {
        const val WEEKLY_PRODUCT = "zenrevex_weekly"
        const val LIFETIME_PRODUCT = "zenrevex_lifetime"
    }
}
