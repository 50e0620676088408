/*
 * Reads and writes long values in the module's SharedPreferences through the single INSTANCE,
 * opening the file lazily via PreferencesProvider on the first getLong or putLong.
 */
package app.device;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreferencesStore {
   @NotNull
   public static final PreferencesStore INSTANCE;
   /**
    * This is a Kotlin lazy in the default synchronized mode: the provider runs once, and its
    * result, even null, is cached for the life of the process.
    */
   @NotNull
   private static final Lazy preferences$delegate;

   private PreferencesStore() {
   }

   private final SharedPreferences getPreferences() {
      return (SharedPreferences)preferences$delegate.getValue();
   }

   public final long getLong(@NotNull PreferenceKey key) {
      Intrinsics.checkNotNullParameter(key, "key");
      SharedPreferences preferences = this.getPreferences();
      // A missing key and unavailable preferences both read as 0, so a stored 0 cannot be told
      // apart from an absent value.
      long value = preferences != null ? preferences.getLong(key.getKey(), 0L) : 0L;
      return value;
   }

   public final void putLong(@NotNull PreferenceKey key, long value) {
      Intrinsics.checkNotNullParameter(key, "key");
      SharedPreferences preferences = this.getPreferences();
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         if (editor != null) {
            SharedPreferences.Editor updated = editor.putLong(key.getKey(), value);
            if (updated != null) {
               // apply updates the in-memory copy at once and writes to disk in the background;
               // nothing is written when the preferences are unavailable.
               updated.apply();
            }
         }
      }

   }

   static {
      PreferencesStore store = new PreferencesStore();
      INSTANCE = store;
      preferences$delegate = LazyKt.lazy(PreferencesProvider.INSTANCE);
   }
}
