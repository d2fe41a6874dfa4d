/*
 * Logs each user event as one info line under the public TAG. The line is eventId, label and
 * key=value joined by spaces. The banner tests read this line back from the log.
 */
package com.lormevio.accounting.utils;

import android.content.Context;
import android.util.Log;

/**
 * Records user events to the log.
 */
public class StatisticsUtils {

    public static final String TAG = "StatisticsUtils";

    public static void onEvent(Context context, String eventId, String label, String key, String value) {
        Log.i(TAG, eventId + " " + label + " " + key + "=" + value);
    }
}
