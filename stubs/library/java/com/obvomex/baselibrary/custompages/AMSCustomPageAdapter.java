/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the parts of a detail page by
 * position, for AMSCustomPageView to show in that order.
 */
package com.obvomex.baselibrary.custompages;

import java.util.TreeMap;

public class AMSCustomPageAdapter {

    final TreeMap<Integer, AMSCustomPagesValue> items = new TreeMap<>();

    public void addCustomView(int position, AMSCustomPagesValue item) { items.put(position, item); }
}
