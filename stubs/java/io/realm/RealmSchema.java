// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory, keyed by their
// @PrimaryKey field, and Realm writes them to a JSON file in the app's files dir, so they survive a restart.
package io.realm;

public class RealmSchema {

    /** The schema of a stored class, found by its simple name; null when no such class is stored. */
    public RealmObjectSchema get(String className) {
        Class<?> type = Realm.storedClass(className);
        return type == null ? null : new RealmObjectSchema(type);
    }
}
