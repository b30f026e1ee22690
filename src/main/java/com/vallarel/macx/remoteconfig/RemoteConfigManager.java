/*
 * Fetches a JSON string stored under the Remote Config key "prod", parses it into ConfigProperties
 * and acts on it: wiping local data, showing a maintenance screen, saving banner, session and API
 * settings to shared preferences, and prompting for app updates. initialize must run before
 * fetchConfigProperties, because it creates the Remote Config client and the helper singletons
 * that handleConfig uses. The activity passed to the fetch is held only while handleConfig runs,
 * so all UI work happens inside that callback.
 */
package com.vallarel.macx.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;

import maintenance.MaintenanceFragment;

import events.ForceUpdateEvent;

import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import download.DownloadManager;

public class RemoteConfigManager {


    /**
     * Stays null until initialize runs; fetchConfigProperties dereferences it without a check.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig = null;
    private ServerConfig serverConfig;

    private ConfigProperties configProperties;
    private ContentRepository commonApiCalls;
    private MainActivity mainActivity;
    /**
     * Created when the class loads, so getInstance returns this object unless the field is null.
     */
    private static RemoteConfigManager instance = new RemoteConfigManager();
    private SharedPrefUtils sharedPrefUtils;
    private MiscUtils miscUtils;
    /**
     * Set only after a matching server entry is found. The update helpers read it without their
     * own null check and rely on checkForUpdate having checked it first.
     */
    private UpdateConfig.AndroidUpdateConfig androidUpdateConfig;


    private RemoteConfigManager() {

    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public void initialize() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of 0 lets every fetchAndActivate call reach the server instead
        // of being answered from an earlier fetch.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        commonApiCalls = ContentRepository.getInstance();
        sharedPrefUtils = SharedPrefUtils.getInstance();
        miscUtils = MiscUtils.getInstance();

        setConfigs();
    }

