/*
 * Every accessor reads or writes one key of the single SharedPreferences object opened in the
 * constructor, and getInstance hands out the object that the last init built. String values go
 * through putString and getString, so a null written comes back as an empty string and an unset
 * key also reads as empty. Writes use apply, which updates the in-memory values at once and saves
 * to disk later. Logout removes only the keys listed in USER_KEYS, expiry removes only the token,
 * and resetSession clears everything except the applied wipe version.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app settings and the logged-in user's values in one preferences file. A value that
 * callers write under one name and read under another is kept under one key. The session token is
 * kept encrypted through KeystoreUtils. init must run before getInstance is used.
 */
public class SharedPrefUtils {

    /**
     * Name of the preferences file; changing it leaves every value already stored in the old file
     * unreachable.
     */
    private static final String PREF_NAME = "macx_shared_pref";

    /**
     * Each key string names a stored value; renaming one loses what devices already saved under
     * it. Several public methods share one key, for example setName and setFullName both write
     * KEY_FULL_NAME.
     */
    private static final String KEY_SESSION_TOKEN = "session_token";
    private static final String KEY_EMAIL = "user_email";
    private static final String KEY_FULL_NAME = "full_name";
    private static final String KEY_DISPLAY_NAME = "display_name";
    private static final String KEY_ORGANIZATION = "organization";
    private static final String KEY_PROFILE_PICTURE = "profile_picture_url";
    private static final String KEY_STAR_PICTURE = "star_picture_url";
    private static final String KEY_ROLE = "role";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_LANGUAGE_DIRECTION = "language_direction";
    private static final String KEY_FONT = "font_name";
    private static final String KEY_CITY = "city";
    private static final String KEY_REGION = "region";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_STATE = "state";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LEARNING_LEVEL = "learning_level";
    private static final String KEY_UID = "uid";
    private static final String KEY_CAMERA_IMAGE_PATH = "camera_image_path";
    private static final String KEY_INACTIVE_MINS = "inactive_duration_mins";
    private static final String KEY_INACTIVE_MESSAGE = "inactive_message";
    private static final String KEY_API_PROTOCOL = "api_protocol";
    private static final String KEY_API_HOST = "api_host_name";
    private static final String KEY_API_URI = "api_uri";
    /**
     * These stored names are kept exactly as written, mixed case included, because stored values
     * are looked up by the exact string.
     */
    private static final String KEY_SSO_SHOW_BANNER = "showSSOChangeBanner";
    private static final String KEY_SSO_BANNER_TEXT = "ssoBannerText";
    private static final String KEY_RESET_PASSWORD_VISIBLE = "IS_RESET_PASSWORD_VISIBLE";
    private static final String KEY_BIOMETRIC = "biometric_enabled";
    private static final String KEY_MOCK_DATA = "mock_data_enabled";
    private static final String KEY_DEFAULT_CONFIG = "using_default_config";
    private static final String KEY_TENANT_IMAGE = "tenant_image_url";
    private static final String KEY_PROFILE_INCOMPLETE = "profile_incomplete";
    private static final String KEY_LOGIN_BACKGROUND = "login_background_url";
    private static final String KEY_LAST_ACTIVE = "last_active_time";
    /**
     * Not in USER_KEYS, and kept through resetSession, so the applied wipe version outlives both
     * logout and reset.
     */
    private static final String KEY_WIPE_VERSION = "wipe_version";
    private static final String KEY_ANALYTICS_INITIALIZED = "analytics_initialized";
    private static final String KEY_LOGIN_REQUIRED = "login_required";
    private static final String KEY_POLICY_CHECKED = "policy_checked";

    /** Used when remote config gives no inactivity time, so the timer never fires at once. */
    private static final int DEFAULT_SESSION_TIMEOUT_MINUTES = 30;

    /** The user's values, removed on logout; app settings and remote config values stay. */
    private static final String[] USER_KEYS = {KEY_SESSION_TOKEN, KEY_FULL_NAME, KEY_DISPLAY_NAME,
            KEY_ORGANIZATION, KEY_PROFILE_PICTURE, KEY_STAR_PICTURE, KEY_ROLE, KEY_CITY, KEY_REGION,
            KEY_COUNTRY, KEY_STATE, KEY_LOCATION, KEY_LEARNING_LEVEL, KEY_UID, KEY_CAMERA_IMAGE_PATH,
            KEY_PROFILE_INCOMPLETE, KEY_LOGIN_REQUIRED, KEY_POLICY_CHECKED};

