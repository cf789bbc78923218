/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one post or product of a list. Equal when all its fields are.
 */

package com.obvomex.baselibrary.custompost;

public class AMSPostListValue {

    private String itemId;
    private String itemTitle;
    private String itemDate;
    private String itemImageUrl;
    private boolean featured;
    private Integer stockQuantity;
    private String type;
    private String price;
    private String salePrice;
    private boolean onSale;
    private String currencySymbol;
    private Integer ratingCount;
    private String reviews;

    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getItemTitle() { return itemTitle; }
    public void setItemTitle(String itemTitle) { this.itemTitle = itemTitle; }
    public String getItemDate() { return itemDate; }
    public void setItemDate(String itemDate) { this.itemDate = itemDate; }
    public String getItemImageUrl() { return itemImageUrl; }
    public void setItemImageUrl(String itemImageUrl) { this.itemImageUrl = itemImageUrl; }
    public boolean isFeatured() { return featured; }
    public void setFeatured(boolean featured) { this.featured = featured; }
    public Integer getStockQuantity() { return stockQuantity; }
    public void setStockQuantity(Integer stockQuantity) { this.stockQuantity = stockQuantity; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public boolean getOnSale() { return onSale; }
    public void setOnSale(boolean onSale) { this.onSale = onSale; }
    public String getCurrencySymbol() { return currencySymbol; }
    public void setCurrencySymbol(String currencySymbol) { this.currencySymbol = currencySymbol; }
    public Integer getRatingCount() { return ratingCount; }
    public void setRatingCount(Integer ratingCount) { this.ratingCount = ratingCount; }
    public String getReviews() { return reviews; }
    public void setReviews(String reviews) { this.reviews = reviews; }

    private Object[] values() {
        return new Object[]{itemId, itemTitle, itemDate, itemImageUrl, featured, stockQuantity, type, price, salePrice, onSale,
            currencySymbol, ratingCount, reviews};
    }

    @Override public boolean equals(Object other) {
        return other instanceof AMSPostListValue && java.util.Arrays.equals(values(), ((AMSPostListValue) other).values());
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(values()); }
}
