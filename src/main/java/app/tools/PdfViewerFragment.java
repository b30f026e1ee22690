/*
 * Displays a PDF inside the app, reading a cached copy from private storage when one exists and
 * otherwise downloading it over HTTP. PdfArgsBuilder packs the id, title, English title and
 * category, URL and content type into the arguments. onCreateView reads them, logs an analytics
 * view, picks the cached or remote path and passes the id to ContentRepository.downloadItems.
 * onCreate must run first, because it fills the activity, tracker, localizer and helper fields
 * that every later step uses. Remote loads run in PdfLoadTask off the main thread and hand the
 * stream to PDFView, which hides the progress bar on load or error.
 */
package app.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.content.ContentRepository;
import app.util.ContentCategory;
import app.util.MiscUtils;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.github.barteksc.pdfviewer.PDFView;
import localization.Localizer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfViewerFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private PDFView pdfView;
    private ProgressBar progressBar;
    /**
     * Shown as the toolbar title; it stays empty unless the arguments carry pdf_title.
     */
    private String pdfTitle = "";
    private String pdfTitleEng = "";
    private String pdfCategoryEng = "";

    private AppCompatTextView textViewTitle;

    private AppCompatImageView imageHamburger;
    private AppCompatImageView imageAppLogo;
    private AppCompatImageView imageViewSearch;

    private AppCompatImageView imageViewBack;
    private MainActivity activity;
    private MiscUtils contentRepository;
    private ContentRepository viewHistory;
    /**
     * Empty means there is no remote source; both loadRemotePdf and the cached-load error handler
     * test for this.
     */
    private String pdfUrl = "";
    private AnalyticsTracker tracker;
    private Localizer localizer;

    public static PdfArgsBuilder newArgsBuilder() {
        return new PdfArgsBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
        activity.setDrawerLocked(false);
        bindViews();
        if (getArguments() != null) {
            pdfTitleEng = getArguments().getString("pdf_title_eng");
            pdfCategoryEng = getArguments().getString("pdf_category_eng");
            // Product cards log their own screen and event. Any other arguments that contain the
            // pdf_title_eng key are logged as a tool view, and the builder always writes that key,
            // even when it is null.
            if ("product-cards".equals(getArguments().getString("content_type"))) {
                tracker.logScreenView("Product Card Details", ContentCategory.PRODUCT_CARD.getValue());
                tracker.logProductCardView(pdfCategoryEng,pdfTitleEng);
            }
            else if (getArguments().containsKey("pdf_title_eng")){
                tracker.logScreenView("Tools Details", ContentCategory.TOOLS.getValue());
                tracker.logToolView(getArguments().getString("pdf_title_eng"));
            }
            // The builder always writes both keys, so builder-made fragments always take this
            // branch; an id that was never set arrives as 0.
            if (getArguments().containsKey("pdf_nid") && getArguments().containsKey("pdf_title")) {
                final int nid = getArguments().getInt("pdf_nid");
                if (getArguments().getString("pdf_url") != null) {
                    pdfUrl = getArguments().getString("pdf_url");
                }
                pdfTitle = getArguments().getString("pdf_title");
                // The cache check only decides the first source; loadCachedPdf can still fall back
                // to pdfUrl if the file fails to open.
                if (contentRepository.isPdfCached(activity, nid)) {
                    loadCachedPdf(nid);
                } else {
                    loadRemotePdf(pdfUrl);
                }

                List<Integer> items = new ArrayList<>();
                items.add(nid);
                // Runs whether or not the PDF was cached, with a single-element list holding this
                // id.
                viewHistory.downloadItems(activity, items);
            }
        }

        // Called after the arguments are read, so the title text uses pdfTitle rather than its
        // empty default.
        setupToolbar();
        return rootView;
    }

    private void setupToolbar() {
        if (imageHamburger != null) {
            imageHamburger.setVisibility(View.INVISIBLE);
        }

        if (imageViewBack != null) {
            imageViewBack.setVisibility(View.VISIBLE);
        }


        if (imageAppLogo != null) {
            imageAppLogo.setVisibility(View.GONE);
        }

        if (imageViewSearch != null) {
            imageViewSearch.setVisibility(View.INVISIBLE);
        }

        if (textViewTitle != null) {
            textViewTitle.setText(pdfTitle);
            textViewTitle.setVisibility(View.VISIBLE);
        }
    }

    private void loadCachedPdf(final int nid) {
        // Id 42 reads tool_42.pdf inside a PDF subfolder of the app's private PDF directory.
        File directory = new File(activity.getDir("PDF", Context.MODE_PRIVATE), "PDF");
        String fileName = "tool_" + nid + ".pdf";
        File file = new File(directory, fileName);
        // Uses 14 units of spacing between pages, vertical scrolling and pages fitted on both
        // axes; streamed PDFs use the same settings.
        pdfView.fromFile(file)
                .spacing(14)
                .swipeHorizontal(false)
                .pageFitPolicy(FitPolicy.BOTH)
                .onError(t -> {
                    // Cached copy failed to open: fall back to the remote file if there is one
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        loadRemotePdf(pdfUrl);
                    } else {
                        contentRepository.showToast(activity, localizer.getText("errorMsgSomethingWentWrong", activity.getString(R.string.string_something_wrong)));
                        progressBar.setVisibility(View.GONE);
                    }
                })
                .onLoad(page -> progressBar.setVisibility(View.GONE))
                .load();
    }

    private void loadRemotePdf(final String url) {
        // Without a URL nothing can be downloaded, so the user sees a not-available message and is
        // sent back instead of getting an empty viewer.
        if (TextUtils.isEmpty(url)) {
            contentRepository.showToast(activity, localizer.getText("errorMsgResourceNotAvailable", getString(R.string.string_resource_not_available)));
            activity.onBackPressed();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The download runs in the background; the progress bar stays visible until PDFView
        // reports a load or an error.
        new PdfLoadTask().execute(url);
    }

    private void bindViews() {
        imageHamburger = rootView.findViewById(R.id.image_hamburger);
        imageViewBack = rootView.findViewById(R.id.image_back);
        imageAppLogo = rootView.findViewById(R.id.image_app_logo);
        imageViewSearch = rootView.findViewById(R.id.image_search);
        textViewTitle = rootView.findViewById(R.id.text_title);
        pdfView = rootView.findViewById(R.id.pdf_viewer);
        progressBar = rootView.findViewById(R.id.pdf_loader);
        // Only back is wired here; setupToolbar hides search, and search gets no listener.
        imageViewBack.setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.image_back) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        tracker = AnalyticsTracker.getInstance();
        contentRepository = MiscUtils.getInstance();
        viewHistory = ContentRepository.getInstance();
        localizer = Localizer.getInstance();
    }

    /**
     * Collects the viewer's arguments and writes every key, null or not, into a new fragment's
     * Bundle. The constructor is private, so instances come from
     * PdfViewerFragment.newArgsBuilder().
     */
    public static class PdfArgsBuilder {
        private int pdfId;
        private String title;
        private String titleEng;
        private String categoryEng;
        private String sourceUrl;

        private String contentType;

        private PdfArgsBuilder() {
        }

        public PdfArgsBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public PdfArgsBuilder setCategoryEng(String categoryEng) {
            this.categoryEng = categoryEng;
            return this;
        }

        public PdfArgsBuilder setPdfId(int pdfId) {
            this.pdfId = pdfId;
            return this;
        }

        public PdfArgsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PdfArgsBuilder setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public PdfArgsBuilder setTitleEng(String titleEng) {
            this.titleEng = titleEng;
            return this;
        }

        public PdfViewerFragment build() {
            PdfViewerFragment fragment = new PdfViewerFragment();
            Bundle args = new Bundle();
            // pdfId defaults to 0 when setPdfId is never called.
            args.putInt("pdf_nid", pdfId);
            args.putString("pdf_url", sourceUrl);
            args.putString("content_type", contentType);
            args.putString("pdf_title", title);
            args.putString("pdf_title_eng", titleEng);
            args.putString("pdf_category_eng", categoryEng);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * As an inner class it reads the fragment's views and helpers directly. onPostExecute checks
     * getActivity() before rendering because the fragment may have been detached during the
     * download.
     */
    @SuppressLint("StaticFieldLeak")
    private class PdfLoadTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream;
            try {
                // A new client with connection-failure retries is built for each download. The
                // call is synchronous, which works because doInBackground runs off the main
                // thread.
                Request request = new Request.Builder().url(strings[0]).build();
                OkHttpClient httpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();

                inputStream = httpClient.newCall(request).execute().body().byteStream();
            } catch (
                    IOException e) {
                Log.e("Example App", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "PdfViewerFragment -> PdfRenderer -> Exceptions");
                // Returning null tells onPostExecute that the download failed.
                inputStream = null;
            }

            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Renders only when a stream arrived and the fragment is still attached; otherwise an
            // unused stream is closed and the error path runs.
            if (inputStream != null && getActivity() != null) {
                pdfView.fromStream(inputStream)
                        .spacing(14)
                        .swipeHorizontal(false)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .onError(t -> handleError(t))
                        .onLoad(page -> hideLoader(page))
                        .load();
            } else {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("Example App", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "PdfViewerFragment -> PdfRenderer -> Exceptions");
                    }
                }
                handleError(null);
            }
        }

        private void hideLoader(int page) {
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Shared by render failures and failed downloads. The Throwable is not used, so both show
         * the same generic message and hide the loader.
         */
        private void handleError(Throwable t) {
            contentRepository.showToast(activity, localizer.getText("errorMsgSomethingWentWrong", activity.getString(R.string.string_something_wrong)));
            progressBar.setVisibility(View.GONE);
        }
    }
}
