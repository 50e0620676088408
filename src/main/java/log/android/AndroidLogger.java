/*
 * Adapts the EventBus Logger interface to Android logcat: each log call maps a java.util.logging
 * Level to a logcat priority through toAndroidPriority and prints the message under the tag fixed
 * at construction. A static initializer probes once for android.util.Log, so callers can check
 * isAndroidLogAvailable before creating a logger on a runtime without it.
 */
package log.android;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * LogSink that writes to Android's {@link Log}.
 */
public class AndroidLogger implements Logger {

    private static final boolean hasAndroidLog;

    static {
        boolean has;
        try {
            Class.forName("android.util.Log");
            has = true;
        } catch (ClassNotFoundException e) {
            has = false;
        }
        hasAndroidLog = has;
    }

    /**
     * Returns true if Log exists on this platform (for non-Android uses).
     */
    public static boolean isAndroidLogAvailable() {
        return hasAndroidLog;
    }

    private final String tag;

    /**
     * Creates a logger that will report to {@link Log}.
     *
     * @param tag logcat tag
     */
    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Cut-offs follow the standard Level values: FINEST 300 and FINER 400 become VERBOSE, FINE 500
     * and CONFIG 700 become DEBUG, INFO 800 stays INFO, WARNING 900 becomes WARN, and SEVERE 1000
     * or higher becomes ERROR; Level.ALL, being Integer.MIN_VALUE, falls to VERBOSE.
     */
    private int toAndroidPriority(Level javaLevel) {
        int intValue = javaLevel.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (intValue < 900) {
            return Log.INFO;
        } else if (intValue < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void log(Level level, String m) {
        // OFF has the value Integer.MAX_VALUE and would otherwise map to ERROR, so it must be
        // filtered before mapping.
        if (level == Level.OFF) {
            return;
        }
        Log.println(toAndroidPriority(level), tag, m);
    }

    @Override
    public void log(Level level, String m, Throwable t) {
        if (level == Level.OFF) {
            return;
        }
        // The stack trace goes after a newline in the same println, so message and trace land as
        // one logcat entry.
        Log.println(toAndroidPriority(level), tag, m + "\n" + Log.getStackTraceString(t));
    }
}
