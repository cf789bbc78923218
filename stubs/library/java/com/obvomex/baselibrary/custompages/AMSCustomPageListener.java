/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the page list and page views
 * report. Java, so that implementers may take the gallery list as List or MutableList.
 */
package com.obvomex.baselibrary.custompages;

import android.widget.ImageView;
import com.obvomex.baselibrary.custompost.AMSPostListValue;
import com.obvomex.baselibrary.titlebar.AMSTitleBar;
import java.util.List;

public interface AMSCustomPageListener {
    void onItemClick(AMSPageListValue positionItem);
    void onLeftButtonClick(AMSTitleBar.LeftButtonType leftButton);
    void onWebviewRedirection(String url);
    void onGalleyItemClick(List<String> imageList, int position, ImageView imageView);
    default void onButtonClick(AMSCustomPagesValue positionItem) {}
    default void onItemPostClick(AMSPostListValue positionItem) {}
    default void onItemLoaded() {}
    default void onErrorReceived() {}
    default void onRefreshButtonClick() {}
}
