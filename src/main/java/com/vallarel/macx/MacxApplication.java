/*
 * Sets up shared services when the app process starts and keeps a static list of downloads in
 * progress. onCreate turns on crash reporting, then initialises preferences, remote config,
 * analytics, the Realm store, the error handler, the download manager and localization in that
 * order. It creates activeDownloads last, so code that reads the list must run after onCreate.
 */
package com.vallarel.macx;

import android.app.Application;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import app.downloads.DownloadItem;
import app.util.SharedPrefUtils;

import com.vallarel.macx.remoteconfig.RemoteConfigManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import localization.LocalizationHelper;
import localization.Localizer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

import errors.ErrorHandlers;

import db.DatabaseMigration;
import download.DownloadManager;

/**
 * Customized Application class for initialising or setting up some attributes of application level.
 */

public class MacxApplication extends Application {

    private final String logTag = MacxApplication.class.getSimpleName();

    /**
     * DownloadService reads this list and drops items from it when they finish or fail; it stays
     * null until onCreate has run.
     */
    public static ArrayList<DownloadItem> activeDownloads;

    /**
     * Walks the list with an explicit Iterator so entries can be removed during the loop without a
     * ConcurrentModificationException; every item with the given position is removed, and when
     * none matches, nothing changes.
     */
    public static void removeDownloadItem(Integer integer) {
        for (Iterator<DownloadItem> iterator = activeDownloads.iterator();
             iterator.hasNext(); ) {
            DownloadItem downloadItem = iterator.next();
            if (downloadItem.getPosition() == integer) {
                // Remove the current element from the iterator and the list.
                iterator.remove();
            }
        }
    }

    private synchronized void initRealm() {

        Realm.init(this);

        // Schema version 2 with DatabaseMigration lets Realm open files written under an older
        // schema; setting this as the default makes later default-instance calls use this file.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(2)
                .migration(new DatabaseMigration())
                .build();
        Realm.setDefaultConfiguration(config);

    }

    private void initErrorHandler() {
        ErrorHandlers.setHandler(new ErrorHandlers.DefaultHandler());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        //setup shared preferences
        SharedPrefUtils.init(getApplicationContext());


        RemoteConfigManager.getInstance().initialize();

        AnalyticsTracker.getInstance().init(this);

        //init storage
        initRealm();

        //init error handler
        initErrorHandler();

        //Initializing downloadManager
        DownloadManager.init();

        //Localization helper
        LocalizationHelper.init(getApplicationContext());

        Localizer.init(getApplicationContext());

        activeDownloads = new ArrayList<>();

        Log.d(logTag, "inside MacxApplication -> onCreate");
    }
}
