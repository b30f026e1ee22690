/*
 * Gson model of the device section of the remote JSON, nesting lock settings under a lock object
 * and then a platform key. Each flag defaults to false and the message to null when its key is
 * absent.
 */
package com.vallarel.macx.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Used for fetching device specific data  (eg Lock on Android/iOS)
 */
public class DeviceConfig {
    private Lock lock;


    public Lock getLock() {
        return lock;
    }

    public class Lock {

        /**
         * Filled from the JSON key "android", so the Android settings sit at device.lock.android.
         */
        @Expose
        @SerializedName("android")
        private LockSettings androidObject;
        public LockSettings getAndroidObject() {
            return androidObject;
        }

    }

    public class LockSettings {
        /**
         * Four independent settings; nothing in this class enforces how they combine.
         */
        private boolean isLockEnabled;
        private boolean isBlockUser;
        private boolean isRedirectToSettings;
        private String message;

        public String getMessage() {
            return message;
        }

        public boolean isBlockUser() {
            return isBlockUser;
        }

        public boolean isLockEnabled() {
            return isLockEnabled;
        }

        public boolean isRedirectToSettings() {
            return isRedirectToSettings;
        }
    }
}
