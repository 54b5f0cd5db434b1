/*
 * Shows a list of breed names in a RecyclerView. Each row is styled as selected or not by asking
 * the host ActivityBreedSelect, and a tap on a row sends the breed's description and type to that
 * activity. setActivityBreedSelect must run before the first bind, because binding reads the
 * activity.
 */
package app.zenrevex

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class AdapterItemSearch( val context: Context, val listBreed: List<BreedItem>) : RecyclerView.Adapter<AdapterItemSearch.ViewHolder>(){

    /**
     * Set only through setActivityBreedSelect. Being lateinit, reading it before then throws.
     */
    private lateinit var mActivity: ActivityBreedSelect

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textName: TextView = itemView.findViewById(R.id.textName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.laiout_item_search, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = listBreed[position]

        holder.textName.text = item.description

        // Selection is matched by description text, so two breeds with the same description are
        // styled the same way.
        if( mActivity.confirmSelectItem(item.description)) {
            holder.textName.setBackgroundResource(R.drawable.bg_item_search)
            holder.textName.setTextColor(context.getColor(R.color.white) )
        }else{
            holder.textName.setBackgroundColor(Color.TRANSPARENT)
            holder.textName.setTextColor(context.getColor(R.color.violet_90) )
        }

        holder.textName.setOnClickListener{
            mActivity.actualityItem(item.description , item.type)
        }

    }

    fun listIsEmpty(): Boolean {
        return listBreed.isEmpty()
    }

    override fun getItemCount() = listBreed.size

    fun setActivityBreedSelect(activity: ActivityBreedSelect){
        mActivity = activity
    }

}
