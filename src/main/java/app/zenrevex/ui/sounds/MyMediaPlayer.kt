/*
 * Plays one raw audio resource at a time through a single MediaPlayer and reports state changes to
 * the listener. playAudioFromRaw first tears down the previous player through stopAudio, which
 * itself reports onFinishTrack, and then prepares the new one asynchronously. isPaused records a
 * pause so that resume can restart from the beginning.
 */
package app.zenrevex.ui.sounds

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

class MyMediaPlayer(private val listener: MediaPlayerListener, val context: Context) {
    private var mediaPlayer: MediaPlayer? = null



    private var isPaused = false


    fun playAudioFromRaw(rawResourceId: Int) {
        stopAudio()
        val player = MediaPlayer()

        player.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)

            .build())
        val uri = Uri.parse("android.resource://${context.packageName}/$rawResourceId")
        player.setDataSource(context, uri)
        // onStarted fires twice: once here before preparation, and again when the player is
        // prepared and starts.
        listener.onStarted()
        player.setOnPreparedListener {
            listener.onStarted()
            player.start()
        }
        player.setOnErrorListener { _, _, _ ->
            listener.onError()
            // Returning false means MediaPlayer also calls the completion listener, so an error is
            // followed by onFinishTrack.
            false
        }
        player.setOnCompletionListener {
        listener.onFinishTrack()
            }

        player.prepareAsync()
        mediaPlayer = player
    }

    fun stopAudio() {
        listener.onFinishTrack()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            isPaused = false
    }

    fun isPlayMusic() : Boolean {
        return if(mediaPlayer != null){
            mediaPlayer!!.isPlaying
        } else {
            false
        }
    }

    fun pauseAudio() {
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            isPaused = true
        }
    }

    /**
     * Only acts after pauseAudio; it seeks to 0, so playback restarts rather than continuing from
     * the pause point.
     */
    fun resumeAudioFromBeginning() {
        if (isPaused) {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
            isPaused = false
            listener.onStarted()
        }
    }

    fun isPauseMusic(): Boolean {
        return isPaused
    }

}
