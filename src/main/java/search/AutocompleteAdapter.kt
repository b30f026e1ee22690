/*
 * Lists autocomplete suggestion strings in a RecyclerView and reports the tapped one. setItems
 * swaps in a new list and redraws every row. Each holder's click listener reads the adapter's
 * current list at tap time.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.vallarel.macx.R

class AutocompleteAdapter(private val onItem: (String) -> Unit) :
    RecyclerView.Adapter<AutocompleteAdapter.AutocompleteHolder>() {
    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_autocomplete, parent, false)
        return AutocompleteHolder(view)
    }

    override fun onBindViewHolder(holder: AutocompleteHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<String>) {
        items = list
        // Full refresh, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    inner class AutocompleteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.autocomplete_text)!!

        init {
            textView.setOnClickListener {
                // NO_POSITION appears while the item is removed or a refresh is pending, and such
                // taps are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItem.invoke(items[position])
            }
        }

    }
}
