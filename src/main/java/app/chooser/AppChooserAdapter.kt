/*
 * Shows a list of networks as selectable cards in a RecyclerView and narrows it by title search.
 * The constructor copies the given list twice: allNetworks is the fixed source for searching, and
 * filteredNetworks is what the rows and item count read. AppChooserFilter builds a new list from
 * allNetworks, and publishResults swaps it into filteredNetworks before redrawing every row. Each
 * bound row gets a click listener built from the adapter, the item and its position in the
 * filtered list, and shows the selected icon only when the item equals selectedNetwork.
 */
package app.chooser

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppItemBinding
import com.bumptech.glide.Glide
import com.fx.dual.messenger.data.model.Network
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R
import app.util.AppUtils

class AppChooserAdapter(
    @JvmField val networks: MutableList<Network>,
    @JvmField val listener: (Network, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Both copies are taken once, at construction, so later changes to the networks list passed in
     * do not reach them.
     */
    @JvmField var allNetworks: MutableList<Network> = networks.toMutableList()
    @JvmField var filteredNetworks: List<Network> = networks.toMutableList()
    /**
     * Compared with == in onBindViewHolder, so after this changes, rows only show the new state
     * once they are bound again.
     */
    @JvmField var selectedNetwork: Network? = null

    inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looks up every required view and reports the first one that is missing
        val binding: AppItemBinding = run {
            // missingId is set just before each lookup, so when a lookup returns null it still
            // holds the ID of the view that was not found.
            var missingId = R.id.cardView
            val cardView = itemView.findViewById<CardView>(R.id.cardView)
            if (cardView != null) {
                missingId = R.id.imgApp
                val imgApp = itemView.findViewById<ImageView>(R.id.imgApp)
                if (imgApp != null) {
                    missingId = R.id.imgChoose
                    val imgChoose = itemView.findViewById<ImageView>(R.id.imgChoose)
                    if (imgChoose != null) {
                        missingId = R.id.tvAppName
                        val tvAppName = itemView.findViewById<TextView>(R.id.tvAppName)
                        if (tvAppName != null) {
                            // The root view is cast to ConstraintLayout, so a layout with any
                            // other root type fails here with a ClassCastException.
                            return@run AppItemBinding(
                                itemView as ConstraintLayout,
                                cardView,
                                imgApp,
                                imgChoose,
                                tvAppName
                            )
                        }
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Rows follow the filtered list, so every adapter position indexes filteredNetworks, not
     * networks.
     */
    override fun getItemCount(): Int = filteredNetworks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.app_item, parent, false)
        return AppViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AppViewHolder) {
            val item = filteredNetworks[position]
            with(holder.binding) {
                val drawableId = AppUtils.getDrawableId(holder.itemView.context, item.drawableName)
                // The position passed on is the row's place in the current filtered list, and it
                // is fixed at bind time.
                rootLayout.setOnClickListener(NetworkItemClickListener(this@AppChooserAdapter, item, position))
                Glide.with(holder.itemView.context).load(drawableId).into(imgApp)
                tvAppName.text = item.title
                // Bordered items get a dark icon background and all others get white.
                imgApp.setBackgroundColor(Color.parseColor(if (item.isBordered) "#171A19" else "#ffffff"))
                imgChoose.setImageResource(if (item == selectedNetwork) R.drawable.ic_app_selected else R.drawable.ic_app_default)
            }
        }
    }

    override fun getFilter(): Filter {
        return AppChooserFilter()
    }

    private inner class AppChooserFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Kotlin turns a null constraint into the text "null", so it is filtered as that word
            // and does not count as an empty query.
            val query = constraint.toString()
            val results = FilterResults()
            // An empty query restores every network. Otherwise matching is a case-insensitive
            // substring test, so "face" matches "Facebook".
            // Only publishResults swaps the list, on the main thread, together with the notice.
            results.values = if (query.isEmpty()) {
                // This returns the same list object, so after an empty query filteredNetworks and
                // allNetworks are one list.
                allNetworks
            } else {
                allNetworks.filter { it.title.lowercase().contains(query.lowercase()) }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results?.let {
                @Suppress("UNCHECKED_CAST")
                filteredNetworks = it.values as MutableList<Network>
                // Every row is redrawn, because the new list may differ from the old one anywhere.
                notifyDataSetChanged()
            }
        }
    }
}
