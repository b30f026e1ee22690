/*
 * Shows a translated confirmation message and, when a tenant logo URL is stored, loads that logo;
 * then it replaces itself with the login screen after a 2000 ms delay on the main thread. The
 * delayed navigation is posted each time the fragment resumes and removed when it pauses, so
 * leaving before the delay ends cancels it and coming back restarts the full wait. A flag keeps
 * the navigation from happening more than once per instance.
 */
package account.unlock

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LayoutBinding
import app.util.MiscUtils
import app.util.SharedPrefUtils
import com.vallarel.macx.MainActivity
import com.vallarel.macx.R
import localization.LocalizationHelper
import login.LoginFragment

/**
 * Confirmation page after an unlock request: the translated message and the tenant logo, then
 * back to the login screen after 2 s.
 */
class UnlockAccountNextFragment : Fragment() {

    private lateinit var binding: LayoutBinding
    /**
     * Set just before navigating, so a runnable posted by a later resume cannot call
     * replaceFragment a second time.
     */
    private var navigated = false
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinding.inflate(inflater, container, false)
        binding.titleText.text = LocalizationHelper.getInstance().translate(
            "unlockAccountRequestedPage",
            getString(R.string.unlock_account_requested)
        )
        val tenantImageUrl = SharedPrefUtils.getInstance().tenantImageUrl
        // A null or empty URL skips loading, leaving the logo view as the layout defines it.
        if (!TextUtils.isEmpty(tenantImageUrl)) {
            MiscUtils.getInstance().loadImage(activity, binding.logoImage, tenantImageUrl, R.color.black_00)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        navigationHandler.postDelayed({
            // activity is null once the fragment is detached; then nothing navigates and navigated
            // stays false.
            val mainActivity = activity as MainActivity?
            if (!navigated && mainActivity != null) {
                navigated = true
                mainActivity.replaceFragment(LoginFragment(), MainActivity.FragmentTransition.RIGHT)
            }
        }, 2000)
    }

    override fun onPause() {
        // Removes the pending navigation so it cannot fire while paused; onResume posts a fresh
        // one.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
