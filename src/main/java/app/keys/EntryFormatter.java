/*
 * Formats one map key as the key, an underscore and its value; KeyCodec.encode uses it as the join
 * transform.
 */
package app.keys;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    final Map<String, String> entries;

    EntryFormatter(Map<String, String> map) {
        super(1);
        this.entries = map;
    }

    @Override
    public final CharSequence invoke(String key) {
        Intrinsics.checkNotNullParameter(key, "it");
        // A key with no value in the map becomes "key_null" through string concatenation.
        return key + "_" + entries.get(key);
    }
}
