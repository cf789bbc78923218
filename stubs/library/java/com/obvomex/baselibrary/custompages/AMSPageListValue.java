/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one row of a page or term list.
 */

package com.obvomex.baselibrary.custompages;

public class AMSPageListValue {

    private String itemTitle;
    private String itemId;
    private String parentId;
    private String link;

    public String getItemTitle() { return itemTitle; }
    public void setItemTitle(String itemTitle) { this.itemTitle = itemTitle; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
