/*
 * A single shared instance returns AppManager's companion value as the Context. It reads that
 * value again on each call and caches nothing.
 */
package app.device;

import android.content.Context;

import bd.com.robi.redcube.application.AppManager;

/**
 * Hands the application context to the SIM-sale module's stores.
 */
final class AppContextProvider {
   public static final AppContextProvider INSTANCE = new AppContextProvider();

   private AppContextProvider() {
   }

   public final Context getContext() {
      return AppManager.Companion.getAppManager();
   }
}
