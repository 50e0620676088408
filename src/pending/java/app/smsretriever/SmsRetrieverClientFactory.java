/*
 * Builder registered in SmsRetrieverClient's API descriptor; b creates an i_2 client from its
 * inputs and ignores the options argument.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import f7.i_2;

import u6.h_2;

import app.service.e_2;

final class SmsRetrieverClientFactory extends t6.a_2.a_3 {
    @Override
    public final t6.a_2.f_2 b(Context context, Looper looper, e_2 settings, Object options, u6.c_2 connectionCallbacks, h_2 connectionListener) {
        return new i_2(context, looper, settings, connectionCallbacks, connectionListener);
    }
}
