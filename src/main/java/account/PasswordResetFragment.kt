/*
 * Shows a password reset confirmation screen, then moves to the login screen by itself. onCreate
 * caches the host activity and the preference and localization singletons that bindContent needs
 * during onCreateView. After the view exists, a runnable posted on the main looper fires after
 * 2000 ms and replaces this fragment with LoginFragment. onDestroyView removes that runnable if it
 * is still pending.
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

class PasswordResetFragment : Fragment() {

    private var activity: MainActivity? = null
    private val config: MiscUtils = MiscUtils.getInstance()
    private var preferences: SharedPrefUtils? = null
    private var strings: LocalizationHelper? = null
    private lateinit var binding: LayoutBinding
    private var navigated = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so onDestroyView removes exactly what was posted; inside the lambda,
     * this is the fragment.
     */
    private val navigationRunnable = Runnable { postNavigation(this) }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleNavigation()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(navigationRunnable)
        super.onDestroyView()
    }

    private fun scheduleNavigation() {
        // Cancelled in onDestroyView; otherwise it fires after 2000 ms.
        handler.postDelayed(navigationRunnable, 2000)
    }

    private fun postNavigation(fragment: PasswordResetFragment) {
        // The handler already runs on the main thread, so runOnUiThread runs the block at once.
        fragment.activity?.let { it.runOnUiThread { pushInitialScreen(fragment, it) } }
    }

    private fun pushInitialScreen(fragment: PasswordResetFragment, activity: MainActivity) {
        if (!fragment.navigated) {
            activity.replaceFragment(
                LoginFragment(),
                MainActivity.FragmentTransition.RIGHT
            )
        }
        // Set on every call and never reset, so a later run, such as after the view is recreated,
        // does not push LoginFragment again.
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
        // An empty stored language falls back to the config locale tag, which is then saved for
        // later reads.
        val currentLocale = if (preferences!!.currentLanguage.isEmpty()) config.getLocaleTag() else preferences!!.currentLanguage
        preferences!!.setCurrentLanguage(currentLocale)

        applyLayoutDirection(currentLocale)

        val resetPasswordTitle = strings!!.translate(
            "password_reset_resetPasswordConfirmationPage",
            getString(R.string.string_password_reset_reset_password_page)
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

        binding.titleText.text = resetPasswordTitle
    }

}
