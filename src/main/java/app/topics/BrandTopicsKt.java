/*
 * These helpers subscribe to and unsubscribe from Firebase Messaging topics named by OperatorScope
 * labels. Each request is asynchronous and only starts the work. When a request completes, a toast
 * naming the topic and whether it succeeded is shown. The brand methods always act on the BOTH
 * topic and then on at most one brand topic. unsubscribeAllTopics leaves the GENERAL topic as it
 * is.
 */
package app.topics;

import app.model.Operator;
import app.model.OperatorScope;

import util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import app.firebase.FirebaseExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;

public final class BrandTopicsKt {

    /** Subscribe to the shared BOTH topic and the brand-specific topic. */
    public static final void subscribeBrandTopics(Operator brand) {
        // A null brand throws here, before any topic is touched.
        Intrinsics.checkNotNullParameter(brand, "brand");
        // BOTH is handled before the switch, so it is subscribed for every brand value.
        subscribeToTopic(OperatorScope.BOTH.getLabel());
        switch (brand) {
            case ROBI:
                subscribeToTopic(OperatorScope.ROBI.getLabel());
                break;
            case AIRTEL:
                subscribeToTopic(OperatorScope.AIRTEL.getLabel());
                break;
            // Any other Operator value gets only the BOTH topic.
            default:
        }
    }

    /** Subscribe to the general topic. */
    public static final void subscribeGeneralTopic() {
        subscribeToTopic(OperatorScope.GENERAL.getLabel());
    }

    private static final void subscribeToTopic(String topic) {
        // The lambda captures topic, so the completion toast can name the topic that request was
        // for.
        FirebaseExtensionsKt.getMessaging(Firebase.INSTANCE).subscribeToTopic(topic).addOnCompleteListener(e -> onTopicSubscribed(topic, e));
    }

    private static final void onTopicSubscribed(String topic, Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Success is read from the task only, so a failed task shows the failure text, for example
        // "Subscribe failed to topic " followed by the label.
        ToastUtils.showToast(!task.isSuccessful() ? "Subscribe failed to topic " + topic : "Subscribed to topic: " + topic);
    }

    /** Unsubscribe from the BOTH, ROBI and AIRTEL topics. */
    public static final void unsubscribeAllTopics() {
        // The three calls run independently, so one failing does not stop the others.
        unsubscribeFromTopic(OperatorScope.BOTH.getLabel());
        unsubscribeFromTopic(OperatorScope.ROBI.getLabel());
        unsubscribeFromTopic(OperatorScope.AIRTEL.getLabel());
    }

    /** Unsubscribe from the shared BOTH topic and the brand-specific topic. */
    public static final void unsubscribeBrandTopics(Operator brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        // BOTH is handled before the switch, so it is unsubscribed for every brand value.
        unsubscribeFromTopic(OperatorScope.BOTH.getLabel());
        switch (brand) {
            case ROBI: // Robi
                unsubscribeFromTopic(OperatorScope.ROBI.getLabel());
                break;
            case AIRTEL: // Airtel
                unsubscribeFromTopic(OperatorScope.AIRTEL.getLabel());
                break;
            default:
        }
    }

    private static final void unsubscribeFromTopic(String topic) {
        // As with subscribing, the request is asynchronous and the toast appears only when the
        // task completes.
        FirebaseExtensionsKt.getMessaging(Firebase.INSTANCE).unsubscribeFromTopic(topic).addOnCompleteListener(e -> onTopicUnsubscribed(topic, e));
    }

    private static final void onTopicUnsubscribed(String topic, Task<Void> task) {
        Intrinsics.checkNotNullParameter(topic, "$topic");
        Intrinsics.checkNotNullParameter(task, "task");

        String str = !task.isSuccessful() ? "Subscribe failed to topic " + topic : "Subscribed to topic: " + topic;
        ToastUtils.showToast(str);
    }
}
