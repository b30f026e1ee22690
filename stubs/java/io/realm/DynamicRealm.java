// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory, keyed by their
// @PrimaryKey field, and Realm writes them to a JSON file in the app's files dir, so they survive a restart.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
