/*
 * Turns a string map into one string and back again. encode joins each entry as key_value with
 * "__" between entries, so {a=1, b=2} gives "a_1__b_2". decode splits on "__" and then on "_" to
 * rebuild the pairs. A round trip only holds when keys and values contain no underscores.
 */
package app.keys;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;

import kotlin.text.StringsKt;

public final class KeyCodec {
    public static final KeyCodec INSTANCE = new KeyCodec();

    private KeyCodec() {}

    public final String encode(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "parts");
        ToastUtils.i(map.toString(), "E_Parts");
        return CollectionsKt.joinToString(
                map.keySet(),
                "__",
                "",
                "",
                -1,
                "...",
                new EntryFormatter(map)
        );
    }

    public final Map<String, String> decode(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Iterable parts = StringsKt.split(str, new String[]{"__"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (String str2 : (Iterable<String>) parts) {
            // Only the first two pieces are used; a piece with no "_" makes get(1) throw
            // IndexOutOfBoundsException.
            List parts2 = StringsKt.split(str2, new String[]{"_"}, false, 0);
            arrayList.add(MapsKt.mapOf(TuplesKt.to(parts2.get(0), parts2.get(1))));
        }

        // Each pair was wrapped in its own single-entry map; MapUtils.toMap combines that list
        // into the result.
        return MapUtils.toMap(arrayList);
    }
}
