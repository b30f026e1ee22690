package localization;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the screens shown before login, in the language picked there. Each language's table
 * (from StringTranslationQuery) is kept, so the login screen stays translated offline. A lookup
 * gives the default text when the key has no translation.
 */
public class LocalizationHelper {

    private static final String KEY_LANGUAGE = "current_language";

    private static LocalizationHelper instance;

    private TranslationStore store;
    private String language = "";
    private Map<String, String> translations = new HashMap<>();

    public static synchronized void init(Context context) {
        LocalizationHelper helper = getInstance();
        helper.store = new TranslationStore(context, "localization_helper_pref");
        helper.language = helper.store.getString(KEY_LANGUAGE);
        helper.translations = helper.store.load(helper.language);
    }

    public static synchronized LocalizationHelper getInstance() {
        if (instance == null) {
            instance = new LocalizationHelper();
        }
        return instance;
    }

    /** The translation of key, else defaultText. */
    public String translate(String key, String defaultText) {
        if (key == null) {
            return defaultText;
        }
        String text = translations.get(key);
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    /** Stores the table of a language and makes it the current one. */
    public void saveTranslation(String language, String json) {
        this.language = language != null ? language : "";
        this.translations = TranslationStore.parse(json);
        if (store != null) {
            store.save(this.language, json);
            store.putString(KEY_LANGUAGE, this.language);
        }
    }

    /** The language of the current table; empty when none is loaded. */
    public String getLanguage() {
        return language;
    }
}
