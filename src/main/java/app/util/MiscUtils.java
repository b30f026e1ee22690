/*
 * Gathers app-wide helpers behind one lazily created instance: unit conversion and orientation,
 * Glide image loading, profile photo capture and compression, root detection, a connectivity
 * probe, SharedPreferences persistence, error-state handling for GraphQL calls, and factory
 * methods that turn different query results into DownloadItem objects. Failure handling starts
 * from an ApolloException or a GraphQL Error, checks its status, and ends in one of three
 * outcomes: a silent logout on a 401, a connectivity check that posts a NetworkEvent on the
 * EventBus, or replacing the visible fragment with ActionHandlerFragment. A profile photo comes
 * from openCamera or openGalleryPicker and then goes to compressImage, which copies the source
 * into the cache, downsamples and rotates it, and writes a JPEG into the private PROFILE
 * directory. The instance keeps the logout progress dialog and the update dialog in fields, so
 * show and hide calls must go through the same instance.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.NavigationDrawer;
import com.GetFontsQuery;
import com.GetToolListingStaticDataQuery;
import com.LoginQuery;
import com.SearchResultsQuery2;
import com.TopBookmarksStaticDataQuery;
import com.VideoListStaticQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.download.DownloadService;
import com.vallarel.macx.widget.CircleImageView;

import localization.Localizer;
import model.BadgeRowModel;
import model.BookmarkItem;
import model.ToolBookmarks;
import model.ListItem;
import model.ItemState;
import model.VideoBookmarks;
import app.content.ActionHandlerFragment;
import app.content.AppState;
import common.NetworkEvent;
import app.content.ContentRepository;
import app.downloads.DownloadFragment;
import app.downloads.DownloadItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.greenrobot.eventbus.EventBus;
import com.apollographql.apollo.api.Error;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MiscUtils {

	/**
	 * Single shared instance, set on the first getInstance call and never cleared here, so the
	 * dialog fields below live as long as the process.
	 */
	private static MiscUtils instance;

	/**
	 * Creates the instance on first use and returns the same object on every later call.
	 */
	public static MiscUtils getInstance() {

		if (instance == null)
			instance = new MiscUtils();
		return instance;

	}

	/**
	 * Captured when the instance is built; createImageFile stores the photo path through it, and
	 * getGraphqlUrl reads the URL parts from it.
	 */
	private final SharedPrefUtils config = SharedPrefUtils.getInstance();
	/**
	 * Logout progress dialog, kept between showLogoutProgress calls so a later call with false can
	 * dismiss the same dialog; it is reset to null once dismissed.
	 */
	private AlertDialog progressDialog;
	/**
	 * Most recent update dialog; each showUpdateDialog call replaces it, and the button listeners
	 * read it, so they always act on the latest dialog.
	 */
	private AlertDialog updateDialog;

	/**
	 * True on API level 23 and above.
	 */
	public boolean isMarshmallowOrLater() {

		int currentVersion = Build.VERSION.SDK_INT;
		return currentVersion >= Build.VERSION_CODES.M;
	}


	/**
	 * ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mailto links; the
	 * subject and body start empty.
	 */
	public void sendEmail(MainActivity mainActivity, String email) {

		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		emailIntent.setData(Uri.parse("mailto:" + email));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
		emailIntent.putExtra(Intent.EXTRA_TEXT, "");
		mainActivity.startActivity(Intent.createChooser(emailIntent, "Share via"));
	}

	/**
	 * SCREEN_ORIENTATION_UNSPECIFIED lets the system choose the orientation again, which undoes
	 * lockPortrait.
	 */
	public void unlockOrientation(MainActivity mainActivity) {
		mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public void lockPortrait(MainActivity mainActivity) {
		mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Truncates toward zero, so 10 dp at density 2.75 gives 27 px; dpToPx rounds the same input to
	 * 28.
	 */
	public int dipToPixels(Context context, float dipValue) {
		return (int) (dipValue * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at density
	 * 2.75 is 27.5, plus 0.5 gives 28.
	 */
	public int dpToPx(float dip, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		int px = (int) (dip * metrics.density + 0.5f);
		return px;
	}

	/**
	 * Glide transformation that ignores the requested output size and only mirrors the bitmap
	 * horizontally when flipped is set.
	 */
	class CircleCropTransform extends BitmapTransformation {

		/**
		 * Fixed at construction; loadImageWithTransform passes MainActivity.rtlLayout.
		 */
		private boolean flipped;

		CircleCropTransform(Context mContext, boolean flip) {
			flipped = flip;

		}

		@Override
		protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
				int outHeight) {
			// EXIF orientation 2 is a horizontal flip and 1 is normal, so rotateImageExif either
			// mirrors the bitmap or returns it unchanged.
			return TransformationUtils.rotateImageExif(pool, toTransform, flipped ? 2 : 1);

		}

		@Override
		public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

		}
	}

	/**
	 * Toggles an image: it loads and shows the drawable only when currentState is true and the
	 * view is currently GONE. Every other combination, including true while the view is already
	 * visible, cancels any Glide load and hides the view.
	 */
	public void loadImageWithTransform(MainActivity mainActivity, AppCompatImageView imageView,
			int flipImageId, boolean currentState) {

		Context context = mainActivity.getApplicationContext();

		if (context == null || imageView == null)
			return;

		if (currentState && imageView.getVisibility() == View.GONE) {
			// The mirroring follows MainActivity.rtlLayout, so the drawable faces the other way in
			// right-to-left layouts.
			Glide.with(mainActivity.getApplicationContext())
				.load(flipImageId)
				.transform(new CircleCropTransform(mainActivity, MainActivity.rtlLayout))
				.into(imageView);
			imageView.setVisibility(View.VISIBLE);
		} else {
			// Clearing cancels a pending request and releases the bitmap Glide set on the view
			// before the view is hidden.
			Glide.with(context).clear(imageView);
			imageView.setVisibility(View.GONE);
		}

	}

	/**
	 * Empties the nested IMAGE and PDF directories, then removes the nested directories
	 * themselves. The files have to go first because File.delete fails on a directory that still
	 * has entries; a subdirectory that has content is not removed, and its failure is only logged.
	 */
	public void clearCachedFiles(MainActivity mainActivity) {

		// getDir creates the top-level private directory if needed; the files live one level
		// deeper, in a child with the same name.
		File imgParentFile = mainActivity.getDir("IMAGE", Context.MODE_PRIVATE);// Creating an internal dir
		File imgFile = new File(imgParentFile, "IMAGE");

		File pdfParentFile = mainActivity.getDir("PDF", Context.MODE_PRIVATE);// Creating an internal dir;
		File pdfFile = new File(pdfParentFile, "PDF");

		if (imgFile.exists() && imgFile.isDirectory()) {
			// List all files
			File[] fileList = imgFile.listFiles();

			// Loop through each file and delete
			for (File myfile : fileList) {
				if (myfile.delete()) {
					Log.d("File", "Deleted");
				} else {
					Log.e("File", "failed to delete");
				}
			}
		}

		if (pdfFile.exists() && pdfFile.isDirectory()) {
			// List all files
			File[] fileList = pdfFile.listFiles();

			// Loop through each file and delete
			for (File myfile : fileList) {
				if (myfile.delete()) {
					Log.d("File", "Deleted");
				} else {
					Log.e("File", "failed to delete");
				}
			}
		}

		// Runs even when the directory never existed; delete then returns false and the failure
		// branch logs it.
		if (imgFile.delete()) {
			Log.d("Image Directory", "Deleted");
		} else {
			Log.e("Image Directory", "failed to delete");
		}
		if (pdfFile.delete()) {
			Log.d("Pdf Directory", "Deleted");
		} else {
			Log.e("Pdf Directory", "failed to delete");
		}
	}

	/**
	 * Width in physical pixels from the current display metrics, returned as a float.
	 */
	public float getScreenWidth(MainActivity mainActivity) {
		return mainActivity.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Asks the user to confirm logout. The positive button carries the localized yes label and
	 * starts the logout; the negative button carries the no label and only closes the dialog.
	 */
	public void confirmLogout(@NonNull MainActivity activity) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		Localizer localizer = Localizer.getInstance();

		String alertTitle = localizer.getText("alertLogoutConfirmation",
			activity.getString(R.string.logout_description));
		String btnNegative = localizer.getText("labelYes", activity.getString(R.string.string_yes));
		String btnPositive = localizer.getText("labelNo", activity.getString(R.string.string_no));

		alertDialog.setMessage(alertTitle);
		alertDialog.setPositiveButton(btnNegative, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// The progress dialog is shown before logout starts and stays up until
				// showLogoutProgress is called with false.
				showLogoutProgress(activity, true);
				ContentRepository.getInstance().logout(activity, false, "", false);
			}

		});
		alertDialog.setNegativeButton(btnPositive, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		final AlertDialog dialog = alertDialog.create();
		// The buttons exist only after the dialog is shown, so their colours are set from the show
		// listener rather than right after create.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface arg0) {
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
					.setTextColor(activity.getResources().getColor(R.color.black_00));

				dialog.getButton(DialogInterface.BUTTON_POSITIVE)
					.setTextColor(activity.getResources().getColor(R.color.black_00));

			}
		});

		dialog.show();
	}

	/**
	 * Shows or hides the dialog displayed while logging out
	 */
	public void showLogoutProgress(@NonNull MainActivity activity, boolean showDialog) {

		// Hiding also clears the field, so the next show inflates a fresh dialog.
		if (!showDialog) {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			return;
		}

		// Reuses a dialog built by an earlier call instead of inflating a second one; the dialog
		// cannot be cancelled by back press or an outside touch.
		Dialog logoutProgress = progressDialog;
		if (logoutProgress == null) {
			View dialogLayout = activity.getLayoutInflater().inflate(R.layout.logout_progress_dialog,
				null);
			AppCompatTextView txtLogoutProgress = dialogLayout.findViewById(R.id.text_logout_progress_msg);
			Localizer localizer = Localizer.getInstance();
			txtLogoutProgress.setText(localizer.getText("loggingOut",
				activity.getString(R.string.string_logging_out)));
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setView(dialogLayout);
			dialog.setCancelable(false);
			progressDialog = dialog.create();
			progressDialog.show();
		} else {
			logoutProgress.show();
		}
	}

	/**
	 * Checks common signs of a rooted device
	 */
	public static boolean isDeviceRooted() {
		// The checks run left to right and stop at the first true, so the process in hasSuViaWhich
		// only starts when the build tags and the fixed paths show nothing.
		return hasTestKeys() || hasSuBinaryFile() || hasSuViaWhich() || hasSuInPath();
	}

	private static boolean hasTestKeys() {
		String buildTags = android.os.Build.TAGS;
		// Build tags that contain test-keys mean the system image was signed with test keys rather
		// than release keys.
		return buildTags != null && buildTags.contains("test-keys");
	}

	private static boolean hasSuBinaryFile() {

		// Fixed locations where a su binary or a superuser app package is commonly installed; the
		// method returns true as soon as one of them exists.
		String[] paths = {
			"/system/app/Superuser.apk",
			"/sbin/su",
			"/system/bin/su",
			"/system/xbin/su",
			"/data/local/xbin/su",
			"/data/local/bin/su",
			"/system/sd/xbin/su",
			"/system/bin/failsafe/su",
			"/data/local/su",
			"/su/bin/su"
		};
		for (String path : paths) {
			File file = new File(path);
			if (file.exists())
				return true;
		}

		return false;
	}

	private static boolean hasSuViaWhich() {

		Process process = null;
		boolean hasSu = false;
		try {
			// Runs which through its absolute path; if the binary is missing the call throws, and
			// the catch turns that into false.
			process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// Any first line of output means which found su on its search path.
			if (in.readLine() != null)
				hasSu = true;
		} catch (Throwable t) {
			return false;
		} finally {
			// The child process is destroyed on every path, including the early return from the
			// catch.
			if (process != null)
				process.destroy();
		}
		return hasSu;
	}

	private static boolean hasSuInPath() {
		// Splits PATH on colons and looks for an entry named su in each listed directory.
		String pathSpaced = System.getenv("PATH");
		String[] paths = pathSpaced.split(":");
		for (String path : paths) {
			if (new File(path, "su").exists())
				return true;
		}
		return false;
	}

	/**
	 * Logs out silently
	 */
	private static void logoutSilentlyAgain(@NonNull MainActivity activity) {
		// Called from showServiceFailure on a 401 status, with the same arguments that
		// confirmLogout passes.
		ContentRepository.getInstance().logout(activity, false, "", false);
	}

	/**
	 * Logs out silently
	 */
	private static void logoutSilently(@NonNull MainActivity activity) {
		// Called from handleApiError on a 401 status; it differs from logoutSilentlyAgain only in
		// its caller.
		ContentRepository.getInstance().logout(activity, false, "", false);
	}

	/**
	 * Runs the connectivity check after a short delay
	 */
	private void startInternetCheck() {
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, such as the main thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			public void run() {
				// Started with no argument, so targetClass stays empty and the result is posted as
				// a general NetworkEvent after the 200 ms delay.
				new InternetCheckTask().execute();
			}
		}, 200);
	}

	/**
	 * Probes AppState.connectivityCheckUrl off the main thread and posts the outcome as a
	 * NetworkEvent; when the check is disabled it returns false without sending any request.
	 */
	@SuppressLint("StaticFieldLeak")
	public class InternetCheckTask extends AsyncTask<String, Void, Boolean> {

		/**
		 * Caller tag taken from the first execute argument and compared with DownloadFragment's
		 * class name once the check is done.
		 */
		String targetClass = "";

		@Override
		protected Boolean doInBackground(String... params) {

			// Only the first argument is used; a call with no arguments keeps the empty default.
			if (params.length != 0)
				targetClass = params[0];

			String url = AppState.connectivityCheckUrl;
			if (AppState.connectivityCheckEnabled) {
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(url).openConnection();
					// Only the connect phase is bounded, at 2 seconds; getResponseCode then waits
					// for the server's reply.
					connection.setConnectTimeout(2000); // Set a timeout for the connection attempt
					connection.connect();
					// Only HTTP 200 counts as online; any other final status code falls through to
					// false.
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						return true;
					}
				} catch (IOException e) {
					Log.e("DemoApp", !TextUtils.isEmpty(e.getMessage()) ?
						e.getMessage() : "MiscUtils -> compressImage() -> IOException");
				} finally {
					// Disconnects on success and failure alike, which releases the connection.
					if (connection != null)
						connection.disconnect();
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			// The second NetworkEvent argument is true only when the check was started on behalf
			// of DownloadFragment.
			if (targetClass.equals(DownloadFragment.class.getName()))
				EventBus.getDefault().post(new NetworkEvent(aBoolean, true));
			else
				EventBus.getDefault().post(new NetworkEvent(aBoolean, false));
		}
	}

	/**
	 * Upper-cases only the first character: abc becomes Abc, Abc comes back unchanged, and null or
	 * empty input gives an empty string.
	 */
	private String capitalizeFirst(String string) {

		if (string == null || string.length() == 0)
			return "";

		char first = string.charAt(0);
		if (Character.isUpperCase(first))
			return string;
		else
			return Character.toUpperCase(first) + string.substring(1);
	}

	/**
	 * Builds a tool DownloadItem from a search result. Each field is copied only when it is
	 * present, so absent values keep DownloadItem's defaults; when scale values are passed, only
	 * scale[0] is applied.
	 */
	public DownloadItem buildToolFromDetail(SearchResultsQuery2.Item tool,
			ItemState pageBadge, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("tool");
		if (tool != null) {

			// Ids of zero or below are treated as missing.
			if (tool.getId() > 0)
				downloadItem.setNid(tool.getId());//nid

			if (tool.getTitle() != null)
				downloadItem.setTitle(tool.getTitle());//title

			if (tool.getType() != null)
				downloadItem.setType(tool.getType());//type

			if (tool.getThumbnailUrl() != null)
				downloadItem.setTitleSvg(tool.getThumbnailUrl());//title_svg

			if (tool.getPdfUrl() != null)
				downloadItem.setUrl(tool.getPdfUrl());//url

			if (tool.getSubtitle() != null)
				downloadItem.setAbstractText(tool.getSubtitle());//abstract

		}

		//Page badges
		if (pageBadge != null) {


			// Stores the like count plus one as the bucket, so a like count of 4 gives bucket 5. A
			// null count leaves the bucket unset, but the liked state is still copied.
			if (pageBadge.getLikeCount() != null)
				downloadItem.setBucket(pageBadge.getLikeCount() + 1);//bckt

			downloadItem.setBadgeState(pageBadge.isLiked());
		}

		// Varargs lets callers leave scale out entirely, which keeps the default scale.
		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Same shape as buildToolFromDetail but reads listing content and bookmark data. No type is
	 * copied, and the bookmark count becomes the badge count only when it is above zero, so a
	 * count of 0 leaves the default.
	 */
	public DownloadItem buildToolFromSearch(GetToolListingStaticDataQuery.Content content,
			BookmarkItem bookmarkItem, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("tool");
		if (content != null) {

			if (content.getNid() > 0)
				downloadItem.setNid(content.getNid());

			if (content.getTitle() != null)
				downloadItem.setTitle(content.getTitle());


			if (content.getImageSmall() != null)
				downloadItem.setTitleSvg(content.getImageSmall());

			if (content.getPdfUrl() != null)
				downloadItem.setUrl(content.getPdfUrl());

			if (content.getSubTitle() != null)
				downloadItem.setAbstractText(content.getSubTitle());

		}

		//Page badges
		if (bookmarkItem != null) {



			if (bookmarkItem.getBookmarkCount() > 0)
				downloadItem.setBadgeCount(bookmarkItem.getBookmarkCount());

			downloadItem.setBadgeState(bookmarkItem.isBookmarked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Variant for top-bookmark content; from BadgeRowModel only the bookmarked flag is copied, not
	 * a count.
	 */
	public DownloadItem buildToolFromList(TopBookmarksStaticDataQuery.Content content,
			BadgeRowModel res, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("tool");
		if (content != null) {

			if (content.getNid() > 0)
				downloadItem.setNid(content.getNid());

			if (content.getTitle() != null)
				downloadItem.setTitle(content.getTitle());

			if (content.getType() != null)
				downloadItem.setType(content.getType());

			if (content.getImageSmall() != null)
				downloadItem.setTitleSvg(content.getImageSmall());

			if (content.getPdfUrl() != null)
				downloadItem.setUrl(content.getPdfUrl());

			if (content.getSubTitle() != null)
				downloadItem.setAbstractText(content.getSubTitle());

		}

		//Page badges
		if (res != null) {



			downloadItem.setBadgeState(res.isBookmarked());

		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Turns a Unix time in seconds, given as a string, into the largest whole unit that has
	 * elapsed, using 30-day months and 360-day years. For example, 90,000,000 ms ago is 1 day and
	 * 1 hour, so the result is 1d. Non-numeric input throws inside the try and yields null.
	 */
	public String timeAgo(String dateInput) {
		try {

			// Seconds are scaled to milliseconds to match System.currentTimeMillis.
			long timeInMillis = Long.parseLong(dateInput) * 1000;
			long currentTimeInMillis = System.currentTimeMillis();
			long diff = currentTimeInMillis - timeInMillis;

			// Each step divides out one unit and keeps the remainder for the next. The 1000L
			// literal keeps the products in long arithmetic; the year divisor of 31,104,000,000
			// would overflow an int.
			long years = diff / (1000L * 60 * 60 * 24 * 30 * 12);
			diff %= (1000L * 60 * 60 * 24 * 30 * 12);

			long months = diff / (1000L * 60 * 60 * 24 * 30);
			diff %= (1000L * 60 * 60 * 24 * 30);

			long weeks = diff / (1000L * 60 * 60 * 24 * 7);
			diff %= (1000L * 60 * 60 * 24 * 7);

			long days = diff / (1000L * 60 * 60 * 24);
			diff %= (1000L * 60 * 60 * 24);

			long hours = diff / (1000L * 60 * 60);
			diff %= (1000L * 60 * 60);

			long minutes = diff / (1000L * 60);
			diff %= (1000L * 60);

			long seconds = diff / 1000;

			// Format the time difference for display
			if (years > 0) {
				return years + "y";
			} else if (months > 0) {
				return months + "m";
			} else if (weeks > 0) {
				return weeks + "w";
			} else if (days > 0) {
				return days + "d";
			} else if (hours > 0) {
				return hours + "h";
			} else if (minutes > 0) {
				return minutes + "min";
			} else {
				return seconds + "s";
			}
		} catch (Exception e) {
			Log.e("DemoApp",
				!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
					"MiscUtils -> getEpocDifference() -> Exception");
			return null;
		}
	}

	/**
	 * Returns a new path of the form PROFILE/<current millis>.jpg inside the private PROFILE
	 * directory and creates that nested directory on first use; the file itself is not created
	 * here.
	 */
	public String createProfileFilePath(Context context) {

		File dir = context.getDir("PROFILE", Context.MODE_PRIVATE);
		File profileFile = new File(dir, "PROFILE");

		if (!profileFile.exists()) {
			profileFile.mkdirs(); //Creating profile directory
		}
		return profileFile.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
	}

	/**
	 * Launches the camera only when some app can handle the capture intent and the target file was
	 * created; otherwise nothing happens. The result comes back to the fragment with request code
	 * 200.
	 */
	public void openCamera(Fragment fragment, Context context) {

		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// getActivity() must return non-null here, so the fragment has to be attached.
		if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
			// Create the File where the photo should go
			File photoFile = null;
			try {
				photoFile = createImageFile(context);
			} catch (IOException ex) {
				// Error occurred while creating the File
			}
			// Continue only if the File was successfully created
			if (photoFile != null) {
				// The authority string must match the FileProvider declared for the app, or
				// getUriForFile throws IllegalArgumentException.
				Uri photoURI = FileProvider.getUriForFile(context, "com.vallarel.macx.provider", photoFile);
				// With EXTRA_OUTPUT set, the camera writes the full image into this file instead
				// of returning a thumbnail in the result intent.
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
				fragment.startActivityForResult(takePictureIntent, 200);
			}
		}
	}

	/**
	 * The picked image comes back to the fragment under request code 201 as a content Uri, which
	 * compressImage accepts as its filePath.
	 */
	public void openGalleryPicker(Fragment fragment) {

		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		fragment.startActivityForResult(intent, 201);
	}

	/**
	 * Creates an empty JPEG in the app's external Pictures directory and records its absolute path
	 * through config.
	 */
	private File createImageFile(Context context) throws IOException {

		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.getDefault()).format(new Date());
		String imgFileName = "JPEG_" + timeStamp + "_";
		File storDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// createTempFile inserts random digits between the prefix and the suffix, so two calls in
		// the same second still get distinct names. It throws IOException when the file cannot be
		// created, which openCamera swallows before skipping the launch.
		File image = File.createTempFile(
				imgFileName,  /* prefix */
				".jpg",         /* suffix */
				storDir      /* directory */
		);
		// Kept in config so the file can be found again when the capture result arrives.
		config.setPhotoPath(image.getAbsolutePath());
		return image;
	}

	/**
	 * Turns a picked or captured image into a JPEG of at most 1080 by 1920 pixels, corrects its
	 * EXIF rotation, saves it under PROFILE and returns that path. It returns null when the source
	 * cannot be read or decoded, or when writing the output fails.
	 */
	public String compressImage(String filePath, Context context) {

		// filePath may be a content Uri string or a plain path. A null cursor is taken to mean a
		// plain path, which is then wrapped as a file Uri.
		Uri contentUri = Uri.parse(filePath);
		Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
		if (cursor == null) {
			contentUri = Uri.fromFile(new File(filePath));
		} else {
			cursor.close();
		}
		String finalFilePath;
		// The source is first copied byte for byte into one cache file named profile_picture,
		// overwritten on each call, so BitmapFactory and ExifInterface can work on an ordinary
		// path.
		try (ParcelFileDescriptor parcelFileDescriptor =
					context.getContentResolver().openFileDescriptor(contentUri, "r", null);
			FileInputStream inputStream =
					new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
			File cacheDir = new File(context.getCacheDir(), "profile_picture");
			try (OutputStream outputStream = new FileOutputStream(cacheDir)) {
				copyStream(inputStream, outputStream);
			}
			finalFilePath = cacheDir.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		Bitmap scaledBitmap = null;

		BitmapFactory.Options options = new BitmapFactory.Options();

		// Bounds-only decode: bmp stays null here, but options.outWidth and outHeight receive the
		// full size.
		options.inJustDecodeBounds = true;
		Bitmap bmp = BitmapFactory.decodeFile(finalFilePath, options);

		int actualHeight = options.outHeight;
		int actualWidth = options.outWidth;

		// A zero or negative size means the data is not a decodable image.
		if (actualHeight <= 0 || actualWidth <= 0) {
			return null;
		}

		float maxHeight = 1920.0f;
		float maxWidth = 1080.0f;
		float imgRatio = (float) actualWidth / actualHeight;
		float maxRatio = maxWidth / maxHeight;

		// Fits the image inside 1080 by 1920 while keeping its aspect ratio, scaling by the side
		// that exceeds its limit more. For example, 4000 by 3000 has a ratio of 1.33, above
		// 0.5625, so the scale is 1080/4000 = 0.27 and the target becomes 1080 by 810. Images
		// already within both limits keep their size.
		if (actualHeight > maxHeight || actualWidth > maxWidth) {
			if (imgRatio < maxRatio) {
				imgRatio = maxHeight / actualHeight;
				actualWidth = (int) (imgRatio * actualWidth);
				actualHeight = (int) maxHeight;
			} else if (imgRatio > maxRatio) {
				imgRatio = maxWidth / actualWidth;
				actualHeight = (int) (imgRatio * actualHeight);
				actualWidth = (int) maxWidth;
			} else {
				actualHeight = (int) maxHeight;
				actualWidth = (int) maxWidth;
			}
		}

		// For 4000 by 3000 scaled to 1080 by 810 the sample size is 4, so the second decode yields
		// 1000 by 750.
		options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

		options.inJustDecodeBounds = false;
		// inPurgeable and inInputShareable are ignored by the platform from API 21 on.
		options.inPurgeable = true;
		options.inInputShareable = true;
		// 16 KB scratch buffer for the decoder.
		options.inTempStorage = new byte[16 * 1024];

		// An out-of-memory decode is logged and leaves bmp null, which the check below turns into
		// a null return.
		try {
			bmp = BitmapFactory.decodeFile(finalFilePath, options);
		} catch (OutOfMemoryError exception) {
			Log.e("DemoApp",
				!TextUtils.isEmpty(exception.getMessage()) ? exception.getMessage() :
					"MiscUtils -> compressImage() -> OutOfMemoryError");
		}
		try {
			scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError exception) {
			Log.e("DemoApp",
				!TextUtils.isEmpty(exception.getMessage()) ? exception.getMessage() :
					"MiscUtils -> compressImage() -> OutOfMemoryError");
		}

		// After the sampled decode, outWidth and outHeight hold the decoded size, so these ratios
		// stretch it to the target: 1080/1000 and 810/750 both give 1.08.
		float ratioX = actualWidth / (float) options.outWidth;
		float ratioY = actualHeight / (float) options.outHeight;
		float middleX = actualWidth / 2.0f;
		float middleY = actualHeight / 2.0f;

		Matrix scaleMatrix = new Matrix();
		// Scaling about the centre pairs with drawing the bitmap centred below: a 1000 by 750
		// bitmap is drawn at 40, 30, so after the 1.08 scale it fills 1080 by 810.
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

		if (bmp == null || scaledBitmap == null) {
			return null;
		}

		Canvas canvas = new Canvas(scaledBitmap);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2,
			new Paint(Paint.FILTER_BITMAP_FLAG));

		//check the rotation of the image and display it properly
		ExifInterface exif;
		try {
			// The EXIF tags are read from the cache copy, which holds the untouched source bytes;
			// the redrawn bitmap carries no orientation.
			exif = new ExifInterface(finalFilePath);

			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
			Log.d("EXIF", "Exif: " + orientation);
			Matrix matrix = new Matrix();
			// EXIF orientations 6, 3 and 8 are rotations of 90, 180 and 270 degrees; any other
			// value leaves the identity matrix, and the copy below is not rotated.
			if (orientation == 6) {
				matrix.postRotate(90);
				Log.d("EXIF", "Exif: " + orientation);
			} else if (orientation == 3) {
				matrix.postRotate(180);
				Log.d("EXIF", "Exif: " + orientation);
			} else if (orientation == 8) {
				matrix.postRotate(270);
				Log.d("EXIF", "Exif: " + orientation);
			}
			// For orientation 6 or 8 the width and height swap, so a 1080 by 810 image becomes 810
			// by 1080.
			scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
				scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
				true);
		} catch (IOException e) {
			// If reading EXIF fails, the scaled but unrotated bitmap is kept and still written
			// out.
			Log.e("DemoApp",
				!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
					"MiscUtils -> compressImage() -> IOException");
		}

		String filename = createProfileFilePath(context);
		FileOutputStream out;
		try {
			out = new FileOutputStream(filename);
			// Written as a JPEG at quality 80; the returned path is the new PROFILE file, not the
			// cache copy.
			scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
			out.close();
		} catch (IOException e) {
			Log.e("DemoApp",
				!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
					"MiscUtils -> compressImage() -> IOException");
			return null;
		}
		return filename;
	}

	/**
	 * Copies in 8 KB chunks until read reports the end of the stream; neither stream is closed
	 * here, which is left to the caller.
	 */
	public void copyStream(InputStream input, OutputStream output) throws IOException {

		byte[] buffer = new byte[8 * 1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) > 0) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Picks the BitmapFactory sample size from the full size held in options and the target size.
	 * It starts from the smaller of the two rounded side ratios, then raises it until the sampled
	 * pixel count is no more than twice the target area. For 4000 by 3000 to 1080 by 810, both
	 * ratios are 3.7, rounded to 4; 12,000,000 / 16 = 750,000 is below the cap of 1,749,600, so 4
	 * is kept.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = Math.min(heightRatio, widthRatio);
		}
		final float totalPixels = width * height;
		final float totalReqPixelsCap = reqWidth * reqHeight * 2;

		// When neither side exceeds the target, inSampleSize stays 1 and the loop never runs,
		// because the pixel count is then at most the target area.
		while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
			inSampleSize++;
		}

		return inSampleSize;
	}

	/**
	 * Prefixes the model with the capitalized manufacturer unless the model already starts with
	 * it, compared without regard to case: manufacturer abc with model abc 9 gives Abc 9, and with
	 * model Z9 gives Abc Z9.
	 */
	public String getDeviceName() {

		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;

		if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
			return capitalizeFirst(model);
		} else {
			return capitalizeFirst(manufacturer) + " " + model;
		}
	}

	/**
	 * Loads a URL into a CircleImageView with a stroke whose width is given in dp and converted
	 * through dipToPixels. RESOURCE caching stores the transformed result, and the placeholder is
	 * shown both while loading and on failure.
	 */
	public void loadCircleImage(Context context, CircleImageView imageView, String url, int placeholder, int strokeWidth) {

		Glide.with(context)
			.load(ensureHttpPrefix(context,url))
			.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
			.transform(new StrokeTransformation(dipToPixels(context,strokeWidth)))
			.placeholder(placeholder)
			.error(placeholder)
			.into(imageView);
	}

	/**
	 * Binds Glide to the application context, so the request is not tied to an activity's
	 * lifecycle. DATA caching stores the original downloaded bytes, and no error drawable is set.
	 */
	public void loadImage(Context context, AppCompatImageView imageView, String url, int placeholder) {

		Glide.with(context.getApplicationContext())
			.load(ensureHttpPrefix(context, url))
			.centerCrop()
			.diskCacheStrategy(DiskCacheStrategy.DATA)
			.placeholder(placeholder)
			.into(imageView);
	}

	/**
	 * Saves User Profile to Shared Preference File
	 */
	public void saveUserProfile(Context context, LoginQuery.UserProfile data) {

		SharedPreferences sharedPref =
				context.getSharedPreferences("user_profile_shared_pref", Context.MODE_PRIVATE);
		if (sharedPref == null) return;

		// A null profile leaves any previously stored value untouched.
		if (data == null) return;

		// The profile is serialized to JSON with Gson and stored only in encrypted form;
		// loadUserProfile reverses this through the same KeystoreUtils singleton.
		String json = new Gson().toJson(data);

		sharedPref
				.edit()
				.putString("user_profile_data", KeystoreUtils
						.getInstance()
						.encrypt(context, json))
				.apply();
	}

	/**
	 * Gets User Profile From Shared Preference File
	 */
	public String loadUserProfile(Context context) {

		SharedPreferences sharedPref =
				context.getSharedPreferences("user_profile_shared_pref", Context.MODE_PRIVATE);
		if (sharedPref == null) return null;

		// Returns the decrypted JSON string rather than a profile object.
		return KeystoreUtils
				.getInstance()
				.decrypt(context, sharedPref
				.getString("user_profile_data", ""));
	}

	/**
	 * Shows Message For Service Failed
	 */
	public void showServiceFailure(@NonNull MainActivity activity, View rvView,
		@NonNull LinearLayout emptyStateLayout,
		@NonNull LinearLayout errorStateLayout,
		@Nullable Error error, int index, String text) {

		if (errorStateLayout == null) return;

		// The labels are localized on every call, before the method decides which state to show.
		AppCompatTextView txtServiceFailed =
				errorStateLayout.findViewById(R.id.text_service_failed);
		AppCompatTextView txtTryAgain = errorStateLayout.findViewById(R.id.btn_retry);

		Localizer localizer = Localizer.getInstance();
		txtServiceFailed.setText(localizer.getText("unfortunatelyServiceFailedMessage",
			activity.getString(R.string.string_service_failed)));

		txtTryAgain.setText(localizer.getText("tryAgainTitle",
			activity.getString(R.string.string_try_again)));

		// Any index other than -1 and 0 leaves all layouts as they are and only passes a non-empty
		// text to showErrorText.
		if (index != -1 && index != 0) {
			if (!TextUtils.isEmpty(text))
				activity.showErrorText(text);
			return;
		}

		rvView.setVisibility(View.GONE);

		emptyStateLayout.setVisibility(View.GONE);

		// GraphQL error extensions arrive as a map under the custom attribute extensions; when
		// there is no error or no such map, the generic error layout is shown.
		LinkedHashMap<String, Object> map = null;
		if (error != null) {
			map = (LinkedHashMap<String, Object>)
				error.getCustomAttributes().get("extensions");
		}
		if (map == null) {
			errorStateLayout.setVisibility(View.VISIBLE);
			return;
		}

		// String.valueOf turns a missing statusCode into the text null, which does not match 401,
		// so the error layout is shown.
		String statusCode = String.valueOf(map.get("statusCode"));
		if (!TextUtils.isEmpty(statusCode) && statusCode.equalsIgnoreCase("401")) {
			// On a 401 the list and the empty state stay hidden and the error layout is not shown;
			// instead the session is ended silently on the UI thread.
			activity.runOnUiThread(() -> logoutSilentlyAgain(activity));
		} else {
			errorStateLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns the JSON written by saveFontData, or null if nothing has been saved yet.
	 */
	public String loadFontData(Context context) {

		SharedPreferences sharedPref =
				context.getSharedPreferences("FONT_SHARED_PREF", Context.MODE_PRIVATE);
		if (sharedPref == null) return null;

		SharedPreferences sharedPreferences = context.
				getSharedPreferences("FONT_SHARED_PREF", Context.MODE_PRIVATE);
		if (sharedPreferences == null) return null;

		return sharedPreferences.
				getString("FONT_DATA", null);
	}

	public void saveFontData(Context context, List<GetFontsQuery.GetFont> fontList) {

		SharedPreferences sharedPref =
				context.getSharedPreferences("FONT_SHARED_PREF", Context.MODE_PRIVATE);
		if (sharedPref == null) return;

		if (fontList == null) return;

		// Stored as plain JSON, unlike the encrypted user profile; a null list leaves the old
		// value in place.
		String json = new Gson().toJson(fontList);

		sharedPref
				.edit()
				.putString("FONT_DATA", json)
				.apply();
	}

	/**
	 * Routes a GraphQL Error: with no extensions map, or with a status other than 401, it leaves
	 * targetClass for ActionHandlerFragment, and a 401 logs out silently. error itself must not be
	 * null. All UI work is posted with runOnUiThread, so this can be called from a background
	 * callback.
	 */
	public void handleApiError(Error error, @Nullable MainActivity activity,
	                           String targetClass) {

		if (activity == null) return;

		LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>)
			error.getCustomAttributes().get("extensions");
		if (map == null) {
			activity.runOnUiThread(() -> goHomeIfCurrent(activity, targetClass));
			return;
		}

		String statusCode = String.valueOf(map.get("statusCode"));
		if (!TextUtils.isEmpty(statusCode) && statusCode.equalsIgnoreCase("401")) {
			activity.runOnUiThread(() -> logoutSilently(activity));
		} else {
			activity.runOnUiThread(() -> goHomeIfOnScreen(activity, targetClass));
		}
	}

	/**
	 * Replaces the screen with ActionHandlerFragment only when the visible fragment's name equals
	 * targetClass, ignoring case, so a failure reported by a screen the user has already left
	 * causes no navigation.
	 */
	private static void goHomeIfCurrent(MainActivity activity, String targetClass) {
		if (activity.currentFragmentName().equalsIgnoreCase(targetClass)) {
			activity.replaceFragment(new ActionHandlerFragment(), MainActivity.FragmentTransition.UP);
		}
	}

	/**
	 * Same check and replacement as goHomeIfCurrent, used for errors that carry a non-401 status.
	 */
	private static void goHomeIfOnScreen(MainActivity activity, String targetClass) {
		if (activity.currentFragmentName().equalsIgnoreCase(targetClass)) {
			activity.replaceFragment(new ActionHandlerFragment(), MainActivity.FragmentTransition.UP);
		}
	}

	/**
	 * Opens the update URL in any app that handles ACTION_VIEW; when none exists, the exception is
	 * only logged.
	 */
	private static void openUpdateUrl(MainActivity activity, String url, DialogInterface dialog, int which) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			Log.d("ForceUpdate Dialog", "Exception: " + e.getMessage());
		}
	}

	/**
	 * Acts on the updateDialog field, which is the dialog from the latest showUpdateDialog call.
	 */
	private void dismissUpdateDialog(DialogInterface dialog, int which) {
		updateDialog.dismiss();
	}

	/**
	 * Runs from the show listener, once the buttons exist; the negative button is styled only when
	 * canIgnore is true, the case in which showUpdateDialog added one.
	 */
	private void styleUpdateDialogButtons(MainActivity activity, boolean canIgnore, DialogInterface dialog) {
		updateDialog.getButton(DialogInterface.BUTTON_POSITIVE)
			.setTypeface(ResourcesCompat.getFont(activity, R.font.ano_lt_bold));
		updateDialog.getButton(DialogInterface.BUTTON_POSITIVE)
			.setTextColor(activity.getResources().getColor(R.color.black_00));
		if (canIgnore) {
			updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
				.setTypeface(ResourcesCompat.getFont(activity, R.font.ano_lt_bold));
			updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
				.setTextColor(activity.getResources().getColor(R.color.black_00));
		}
	}

	/**
	 * Shows the update dialog; it can only be dismissed when ignoring is allowed
	 */
	public void showUpdateDialog(MainActivity activity, String message, String url, boolean canIgnore) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setPositiveButton(activity.getResources().getString(R.string.string_update_button),
			(dialog, which) -> openUpdateUrl(activity, url, dialog, which));
		if (canIgnore) {
			builder.setNegativeButton(activity.getResources().getString(R.string.string_ignore_button),
				(dialog, which) -> dismissUpdateDialog(dialog, which));
		} else {
			// Without an ignore option, back press and outside touches cannot cancel the dialog.
			builder.setCancelable(false);
		}
		updateDialog = builder.create();
		updateDialog.setOnShowListener(dialog -> styleUpdateDialogButtons(activity, canIgnore, dialog));
		// Showing a dialog on a finishing activity can fail with a bad window token, so in that
		// case the dialog is created but not shown.
		if (!activity.isFinishing()) {
			updateDialog.show();
		}
	}

	/**
	 * Routes an Apollo request failure by its cause message. No cause, or a timeout, leaves
	 * targetClass for ActionHandlerFragment. A host that cannot be resolved sets
	 * MainActivity.reconnectPending and runs a connectivity check. Any other cause leaves
	 * targetClass through runOnUiThread.
	 */
	public void handleRequestFailure(@Nullable ApolloException rvException,
	                                 @Nullable MainActivity activity, String targetClass) {

		if (activity == null || rvException == null) return;

		// The no-cause and timeout branches call replaceFragment, and the host branch calls
		// AsyncTask.execute, directly without runOnUiThread, so they rely on the caller being on
		// the main thread.
		if (rvException.getCause() == null) {
			if (activity.currentFragmentName().equalsIgnoreCase(targetClass)) {
				activity.replaceFragment(new ActionHandlerFragment(), MainActivity.FragmentTransition.UP);
			}
		} else {
			String msg = rvException.getCause().getMessage();
			if (msg == null)
				msg = "";
			// Unable to resolve host is the message Android gives for an UnknownHostException, the
			// usual sign that there is no network.
			if (msg.contains("Unable to resolve host")) {
				MainActivity.reconnectPending = true;
				new InternetCheckTask().execute();
			} else if (msg.contains("timeout")) {
				if (activity.currentFragmentName().equalsIgnoreCase(targetClass)) {
					activity.replaceFragment(new ActionHandlerFragment(), MainActivity.FragmentTransition.UP);
				}
			} else {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (activity.currentFragmentName().equalsIgnoreCase(targetClass)) {
							activity.replaceFragment(new ActionHandlerFragment(), MainActivity.FragmentTransition.UP);
						}
					}
				});
			}
		}
	}

	/**
	 * Requests focus first and forces the soft keyboard only if the view accepted focus; a null
	 * view does nothing.
	 */
	public void showKeyboard(Context context, View view) {

		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager)
				context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (view.requestFocus()) {
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
			}
		}
	}

	/**
	 * Hides the keyboard attached to the view's window; a null view does nothing.
	 */
	public void hideKeyboard(Activity activity, View view) {

		if (view != null) {
			InputMethodManager imm = (InputMethodManager)
				activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Maps the default locale to a lowercase language tag. pt_BR gives pt-br and pt_PT gives
	 * pt-pt, while other Portuguese regions fall back to pt. Chinese adds its script in lowercase,
	 * such as zh-hans, and every other locale returns only its language code.
	 */
	public String getLocaleTag() {

		Locale locale = Locale.getDefault();
		if ("pt".equals(locale.getLanguage())) {
			if ("BR".equals(locale.getCountry())) {
				return "pt-br";
			} else if ("PT".equals(locale.getCountry())) {
				return "pt-pt";
			}
		} else if ("zh".equals(locale.getLanguage())) {
			return String.format("%s-%s", locale.getLanguage(), locale.getScript()
				.toLowerCase());
		}
		return locale.getLanguage();
	}

	/**
	 * Looks in the nested VIDEO directory for a file whose name contains the node id written in
	 * decimal.
	 */
	public boolean isVideoCached(MainActivity mainActivity, int nodeId, String url) {

		File parentDir = mainActivity.getDir("VIDEO", Context.MODE_PRIVATE);
		File file = new File(parentDir, "VIDEO");

		String[] videoFiles = file.list();
		// list returns null when the directory does not exist, which counts as not cached.
		if (videoFiles == null)
			return false;

		for (String videoFile : videoFiles) {
			if (videoFile.contains(String.valueOf(nodeId)))
				return true;
		}
		return false;
	}


	/**
	 * Scans MacxApplication.activeDownloads for an entry with the same nid and skips null entries;
	 * findDownloadedItem does the same scan but returns the entry.
	 */
	public boolean isInSavedList(int nodeId) {

		if (MacxApplication.activeDownloads != null && !MacxApplication.activeDownloads.isEmpty())
			for (DownloadItem item : MacxApplication.activeDownloads)
				if (item != null && (nodeId == item.getNid()))
					return true;
		return false;
	}

	/**
	 * PDFs are looked up as tool_<nid>.pdf inside the nested PDF directory that clearCachedFiles
	 * empties.
	 */
	public boolean isPdfCached(MainActivity mainActivity, int nodeId) {

		File pdfParentFile = mainActivity.getDir("PDF", Context.MODE_PRIVATE);// Creating an internal dir;
		File pdfFile = new File(pdfParentFile, "PDF");
		String targetFile = "tool_" + nodeId + ".pdf";
		return new File(pdfFile, targetFile).exists();
	}

	public void saveNavigationData(@NonNull Context context, List<NavigationDrawer.GetNavigationDatum> navDrawer) {

		SharedPreferences sharedPref =
				context.getSharedPreferences("NAVIGATION_SHARED_PREF", Context.MODE_PRIVATE);
		if (sharedPref == null) return;

		if (navDrawer == null) return;

		// serializeNulls writes null fields as explicit JSON nulls, unlike the default Gson used
		// for fonts and the profile, so the stored JSON keeps every key.
		String json = new GsonBuilder().serializeNulls().create().toJson(navDrawer);

		sharedPref
				.edit()
				.putString("NAV_DATA", json)
				.apply();
	}

	/**
	 * Lowercases everything, then capitalizes the first letter of each space-separated word.
	 * Splitting on single spaces yields empty words for repeated spaces; these are skipped
	 * together with their separator, so hELLO  wORLD becomes Hello World with a single space.
	 */
	public String toTitleCase(String str) {
		if (TextUtils.isEmpty(str)) return "";

		str = str.toLowerCase(Locale.ROOT);
		String[] words = str.split(" ");
		StringBuilder title = new StringBuilder();

		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			if (i > 0 && word.length() > 0) {
				title.append(" ");
			}

			if (word.length() > 0) {
				title.append(word.substring(0, 1).toUpperCase() + word.substring(1));
			}
		}
		return (title.toString());
	}

	/**
	 * Returns the URL unchanged when it contains either the http or the https resource string;
	 * otherwise it formats the URL into the https_prefix template. A null URL becomes an empty
	 * string, and a null context skips the check.
	 */
	public String ensureHttpPrefix(Context context, String vidUrl) {

		if (vidUrl == null)
			return "";

		if (context == null)
			return vidUrl;

		if (vidUrl.contains(context.getString(R.string.http)))
			return vidUrl;

		else if (vidUrl.contains(context.getString(R.string.https)))
			return vidUrl;

		else
			return String.format(context.getString(R.string.https_prefix), vidUrl);
	}

	/**
	 * The parts are joined in the order protocol, baseUrl, endUrl with no separator added, so each
	 * stored part must carry its own slashes. If any part is empty, the fallback setting is used.
	 */
	public String getGraphqlUrl() {

		String baseUrl = config.getBaseUrl();
		String protocol = config.getProtocol();
		String endUrl = config.getEndUrl();

		if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(protocol) || TextUtils.isEmpty(endUrl)
		) {
			return AppState.graphqlFallbackUrl;
		}
		return protocol + baseUrl + endUrl;
	}

	/**
	 * Builds a toast from the custom layout, so the message uses that layout's styling, and shows
	 * it for Toast.LENGTH_LONG.
	 */
	public void showToast(MainActivity mainActivity, String message) {

		LayoutInflater inflater = LayoutInflater.from(mainActivity);

		@SuppressLint("InflateParams")
		View layout = inflater.inflate(R.layout.layout_toast,
			mainActivity.findViewById(R.id.toast_container));

		TextView toastText = layout.findViewById(R.id.custom_toast);

		toastText.setText(message);

		Toast toast = new Toast(mainActivity.getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * Logs out silently when the error's extensions map has a 401 status and ignores every other
	 * error; error must not be null.
	 */
	public void handleUnauthorized(Error error, @Nullable MainActivity mainActivity) {

		if (mainActivity == null) return;

		LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>)
			error.getCustomAttributes().get("extensions");

		if (map == null) return;

		String statusCode = String.valueOf(map.get("statusCode"));
		if (!TextUtils.isEmpty(statusCode) && statusCode.equalsIgnoreCase("401")) {
			mainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ContentRepository.getInstance().logout(mainActivity,
						false, "", false);
				}
			});
		}
	}

	/**
	 * Reacts only to causes whose message contains Unable to resolve host. It sets
	 * reconnectPending and starts the connectivity check at once, without the 200 ms delay used by
	 * showErrorState.
	 */
	public void handleHostUnreachable(MainActivity mainActivity, @Nullable ApolloException rvException) {

		if (mainActivity == null)
			return;

		if (rvException == null || rvException.getCause() == null ||
		    rvException.getCause().getMessage() == null)
			return;

		String msg = rvException.getCause().getMessage();
		if (msg == null || !msg.contains("Unable to resolve host"))
			return;

		MainActivity.reconnectPending = true;
		new InternetCheckTask().execute();
	}

	/**
	 * Shows the failure state for an Apollo exception. The labels are localized even when rvView
	 * is null; after that the outcome depends on the exception and on scale, where -1 and 0 take
	 * the full-screen path and other values report through showErrorText.
	 */
	public void showErrorState(MainActivity mainActivity, View rvView,
			@NonNull LinearLayout emptyStateLayout,
			@NonNull LinearLayout errorStateLayout,
			@Nullable ApolloException rvException, int scale, String error) {

		if (errorStateLayout == null)
			return;

		TextView txtServiceFailed = errorStateLayout.findViewById(R.id.text_service_failed);
		TextView txtTryAgain = errorStateLayout.findViewById(R.id.btn_retry);

		Localizer localizer = Localizer.getInstance();
		txtServiceFailed.setText(localizer.getText("unfortunatelyServiceFailedMessage",
			mainActivity.getString(R.string.string_service_failed)));

		txtTryAgain.setText(localizer.getText("tryAgainTitle",
			mainActivity.getString(R.string.string_try_again)));

		if (rvView == null)
			return;

		emptyStateLayout.setVisibility(View.GONE);

		// With no exception, or an exception without a cause, the list is hidden and the generic
		// error layout is shown.
		if (rvException == null) {
			rvView.setVisibility(View.GONE);
			errorStateLayout.setVisibility(View.VISIBLE);
		} else if (rvException.getCause() == null) {
			rvView.setVisibility(View.GONE);
			errorStateLayout.setVisibility(View.VISIBLE);
		} else {
			String msg = rvException.getCause().getMessage();
			if (!TextUtils.isEmpty(msg) && msg.contains("Unable to resolve host")) {
				// A host that cannot be resolved hides the list and starts the delayed
				// connectivity check only for scale -1 or 0; the error layout stays hidden, and
				// for any other scale nothing changes.
				switch (scale) {
					case -1:
					case 0:
						rvView.setVisibility(View.GONE);
						MainActivity.reconnectPending = true;
						startInternetCheck();
						break;
				}
			} else if (scale != -1 && scale != 0) {
				if (!TextUtils.isEmpty(error))
					mainActivity.showErrorText(error);
			} else {
				rvView.setVisibility(View.GONE);
				errorStateLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Same as showEmptyState plus a custom message; an empty text keeps whatever the label already
	 * shows.
	 */
	public void showEmptyStateWithText(View rvView,
		@NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout errorStateLayout, String text) {

		rvView.setVisibility(View.GONE);
		errorStateLayout.setVisibility(View.GONE);
		emptyStateLayout.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(text)) {
			AppCompatTextView txtEmptyStateBookmark =
				emptyStateLayout.findViewById(R.id.text_empty_state_bookmarks);
			txtEmptyStateBookmark.setText(text);
		}
	}

	public void showEmptyState(View rvView, @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout errorStateLayout) {

		rvView.setVisibility(View.GONE);
		errorStateLayout.setVisibility(View.GONE);
		emptyStateLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Loads the URL when it is non-empty and the placeholder drawable otherwise; the placeholder
	 * is used only for an empty URL, not while the URL loads.
	 */
	public void loadImageOrPlaceholder(MainActivity mainActivity, AppCompatImageView imageView,
			String imageUrl, int placeholder) {

		if (mainActivity == null || mainActivity.getApplicationContext() == null ||
				imageView == null)
			return;

		if (!TextUtils.isEmpty(imageUrl)) {
			Glide.with(mainActivity.getApplicationContext())
				.load(imageUrl)
				.into(imageView);
		} else {
			Glide.with(mainActivity.getApplicationContext())
				.load(placeholder)
				.into(imageView);
		}
	}

	/**
	 * Returns the JSON saved by saveNavigationData, or null when none exists.
	 */
	public String loadNavigationData(Context context) {

		SharedPreferences sharedPreferences =
			context.getSharedPreferences("NAVIGATION_SHARED_PREF", Context.MODE_PRIVATE);
		if (sharedPreferences == null) return null;

		return sharedPreferences
				.getString("NAV_DATA", null);
	}

	/**
	 * Returns the first non-null active download with this nid, or null when the list is missing
	 * or empty or has no match.
	 */
	public DownloadItem findDownloadedItem(int nodeId) {

		if (MacxApplication.activeDownloads == null || MacxApplication.activeDownloads.isEmpty())
			return null;

		for (DownloadItem item : MacxApplication.activeDownloads) {
			if (item != null && (nodeId == item.getNid())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Starts DownloadService with the node id in the nid extra.
	 */
	public void startDownloadService(Context context, int nodeId) {

		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("nid", nodeId);
		context.startService(intent);
	}

	public void startDownloadServiceAgain(Context context,int nodeId) {

		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("nid", nodeId);
		context.startService(intent);
	}

	/**
	 * Video counterpart of the tool builders: the video URL fills both url and videoUrl, and the
	 * like count becomes the badge count unchanged, unlike the plus-one bucket in
	 * buildToolFromDetail.
	 */
	public DownloadItem buildVideoFromSearch(SearchResultsQuery2.Item video, ItemState pageBadge, int...scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("video");

		if (video != null) {

			if (video.getId() > 0)
				downloadItem.setNid(video.getId());

			if (video.getTitle() != null)
				downloadItem.setTitle(video.getTitle());

			if (video.getType() != null)
				downloadItem.setType(video.getType());

			if (video.getThumbnailUrl() != null)
				downloadItem.setTitleSvg(video.getThumbnailUrl());

			if (video.getVideoUrl() != null)
				downloadItem.setUrl(video.getVideoUrl());

			if (video.getVideoUrl() != null)
				downloadItem.setVideoUrl(video.getVideoUrl());


		}

		//Page badges
		if (pageBadge != null) {

			if (pageBadge.getLikeCount() != null)
				downloadItem.setBadgeCount(pageBadge.getLikeCount());



			downloadItem.setBadgeState(pageBadge.isLiked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Top-bookmark video variant; the badge count comes from the bookmark count whenever that
	 * count is non-null.
	 */
	public DownloadItem buildVideoFromList(TopBookmarksStaticDataQuery.Content content,
			BadgeRowModel res, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("video");
		if (content != null) {

			if (content.getNid() > 0)
				downloadItem.setNid(content.getNid());

			if (content.getTitle() != null)
				downloadItem.setTitle(content.getTitle());

			if (content.getType() != null)
				downloadItem.setType(content.getType());

			if (content.getImageSmall() != null)
				downloadItem.setTitleSvg(content.getImageSmall());

			if (content.getVideoUrl() != null)
				downloadItem.setUrl(content.getVideoUrl());

			if (content.getVideoUrl() != null)
				downloadItem.setVideoUrl(content.getVideoUrl());

		}

		//Page badges
		if (res != null) {

			if (res.getBookmarkCount() != null)
				downloadItem.setBadgeCount(res.getBookmarkCount());



			downloadItem.setBadgeState(res.isBookmarked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Feed variant; the image URL becomes titleSvg, and the like data fills the badge count and
	 * state.
	 */
	public DownloadItem buildVideoFromFeed(VideoListStaticQuery.Content video,
			ListItem bookmarkItem, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("video");

		if (video != null) {

			if (video.getNid() > 0)
				downloadItem.setNid(video.getNid());

			if (video.getTitle() != null)
				downloadItem.setTitle(video.getTitle());

			if (video.getType() != null)
				downloadItem.setType(video.getType());

			if (video.getImageUrl() != null)
				downloadItem.setTitleSvg(video.getImageUrl());

			if (video.getVideoUrl() != null)
				downloadItem.setUrl(video.getVideoUrl());

			if (video.getVideoUrl() != null)
				downloadItem.setVideoUrl(video.getVideoUrl());

		}

		//Page badges
		if (bookmarkItem != null) {

			if (bookmarkItem.getLikeCount() != null)
				downloadItem.setBadgeCount(bookmarkItem.getLikeCount());



			downloadItem.setBadgeState(bookmarkItem.isLiked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Bookmark-detail variant: the URL goes only into url, not videoUrl, the subtitle becomes the
	 * abstract, and the badge state follows isBlackBookmarked.
	 */
	public DownloadItem buildVideoFromDetail(VideoBookmarks.VideoItem video, VideoBookmarks.VideoBookmark bookmarkItem, int...scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("video");

		if (video != null) {

			if (video.getNid() > 0)
				downloadItem.setNid(video.getNid());

			if (video.getTitle() != null)
				downloadItem.setTitle(video.getTitle());

			if (video.getType() != null)
				downloadItem.setType(video.getType());

			if (video.getImageUrl() != null)
				downloadItem.setTitleSvg(video.getImageUrl());

			if (video.getVideoUrl() != null)
				downloadItem.setUrl(video.getVideoUrl());

			if (video.getSubTitle() != null)
				downloadItem.setAbstractText(video.getSubTitle());

		}

		//Page badges
		if (bookmarkItem != null) {



			downloadItem.setBadgeState(bookmarkItem.isBlackBookmarked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Returns a reversed view backed by the given list
	 */
	public <T> List<T> reverseView(final List<T> list) {
		// Index i maps to size - 1 - i, so for the list a, b, c, get(0) returns c. Later changes
		// to the list show through, and the AbstractList defaults make the view read-only.
		return new AbstractList<T>() {
			@Override public T get(int i) {
				return list.get(list.size() - 1 - i);
			}
			@Override public int size() {
				return list.size();
			}
		};
	}

	/**
	 * Tool bookmark-detail variant; as in buildVideoFromDetail, only isBlackBookmarked is taken
	 * from the bookmark.
	 */
	public DownloadItem buildToolFromCategory(ToolBookmarks.ToolItem tool,
			ToolBookmarks.ToolBookmark pageBadge, int... scale) {

		DownloadItem downloadItem = new DownloadItem();
		downloadItem.setContentType("tool");
		if (tool != null) {

			if (tool.getNid() > 0)
				downloadItem.setNid(tool.getNid());//nid

			if (tool.getTitle() != null)
				downloadItem.setTitle(tool.getTitle());//title

			if (tool.getType() != null)
				downloadItem.setType(tool.getType());//type

			if (tool.getImageUrl() != null)
				downloadItem.setTitleSvg(tool.getImageUrl());//title_svg

			if (tool.getPdfUrl() != null)
				downloadItem.setUrl(tool.getPdfUrl());//url

			if (tool.getSubTitle() != null)
				downloadItem.setAbstractText(tool.getSubTitle());
		}

		//Page badges
		if (pageBadge != null) {



			downloadItem.setBadgeState(pageBadge.isBlackBookmarked());
		}

		if (scale != null && scale.length != 0)
			downloadItem.setScale(scale[0]);

		return downloadItem;
	}

	/**
	 * Records that the consent dialog was closed without accepting the policies.
	 */
	public void setConsentDialogDismissed(MainActivity activity, boolean dismissed) {

		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		activity.getSharedPreferences("CONSENT_SHARED_PREF", Context.MODE_PRIVATE)
				.edit()
				.putBoolean("CONSENT_DIALOG_DISMISSED", dismissed)
				.apply();
	}
}
