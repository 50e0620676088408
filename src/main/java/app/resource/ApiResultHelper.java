/*
 * Reads the payload of a DataResource and, when it is an SvsApiResponse, turns it into a localized
 * error message, a success flag or a typed Parcelable result. Each helper unwraps getData() with
 * an instanceof check and works only on that local value. The three helpers with a try block catch
 * any Exception and only print its stack trace, so callers never see a throw. Some early exits
 * skip the callback instead of passing it null.
 */
package app.resource;

import android.os.Parcelable;

import app.device.SessionManager;

import app.network.DataResource;

import app.svs.common.SvsApiResponse;

import feature.simsale.model.svs_error.SvsErrorMessage;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ApiResultHelper {
   /**
    * Passes the first entry of getErrorMessages() to onError, or null when the list is null or
    * empty. A payload that is not an SvsApiResponse returns before onError is called at all.
    */
   public static final void handleErrorMessage(DataResource<?> $this$handleErrorMessage, Function1<? super String, Unit> onError) {
      try {
         String errorMessage = null;
         Object value = $this$handleErrorMessage.getData();
         SvsApiResponse data = null;
         if (value instanceof SvsApiResponse) {
            data = (SvsApiResponse)value;
         }

         if (data == null) {
            return;
         }

         List errorMessages = data.getErrorMessages();
         SvsErrorMessage firstMessage = null;
         if (errorMessages != null) {
            // firstOrNull gives null for an empty list instead of throwing, so an empty error list
            // ends as a null message.
            firstMessage = (SvsErrorMessage) CollectionsKt.firstOrNull(errorMessages);
         }

         // English text in English mode, otherwise Bangla with English as fallback
         if (SessionManager.INSTANCE.isEnglish()) {
            // In English mode a null messageEN is passed on as null; there is no fallback to
            // Bangla here.
            if (firstMessage != null) {
               errorMessage = firstMessage.getMessageEN();
            }
         } else {
            String messageBN;
            if (firstMessage != null && (messageBN = firstMessage.getMessageBN()) != null) {
               errorMessage = messageBN;
            } else if (firstMessage != null) {
               errorMessage = firstMessage.getMessageEN();
            }
         }

         if (onError != null) {
            onError.invoke(errorMessage);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   /**
    * True only when both isResult() and isSuccessful() are true. A null payload, a payload of
    * another type or any exception gives false.
    */
   public static final boolean isSuccessful(DataResource<?> $this$isSuccessful) {
      try {
         Object value = $this$isSuccessful.getData();
         SvsApiResponse data = null;
         if (value instanceof SvsApiResponse) {
            data = (SvsApiResponse)value;
         }

         if (data == null) {
            return false;
         } else {
            return data.isResult() && data.isSuccessful();
         }
      } catch (Exception exception) {
         exception.printStackTrace();
         return false;
      }
   }

   public static final <T extends Parcelable> void getParcelableResult(DataResource<?> $this$parcelableResult, Class<T> resultClazz, boolean fromApiResponse, Function1<? super T, Unit> onResult) {
      try {
         Parcelable result;
         if (fromApiResponse) {
            // the parcelable is the result inside an SvsApiResponse
            Object value = $this$parcelableResult.getData();
            SvsApiResponse data = null;
            if (value instanceof SvsApiResponse) {
               data = (SvsApiResponse)value;
            }

            // Here a missing SvsApiResponse returns without calling onResult, while a
            // non-Parcelable getResult() becomes null and still reaches onResult(null) below.
            if (data == null) {
               return;
            }

            Object inner = data.getResult();
            result = inner instanceof Parcelable ? (Parcelable)inner : null;
         } else {
            Object value = $this$parcelableResult.getData();
            result = null;
            if (value instanceof Parcelable) {
               result = (Parcelable)value;
            }
         }

         // isInstance guards the unchecked call through the raw Function1: a Parcelable of another
         // class is passed to onResult as null rather than being cast.
         if (result != null && resultClazz.isInstance(result)) {
            if (onResult != null) {
               ((Function1) onResult).invoke(result);
            }
         } else if (onResult != null) {
            onResult.invoke(null);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   // fromApiResponse defaults to true when bit 2 of the mask is set
   public static final <T extends Parcelable> void getParcelableResult(DataResource<?> resource, Class<T> resultClazz, Function1<? super T, Unit> onResult) {
      getParcelableResult(resource, resultClazz, true, onResult);
   }

   public static <T extends Parcelable> void getParcelableResult$default(DataResource<?> resource, Class<T> resultClazz, boolean fromApiResponse, Function1<? super T, Unit> onResult, int mask, Object marker) {
      // Example: mask 2 gives true even when false was passed; mask 0 keeps the fromApiResponse
      // argument.
      getParcelableResult(resource, resultClazz, (mask & 2) != 0 ? true : fromApiResponse, onResult);
   }
}
