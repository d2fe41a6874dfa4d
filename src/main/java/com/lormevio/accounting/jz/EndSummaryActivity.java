package com.lormevio.accounting.jz;

import android.content.Context;
import android.content.Intent;

import com.lormevio.accounting.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The year-end bill summary page.
 */
public class EndSummaryActivity extends WebActivity {

    public static Intent getStartIntent(Context context, String url, String title) {
        Map<String, String> params = new HashMap<>(2);
        params.put(WEBPAGE_URL, url);
        params.put(WEBPAGE_TITLE, title);
        // The uri path is this class's simple name, so the intent is routed to EndSummaryActivity
        // rather than to the plain WebActivity.
        return new Intent(context, EndSummaryActivity.class)
                .setData(AppUtils.buildActivityUri(EndSummaryActivity.class, params));
    }
}
