/*
 * Drives the dashboard screen. It inflates the layout, sets the header icons and a time-of-day
 * greeting, and attaches a DashboardAdapter to the RecyclerView. It is also the one click listener
 * for the header and for the cells the adapter creates. The adapter is built once in onCreate, so
 * it and its loaded data outlive each view; onCreateView binds the new views and reattaches the
 * adapter, and onDestroyView detaches it. Clicks are routed by view id, and their data comes from
 * view tags set by the adapter.
 */
package dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import app.content.ContentRepository;
import app.course.modules.LearningLevelFragment;
import app.course.modules.ModuleListFragment;
import app.tools.PdfViewerFragment;
import app.util.ContentCategory;
import app.util.SharedPrefUtils;
import request.DownloadRequest;
import localization.Localizer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import search.SearchFragment;

public class DashboardFragment extends Fragment implements View.OnClickListener {
    private MainActivity activity;
    private ContentRepository apolloManager;
    private View rootView;
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView logoIcon;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleText;
    private AppCompatTextView greetUserText;
    private Localizer localizedStrings;
    private AppCompatTextView greetingMessageText;
    private RecyclerView recyclerView;
    private DashboardAdapter adapter;
    private AnalyticsTracker analytics;
    private SharedPrefUtils userSession;
    boolean loaded = false;

