/*
 * Keeps each language's translation table as raw JSON text under a prefixed key in one private
 * preferences file, and turns that text into a key-to-text map. save and load use the same key,
 * and both go through the shared parse, so an absent, empty or malformed table becomes an empty
 * map instead of an error. Entries written through putString share the file but not the prefix, so
 * clear leaves them in place.
 */
package localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps translation tables per language in a preferences file, so they survive a restart. A table
 * is the JSON object text the server sends: translation key to text.
 */
class TranslationStore {

    private static final String KEY_PREFIX = "translations_";

    private final SharedPreferences preferences;

    TranslationStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    void save(String language, String json) {
        // A null language maps to the bare prefix, which is the same key load reads for a null
        // language.
        preferences.edit().putString(KEY_PREFIX + (language != null ? language : ""), json).apply();
    }

    Map<String, String> load(String language) {
        return parse(preferences.getString(KEY_PREFIX + (language != null ? language : ""), null));
    }

    String getString(String key) {
        return preferences.getString(key, "");
    }

    void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Removes every stored table. */
    void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(KEY_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    static Map<String, String> parse(String json) {
        Map<String, String> table = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return table;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString stores a non-string value as its text, so a number 5 becomes "5".
                table.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Not a table: no translations.
        }
        return table;
    }
}
