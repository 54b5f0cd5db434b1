package app.zenrevex.ui.simulator

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.databinding.ActivityRecordingTestBinding

/**
 * Records from the microphone while shown, drawing each amplitude and counting the seconds. Stop,
 * or reaching MAX_SECONDS, hands the whole seconds recorded to ConvertingActivity.
 */
class RecordingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecordingTestBinding
    private var audioRecorder: AudioRecorder? = null
    private val handler = Handler(Looper.getMainLooper())

    // Whole seconds recorded; the count goes on from here if the screen is shown again.
    private var seconds = 0

    // The uptime at which this recording's count was 0. Each tick is due at a whole second after
    // it, so late ticks do not add up.
    private var startUptime = 0L

    /**
     * Fires once a second on the main thread. At MAX_SECONDS it hands over instead of scheduling
     * the next tick.
     */
    private val tick = object : Runnable {
        override fun run() {
            seconds++
            showDuration()
            if (seconds >= MAX_SECONDS) {
                stopAndConvert()
            } else {
                scheduleTick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordingTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showDuration()

        binding.linearLayoutStop.setOnClickListener {
            stopAndConvert()
        }
    }

    /**
     * Each resume makes a new recorder and each pause stops it, so only time on screen is recorded
     * and counted.
     */
    override fun onResume() {
        super.onResume()
        // The amplitudes come from the recorder's reader thread, so the view is updated on the UI
        // thread.
        audioRecorder = AudioRecorder(this) { amplitude ->
            runOnUiThread { binding.recorderVisualizer.update(amplitude.toInt()) }
        }
        audioRecorder?.startRecording()
        // For example, resumed at uptime 100000 with seconds = 12 gives 88000, and the next tick
        // is due at 101000. Part of a second before a pause is dropped.
        startUptime = SystemClock.uptimeMillis() - seconds * 1000L
        scheduleTick()
    }

    override fun onPause() {
        super.onPause()
        stopRecording()
    }

    private fun scheduleTick() {
        handler.postAtTime(tick, startUptime + (seconds + 1) * 1000L)
    }

    private fun showDuration() {
        // For example, 75 seconds shows "01:15".
        binding.recordingDuration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * A second call only cancels again, because the recorder is already null.
     */
    private fun stopRecording() {
        handler.removeCallbacks(tick)
        audioRecorder?.stopRecording()
        audioRecorder = null
    }

    private fun stopAndConvert() {
        // Recording and ticks stop before seconds is handed over, so the value sent cannot change
        // afterwards.
        stopRecording()
        val intent = Intent(this, ConvertingActivity::class.java)
        intent.putExtra("DurationRecording", seconds)
        startActivity(intent)
        finish()
    }

    private companion object {
        // ConvertingActivity and WoofWoofActivity are made for recordings of up to 30 seconds.
        const val MAX_SECONDS = 30
    }
}
