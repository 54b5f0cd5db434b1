/*
 * Reacts to the billing connection result. On success it queries owned subscriptions and one-time
 * products, and each reply goes to the Application's purchasesListener. Any other result runs no
 * query.
 */
package app.zenrevex

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

class BillingSetupListener(private val billingClient: BillingClient, private val application: Application) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            Log.i("@Dbg BillingResponseCode", "BillingClient.BillingResponseCode.OK = 0 , billingResult.responseCode: ${billingResult.responseCode}")

            val queryPurchaseParams1 = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS) // Tipo de suscripción
                .build()

            // Both queries are in flight together and may answer in either order. The listener
            // merges them because it only ever sets the purchased flag to true.
            billingClient.queryPurchasesAsync(queryPurchaseParams1 , application.purchasesListener)


            val queryPurchaseParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            billingClient.queryPurchasesAsync(queryPurchaseParams , application.purchasesListener)


        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
