package app.zenrevex.ui.simulator

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread

import androidx.core.app.ActivityCompat

class AudioRecorder(context: Context, private val amplitudeListener: (Double) -> Unit) {
    private var audioRecord: AudioRecord? = null
    private var bufferSize = 0
    @Volatile private var isRecording = false
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null

    init {
        initAudioRecord(context)
    }

    private fun initAudioRecord(context: Context) {
        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT

        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // getMinBufferSize returns a negative error code for an unsupported configuration, so 1024
        // is used instead.
        if (bufferSize <= 0) bufferSize = 1024

        // Check for RECORD_AUDIO permission
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Handle permission request in your activity or fragment
            return
        }

        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize
        )
    }

    fun startRecording() {
        isRecording = true
        val data = ShortArray(bufferSize)
        audioRecord?.startRecording()

        // แยก Thread สำหรับการอ่านข้อมูล
        handlerThread = HandlerThread("AudioRecorderThread").apply { start() }
        // The read loop runs on this thread's looper, which keeps blocking reads off the caller's
        // thread.
        handler = handlerThread?.looper?.let { Handler(it) }
        handler?.post {
            try {
                while (isRecording) {
                    // Without a recorder (no permission, or already released) there is nothing to
                    // read, so the loop ends as on an invalid operation. Any other negative read
                    // code still passes through and is turned into an amplitude.
                    val read = audioRecord?.read(data, 0, data.size) ?: AudioRecord.ERROR_INVALID_OPERATION
                    if (read == AudioRecord.ERROR_INVALID_OPERATION) break
                    val amplitude = calculateAmplitude(data)
                    amplitudeListener(amplitude)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on the reader thread once the loop ends, so the thread quits and recording
                // stops even after an error.
                stopRecording()
            }
        }
    }

    // Called from the UI thread and again from the reader thread, so only one call stops and
    // releases the recorder; the other finds it gone.
    @Synchronized
    fun stopRecording() {
        isRecording = false
        handler?.removeCallbacksAndMessages(null)
        // quitSafely lets the running read loop finish its pass; the loop exits once it sees
        // isRecording false.
        handlerThread?.quitSafely()
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
    }

    private fun calculateAmplitude(audioData: ShortArray): Double {
        var sum = 0.0
        for (sample in audioData) {
            sum += kotlin.math.abs(sample.toDouble())
        }
        // A silent buffer would make log10 of zero negative infinity, so near-zero input returns
        // 0.
        if (sum < 1) return 0.0
        // Scales the log of the mean absolute sample, e.g. a mean of 100 gives 1000 * 2 = 2000.
        var avgAmplitude = 1000 * kotlin.math.log10(sum / audioData.size)

        // ปรับช่วงให้คงที่
        avgAmplitude = when {
            avgAmplitude < 10 -> avgAmplitude * (50 / 10.0) // ช่วง 0-50
            // Values above 30000 are mapped back down toward 30000 by this line, and the clamp
            // below caps them anyway.
            avgAmplitude > 30000 -> (avgAmplitude - 30000) / (30000 - 50000) * 20000 + 30000
            else -> avgAmplitude
        }

        // จำกัดช่วงของ avgAmplitude ให้อยู่ในช่วง [0, 30000]
        return avgAmplitude.coerceIn(0.0, 30000.0)
    }
}
