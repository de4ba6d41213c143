/*
 * Shows points of interest as a list of plain TextViews built in code, each showing one point's
 * name. ListAdapter diffs each submitted list with DIFF_CALLBACK and updates only the rows that
 * changed. Binding a row sets a click listener that passes that row's point to onClick.
 */
package poi

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import map.caravan.PoiCaravanInfo

/**
 * Lists the caravan points of interest, one name per row; a tap on a row hands its point to
 * onClick.
 */
class PoiListAdapter(private val onClick: (PoiCaravanInfo) -> Unit) :
    ListAdapter<PoiCaravanInfo, PoiListAdapter.PoiViewHolder>(DIFF_CALLBACK) {

    class PoiViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        /**
         * Converts 16dp to pixels for the screen density; for example, at density 2.0 every side
         * gets 32 px.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val label = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return PoiViewHolder(label)
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        val poi = getItem(position)
        holder.label.text = poi.name
        // The listener is replaced on every bind, so a recycled row always reports the point it
        // now shows.
        holder.label.setOnClickListener { onClick(poi) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PoiCaravanInfo>() {
            // Points with the same name, latitude and longitude count as the same row.
            // areContentsTheSame then uses equals to decide whether that row needs rebinding.
            override fun areItemsTheSame(oldItem: PoiCaravanInfo, newItem: PoiCaravanInfo): Boolean =
                oldItem.name == newItem.name && oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude

            override fun areContentsTheSame(oldItem: PoiCaravanInfo, newItem: PoiCaravanInfo): Boolean = oldItem == newItem
        }
    }
}
