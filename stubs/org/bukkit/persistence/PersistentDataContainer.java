// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.*;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    public final Map<NamespacedKey, Object> values = new HashMap<>();

    /**
     * A wrong type throws ClassCastException; Bukkit throws IllegalArgumentException.
     */
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return type.type().cast(values.get(key)); }
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { values.put(key, value); }
}
