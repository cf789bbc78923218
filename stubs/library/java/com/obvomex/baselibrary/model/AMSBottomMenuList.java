/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one bottom bar item: icon URL (tinted when flat), label and whether it is the default tab (1).
 */

package com.obvomex.baselibrary.model;

public class AMSBottomMenuList {

    private boolean flatIcon;
    private String imageUrl;
    private String textValue;
    private int isDefault;

    public boolean isFlatIcon() { return flatIcon; }
    public void setFlatIcon(boolean flatIcon) { this.flatIcon = flatIcon; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getTextValue() { return textValue; }
    public void setTextValue(String textValue) { this.textValue = textValue; }
    public int getDefault() { return isDefault; }
    public void setDefault(int isDefault) { this.isDefault = isDefault; }
}
