/*
 * Callbacks that MyMediaPlayer fires when playback starts, fails or stops.
 */
package app.zenrevex.ui.sounds

interface MediaPlayerListener {
    fun onStarted()
    fun onError()
    fun onFinishTrack()

}
