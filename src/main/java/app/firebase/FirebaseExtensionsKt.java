/*
 * Exposes the FirebaseMessaging singleton through a static accessor that takes a Firebase object
 * as a receiver-style parameter. That parameter is only null-checked, and every call returns
 * FirebaseMessaging.getInstance().
 */
package app.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;

/*
 * Firebase Extensions
 */
public final class FirebaseExtensionsKt {
    public static final FirebaseMessaging getMessaging(Firebase firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "getInstance()");
        return messaging;
    }
}
