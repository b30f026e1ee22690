/*
 * Shows an access-request-submitted screen, then moves to the login screen by itself. onCreate
 * caches the host activity and the preference and localization singletons that bindContent needs
 * during onCreateView. Each onResume posts a navigation callback on the main looper for 2000 ms,
 * and onPause clears every pending message, so the screen must stay resumed for the full delay.
 * When the callback fires, it replaces this fragment with LoginFragment, at most once per
 * instance.
 */
package account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import app.databinding.LayoutBinding
import app.util.MiscUtils
import app.util.SharedPrefUtils
import com.vallarel.macx.MainActivity
import com.vallarel.macx.R
import localization.LocalizationHelper
import login.LoginFragment
import java.util.Locale

class RequestAccessFragment : Fragment() {

    private var activity: MainActivity? = null
    private val config: MiscUtils = MiscUtils.getInstance()
    private var preferences: SharedPrefUtils? = null
    private var strings: LocalizationHelper? = null
    private lateinit var binding: LayoutBinding
    private var navigated = false
    /**
     * Private to this fragment, so clearing all its messages in onPause removes only navigation
     * posts.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no activity is attached, which makes postNavigation do nothing; a host other
        // than MainActivity makes this cast throw.
        this.activity = getActivity() as MainActivity?
        this.preferences = SharedPrefUtils.getInstance()
        this.strings = LocalizationHelper.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBinding.inflate(inflater, container, false)
        bindContent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        scheduleNavigation()
    }

    override fun onPause() {
        navigationHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun scheduleNavigation() {
        val handler = navigationHandler
        // Cancelled in onPause and posted again by onResume; a pending callback does not fire
        // after the fragment leaves the screen.
        handler.postDelayed({ postNavigation(this)}, 2000)
    }

    private fun postNavigation(fragment: RequestAccessFragment) {
        // The handler already runs on the main thread, so runOnUiThread runs the block at once.
        fragment.activity?.let { it.runOnUiThread { pushInitialScreen(fragment, it) } }
    }

    private fun pushInitialScreen(fragment: RequestAccessFragment, activity: MainActivity) {
        if (!fragment.navigated) {
            activity.replaceFragment(
                LoginFragment(),
                MainActivity.FragmentTransition.RIGHT
            )
        }
        // Never reset, so a resume after navigation posts again but the callback no longer pushes
        // LoginFragment.
        fragment.navigated = true
    }

    private fun applyLayoutDirection(language: String) {
        // 0 means left-to-right; any other direction from the locale tag gives right-to-left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.forLanguageTag(language)) == 0) {
            binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        } else {
            binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }
    }

    private fun bindContent() {
        // An empty stored language falls back to the config locale tag, saved here so the next
        // bind reads it directly.
        val currentLocale = if (preferences!!.currentLanguage.isEmpty()) config.getLocaleTag() else preferences!!.currentLanguage
        preferences!!.setCurrentLanguage(currentLocale)

        applyLayoutDirection(currentLocale)

        val submittedTitle = strings!!.translate(
            "requestAccessSubmittedPage",
            getString(R.string.string_requestAccessSubmittedPage)
        )

        val tenantImageUrl = preferences!!.tenantImageUrl
        if (!TextUtils.isEmpty(tenantImageUrl)) {
            config.loadImage(
                activity,
                binding.logoImage,
                preferences!!.tenantImageUrl,
                R.color.black_00
            )
        }

        binding.titleText.text = submittedTitle
    }

}
