/*
 * Hosts the app's screens in one fragment container and runs the shell around them: the splash
 * image, the navigation drawer, the connectivity banners, a progress overlay and an inactivity
 * session timer. onCreate either shows a closing dialog on a device reported as rooted, or builds
 * the views, picks the first screen and registers for network events. Screens change through
 * replaceFragment, which uses each fragment's class name as its back-stack name.
 * currentFragmentName reads that name back, and the network handler, back handling and session
 * timer branch on it. Public static flags hold state that outlives any one instance.
 */
package com.vallarel.macx;

import app.garnevio.PlayerRequest;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.NavigationDrawer;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.vallarel.macx.customview.CustomEditTextView;
import com.vallarel.macx.customview.CustomTextView;
import com.vallarel.macx.remoteconfig.RemoteConfigManager;
import com.vallarel.macx.widget.CircleImageView;
import com.google.android.material.navigation.NavigationView;

import app.analytics.AnalyticsTracker;

import app.content.ActionHandlerFragment;
import app.content.ApolloClientFactory;
import common.ConnectivityReceiver;
import app.content.ContentRepository;
import common.ModuleDetailFragment;
import common.NetworkEvent;

import dashboard.DashboardFragment;

import download.DownloadManager;

import app.downloads.DownloadFragment;

import localization.LocalizationHelper;
import localization.Localizer;

import login.LoginFragment;

import maintenance.MaintenanceFragment;

import menu.MenuItemData;
import menu.MenuItemHandler;

import navigation.NavigationAdapter;

import app.privacy.PrivacyPolicyFragment;

import app.profile.MyProfileFragment;

import app.course.modules.LearningModuleDetailsFragment;

import styles.StyleConfig;

