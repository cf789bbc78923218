package app.torrino.android.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Returns the [ViewModelStore] of this [fragment]'s activity. */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Calling this before the fragment is attached throws, because requireActivity does.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
