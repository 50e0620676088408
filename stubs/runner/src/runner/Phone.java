/*
 * Stand-in for the phone around the app, under Robolectric: it keeps the activity stack (Robolectric
 * records started activities but doesn't start them), installs the manifest's content providers, gives
 * the device an ID, a GPS fix and Play services' SMS permission, answers permission prompts, plays the
 * contacts app's picker (PhoneContacts), delivers
 * each SMS that the backend stand-in sends as the SMS retriever's SMS_RETRIEVED broadcast, plugs in a USB
 * fingerprint scanner (UsbScanner), and prints
 * each screen it shows (activity, dialogs, visible texts, control ids; a PNG under target/screens when
 * screenshots are on). Steps drive it like a user: see run().
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.Backend;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.login.AuthData;
import backend.Store;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public final class Phone {
    /** This phone's ANDROID_ID, which the app sends as its Device-ID. */
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";
    private static final String SMS_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Screen caller;
        final int requestCode;
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    public final Backend backend;
    public final Application app;
    /** The intents that started the app's own screens, and those that opened another app's screen, in order. */
    public final List<Intent> launched = new ArrayList<>();
    public final List<Intent> otherApps = new ArrayList<>();
    private final List<Screen> stack = new ArrayList<>();
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** The system's permission prompt, shown over the activity that asked. */
    private record Prompt(Screen caller, int requestCode, String[] names) {}

    private Prompt prompt;
    /** The GPS fix this phone has; each screen's own LocationManager knows it too. */
    private final Location fix;
    private final PhoneContacts contacts;
    /** The phone row that the contacts app hands back when the app next opens the contact picker. */
    private android.net.Uri contactToPick;
    private boolean cameraReady;
    private String topicsSeen = "";
    /** The notifications in the shade after the last push. */
    private int shown;
    private int smsDelivered;
    private int smsWaited;
    private int toastsSeen;
    private String lastPrinted = "";
    private File screenshots;
    private int shots;

    private Phone(Backend backend) {
        this.backend = backend;
        this.app = RuntimeEnvironment.getApplication();
        smsDelivered = backend.store.outbox.size();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(SMS_PERMISSION);
        LocationManager locations = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.7806);
        fix.setLongitude(90.4070);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        installProviders();
        contacts = Robolectric.buildContentProvider(PhoneContacts.class).create("com.android.contacts").get();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(media);
        saveAuthData(new AuthData("", "", "", "", null));
    }

    /** The phone with the app started from its launcher icon. */
    public static Phone start(Backend backend) {
        Phone phone = new Phone(backend);
        phone.launch(phone.app.getPackageManager().getLaunchIntentForPackage(phone.app.getPackageName()), null, -1);
        return phone;
    }

    /**
     * The app started from its launcher icon with the session that a login of this retailer saved, or of this
     * business promoter (BP) when the number is a BP's.
     */
    public static Phone startSignedIn(Backend backend, String msisdn) {
        Phone phone = new Phone(backend);
        if (backend.store.bpUsers.containsKey(Store.local(msisdn))) {
            phone.saveAuthData(new AuthData(backend.store.openSession(msisdn, "bp"), "", msisdn, "", true));
        } else {
            Store.Retailer r = backend.store.retailer(msisdn);
            phone.saveAuthData(new AuthData(backend.store.openSession(msisdn, "retailer"), String.valueOf(r.userId), r.msisdn, "", false));
        }
        phone.launch(phone.app.getPackageManager().getLaunchIntentForPackage(phone.app.getPackageName()), null, -1);
        return phone;
    }

    /** The phone with one screen opened by the intent its caller gives, the splash already passed. */
    public static Phone open(Backend backend, Intent intent) {
        Phone phone = new Phone(backend);
        AppManager.Companion.getInstance().setSplashShown(true);
        phone.launch(intent, null, -1);
        return phone;
    }

    /** The user leaves the app and opens it again from its launcher icon (its process and storage stay). */
    public Phone restart() {
        // Every screen is finished and the launcher screen is built again here, while on Android
        // the launcher icon brings the app's existing task to the front with its screens as they
        // were.
        for (Screen s : new ArrayList<>(stack)) s.controller.get().finish();
        removeFinished();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
        return settle();
    }

    /** Writes the app's stored session as the app itself does (its DataStore outlives an app instance here). */
    private void saveAuthData(AuthData data) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppManager.Companion.getRepository().saveAuthData(data, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Phone screenshotsTo(File dir) {
        dir.mkdirs();
        screenshots = dir;
        return this;
    }

    private void installProviders() {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (ProviderInfo info : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
                Robolectric.buildContentProvider(type).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ─── The activity stack ─────────────────────────────────────────────────────────────────────

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void launch(Intent intent, Screen caller, int requestCode) {
        launched.add(intent);
        // the caller's intent stays as it was sent (its result is matched to it); the screen gets it with its component
        Intent target = new Intent(intent);
        if (target.getComponent() == null) target.setComponent(intent.resolveActivity(app.getPackageManager()));
        int flags = intent.getFlags();
        String name = target.getComponent().getClassName();
        // Only CLEAR_TASK and CLEAR_TOP are acted on; other intent flags and the manifest's launch
        // modes are ignored, so each start here adds a new instance on top, where Android may
        // bring forward or reuse a running one.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen s : new ArrayList<>(stack)) s.controller.get().finish();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            boolean below = false;
            for (Screen s : new ArrayList<>(stack)) {
                below |= s.controller.get().getClass().getName().equals(name);
                if (below) s.controller.get().finish();
            }
        }
        // a screen that finished as it started this one is gone; the one below it stays in the background
        removeFinished(false);
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean shown = top != null && top.resumed;
        if (shown) {
            top.controller.pause();
            top.resumed = false;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(new Screen(Robolectric.buildActivity(type, marshalled(target)), intent, caller, requestCode));
        stack.get(stack.size() - 1).controller.setup();
        shadowOf(current().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        if (shown && !top.controller.get().isFinishing()) top.controller.stop();
    }

    /** The intent as the started activity gets it: the system carries it across processes in a Parcel. */
    private static Intent marshalled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Destroys finished activities, hands their results to their callers and resumes the new top. */
    private boolean removeFinished() {
        return removeFinished(true);
    }

    private boolean removeFinished(boolean resumeTop) {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            Activity a = s.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            changed = true;
            stack.remove(i);
            if (!a.isDestroyed()) {
                if (s.resumed) s.controller.pause();
                s.controller.stop().destroy();
            }
            if (s.requestCode >= 0 && stack.contains(s.caller)) {
                ShadowActivity result = shadowOf(a);
                Intent data = result.getResultIntent() == null ? null : marshalled(result.getResultIntent());
                shadowOf(s.caller.controller.get()).receiveResult(s.intent, result.getResultCode(), data);
            }
        }
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (resumeTop && top != null && !top.resumed) {
            top.controller.restart().resume();
            top.resumed = true;
            changed = true;
        }
        return changed;
    }

    /**
     * Starts what the app asked to start: its own screens; the contacts picker answers the number set by pickContact;
     * another app's screen is printed and answers "cancelled".
     */
    private boolean startRequested() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult forResult = current() == null ? null : shadowOf(current()).getNextStartedActivityForResult();
            int requestCode = forResult != null && forResult.intent == intent ? forResult.requestCode : -1;
            Screen caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            changed = true;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                // The prompt here waits for allow or deny even when every permission it names is
                // already granted, where Android answers those at once without asking the user.
                prompt = new Prompt(caller, requestCode, intent.getStringArrayExtra(PERMISSION_NAMES));
            } else if (intent.resolveActivity(app.getPackageManager()) != null
                    && app.getPackageName().equals(intent.resolveActivity(app.getPackageManager()).getPackageName())) {
                launch(intent, caller, requestCode);
            } else if (Intent.ACTION_PICK.equals(intent.getAction()) && contactToPick != null && requestCode >= 0 && caller != null) {
                System.out.println("[phone] the contacts app picks " + contactToPick);
                // A phone row is handed back here whatever uri the picker intent names, where the
                // contacts app returns an entry of the kind that uri lists (a contact, a phone
                // number, and so on).
                shadowOf(caller.controller.get()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(contactToPick));
                contactToPick = null;
            } else if (cameraReady && MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requestCode >= 0 && caller != null) {
                cameraReady = false;
                System.out.println("[phone] the camera takes a picture for: " + intent);
                // The camera here ignores EXTRA_OUTPUT and always hands back this small solid
                // picture as the data extra, while a real camera app given EXTRA_OUTPUT writes the
                // full photo to that uri.
                Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                photo.eraseColor(0xFF3A7BD5);
                shadowOf(caller.controller.get()).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            } else {
                // Any intent that no screen of this app takes counts as opened by another app,
                // even when nothing on the phone handles it; Android's startActivity throws
                // ActivityNotFoundException for such an intent.
                System.out.println("[phone] another app opens: " + intent);
                otherApps.add(intent);
                if (requestCode >= 0 && caller != null) {
                    shadowOf(caller.controller.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
                }
            }
        }
        return changed;
    }

    // ─── Time, SMS and waiting ──────────────────────────────────────────────────────────────────

    /** Robolectric answers Activity.getCurrentFocus from a field of its own: it gets the view that has the focus. */
    private void syncFocus() {
        if (current() != null) shadowOf(current()).setCurrentFocus(current().getWindow().getDecorView().findFocus());
    }

    /**
     * The system keeps one registration of a receiver with the same filter: a second one is ignored (with a warning
     * in its log), where Robolectric would deliver each broadcast to it twice.
     */
    private void dropRepeatedReceivers() {
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        List<ShadowApplication.Wrapper> receivers = ReflectionHelpers.getField(instrumentation, "registeredReceivers");
        synchronized (receivers) {
            for (int i = receivers.size() - 1; i > 0; i--) {
                ShadowApplication.Wrapper later = receivers.get(i);
                for (int j = 0; j < i; j++) {
                    ShadowApplication.Wrapper earlier = receivers.get(j);
                    if (earlier.broadcastReceiver == later.broadcastReceiver && earlier.intentFilter == later.intentFilter) {
                        receivers.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /** One tick: the main looper runs 100 ms of its clock, then the phone catches up on what the app did. */
    private boolean tick() {
        syncFocus();
        dropRepeatedReceivers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        relayoutDeferred();
        boolean changed = startRequested();
        changed |= removeFinished();
        changed |= deliverSms();
        String topics = fcmTopics();
        if (!topics.equals(topicsSeen)) {
            topicsSeen = topics;
            System.out.println("[phone] FCM topic requests queued: " + topics);
        }
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("[phone] toast: " + ShadowToast.getTextOfLatestToast());
            changed = true;
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return changed;
    }

    /**
     * The backend answers within a pager's page-change animation, far sooner than a network would, so a list
     * filled then asks for a layout that the scrolling pager defers and drops: ask again once it has settled.
     */
    private void relayoutDeferred() {
        for (View root : windows()) {
            collect(root, view -> {
                if (view instanceof RecyclerView list && list.isLayoutRequested() && list.getParent() instanceof View parent
                        && !parent.isLayoutRequested() && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    list.requestLayout();
                }
                return false;
            }, new ArrayList<>());
        }
    }

    /**
     * An SMS reaches the phone a moment after the backend sends it: the retriever hands it to the app once a
     * receiver listens for it, or drops it after five seconds of the app's clock with none.
     */
    private boolean deliverSms() {
        boolean delivered = false;
        while (smsDelivered < backend.store.outbox.size()) {
            Store.Sms sms = backend.store.outbox.get(smsDelivered);
            Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
            intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text());
            intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
            // Each SMS here reaches whatever receiver listens for SMS_RETRIEVED, whatever its text
            // and whether or not the app started the retriever; Play services' retriever passes on
            // only a message carrying the app's hash, only after its client was started, and sends
            // a TIMEOUT status when none comes within five minutes, which is never sent here.
            if (shadowOf(app).getReceiversForIntent(intent).isEmpty() && ++smsWaited < 50) break;
            smsDelivered++;
            smsWaited = 0;
            app.sendBroadcast(intent);
            delivered = true;
        }
        return delivered;
    }

    /** Lets the app run until nothing has changed for half a second with the backend idle (at most 30 s). */
    public Phone settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        while (System.currentTimeMillis() < end) {
            if (tick() | printScreen() || backend.busy()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 500) break;
        }
        return this;
    }

    /** Lets the app run until the condition holds; fails after 20 s. */
    public Phone waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                printScreen();
                throw new AssertionError("waited 20 s for " + what + "; the screen is " + describe());
            }
            tick();
        }
        printScreen();
        return this;
    }

    /** Waits until this activity is on top and returns it. */
    public <A extends Activity> A waitFor(Class<A> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(current()) && stack.get(stack.size() - 1).resumed);
        return type.cast(current());
    }

    /** Runs the app's clock on by this much. */
    public Phone wait(int millis) {
        for (int t = 0; t < millis; t += 100) tick();
        printScreen();
        return this;
    }

    /** The intent of the last screen of another app (dialer, browser, store, installer...) that the app opened, or null. */
    public Intent otherApp() {
        return otherApps.isEmpty() ? null : otherApps.get(otherApps.size() - 1);
    }

    /**
     * The topic requests that FCM has queued on this phone, oldest first ("S!topic" subscribe, "U!topic"
     * unsubscribe): FCM keeps them until Google's servers confirm them, which never happens here.
     */
    public String fcmTopics() {
        return app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "");
    }

    /** The text of the last toast shown, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ─── A user's actions ───────────────────────────────────────────────────────────────────────

    /** The user grants a permission in the phone's settings, e.g. "ACCESS_FINE_LOCATION". */
    public Phone grant(String permission) {
        shadowOf(app).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
        return this;
    }

    /** The user will pick this number in the contacts app when the app next opens the contact picker. */
    public Phone pickContact(String number) {
        contactToPick = contacts.add("Contact " + number, number);
        return this;
    }

    /** The user will take a picture with the camera app when the app next opens it (else the camera is cancelled). */
    public Phone camera() {
        cameraReady = true;
        return this;
    }

    /**
     * FCM hands the app a data message with this title and message, as the backend's push arrives: to the messaging
     * service that the manifest declares for MESSAGING_EVENT, on a thread of its own as FCM does.
     */
    public Phone push(String title, String message) {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        if (info == null) throw new AssertionError("the app declares no service for " + event.getAction());
        FirebaseMessagingService service;
        try {
            service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        RemoteMessage remote = new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com")
                .addData("title", title).addData("message", message).build();
        RuntimeException[] failure = new RuntimeException[1];
        Thread fcm = new Thread(() -> {
            try {
                service.onMessageReceived(remote);
            } catch (RuntimeException e) {
                failure[0] = e;
            }
        }, "Firebase-Messaging-Intent-Handle");
        fcm.start();
        try {
            fcm.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw failure[0];
        int before = shown;
        shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size();
        System.out.println("[phone] push \"" + title + "\": " + (shown > before ? "a notification is shown" : "no notification is shown"));
        return settle();
    }

    /** The user taps the latest notification the app posted: its content intent is sent. */
    public Phone tapNotification() {
        Notification latest = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (latest == null || n.when >= latest.when) latest = n;
        }
        if (latest == null) throw new AssertionError("no notification is shown");
        try {
            latest.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Answers the system's permission prompt: allow or deny all that it asks. */
    public Phone answerPermissions(boolean allow) {
        if (prompt == null) throw new AssertionError("no permission prompt is shown; the screen is " + describe());
        int[] results = new int[prompt.names().length];
        for (int i = 0; i < results.length; i++) {
            // Every permission of the prompt gets the same answer here, while Android's prompt
            // asks about each permission group in turn, so a user there may allow some and deny
            // others.
            if (allow) shadowOf(app).grantPermissions(prompt.names()[i]);
            else shadowOf(app).denyPermissions(prompt.names()[i]);
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, prompt.names()).putExtra(PERMISSION_RESULTS, results);
        Prompt answered = prompt;
        prompt = null;
        if (stack.contains(answered.caller())) {
            shadowOf(answered.caller().controller.get())
                    .internalCallDispatchActivityResult("@android:requestPermissions:", answered.requestCode(), Activity.RESULT_OK, answer);
        }
        return settle();
    }

    public Phone type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) throw new AssertionError(target + " is no text field");
        // As a keyboard does: the field's own text is edited (code may hold on to it), not replaced.
        EditText field = (EditText) view;
        // The whole text goes in with one replace, so the field's text watchers see a single
        // change; a keyboard usually commits its input a character at a time, with a change for
        // each.
        field.getText().replace(0, field.length(), text);
        tick();
        return this;
    }

    public Phone click(String target) {
        View view = find(target);
        // a tap focuses what takes focus on touch (a text field)
        if (view.isFocusableInTouchMode()) view.requestFocus();
        while (!view.isClickable() && view.getParent() instanceof View parent) view = parent;
        // performClick calls the click listener without any touch events, so touch listeners and
        // the pressed state see nothing, unlike a finger's tap on Android.
        view.performClick();
        return settle();
    }

    /** Picks a row (1-based) of a list, an entry of a spinner, or that many stars of a rating bar. */
    public Phone pick(String target, int row) {
        View view = find(target);
        if (view instanceof RecyclerView list) {
            list.scrollToPosition(row - 1);
            tick();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row - 1);
            if (holder == null) throw new AssertionError(target + " has no row " + row);
            holder.itemView.performClick();
        } else if (view instanceof Spinner spinner) {
            spinner.setSelection(row - 1);
        } else if (view instanceof com.skydoves.powerspinner.PowerSpinnerView spinner) {
            spinner.selectItemByIndex(row - 1);
        } else if (view instanceof RatingBar stars) {
            // setRating reports fromUser as false to the rating bar's listener, while stars a user
            // touches on Android report true.
            stars.setRating(row);
        } else if (view instanceof AdapterView<?> list) {
            list.performItemClick(list.getChildAt(row - 1), row - 1, list.getItemIdAtPosition(row - 1));
        } else {
            throw new AssertionError(target + " is no list");
        }
        return settle();
    }

    /** Scrolls a list until row ROW (from 1) shows, as a user's swipe does. */
    public Phone scroll(String target, int row) {
        View view = find(target);
        if (!(view instanceof RecyclerView list)) throw new AssertionError(target + " is no list");
        // scrollToPosition jumps straight to the row, so scroll listeners never see the dragging
        // or settling states that a real swipe goes through.
        list.scrollToPosition(row - 1);
        return settle();
    }

    /** Sets the date picker dialog shown on top to this date ("2024-03-05", or "-3": three days ago) and presses its OK. */
    public Phone date(String day) {
        java.time.LocalDate date = day.matches("[+-]?\\d+")
                ? java.time.LocalDate.now().plusDays(Integer.parseInt(day)) : java.time.LocalDate.parse(day);
        List<Dialog> dialogs = dialogs();
        if (dialogs.isEmpty() || !(dialogs.get(dialogs.size() - 1) instanceof android.app.DatePickerDialog picker)) {
            throw new AssertionError("no date picker is shown; the screen is " + describe());
        }
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return settle();
    }

    /** Presses the on-screen keypad's keys that show these characters, one after another. */
    public Phone keys(String text) {
        for (char c : text.toCharArray()) {
            List<View> found = new ArrayList<>();
            List<View> windows = windows();
            for (int w = windows.size() - 1; w >= 0 && found.isEmpty(); w--) {
                collect(windows.get(w), view -> view instanceof TextView t && !(view instanceof EditText) && view.isClickable()
                        && t.getText().toString().trim().equalsIgnoreCase(String.valueOf(c)), found);
            }
            if (found.isEmpty()) throw new AssertionError("no key " + c + " on the screen; the screen is " + describe());
            syncFocus();
            found.get(0).performClick();
            tick();
        }
        return settle();
    }

    /** A USB fingerprint scanner with this serial number is plugged in, and the app may use it (see UsbScanner). */
    public Phone attachScanner(String serial) {
        UsbDevice device = UsbScanner.device(serial);
        // The true grants the app permission for this device at once; on Android the app normally
        // has to ask with UsbManager.requestPermission and the user has to allow it.
        shadowOf((UsbManager) app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        return settle();
    }

    /** Every USB device is unplugged. */
    public Phone detachScanners() {
        UsbManager usb = (UsbManager) app.getSystemService(UsbManager.class);
        for (UsbDevice device : new ArrayList<>(usb.getDeviceList().values())) {
            shadowOf(usb).removeUsbDevice(device);
            app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        }
        return settle();
    }

    /**
     * The other app whose screens stand in this one's manifest under that Java package (the fingerprint capture app,
     * com.tcap.helper) is not installed: its screens no longer answer intents.
     */
    public Phone uninstall(String javaPackage) {
        try {
            ActivityInfo[] activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo a : activities == null ? new ActivityInfo[0] : activities) {
                if (a.name.startsWith(javaPackage + ".")) shadowOf(app.getPackageManager()).removeActivity(new ComponentName(a.packageName, a.name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Opens a screen of the app by its intent (class name, string extras), over the current one. */
    public Phone open(String className, String... extras) {
        Intent intent = new Intent().setClassName(app, className);
        for (String extra : extras) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        launch(intent, stack.isEmpty() ? null : stack.get(stack.size() - 1), -1);
        return settle();
    }

    /** The back key: to the top dialog when one is shown, else to the activity. */
    public Phone back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
        else current().onBackPressed();
        return settle();
    }

    /**
     * Runs steps, one a line: {@code type ID TEXT}, {@code click ID}, {@code click "TEXT"}, {@code pick ID ROW}, {@code scroll ID ROW},
     * {@code back}, {@code wait MILLIS}, {@code allow}, {@code deny}, {@code grant PERMISSION}, {@code contact NUMBER}
     * (the number the user picks when the app next opens the contacts app's picker), {@code restart},
     * {@code release LATEST [MINIMUM]}, {@code expire}, {@code date YYYY-MM-DD} or {@code date -N} (answers the date
     * picker shown), {@code camera}, {@code push TITLE | MESSAGE}, {@code notification}, {@code keys TEXT} (the
     * on-screen keypad), {@code usb attach SERIAL}, {@code usb detach}, {@code uninstall JAVA-PACKAGE},
     * {@code open CLASS [NAME=VALUE ...]}; "{sms}" in a
     * line stands for the code of the last SMS that the backend sent. Blank lines and # comments are skipped.
     */
    public void run(List<String> steps) {
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            Store.Sms sms = backend.store.lastSms();
            if (sms != null) line = line.replace("{sms}", sms.code());
            System.out.println("[phone] > " + line);
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "type" -> type(words[1], words.length > 2 ? words[2] : "");
                case "click" -> click(line.substring(6).trim());
                case "pick" -> pick(words[1], Integer.parseInt(words[2]));
                case "scroll" -> scroll(words[1], Integer.parseInt(words[2]));
                case "back" -> back();
                case "wait" -> wait(Integer.parseInt(words[1]));
                case "allow" -> answerPermissions(true);
                case "deny" -> answerPermissions(false);
                case "grant" -> grant(words[1]);
                case "contact" -> pickContact(words[1]);
                case "restart" -> restart();
                case "release" -> {
                    // the operator publishes app version LATEST (MINIMUM: the oldest that may still run)
                    backend.store.appVersion.latest = Integer.parseInt(words[1]);
                    if (words.length > 2) backend.store.appVersion.minimum = Integer.parseInt(words[2]);
                }
                case "expire" -> {
                    // the server ends every session, as when they time out
                    synchronized (backend.store) {
                        backend.store.sessions.clear();
                    }
                }
                case "date" -> date(words[1]);
                case "camera" -> camera();
                case "push" -> push(line.substring(5).split("\\|", 2)[0].trim(), line.contains("|") ? line.substring(line.indexOf('|') + 1).trim() : "");
                case "notification" -> tapNotification();
                case "keys" -> keys(words[1]);
                case "usb" -> {
                    if (words[1].equals("attach")) attachScanner(words[2]);
                    else detachScanners();
                }
                case "uninstall" -> uninstall(words[1]);
                case "open" -> open(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]);
                default -> throw new IllegalArgumentException("unknown step: " + line);
            }
        }
    }

    // ─── Finding views ──────────────────────────────────────────────────────────────────────────

    /** The windows a user sees, bottom to top: the activity, then each shown dialog. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (current() != null) roots.add(current().getWindow().getDecorView());
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog shown again (its fragment's activity restarted) is listed again.
            if (d.isShowing() && d.getWindow() != null && !shown.contains(d)) shown.add(d);
        }
        return shown;
    }

    /**
     * A visible view by its id name ("btnLogin", "btnLogin#2" for the second), or by its text in quotes; the
     * top window first.
     */
    public View find(String target) {
        boolean byText = target.startsWith("\"");
        String key = byText ? target.replace("\"", "") : target.replaceAll("#\\d+$", "");
        int nth = !byText && target.matches(".*#\\d+$") ? Integer.parseInt(target.replaceAll(".*#", "")) : 1;
        int appId = byText ? 0 : app.getResources().getIdentifier(key, "id", app.getPackageName());
        int id = appId != 0 || byText ? appId : app.getResources().getIdentifier(key, "id", "android");
        ViewTest test = view -> byText
                ? view instanceof TextView t && t.getText().toString().trim().equalsIgnoreCase(key)
                : view.getId() == id;
        // like a user, scroll the top window's lists and scroll views down until it shows up
        for (int round = 0; round < 30; round++) {
            View view = search(test, nth);
            if (view != null) return view;
            List<View> scrollable = new ArrayList<>();
            List<View> windows = windows();
            if (!windows.isEmpty()) collect(windows.get(windows.size() - 1), v -> v.canScrollVertically(1), scrollable);
            if (scrollable.isEmpty()) break;
            for (View v : scrollable) v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            tick();
        }
        // a list laid out at its full height inside another scrolls its rows into view one by one
        List<View> lists = new ArrayList<>();
        List<View> windows = windows();
        if (!windows.isEmpty()) collect(windows.get(windows.size() - 1), v -> v instanceof RecyclerView, lists);
        for (View list : lists) {
            RecyclerView rv = (RecyclerView) list;
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int row = 0; row < count; row++) {
                rv.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
                View view = search(test, nth);
                if (view != null) return view;
            }
        }
        throw new AssertionError("no visible view " + target + "; the screen is " + describe());
    }

    private View search(ViewTest test, int nth) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            collect(windows.get(w), test, found);
            if (found.size() >= nth) return found.get(nth - 1);
        }
        return null;
    }

    private interface ViewTest {
        boolean test(View view);
    }

    /** Views a user sees: shown, and not beside the screen (a pager's other pages are laid out left and right of it). */
    private static void collect(View view, ViewTest test, List<View> found) {
        if (!view.isShown() || besideScreen(view)) return;
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, found);
        }
    }

    private static boolean besideScreen(View view) {
        if (view.getWidth() == 0) return false;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getRootView().getWidth();
        return width > 0 && (at[0] >= width || at[0] + view.getWidth() <= 0);
    }

    // ─── Printing the screen ────────────────────────────────────────────────────────────────────

    /** The screen as the user sees it: activity, dialogs, texts, and the ids of its controls. */
    public String describe() {
        StringBuilder s = new StringBuilder();
        s.append(current() == null ? "(no activity)" : current().getClass().getSimpleName());
        for (Dialog d : dialogs()) s.append(" + dialog");
        if (prompt != null) s.append("\n  permission prompt (allow/deny): ").append(String.join(", ", prompt.names()));
        List<String> texts = new ArrayList<>();
        List<String> controls = new ArrayList<>();
        for (View root : windows()) {
            collect(root, view -> {
                if (view instanceof TextView t && !(view instanceof EditText) && t.getText().length() > 0) {
                    texts.add(t.getText().toString().replace('\n', ' '));
                }
                if (view.getId() != View.NO_ID && view.getId() != 0 && view.getId() != android.R.id.content
                        && (view.isClickable() || view instanceof EditText || view instanceof RecyclerView || view instanceof Spinner)) {
                    String name;
                    try {
                        name = app.getResources().getResourceEntryName(view.getId());
                    } catch (RuntimeException e) {
                        return false;
                    }
                    String state = view instanceof EditText e ? "=\"" + e.getText() + "\"" + (e.getError() == null ? "" : "(error: " + e.getError() + ")")
                            : view instanceof CompoundButton c ? (c.isChecked() ? "[x]" : "[ ]")
                            : view instanceof RecyclerView r && r.getAdapter() != null ? "(" + r.getAdapter().getItemCount() + " rows)" : "";
                    controls.add(name + state);
                }
                return false;
            }, new ArrayList<>());
        }
        s.append("\n  texts: ").append(String.join(" | ", texts));
        s.append("\n  controls: ").append(String.join(" ", controls));
        return s.toString();
    }

    /** Prints the screen when it has changed, and saves its screenshot; true when it had changed. */
    public boolean printScreen() {
        String screen = describe();
        if (screen.equals(lastPrinted)) return false;
        lastPrinted = screen;
        System.out.println("[phone] screen " + screen);
        if (screenshots != null && current() != null) saveScreenshot();
        return true;
    }

    private void saveScreenshot() {
        View root = current().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : dialogs()) {
            View dialog = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, Math.max(0, (root.getHeight() - dialog.getHeight()) / 2f));
            dialog.draw(canvas);
            canvas.restore();
        }
        File png = new File(screenshots, String.format(java.util.Locale.ROOT, "%03d-%s.png", ++shots, current().getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[phone] screenshot " + png);
    }
}
