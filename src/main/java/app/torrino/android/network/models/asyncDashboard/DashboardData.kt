/*
 * DashboardData is an ArrayList of DashboardDataItem whose overrides each just call the ArrayList
 * version, so size, lookup and removal behave as on a plain ArrayList.
 */
package app.torrino.android.network.models.asyncDashboard

class DashboardData : ArrayList<DashboardDataItem>(){
    override fun contains(element: DashboardDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DashboardDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DashboardDataItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item that equals the argument and returns false when nothing matches.
     */
    override fun remove(element: DashboardDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DashboardDataItem {
        return super.removeAt(index)
    }
}
