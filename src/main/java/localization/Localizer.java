package localization;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.util.SharedPrefUtils;

/**
 * Texts of the app after login, in the user's language (AllTranslatesQuery). The table is kept
 * per language, so the app stays translated after a restart. A lookup gives the default text when
 * the key has no translation.
 */
public class Localizer {

    private static Localizer instance;

    private TranslationStore store;
    private Map<String, String> translations = new HashMap<>();

    public static synchronized void init(Context context) {
        Localizer localizer = getInstance();
        localizer.store = new TranslationStore(context, "localizer_pref");
        localizer.loadLanguage(context);
    }

    public static synchronized Localizer getInstance() {
        if (instance == null) {
            instance = new Localizer();
        }
        return instance;
    }

    private static String currentLanguage() {
        SharedPrefUtils preferences = SharedPrefUtils.getInstance();
        return preferences != null ? preferences.getLanguage() : "";
    }

    /** The translation of key, else defaultText. */
    public String getText(String key, String defaultText) {
        if (key == null) {
            return defaultText;
        }
        String text = translations.get(key);
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    /** Takes the table for the user's current language and stores it. */
    public void setTranslations(String json) {
        translations = TranslationStore.parse(json);
        if (store != null) {
            store.save(currentLanguage(), json);
        }
    }

    /** Drops the table in memory. */
    public void clear() {
        translations = new HashMap<>();
    }

    /** Drops every stored table. */
    public void resetCache(Context context) {
        if (store != null) {
            store.clear();
        }
    }

    /** Loads the stored table of the user's current language. */
    public void loadLanguage(Context context) {
        if (store != null) {
            translations = store.load(currentLanguage());
        }
    }
}
