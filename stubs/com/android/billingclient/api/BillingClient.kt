// Stand-in for the Google Play Billing library (com.android.billingclient): no store runs here.
// It connects at once and answers unpaid: nothing is owned and no purchase completes, unless a
// test's own call offers a product, allows its purchase or records an owned one. Its answers
// arrive later on the main looper, as the store's would.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        later { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = owned.filter { it.productType == params.productType }
        later { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.mapNotNull { product ->
            offered[product.productId]?.takeIf { it.productType == product.productType }
        }
        later { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    /** Completes the purchase only where a test allowed it; otherwise the buyer is taken to cancel. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val details = params.productDetailsParamsList.first().productDetails
        later {
            if (details.productId in allowed) {
                val purchase = Purchase(listOf(details.productId), details.productType, Purchase.PurchaseState.PURCHASED)
                owned.add(purchase)
                purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            } else {
                purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    private fun later(answer: () -> Unit) {
        Handler(Looper.getMainLooper()).post(answer)
    }

    companion object {
        private val offered = mutableMapOf<String, ProductDetails>()
        private val allowed = mutableSetOf<String>()
        private val owned = mutableListOf<Purchase>()

        fun newBuilder(context: Context) = Builder()

        /** For tests: the store sells this product at this price. */
        fun offerProduct(productId: String, productType: String, formattedPrice: String) {
            offered[productId] = ProductDetails(productId, productType, formattedPrice)
        }

        /** For tests: a purchase of this product completes. */
        fun allowPurchase(productId: String) {
            allowed.add(productId)
        }

        /** For tests: the user already owns this product. */
        fun recordPurchase(productId: String, productType: String) {
            owned.add(Purchase(listOf(productId), productType, Purchase.PurchaseState.PURCHASED))
        }

        /** For tests: back to the empty store. */
        fun reset() {
            offered.clear()
            allowed.clear()
            owned.clear()
        }
    }
}
