/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the bottom bar shows, its items
 * and their normal and selected colours, border and whether labels are shown.
 */
package com.obvomex.baselibrary.model;

import java.util.ArrayList;

public class AMSBottomBarValue {

    public ArrayList<AMSBottomMenuList> bottomMenuList;
    public AMSColorItem textNormalColor, textSelectedColor, imageNormalColor, imageSelectedColor, borderColor;
    public boolean showText;

    /** Each chain starts at the static setBottomMenuList, which makes a new builder. */
    public static class Builder {
        private final AMSBottomBarValue value = new AMSBottomBarValue();

        public static Builder setBottomMenuList(ArrayList<AMSBottomMenuList> list) {
            Builder builder = new Builder();
            builder.value.bottomMenuList = list;
            return builder;
        }

        public Builder setTextNormalColor(AMSColorItem color) { value.textNormalColor = color; return this; }
        public Builder setTextSelectedColor(AMSColorItem color) { value.textSelectedColor = color; return this; }
        public Builder setImageNormalColor(AMSColorItem color) { value.imageNormalColor = color; return this; }
        public Builder setImageSelectedColor(AMSColorItem color) { value.imageSelectedColor = color; return this; }
        public Builder setBorderColor(AMSColorItem color) { value.borderColor = color; return this; }
        public Builder setShowText(boolean show) { value.showText = show; return this; }
        public AMSBottomBarValue build() { return value; }
    }
}
