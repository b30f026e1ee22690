// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory for the life
// of the process, keyed by their @PrimaryKey field.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    /** The stored objects of every realm file: file name, class, primary key. */
    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> FILES = new HashMap<>();
    private static final Map<RealmObject, String> OWNER = new IdentityHashMap<>();

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        applicationContext = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and setDefaultConfiguration() first");
        }
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(type);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            transaction.execute(this);
        }
    }

    /** Stores the object under its primary key, replacing the one stored under that key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (Realm.class) {
            Map<Object, RealmObject> objects = objects(configuration.getRealmFileName(), object.getClass());
            RealmObject old = objects.put(primaryKey(object), object);
            if (old != null && old != object) {
                OWNER.remove(old);
            }
            OWNER.put(object, configuration.getRealmFileName());
            return object;
        }
    }

    public void close() {
    }

    private static Map<Object, RealmObject> objects(String file, Class<?> type) {
        Map<Class<?>, Map<Object, RealmObject>> classes = FILES.get(file);
        if (classes == null) {
            classes = new HashMap<>();
            FILES.put(file, classes);
        }
        Map<Object, RealmObject> objects = classes.get(type);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            classes.put(type, objects);
        }
        return objects;
    }

    /** The stored objects of a class in the default realm. */
    static synchronized <E extends RealmObject> List<E> stored(Class<E> type) {
        List<E> items = new ArrayList<>();
        for (RealmObject object : objects(defaultConfiguration.getRealmFileName(), type).values()) {
            items.add(type.cast(object));
        }
        return items;
    }

    static synchronized Class<?> storedClass(String simpleName) {
        for (Map<Class<?>, Map<Object, RealmObject>> classes : FILES.values()) {
            for (Class<?> type : classes.keySet()) {
                if (type.getSimpleName().equals(simpleName)) {
                    return type;
                }
            }
        }
        return null;
    }

    static synchronized void remove(RealmObject object) {
        String file = OWNER.remove(object);
        if (file != null) {
            objects(file, object.getClass()).remove(primaryKey(object));
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getSimpleName(), e);
        }
    }

    private static Object primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return fieldValue(object, field.getName());
            }
        }
        return object;
    }
}
