// Stand-in for Realm (io.realm:realm-android), whose native library cannot load on the JVM. A small
// working replacement with only the members the app calls: objects are kept in memory, keyed by their
// @PrimaryKey field, and written after each transaction to <files dir>/<realm file name>.json, from which
// setDefaultConfiguration reads them back when the app starts again.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    /** A new process: what is stored comes from the files again. */
    public static synchronized void init(Context context) {
        applicationContext = context;
        FILES.clear();
        OWNER.clear();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        // The schema version and migration of the configuration are never read here, so no
        // migration runs, unlike Realm, which runs the migration when the stored schema version
        // differs.
        load(configuration.getRealmFileName());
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
            // If the transaction throws, its changes stay in memory and the file is not written,
            // unlike Realm, which cancels the transaction and undoes its changes.
            transaction.execute(this);
            save(configuration.getRealmFileName());
        }
    }

    /** Stores the object under its primary key, replacing the one stored under that key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (Realm.class) {
            Map<Object, RealmObject> objects = objects(configuration.getRealmFileName(), object.getClass());
            // This works outside a transaction, stores the given object itself and does not write
            // the file until the next executeTransaction, unlike Realm, which throws outside a
            // write transaction and returns a managed copy.
            RealmObject old = objects.put(primaryKey(object), object);
            if (old != null && old != object) {
                OWNER.remove(old);
            }
            OWNER.put(object, configuration.getRealmFileName());
            return object;
        }
    }

    /**
     * This does nothing, so the instance stays usable after close, unlike Realm, which throws
     * IllegalStateException on later use of a closed instance.
     */
    public void close() {
    }

    private static File storeFile(String file) {
        return applicationContext == null ? null : new File(applicationContext.getFilesDir(), file + ".json");
    }

    private static void save(String file) {
        File out = storeFile(file);
        if (out == null) {
            return;
        }
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> entry : objects(file).entrySet()) {
            JsonArray items = new JsonArray();
            for (RealmObject object : entry.getValue().values()) {
                items.add(gson.toJsonTree(object));
            }
            json.add(entry.getKey().getName(), items);
        }
        try {
            Files.write(out.toPath(), gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + out, e);
        }
    }

    private static void load(String file) {
        File in = storeFile(file);
        if (in == null || !in.isFile()) {
            return;
        }
        try {
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(new String(Files.readAllBytes(in.toPath()), StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                Class<?> type = Class.forName(entry.getKey());
                Map<Object, RealmObject> objects = objects(file, type);
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    RealmObject object = (RealmObject) gson.fromJson(item, type);
                    objects.put(primaryKey(object), object);
                    OWNER.put(object, file);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + in, e);
        }
    }

    private static Map<Class<?>, Map<Object, RealmObject>> objects(String file) {
        Map<Class<?>, Map<Object, RealmObject>> classes = FILES.get(file);
        if (classes == null) {
            classes = new HashMap<>();
            FILES.put(file, classes);
        }
        return classes;
    }

    private static Map<Object, RealmObject> objects(String file, Class<?> type) {
        Map<Class<?>, Map<Object, RealmObject>> classes = objects(file);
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
