/*
 * Resolves a file named fileName inside a datastore subdirectory of the application's internal
 * files directory, using the application context so every Context gives the same path; nothing is
 * created on disk.
 */
package app.datastore;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreFileKt {
    public static final File dataStoreFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
    }
}
