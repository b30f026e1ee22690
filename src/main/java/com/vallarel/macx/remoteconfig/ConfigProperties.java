/*
 * Gson model of the JSON document that RemoteConfigManager reads from Remote Config and parses
 * with a plain Gson instance. Fields are filled by matching JSON keys to field names, except
 * updateConfig, which comes from the "update" key. The nested objects group settings by feature:
 * maintenance, device lock, wipe data, user session, update prompts, SSO banner and a list of
 * server entries.
 */
package com.vallarel.macx.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigProperties {
    private boolean isResetPasswordVisible;
    private MaintenanceConfig maintenance;
    private DeviceConfig device;
    private String brandName;
    private WipeData wipeData;
    private UserSessionConfig userSession;

    public boolean isResetPasswordVisible() {
        return isResetPasswordVisible;
    }

    /**
     * The mock data flag is held as a string and handed to shared preferences unchanged, so any
     * text the JSON carries passes through.
     */
    public String getIsMockDataEnabled() {
        return isMockDataEnabled;
    }

    private final List<ServerConfig> serverConfig = null;

    private String isMockDataEnabled;

    public DeviceConfig getDevice() {
        return device;
    }

    public MaintenanceConfig getMaintenance() {
        return maintenance;
    }

    public List<ServerConfig> getServerConfig() {
        return serverConfig;
    }

    /**
     * Read from the JSON key "update" rather than the field name.
     */
    @Expose
    @SerializedName("update")
    private UpdateConfig updateConfig;

    private SsoChangeBanner ssoChangeBanner;
    public SsoChangeBanner getSsoChangeBanner(){ return  ssoChangeBanner; }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public UserSessionConfig getUserSession() {
        return userSession;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Wraps the per-platform wipe flags, so the JSON needs a wipeData object containing an android
     * object before RemoteConfigManager will act on it.
     */
    public class WipeData {
        private WipeDataConfig android;

        public WipeDataConfig getAndroid() {
            return android;
        }
    }

    public WipeData getWipeData() {
        return wipeData;
    }
}
