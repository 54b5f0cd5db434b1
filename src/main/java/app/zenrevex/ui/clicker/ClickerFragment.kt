/*
 * Drives a clicker screen. A large button plays the selected item's start sound on touch down and
 * its stop sound on release, a horizontal list picks one of four sound pairs, and a seek bar both
 * shows and sets the music stream volume. onCreateView selects the first item, links the
 * AdapterClicker back to this fragment and creates the volume broadcast receiver. onResume
 * registers that receiver and syncs the seek bar; onPause unregisters it and stops sound. Each
 * play or item change releases the previous MediaPlayer first.
 */
package app.zenrevex.ui.clicker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.zenrevex.R
import app.zenrevex.clickerItem
import app.zenrevex.databinding.FragmentClickerBinding

class ClickerFragment : Fragment() {

    private var _binding: FragmentClickerBinding? = null
    var adapterClicker: AdapterClicker? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * AdapterClicker compares item names against this value to choose the highlighted chip.
     */
    var itemSelect:String? = null
    /**
     * Raw resource ids of the selected item's sounds, set by updateItem.
     */
    var AudioStart:Int? = null
    var AudioStop:Int? = null

    private var audioManager: AudioManager? = null
    private var volumeChangeReceiver: BroadcastReceiver? = null
    /**
     * Stays false until 400 ms after onResume, so setting the seek bar's max and progress there
     * does not write a volume back to AudioManager.
     */
    private var actVolumeFinis = false


    private var mediaPlayer: MediaPlayer? = null

    /**
     * Built lazily on first use, after the fragment is attached, because getString needs a
     * context.
     */
    val listItemClick: List<clickerItem> by lazy {
        listOf(
            clickerItem(getString(R.string.one), R.raw.click_2_start, R.raw.click_2_stop),
            clickerItem(getString(R.string.two), R.raw.click_3_start, R.raw.click_3_stop),
            clickerItem(getString(R.string.four), R.raw.click_4_start, R.raw.click_4_stop),
            clickerItem(getString(R.string.three), R.raw.click_5_start, R.raw.click_5_stop)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClickerBinding.inflate(inflater, container, false)
        val root: View = binding.root


        val item = listItemClick.first()

        // Runs after _binding is set, because updateItem resets binding.imageClicker.
        updateItem(item.name, item.sound_start, item.sound_stop)


        adapterClicker = AdapterClicker(requireContext(), listItemClick)
        // Has to happen before the adapter is attached, since onBindViewHolder reads the lateinit
        // fragment reference.
        adapterClicker!!.setClickerFragment(this@ClickerFragment)


        binding.recyclerViewClick.adapter = adapterClicker

        binding.recyclerViewClick.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.imageClicker.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent): Boolean {

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {

                        AudioStart?.let {
                            playAudioFromRaw(it)
                        }

                        binding.imageClicker.setImageResource(R.drawable.bttn_clicker_active)
                    }
                    MotionEvent.ACTION_UP -> {
                        AudioStop?.let {
                            playAudioFromRaw(it)
                        }

                        binding.imageClicker.setImageResource(R.drawable.bttn_clicker_no_active)

                    }
                }


                // Returning true consumes the gesture, so the ACTION_UP of the same touch also
                // reaches this listener. Only the down and up actions are handled.
                return true
            }

        })



         audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager


        binding.seekBarSound.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if(actVolumeFinis) {
                    // Progress maps straight to a volume step, because onResume sets max to the
                    // stream maximum. Flag 0 shows no system volume UI.
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        println("ejjrjrjrjrj 3")

        volumeChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                    // Setting progress here calls onProgressChanged again, which writes back the
                    // same volume.
                    binding.seekBarSound.progress = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
            }
        }

        binding.imageInformation.setOnClickListener{
            startActivity(Intent(requireContext(), InstructionActivity::class.java))
        }


        return root
    }

    fun playAudioFromRaw(rawResourceId: Int) {

        stopAudio()

        mediaPlayer = MediaPlayer().apply {

            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )

            // An android.resource URI with the package name and numeric id lets MediaPlayer open
            // the raw resource.
            val audioUri = "android.resource://${requireContext().packageName}/$rawResourceId"
            setDataSource(requireContext(), Uri.parse(audioUri))


            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.start()
            }

            setOnErrorListener { mediaPlayer, what, extra ->
                println("ErrorPlay: " + mediaPlayer + ", " + what + ", " + extra)
                // Returning false leaves the error unhandled, so MediaPlayer then calls the
                // completion listener.
                false
            }

            setOnCompletionListener { mediaPlayer ->
            }

            prepare()
        }
    }

    fun stopAudio() {
        mediaPlayer?.apply {
            // release() alone ends playback and frees the player. Clearing the field makes
            // repeated calls do nothing.
            release()
        }
        mediaPlayer = null
    }

    /**
     * Called both at startup and from AdapterClicker. It needs a live binding because it resets
     * the button image.
     */
    fun updateItem(item:String, itemAudioStart:Int, itemAudioStop:Int){
        stopAudio()

        binding.imageClicker.setImageResource(R.drawable.bttn_clicker_no_active)

        itemSelect = item
        AudioStart = itemAudioStart
        AudioStop = itemAudioStop
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        stopAudio()

    }

    override fun onPause() {
        super.onPause()

        // Volume writes are turned off at once, so seek bar changes while paused are ignored.
        actVolumeFinis = false

        // Отключение слушателя изменения громкости
        if (volumeChangeReceiver != null && audioManager != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; that case is caught below.
                requireContext().unregisterReceiver(volumeChangeReceiver)
            } catch (e: IllegalArgumentException) {
                // Слушатель был уже отключен ранее
                e.printStackTrace()
            }
        }

        binding.imageClicker.setImageResource(R.drawable.bttn_clicker_no_active)

        stopAudio()

    }





    override fun onResume() {
        super.onResume()

        // Устанавливаем слушатель изменения громкости
        if (volumeChangeReceiver != null && audioManager != null) {
            // Registered on each resume, paired with the unregister in onPause.
            requireContext().registerReceiver(volumeChangeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        }

        // Max is set first, so progress is read against the stream's own range; for example,
        // volume 7 of 15 fills about half the bar.
        binding.seekBarSound.max = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.seekBarSound.progress = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)


        Handler(Looper.getMainLooper()).postDelayed({
            // Only after this delay do user moves of the seek bar reach AudioManager.
            actVolumeFinis = true
        }, 400)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any player that is still held once the fragment itself is destroyed.
        mediaPlayer?.release()
        mediaPlayer = null
    }



}