    /**
     * Null until init runs; each later init replaces it with a new object.
     */
    private static SharedPrefUtils instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SharedPrefUtils(Context context) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold a screen's context; otherwise it falls back to the context passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two concurrent init calls do not interleave; each call still builds a
     * fresh instance.
     */
    public static synchronized void init(Context context) {
        instance = new SharedPrefUtils(context);
    }

    public static SharedPrefUtils getInstance() {
        return instance;
    }

    /**
     * The empty-string default means these getters return "" rather than null for unset keys;
     * getBannerText reads with a null default instead.
     */
    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        // A null value is stored as "", so it reads back the same as an unset key.
        preferences.edit().putString(key, value != null ? value : "").apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * SharedPreferences holds these listeners only weakly, so the caller must keep its own
     * reference or callbacks can stop.
     */
    public void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // ---- session ----

    public void saveAccessToken(Context context, String token) {
        // A null or empty token removes the entry instead of storing an encrypted empty value, so
        // getSessionToken then returns null.
        if (TextUtils.isEmpty(token)) {
            preferences.edit().remove(KEY_SESSION_TOKEN).apply();
            return;
        }
        // Encrypts with the caller's context when one is given, else with the stored application
        // context; the ciphertext is what goes into the file.
        putString(KEY_SESSION_TOKEN, KeystoreUtils.getInstance().encrypt(context != null ? context : this.context, token));
    }

    /** Null when no token is stored or it cannot be decrypted. */
    public String getSessionToken(Context context) {
        String encrypted = getString(KEY_SESSION_TOKEN);
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        // Decrypts with the same context rule as saveAccessToken; an empty result is turned into
        // null on the next line.
        String token = KeystoreUtils.getInstance().decrypt(context != null ? context : this.context, encrypted);
        return TextUtils.isEmpty(token) ? null : token;
    }

    public void setSavedEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    public String getSavedEmail() {
        return getString(KEY_EMAIL);
    }

    /**
     * Returns 0 when no activity time was ever recorded.
     */
    public long getLastActiveTime() {
        return preferences.getLong(KEY_LAST_ACTIVE, 0L);
    }

    public void setLastActiveTime(long time) {
        preferences.edit().putLong(KEY_LAST_ACTIVE, time).apply();
    }

    public int getSessionTimeoutMinutes() {
        // A stored 0 or negative value counts as unset: setInactiveDurationMins(0) makes this
        // return 30, while 15 returns 15.
        int minutes = preferences.getInt(KEY_INACTIVE_MINS, 0);
        return minutes > 0 ? minutes : DEFAULT_SESSION_TIMEOUT_MINUTES;
    }

    public void setInactiveDurationMins(int minutes) {
        preferences.edit().putInt(KEY_INACTIVE_MINS, minutes).apply();
    }

    public void setInactiveMessage(String message) {
        putString(KEY_INACTIVE_MESSAGE, message);
    }

    /**
     * The settings switch's choice, or a login asked for through setLoginRequired: with either, a signed-in user
     * confirms with the device's biometrics.
     */
    public boolean isLoginRequired() {
        // The biometric flag alone makes this true, so setLoginRequired(false) has no effect while
        // biometrics stay enabled.
        return isBiometricEnabled() || preferences.getBoolean(KEY_LOGIN_REQUIRED, false);
    }

    public void setLoginRequired(boolean required) {
        putBoolean(KEY_LOGIN_REQUIRED, required);
    }

    public void setPolicyChecked(boolean checked) {
        putBoolean(KEY_POLICY_CHECKED, checked);
    }

    public boolean isProfileIncomplete() {
        return preferences.getBoolean(KEY_PROFILE_INCOMPLETE, false);
    }

