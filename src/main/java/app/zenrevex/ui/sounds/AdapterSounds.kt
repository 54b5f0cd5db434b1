/*
 * Shows named sections, each with a nested four-column grid of sounds. Every nested adapter shares
 * the single MyMediaPlayer created here. This adapter is that player's listener and forwards each
 * playback event to every nested adapter it has created, so their highlight and lock states
 * refresh together.
 */
package app.zenrevex.ui.sounds

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.zenrevex.R
import app.zenrevex.soundsDate

class AdapterSounds(
    val context: Context,
    val listItemSounds: List<soundsDate>,
    val activity: Activity
): RecyclerView.Adapter<AdapterSounds.ViewHolder>() ,MediaPlayerListener{
    private var mActivity: SoundsFragment? = null

    /**
     * Created once per section list, so starting a sound in any section stops the one playing in
     * another.
     */
    val myMediaPlayer: MyMediaPlayer = MyMediaPlayer(this,context)




    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val textName:TextView = itemView.findViewById(R.id.textName)
        val recyclerViewItemSound:RecyclerView = itemView.findViewById(R.id.recyclerViewItemSound)

    }
    private val adapters = ArrayList<AdapterItemSound>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.sounds_list, parent, false)

        return  ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val soundsDate = listItemSounds[position]

        holder.textName.text = soundsDate.name
        holder.recyclerViewItemSound.layoutManager = GridLayoutManager(context,4)
        // A new nested adapter is created and appended to adapters on every bind, including
        // rebinds of the same position.
        val itemSoundAdapter = AdapterItemSound(context,soundsDate.itemList,myMediaPlayer,activity)

        adapters.add(itemSoundAdapter)

        holder.recyclerViewItemSound.adapter = itemSoundAdapter
        holder.recyclerViewItemSound.setBackgroundColor(Color.TRANSPARENT)

    }
    override fun getItemCount(): Int {
        return listItemSounds.size
    }
    /**
     * Rebinds without touching the selection, so the tile set just after playAudioFromRaw returns
     * stays highlighted.
     */
    override fun onStarted() {
        for (adapter in adapters) {
            adapter.updateAdapterCurrent()
        }
    }
    /**
     * On error, as on finish, each adapter's selection is cleared before the rebind so no tile
     * stays active.
     */
    override fun onError() {

        for (adapter in adapters) {
            adapter.updateItem()
            adapter.updateAdapterCurrent()
        }

    }

    override fun onFinishTrack() {

        for (adapter in adapters) {
            adapter.updateItem()
            adapter.updateAdapterCurrent()
        }

    }
    fun setSoundsFragment(activity: SoundsFragment) {
        mActivity = activity
    }

}
