/*
 * Adds the maps in iteration order into a LinkedHashMap. Keys keep the order they were first
 * inserted, while values come from the last map that holds them.
 */
package app.keys;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Joins a list of maps into one map; a later map's entry replaces an earlier one with the same key.
 */
public final class MapUtils {
    private MapUtils() {}

    public static <K, V> Map<K, V> toMap(Iterable<? extends Map<K, V>> maps) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map<K, V> map : maps) {
            result.putAll(map);
        }
        return result;
    }
}
