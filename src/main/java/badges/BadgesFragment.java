/*
 * Shows the user's badges grouped by category in an expandable list, with empty and
 * service-failure layouts as alternatives. onCreate gets a ModuleAdapter view model scoped to this
 * fragment, built by its Factory from the ApolloClientFactory client. onViewCreated binds the
 * header and list views, adjusts the header, installs a BadgesListAdapter, and only then observes
 * the view model's state. renderState must find the adapter in place, because a success state
 * calls showBadges. The retry button shows the list again and asks the view model to reload;
 * renderState then settles which layout stays visible.
 */
package badges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.content.ApolloClientFactory;
import com.UserBadgeListQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.List;

import localization.Localizer;

public class BadgesFragment extends Fragment {
    private final AnalyticsTracker analytics = AnalyticsTracker.getInstance();
    private AppCompatImageView backImage;
    private ExpandableListView badgesList;
    private BadgesListAdapter adapter;
    private AppCompatImageView hamburgerImage;
    private LinearLayout emptyLayout;
    private LinearLayout serviceFailedLayout;
    private final MiscUtils uiHelper = MiscUtils.getInstance();
    private AppCompatImageView logoImage;
    private AppCompatImageView loaderImage;
    private AppCompatImageView searchImage;
    private AppCompatTextView titleText;
    private ModuleAdapter viewModel;

    private void showLoader() {
        // Draws the loader drawable through MiscUtils with the flag false; the Loading state
        // passes true, and every settled state calls this method after updating the layouts.
        uiHelper.loadImageWithTransform((MainActivity) requireActivity(), loaderImage, R.drawable.badges_listing_loader, false);
    }

    private void goBack(View view) {
        // The back arrow defers to the activity's own back handling.
        requireActivity().onBackPressed();
    }

    private void retry(View view) {
        badgesList.setVisibility(View.VISIBLE);
        // The failure layout is hidden before the reload, so the next state posted by the view
        // model decides what shows.
        serviceFailedLayout.setVisibility(View.GONE);
        viewModel.loadBadges();
    }

    private void renderState(ModuleAdapter.State state) {
        if (state instanceof ModuleAdapter.State.Loading) {
            uiHelper.loadImageWithTransform((MainActivity) requireActivity(), loaderImage, R.drawable.badges_listing_loader, true);
        }
        if (state instanceof ModuleAdapter.State.Empty) {
            uiHelper.showEmptyState(badgesList, emptyLayout, serviceFailedLayout);
            showLoader();
        }
        if (state instanceof ModuleAdapter.State.Failure) {
            uiHelper.showServiceFailure((MainActivity) requireActivity(), badgesList, emptyLayout, serviceFailedLayout, ((ModuleAdapter.State.Failure) state).getError(), -1, "");
            showLoader();
        }
        if (state instanceof ModuleAdapter.State.Success) {
            // This local shadows the badgesList field, so the view is reached through
            // this.badgesList below.
            List<UserBadgeListQuery.GetUserBadgeList> badgesList = ((ModuleAdapter.State.Success) state).getBadgeGroups();
            // A non-empty result fills and shows the list and hides the empty layout; an empty
            // result shows the empty state instead. In both cases the loader call follows.
            if (badgesList.size() > 0) {
                showBadges(badgesList);
                this.badgesList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                uiHelper.showEmptyState(this.badgesList, emptyLayout, serviceFailedLayout);
            }
            showLoader();
        }
    }

    private void resetHeader() {
        // Each header view is null-checked before use, so a layout without one of these ids is
        // skipped.
        if (hamburgerImage != null) {
            hamburgerImage.setVisibility(View.GONE);
        }
        if (backImage != null) {
            backImage.setVisibility(View.VISIBLE);
        }
        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }
        if (searchImage != null) {
            searchImage.setVisibility(View.GONE);
        }
        if (titleText != null) {
            // The title comes from Localizer under the key sectionTitleMyBadges, with the string
            // resource passed as the fallback.
            titleText.setText(Localizer.getInstance().getText("sectionTitleMyBadges", getString(R.string.string_badges_title)));
            titleText.setVisibility(View.VISIBLE);
        }
    }

    private void setupList() {
        adapter = new BadgesListAdapter();
        badgesList.setAdapter(adapter);
        // Null indicators remove the default expand and collapse arrows from groups and children.
        badgesList.setGroupIndicator(null);
        badgesList.setChildIndicator(null);
        // The same color resource is loaded as a drawable for both the child and the group
        // dividers.
        badgesList.setChildDivider(ResourcesCompat.getDrawable(getResources(), R.color.white_f2, null));
        badgesList.setDivider(ResourcesCompat.getDrawable(getResources(), R.color.white_f2, null));
    }

    private void showBadges(List<UserBadgeListQuery.GetUserBadgeList> list) {
        // setGroups only stores the list, so notifyDataSetChanged is needed to rebuild the rows.
        adapter.setGroups(list);
        adapter.notifyDataSetChanged();
        if (adapter.getGroupCount() != 0) {
            // Expands every group so all badges show without a tap; e.g. three groups expand
            // positions 0, 1 and 2.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                badgesList.expandGroup(i);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoping the provider to this fragment keeps the same view model while the fragment's
        // view is destroyed and recreated.
        ModuleAdapter.Factory factory = new ModuleAdapter.Factory(ApolloClientFactory.getClient(requireContext()));
        viewModel = new ViewModelProvider(this, factory).get(ModuleAdapter.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((MainActivity) requireActivity()).setDrawerLocked(false);
        // A screen view is logged on every onCreateView, including when returning from the back
        // stack.
        analytics.logScreenView("My Badges", ContentCategory.GENERAL.getValue());
        return layoutInflater.inflate(R.layout.fragment_badges, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        hamburgerImage = (AppCompatImageView) view.findViewById(R.id.image_hamburger);
        backImage = (AppCompatImageView) view.findViewById(R.id.image_back);
        logoImage = (AppCompatImageView) view.findViewById(R.id.image_app_logo);
        searchImage = (AppCompatImageView) view.findViewById(R.id.image_search);
        titleText = (AppCompatTextView) view.findViewById(R.id.text_title);
        loaderImage = (AppCompatImageView) view.findViewById(R.id.progress_badges_loader);
        badgesList = (ExpandableListView) view.findViewById(R.id.badges_list);
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        serviceFailedLayout = (LinearLayout) view.findViewById(R.id.layout_service_failed);
        backImage.setOnClickListener(clicked -> goBack(clicked));
        view.findViewById(R.id.btn_retry).setOnClickListener(clicked -> retry(clicked));
        resetHeader();
        setupList();
        // Observation is tied to the view's lifecycle, so it stops when the view is destroyed and
        // is set up again with the next view.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> renderState(state));
    }
}
