/*
 * Receives full-screen events for an ad loaded by InterstitialAdManagerPlayer. It logs each event
 * and releases the manager's ad once the ad can no longer be shown.
 */
package app.zenrevex

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

private const val TAG = "TAG"

class PlayerFullScreenCallback(private val player: InterstitialAdManagerPlayer) : FullScreenContentCallback() {
    override fun onAdClicked() {
        Log.d(TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d(TAG, "Ad dismissed fullscreen content.")
        // Cleared before the close callback runs, so that code sees no ad loaded.
        player.mInterstitialAd = null
        player.onAdClosedCallback?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(TAG, "Ad failed to show fullscreen content.")
        // onAdClosedCallback is not invoked on this path.
        player.mInterstitialAd = null
    }

    override fun onAdImpression() {
        Log.d(TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(TAG, "Ad showed fullscreen content.")
    }
}
