/*
 * Returns a new SmsRetrieverClient built from the given activity on every call.
 */
package app.smsretriever;

import android.app.Activity;

public final class SmsRetriever {
    public static SmsRetrieverClient getClient(Activity activity) {
        return new f7.b_2(activity);
    }
}
