// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which cannot be had
// here. A small working replacement: defaults come from the app's res/xml defaults file (the
// <defaultsMap><entry><key/><value/></entry></defaultsMap> format); fetchAndActivate reads the
// values of a JSON object file ({"key": value, ...}; a value that is not a string is taken as its
// JSON text) named by the system property macx.remoteconfig.file. Without that property only the
// defaults are active.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** Names the JSON file that fetchAndActivate reads. */
    public static final String FILE_PROPERTY = "macx.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only kept and nothing reads them, so no minimum fetch interval ever
        // limits fetchAndActivate here, unlike Firebase, which serves cached values until that
        // interval has passed.
        this.settings = settings;
        return Task.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = applicationContext();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            Map<String, String> values = new HashMap<>();
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
            parser.close();
            defaults.clear();
            defaults.putAll(values);
            return Task.forResult(null);
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            return Task.forResult(false);
        }
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                values.put(key, value instanceof String ? (String) value : String.valueOf(value));
            }
            activated.clear();
            activated.putAll(values);
            // This gives true after every successful read, even when the values match those
            // already active, unlike Firebase, which gives false when the fetched values were
            // already activated.
            return Task.forResult(true);
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    /** The running application, as Firebase takes it from its default app. */
    private static Context applicationContext() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
