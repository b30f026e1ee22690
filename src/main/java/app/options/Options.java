/*
 * An immutable-key-style map from Glide Option to value that serves as a cache Key. The disk cache
 * key is built by letting each stored option write its value into the digest. get falls back to
 * the option's default when nothing is stored. merge copies another instance's entries over this
 * one's. Equality and hash come from the map.
 */
package app.options;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import java.security.MessageDigest;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    private static <T> void updateOptionDigest(Option<T> option, Object value, MessageDigest messageDigest) {
        option.update((T)value, messageDigest);
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are fed to the digest in the map's index order.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateOptionDigest(key, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey, not a null check, decides, so an option explicitly set to null returns null
        // rather than its default.
        return values.containsKey(option) ? (T)values.get(option) : option.getDefaultValue();
    }

    public void merge(Options other) {
        // Entries already present are overwritten by the other instance's values.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override public int hashCode() {
        return values.hashCode();
    }

    @Override public String toString() {
        return "Options{values=" + values + '}';
    }
}
