/*
 * Marks items that a BaseAdapter can hold; each one exposes a Long id.
 */
package app.torrino.android.base

interface BaseListAdapterItem {
    val id : Long
}
