/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one part of a detail page, shown by its type in position order.
 */

package com.obvomex.baselibrary.custompages;

import com.obvomex.baselibrary.posts.AMSFilterModel;

public class AMSCustomPagesValue {

    private CustomPagesType itemType;
    private String textValue;
    private String createdDate;
    private String author;
    private String imageLink;
    private java.util.ArrayList<AMSFilterModel> categoryList;
    private java.util.ArrayList<AMSFilterModel> tagsList;
    private String aspectRatio;
    private String date;
    private String slug;
    private String image;

    public CustomPagesType getItemType() { return itemType; }
    public void setItemType(CustomPagesType itemType) { this.itemType = itemType; }
    public String getTextValue() { return textValue; }
    public void setTextValue(String textValue) { this.textValue = textValue; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getImageLink() { return imageLink; }
    public void setImageLink(String imageLink) { this.imageLink = imageLink; }
    public java.util.ArrayList<AMSFilterModel> getCategoryList() { return categoryList; }
    public void setCategoryList(java.util.ArrayList<AMSFilterModel> categoryList) { this.categoryList = categoryList; }
    public java.util.ArrayList<AMSFilterModel> getTagsList() { return tagsList; }
    public void setTagsList(java.util.ArrayList<AMSFilterModel> tagsList) { this.tagsList = tagsList; }
    public String getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(String aspectRatio) { this.aspectRatio = aspectRatio; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getSlug() { return slug; }
    public void setSlug(String slug) { this.slug = slug; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    /** A heading (title, date, author, categories), an image, HTML content or a list of tags. */
    public enum CustomPagesType { POST_HEADING, IMAGE, WEBVIEW, TAG_LIST }
}
