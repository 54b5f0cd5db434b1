/*
 * Plays a short run of randomly chosen dog sounds, each with a random Lottie animation, sized by a
 * recording duration passed in the launching intent, then offers replay, back and a one-time
 * rating dialog. onCreate picks the sound list from the saved size preference and the duration,
 * and playAudioFromRaw plays that list with one player per sound. Each completion callback calls
 * playAudioFromRaw again for the next index until nrStab sounds have played or more than 30
 * seconds have accumulated. nrSoundPlay, nrStab and totalDuration are shared between onCreate, the
 * replay handlers and the player callbacks, so replay must reset them before restarting. onPause
 * and onDestroy release the player.
 */
package app.zenrevex.ui.simulator

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.zenrevex.R
import app.zenrevex.ui.settings.ratingbar.ScaleRatingBar
import com.airbnb.lottie.LottieAnimationView

class WoofWoofActivity : AppCompatActivity() {

    // Obiecte interfață utilizator
    private lateinit var linearLayoutBack: LinearLayout
    private lateinit var linearLayoutReplay: LinearLayout
    private lateinit var lottieAnimationView: LottieAnimationView
    /**
     * Only the most recent player is kept; playAudioFromRaw replaces it for each sound and
     * stopAudio sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    // Variabile statuse și contoare
    var nrSoundPlay = 0
    /**
     * nrStab is the number of sounds a run should play, and nrSoundPlay above is the index of the
     * next one to load; the run ends when the two are equal.
     */
    var nrStab = 0
    /**
     * Sum in milliseconds of the durations of the sounds prepared in this run; it is reset to 0
     * whenever a run ends or the activity pauses.
     */
    var totalDuration = 0
    private var DialogRateUs: Dialog? = null

    /**
     * One of these animations is picked at random each time a sound starts.
     */
    val listAnim = listOf(
        R.raw.woof_1,
        R.raw.woof_2
    )

    // Vom mapa resurse de la lista 1 și lista 2 pe baza tipului salvat (BIG sau SMALL)

    val list1Big = listOf(
        R.raw.list_1_big_sound_1, R.raw.list_1_big_sound_2, R.raw.list_1_big_sound_3, R.raw.list_1_big_sound_4,
        R.raw.list_1_big_sound_5, R.raw.list_1_big_sound_6, R.raw.list_1_big_sound_7, R.raw.list_1_big_sound_8
    )
    val list1Small = listOf(
        R.raw.list_1_small_sound_1, R.raw.list_1_small_sound_2, R.raw.list_1_small_sound_3, R.raw.list_1_small_sound_4,
        R.raw.list_1_small_sound_5, R.raw.list_1_small_sound_6, R.raw.list_1_small_sound_7, R.raw.list_1_small_sound_8
    )

    /**
     * The second lists supply the multi-sound runs; a run takes distinct entries, so it can use at
     * most 21 big or 28 small sounds.
     */
    val list2Big = listOf(
        R.raw.list_2_big_sound_1, R.raw.list_2_big_sound_2, R.raw.list_2_big_sound_3, R.raw.list_2_big_sound_4,
        R.raw.list_2_big_sound_5, R.raw.list_2_big_sound_6, R.raw.list_2_big_sound_7, R.raw.list_2_big_sound_8,
        R.raw.list_2_big_sound_9, R.raw.list_2_big_sound_10, R.raw.list_2_big_sound_11, R.raw.list_2_big_sound_12,
        R.raw.list_2_big_sound_13, R.raw.list_2_big_sound_14, R.raw.list_2_big_sound_15, R.raw.list_2_big_sound_16,
        R.raw.list_2_big_sound_17, R.raw.list_2_big_sound_18, R.raw.list_2_big_sound_19, R.raw.list_2_big_sound_20,
        R.raw.list_2_big_sound_21
    )
    val list2Small = listOf(
        R.raw.list_2_small_sound_1, R.raw.list_2_small_sound_2, R.raw.list_2_small_sound_3, R.raw.list_2_small_sound_4,
        R.raw.list_2_small_sound_5, R.raw.list_2_small_sound_6, R.raw.list_2_small_sound_7, R.raw.list_2_small_sound_8,
        R.raw.list_2_small_sound_9, R.raw.list_2_small_sound_10, R.raw.list_2_small_sound_11, R.raw.list_2_small_sound_12,
        R.raw.list_2_small_sound_13, R.raw.list_2_small_sound_14, R.raw.list_2_small_sound_15, R.raw.list_2_small_sound_16,
        R.raw.list_2_small_sound_17, R.raw.list_2_small_sound_18, R.raw.list_2_small_sound_19, R.raw.list_2_small_sound_20,
        R.raw.list_2_small_sound_21, R.raw.list_2_small_sound_22, R.raw.list_2_small_sound_23, R.raw.list_2_small_sound_24,
        R.raw.list_2_small_sound_25, R.raw.list_2_small_sound_26, R.raw.list_2_small_sound_27, R.raw.list_2_small_sound_28
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_woof_woof)

