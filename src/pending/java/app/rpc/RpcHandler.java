/*
 * A Handler on the given Looper that passes each message, together with its owner, to the static
 * RpcDispatcher.handleMessage.
 */
package app.rpc;

import android.os.Looper;
import android.os.Message;

final class RpcHandler extends h7.f_2 {
    final RpcDispatcher owner;

    RpcHandler(RpcDispatcher owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        RpcDispatcher.handleMessage(owner, msg);
    }
}
