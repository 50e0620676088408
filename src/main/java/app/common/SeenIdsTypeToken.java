/*
 * A Gson type token that keeps the HashSet<Long> element type for decoding.
 */
package app.common;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public final class SeenIdsTypeToken extends TypeToken<HashSet<Long>> {
    SeenIdsTypeToken() {
    }
}
