/*
 * Shows one course module's web content in a full-screen WebView. `onCreate` reads the module id
 * and title from the arguments. `onCreateView` looks up the views, sets the toolbar state and then
 * either reuses cached module data or queries it through Apollo. The query result is posted to the
 * UI thread; a URL in it is loaded into the WebView after the cache, history and cookies are
 * cleared, while a missing one shows the failure panel. The retry button repeats the bind-or-fetch
 * step. `onDestroyView` undoes the fullscreen flag, destroys the WebView, cancels this and the
 * shared holder's queries, and logs how long the page stayed open.
 */
package app.course.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ModuleDetailsStaticDataQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloCall;

import java.util.concurrent.TimeUnit;

public class LearningModuleDetailsFragment extends Fragment implements View.OnClickListener {

    private String subtitle;
    /**
     * Read with `getInt`, so a missing "module_nid" argument gives 0 rather than null.
     */
    private Integer moduleNid;
    private String moduleTitle;
    private View rootView;
    private MainActivity activity;
    private AnalyticsTracker analytics;
    private MiscUtils dataManager;
    private ApolloHolder cacheManager;
    /**
     * Stays 0 until the page finishes loading. `onDestroyView` uses it both as the start of the
     * viewing time and as the sign that a page was shown.
     */
    private long startTimeMillis = 0;
    /**
     * Kept so the request can be cancelled in `onDestroyView`.
     */
    private ApolloCall<ModuleDetailsStaticDataQuery.Data> moduleCall;

