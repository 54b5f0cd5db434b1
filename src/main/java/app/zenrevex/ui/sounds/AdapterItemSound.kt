/*
 * Binds one grid of sound tiles and decides, per tile, whether a tap plays the sound or opens a
 * premium dialog. A tile plays when its raw id is in the comma-separated list stored under "Lista"
 * in the "NumelePref" preferences, or when the item isn't premium. Otherwise the dialog offers a
 * purchase screen or an interstitial ad, and the ad's closing adds the id to that list. The shared
 * MyMediaPlayer plays the sound, and its listener calls updateItem and updateAdapterCurrent to
 * clear the highlight and rebind.
 */
package app.zenrevex.ui.sounds

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.zenrevex.InterstitialAdManagerPlayer
import app.zenrevex.PurchaseActivity
import app.zenrevex.R
import app.zenrevex.soundsItem

class AdapterItemSound(
    val context: Context,
    val listItemSounds: List<soundsItem>,
    val myMediaPlayer:MyMediaPlayer,
    val activity: Activity,
    ) : RecyclerView.Adapter<AdapterItemSound.ViewHolder>(){

    /**
     * Holds the raw resource id of the active tile, not its position; -1 means none. The parent
     * resets it to -1 on finish or error.
     */
    var itemSelect = -1
    private var DialogShowPremium: Dialog? = null

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val imageItem:ImageView = itemView.findViewById(R.id.imageItem)
        val imageLock:ImageView = itemView.findViewById(R.id.imageLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.sounds_item, parent, false)
        return  ViewHolder(itemView)
    }

    /**
     * Reads the stored unlocked list from preferences on every bind, so a newly saved id appears
     * as soon as the adapter is notified.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemSound = listItemSounds[position]

        holder.imageItem.setImageResource(itemSound.image)

        // The active tile never shows a lock, because the click handler only starts playback on
        // the unlocked or free paths.
        if (itemSelect == itemSound.saund) {
            holder.imageItem.setBackgroundResource(R.drawable.bg_sound_it_active)
            holder.imageLock.visibility =View.INVISIBLE
        }else{

            // Verifica daca elementul exista in lista preferintelor. (Deblocat de User)
            if(getList(context).contains(itemSound.saund)){
                holder.imageLock.visibility =View.INVISIBLE
            }else{
                if(itemSound.isPremium){
                    holder.imageLock.visibility =View.VISIBLE
                }else{
                    holder.imageLock.visibility =View.INVISIBLE
                }
            }
            holder.imageItem.setBackgroundResource(R.drawable.bg_sound_it_inactive)
        }

        // Example: a premium item with saund 7 plays directly when the stored string is "3,7", but
        // opens the dialog when it is "3".
        holder.imageItem.setOnClickListener{
            if(getList(context).contains(itemSound.saund)){
                // Elementul exista in lista , si poate fi redat.
                myMediaPlayer.playAudioFromRaw(itemSound.saund)
                // This must follow the play call. playAudioFromRaw first runs stopAudio, and its
                // onFinishTrack resets itemSelect to -1 in every adapter, so an earlier assignment
                // would be wiped. The rebind requested there runs on the next layout pass and sees
                // this id.
                itemSelect = itemSound.saund
                println("Elementul există în listă.")

            }else{
                if(itemSound.isPremium){
                    showDialogPremium(context,itemSound)
                }else{
                  myMediaPlayer.playAudioFromRaw(itemSound.saund)
                    itemSelect = itemSound.saund
                }
                println("Elementul nu există în listă.")

            }

        }

    }
    /**
     * Clears the highlight before stopping; stopAudio also reports onFinishTrack, which clears and
     * rebinds every section adapter.
     */
    fun stopPlay(){

        updateItem()
        myMediaPlayer.stopAudio()
    }
    override fun getItemCount(): Int {
        return listItemSounds.size
    }
    /**
     * The dialog is stored in a field so the callbacks can dismiss it; opening another dialog
     * replaces that field. The ad's late callback dismisses its own dialog instead.
     */
    fun showDialogPremium(context: Context, itemWatchAd: soundsItem) {
        val dialog = Dialog(context)
        DialogShowPremium  = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_premium)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val textCancel = dialog.findViewById<TextView>(R.id.textCancel)
        val textCancelInternet = dialog.findViewById<TextView>(R.id.textCancelInternet)
        val textProAccess = dialog.findViewById<TextView>(R.id.textProAccess)
        val textWatchAd = dialog.findViewById<TextView>(R.id.textWatchAd)
        val linearLayoutPremium = dialog.findViewById<LinearLayout>(R.id.linearLayoutPremium)
        val linearLayoutInternetConnection = dialog.findViewById<LinearLayout>(R.id.linearLayoutInternetConnection)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)

        textCancel.setOnClickListener{
            textCancel.setAlpha(0.2f)
            val animator = textCancel.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 200L // in milliseconds
            animator.alpha(1f)
            animator.startDelay = 200
            animator.start()
            DialogShowPremium!!.dismiss()
        }
        textCancelInternet.setOnClickListener{
            textCancelInternet.setAlpha(0.2f)
            val animator = textCancelInternet.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 200L // in milliseconds
            animator.alpha(1f)
            animator.startDelay = 200
            animator.start()

            DialogShowPremium!!.dismiss()

        }
        textProAccess.setOnClickListener{
            textProAccess.setAlpha(0.2f)
            val animator = textProAccess.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 200L // in milliseconds
            animator.alpha(1f)
            animator.startDelay = 200
            animator.start()
            DialogShowPremium!!.dismiss()

            val intent = Intent(context, PurchaseActivity::class.java)
            context.startActivity(intent)
        }
        textWatchAd.setOnClickListener{
            textWatchAd.setAlpha(0.2f)
            val animator = textWatchAd.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 200L // in milliseconds
            animator.alpha(1f)
            animator.startDelay = 200
            animator.start()
            // Without a network no ad is requested; the premium panel is swapped for the
            // connection panel, whose cancel button dismisses the dialog.
            if (isNetworkAvailable(context)) {

                //Vizualizare Reclama

                linearLayoutPremium.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE


                // The progress bar stays up until the loaded callback dismisses this dialog. The
                // id is saved only in the closed callback, so an ad that loads but never closes
                // unlocks nothing.
                val adMgr = InterstitialAdManagerPlayer(context,activity)

                // Setea callback-ul pentru evenimentul adClosed
                adMgr.onAdClosedCallback = {
                    adaugaElement(context,itemWatchAd.saund)
                    updateAdapterCurrent()
                }
                adMgr.onAdLoadedCallback = {
                    dialog.dismiss()
                    adMgr.showInterstitialAd()
                }
                adMgr.loadInterstitialAd()
            } else {

                // Fara conexiune la internet

                linearLayoutPremium.visibility = View.INVISIBLE
                linearLayoutInternetConnection.visibility = View.VISIBLE
            }

        }
        dialog.show()
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }


    /**
     * Rewrites the whole comma-joined list with the new id appended. Duplicates aren't filtered:
     * adding 7 to "3,7" stores "3,7,7". apply updates the in-memory preferences at once, so a
     * following getList sees the id.
     */
    fun  adaugaElement(context: Context, element: Int) {
        val SP = context.getSharedPreferences("NumelePref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = SP.edit()
        val list = getList(context)
        list.add(element)
        // Salvam
        editor.putString("Lista", list.joinToString(","))
        editor.apply()
    }

    /**
     * A missing or blank value gives an empty list, and pieces that aren't integers are dropped,
     * e.g. "3,x,7" gives [3, 7]. Each call returns a new list, so adding to it changes nothing
     * stored until it is saved.
     */
    fun getList(context: Context): ArrayList<Int> {
        val SP = context.getSharedPreferences("NumelePref", Context.MODE_PRIVATE)
        val valueSP = SP.getString("Lista","")
        val list = ArrayList<Int>()

        if (valueSP != null && !valueSP.isNullOrBlank()) {
            list.addAll(valueSP.split(",").mapNotNull { it.toIntOrNull() })
        }

        return list
    }
    /**
     * Removes the key, after which getList returns an empty list and every premium item locks
     * again on its next bind.
     */
    fun stergeLista(context: Context) {
        val SP = context.getSharedPreferences("NumelePref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = SP.edit()
        editor.remove("Lista") // Stergem lista salvata
        editor.apply()
    }
    fun updateAdapterCurrent(){
        notifyDataSetChanged()
    }
    fun updateItem(){
        itemSelect = -1
    }
}
