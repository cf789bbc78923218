package app.torrino.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.databinding.LayoutItemLanguageBinding
import app.torrino.android.network.models.customerLanguage.CustomerLanguageModel
import app.torrino.android.utililty.Prefs

/**
 * Each row shows one language and marks the row whose name equals the "language" value in Prefs as
 * checked; taps are reported through onItemClicked.
 */
class LanguageAdapter(
    private var itemList: ArrayList<CustomerLanguageModel>,
    var context: Context,
    private var onItemClicked: ((item: CustomerLanguageModel) -> Unit)
) : RecyclerView.Adapter<LanguageAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutItemLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = itemList[position]
        // The stored language is read from Prefs on every bind, so a changed value shows on rows
        // bound after the change.
        holder.onBind(item, Prefs.getString(context, "language"), onItemClicked)
    }

    class CustomViewHolder(private val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            item: CustomerLanguageModel,
            selectedLanguage: String,
            onItemClicked: ((item: CustomerLanguageModel) -> Unit)
        ) {
            binding.tvLanguage.text = item.name
            binding.tvTranslation.text = item.title
            // The previous row's listener is dropped first, so setting the checked state of a
            // recycled holder reports nothing; only the saved language's row is checked.
            binding.btnRadio.setOnCheckedChangeListener(null)
            binding.btnRadio.isChecked = item.name == selectedLanguage
            // This fires on any later change of the checked state, such as one made by the row
            // click below.
            binding.btnRadio.setOnCheckedChangeListener { _, _ ->
                onItemClicked.invoke(item)
            }

            // A tap anywhere on the row only checks the radio; the callback comes from the
            // checked-change listener, and only when the state actually changes.
            binding.clParent.setOnClickListener {
                binding.btnRadio.isChecked = true
            }
        }
    }


}
