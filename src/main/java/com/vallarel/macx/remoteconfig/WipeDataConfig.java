package com.vallarel.macx.remoteconfig;

/*
 * Flags for wiping local data. They are applied once for each wipeVersion
 * that is higher than the one stored on the device.
 */
public class WipeDataConfig {
    /**
     * A wipe is applied only when this value is higher than the version stored on the device.
     */
    private int wipeVersion;
    /**
     * Only the first true flag is acted on, checked in this order: app data, preferences, session,
     * then downloads.
     */
    private boolean userAppData;
    private boolean userDownloads;
    private boolean userPreferences;
    private boolean userSession;

    public int getWipeVersion() {
        return wipeVersion;
    }

    public boolean isUserAppData() {
        return userAppData;
    }

    public boolean isUserDownloads() {
        return userDownloads;
    }

    public boolean isUserPreferences() {
        return userPreferences;
    }

    public boolean isUserSession() {
        return userSession;
    }
}
