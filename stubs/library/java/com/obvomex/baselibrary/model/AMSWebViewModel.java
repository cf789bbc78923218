/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what an AMSWebView shows; flags are "1" to show or enable.
 */

package com.obvomex.baselibrary.model;

public class AMSWebViewModel {

    private String homeHeader;
    private String showWebsiteHeader;
    private String showWebsiteFooter;
    private String showWebsiteSideBar;
    private String elementByClass;
    private String elementById;
    private String showDomain;
    private String showBackandForth;
    private String showOption;
    private String enablePinchToZoom;
    private boolean swipeRefresh;
    private String rememberCookies;
    private boolean showWebSiteTitle;
    private boolean showCustomTitle;
    private String customTitle;
    private int progressBarDuration;
    private com.obvomex.baselibrary.utils.AMSViewUtils.TitleTextAlign titleAlignment;
    private AMSColorModel backgroundColor;
    private AMSColorModel borderColor;
    private AMSColorModel iconColor;
    private AMSColorModel textColor;
    private boolean newChange;
    private boolean cameraEnable;
    private boolean contactEnable;
    private boolean showProgress;

    public String getHomeHeader() { return homeHeader; }
    public void setHomeHeader(String homeHeader) { this.homeHeader = homeHeader; }
    public String getShowWebsiteHeader() { return showWebsiteHeader; }
    public void setShowWebsiteHeader(String showWebsiteHeader) { this.showWebsiteHeader = showWebsiteHeader; }
    public String getShowWebsiteFooter() { return showWebsiteFooter; }
    public void setShowWebsiteFooter(String showWebsiteFooter) { this.showWebsiteFooter = showWebsiteFooter; }
    public String getShowWebsiteSideBar() { return showWebsiteSideBar; }
    public void setShowWebsiteSideBar(String showWebsiteSideBar) { this.showWebsiteSideBar = showWebsiteSideBar; }
    public String getElementByClass() { return elementByClass; }
    public void setElementByClass(String elementByClass) { this.elementByClass = elementByClass; }
    public String getElementById() { return elementById; }
    public void setElementById(String elementById) { this.elementById = elementById; }
    public String getShowDomain() { return showDomain; }
    public void setShowDomain(String showDomain) { this.showDomain = showDomain; }
    public String getShowBackandForth() { return showBackandForth; }
    public void setShowBackandForth(String showBackandForth) { this.showBackandForth = showBackandForth; }
    public String getShowOption() { return showOption; }
    public void setShowOption(String showOption) { this.showOption = showOption; }
    public String getEnablePinchToZoom() { return enablePinchToZoom; }
    public void setEnablePinchToZoom(String enablePinchToZoom) { this.enablePinchToZoom = enablePinchToZoom; }
    public boolean isSwipeRefresh() { return swipeRefresh; }
    public void setSwipeRefresh(boolean swipeRefresh) { this.swipeRefresh = swipeRefresh; }
    public String getRememberCookies() { return rememberCookies; }
    public void setRememberCookies(String rememberCookies) { this.rememberCookies = rememberCookies; }
    public boolean isShowWebSiteTitle() { return showWebSiteTitle; }
    public void setShowWebSiteTitle(boolean showWebSiteTitle) { this.showWebSiteTitle = showWebSiteTitle; }
    public boolean isShowCustomTitle() { return showCustomTitle; }
    public void setShowCustomTitle(boolean showCustomTitle) { this.showCustomTitle = showCustomTitle; }
    public String getCustomTitle() { return customTitle; }
    public void setCustomTitle(String customTitle) { this.customTitle = customTitle; }
    public int getProgressBarDuration() { return progressBarDuration; }
    public void setProgressBarDuration(int progressBarDuration) { this.progressBarDuration = progressBarDuration; }
    public com.obvomex.baselibrary.utils.AMSViewUtils.TitleTextAlign getTitleAlignment() { return titleAlignment; }
    public void setTitleAlignment(com.obvomex.baselibrary.utils.AMSViewUtils.TitleTextAlign titleAlignment) { this.titleAlignment = titleAlignment; }
    public AMSColorModel getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(AMSColorModel backgroundColor) { this.backgroundColor = backgroundColor; }
    public AMSColorModel getBorderColor() { return borderColor; }
    public void setBorderColor(AMSColorModel borderColor) { this.borderColor = borderColor; }
    public AMSColorModel getIconColor() { return iconColor; }
    public void setIconColor(AMSColorModel iconColor) { this.iconColor = iconColor; }
    public AMSColorModel getTextColor() { return textColor; }
    public void setTextColor(AMSColorModel textColor) { this.textColor = textColor; }
    public boolean isNewChange() { return newChange; }
    public void setNewChange(boolean newChange) { this.newChange = newChange; }
    public boolean isCameraEnable() { return cameraEnable; }
    public void setCameraEnable(boolean cameraEnable) { this.cameraEnable = cameraEnable; }
    public boolean isContactEnable() { return contactEnable; }
    public void setContactEnable(boolean contactEnable) { this.contactEnable = contactEnable; }
    public boolean isShowProgress() { return showProgress; }
    public void setShowProgress(boolean showProgress) { this.showProgress = showProgress; }
}
