/*
 * Shows selectable language rows whose views are found by id, and each radio button mirrors the
 * `isChecked` flag stored on its `CustomerLanguageModel`. Tapping a radio marks only the items
 * with the tapped name as checked, redraws every row and then passes the item to the callback. The
 * selection therefore lives in the shared model list rather than in the views.
 */
package app.torrino.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.network.models.customerLanguage.CustomerLanguageModel

class LanguageAdapter2(
    private var itemList: ArrayList<CustomerLanguageModel>,
    var context: Context,
    private var onItemClicked: ((item: CustomerLanguageModel) -> Unit)
) : RecyclerView.Adapter<LanguageAdapter2.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = itemList[position]
        holder.tvLanguage.text = item.name
        holder.tvTranslation.text = item.title
        // This is set on every bind, so a recycled holder does not keep the previous row's checked
        // state.
        holder.btnRadio.isChecked = item.isChecked

        holder.btnRadio.setOnClickListener {
            removeOtherChecks(item.name)
            // A full refresh is used because the row that was checked before may be anywhere in
            // the list and must be rebound to clear it.
            notifyDataSetChanged()
            onItemClicked.invoke(item)
        }
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` throws at holder creation if the layout lacks this id.
         */
        val tvLanguage = itemView.findViewById<TextView>(R.id.tv_language)!!
        val tvTranslation = itemView.findViewById<TextView>(R.id.tv_translation)!!
        val btnRadio = itemView.findViewById<RadioButton>(R.id.btn_radio)!!
    }

    /**
     * Items are matched by name, so two items with the same name would both end up checked.
     */
    private fun removeOtherChecks(selectedLanguage: String) {
        itemList.forEach {
            it.isChecked = it.name == selectedLanguage
        }
    }
}
