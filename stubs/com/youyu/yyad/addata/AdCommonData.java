/*
 * Stand-in for the ad library's ad data: only the target that ad views read.
 */
package com.youyu.yyad.addata;

public class AdCommonData {

    private final String target;

    public AdCommonData(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