        linearLayoutBack = findViewById(R.id.linearLayoutBack)
        linearLayoutReplay = findViewById(R.id.linearLayoutReplay)
        lottieAnimationView = findViewById(R.id.imageTL)

        // Defaults to 1 when the extra is missing, which takes the single-sound branch below.
        val recordDuration = intent.getIntExtra("DurationRecording", 1)

        // Preluare tip salvat (BIG/SMALL)
        val prefs = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // Any stored value other than "BIG", including the missing-key default, selects the small
        // lists.
        val beedType = prefs.getString("BeedType", "SMALL")
        println("KDJDJDJDJ $beedType")
        val list1 = if (beedType == "BIG") list1Big else list1Small
        val list2 = if (beedType == "BIG") list2Big else list2Small
        // Logică redare sunete
        if (recordDuration in 0..2) {
            // Durations from 0 to 2 play exactly one sound.
            nrStab = 1
            // Alege doar un element random din prima listă de sunete
            val directEmotions = listOf(list1[list1.indices.random()])
            playAudioFromRaw(directEmotions)

            // Replay reuses the same chosen sound; both counters are reset because the completion
            // check compares them.
            linearLayoutReplay.setOnClickListener {
                nrStab = 1
                nrSoundPlay = 0
                playAudioFromRaw(directEmotions)
            }
        } else {
            // Alege nrStab sunete distincte din a doua listă
            nrStab = recordDuration / 2
            // Example: a duration of 7 gives nrStab 7 / 2 = 3, so indices are drawn until three
            // distinct ones are in the set, and repeated draws are absorbed by the set.
            val randomIndices = mutableSetOf<Int>()
            val random = java.util.Random()

            while (randomIndices.size < nrStab) {
                randomIndices.add(random.nextInt(list2.size))
            }

            // The set keeps insertion order, so sounds play in the order their indices were first
            // drawn.
            val selectedEmotions = randomIndices.map { list2[it] }
            playAudioFromRaw(selectedEmotions)

            // The same selection is replayed, with nrStab recomputed from the captured duration.
            linearLayoutReplay.setOnClickListener {
                nrStab = recordDuration / 2
                nrSoundPlay = 0
                playAudioFromRaw(selectedEmotions)
            }
        }

