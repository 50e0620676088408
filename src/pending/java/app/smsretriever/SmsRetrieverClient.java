/*
 * Abstract client tied to one static API descriptor named SmsRetriever.API; each instance passes
 * it to the e_2 base with the activity.
 */
package app.smsretriever;

import android.app.Activity;

import f7.i_2;

import t6.e_2;

public abstract class SmsRetrieverClient extends e_2<t6.a_2.d_2.c_2> {
    private static final t6.a_2.g_2<i_2> clientKey = new t6.a_2.g_2<>();
    private static final t6.a_2.a_3<i_2, t6.a_2.d_2.c_2> clientBuilder = new SmsRetrieverClientFactory();
    /**
     * Declared after clientBuilder and clientKey, because static fields initialise in order and
     * they would otherwise still be null.
     */
    private static final t6.a_2<t6.a_2.d_2.c_2> api = new t6.a_2<>("SmsRetriever.API", SmsRetrieverClient.clientBuilder, SmsRetrieverClient.clientKey);

    public SmsRetrieverClient(Activity activity) {
        super(activity, api, t6.a_2.d_2.a, e_2.a_2.c);
    }

    public abstract s7.i_2<Void> q();
}
