/*
 * Sends the app's GraphQL queries and mutations through one shared instance. Each public method
 * gets a client from ApolloClientFactory, builds its operation and enqueues it with a callback.
 * Callbacks that touch views post work to the activity with runOnUiThread, either inline or
 * through the package's Callback and Task classes for fonts, logout, policy flag and video URL.
 * Several pieces of state are shared across calls: the client field, the retry counter used by the
 * policy-flag chain, and the held pending calls that bookmark responses cancel. The font callbacks
 * call applyFonts back on both success and failure, so static font names get set either way.
 */
package app.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.AddBookmarkMutation;
import com.AddDownloadMutation;
import com.AddUserPointsMutation;
import com.BrightcoveUrlQuery;
import com.DeleteBookmarkMutation;
import com.GetFontsQuery;
import com.LogoutQuery;
import com.SupportEmailQuery;
import com.UpdatePolicyFlagMutation;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.customview.CustomEditTextView;
import com.vallarel.macx.customview.CustomTextView;

import app.downloads.DownloadItem;
import app.profile.ProfileAdapter;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import localization.Localizer;

import font.FontConfig;

import request.DownloadRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.LogUtil;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import com.apollographql.apollo.api.Response;

/**
 * 
 * Responsible to communicate with backend server to fetch response.
 *
 */
public class ContentRepository
{
    /**
     * Created lazily by getInstance and then reused, so every caller shares its retry counter,
     * held calls and client field.
     */
    private static ContentRepository instance;

    /**
     * Holds the client from the latest call to refreshItemsOfType, fetchItemAndUpdateView,
     * downloadItems or contactSupport. The other methods use a local client and leave this field
     * unchanged.
     */
    private ApolloClient apolloClient;

    private final int maxRetries = 3;
    /**
     * Number of policy flag attempts made so far.
     */
    int retryCount = 1;
    /**
     * Provide access to common utilities available in app
     */
    final MiscUtils preferences = MiscUtils.getInstance();
    /**
     * Holds the pending calls that get cancelled.
     */
    private final ApolloHolder downloadTasks = ApolloHolder.create();

    /**
     * Session store that the logout and policy tasks use to clear, reset or expire the session and
     * to record whether the policy flag was accepted.
     */
    final SharedPrefUtils userSession = SharedPrefUtils.getInstance();

    /**
     * Builds the instance on the first call and returns that same object afterwards. Because of
     * this, retryCount carries over from one checkPolicyFlag chain to the next.
     */
    public static ContentRepository getInstance() {
        if (instance == null) {
            instance = new ContentRepository();
        }
        return instance;
    }

