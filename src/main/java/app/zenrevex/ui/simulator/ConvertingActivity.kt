/*
 * Shows a loading animation chosen by the DurationRecording extra, defaulting to 1. After a delay
 * that depends on that duration, it opens WoofWoofActivity with the same value and finishes. The
 * delayed launch is posted to a main-looper handler in onCreate and cancelled in onDestroy.
 */
package app.zenrevex.ui.simulator

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.R

import com.airbnb.lottie.LottieAnimationView

class ConvertingActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_converting)

        val imageTL = findViewById<LottieAnimationView>(R.id.imageTL)
        val durationRecording = intent.getIntExtra("DurationRecording", 1)
        // Set the animation based on the duration
        if (durationRecording > 5) {
            imageTL.setAnimation(R.raw.zenrevex_loader_2)
        } else {
            imageTL.setAnimation(R.raw.zenrevex_loader_1)
        }
        imageTL.playAnimation()

        // Delay before the result screen depends on the recording duration
        val computedDelay =
            when (durationRecording){
                in 0..5 -> {
                    // The ranges overlap at 5, 10 and 20, and the first match wins, so 5 gives
                    // 2500 ms, 10 gives 4000 ms and 8 gives 3200 ms.
                    durationRecording * 500
                }
                in 5..10 -> {
                    durationRecording * 400
                }
                in 10..20 -> {
                    durationRecording * 300
                }
                in 20..30 -> {
                    durationRecording * 200
                }
                else -> {
                    // Negative durations and durations above 30 land here.
                    1000
                }
            }


        // Only a duration of 0 yields 0, which becomes a 1000 ms wait.
        val delayMillis = if (computedDelay > 0) computedDelay.toLong() else 1000L
        handler.postDelayed({
            val intent = Intent(this, WoofWoofActivity::class.java)
            intent.putExtra("DurationRecording", durationRecording) // Pass durationRecording
            startActivity(intent)
            finish()
        }, delayMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending launch so that leaving early never opens WoofWoofActivity.
        handler.removeCallbacksAndMessages(null) // ล้าง Handler
    }
}
