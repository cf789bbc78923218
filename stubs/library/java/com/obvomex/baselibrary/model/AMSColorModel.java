/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a colour to paint with, either
 * solid (NORMAL: the first item), or a LINEAR gradient at an angle or a CIRCLE (radial) gradient through its items.
 */
package com.obvomex.baselibrary.model;

import com.obvomex.baselibrary.utils.AMSViewUtils;
import java.util.List;

public class AMSColorModel {

    private final float colorAngle;
    private final AMSViewUtils.ColorType colorType;
    private final List<AMSColorItem> colorList;

    private AMSColorModel(Builder builder) {
        colorAngle = builder.colorAngle;
        colorType = builder.colorType;
        colorList = builder.colorList;
    }

    public float getColorAngle() { return colorAngle; }
    public AMSViewUtils.ColorType getColorType() { return colorType; }
    public List<AMSColorItem> getColorList() { return colorList; }

    /** Each chain starts at the static setColorAngle, which makes a new builder. */
    public static class Builder {
        private float colorAngle;
        private AMSViewUtils.ColorType colorType = AMSViewUtils.ColorType.NORMAL;
        private List<AMSColorItem> colorList = java.util.Collections.emptyList();

        public static Builder setColorAngle(float angle) {
            Builder builder = new Builder();
            builder.colorAngle = angle;
            return builder;
        }

        public Builder setColorType(AMSViewUtils.ColorType type) { colorType = type; return this; }
        public Builder setColorList(List<AMSColorItem> list) { colorList = list; return this; }
        public AMSColorModel build() { return new AMSColorModel(this); }
    }
}
