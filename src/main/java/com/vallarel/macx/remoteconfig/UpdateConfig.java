/*
 * Gson model of the update section, nested as update.android with a Play Store URL object and
 * separate force and suggest entries. RemoteConfigManager checks force first and falls back to
 * suggest; each entry supplies a version threshold and an optional message. Any missing object
 * stays null, which the manager treats as no update.
 */
package com.vallarel.macx.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateConfig {

    @Expose
    @SerializedName("android")
    private AndroidUpdateConfig androidObject;

    public AndroidUpdateConfig getAndroidObject() {
        return androidObject;
    }

    /**
     * Filled from the JSON key "android"; url, force and suggest map to the three fields below.
     */
    public class AndroidUpdateConfig{

        @Expose
        @SerializedName("url")
        private PlayStoreUrl urlObject;

        @Expose
        @SerializedName("force")
        private ForceUpdateInfo force;

        @Expose
        @SerializedName("suggest")
        private SuggestUpdateInfo suggest;


        public ForceUpdateInfo getForce() {
            return force;
        }

        public SuggestUpdateInfo getSuggest() {
            return suggest;
        }

        public PlayStoreUrl getUrlObject(){
            return urlObject;
        }

    }
    public class ForceUpdateInfo{
        /**
         * A primitive int, so a missing key gives 0, and RemoteConfigManager treats 0 as no update
         * required.
         */
        private int installedAppVersion;
        private String message;

        public int getInstalledAppVersion() {
            return installedAppVersion;
        }

        public String getMessage() {
            return message;
        }
    }
    public class SuggestUpdateInfo{
        private int installedAppVersion;
        private String message;

        public int getInstalledAppVersion() {
            return installedAppVersion;
        }

        public String getMessage() {
            return message;
        }
    }

    public class PlayStoreUrl{
        private String playStoreLink;

        public String getPlayStoreLink() {
            return playStoreLink;
        }
    }

}
