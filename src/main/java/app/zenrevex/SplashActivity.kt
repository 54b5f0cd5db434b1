/*
 * Polls every CHECK_MILLIS on a main-looper handler until Application.isPurchasedLoading reaches 2
 * or the wait reaches MAX_WAIT_MILLIS. It then starts ActivityBreedSelect and finishes. onDestroy
 * drops every pending post, so a destroyed splash never opens the next screen.
 */
package app.zenrevex

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.databinding.ActivitySplashBinding

/**
 * The launcher: shows the progress bar until the store has answered both purchase queries (or
 * for MAX_WAIT_MILLIS at most), then opens breed selection.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private var waited = 0L

    private val checkPurchases = object : Runnable {
        override fun run() {
            if (Application.isPurchasedLoading >= 2 || waited >= MAX_WAIT_MILLIS) {
                startActivity(Intent(this@SplashActivity, ActivityBreedSelect::class.java))
                finish()
            } else {
                // waited counts scheduled delays, not real time. The first check sees 0, so the
                // 51st check, about 5.1 s after onCreate, is the one that gives up.
                waited += CHECK_MILLIS
                handler.postDelayed(this, CHECK_MILLIS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler.postDelayed(checkPurchases, CHECK_MILLIS)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val CHECK_MILLIS = 100L
        private const val MAX_WAIT_MILLIS = 5000L
    }
}