    /**
     * Show the hamburger, logo and search icons and hide the back icon and title
     */
    private void updateHeaderIcons() {
        if (hamburgerIcon != null) {
            hamburgerIcon.setVisibility(View.VISIBLE);
        }
        if (backIcon != null) {
            backIcon.setVisibility(View.GONE);
        }
        if (logoIcon != null) {
            logoIcon.setVisibility(View.VISIBLE);
        }
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
        }
        if (titleText != null) {
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Opens ModuleListFragment for a tapped course cell, passing the nid and title tags as
     * "course_nid" and "course_title". A cell without an nid tag does nothing.
     */
    private void openLearningLevel(View view) {

        if (view.getTag(R.string.tag_course_nid) == null) {
            return;
        }
        final Integer nid = (Integer) view.getTag(R.string.tag_course_nid);
        final String title = (String) view.getTag(R.string.tag_course_title);
        Fragment target = new ModuleListFragment();
        Bundle args = new Bundle();
        args.putInt("course_nid", nid);
        args.putString("course_title", title);
        target.setArguments(args);
        activity.replaceFragment(target, MainActivity.FragmentTransition.RIGHT);
    }

    /**
     * Find and bind subviews defined by IDs in layout resource.
     */
    private void bindViews() {

        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        logoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        greetUserText = rootView.findViewById(R.id.text_greet_user);
        greetingMessageText = rootView.findViewById(R.id.text_greeting_message);
        recyclerView = rootView.findViewById(R.id.recylerview_dashboard);
        // Hamburger and search taps both reach onClick, which tells them apart by view id.
        hamburgerIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
    }


    /**
     * Greets the user by time of day and by the first word of the stored user name. The times are
     * all parsed from "HH:mm", so only the time of day is compared. Morning is strictly after 4:00
     * and before 12:00, afternoon runs from 12:00 up to 17:00, and every other time counts as
     * evening. For example 04:00 gives evening, 04:01 morning, 12:00 afternoon and 17:00 evening.
     */
    private void setGreeting() {
        String userName = "";
        String greetMsg;
        if (greetUserText != null) {
            if (!TextUtils.isEmpty(userSession.getUserName())) {
                if (userSession.getUserName().contains(" ")) {
                    // Keeps the text before the first space, upper-cased, e.g. "jane doe" becomes
                    // "JANE".
                    userName = userSession.getUserName().toUpperCase(Locale.ROOT).substring(0, userSession.getUserName().indexOf(' '));
                } else {
                    userName = userSession.getUserName().toUpperCase(Locale.ROOT);
                }
            }

            try {
                SimpleDateFormat s = new SimpleDateFormat("HH:mm", Locale.US);
                String formattedTime = s.format(new Date());
                // Formatting then parsing the current time drops the date, so the value sits on
                // the same base day as the parsed limits.
                Date dateObject = s.parse(formattedTime);
                Date morning = s.parse("4:00");
                Date afternoon = s.parse("12:00");
                Date evening = s.parse("17:00");

                if (dateObject.after(morning) && dateObject.before(afternoon)) {
                    greetMsg = localizedStrings.getText("greetMsgGoodMorning",
                            getResources().getString(R.string.greet_morning));
                } else if (!dateObject.before(afternoon) && dateObject.before(evening)) {
                    greetMsg = localizedStrings.getText("greetMsgGoodAfternoon",
                            getResources().getString(R.string.greet_afternoon));
                } else {
                    greetMsg = localizedStrings.getText("greetMsgGoodEvening",
                            getResources().getString(R.string.greet_evening));
                }

                if (TextUtils.isEmpty(userName)) {
                    greetUserText.setText(greetMsg);
                } else {
                    String firstLetter = userName.toLowerCase(Locale.ROOT).substring(0, 1).toUpperCase(Locale.ROOT);
                    String remaining = userName.toLowerCase(Locale.ROOT).substring(1);
                    String name = firstLetter + remaining;
                    // The name is upper-cased again here, so the greeting shows it in capitals
                    // after the greeting message.
                    greetUserText.setText(
                            getString(R.string.comma_separated_strings, greetMsg, name.toUpperCase(Locale.ROOT)));
                }


            } catch (Exception ex) {
                // Any exception is only logged, and the greeting text is left as it was.
                Log.e("My M·A·C X", ex.getMessage());
            }
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // A spotlight tap needs both the item tag and the position tag. It stores the position
            // on the adapter. A spotlight without a PDF URL is played as a video through
            // loadVideoUrl; one with a URL opens in PdfViewerFragment. A video-play analytics
            // event is logged in both cases.
            case R.id.dashboard_spotlight_layout:
                if (view.getTag(R.id.dashboard_spotlight_layout) == null
                        || view.getTag(R.string.tag_dashboard_spotlight_position) == null) {
                    return;
                }
                final int position = (int) view.getTag(R.string.tag_dashboard_spotlight_position);
                SpotlightItem item = (SpotlightItem) view.getTag(R.id.dashboard_spotlight_layout);
                if (item == null) {
                    return;
                }
                adapter.selectedPosition = position;
                String pdf_url = item.getPdfUrl();
                if (TextUtils.isEmpty(pdf_url)) {
                    DownloadRequest downloadRequest = new DownloadRequest(item.getNid(), item.getVideoId(),
                            item.getTitle(), item.getCategoryEng());
                    apolloManager.loadVideoUrl(activity, downloadRequest, null);
                } else {
                    PdfViewerFragment pdfViewerFragment = PdfViewerFragment.newArgsBuilder()
                            .setPdfId(item.getNid())
                            .setSourceUrl(pdf_url)
                            .setCategoryEng(item.getCategoryEng())
                            .setTitle(item.getTitle())
                            .build();
                    activity.replaceFragment(pdfViewerFragment, MainActivity.FragmentTransition.RIGHT);

                }
                String categoryEng = !TextUtils.isEmpty(item.getCategoryEng()) ? item.getCategoryEng() : "";
                // The page id sent to analytics is the spotlight nid written as a string.
                String pageId = !TextUtils.isEmpty(String.valueOf(item.getNid())) ? String.valueOf(item.getNid()) : "";
                AnalyticsTracker.getInstance().logVideoPlay(categoryEng, "MAC Insider", "", pageId, "");
                break;
            case R.id.image_hamburger:
                activity.openDrawer();
                break;
            // Set as the listener of the "see all" text in DashboardAdapter.LearningLevelHolder.
            case R.id.section_header_see_all:
                activity.replaceFragment(new LearningLevelFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.image_search:
                activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.layout_learning_level_dashboard:
                openLearningLevel(view);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to be a MainActivity; any other host throws
        // ClassCastException.
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        userSession = SharedPrefUtils.getInstance();
        localizedStrings = Localizer.getInstance();
        apolloManager = ContentRepository.getInstance();
        // This fragment is passed both as the owner and as the click listener, so taps on adapter
        // cells come back to onClick.
        adapter = new DashboardAdapter(activity, this, this);
        Log.e("Morlen","Dashboard created");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        activity.setDrawerLocked(true);
        analytics.logScreenView("Dashboard", ContentCategory.GENERAL.getValue());
        bindViews();
        setGreeting();
        updateHeaderIcons();
        // When navigation items exist, the drawer is loaded once (guarded by a static flag), and a
        // pending menu click opens it and clears that flag. When they don't exist, they are
        // fetched with this fragment passed along.
        if (activity.navigationItems != null) {
            if (!MainActivity.navigationLoaded) {
                activity.loadNavigationDrawer();
            }
            if (MainActivity.menuItemClicked) {
                activity.openDrawer();
                MainActivity.menuItemClicked = false;
            }
        } else {
            activity.fetchNavigationData(this);
        }
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter makes the RecyclerView release its holders before the view is
        // destroyed; the adapter itself is kept for the next onCreateView.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        super.onDestroyView();
    }

}
