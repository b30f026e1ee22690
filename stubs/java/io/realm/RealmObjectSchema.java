// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory, keyed by their
// @PrimaryKey field, and Realm writes them to a JSON file in the app's files dir, so they survive a restart.
package io.realm;

public class RealmObjectSchema {

    private final Class<?> type;

    RealmObjectSchema(Class<?> type) {
        this.type = type;
    }

    public boolean hasField(String fieldName) {
        try {
            type.getDeclaredField(fieldName);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** The objects are the Java class itself, so its declared fields are the schema. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!hasField(fieldName)) {
            throw new IllegalStateException(type.getSimpleName() + " has no field " + fieldName);
        }
        return this;
    }
}
