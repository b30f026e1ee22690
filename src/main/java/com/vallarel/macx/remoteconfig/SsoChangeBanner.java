/*
 * Gson model of the SSO banner settings, copied into shared preferences unchanged.
 */
package com.vallarel.macx.remoteconfig;

public class SsoChangeBanner
{
    private Boolean showBanner;
    private String bannerText;

    public Boolean getShowBanner(){ return showBanner; }
    public String getBannerText() { return bannerText; }
}
