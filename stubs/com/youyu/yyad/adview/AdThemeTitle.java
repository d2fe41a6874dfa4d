/*
 * Stand-in for the ad library's theme title: a text view that shows the title it is given.
 */
package com.youyu.yyad.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.youyu.yyad.addata.AdCommonData;

public class AdThemeTitle extends TextView {

    public AdThemeTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTitle(AdCommonData data, String title) {
        setText(title);
    }
}
