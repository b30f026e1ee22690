/*
 * Gson model of one entry in the serverConfig list. RemoteConfigManager picks the entry by
 * platform and copies the API protocol, host name and URI into shared preferences.
 */
package com.vallarel.macx.remoteconfig;

class ServerConfig {

    /**
     * Compared ignoring case with "drupal8" when the entry is selected.
     */
    private String platform;
    private String graphqlURI;
    private String apiHostName;
    private String apiProtocol;
    private String baseURL;
    private String apiUri;
    private String apiVersion;

    public String getPlatform() {
        return platform;
    }

    public String getGraphqlURI() {
        return graphqlURI;
    }

    public String getApiHostName() {
        return apiHostName;
    }

    public String getApiProtocol() {
        return apiProtocol;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public String getApiUri() {
        return apiUri;
    }

    public String getApiVersion() {
        return apiVersion;
    }
}