    /**
     * Sends the mutation for the given id and cancels the pending calls of the given item type.
     */
    public void refreshItemsOfType(Context context, int id, final String itemType) {
        /* create apollo client */
        apolloClient = ApolloClientFactory.getClient(context);
        /* initialize graphql mutation */
        AddBookmarkMutation addBookmarkMutation = AddBookmarkMutation.builder().id(id).build();
        /* Query graphql api */
        apolloClient.mutate(addBookmarkMutation).enqueue(new ApolloCall.Callback<AddBookmarkMutation.AddBookmarkData>() {
            @Override
            public void onResponse(Response<AddBookmarkMutation.AddBookmarkData> response) {
                // Cancelling happens only once a response arrives; on failure every held call
                // stays pending. Any exception thrown while cancelling is caught and logged, so
                // the callback itself never throws.
                try {
                    /* Cancel the pending calls of the given item type */
                    if("item_type_default".equalsIgnoreCase(itemType)) {
                        // For the default type all nine listed calls are cancelled. That covers
                        // everything the product, course and tool branches cancel, plus
                        // defaultCallC, defaultCallD and bookmarkCallA. Each slot is null-checked
                        // so that empty slots are skipped.
                        if(downloadTasks.defaultCallA!=null) downloadTasks.defaultCallA.cancel();
                        if(downloadTasks.defaultCallB!=null) downloadTasks.defaultCallB.cancel();
                        if(downloadTasks.courseCallA!=null) downloadTasks.courseCallA.cancel();
                        if(downloadTasks.courseCallB!=null) downloadTasks.courseCallB.cancel();
                        if(downloadTasks.toolCallA!=null) downloadTasks.toolCallA.cancel();
                        if(downloadTasks.toolCallB!=null) downloadTasks.toolCallB.cancel();
                        if(downloadTasks.defaultCallC!=null) downloadTasks.defaultCallC.cancel();
                        if(downloadTasks.defaultCallD!=null) downloadTasks.defaultCallD.cancel();
                        if(downloadTasks.bookmarkCallA!=null) downloadTasks.bookmarkCallA.cancel();
                    }
                    // Type strings are matched case-insensitively against four fixed values. A
                    // null or unmatched type cancels nothing, and the product branch cancels the
                    // same first two calls as the default branch.
                    if("item_type_product".equalsIgnoreCase(itemType)) {
                        if(downloadTasks.defaultCallA!=null) downloadTasks.defaultCallA.cancel();
                        if(downloadTasks.defaultCallB!=null) downloadTasks.defaultCallB.cancel();
                    }
                    if("item_type_course".equalsIgnoreCase(itemType)) {
                        if(downloadTasks.courseCallA!=null) downloadTasks.courseCallA.cancel();
                        if(downloadTasks.courseCallB!=null) downloadTasks.courseCallB.cancel();
                    }
                    if("item_type_tool".equalsIgnoreCase(itemType)) {
                        if(downloadTasks.toolCallA!=null) downloadTasks.toolCallA.cancel();
                        if(downloadTasks.toolCallB!=null) downloadTasks.toolCallB.cancel();
                    }
                } catch (Exception ignore) {
                    Log.e("StudioApp", ignore.getMessage());
                }
            }
            
            // Failure is ignored: nothing is cancelled, logged or shown.
            @Override
            public void onFailure(ApolloException e) {

            }
        });
    }

    /**
     * Sends the mutation for the given id and refreshes the adapter.
     */
    public void fetchItemAndUpdateView(MainActivity activity, int id, ProfileAdapter adapter) {
        /* create apollo client */
        apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize graphql mutation */
        AddBookmarkMutation addBookmarkMutation = AddBookmarkMutation.builder().id(id).build();
        /* Query graphql api */
        apolloClient.mutate(addBookmarkMutation).enqueue(new ApolloCall.Callback<AddBookmarkMutation.AddBookmarkData>() {
            @Override
            public void onResponse(Response<AddBookmarkMutation.AddBookmarkData> response) {
                // A null activity ends the callback before any UI work, so the adapter is not
                // refreshed.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The mutation's result data is never read; both lists are simply reloaded
                        // on the UI thread.
                        adapter.refreshBookmarks();
                        adapter.refreshDownloads();
                    }
                });
                
            }
            
