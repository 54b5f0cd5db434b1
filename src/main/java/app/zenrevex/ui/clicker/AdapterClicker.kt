/*
 * Shows each clickerItem as a named chip in a RecyclerView, giving the active background to the
 * chip whose name equals the fragment's itemSelect. Tapping a different chip passes its name and
 * start and stop sounds to ClickerFragment.updateItem, then rebinds the whole list so the
 * highlight moves. setClickerFragment must be called before the first bind, because mActivity is
 * lateinit.
 */
package app.zenrevex.ui.clicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.zenrevex.R
import app.zenrevex.clickerItem

class AdapterClicker(val context: Context, val listClickerItem:List<clickerItem>) : RecyclerView.Adapter<AdapterClicker.ViewHolder>() {


    private lateinit var  mActivity:ClickerFragment


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView = itemView.findViewById(R.id.textName)
        val linearItemClick: LinearLayout = itemView.findViewById(R.id.linearItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_clicker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = listClickerItem[position]

        holder.textName.text = item.name

        // Selection is compared by name, so any items that share a name are highlighted together.
        if(mActivity.itemSelect != item.name){
            holder.textName.setBackgroundResource(R.drawable.bg_item_clicker)
        }else{
            holder.textName.setBackgroundResource(R.drawable.bg_item_clicker_active)
        }

        holder.linearItemClick.setOnClickListener {
            // Tapping the chip that is already selected does nothing.
            if(mActivity.itemSelect != item.name) {
                mActivity.updateItem(item.name, item.sound_start, item.sound_stop)
                notifyDataSetChanged()
            }
        }



    }

    override fun getItemCount(): Int {
        return listClickerItem.size
    }

    fun setClickerFragment(activity: ClickerFragment){
        this.mActivity = activity


    }
}
