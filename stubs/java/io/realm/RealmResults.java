// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory, keyed by their
// @PrimaryKey field, and Realm writes them to a JSON file in the app's files dir, so they survive a restart.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> items) {
        super(items);
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E item : this) {
            Realm.remove(item);
        }
        clear();
        return any;
    }
}