import font.FontConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Animation sets for fragment swaps; the four resource ids go to setCustomAnimations in enter,
     * exit, pop-enter, pop-exit order.
     */
    public enum FragmentTransition
    {
        /**
         * Zero ids mean no animation; replaceFragment skips animations anyway when the back stack
         * holds at most one entry.
         */
        NONE(0, 0, 0, 0),
        RIGHT(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right),
        UP(R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_out_down, R.anim.slide_in_down);

        private final int enterAnim, exitAnim, popEnterAnim, popExitAnim;

        FragmentTransition(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim)
        {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.popEnterAnim = popEnterAnim;
            this.popExitAnim = popExitAnim;
        }
    }

    /**
     * Set true when onCreate runs; nothing in this class resets it.
     */
    public boolean                                     created;
    /**
     * Becomes true once the splash image is hidden; until then onNetworkCheckEvent reloads no
     * screens.
     */
    private boolean                                    splashShown;
    /**
     * Static; false while the offline banner is up, and true again once the back-online banner
     * replaces it.
     */
    public static boolean                              bannerShown = true;
    /**
     * Static, so the values outlive this instance; activityPaused and refreshOnResume are reset in
     * initSingletons on each creation, and groupHasSubMenu records whether the expanded drawer
     * group has sub items.
     */
    public static boolean                              groupHasSubMenu, reconnectRetry, reconnectPending, navigationLoaded, rtlLayout,
                                                       activityPaused, refreshOnResume;
    /**
     * Filled by NavigationSuccessTask and set to null on a failed query, which makes
     * showInitialFragment fetch again.
     */
    public List<NavigationDrawer.GetNavigationDatum>   navigationItems;
    /**
     * The same object as this; the session-expired logout passes it.
     */
    private MainActivity                               self;
    public PrivacyPolicyFragment contentController;

    private DrawerLayout                               drawerLayout;
    private FrameLayout                                fragmentContainer;
    private AppCompatTextView                          offlineBanner, onlineBanner, errorText, drawerNameText, drawerRoleText;
    private AppCompatImageView                         splashImage;
    private ProgressBar                                progressBar;
    private ContentRepository                          dialogHelper;
    private SharedPrefUtils                            sessionManager;
    MiscUtils                                          appHelper;
    private LocalizationHelper remoteStrings;
    private Localizer translations;
    private CircleImageView                            drawerProfileImage;
    private ExpandableListView                         navigationList;
    private Handler                                    handler;
    /**
     * Posted on handler with the timeout delay and runs showSessionExpired; both are created only
     * in the non-rooted branch of onCreate.
     */
    private Runnable                                   sessionTimeoutTask;
    private ConnectivityReceiver                       connectivityReceiver;
    private AnalyticsTracker                           analyticsTracker;
    /**
     * Set when a loss of connectivity swapped in ModuleDetailFragment; the next connected event
     * reloads or pops and then clears it.
     */
    private boolean                                    reloadPending;
    /**
     * True from handleMenuClick until closeDrawerIfOpen or a header click clears it.
     */
    public static boolean                              menuItemClicked;
    /** Cleared by the profile screens once the profile has been loaded again. */
    public static boolean                              shouldRefreshProfile;

    /**
     * Copies the incoming configuration with fontScale forced to 1, so text is laid out at its
     * nominal size whatever the system font-size setting is.
     */
    @Override
    protected void attachBaseContext(Context context)
    {
        // Save original configuration
        Configuration mConfiguration = new Configuration(context.getResources().getConfiguration());
        // Set font scale to default 1.0
        mConfiguration.fontScale = 1;
        // Set override configuration
        applyOverrideConfiguration(mConfiguration);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before super.onCreate and setContentView: it fills sessionManager, dialogHelper and
        // the other helpers that the rest of onCreate uses, and it sets the custom text-view fonts
        // before the layout is inflated.
        initSingletons();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        self = this;
        created = true;

        analyticsTracker = AnalyticsTracker.getInstance();
        analyticsTracker.logAppOpen();

        appHelper.lockPortrait(this);

        // On a device reported as rooted, the user is logged out, downloads are cancelled and
        // cached files are cleared. A non-cancellable dialog then appears whose only button
        // finishes the activity. No views, receiver, EventBus subscription or session timer are
        // set up in this case.
        if (MiscUtils.isDeviceRooted())
        {
            dialogHelper.logout(this, true, "", false);
            DownloadManager.getInstance().cancelAll();
            appHelper.clearCachedFiles(this);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final MainActivity        act     = this;
            builder.setMessage(getString(R.string.string_rooted_device_error_msg));
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.string_close), (dialog, which) -> act.closeApp(dialog, which));
            final AlertDialog  alert    = builder.create();
            // Button styling waits for the show event because AlertDialog.getButton returns null
            // until the dialog is shown.
            final DialogInterface.OnShowListener listener = dialog -> act.styleDialog(alert, dialog);
            alert.setOnShowListener(listener);
            alert.show();
        }
        else
        {
            initViews();
            // Needs the views cached by initViews, because it toggles the splash image and the
            // fragment container.
            showInitialFragment();

            /* To listen to the network connectivity */
            EventBus.getDefault().register(this);
            connectivityReceiver = new ConnectivityReceiver(this);

            // Registered for the connectivity-change action; onDestroy unregisters it under the
            // same rooted check.
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            registerReceiver(connectivityReceiver, intentFilter);

            handler = new Handler();
            final MainActivity act = this;
            sessionTimeoutTask = () -> act.showSessionExpired();

            // Starts the first inactivity countdown; after that, user interaction restarts it
            // through onUserInteraction.
            resetSessionTimer();

            StyleConfig.init(getApplication());
        }
    }

    @Override
    protected void onDestroy()
    {
        // Mirrors the branch in onCreate, so only the timer, receiver, EventBus subscription and
        // analytics set up there are torn down.
        if (!MiscUtils.isDeviceRooted())
        {
            cancelSessionTimer();
            unregisterReceiver(connectivityReceiver);

            EventBus.getDefault().unregister(this);
            analyticsTracker.logAppExit();
        }

        // Records the exit time, which onResume and showInitialFragment compare against the
        // session timeout.
        sessionManager.setLastActiveTime(System.currentTimeMillis());
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        activityPaused = true;
        analyticsTracker.logAppSleep();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        activityPaused = false;
        // When the static refreshOnResume flag is set, it is cleared first. Then the top screen is
        // popped and a fresh DashboardFragment is pushed without animation.
        if (refreshOnResume)
        {
            refreshOnResume = false;
            popFragment();
            replaceFragment(new DashboardFragment(), FragmentTransition.NONE);
        }

        analyticsTracker.logAppWakeup();
        // Elapsed milliseconds since the last recorded active time. The timeout is converted from
        // minutes, so a 15-minute setting gives 900000 ms, and any longer gap logs the user out
        // with the translated inactive-user message.
        long diff = System.currentTimeMillis() - sessionManager.getLastActiveTime();

        if ((diff > sessionManager.getSessionTimeoutMinutes() * 60 * 1000))
        {
            String message = LocalizationHelper.getInstance()
                                               .translate("ErrorMessage_inactiveUser", getString(R.string.string_session_expired));
            dialogHelper.logout(this, false, message, false);
        }

        final String language = sessionManager.getLanguageDirection();
        // Only a direction string equal to "rtl", in any case, selects right-to-left; null, empty
        // or any other value gives left-to-right.
        rtlLayout = !TextUtils.isEmpty(language) && language.equalsIgnoreCase("rtl");
        setRtlLayout(rtlLayout);

        RemoteConfigManager.getInstance().fetchConfigProperties(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart, onStop and onDestroy all stamp the last active time through sessionManager.
        sessionManager.setLastActiveTime(System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        sessionManager.setLastActiveTime(System.currentTimeMillis());
        super.onStop();
    }

    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();
        // handler and sessionTimeoutTask exist only after the non-rooted branch of onCreate, so
        // this return keeps resetSessionTimer from running without them.
        if (MiscUtils.isDeviceRooted()) return;

        // Any interaction restarts the inactivity timer, except on these screens
        if (!currentFragmentName().equalsIgnoreCase(PlayerRequest.class.getName()) &&
                !currentFragmentName().equalsIgnoreCase(LearningModuleDetailsFragment.class.getName()))
        {
            resetSessionTimer();
        }
    }

    public void closeDrawerIfOpen()
    {
        if (drawerLayout == null) return;
        if (drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }
        // Cleared even when the drawer was already closed.
        menuItemClicked = false;
    }

    /**
     * Two modes, chosen by the static reconnectRetry flag. In retry mode the banner follows the
     * state, and an event that requires action either refreshes the dashboard when the current
     * screen is DownloadFragment or DashboardFragment, pops on other screens when connected, or
     * finishes the activity when disconnected. In the other mode, screens change only after the
     * splash is gone and a session token exists. A disconnect with reconnectPending set swaps in
     * ModuleDetailFragment and sets reloadPending, and the next connect refreshes
     * DashboardFragment or pops ModuleDetailFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkCheckEvent(NetworkEvent networkState)
    {
        if (reconnectRetry)
        {
            if (networkState.isConnected()) setOfflineBanner(false);
            else setOfflineBanner(true);

            if (networkState.requiresAction())
            {
                if (networkState.isConnected())
                {

                    if (currentFragmentName().equalsIgnoreCase(DownloadFragment.class.getName()) ||
                            currentFragmentName().equalsIgnoreCase(DashboardFragment.class.getName()))
                    {
                        // replaceFragment commits a transaction, and committing after
                        // onSaveInstanceState throws, so the refresh is skipped once state is
                        // saved.
                        if (!getSupportFragmentManager().isStateSaved()) replaceFragment(new DashboardFragment(), FragmentTransition.NONE);
                    }
                    else
                    {
                        popFragment();
                    }
                }
                else
                    finish();
            }
        }
        else
        {
            if (networkState.isConnected())
                setOfflineBanner(false);
            else
                setOfflineBanner(true);

            if (networkState.isConnected())
            {
                if (splashShown && !TextUtils.isEmpty(sessionManager.getSessionToken(getApplicationContext())))
                {
                    if (networkState.isConnected())
                    {
                        setOfflineBanner(false);
                        // Happens once per outage: it needs reloadPending set and reconnectPending
                        // unset, and reloadPending is cleared after the reload.
                        if (!reconnectPending && reloadPending)
                        {
                            if (currentFragmentName().equalsIgnoreCase(DashboardFragment.class.getName()))
                            {
                                if (!getSupportFragmentManager().isStateSaved()) replaceFragment(new DashboardFragment(), FragmentTransition.NONE);
                            }
                            else if (currentFragmentName().equalsIgnoreCase(ModuleDetailFragment.class.getName()))
                            {
                                popFragment();
                            }
                            reloadPending = false;
                        }
                    }
                    else if (!networkState.isConnected())
                    {
                        if (reconnectPending)
                        {
                            if (!getSupportFragmentManager().isStateSaved()) replaceFragment(new ModuleDetailFragment(), FragmentTransition.UP);
                            reconnectPending = false;
                        }
                        setOfflineBanner(true);
                    }
                }
            }
            else
            {
                // Offline with a live session: if reconnectPending is set, ModuleDetailFragment
                // slides up, reloadPending is raised for the next connect, and reconnectPending is
                // cleared so a repeated event does not push the screen again.
                if (splashShown && !TextUtils.isEmpty(sessionManager.getSessionToken(getApplicationContext())))
                {
                    if (reconnectPending)
                    {
                        reloadPending = true;
                        if (!getSupportFragmentManager().isStateSaved()) replaceFragment(new ModuleDetailFragment(), FragmentTransition.UP);
                        reconnectPending = false;
                    }
                    setOfflineBanner(true);
                }
                setOfflineBanner(true);
            }
        }
    }

    private void hideErrorText()
    {
        errorText.setVisibility(View.GONE);
    }

    /**
     * Texts are refreshed first so they match the current login state. Going online swaps the
     * banners only when the offline banner is visible, so the back-online banner shows for 3000 ms
     * right after an outage and not on every connected event. Every call logs the state to
     * analytics.
     */
    private void setOfflineBanner(final boolean noConnection)
    {
        updateBannerText();

        if (!noConnection)
        {
            if (offlineBanner.getVisibility() == View.VISIBLE)
            {
                offlineBanner.setVisibility(View.GONE);
                onlineBanner.setVisibility(View.VISIBLE);
                onlineBanner.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        onlineBanner.setVisibility(View.GONE);
                    }
                }, 3000);
                bannerShown = true;
            }

            analyticsTracker.logDeviceOnline();
        }
        else
        {
            onlineBanner.setVisibility(View.GONE);
            offlineBanner.setVisibility(View.VISIBLE);
            bannerShown = false;

            analyticsTracker.logDeviceOffline();
        }
    }

    /**
     * Also resets the static activityPaused and refreshOnResume flags, which may still hold values
     * from an earlier instance. A stored font name is applied to the custom text views and
     * FontConfig, and the settings for that font are then fetched through ContentRepository.
     * Nothing font-related happens when no name is stored.
     */
    private void initSingletons()
    {
        activityPaused = false;
        refreshOnResume = false;
        dialogHelper = ContentRepository.getInstance();
        sessionManager = SharedPrefUtils.getInstance();
        appHelper = MiscUtils.getInstance();
        translations = Localizer.getInstance();
        remoteStrings = LocalizationHelper.getInstance();
        contentController = new PrivacyPolicyFragment();

        if(!TextUtils.isEmpty(sessionManager.getFontName()))
        {
            CustomTextView.setFont(sessionManager.getFontName());
            CustomEditTextView.setFont(sessionManager.getFontName());
            FontConfig.setFont(sessionManager.getFontName());
        }
        if(!TextUtils.isEmpty(sessionManager.getFontName()))
        {
            ContentRepository.getInstance().fetchFontSettings(this, sessionManager.getFontName());
        }
    }

    /**
     * With a session token the labels come from Localizer, and without one from
     * LocalizationHelper; in both cases the bundled string resource is the fallback.
     */
    private void updateBannerText()
    {
        if (!TextUtils.isEmpty(sessionManager.getSessionToken(this)))
        {
            offlineBanner.setText(translations.getText("noInternetConnectionLabel", getString(R.string.string_no_internet)));
            onlineBanner.setText(translations.getText("backOnlineLabel", getString(R.string.string_back_online)));
        }
        else
        {
            offlineBanner.setText(remoteStrings.translate("OfflineBannerText", getString(R.string.string_no_internet)));
            onlineBanner.setText(remoteStrings.translate("backOnlineLabel", getString(R.string.string_back_online)));
        }
    }

    /**
     * Depends on setContentView having run. It caches the views the rest of the class uses and
     * installs a drawer toggle that logs a screen view each time the drawer opens.
     */
    private void initViews()
    {
        final Toolbar                  toolbar;
        final ActionBarDrawerToggle    toggle;
        final NavigationView           navigationView;
        final LinearLayout             headerLayout;

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        fragmentContainer = findViewById(R.id.fragment_container);
        offlineBanner = findViewById(R.id.text_no_internet);
        onlineBanner = findViewById(R.id.text_back_online);
        splashImage = findViewById(R.id.image_splash);
        navigationView = findViewById(R.id.nav_view);
        headerLayout = findViewById(R.id.layout_drawer_header);
        drawerProfileImage = findViewById(R.id.image_drawer_profile);
        drawerNameText = findViewById(R.id.text_drawer_name);
        drawerRoleText = findViewById(R.id.text_drawer_role);
        navigationList = findViewById(R.id.navigation_list);
        errorText = findViewById(R.id.listing_error);
        progressBar = findViewById(R.id.progressBar);

        updateBannerText();

        setSupportActionBar(toolbar);

        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.string_drawer_open, R.string.string_drawer_close)
        {
            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                analyticsTracker.logScreenView("Main Menu", ContentCategory.NAVIGATION.getValue());
            }
        };
        drawerLayout.addDrawerListener(toggle);

        // Header taps reach onClick, which opens MyProfileFragment.
        headerLayout.setOnClickListener(this);
    }

    /**
     * An empty back stack means a fresh start: the splash covers the container while the first
     * screen is chosen, and showFragmentContainer reveals the container after 1500 ms. A non-empty
     * stack means fragments were restored, so the splash is hidden at once.
     */
    private void showInitialFragment()
    {
        int fragmentsInStack = getSupportFragmentManager().getBackStackEntryCount();

        if (navigationItems == null)
        {
            // Passing no fragment means a failed fetch only clears navigationItems and reports
            // nothing.
            fetchNavigationData(null);
        }

        // Builds the drawer from stored data straight away; a successful fetch rebuilds it again.
        loadNavigationDrawer();

        if (fragmentsInStack <= 0)
        {
            splashImage.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);

            // A non-null token within the timeout opens DashboardFragment, an expired one logs out
            // with the inactive-user message, and no token shows LoginFragment. Example: with a
            // 30-minute timeout and last activity 10 minutes ago, diff is 600000, which is under
            // 1800000, so the dashboard opens.
            if (sessionManager.getSessionToken(getApplicationContext()) != null)
            {
                long diff = System.currentTimeMillis() - sessionManager.getLastActiveTime();

                if (diff < sessionManager.getSessionTimeoutMinutes() * 60 * 1000)
                {
                    replaceFragment(new DashboardFragment(), FragmentTransition.NONE);
                }
                else
                {
                    String message = LocalizationHelper.getInstance()
                                                       .translate("ErrorMessage_inactiveUser", getString(R.string.string_session_expired));
                    dialogHelper.logout(this, false, message, false);
                }
            }
            else
            {
                replaceFragment(new LoginFragment(), FragmentTransition.NONE);
            }

            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    showFragmentContainer();
                }
            }, 1500);
        }
        else
        {
            splashImage.setVisibility(View.GONE);
            splashShown = true;
        }
    }

    private void showFragmentContainer()
    {
        fragmentContainer.setVisibility(View.VISIBLE);
        splashImage.setVisibility(View.GONE);
        splashShown = true;
    }

    /**
     * Clears both sub-menu flags and notifies the adapter, so rows are redrawn with the flags off.
     */
    private static void onGroupCollapsed(NavigationAdapter adapter, int groupPosition) {
        groupHasSubMenu = false;
        NavigationAdapter.subMenuShown = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Groups whose sub-item array is null or empty act as leaf entries: their JSON object goes to
     * handleMenuClick, or, when there is no metadata, the drawer simply closes. Returning false
     * keeps the list's own expand and collapse handling for every group.
     */
    private boolean onNavGroupClick(final List subMenuList, final List itemMetaData,
                                    ExpandableListView parent, View v, int groupPosition, long id) {
        String arr[] = (String[]) subMenuList.get(groupPosition);
        if (arr == null || arr.length == 0) {
            if (itemMetaData != null && !itemMetaData.isEmpty()) {
                Object groupData = itemMetaData.get(groupPosition);
                handleMenuClick(groupData);
            } else {
                closeDrawerIfOpen();
            }
        }

        return false;
    }

    private void closeApp(final DialogInterface dialog, final int which)
    {
        finish();
    }

    private void styleDialog(final AlertDialog alertDialog, final DialogInterface dialog)
    {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.ano_lt_bold));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_00));
    }

    /**
     * Runs from handler when the inactivity timer fires, and logs out with the translated
     * inactive-user message, falling back to the bundled string.
     */
    private void showSessionExpired()
    {
        String message = LocalizationHelper.getInstance()
                                           .translate("ErrorMessage_inactiveUser", getString(R.string.string_session_expired));
        dialogHelper.logout(self, false, message, false);
    }

    public void openDrawer()
    {
        if (drawerLayout == null) return;
        if (!drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * The fragment's class name serves as both tag and back-stack name; currentFragmentName,
     * onBackPressed and findFragmentByTag rely on this. With zero or one entries the fragment is
     * pushed with no animation and no duplicate check. With two or more, it is pushed with the
     * transition's animations only when the top entry has a different name. Example: with stack
     * DashboardFragment, DownloadFragment, a new DownloadFragment is ignored and a new
     * MyProfileFragment is pushed.
     */
    public void replaceFragment(Fragment fragment, FragmentTransition transition)
    {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }

        // An ActionHandlerFragment is never placed over MaintenanceFragment.
        if (fragment.getClass().getName().equalsIgnoreCase(ActionHandlerFragment.class.getName()) &&
                currentFragmentName().equalsIgnoreCase(MaintenanceFragment.class.getName())) return;

        FragmentManager     fm;
        FragmentTransaction ft;

        fm = getSupportFragmentManager();
        // The entry count minus one, so 0 or -1 means the stack holds at most one entry.
        int backStackCount = fm.getBackStackEntryCount() - 1;
        if(backStackCount <= 0)
        {
            ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
        }
        else
        {
            if (fm.getBackStackEntryCount() > 0)
            {
                backStackCount = fm.getBackStackEntryCount() - 1;
                String lastFragmentName = fm.getBackStackEntryAt(backStackCount).getName();
                if (!fragment.getClass().getName().equalsIgnoreCase(lastFragmentName))
                {
                    ft = fm.beginTransaction();
                    ft.setCustomAnimations(transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim);
                    ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                }
            }
        }
    }

    /**
     * Works like replaceFragment, except that forced=true pushes even when the top entry already
     * has the new fragment's class name, so another instance of the current screen can go on top.
     */
    public void replaceFragmentForced(Fragment fragment, FragmentTransition transition, boolean forced)
    {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }

        if (fragment.getClass().getName().equalsIgnoreCase(ActionHandlerFragment.class.getName()) &&
                currentFragmentName().equalsIgnoreCase(MaintenanceFragment.class.getName())) return;

        FragmentManager     fm;
        FragmentTransaction ft;

        fm = getSupportFragmentManager();
        int backStackCount = fm.getBackStackEntryCount() - 1;
        if(backStackCount <= 0)
        {
            ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
        }
        else
        {
            if (fm.getBackStackEntryCount() > 0)
            {
                backStackCount = fm.getBackStackEntryCount() - 1;
                String lastFragmentName = fm.getBackStackEntryAt(backStackCount).getName();
                if (!fragment.getClass().getName().equalsIgnoreCase(lastFragmentName) || forced)
                {
                    ft = fm.beginTransaction();
                    ft.setCustomAnimations(transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim);
                    ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                }
            }
        }
    }

    /**
     * Pops immediately so currentFragmentName sees the new top at once; skipped after
     * onSaveInstanceState, when popping would throw.
     */
    public void popFragment()
    {
        if (getSupportFragmentManager().isStateSaved()) return;
        getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Shows the message and hands hideErrorText to a new Handler that runs it 3000 ms later.
     */
    public void showErrorText(String text)
    {
        errorText.setText(text);
        errorText.setVisibility(View.VISIBLE);

        final MainActivity act = this;
        new Handler().postDelayed(() -> act.hideErrorText(), 3000);
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window receiving touches while the spinner shows; only
     * hideProgress clears it again.
     */
    public void showProgress()
    {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideProgress()
    {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Removing the task first keeps a single pending expiry. The delay is the timeout in minutes
     * times 60000 ms, so 20 minutes gives 1200000 ms.
     */
    public void resetSessionTimer()
    {
        handler.removeCallbacks(sessionTimeoutTask);
        handler.postDelayed(sessionTimeoutTask, sessionManager.getSessionTimeoutMinutes() * 60 * 1000);
    }

    public void cancelSessionTimer()
    {
        handler.removeCallbacks(sessionTimeoutTask);
    }

    /**
     * Passing true unlocks the drawer; false locks it closed so a swipe cannot open it.
     */
    public void setDrawerLocked(boolean unlock)
    {
        if (drawerLayout == null) return;

        int mode = unlock ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        drawerLayout.setDrawerLockMode(mode);
    }

    /**
     * Fills the drawer header from sessionManager and rebuilds the menu from the JSON string that
     * appHelper.loadNavigationData returns. The JSON is an array of groups; each group has a name
     * and a subMenu array of sub items, and each sub item has its own name and subMenu array of
     * third-level items. The result is a set of parallel lists indexed by group position, which go
     * to NavigationAdapter. A missing key throws JSONException while parsing, before setAdapter,
     * so the old adapter stays and navigationLoaded is not set.
     */
    public void loadNavigationDrawer()
    {
        if(!TextUtils.isEmpty(sessionManager.getProfileImageUrl()))
        {
            appHelper.loadCircleImage(this, drawerProfileImage, sessionManager.getProfileImageUrl(), R.drawable.ic_no_pic_circle, 60);
        }
        else
        {
            drawerProfileImage.setImageResource(R.drawable.ic_no_pic_circle);
        }

        drawerNameText.setText(!TextUtils.isEmpty(sessionManager.getUserName()) ? sessionManager.getUserName() : "");
        drawerRoleText.setText(!TextUtils.isEmpty(sessionManager.getUserRole()) ? sessionManager.getUserRole() : "");

        // Reset before rebuilding so flags from the previous menu do not carry over.
        groupHasSubMenu = false;
        NavigationAdapter.subMenuShown = false;

        String navigationData = appHelper.loadNavigationData(this);
        if (navigationData != null && !TextUtils.isEmpty(navigationData))
        {
            Log.d("Demo Studio", "NAV-Data = " + navigationData);
            try
            {
                JSONArray navjsonarray = new JSONArray(navigationData);
                int navGroupCount = navjsonarray.length();
                String navdGroup[] = null;
                List itemMetaData = null;
                List subItemsList = null;
                List subMenuDataList = null;
                List subMenuDataMaps = null;
                List subMenuJsonMaps = null;

                if (navGroupCount > 0)
                {
                    navdGroup = new String[navjsonarray.length()];
                    itemMetaData = new ArrayList();
                    subItemsList = new ArrayList();
                    subMenuDataList = new ArrayList<>();
                    subMenuDataMaps = new ArrayList<>();
                    subMenuJsonMaps = new ArrayList<>();

                    for (int i = 0; i < navjsonarray.length(); i++)
                    {
                        JSONObject navObj = navjsonarray.getJSONObject(i);
                        String name =  navObj.getString("name");
                        String[] subMenuName = null;
                        // LinkedHashMap keeps sub items in JSON order. A repeated sub-item name
                        // within one group overwrites the earlier map entry, while the subMenuName
                        // array keeps both.
                        Map subSubItemsMap = new LinkedHashMap();
                        Map subMenuJsonMap = new LinkedHashMap();
                        JSONArray subMenuDataArray = navObj.getJSONArray("subMenu");

                        if (subMenuDataArray.length() > 0)
                        {
                            subMenuName =  new String[subMenuDataArray.length()];

                            for (int j = 0; j < subMenuDataArray.length(); j++)
                            {
                                JSONObject subMenuObj = subMenuDataArray.getJSONObject(j);
                                subMenuName[j] = subMenuObj.getString("name");

                                // Names of the third-level items under this sub item
                                JSONArray menuItems = subMenuObj.getJSONArray("subMenu");
                                // Sub items with no third-level entries map to an empty array
                                // rather than null.
                                String[] arrayItems = new String[0];
                                if (menuItems.length() > 0)
                                {
                                    arrayItems = new String[menuItems.length()];
                                    for(int k = 0; k < menuItems.length(); k++)
                                    {
                                        JSONObject menuItem = menuItems.getJSONObject(k);
                                        arrayItems[k] = menuItem.getString("name");
                                    }
                                }

                                subSubItemsMap.put(subMenuName[j], arrayItems);
                                subMenuJsonMap.put(subMenuName[j], menuItems);
                            }
                        }
                        else
                        {
                            subMenuName = new String[0];
                        }

                        // All six collections are written at the same index i, so position i in
                        // each one describes the same group.
                        navdGroup[i] = name;
                        itemMetaData.add(navObj);
                        subItemsList.add(subMenuName);
                        subMenuDataList.add(subMenuDataArray);
                        subMenuDataMaps.add(subSubItemsMap);
                        subMenuJsonMaps.add(subMenuJsonMap);
                    }
                }

                NavigationAdapter adapter = new NavigationAdapter(this, navdGroup, subItemsList,
                        subMenuDataMaps);
                adapter.setSubMenus(subMenuDataList);
                adapter.setSubMenuJson(subMenuJsonMaps);
                navigationList.setAdapter(adapter);
                navigationList.setGroupIndicator(null);

                // Copies for the listeners below, which need effectively final references.
                final List subItemsListFinal = subItemsList;
                final List listFinal = itemMetaData;
                navigationList.setOnGroupClickListener((parent, v, groupPosition, id) -> onNavGroupClick(subItemsListFinal, listFinal, parent, v, groupPosition, id));

                navigationList.setOnGroupCollapseListener(position -> onGroupCollapsed(adapter, position));

                // lastExpandedGroup lives in the listener, so only one group stays open: expanding
                // group 4 after group 2 collapses group 2. groupHasSubMenu is then set from the
                // expanded group's sub-item array.
                navigationList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int lastExpandedGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        Log.d("MainActivity", "groupPosition = " + groupPosition);
                        if (groupPosition != lastExpandedGroup) {
                            navigationList.collapseGroup(lastExpandedGroup);
                        }

                        String arr[] = (String[]) subItemsListFinal.get(groupPosition);
                        if (arr != null && arr.length > 0) {
                            groupHasSubMenu = true;
                        } else {
                            groupHasSubMenu = false;
                        }
                        lastExpandedGroup = groupPosition;

                        adapter.notifyDataSetChanged();
                    }

                });
                navigationLoaded = true;
            }
            catch(Exception e)
            {
                Log.e("Demo Studio", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "MainActivity -> setNavigationDrawer() -> Exception");
            }
        }
    }

    public void setRtlLayout(boolean rtlLayout)
    {
        if(rtlLayout)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Runs the navigation query asynchronously and hands the result to NavigationCallback. The
     * fragment, which may be null, only decides whether failures are reported.
     */
    public void fetchNavigationData(Fragment fragment)
    {
        ApolloClientFactory.getClient(this)
            .query(NavigationDrawer.builder().build())
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
            .enqueue(new NavigationCallback(this, fragment));
    }

    /**
     * Popping an entry with POP_BACK_STACK_INCLUSIVE also removes every entry above it, so the
     * pass at index 0 already asks for an empty stack. The state check avoids the exception
     * popping throws after onSaveInstanceState.
     */
    public void clearBackStack()
    {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved()) return;

        for (int i = 0; i < manager.getBackStackEntryCount(); ++i)
        {
            if (manager.getBackStackEntryCount() == 0) break;
            manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * An open drawer only closes. With one entry the activity finishes, except on
     * DownloadFragment, where appHelper's InternetCheckTask runs with that screen's name instead.
     * With more than one entry, the Dashboard, Login, ModuleDetail and Maintenance screens finish
     * the activity instead of revealing what lies beneath. PrivacyPolicyFragment, found by its
     * tag, handles back itself, and any other screen is popped unless state is saved.
     */
    @Override
    public void onBackPressed()
    {
        int backStackCount;
        String fragmentName;

        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        appHelper.lockPortrait(this);

        FragmentManager fm = getSupportFragmentManager();
        if (fm == null)
        {
            finish();
            return;
        }

        backStackCount = fm.getBackStackEntryCount() - 1;

        if (fm.getBackStackEntryCount() == 1)
        {
            fragmentName = fm.getBackStackEntryAt(backStackCount).getName();
            if (fragmentName.equalsIgnoreCase(DownloadFragment.class.getName()))
            {
                appHelper.new InternetCheckTask().execute(DownloadFragment.class.getName());
            }
            else
            {
                finish();
            }
        }
        else if (fm.getBackStackEntryCount() > 1)
        {
            fragmentName = fm.getBackStackEntryAt(backStackCount).getName();
            if (fragmentName.equalsIgnoreCase(DashboardFragment.class.getName()) || fragmentName.equalsIgnoreCase(LoginFragment.class.getName()) ||
                    fragmentName.equalsIgnoreCase(ModuleDetailFragment.class.getName())  || fragmentName.equalsIgnoreCase(MaintenanceFragment.class.getName()))
            {
                finish();
            }
            else if(fragmentName.equalsIgnoreCase(PrivacyPolicyFragment.class.getName()))
            {
                ((PrivacyPolicyFragment) fm.findFragmentByTag(PrivacyPolicyFragment.class.getName())).handleBackPress();
            }
            else
            {
                if (fm.isStateSaved()) {
                    return;
                }
                fm.popBackStackImmediate();
            }
        }
        else {
            finish();
        }
    }

    /**
     * Returns the top back-stack entry's name, which is the class name replaceFragment stored, or
     * an empty string when the stack is empty, so callers can call equalsIgnoreCase on it
     * directly.
     */
    public String currentFragmentName()
    {
        FragmentManager fm = getSupportFragmentManager();
        int             backStackCount = fm.getBackStackEntryCount() - 1;

        if(backStackCount == -1)
        {
            return "";
        }
        else
        {
            return fm.getBackStackEntryAt(backStackCount).getName();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layout_drawer_header:
                // Opens the profile sliding in, then reloads the drawer so the header's picture,
                // name and role are read again from sessionManager.
                replaceFragment(new MyProfileFragment(), FragmentTransition.RIGHT);
                menuItemClicked = false;
                loadNavigationDrawer();
                break;
        }
    }

    /**
     * Expects the JSON object of a drawer group. name and targetId are required: a missing one
     * throws JSONException, which is logged, nothing opens, and menuItemClicked stays true.
     * content and url fall back to empty strings through optString. The collected data is passed
     * to a new MenuItemHandler, which is not kept.
     */
    public void handleMenuClick(Object menuItem)
    {
        menuItemClicked = true;
        Timber.d("menuItem = %s", menuItem);

        try
        {
            String name         = ((JSONObject) menuItem).getString("name");
            String content      = ((JSONObject) menuItem).optString("content");
            String url          = ((JSONObject) menuItem).optString("url");
            int targetId        = ((JSONObject) menuItem).getInt("targetId");

            MenuItemData itemData = new MenuItemData();
            itemData.setName(name);
            itemData.setContent(content);
            itemData.setUrl(url);
            itemData.setTargetId(targetId);
            new MenuItemHandler(this, itemData);
        }
        catch (JSONException e)
        {
            Log.e("Demo Studio", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "MainActivity -> handleMenuClick() -> JSONException");
        }
    }
}
