/*
 * Names a concrete ArrayList of PagesDataItem, whose overrides each just forward to ArrayList.
 */
package app.torrino.android.network.models.pagesData

class PagesData : ArrayList<PagesDataItem>() {
    /**
     * contains, indexOf and lastIndexOf match by PagesDataItem equals, returning false or -1 when
     * absent.
     */
    override fun contains(element: PagesDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: PagesDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PagesDataItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item; returns false if none matches.
     */
    override fun remove(element: PagesDataItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until size.
     */
    override fun removeAt(index: Int): PagesDataItem {
        return super.removeAt(index)
    }
}
