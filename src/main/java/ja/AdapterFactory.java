/*
 * Declares a factory that builds a NullSafeAdapter for a given Gson instance and type token.
 */
package ja;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
    public <T> NullSafeAdapter<T> create(Gson gson, TypeToken<T> type);
}
