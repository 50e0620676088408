/*
 * Zero-argument function that opens the module's private SharedPreferences file from the
 * application context. PreferencesStore passes INSTANCE to a lazy delegate, so it runs on the
 * first preference access.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.ToastUtils;

import org.jetbrains.annotations.Nullable;

final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   public static final PreferencesProvider INSTANCE = new PreferencesProvider();

   PreferencesProvider() {
      super(0);
   }

   @Nullable
   @Override
   public final SharedPreferences invoke() {
      Object preferences;
      try {
         Context context = AppContextProvider.INSTANCE.getContext();
         // Mode 0 is Context.MODE_PRIVATE. A null context gives null instead of an exception, and
         // the lazy caller keeps that null.
         preferences = context != null ? context.getSharedPreferences("Sim_Sale_Module_Pref", 0) : null;
      } catch (Exception e) {
         String message = e.getMessage();
         if (message != null) {
            // Any failure is logged with the exception message, then swallowed.
            ToastUtils.log(message, "locationTest");
         }

         e.printStackTrace();
         preferences = null;
      }

      return (SharedPreferences)preferences;
   }
}
