/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a category or tag of a post: its name and id.
 */

package com.obvomex.baselibrary.posts;

public class AMSFilterModel {

    private String itemName;
    private String itemId;

    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
}
