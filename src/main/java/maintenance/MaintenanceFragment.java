/*
 * Shows a maintenance screen whose content is chosen by the fragment's arguments: an HTML body
 * merged into an asset template, an image loaded with Glide, formatted text, or a remote web page.
 * Each path falls back to a fixed maintenance message when its input is empty or its load fails.
 * onCreate must run before onCreateView, because the content loaders use the activity and config
 * fields it sets. Every pause hands control to the host activity's back handling.
 */
package maintenance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.GlideException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import app.util.MiscUtils;
import com.bumptech.glide.request.target.Target;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MaintenanceFragment extends Fragment{

    private AppCompatImageView imageView;
    private LinearLayout textLayout;
    private AppCompatTextView textView;
    private ProgressBar progressBar;
    private WebView webView;

    /**
     * Set by a cast in onCreate, so hosting this fragment in any activity other than MainActivity
     * throws a ClassCastException there.
     */
    private MainActivity activity;
    private String maintenanceType;
    private String url;
    private String body;
    private MiscUtils config;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        activity = (MainActivity)getActivity();
        config = MiscUtils.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle){
        View view = inflater.inflate(R.layout.fragment_maintenance, container, false);
        imageView = view.findViewById(R.id.maintenance_image);
        textLayout = view.findViewById(R.id.layout_maintenance_text);
        textView = view.findViewById(R.id.maintenance_text);
        webView = view.findViewById(R.id.maintenance_web);
        progressBar = view.findViewById(R.id.web_progress_bar);

        // Without arguments, all three values stay null and the switch below takes the default
        // branch.
        if (getArguments() != null) {
            maintenanceType = getArguments().getString("maintenance_type_tag");
            url  = getArguments().getString("maintenance_url_tag");
            body = getArguments().getString("maintenance_body_tag");
        }

        // Null is mapped to an empty string because switching on a null String throws a
        // NullPointerException; an empty or unknown type shows the fixed message.
        switch (maintenanceType != null ? maintenanceType : ""){
            case "htmlBody":
                // loadHtmlContent returns an empty string for an empty body and null when the
                // asset cannot be read, and showHtml treats both as empty, so either case ends in
                // the fixed message.
                showHtml(loadHtmlContent(body));
                break;
            case "image":
                showImage(url);
                break;
            case "text":
                showText(body);
                break;
            case "webPage":
                showWebPage(url);
                break;
            default:
                showMaintenanceText();
                break;
        }

        return view;
    }

    /**
     * Shared fallback for every display path, including the asynchronous image and web failures,
     * which call it after the view is built.
     */
    private void showMaintenanceText(){
        String maintenanceHtml = "<b>UNDER MAINTENANCE</b><br><br><br>" +
                "Sorry for the inconvenience but our beloved <b>Sample App</b> is currently under maintenance.<br><br>" +
                "We’ll be back up soon!";
        // Html.fromHtml turns the bold tags and line breaks into styled text for the text view.
        textView.setText(Html.fromHtml(maintenanceHtml));
        textView.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
    }

    private void showHtml(String htmlData){
        if (!TextUtils.isEmpty(htmlData)){
            // With a null base URL, relative links in the HTML have no origin to resolve against;
            // the data is decoded as UTF-8 text/html.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
        } else {
            showMaintenanceText();
        }
    }

    /**
     * Reads the asset file named by a string resource line by line and replaces every occurrence
     * of the placeholder key with the body. For example, a template line "<p>KEY</p>" with body
     * "Back soon" becomes "<p>Back soon</p>" followed by a newline. If opening or reading fails,
     * content is still null and that is returned.
     */
    private String loadHtmlContent(String htmlBody){
        String content = null;
        // Null is turned into an empty string here, so the check below catches null and empty
        // bodies alike.
        String maintenanceMessage = TextUtils.isEmpty(htmlBody) ? "" : htmlBody;
        if (TextUtils.isEmpty(maintenanceMessage)){
            // show default text
            return "";
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(activity.getAssets().open(getString(R.string.html_content_file_name))));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            // readLine strips line terminators, so a newline is appended after each line to keep a
            // word at the end of one line apart from the first word of the next.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            content = stringBuilder.toString();
            // String.replace substitutes every literal match, not only the first, and leaves the
            // template untouched when the key is absent.
            content = content.replace(getString(R.string.replace_me_key), maintenanceMessage);

        } catch (IOException e) {
            Log.e("Sample App", TextUtils.isEmpty(e.getMessage()) ? "MaintenanceFragment -> getHtmlContent() -> IOException" : e.getMessage());
        } finally {
            // The reader is closed on both the success and failure paths; an error while closing
            // is only logged, and content already built is still returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("Sample App", TextUtils.isEmpty(e.getMessage()) ? "MaintenanceFragment -> getHtmlContent() -> IOException" : e.getMessage());
                }
            }
        }
        return content;
    }

    private void showImage(String imageUrl){
        if (!TextUtils.isEmpty(imageUrl)){
            // The progress bar stays visible until onResourceReady or onLoadFailed hides it.
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(activity).load(config.ensureHttpPrefix(activity, imageUrl))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            showMaintenanceText();
                            // Returning false lets Glide carry on with its own failure handling
                            // for the target after the fallback text is shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            // Returning false lets Glide put the drawable into imageView itself;
                            // the listener only toggles visibility.
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            showMaintenanceText();
        }
    }

    private void showText(String textBody){
        if (!TextUtils.isEmpty(textBody)){
            textView.setText(Html.fromHtml(textBody));
            textView.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.VISIBLE);
        } else {
            showMaintenanceText();
        }
    }

    private void showWebPage(String webViewUrl){
        if (!TextUtils.isEmpty(webViewUrl)){
            progressBar.setVisibility(View.VISIBLE);
            // Passing false clears only the in-memory cache, not cached files on disk, before the
            // page is loaded.
            webView.clearCache(false);
            webView.clearHistory();
            // Cookies are removed before loading so the page does not receive cookies from an
            // earlier session in this app's WebView.
            clearCookies(activity);
            // A new client is set on each call, so the error flag starts false for every load.
            webView.setWebViewClient(new MaintenanceWebClient());
            webView.loadUrl(webViewUrl);
        } else {
            showMaintenanceText();
        }
    }

    private void clearCookies(Context context) {
        // From API 22, cookies are removed asynchronously with no callback and flush writes the
        // change; older versions go through CookieSyncManager, which has to be created and synced
        // to persist the removal.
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

    /**
     * Keeps the web view hidden until a load finishes without any reported error, and shows the
     * fallback message instead when an error arrives.
     */
    private class MaintenanceWebClient extends WebViewClient {

        private boolean errorOccurred = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // getActivity returns null once the fragment is detached, and a late callback must not
            // touch its views then.
            if (getActivity() == null) {
                return;
            }
            // onReceivedError can also fire for a failing subresource, which sets the flag and
            // keeps the page hidden even if the main document loaded. The progress bar is hidden
            // in either case.
            if (webView != null && !errorOccurred) {
                webView.setVisibility(View.VISIBLE);
            }
            if (progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (getActivity() == null) {
                return;
            }
            // The flag is set before the fallback is shown so that a later onPageFinished does not
            // reveal the web view over the message.
            errorOccurred = true;
            showMaintenanceText();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Every pause, including the app moving to the background, triggers the host activity's
        // back handling, so whatever that handling does happens as soon as the screen is left.
        activity.onBackPressed();
    }

}
