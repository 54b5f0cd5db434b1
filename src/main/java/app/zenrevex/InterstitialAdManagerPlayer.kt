/*
 * Loads one interstitial ad and keeps it in mInterstitialAd until it is shown, with two optional
 * lambdas that let callers react to load and close. PlayerFullScreenCallback clears the stored ad
 * after it is dismissed or fails to show, so a new load is needed before the next show.
 */
package app.zenrevex

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private const val TAG = "TAG"

class InterstitialAdManagerPlayer(private val context: Context, private val activity: Activity) {

    var mInterstitialAd: InterstitialAd? = null
    private val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
                mInterstitialAd?.fullScreenContentCallback = PlayerFullScreenCallback(this@InterstitialAdManagerPlayer)
                // Fires only if onAdLoadedCallback was assigned before the load finished.
                onAdLoadedCallback?.invoke()
            }
        })
    }

    fun showInterstitialAd() {
        // Does nothing when no ad is loaded, including after a failed load.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
    }

    var onAdLoadedCallback: (() -> Unit)? = null
    var onAdClosedCallback: (() -> Unit)? = null
}
