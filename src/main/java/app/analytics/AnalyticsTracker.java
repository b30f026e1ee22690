/*
 * Wraps Firebase Analytics behind a single shared instance so any screen can log named events with
 * parameter bundles. init must run first: it stores the FirebaseAnalytics object in a static
 * field, clears analytics data until a stored flag records that this was done, and pushes the
 * saved user profile as user properties. Each log method then builds a fresh Bundle of string or
 * int values under fixed keys and sends one event. A few methods take the event name from the
 * caller or derive it from a video name, and the bookmark methods pick between two event names
 * from a boolean.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Locale;

import app.util.SharedPrefUtils;

/**
 * Implementation of a Firebase Analytics Helper in order to log all events and corresponding params. Singleton to
 * make sure we could get through any activity via getInstance().
 */

public class AnalyticsTracker {

    /**
     * Created when the class loads; getInstance hands out this same object.
     */
    private static AnalyticsTracker instance = new AnalyticsTracker();
    /**
     * Static and null until init runs; every log method dereferences it, so calling any of them
     * before init throws NullPointerException.
     */
    private static FirebaseAnalytics analytics = null;

    //private constructor.
    private AnalyticsTracker() {

    }

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Keys are fixed rather than named after the parameters: type goes under sub_category, field
     * under nid and product_num_part under points.
     */
    public void logProductOpen(String productName, String category, String type, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("product_title", productName);
        bundle.putString("category", category);
        bundle.putString("sub_category", type);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("product_open_event", bundle);
    }

    public void logScreenView(String screenName, String contentCategory) {

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("content_category", contentCategory);
        analytics.logEvent("screen_view", bundle);
    }

