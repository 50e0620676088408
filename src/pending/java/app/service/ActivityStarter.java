/*
 * Launches an activity for a result when start() is called, using the intent, activity and request
 * code captured at construction. A null intent makes start() do nothing.
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

final class ActivityStarter extends BaseStarter {

    final Intent intent;
    final Activity activity;
    final int requestCode;

    ActivityStarter(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            // The result returns to this activity under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
