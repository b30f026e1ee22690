/*
 * Runs a search screen made of a text field and a tabbed pager. Typed text fetches GraphQL
 * autocomplete suggestions, and the pager's pages show results for the submitted query. Each edit
 * goes to onQueryChanged, which for three or more trimmed characters sends an Apollo query and
 * then, on the UI thread, shows either the suggestion list or the pager. The search icon, the
 * keyboard search action, a picked suggestion and the static submitCurrentQuery all submit: the
 * text is stored in query and passed with the tab titles to SearchPagerAdapter. The static tab
 * titles and instance are shared with other classes, so onCreate and onCreateView must run before
 * pages are built or submitCurrentQuery has any effect. The edit text carries two tags: a keyed
 * tag marks the listeners as bound, and the plain tag marks text set from code.
 */
package search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.AutoCompleteSearchQuery;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

import app.util.MiscUtils;
import app.util.ViewVisibilityHelper;
import app.util.ContentCategory;
import app.content.ApolloClientFactory;
import app.analytics.AnalyticsTracker;

import localization.Localizer;

import kotlin.Unit;

public class SearchFragment extends Fragment implements View.OnClickListener {

  /**
   * Set in each onCreate, so submitCurrentQuery acts on the most recently created fragment; null
   * until the first one is created.
   */
  private static SearchFragment instance;
  /**
   * Holds the index of the selected tab, written by the tab listener; being static, it outlives a
   * single fragment.
   */
  private static Integer selectedTabPosition = 0;
  /**
   * Final and never null; it is empty only until setupTabs first fills it, which onCreateView uses
   * to tell a first view from a rebuilt one.
   */
  private final List<String> tabTitles = new ArrayList<>();
  /**
   * Localized titles written in onCreateView and read by SearchPagerAdapter, which maps a page
   * title back to a fixed category key.
   */
  public static String productsTabTitle;
  public static String videosTabTitle;
  public static String toolsTabTitle;
  public static String modulesTabTitle;
  public static String peopleTabTitle;
  public static String tagsTabTitle;
  public static int initialTabIndex;
  private MainActivity activity; //container activity instance
  private MiscUtils keyboardHelper;
  private View rootView;
  private Localizer stringProvider;
  /**
   * The last submitted text. Submitting blank text leaves it unchanged, so the previous query is
   * run again.
   */
  private String query = "";
  private AppCompatEditText searchEditText;
  private AppCompatImageView searchImage, searchClearImage, searchFilterImage, backImage, hamburgerImage,
      appLogoImage;
  private AppCompatTextView titleText;
  private AnalyticsTracker analytics;
  private RecyclerView autocompleteList;
  /**
   * The pending autocomplete request, kept so that a newer edit, a submit or too-short text can
   * cancel it.
   */
  private ApolloQueryCall<AutoCompleteSearchQuery.AutoCompleteSearchData> autocompleteCall;
  private AutocompleteAdapter suggestionAdapter;
  private SearchPagerAdapter pagerAdapter;
  private ViewPager viewPager;
  private TabLayout tabLayout;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.activity = (MainActivity) getActivity();
    this.analytics = AnalyticsTracker.getInstance();
    this.keyboardHelper = MiscUtils.getInstance();
    this.stringProvider = Localizer.getInstance();
    SearchFragment.instance = this;
    initialTabIndex = 0;
    // Cleared each time the screen is created.
    FilterFragment.filterApplied = false;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.fragment_search, container, false);
    this.analytics.logScreenView("Search", ContentCategory.GENERAL.getValue());

    bindViews();
    showSearchTitleMode();
    activity.setDrawerLocked(false);
    // On the first view tabTitles is still empty, so the keyboard opens for typing. When the view
    // is rebuilt for the same fragment, setupTabs has already filled the list and the keyboard is
    // hidden instead.
    if (tabTitles != null && tabTitles.isEmpty()) {
      keyboardHelper.showKeyboard(activity, searchEditText);
    }else{
      keyboardHelper.hideKeyboard(activity, searchEditText);
    }
    // These must be set before setupTabs, which adds them to the list, and before the pager
    // adapter compares page titles against them.
    SearchFragment.productsTabTitle = stringProvider.getText("productTabSearch", "Products");
    SearchFragment.videosTabTitle = stringProvider.getText("videoTabSearch", "Videos");
    SearchFragment.toolsTabTitle = stringProvider.getText("toolTabSearch", "Tools");
    SearchFragment.modulesTabTitle = stringProvider.getText("modulesTabSearch", "Modules");
    SearchFragment.peopleTabTitle = stringProvider.getText("peopleTabSearch", "People");
    SearchFragment.tagsTabTitle = stringProvider.getText("tagsTabSearch", "Tags");

    setupTabs();
    setupAutocompleteList();

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // bindListeners sets this keyed tag, so a later resume does not add a second TextWatcher that
    // would handle each change twice.
    if (searchEditText.getTag(R.id.edit_search) == null) bindListeners();

    // Restores the clear icon when the field already holds text on returning to the screen.
    if (!searchEditText.getText().toString().isEmpty()) {
      searchClearImage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On pause.
   */
  @Override
  public void onPause() {
    super.onPause();
    keyboardHelper.hideKeyboard(activity, searchEditText);
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.image_back:
        activity.onBackPressed();
        break;

      case R.id.image_search:
        this.submitQuery();
        break;

      case R.id.image_search_clear:
        // Setting empty text fires afterTextChanged, which cancels any pending autocomplete
        // request and hides the clear icon. The shown results stay until the next submit.
        searchEditText.setText("");
        this.query = "";
        break;

      case R.id.image_search_filter:
        activity.replaceFragment(new FilterFragment(), MainActivity.FragmentTransition.RIGHT);
        break;
      default:
        break;
    }
  }

  /**
   * Find views.
   */
  private void bindViews() {
    this.hamburgerImage = rootView.findViewById(R.id.image_hamburger);
    this.backImage = rootView.findViewById(R.id.image_back);
    this.appLogoImage = rootView.findViewById(R.id.image_app_logo);
    this.searchImage = rootView.findViewById(R.id.image_search);
    this.titleText = rootView.findViewById(R.id.text_title);
    this.searchClearImage = rootView.findViewById(R.id.image_search_clear);
    this.searchFilterImage = rootView.findViewById(R.id.image_search_filter);
    this.searchEditText = rootView.findViewById(R.id.edit_search);
    this.tabLayout = rootView.findViewById(R.id.search_tabs);
    this.viewPager = rootView.findViewById(R.id.search_view_pager);
    this.autocompleteList = rootView.findViewById(R.id.search_autocomplete);
  }

  /**
   * Bind this screen's views to their listeners.
   */
  private void bindListeners() {
    this.backImage.setOnClickListener(this);
    this.searchImage.setOnClickListener(this);
    this.searchClearImage.setOnClickListener(this);
    this.searchFilterImage.setOnClickListener(this);
    this.searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        onQueryChanged();
      }
    });
    this.searchEditText.setOnEditorActionListener(this::onEditorAction);
    // Marks the listeners as bound for onResume. The keyed tag keeps this apart from the plain tag
    // that onQueryChanged reads.
    this.searchEditText.setTag(R.id.edit_search, Boolean.TRUE);
  }

  /**
   * updateTabs triggers notifyDataSetChanged, whose getItemPosition calls make every existing
   * result page search for query.
   */
  private void refreshResults() {
    pagerAdapter.updateTabs(tabTitles, query);
    analytics.logSearchRun(query);
  }

  /**
   * Hides the pager and shows the suggestion list; used when suggestions arrive.
   */
  private void showResults() {
      ViewVisibilityHelper.hide(viewPager, true);
      ViewVisibilityHelper.show(autocompleteList, true);
   }

  /**
   * Shows the pager and hides the suggestion list; used on failure, with no suggestions, for short
   * text and on submit.
   */
  private void showAutocomplete() {
    ViewVisibilityHelper.show(viewPager, true);
    ViewVisibilityHelper.hide(autocompleteList, true);
 }
  /**
   * Static entry point for other classes; it does nothing until a SearchFragment has been created.
   */
  public static void submitCurrentQuery() {
    if (SearchFragment.instance == null) {
      return;
    }
    instance.submitQuery();
  }
  /**
   * Cancels any pending autocomplete first, then refreshes the pages. Blank text keeps the
   * previous query: submitting "  " after "shoes" searches "shoes" again.
   */
  private void submitQuery() {
    searchEditText.clearFocus();
    if (autocompleteCall != null) {
      autocompleteCall.cancel();
    }
    if (searchEditText != null && !TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
      query = searchEditText.getText().toString();
      keyboardHelper.hideKeyboard(activity, searchEditText);
    }
    refreshResults();
  }

  /**
   * Requests suggestions for the typed text, replacing any pending request.
   */
  private void requestAutocomplete(String query) {
    ApolloClient productsClient = ApolloClientFactory.getClient(getContext());
    String emptyString = "";
    // Each edit replaces the previous request, so only suggestions for the newest text are
    // handled.
    if (autocompleteCall != null) {
      autocompleteCall.cancel();
    }
    AutoCompleteSearchQuery searchQuery = AutoCompleteSearchQuery.builder()
        .setText(query).setFilters(emptyString).build();
    autocompleteCall = productsClient.query(searchQuery);
    autocompleteCall.enqueue(new ApolloCall.Callback<AutoCompleteSearchQuery.AutoCompleteSearchData>() {
      @Override
      public void onResponse(Response<AutoCompleteSearchQuery.AutoCompleteSearchData> response) {
        // Apollo callbacks may arrive off the main thread, so view updates are posted to the UI
        // thread.
        activity.runOnUiThread(() -> handleResponse(response));
      }

      @Override
      public void onFailure(ApolloException exception) {
        // Skips the update once the fragment is no longer attached to an activity.
        if (getActivity() == null){
            return;
        }
        activity.runOnUiThread(() -> {
          handleFailure();
        });
      }

      private void handleFailure() {
        showAutocomplete();
      }
      private void handleResponse(Response<AutoCompleteSearchQuery.AutoCompleteSearchData> response) {
        // Ignores the response if the fragment is detached or the server returned no data or no
        // suggestion list.
        if (getActivity() == null || (response.data() == null) || (response.data().getAutoCompleteSearch() == null)) {
          return;
        }

        List<String> autoCompleteList = new ArrayList<>();

        ListIterator<AutoCompleteSearchQuery.GetAutoCompleteSearch> iterator =
            response.data().getAutoCompleteSearch().listIterator();
        while (iterator.hasNext()) {
          AutoCompleteSearchQuery.GetAutoCompleteSearch nextElement = iterator.next();
          autoCompleteList.add(nextElement.getValue());
        }
        // An empty list keeps the pager visible. Otherwise the suggestions replace the adapter's
        // items and the list is shown.
        if (autoCompleteList.isEmpty()) {
          showAutocomplete();
        } else {
          suggestionAdapter.setItems(autoCompleteList);
          showResults();
        }
      }
    });
  }

  /**
   * Callback handed to the adapter with a Kotlin Unit return type; it returns null.
   */
  private Unit onSuggestionSelected(String item) {
    selectSuggestion(item);
    return null;
  }

  /**
   * Only the keyboard's search action with non-empty text submits. It returns false in every case,
   * so the event is reported as not consumed.
   */
  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String str = searchEditText.getText().toString();
      if (str != null && !TextUtils.isEmpty(str)) {
        showAutocomplete();
        submitQuery();
      }
    }
    return handled;
  }

  /**
   * The plain tag makes the next afterTextChanged skip its autocomplete request, because this text
   * comes from code rather than typing.
   */
  private void setQueryText(String query) {
    searchEditText.setTag(query);
    searchEditText.setText(query);
    submitQuery();
  }

  /**
   * Switches the toolbar to search mode. The back button and search icon are shown, the menu and
   * logo are hidden, and the title is localized with the string resource as fallback.
   */
  private void showSearchTitleMode() {
    if (hamburgerImage != null) {
      hamburgerImage.setVisibility(View.INVISIBLE);
    }
    if (backImage != null) {
      backImage.setVisibility(View.VISIBLE);
    }
    if (appLogoImage != null) {
      appLogoImage.setVisibility(View.GONE);
    }
    if (searchImage != null) {
      searchImage.setVisibility(View.VISIBLE);
    }
    if (titleText != null) {

      titleText.setText(stringProvider.getText("pageTitleSearch",
          activity.getString(R.string.string_search_title)));
      titleText.setVisibility(View.VISIBLE);
    }
  }

  private void setupTabs() {
    pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
    tabTitles.clear();
    tabTitles.add(productsTabTitle);
    tabTitles.add(videosTabTitle);
    tabTitles.add(toolsTabTitle);
    tabTitles.add(modulesTabTitle);
    // In right-to-left layouts the list is reversed and the last page selected. With four tabs,
    // products sits at index 3 and is shown first.
    if (MainActivity.rtlLayout) {
      Collections.reverse(tabTitles);
    }
    pagerAdapter.updateTabs(tabTitles, query);

    if (MainActivity.rtlLayout) {
      // The limit equals the tab count, so every page stays created while the user swipes.
      viewPager.setOffscreenPageLimit(tabTitles.size());
      tabLayout.setupWithViewPager(viewPager);
      tabLayout.setTabMode(TabLayout.MODE_FIXED);
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(tabTitles.size()-1);
    } else {
      viewPager.setOffscreenPageLimit(tabTitles.size());
      tabLayout.setupWithViewPager(viewPager);
      tabLayout.setTabMode(TabLayout.MODE_FIXED);
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(0);
    }
    // setupTabs adds four titles, so the strip is shown here; it would hide only with a single
    // tab.
    if (tabTitles.size() > 1) {
      tabLayout.setVisibility(View.VISIBLE);
    } else {
      tabLayout.setVisibility(View.GONE);
    }
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int tabSelected = tab.getPosition();
        // Only the position is recorded; switching tabs sends no new search.
        selectedTabPosition = tabSelected;


      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * Hides the suggestion list, then puts the chosen text in the field and submits it.
   */
  private void selectSuggestion(String query) {
    showAutocomplete();
    setQueryText(query);
  }

  private void setupAutocompleteList() {
    // Picking a row calls onSuggestionSelected, which runs selectSuggestion.
    suggestionAdapter = new AutocompleteAdapter(this::onSuggestionSelected);
    autocompleteList.setLayoutManager(new LinearLayoutManager(activity,
        RecyclerView.VERTICAL, false));
    autocompleteList.setAdapter(suggestionAdapter);
  }

  /**
   * Runs after every edit, including text set from code.
   */
  private void onQueryChanged() {
    String searchText = this.searchEditText.getText().toString().trim();
    // A tag marks text set from code; it skips one autocomplete request.
    if (this.searchEditText.getTag() == null) {
      // Requests start at three trimmed characters: "abc" sends a query, while "ab" cancels any
      // pending one and shows the pager.
      if (searchText.length() > 2) {
        this.requestAutocomplete(searchText);
      } else {
        this.showAutocomplete();
        if (autocompleteCall != null) {
          autocompleteCall.cancel();
        }
      }
    } else {
      // Clears the one-shot marker so later typing requests suggestions again.
      this.searchEditText.setTag(null);
    }
    // The clear icon shows only while the field holds non-blank text.
    if (TextUtils.isEmpty(this.searchEditText.getText().toString().trim())) {
      this.searchClearImage.setVisibility(View.GONE);
    } else {
      this.searchClearImage.setVisibility(View.VISIBLE);
    }
  }

}