    /** Full logout: the token and the user's values go; language and settings stay. */
    public void clearSession() {
        // One editor collects all removals and applies them together. KEY_EMAIL is not in
        // USER_KEYS, so the saved e-mail address survives logout.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** The session has expired: only the token goes, the user's values stay. */
    public void markSessionExpired() {
        // Unlike clearSession, the profile values and role stay, so only the token has to be
        // obtained again.
        preferences.edit().remove(KEY_SESSION_TOKEN).apply();
    }

    /**
     * Removes every stored value but the applied remote wipe version, so that a wipe which ends in
     * this reset is not applied again on the next config fetch.
     */
    public void resetSession() {
        // getWipeVersion is read before the editor runs; SharedPreferences applies clear before
        // the editor's puts, whatever their order, so the version written here survives the clear.
        preferences.edit().clear().putInt(KEY_WIPE_VERSION, getWipeVersion()).apply();
    }

    // ---- user ----

    public void setFullName(String name) {
        putString(KEY_FULL_NAME, name);
    }

    /**
     * Same key as setFullName.
     */
    public void setName(String name) {
        setFullName(name);
    }

    public String getFullName() {
        return getString(KEY_FULL_NAME);
    }

    public void setDisplayName(String name) {
        putString(KEY_DISPLAY_NAME, name);
    }

    /** The display name, else the full name. */
    public String getUserName() {
        String name = getString(KEY_DISPLAY_NAME);
        // An empty display name falls back to the full name: display "" with full name "A B"
        // returns "A B"; when both are empty it returns "".
        return TextUtils.isEmpty(name) ? getFullName() : name;
    }

    public void setOrganization(String organization) {
        putString(KEY_ORGANIZATION, organization);
    }

    /**
     * Returns the value stored by setOrganization.
     */
    public String getUserDoor() {
        return getString(KEY_ORGANIZATION);
    }

    public void setUid(Object uid) {
        // Any object is stored through String.valueOf, so an Integer 42 is stored as "42"; null is
        // stored as "".
        putString(KEY_UID, uid != null ? String.valueOf(uid) : "");
    }

    public String getUserUid() {
        return getString(KEY_UID);
    }

    public void setRoleId(Object role) {
        // Stored as text like setUid; getRole, getUserRole and getUserJobTitle all read this one
        // key.
        putString(KEY_ROLE, role != null ? String.valueOf(role) : "");
    }

    public String getRole() {
        return getString(KEY_ROLE);
    }

    public String getUserRole() {
        return getRole();
    }

    public String getUserJobTitle() {
        return getRole();
    }

    /** Never null; empty when no role is stored. */
    public List<String> getUserRoles() {
        // The list holds zero or one entry, never more, since only one role is stored.
        List<String> roles = new ArrayList<>();
        if (!TextUtils.isEmpty(getRole())) {
            roles.add(getRole());
        }
        return roles;
    }

    public void setCountry(String country) {
        putString(KEY_COUNTRY, country);
    }

    public String getCountry() {
        return getString(KEY_COUNTRY);
    }

    /**
     * Returns the country value.
     */
    public String getUserMarket() {
        return getCountry();
    }

    public void setCity(String city) {
        putString(KEY_CITY, city);
    }

    public String getCity() {
        return getString(KEY_CITY);
    }

    public String getUserCity() {
        return getCity();
    }

    public void setRegion(String region) {
        putString(KEY_REGION, region);
    }

    public String getUserRegion() {
        return getString(KEY_REGION);
    }

    public void setState(String state) {
        putString(KEY_STATE, state);
    }

    public String getState() {
        return getString(KEY_STATE);
    }

    public void setLocation(String location) {
        putString(KEY_LOCATION, location);
    }

    public void setLearningLevel(Object level) {
        putString(KEY_LEARNING_LEVEL, level != null ? String.valueOf(level) : "");
    }

    public void setProfilePictureUrl(String url) {
        putString(KEY_PROFILE_PICTURE, url);
    }

    /**
     * setProfilePhotoUrl and setProfileImage both write the same key as setProfilePictureUrl; the
     * three getters below read it back.
     */
    public void setProfilePhotoUrl(String url) {
        setProfilePictureUrl(url);
    }

    public void setProfileImage(String url) {
        setProfilePictureUrl(url);
    }

    public String getProfilePictureUrl() {
        return getString(KEY_PROFILE_PICTURE);
    }

    public String getProfileImageUrl() {
        return getProfilePictureUrl();
    }

    public String getProfileImage() {
        return getProfilePictureUrl();
    }

    public void setStarPictureUrl(String url) {
        putString(KEY_STAR_PICTURE, url);
    }

    public void setPhotoPath(String path) {
        putString(KEY_CAMERA_IMAGE_PATH, path);
    }

    public String getCameraImagePath() {
        // Returns "" when no photo path was saved.
        return getString(KEY_CAMERA_IMAGE_PATH);
    }

    public void setBiometricEnabled(boolean enabled) {
        putBoolean(KEY_BIOMETRIC, enabled);
    }

    public boolean isBiometricEnabled() {
        return preferences.getBoolean(KEY_BIOMETRIC, false);
    }

    /**
     * Same stored flag as isBiometricEnabled.
     */
    public boolean isRememberMe() {
        return isBiometricEnabled();
    }

    // ---- language, direction, font ----

    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    public String getLanguage() {
        return getString(KEY_LANGUAGE);
    }

    /**
     * All language setters and getters in this block share KEY_LANGUAGE.
     */
    public void setCurrentLanguage(String language) {
        setLanguage(language);
    }

    public String getCurrentLanguage() {
        return getLanguage();
    }

    public void setLanguageCode(String language) {
        setLanguage(language);
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    public String getUserLanguage() {
        return getLanguage();
    }

    public void setTextDirection(String direction) {
        putString(KEY_LANGUAGE_DIRECTION, direction);
    }

    /**
     * Same key as setTextDirection.
     */
    public void setLanguageDirection(String direction) {
        setTextDirection(direction);
    }

    public String getLanguageDirection() {
        return getString(KEY_LANGUAGE_DIRECTION);
    }

    public void setSavedFont(String font) {
        putString(KEY_FONT, font);
    }

    public String getSavedFont() {
        return getString(KEY_FONT);
    }

    public String getFontName() {
        return getSavedFont();
    }

    // ---- login screen ----

    public void setBackgroundUrl(String url) {
        putString(KEY_LOGIN_BACKGROUND, url);
    }

    public String getBackgroundUrl() {
        return getString(KEY_LOGIN_BACKGROUND);
    }

    /**
     * These three setter and getter pairs all use the one login background key.
     */
    public void setLoginBackgroundUrl(String url) {
        setBackgroundUrl(url);
    }

    public String getLoginBackgroundUrl() {
        return getBackgroundUrl();
    }

    public void setLoginBackgroundImage(String url) {
        setBackgroundUrl(url);
    }

    public String getLoginBackgroundImage() {
        return getBackgroundUrl();
    }

    public String getTenantImageUrl() {
        return getString(KEY_TENANT_IMAGE);
    }

    public void setSsoShowBanner(Boolean show) {
        // A null Boolean is stored as false, which also avoids unboxing null.
        putBoolean(KEY_SSO_SHOW_BANNER, show != null && show);
    }

    public boolean isBannerVisible() {
        return preferences.getBoolean(KEY_SSO_SHOW_BANNER, false);
    }

    public void setSsoBannerText(String text) {
        putString(KEY_SSO_BANNER_TEXT, text);
    }

    public String getBannerText() {
        // Null only when no text was ever written, since setSsoBannerText turns null into "".
        return preferences.getString(KEY_SSO_BANNER_TEXT, null);
    }

    public void setResetPasswordVisible(boolean visible) {
        putBoolean(KEY_RESET_PASSWORD_VISIBLE, visible);
    }

    public boolean isResetPasswordVisible() {
        // Defaults to true: the reset-password option shows until something stores false.
        return preferences.getBoolean(KEY_RESET_PASSWORD_VISIBLE, true);
    }

    // ---- remote config, server ----

    public void setApiProtocol(String protocol) {
        putString(KEY_API_PROTOCOL, protocol);
    }

    public String getProtocol() {
        return getString(KEY_API_PROTOCOL);
    }

    public void setApiHostName(String host) {
        putString(KEY_API_HOST, host);
    }

    /**
     * Returns the value written by setApiHostName; getEndUrl returns the one written by setApiUri.
     */
    public String getBaseUrl() {
        return getString(KEY_API_HOST);
    }

    public void setApiUri(String uri) {
        putString(KEY_API_URI, uri);
    }

    public String getEndUrl() {
        return getString(KEY_API_URI);
    }

    public void setMockDataEnabled(String enabled) {
        // Stored as text, not as a boolean.
        putString(KEY_MOCK_DATA, enabled);
    }

    public boolean isUsingDefaultConfig() {
        // Reads false when the key was never written.
        return preferences.getBoolean(KEY_DEFAULT_CONFIG, false);
    }

    public int getWipeVersion() {
        // 0 when no wipe version has been stored.
        return preferences.getInt(KEY_WIPE_VERSION, 0);
    }

    public void setWipeVersion(int version) {
        preferences.edit().putInt(KEY_WIPE_VERSION, version).apply();
    }

    public boolean isAnalyticsInitialized() {
        return preferences.getBoolean(KEY_ANALYTICS_INITIALIZED, false);
    }

    public void setAnalyticsInitialized(boolean initialized) {
        putBoolean(KEY_ANALYTICS_INITIALIZED, initialized);
    }
}
