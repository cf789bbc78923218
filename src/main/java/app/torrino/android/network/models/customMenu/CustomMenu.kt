/*
 * A mutable list of CustomMenuItem entries whose overrides each just forward to ArrayList, so
 * lookup, size and removal behave exactly as in ArrayList.
 */
package app.torrino.android.network.models.customMenu

class CustomMenu : ArrayList<CustomMenuItem>() {
    override fun contains(element: CustomMenuItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CustomMenuItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CustomMenuItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CustomMenuItem {
        return super.removeAt(index)
    }

    /**
     * Removes only the first element equal to the argument, while removeAt removes by position.
     */
    override fun remove(element: CustomMenuItem): Boolean {
        return super.remove(element)
    }

}