    private void setConfigs() {

        // Chooses which bundled XML supplies default values, based on a flag stored in shared
        // preferences; the asynchronous call is not awaited.
        if (SharedPrefUtils.getInstance().isUsingDefaultConfig()) {
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        } else {
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);
        }
    }

    private void checkForMaintenance() {

        if (configProperties == null || configProperties.getMaintenance() == null)
            return;
        MaintenanceConfig maintenance = configProperties.getMaintenance();
        // Only the Android flag is checked. The fragment receives type, URL and body under fixed
        // argument keys, and mainActivity must be non-null here, which holds when this runs inside
        // handleConfig.
        if (maintenance.isAndroidDown()) {
            // replace fragment with maintenance page.
            Fragment maintenanceFragment = new MaintenanceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("maintenance_type_tag", maintenance.getType());
            bundle.putString("maintenance_url_tag", maintenance.getUrl());
            bundle.putString("maintenance_body_tag", maintenance.getBody());
            maintenanceFragment.setArguments(bundle);
            mainActivity.replaceFragment(maintenanceFragment, MainActivity.FragmentTransition.UP);
        }
    }

    /**
     * Both update checks assume androidUpdateConfig is non-null, which checkForUpdate ensures
     * before calling them.
     */
    private boolean isForceUpdateRequired() {
        if (androidUpdateConfig.getForce() == null)
            return false;
        Integer installedAppVersion = androidUpdateConfig.getForce().getInstalledAppVersion();
        return compareAppVersions(installedAppVersion);
    }

    private boolean isSuggestUpdateRequired() {
        if (androidUpdateConfig.getSuggest() == null)
            return false;
        Integer installedAppVersion = androidUpdateConfig.getSuggest().getInstalledAppVersion();
        return compareAppVersions(installedAppVersion);

    }

    private void checkForWipingOutAppData() {

        if (configProperties == null || configProperties.getWipeData() == null || configProperties.getWipeData().getAndroid() == null) {
            return;
        }
        WipeDataConfig wipeData = configProperties.getWipeData().getAndroid();
        // Acts only when the remote wipeVersion is greater than the stored one. For example,
        // stored 2 and remote 3 runs one wipe and stores 3, so a later fetch still carrying 3 does
        // nothing.
        if (wipeData.getWipeVersion() > sharedPrefUtils.getWipeVersion()) {

            // The flags form an if-else chain, so only the first true flag takes effect, in this
            // order: app data, preferences, session, downloads.
            if (wipeData.isUserAppData()) {

                commonApiCalls.logout(mainActivity, true, "", false);

                MacxApplication.activeDownloads = new ArrayList<>();
                DownloadManager downloadManager = DownloadManager.getInstance();
                downloadManager.cancelAll();

                MiscUtils miscUtils = MiscUtils.getInstance();
                miscUtils.clearCachedFiles(mainActivity);


            } else if (wipeData.isUserPreferences()) {
                commonApiCalls.logout(mainActivity, true, "", false);
            } else if (wipeData.isUserSession()) {
                commonApiCalls.logout(mainActivity, false, "", true);
            } else if (wipeData.isUserDownloads()) {

                MacxApplication.activeDownloads = new ArrayList<>();
                DownloadManager downloadManager = DownloadManager.getInstance();
                downloadManager.cancelAll();
                MiscUtils miscUtils = MiscUtils.getInstance();
                miscUtils.clearCachedFiles(mainActivity);

                // After clearing downloads and cached files, the activity is finished and started
                // again with its own intent.
                Intent intent = mainActivity.getIntent();
                mainActivity.finish();
                mainActivity.startActivity(intent);
            }
            // Stored even when no flag was true, so the version counts as applied either way.
            sharedPrefUtils.setWipeVersion(wipeData.getWipeVersion());

        }
    }

    /**
     * Uses the configured message for the chosen kind when it is non-empty; otherwise it falls
     * back to the matching string resource.
     */
    private String getUpdateMessage(boolean isSuggestionUpdate) {
        String message;

        if (isSuggestionUpdate) {
            if (androidUpdateConfig.getSuggest() != null) {
                message = !TextUtils.isEmpty(androidUpdateConfig.getSuggest().getMessage()) ? androidUpdateConfig.getSuggest().getMessage() : mainActivity.getString(R.string.suggest_update_app_message);
            } else {
                message = mainActivity.getString(R.string.suggest_update_app_message);
            }
        } else {
            if (androidUpdateConfig.getForce() != null) {
                message = !TextUtils.isEmpty(androidUpdateConfig.getForce().getMessage()) ? androidUpdateConfig.getForce().getMessage() : mainActivity.getString(R.string.force_update_app_message);
            } else {
                message = mainActivity.getString(R.string.force_update_app_message);
            }
        }

        return message;
    }

    private void checkForUpdate() {

        if (androidUpdateConfig == null)
            return;

        // A forced update takes precedence. The suggestion is checked only when no force applies,
        // and only while mainActivity.created is true.
        if (isForceUpdateRequired()) {

            String playstoreLink = getPlaystoreLink();
            if (!TextUtils.isEmpty(playstoreLink)) {
                // The event is posted before the dialog appears. When the Play Store link is null
                // or empty, nothing is posted or shown.
                EventBus.getDefault().post(new ForceUpdateEvent());

                miscUtils.showUpdateDialog(mainActivity, getUpdateMessage(false), playstoreLink, false);
            }
        } else if (isSuggestUpdateRequired() && mainActivity.created) {
            // The flag is cleared before the dialog, so later fetches show no suggestion until
            // something sets it again.
            mainActivity.created = false;
            String playstoreLink = getPlaystoreLink();
            if (!TextUtils.isEmpty(playstoreLink)) {
                miscUtils.showUpdateDialog(mainActivity, getUpdateMessage(true), playstoreLink, true);
            }

        }

    }

    /**
     * Returns true only for a non-null, non-zero version of at least 49. For example, 50 and 49
     * give true, while 48 and 0 give false.
     */
    private boolean compareAppVersions(Integer appVersion) {

        // a configured version of 0 disables the check
        return appVersion != null && appVersion != 0 && 49 <= appVersion;
    }

    /**
     * Returns a server entry only when brandName equals "MACX", ignoring case. It picks the first
     * non-null entry whose platform is "drupal8", ignoring case, and returns null otherwise.
     */
    private ServerConfig getServerConfig() {
        if (configProperties == null)
            return null;
        if (configProperties.getBrandName() == null || !configProperties.getBrandName().equalsIgnoreCase("MACX") || configProperties.getServerConfig() == null)
            return null;
        for (ServerConfig config : configProperties.getServerConfig()) {

            if (config != null && config.getPlatform() != null && config.getPlatform().equalsIgnoreCase("drupal8")) {
                return config;
            }
        }
        return null;
    }

    /**
     * Walks update.android, returning null if the parsed config or its update section is missing.
     */
    private UpdateConfig.AndroidUpdateConfig getAndroidObject() {

        if (configProperties == null)
            return null;
        if (configProperties.getUpdateConfig() == null)
            return null;

        return configProperties.getUpdateConfig().getAndroidObject();

    }

    private String getPlaystoreLink() {
        if (androidUpdateConfig.getUrlObject() == null)
            return null;
        return androidUpdateConfig.getUrlObject().getPlayStoreLink();
    }

    private void handleConfig(String json) {
        // A malformed string makes Gson throw. The exception propagates to the fetch callback,
        // whose finally block still clears mainActivity.
        configProperties = new Gson().fromJson(json, ConfigProperties.class);
        // The wipe and maintenance checks run before any preferences are written.
        serverConfig = this.getServerConfig();
        // need to check whether app data has to be wiped out
        this.checkForWipingOutAppData();
        this.checkForMaintenance();

        if(this.configProperties.getSsoChangeBanner() != null ){
            sharedPrefUtils.setSsoBannerText(this.configProperties.getSsoChangeBanner().getBannerText());
            sharedPrefUtils.setSsoShowBanner(this.configProperties.getSsoChangeBanner().getShowBanner());
        }

        // Written on every handled fetch; a missing key parses as false.
        sharedPrefUtils.setResetPasswordVisible(this.configProperties.isResetPasswordVisible());

        if (this.configProperties.getUserSession() != null) {
            UserSessionConfig userSessionConfig = this.configProperties.getUserSession();
            if (userSessionConfig != null && userSessionConfig.getInactive() != null) {
                UserSessionConfig.InactiveSession inactive = userSessionConfig.getInactive();
                sharedPrefUtils.setInactiveDurationMins(inactive.getDurationMins());
                sharedPrefUtils.setInactiveMessage(inactive.getMessage());
            }
        }


        // The API settings, Apollo client set-up and update check run only when a matching server
        // entry exists. Null or empty parts are stored as empty strings.
        if (serverConfig != null) {
            String apiProtocol = TextUtils.isEmpty(serverConfig.getApiProtocol()) ? "" : serverConfig.getApiProtocol();
            String apiHost = TextUtils.isEmpty(serverConfig.getApiHostName()) ? "" : serverConfig.getApiHostName();
            String apiUri = TextUtils.isEmpty(serverConfig.getApiUri()) ? "" : serverConfig.getApiUri();

            sharedPrefUtils.setMockDataEnabled(configProperties.getIsMockDataEnabled());
            sharedPrefUtils.setApiProtocol(apiProtocol);
            sharedPrefUtils.setApiHostName(apiHost);
            sharedPrefUtils.setApiUri(apiUri);

            // Called after the protocol, host and URI have been stored.
            ApolloClientFactory.init(mainActivity);


            //Get android object from updateconfig
            androidUpdateConfig = getAndroidObject();
            // now comes update config
            checkForUpdate();

        }

    }

    public void fetchConfigProperties(MainActivity activity) {

        // The completion listener is tied to the activity, so the Tasks API removes it when that
        // activity stops.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {

            if (task.isSuccessful()) {
                String jsonString = firebaseRemoteConfig.getString("prod");
                // An empty value skips handling entirely, leaving earlier settings in preferences
                // untouched.
                if (!TextUtils.isEmpty(jsonString)) {
                    this.mainActivity = activity;
                    try {
                        handleConfig(jsonString);
                    } finally {
                        // Clearing the reference in finally stops the manager from holding the
                        // activity after handling, even when handleConfig throws.
                        this.mainActivity = null;
                    }
                }
            }

        }).addOnFailureListener(exception -> {
            Timber.e("Remote Config Fetch failed: %s", exception.getMessage());
        });
    }
}