    private Toolbar toolbar;
    private RelativeLayout toolbarIconsContainer;
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView appLogo;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleView;
    private WebView webView;
    private LinearLayout emptyLayout;
    private LinearLayout serviceFailedLayout;
    private LinearLayout dataLayout;
    private AppCompatTextView retryButton;
    private RelativeLayout webLayout;
    private ProgressBar progressBar;
    /**
     * Survives view recreation because it lives on the fragment, so a recreated view rebinds
     * without querying again.
     */
    private ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData moduleData;
    private Handler handler;
    private Runnable hideToolbarTask;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // At rotation 0 the title shows and the icon bar gets a black background. Any other
        // rotation hides the title, clears the bar's background and gives only the back icon a
        // black background.
        int rotation = activity.getDisplay().getRotation();
        if (rotation == Surface.ROTATION_0) {
            titleView.setVisibility(View.VISIBLE);
            toolbarIconsContainer.setBackground(new ColorDrawable(Color.BLACK));
            backIcon.setBackgroundColor(Color.TRANSPARENT);
        } else {
            titleView.setVisibility(View.INVISIBLE);
            toolbarIconsContainer.setBackground(null);
            backIcon.setBackgroundColor(Color.BLACK);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MainActivity) getActivity());
        analytics = AnalyticsTracker.getInstance();
        dataManager = MiscUtils.getInstance();
        cacheManager = ApolloHolder.getInstance();
        if (getArguments() != null) {
            Bundle args = getArguments();
            // Bundle `getInt` returns 0 when the key is absent.
            moduleNid = args.getInt("module_nid");
            moduleTitle = args.getString("module_title");
            // `subtitle` is read from the same "module_title" key as `moduleTitle`.
            subtitle = args.getString("module_title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_learning_module_details, container, false);
        activity.setDrawerLocked(false);
        dataManager.unlockOrientation(activity);
        // The fullscreen flag added here is cleared again in `onDestroyView`.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        analytics.logScreenView("Courses Module", ContentCategory.MODULE.getValue());
        // Must run before `updateTitleState` and `setupListeners`, which use the view fields it
        // assigns.
        findViews();
        updateTitleState();
        setupListeners();
        // Cached data from an earlier view is reused, and a query is made only when nothing is
        // cached.
        if (moduleData != null) {
            bindModuleData(moduleData);
        } else {
            fetchModule();
        }
        // The session timer is stopped while a module is open and reset in `onDestroyView`.
        activity.cancelSessionTimer();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                // Restores the content layout and hides the failure panel before trying again, so
                // a failure can reveal the panel afresh.
                dataLayout.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (moduleData != null) {
                    bindModuleData(moduleData);
                } else {
                    fetchModule();
                }
                break;
            case R.id.image_back:
                activity.onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The WebView is destroyed before the calls are cancelled, and the fields still point at
        // views that are being torn down.
        webView.destroy();
        if (moduleCall != null) {
            moduleCall.cancel();
        }
        // Cancel the queries still held by the shared holder
        try {
            if (cacheManager.levelDetailsCall != null) {
                cacheManager.levelDetailsCall.cancel();
            }
            if (cacheManager.levelsSecondaryCall != null) {
                cacheManager.levelsSecondaryCall.cancel();
            }
            if (cacheManager.levelsPrimaryCall != null) {
                cacheManager.levelsPrimaryCall.cancel();
            }
        } catch (IllegalStateException ignored) {
        }
        // Time from page finished to view teardown. For example, finishing at 10,000 ms and
        // tearing down at 70,000 ms logs "60000". Logging happens only when module data and a
        // start time exist.
        long articulateOpenTime = System.currentTimeMillis() - startTimeMillis;
        if (moduleData != null && startTimeMillis != 0) {
            String moduleTitle = !TextUtils.isEmpty(moduleData.displayTitle()) ? moduleData.displayTitle() : "";
            String moduleId = !TextUtils.isEmpty(String.valueOf(moduleData.nid())) ? String.valueOf(moduleData.nid()) : "";
            analytics.logArticulateOpenTime(moduleTitle, moduleId, String.valueOf(articulateOpenTime));
        }
        activity.resetSessionTimer();
        super.onDestroyView();
    }

    private void updateTitleState() {
        if (hamburgerIcon != null) {
            hamburgerIcon.setVisibility(View.INVISIBLE);
        }
        if (backIcon != null) {
            backIcon.setVisibility(View.VISIBLE);
        }
        if (appLogo != null) {
            appLogo.setVisibility(View.GONE);
        }
        if (searchIcon != null) {
            searchIcon.setVisibility(View.INVISIBLE);
        }
        if (titleView != null) {
            // The title shows only when it is non-empty, and otherwise takes no space.
            if (!TextUtils.isEmpty(moduleTitle)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(moduleTitle);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    private void bindModuleData(ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData data) {
        // Null data or a null URL hides the loader and shows the failure panel instead of the
        // page.
        if (data != null && data.url() != null) {
            loadWebContent(data.url());
        } else {
            progressBar.setVisibility(View.GONE);
            serviceFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        backIcon.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        handler = new Handler();
        hideToolbarTask = () -> hideToolbar();
    }

    private void loadWebContent(String url) {
        // Characters in the second argument are left as they are, so the URL's separators and
        // existing percent escapes survive. Other characters are percent-encoded; for example, a
        // space becomes "%20".
        String utf8Url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%$;");
        // Cache, history and cookies are cleared before every load so nothing from an earlier page
        // session is reused.
        webView.clearCache(true);
        webView.clearHistory();
        clearWebCookies(activity);
        webView.setVisibility(View.VISIBLE);
        webLayout.setVisibility(View.VISIBLE);
        webView.bringToFront();
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the module page. Pinch zoom is allowed, but
        // the on-screen zoom controls are not shown.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        // The client handles page-finished timing, main-frame errors and the back-navigation rule.
        webView.setWebViewClient(new ModuleWebViewClient());
        webView.loadUrl(utf8Url);

    }

    private void findViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbarIconsContainer = rootView.findViewById(R.id.toolbar_icons_container);
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogo = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleView = rootView.findViewById(R.id.text_title);
        webView = rootView.findViewById(R.id.web_articulate);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        dataLayout = rootView.findViewById(R.id.layout_data);
        retryButton = rootView.findViewById(R.id.btn_retry);
        webLayout = rootView.findViewById(R.id.web_articulate_layout);
        progressBar = rootView.findViewById(R.id.progress_loader);
    }

    private void clearWebCookies(Context context) {
        // API 22 and above remove cookies through `CookieManager` and flush them. Older levels go
        // through `CookieSyncManager`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private void fetchModule() {
        progressBar.setVisibility(View.VISIBLE);
        moduleCall = ApolloClientFactory.getClient(activity)
                .query(ModuleDetailsStaticDataQuery.builder().moduleId(moduleNid).build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES));
        moduleCall.enqueue(new ApolloCall.Callback<ModuleDetailsStaticDataQuery.Data>() {
                    @Override
                    public void onResponse(Response<ModuleDetailsStaticDataQuery.Data> response) {
                        // Apollo callbacks run off the UI thread. A response that arrives after
                        // the fragment has left its activity is dropped, and otherwise the work is
                        // posted to the UI thread.
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> showFetchResult(response));
                    }

                    @Override
                    public void onFailure(ApolloException exception) {
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> showFetchError(exception));
                    }

                    private void showFetchResult(Response<ModuleDetailsStaticDataQuery.Data> response) {
                        // With no data, the first error (if any) goes to `showServiceFailure`, and
                        // the loader is hidden in either case.
                        if (response.data() == null) {
                            if (response.hasErrors()) {
                                if (response.errors().get(0) != null) {
                                    // In case of error from service loading, show error state
                                    com.apollographql.apollo.api.Error error = response.errors().get(0);
                                    dataManager.showServiceFailure(activity, dataLayout, emptyLayout, serviceFailedLayout, error, -1, "");
                                }
                            }
                            progressBar.setVisibility(View.GONE);
                            return;
                        } else if (response.data() != null) {
                            ModuleDetailsStaticDataQuery.Data artistData = response.data();
                            if (artistData.getModuleDetailsStaticData() != null) {
                                moduleData = artistData.getModuleDetailsStaticData();
                                bindModuleData(moduleData);
                            } else {
                                // A response whose data has no module details is routed to the
                                // failure panel through `bindModuleData(null)`.
                                bindModuleData(null);
                            }
                        }
                    }

                    private void showFetchError(ApolloException exception) {
                        progressBar.setVisibility(View.GONE);
                        // Transport or parse failures hide the loader and show the error state
                        // through `showErrorState`.
                        dataManager.showErrorState(activity, dataLayout, emptyLayout, serviceFailedLayout, exception, -1, "");
                    }
                });
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.GONE);
        // Also removes any pending posts of the hide task from the handler.
        handler.removeCallbacks(hideToolbarTask);
    }

    private class ModuleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A page that finishes after the fragment has left its activity does not touch the
            // views or start the timer.
            if (getActivity() == null) {
                return;
            }

            webView.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Viewing time is counted from when the page finished loading, not from when the URL
            // was requested.
            startTimeMillis = System.currentTimeMillis();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The request-based onReceivedError also fires for subresources, so only a failed
            // main-frame request reveals serviceFailedLayout over the page.
            if (request.isForMainFrame()) {
                progressBar.setVisibility(View.GONE);
                serviceFailedLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
            super.onReceivedHttpError(view, request, error);
            // An HTTP error status matters only for the main frame; subresource errors leave the
            // page shown.
            if (request.isForMainFrame()) {
                progressBar.setVisibility(View.GONE);
                serviceFailedLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl() != null) {
                // Navigating to this fixed host leaves the screen through back navigation. The
                // superclass result is still returned.
                if ("www.google.com".equals(request.getUrl().getHost())) {
                    activity.onBackPressed();
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