            @Override
            public void onFailure(ApolloException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the loading state is cleared and the generic error string is
                        // shown as a toast, both on the UI thread.
                        adapter.setLoading(false);
                        preferences.showToast(activity, activity.getString(R.string.string_something_wrong));
                    }
                });
                
            }
        });
    }

    /**
     * Make a network call to fetch download tool data.
     */
    public void downloadTool(Context context, int id) {
        ApolloClient apolloClient = ApolloClientFactory.getClient(context);
        // The response body is not inspected, so any reply counts as success. Either outcome is
        // only logged together with the id.
        apolloClient.mutate(AddDownloadMutation.builder().setNid(id).build()).enqueue(new ApolloCall.Callback<AddDownloadMutation.Data>() {
            @Override
            public void onResponse(Response<AddDownloadMutation.Data> response) {
                LogUtil.d("Tool : " + id + ", downloaded successfully");
            }
            
            @Override
            public void onFailure(ApolloException e) {
                LogUtil.e("Tool : " + id + ", downloading Failed");
            }
        });
    }

    /**
     * Make a network call to fetch download points user-data.
     */
    public void downloadItems(Context context, List<Integer> idList) {
        /* create apollo client */
        apolloClient = ApolloClientFactory.getClient(context);
        /* initialize graphql mutation */
        AddUserPointsMutation addUserPointsMutation = AddUserPointsMutation.newBuilder().setNid(idList).build();
        /* Query graphql api */
        apolloClient.mutate(addUserPointsMutation).enqueue(new ApolloCall.Callback<AddUserPointsMutation.Data>() {
            // Both outcomes are ignored, so the caller gets no signal about whether the points for
            // the id list were recorded.
            @Override
            public void onResponse(Response<AddUserPointsMutation.Data> response) {
                
            }
            
            @Override
            public void onFailure(ApolloException e) {
                
            }
        });
    }

    /**
     * Make a network call to fetch the video url.
     *
     * @param activity [MainActivity]
     * @param request [DownloadRequest]
     * @param item [DownloadItem]
     */
    public void loadVideoUrl(MainActivity activity, DownloadRequest request, DownloadItem item) {
        // An id of -1 stops the method before any query is sent. The user sees the
        // video-not-available toast, and the Localizer lookup is given the bundled string
        // alongside the key.
        if (-1 == request.getId()) {
            preferences.showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", activity.getString(R.string.string_video_not_available)));
            return;
        }
        /* create apollo client */
        ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize graphql query */
        BrightcoveUrlQuery videoQuery = BrightcoveUrlQuery.builder().videoId(request.getVideoId()).build();
        /* Query graphql api */
        apolloClient.query(videoQuery).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new VideoUrlCallback(this, activity, item, request));
    }

    /**
     * Make a network call to fetch font-settings data for the app
     * 
     * @param activity [MainActivity]
     * @param language [String]
     */
    public void fetchFontSettings(MainActivity activity, String language) {
        /* create apollo client */
        ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize the graphql query */
        GetFontsQuery getFontsQuery = GetFontsQuery.builder().build();
        /* Query graphql api */
        apolloClient.query(getFontsQuery).enqueue(new FontSettingsCallback(this, activity, language));
    }

    /**
     * Make a network call to fetch support email configured
     * 
     * @param activity [MainActivity]
     */
    public void contactSupport(MainActivity activity) {
        /* create apollo client */
        apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize the graphql query */
        SupportEmailQuery supportEmailQuery = SupportEmailQuery.builder().build();
        /* Query graphql api */
        apolloClient.query(supportEmailQuery).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new ApolloCall.Callback<SupportEmailQuery.SupportEmailData>() {
            @Override
            public void onResponse(Response<SupportEmailQuery.SupportEmailData> response) {
                // A null activity stops the callback, so no mail is started.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is hidden before any branch, so the spinner disappears on every
                        // outcome that reaches this point.
                        activity.hideProgress();
                        // With no data, the fixed fallback address is used only when the response
                        // carries a non-null first error. A response with neither data nor errors
                        // opens no mail at all.
                        if (null == response.getData()) {
                            if (response.hasErrors() && response.getErrors().get(0) != null) {
                                preferences.sendEmail(activity, "help@brand.example");
                            }
                            return;
                        }
                        SupportEmailQuery.SupportEmailData supportEmailData = response.getData();
                        // The configured address is used only when both the support-email object
                        // and its email are non-null. Otherwise the same fixed fallback address is
                        // used.
                        if (supportEmailData.getSupportEmail() != null && supportEmailData.getSupportEmail().getEmail() != null) {
                            preferences.sendEmail(activity, supportEmailData.getSupportEmail().getEmail());
                        } else {
                            preferences.sendEmail(activity, "help@brand.example");
                        }
                    }
                });
            }
            
            @Override
            public void onFailure(ApolloException e) {
                // On network failure, once the activity is known, progress is hidden and mail
                // always goes to the fixed fallback address.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideProgress();
                        preferences.sendEmail(activity, "help@brand.example");
                    }
                });
            }
        });
    }

    /**
     * Make a network call for logout.
     * 
     * @param activity [MainActivity]
     * @param success [boolean]
     * @param errorText [String]
     * @param retainActivity [boolean]
     */
    public void logout(MainActivity activity, boolean success, String errorText, boolean retainActivity) {
        /* create apollo client */
        ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize the graphql query */
        LogoutQuery logoutQuery = LogoutQuery.builder().build();
        /* Query graphql api */
        apolloClient.query(logoutQuery).enqueue(new LogoutCallback(this, activity, success, errorText, retainActivity));
    }

    /**
     * Sends the mutation for the given id and cancels the pending bookmark calls.
     *
     * @param context [Context]
     * @param nid [int]
     * @param type [String]
     */
    public void cancelCourseDownloads(Context context, int nid, String type) {
        /* create apollo client */
        ApolloClient apolloClient = ApolloClientFactory.getClient(context);
        /* initialize the graphql query */
        DeleteBookmarkMutation deleteBookmarkMutation = DeleteBookmarkMutation.builder().id(nid).build();
        /* Query graphql api */
        apolloClient.mutate(deleteBookmarkMutation).enqueue(new ApolloCall.Callback<DeleteBookmarkMutation.Data>() {
            @Override
            public void onResponse(Response<DeleteBookmarkMutation.Data> response) {
                // A response cancels both held bookmark calls, with exceptions logged. A failure
                // leaves them pending.
                try {
                    if (downloadTasks.bookmarkCallA != null) downloadTasks.bookmarkCallA.cancel();
                    if (downloadTasks.bookmarkCallB != null) downloadTasks.bookmarkCallB.cancel();
                } catch (Exception ignore) {
                    Log.e("StudioApp", ignore.getMessage());
                }
            }
            
            @Override
            public void onFailure(ApolloException e) {
            }
        });
    }

    /**
     * Sends the mutation for the given id and refreshes the adapter.
     */
    public void fetchCourseAndUpdateView(MainActivity activity, int id, ProfileAdapter adapter) {
        /* create apollo client */
        ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        /* initialize the graphql query */
        DeleteBookmarkMutation deleteBookmarkMutation = DeleteBookmarkMutation.builder().id(id).build();
        /* Query graphql api */
        apolloClient.mutate(deleteBookmarkMutation).enqueue(new ApolloCall.Callback<DeleteBookmarkMutation.Data>() {
            // Handles the result the same way as fetchItemAndUpdateView, only after a bookmark is
            // deleted. A response refreshes both lists; a failure clears loading and shows the
            // generic error toast.
            @Override
            public void onResponse(Response<DeleteBookmarkMutation.Data> response) {
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refreshBookmarks();
                        adapter.refreshDownloads();
                    }
                });
                
            }
            
            @Override
            public void onFailure(ApolloException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setLoading(false);
                        preferences.showToast(activity, activity.getString(R.string.string_something_wrong));
                    }
                });
                
            }
        });
    }

    /**
     * Network call to update the policy flag for the user.
     *
     * @param activity [MainActivity]
     */
    public void checkPolicyFlag(MainActivity activity) {
        // Always sends policyFlag true. PolicyRetryTask and PolicySuccessTask call this again
        // while retryCount is below 3. Starting from 1, the counter goes 1, 2, 3, so at most three
        // sends happen before the retries stop.
        final ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        apolloClient.mutate(UpdatePolicyFlagMutation.builder().policyFlag(true).build()).enqueue(new PolicyCallback(this, activity));
    }

    /**
     * Applies fonts for the app
     *
     * @param activity [MainActivity]
     * @param language [String]
     */
    public void applyFonts(MainActivity activity, String language) {
        // Everything runs in one try block. Any parse problem, including the JSONException that
        // org.json throws for a missing key, falls through to the language defaults in the catch
        // block.
        try {
            // Built-in default names are written to all three holders first. If saved data exists
            // but no entry matches the language, these names remain and setFont is never called.
            CustomTextView.extraBoldFontName = "ano_lt_bold.otf";
            CustomTextView.regularFontName = "ano_lt_regular.otf";
            CustomTextView.boldFontName = "ano_lt_bold.otf";
            
            CustomEditTextView.extraBoldFontName = "ano_lt_bold.otf";
            CustomEditTextView.regularFontName = "ano_lt_regular.otf";
            CustomEditTextView.boldFontName = "ano_lt_bold.otf";
            
            FontConfig.boldFont = "ano_lt_bold.otf";
            FontConfig.regularFont = "ano_lt_regular.otf";
            FontConfig.boldFontSecondary = "ano_lt_bold.otf";
            
            // load saved font data
            String jsonString = MiscUtils.getInstance().loadFontData(activity);
            // With null or empty saved data, each holder picks its font from the language through
            // setFont, and the method returns before parsing.
            if (TextUtils.isEmpty(jsonString)) {
                // If preset font-data is empty and default font is set
                CustomTextView.setFont(language);
                CustomEditTextView.setFont(language);
                FontConfig.setFont(language);
                return;
            }
            JSONArray json = new JSONArray(jsonString);
            // A parsed but empty array is handled the same way as missing data.
            if (json.length() <= 0) {
                // If json array is empty and default font is set
                CustomTextView.setFont(language);
                CustomEditTextView.setFont(language);
                FontConfig.setFont(language);
                return;
            }
            // Entries are scanned in order. Every entry whose langCode equals the language exactly
            // (case-sensitive) overwrites the names, so when several entries match, the last one
            // wins.
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObj = json.getJSONObject(i);
                if (jsonObj != null) {
                    // Get the lang for each json object inside array
                    String langCode = jsonObj.getString("langCode");
                    if (langCode.equals(language)) {
                        JSONObject value = jsonObj.getJSONObject("fontDetail");
                        // If font details are present
                        if (value != null) {
                            JSONObject weightObj = value.getJSONObject("weight");
                            // Both extra bold and bold take the weight's bold value. For example,
                            // an entry with langCode en and weight bold B.otf, regular R.otf, with
                            // language en, gives B.otf for extraBold, bold and the secondary bold,
                            // and R.otf for regular, in every holder.
                            if (weightObj != null) {
                                // Set fonts from the weight details
                                CustomTextView.extraBoldFontName = weightObj.getString("bold");
                                CustomTextView.regularFontName = weightObj.getString("regular");
                                CustomTextView.boldFontName = weightObj.getString("bold");
                                
                                CustomEditTextView.extraBoldFontName = weightObj.getString("bold");
                                CustomEditTextView.regularFontName = weightObj.getString("regular");
                                CustomEditTextView.boldFontName = weightObj.getString("bold");
                                
                                FontConfig.boldFont = weightObj.getString("bold");
                                FontConfig.regularFont = weightObj.getString("regular");
                                FontConfig.boldFontSecondary = weightObj.getString("bold");
                            }
                        } else {
                            // This else branch runs when getJSONObject returns null for
                            // fontDetail. It then falls back to setFont for the language.
                            CustomTextView.setFont(language);
                            CustomEditTextView.setFont(language);
                            FontConfig.setFont(language);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception message is logged when it is non-empty; otherwise a fixed text is
            // logged. Assignments may stop partway, for example after bold is set but with regular
            // missing, so setFont is then applied to all three holders.
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e("StudioApp", e.getMessage());
            else Log.e("StudioApp", "CustomTextView -> setNavigationDrawer() -> Exception");
            
            // If something goes wrong and default font is set
            CustomTextView.setFont(language);
            CustomEditTextView.setFont(language);
            FontConfig.setFont(language);
        }
    }
}
