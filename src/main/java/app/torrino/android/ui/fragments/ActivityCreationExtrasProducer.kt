package app.torrino.android.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the extras from [extrasProducer], or the default creation extras of this [fragment]'s activity */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer always wins. The activity's defaults are used only when it is
     * null, and they need the fragment to be attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