        // Navigare înapoi la apăsarea butonului de back
        linearLayoutBack.setOnClickListener {
            finish()
        }
    }

    // --- FUNCȚIILE MEDIA PLAYER ---
    fun playAudioFromRaw(list: List<Int>) {
        // The previous sound's player, finished or not, is released before the next one is made.
        this.mediaPlayer?.release()
        val mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        }
        // nrSoundPlay is incremented here, before preparation, so by completion it counts the
        // sounds already started.
        if (nrSoundPlay in 0 until list.size) {
            val currentSoundRes = list[nrSoundPlay]
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://$packageName/$currentSoundRes"))
            println("Elementul de la indexul $nrSoundPlay există în listă: $currentSoundRes")
            nrSoundPlay++
        } else {
            // Se afișează butoanele la finalul listei de sunete
            linearLayoutReplay.visibility = View.VISIBLE
            linearLayoutBack.visibility = View.VISIBLE
            // Past the end of the list the run is over, so the accumulated time is cleared for the
            // next run.
            totalDuration = 0
            println("Indexul $nrSoundPlay nu există în lista.")
        }

        // The duration is known only after preparation, so it is added here, and the buttons stay
        // hidden while the sound plays.
        mediaPlayer.setOnPreparedListener {
            linearLayoutReplay.visibility = View.GONE
            linearLayoutBack.visibility = View.GONE
            totalDuration += mediaPlayer.duration

            // Alegem o animație random
            val randomIndex = listAnim.indices.random()
            println("DJDHDHDH $randomIndex")
            lottieAnimationView.setAnimation(listAnim[randomIndex])
            lottieAnimationView.playAnimation()

            mediaPlayer.start()
        }

        // Returning false leaves the error unhandled, and MediaPlayer then calls the completion
        // listener, which decides whether to continue or end the run.
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            linearLayoutReplay.visibility = View.VISIBLE
            linearLayoutBack.visibility = View.VISIBLE
            println("ErrorPlay: $mp, $what, $extra")
            false
        }

        // totalDuration uses integer division by 1000. At 30999 ms that gives 30, so playback
        // continues, while 31000 ms gives 31 and ends the run after the current sound.
        mediaPlayer.setOnCompletionListener {
            // Dacă s-au redat toate sunetele SAU s-au depășit 30 de secunde
            if (nrSoundPlay == nrStab || (totalDuration / 1000) > 30) {
                linearLayoutReplay.visibility = View.VISIBLE
                linearLayoutBack.visibility = View.VISIBLE
                totalDuration = 0
                lottieAnimationView.pauseAnimation()

                // --- LOGICA DIALOG RATE US ---
                val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                // RateUsWof records that this screen already offered the dialog; RateUsBoolean is
                // set when a rating is submitted from the dialog.
                val isRateUsWofShowedOne = sharedPref.getBoolean("RateUsWof", false)
                val isRateUsMainShowed = sharedPref.getBoolean("RateUsBoolean", false)

                // Afișăm pop-up-ul DOAR dacă userul NU a dat deja rating SI dacă dialogul NU a fost afișat aici înainte
                if (!isRateUsMainShowed && !isRateUsWofShowedOne) {
                    showDialogRateUs(this)
                    sharedPref.edit().putBoolean("RateUsWof", true).apply() // Flag pentru ca să apară o singură dată
                }

            } else {
                // Otherwise the next index plays on a new player, since each call releases the
                // previous one.
                playAudioFromRaw(list)
            }
        }

        // Preparation is asynchronous; playback starts in the prepared listener.
        mediaPlayer.prepareAsync()
        // The field holds the most recent player so stopAudio, or the next call here, can release it.
        this.mediaPlayer = mediaPlayer
    }

    // --- FUNCȚIILE DIALOG RATE US ---
    fun showDialogRateUs(context: Context) {
        // Each call creates a new dialog and stores it in the field; the handlers below dismiss
        // whatever dialog the field holds when they run.
        DialogRateUs = Dialog(context)
        DialogRateUs?.let { mDialog ->
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog.setCancelable(true)
            mDialog.setContentView(R.layout.dialog_rate_us)

            val submitRateUs = mDialog.findViewById<LinearLayout>(R.id.Submit)
            val imageClose = mDialog.findViewById<ImageView>(R.id.imageCloseRate)
            val ratingbar: ScaleRatingBar = mDialog.findViewById(R.id.scaleRatingBar)

            mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            val sharedPref = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

            // The alpha dip and 200 ms fade back act as press feedback.
            submitRateUs.setOnClickListener {
                submitRateUs.alpha = 0.2f
                submitRateUs.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(200)
                    .alpha(1.0f)
                    .setStartDelay(200)
                    .start()

                val nrRate = ratingbar.rating
                // A rating of 4 or more opens the store listing. Both branches set RateUsBoolean,
                // so any submitted rating stops the dialog from being offered again.
                if (nrRate >= 4f) {
                    sharedPref.edit().putBoolean("RateUsBoolean", true).apply()
                    launchMarket()
                    DialogRateUs!!.dismiss()
                } else {
                    sharedPref.edit().putBoolean("RateUsBoolean", true).apply()
                    DialogRateUs!!.dismiss()
                }
                println("FJJDJK $nrRate")
            }

            // Closing does not set RateUsBoolean, but the caller already set RateUsWof, so this
            // screen will not show the dialog again.
            imageClose.setOnClickListener {
                imageClose.alpha = 0.2f
                imageClose.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(200)
                    .alpha(1.0f)
                    .setStartDelay(200)
                    .start()
                DialogRateUs!!.dismiss()
            }
            mDialog.show()
        }
    }

    private fun launchMarket() {
        // The market scheme needs an installed app that handles it. Without one, startActivity
        // throws ActivityNotFoundException, which is only logged.
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases the current player and clears the field, so later calls here and the
     * release in playAudioFromRaw find null.
     */
    fun stopAudio() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * Leaving the screen ends the run: sound and animation stop and the buttons come back so the
     * user can replay on return. nrSoundPlay is left as it is and reset by replay.
     */
    override fun onPause() {
        super.onPause()
        stopAudio()
        totalDuration = 0
        lottieAnimationView.pauseAnimation()
        linearLayoutReplay.visibility = View.VISIBLE
        linearLayoutBack.visibility = View.VISIBLE
    }

    /**
     * The dialog is dismissed here so it does not stay attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAudio()
        DialogRateUs?.dismiss()
    }
}