    public void logSearchRun(String text) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", text);
        analytics.logEvent("search_run", bundle);
    }

    public void logSocialOpened(String provider) {

        Bundle bundle = new Bundle();
        bundle.putString("social_id", provider);
        analytics.logEvent("social_opened", bundle);
    }

    /**
     * Same key scheme as logProductOpen, plus activity and screen_name, with the name under
     * tool_title.
     */
    public void logToolActivity(String activity, String screen, String toolName, String category, String type, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("activity", activity);
        bundle.putString("screen_name", screen);
        bundle.putString("tool_title", toolName);
        bundle.putString("category", category);
        bundle.putString("sub_category", type);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("tool_activity", bundle);
    }

    public void logCommentToolAdded(String toolName) {

        Bundle bundle = new Bundle();
        bundle.putString("tool_name", toolName);
        analytics.logEvent("commentTool_added", bundle);
    }

    public void logToolDownload(String toolName) {

        Bundle bundle = new Bundle();
        bundle.putString("tool_name", toolName);
        analytics.logEvent("tool_download", bundle);
    }

    public void logToolOpen(String productName, String category, String type, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("tool_title", productName);
        bundle.putString("category", category);
        bundle.putString("sub_category", type);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("tool_open_event", bundle);
    }

    /**
     * The flag is read as the state before the toggle: true logs tool_unbookmark, false logs
     * tool_bookmark.
     */
    public void logToolBookmark(boolean isBookmarked, String toolName) {

        Bundle bundle = new Bundle();

        bundle.putString("tool_name", toolName);

        analytics.logEvent((isBookmarked ? "tool_unbookmark" : "tool_bookmark"), bundle);
    }

    public void logToolView(String toolName) {

        Bundle bundle = new Bundle();
        bundle.putString("tool_name", toolName);
        analytics.logEvent("tool_view", bundle);
    }

    /**
     * The event name comes straight from the caller, so it must meet Firebase's event-naming rules
     * to be recorded.
     */
    public void logVideoNamedEvent(String customEventName, String videoName, String videoCategory) {

        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);
        analytics.logEvent(customEventName, bundle);
    }

    public void logCommentVideoAdded(String videoName, String videoCategory) {

        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);
        analytics.logEvent("commentVideo_added", bundle);
    }

    /**
     * Duration is sent as an int under video_time_watched, while logVideoWatch sends its count
     * under video_sec_watched.
     */
    public void logVideoDropoff(String videoName, String videoCategory, int duration) {

        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);
        bundle.putInt("video_time_watched", duration);
        analytics.logEvent("video_dropoff", bundle);
    }

    /**
     * The video name itself becomes the event name after each space becomes an underscore, so
     * "Intro Clip" logs as "Intro_Clip"; other characters pass through unchanged, and the count
     * goes under videoDropoff.
     */
    public void logVideoDropoffCustom(String videoName, int videoDropoff) {

        Bundle bundle = new Bundle();
        bundle.putInt("videoDropoff", videoDropoff);
        String videoNameUnderscore = videoName.replaceAll(" ", "_");
        analytics.logEvent(videoNameUnderscore, bundle);
    }

    public void logVideoEvent(String actionName, String videoName, String videoCategory) {

        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);
        analytics.logEvent(actionName, bundle);
    }

    public void logVideoPlay(String videoName, String category, String type, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("video_title", videoName);
        bundle.putString("category", category);
        bundle.putString("sub_category", type);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("video_play_event", bundle);
    }

    /**
     * Same mapping as the tool bookmark: true logs video_unbookmark, false logs video_bookmark.
     */
    public void logVideoBookmark(boolean isBookmarked, String videoName, String videoCategory) {

        Bundle bundle = new Bundle();

        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);

        analytics.logEvent((isBookmarked ? "video_unbookmark" : "video_bookmark"), bundle);
    }

    public void logVideoWatch(String videoName, String videoCategory, int duration) {

        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_category", videoCategory);
        bundle.putInt("video_sec_watched", duration);
        analytics.logEvent("video_watch", bundle);
    }

    /**
     * Builds the event name from the video name as logVideoDropoffCustom does, with the count
     * under videoWatch.
     */
    public void logVideoWatchCustom(String videoName, int videoWatch) {

        Bundle bundle = new Bundle();
        bundle.putInt("videoWatch", videoWatch);
        String videoNameUnderscore = videoName.replaceAll(" ", "_");
        analytics.logEvent(videoNameUnderscore, bundle);
    }

    /**
     * Copies the saved user profile into Firebase user properties; init calls it, and calling it
     * again sends the current saved values.
     */
    public void logUserProperties() {

        SharedPrefUtils pref = SharedPrefUtils.getInstance();

        analytics.setUserProperty("user_uid", pref.getUserUid());
        analytics.setUserProperty("user_language", pref.getUserLanguage());
        analytics.setUserProperty("user_region", pref.getUserRegion());
        analytics.setUserProperty("user_market", pref.getUserMarket());
        analytics.setUserProperty("user_door", pref.getUserDoor());
        analytics.setUserProperty("user_jobTitle", pref.getUserJobTitle());
        analytics.setUserProperty("user_city", pref.getUserCity());

        List<String> roles = pref.getUserRoles();

        //Set every user role as its own property
        for (int i = 0; i < roles.size(); i++) {

            String role = roles.get(i);

            //Truncate the role to 36 characters
            if (role.length() > 36) {
                role = roles.get(i).substring(0, 36);
            }

            // Locale.ROOT keeps the index in ASCII digits whatever the device locale.
            analytics.setUserProperty(String.format(Locale.ROOT,"user_role%d", i), role);
        }
    }

    /**
     * Must run before any log method, since it fills the shared analytics field that they all use.
     */
    public void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);

        //Runs only until the flag has been stored
        if (!SharedPrefUtils.getInstance().isAnalyticsInitialized()) {
            analytics.resetAnalyticsData();
            SharedPrefUtils.getInstance().setAnalyticsInitialized(true);
        }
        logUserProperties();
    }

    public void logAppExit() {

        Bundle bundle = new Bundle();
        bundle.putString("app_exit", "App gets killed.");
        analytics.logEvent("app_exit", bundle);
    }

    /**
     * Sends only fixed strings under app_open and FGR; no caller input is included.
     */
    public void logAppOpen() {

        Bundle bundle = new Bundle();
        bundle.putString("app_open", "App gets Started.");
        bundle.putString("FGR", "Device Connectivity : Online" +
                " Device Connectivity : Online" +
                " Device Connectivity Online" +
                " Device Conn Online");
        analytics.logEvent("app_open", bundle);
    }

    public void logAppSleep() {

        Bundle bundle = new Bundle();
        bundle.putString("app_sleep", "App goes background.");
        analytics.logEvent("app_sleep", bundle);
    }

    public void logAppWakeup() {

        Bundle bundle = new Bundle();
        bundle.putString("app_wakeup", "App comes in foreground from background.");
        analytics.logEvent("app_wakeup", bundle);
    }

    public void logArticulateOpenTime(String articulateName, String field, String time) {

        Bundle bundle = new Bundle();
        bundle.putString("module_title", articulateName);
        bundle.putString("nid", field);
        bundle.putString("time_spent", time);
        analytics.logEvent("articulate_open_time", bundle);
    }

    /**
     * screenName is sent twice, under screen_name and under content_name.
     */
    public void logCommentAdded(String screenName, String contentCategory) {

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("content_category", contentCategory);
        bundle.putString("content_name", screenName);

        analytics.logEvent("comment_added", bundle);
    }

    /**
     * Module name goes under module_title, field under nid and product_num_part under points.
     */
    public void logCourseModuleActivity(String type, String screen, String courseModuleName, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("activity", type);
        bundle.putString("screen_name", screen);
        bundle.putString("module_title", courseModuleName);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("course_module_activity", bundle);
    }

    /**
     * Parameters map by position, not by name: category goes under learning_course, type under nid
     * and field under points.
     */
    public void logCourseModuleOpen(String title, String category, String type, String field) {

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("learning_course", category);
        bundle.putString("nid", type);
        bundle.putString("points", field);
        analytics.logEvent("course_module_open_event", bundle);
    }

    /**
     * Both connectivity events send one fixed string under a key equal to the event name.
     */
    public void logDeviceOffline() {

        Bundle bundle = new Bundle();
        bundle.putString("device_offline", "Device Connectivity : Offline");
        analytics.logEvent("device_offline", bundle);
    }

    public void logDeviceOnline() {

        Bundle bundle = new Bundle();
        bundle.putString("device_online", "Device Connectivity : Online");
        analytics.logEvent("device_online", bundle);
    }

    /**
     * Event name comes from the caller, with the level name as the only parameter.
     */
    public void logLevelEvent(String eventName, String levelName) {

        Bundle bundle = new Bundle();
        bundle.putString("level_name", levelName);
        analytics.logEvent(eventName, bundle);
    }

    public void logLevelView(String levelName) {

        Bundle bundle = new Bundle();
        bundle.putString("level_name", levelName);
        analytics.logEvent("level_view", bundle);
    }

    public void logCommentModuleAdded(String moduleName, String levelName) {

        Bundle bundle = new Bundle();
        bundle.putString("module_name", moduleName);
        bundle.putString("level_name", levelName);
        analytics.logEvent("commentModule_added", bundle);
    }

    /**
     * True logs module_unbookmark and false logs module_bookmark, as in the tool and video
     * methods.
     */
    public void logModuleBookmark(boolean isBookmarked, String moduleName, String levelName) {

        Bundle bundle = new Bundle();

        bundle.putString("module_name", moduleName);
        bundle.putString("level_name", levelName);

        analytics.logEvent((isBookmarked ? "module_unbookmark" : "module_bookmark"), bundle);
    }

    public void logModuleView(String moduleName, String levelName) {

        Bundle bundle = new Bundle();
        bundle.putString("module_name", moduleName);
        bundle.putString("level_name", levelName);
        analytics.logEvent("module_view", bundle);
    }

    /**
     * The feed name goes under hash_tag and the hint under caption.
     */
    public void logOlapicFeedOpen(String holapicName, String hintForName) {

        Bundle bundle = new Bundle();
        bundle.putString("hash_tag", holapicName);
        bundle.putString("caption", hintForName);
        analytics.logEvent("olapic_feed_open_event", bundle);
    }

    /**
     * type is sent as activity and typeSub as sub_category, alongside the product key scheme used
     * by logProductOpen.
     */
    public void logProductActivity(String type, String screen, String name, String category, String typeSub, String field, String product_num_part) {

        Bundle bundle = new Bundle();
        bundle.putString("activity", type);
        bundle.putString("screen_name", screen);
        bundle.putString("product_title", name);
        bundle.putString("category", category);
        bundle.putString("sub_category", typeSub);
        bundle.putString("nid", field);
        bundle.putString("points", product_num_part);
        analytics.logEvent("product_activity", bundle);
    }

    public void logCommentProductCardAdded(String category, String productCardName) {

        Bundle bundle = new Bundle();
        bundle.putString("productCard_category", category);
        bundle.putString("productCard_name", productCardName);
        analytics.logEvent("commentProductCard_added", bundle);
    }

    public void logProductCardDownload(String category, String productCardName) {

        Bundle bundle = new Bundle();
        bundle.putString("productCard_category", category);
        bundle.putString("productCard_name", productCardName);
        analytics.logEvent("productCard_download", bundle);
    }

    /**
     * True logs productCard_unbookmark and false logs productCard_bookmark.
     */
    public void logProductCardBookmark(boolean isBookmarked, String category, String productCardName) {

        Bundle bundle = new Bundle();

        bundle.putString("productCard_category", category);
        bundle.putString("productCard_name", productCardName);

        analytics.logEvent((isBookmarked ? "productCard_unbookmark" : "productCard_bookmark"), bundle);
    }

    public void logProductCardView(String category, String productCardName) {

        Bundle bundle = new Bundle();
        bundle.putString("productCard_category", category);
        bundle.putString("productCard_name", productCardName);
        analytics.logEvent("productCard_view", bundle);
    }

    /**
     * Here the mapping runs the other way from the other bookmark methods: true logs
     * productManual_bookmark and false logs productManual_unbookmark.
     */
    public void logProductManualBookmark(boolean isBookmarked, String category, String productManualName) {

        Bundle bundle = new Bundle();

        bundle.putString("productManual_category", category);
        bundle.putString("productManual_name", productManualName);

        analytics.logEvent((isBookmarked ? "productManual_bookmark" : "productManual_unbookmark"), bundle);
    }

    public void logCommentProductManualAdded(String category, String productManualName) {

        Bundle bundle = new Bundle();
        bundle.putString("productManual_category", category);
        bundle.putString("productManual_name", productManualName);
        analytics.logEvent("commentProductManual_added", bundle);
    }

    public void logProductManualView(String category, String productManualName) {

        Bundle bundle = new Bundle();
        bundle.putString("productManual_category", category);
        bundle.putString("productManual_name", productManualName);
        analytics.logEvent("productManual_view", bundle);
    }


}
