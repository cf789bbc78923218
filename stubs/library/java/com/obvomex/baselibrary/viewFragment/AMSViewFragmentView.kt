/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the home container: one slot per bottom bar item, each showing its root fragment with the screens pushed over it.
 */
package com.obvomex.baselibrary.viewFragment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.obvomex.baselibrary.R

class AMSViewFragmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var adapter: AMSViewFragmentAdapter? = null
    private val stacks = HashMap<Int, MutableList<Fragment>>()
    private var current = -1

    init {
        if (id == NO_ID) id = R.id.ams_fragment_slots
    }

    fun setViewAdapter(adapter: AMSViewFragmentAdapter) {
        this.adapter = adapter
    }

    /** Shows slot position (its top screen), hiding the slot shown before. */
    fun showViewFragment(position: Int) {
        val adapter = adapter ?: return
        val root = adapter.fragments[position] ?: return
        val transaction = adapter.fragmentManager.beginTransaction()
        if (current != position) stacks[current]?.forEach { transaction.hide(it) }
        val top = stacks.getOrPut(position) { mutableListOf(root) }.last()
        if (top.isAdded) transaction.show(top) else transaction.add(id, top)
        transaction.commit()
        current = position
    }

    /** The root fragment of slot position. */
    fun getCurrentFragment(position: Int): Fragment? = adapter?.fragments?.get(position)

    /** Removes every screen pushed over slot position, showing its root again. */
    fun removeAllSubViewFragment(position: Int) {
        val stack = stacks[position] ?: return
        val transaction = adapter!!.fragmentManager.beginTransaction()
        while (stack.size > 1) transaction.remove(stack.removeAt(stack.size - 1))
        transaction.show(stack[0]).commit()
    }

    /**
     * Pushes fragment over the shown slot. In a transaction (the usual case) it replaces the screen under it, which is
     * hidden; otherwise it is laid over that screen, as the side menu is.
     */
    fun addSubFragment(fragment: Fragment, level: Int, inTransaction: Boolean) {
        val stack = stacks[current] ?: return
        val transaction = adapter!!.fragmentManager.beginTransaction()
        if (inTransaction) transaction.hide(stack.last())
        transaction.add(id, fragment).commit()
        stack.add(fragment)
        // Back removes the pushed screen while it tops the shown slot, as its title bar's Back does; registered before
        // the screen's own Back handler, which wins. Anywhere else Back goes on to the handler under this one.
        val dispatcher = (context as ComponentActivity).onBackPressedDispatcher
        dispatcher.addCallback(fragment) {
            if (stacks[current]?.last() == fragment) removeSubFragment(fragment)
            else { isEnabled = false; dispatcher.onBackPressed(); isEnabled = true }
        }
    }

    /** Removes a pushed screen, showing the one under it; a slot's root stays. */
    fun removeSubFragment(fragment: Fragment) {
        val stack = stacks.values.firstOrNull { fragment in it } ?: return
        if (stack.indexOf(fragment) == 0) return
        stack.remove(fragment)
        adapter!!.fragmentManager.beginTransaction().remove(fragment).show(stack.last()).commit()
    }
}
