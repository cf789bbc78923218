/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one side menu entry with its sub-entries and what it opens.
 */

package com.obvomex.baselibrary.model;

public class AMSSideMenuItem {

    private String itemImageUrl;
    private String itemName;
    private String itemPosition;
    private int itemStatus;
    private String itemType;
    private String itemUrl;
    private String individual_id;
    private String slug;
    private String restBase;
    private String itemTitle;
    private String postType;
    private String itemObject;
    private boolean customPro;
    private String tree;
    private boolean flatIcon;
    private String type;
    private java.util.List<AMSSideMenuItem> sideMenuSubItemList;

    public String getItemImageUrl() { return itemImageUrl; }
    public void setItemImageUrl(String itemImageUrl) { this.itemImageUrl = itemImageUrl; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public String getItemPosition() { return itemPosition; }
    public void setItemPosition(String itemPosition) { this.itemPosition = itemPosition; }
    public int getItemStatus() { return itemStatus; }
    public void setItemStatus(int itemStatus) { this.itemStatus = itemStatus; }
    public String getItemType() { return itemType; }
    public void setItemType(String itemType) { this.itemType = itemType; }
    public String getItemUrl() { return itemUrl; }
    public void setItemUrl(String itemUrl) { this.itemUrl = itemUrl; }
    public String getIndividual_id() { return individual_id; }
    public void setIndividual_id(String individual_id) { this.individual_id = individual_id; }
    public String getSlug() { return slug; }
    public void setSlug(String slug) { this.slug = slug; }
    public String getRestBase() { return restBase; }
    public void setRestBase(String restBase) { this.restBase = restBase; }
    public String getItemTitle() { return itemTitle; }
    public void setItemTitle(String itemTitle) { this.itemTitle = itemTitle; }
    public String getPostType() { return postType; }
    public void setPostType(String postType) { this.postType = postType; }
    public String getItemObject() { return itemObject; }
    public void setItemObject(String itemObject) { this.itemObject = itemObject; }
    public boolean isCustomPro() { return customPro; }
    public void setCustomPro(boolean customPro) { this.customPro = customPro; }
    public String getTree() { return tree; }
    public void setTree(String tree) { this.tree = tree; }
    public boolean isFlatIcon() { return flatIcon; }
    public void setFlatIcon(boolean flatIcon) { this.flatIcon = flatIcon; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public java.util.List<AMSSideMenuItem> getSideMenuSubItemList() { return sideMenuSubItemList; }
    public void setSideMenuSubItemList(java.util.List<AMSSideMenuItem> sideMenuSubItemList) { this.sideMenuSubItemList = sideMenuSubItemList; }
}
