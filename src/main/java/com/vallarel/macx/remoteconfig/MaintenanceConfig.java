/*
 * Gson model of the maintenance section: per-platform down flags plus the type, URL and body that
 * RemoteConfigManager passes to the maintenance screen.
 */
package com.vallarel.macx.remoteconfig;

public class MaintenanceConfig {
   private boolean androidDown;
   private boolean iOSDown;
   private String type;
   private String url;
   private String body;

   public boolean isAndroidDown() {
      return androidDown;
   }

   public boolean isiOSDown() {
      return iOSDown;
   }

   public String getType() {
      return type;
   }

   public String getUrl() {
      return url;
   }

   public String getBody() {
      return body;
   }
}
