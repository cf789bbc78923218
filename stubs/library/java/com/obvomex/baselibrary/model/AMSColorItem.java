/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one colour of an AMSColorModel: hex, alpha (0-1) and its gradient stop.
 */

package com.obvomex.baselibrary.model;

public class AMSColorItem {

    private String hex;
    private Float alpha;
    private String location;

    public String getHex() { return hex; }
    public void setHex(String hex) { this.hex = hex; }
    public Float getAlpha() { return alpha; }
    public void setAlpha(Float alpha) { this.alpha = alpha; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
}
