package app.options;

import java.security.MessageDigest;

/**
 * An option map that can be used as a cache key. Equal instances compare on their stored values
 * alone.
 */
public final class Options implements CacheKey {
    private final m.a_2<Option<?>, Object> values = new l2.b_2<>();

    private static <T> void updateOptionDigest(Option<T> option, Object value, MessageDigest messageDigest) {
        // Unchecked cast. It relies on set storing only a T for each Option<T>.
        option.update((T)value, messageDigest);
    }

    @Override public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.i(i);
            Object value = values.m(i);
            updateOptionDigest(key, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey separates "absent" from "stored null". An explicitly stored null is returned
        // as null, not as the default.
        return values.containsKey(option) ? (T)values.get(option) : option.getDefaultValue();
    }

    public void merge(Options other) {
        values.j(other.values);
    }

    /**
     * Returns this so calls can be chained.
     */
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
