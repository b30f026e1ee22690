/*
 * Gson model of session settings: an inactive object whose duration in minutes and message
 * RemoteConfigManager stores in shared preferences.
 */
package com.vallarel.macx.remoteconfig;

public class UserSessionConfig {

    private InactiveSession inactive;

    public InactiveSession getInactive() {
        return inactive;
    }

    public class InactiveSession {
        private int durationMins;


        private String message;

        public int getDurationMins() {
            return durationMins;
        }

        public String getMessage() {
            return message;
        }
    }

}
