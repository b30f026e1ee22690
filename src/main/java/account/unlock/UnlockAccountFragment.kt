/*
 * Shows a screen where the user enters an email to request an account unlock, over a background
 * image and with a switchable UI language. onCreate picks up the hosting MainActivity and the
 * preference and translation singletons, which later steps dereference with !!. onCreateView
 * inflates the binding and runs setupViews and loadProfileImage, and each onResume reloads the
 * language list and reapplies translated texts. Tapping verify runs validateEmail and, only if it
 * passes, submitUnlockRequest, whose GraphQL result either opens the next screen or shows a
 * translated error. errorKey holds the key of the last shown error so refreshTexts can retranslate
 * it, and Apollo callbacks that touch views do so inside runOnUiThread.
 */
package account.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.content.ApolloClientFactory
import app.databinding.FragmentUnlockAccoutnEmailValidationBinding
import app.util.EmailValidator
import app.util.MiscUtils
import app.util.SharedPrefUtils
import account.autoSizeEditText
import account.getTrimmedText
import com.LoginBackgroundImageQuery
import com.LoginLanguageListQuery
import com.SelfRegisterUnlockAccountQuery
import com.StringTranslationQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.exception.ApolloException
import com.vallarel.macx.MainActivity
import com.vallarel.macx.R
import localization.LocalizationHelper
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registers itself as the click listener for the back, verify and language buttons, and onClick
 * dispatches on the view id.
 */
class UnlockAccountFragment: Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentUnlockAccoutnEmailValidationBinding
    private var sharedPrefUtils: SharedPrefUtils? = null
    private var translations: LocalizationHelper? = null
    private lateinit var apolloClient: ApolloClient
    /**
     * Filled only by a successful loadLanguages response; while it is null, showLanguagePicker
     * builds no dialog.
     */
    private var languages: List<LoginLanguageListQuery.LanguageListItem>? = null
    private var mainActivity: MainActivity? = null
    /**
     * Translation key of the error currently shown, or null after a network failure. refreshTexts
     * translates it with the generic something-wrong string as the fallback, so a language switch
     * retranslates the visible error.
     */
    private var errorKey: String? = null
    /**
     * This shared MiscUtils instance is used for image loading, the fallback locale tag and hiding
     * the keyboard, not only for images.
     */
    private val imageLoader: MiscUtils = MiscUtils.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is nullable, but many later calls use mainActivity!!, so the fragment expects
        // to be hosted by MainActivity.
        mainActivity = (activity as MainActivity?)
        sharedPrefUtils = SharedPrefUtils.getInstance()
        translations = LocalizationHelper.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupViews and loadProfileImage, because both write to its
        // views.
        binding = FragmentUnlockAccoutnEmailValidationBinding.inflate(inflater, container, false)
        setupViews()
        loadProfileImage()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so returning to this screen refetches the language list and
        // reapplies translations, including to any visible error text.
        loadLanguages()
        refreshTexts()
    }

    private fun fetchTranslations(languageCode: String?) {
        // Resolves the stored language, falls back to the device locale tag when it is empty, and
        // persists the result. setupViews and refreshTexts repeat the same steps, so after any of
        // them the preference is not empty.
        var currentLanguage = sharedPrefUtils!!.currentLanguage
        if (currentLanguage.isEmpty()) currentLanguage = imageLoader.getLocaleTag()
        sharedPrefUtils!!.currentLanguage = currentLanguage

        // An explicit languageCode takes precedence over the stored one. onLanguageSelected writes
        // the new code to preferences before calling here, so in that path currentLanguage already
        // equals languageCode and the translations are saved under the chosen code.
        val translationQuery = StringTranslationQuery.builder()
            .languageCode(languageCode ?: currentLanguage)
            .build()

        // Cached responses are reused for five minutes, so switching back and forth between
        // languages within that window avoids new network calls.
        val call = ApolloClientFactory.getClient(mainActivity).query(translationQuery)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST
                .expireAfter(5, TimeUnit.MINUTES))
        call.enqueue(object : ApolloCall.Callback<StringTranslationQuery.StringTranslationData>() {
            override fun onFailure(e: ApolloException) {
                mainActivity!!.runOnUiThread {
                    binding.loader.visibility = View.GONE
                    // If the helper's active language differs from the requested one, the
                    // selection is rolled back to US English in both the preference and the label.
                    // For example, a failed request for fr while the helper holds en-US resets the
                    // label to English.
                    if (translations!!.getLanguage() != (languageCode ?: currentLanguage)) {
                        sharedPrefUtils!!.currentLanguage = Locale.US.toLanguageTag()
                        binding.currentLanguageLabel.text = Locale.US.getDisplayLanguage(Locale.US)
                    }
                }
                Log.d("OTG", "StringTranslation api failed")
            }

            override fun onResponse(response: Response<StringTranslationQuery.StringTranslationData>) {
                mainActivity!!.runOnUiThread {
                    binding.loader.visibility = View.GONE
                    // Requires a non-null translateResponse and a fragment that is still attached.
                    // refreshTexts and updateLayoutDirection then apply the saved strings and the
                    // text direction.
                    if (response.data?.list?.translateResponse != null && context != null) {
                        translations!!.saveTranslation(currentLanguage, response.data?.list?.translateResponse!!)
                        refreshTexts()
                        updateLayoutDirection(currentLanguage)
                    } else {
                        // A response without translations is treated like a failure and gets the
                        // same US English rollback.
                        val locale = Locale.US
                        if (translations!!.getLanguage() != (languageCode ?: currentLanguage)) {
                            sharedPrefUtils!!.currentLanguage = locale.toLanguageTag()
                            binding.currentLanguageLabel.text = locale.getDisplayLanguage(locale)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the cached background URL at once, before the network result from loadProfileImage can
     * replace it.
     */
    private fun setupViews() {
        var currentLanguage = sharedPrefUtils!!.currentLanguage
        if (currentLanguage.isEmpty()) currentLanguage = imageLoader.getLocaleTag()
        sharedPrefUtils!!.currentLanguage = currentLanguage
        if (!TextUtils.isEmpty(sharedPrefUtils!!.loginBackgroundUrl)) {
            imageLoader.loadImage(mainActivity, binding.loginBackground, sharedPrefUtils!!.loginBackgroundUrl, R.color.black_00)
        }
        // Any edit clears the red field styling and hides the error text; the message argument is
        // ignored when hiding.
        binding.editEmail.autoSizeEditText().addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                setEmailFieldError(false, binding.editEmail)
                setErrorMessage(false, binding.textErrorMessage, getString(R.string.string_close) )
            }
        })
        binding.backButton.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.languageSwitch.setOnClickListener(this)
        // The label shows the locale's English display name, so fr-FR gives "French (France)".
        // loadLanguages later replaces it with the server's langName when a code matches.
        val language = Locale.forLanguageTag(currentLanguage)
        val currentLanguageName = language.getDisplayName(Locale.US)
        binding.currentLanguageLabel.text = currentLanguageName
        updateLayoutDirection(currentLanguage)
    }

    /**
     * The title falls back to the bundled string when no translation exists. Because the dialog is
     * built only after languages has loaded, a tap before loadLanguages succeeds does nothing.
     */
    private fun showLanguagePicker() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(
            translations!!.translate(
                "chooseLanguageTitle",
                getString(R.string.login_choose_language_title)
            )
        )
        val languageArray: MutableList<String> = ArrayList()
        languages?.let { list ->
            for (language in list) {
                languageArray.add(language.langName)
            }
            val languageList = languageArray.toTypedArray<CharSequence>()
            // The tapped index maps back into the same list, so the dialog's item order must match
            // languages.
            builder.setItems(languageList
            ) { dialog: DialogInterface, which: Int -> onLanguageSelected(list, dialog, which) }
            val languagePicker = builder.create()
            languagePicker.show()
        }
    }

    private fun onLanguageSelected(
        list: List<LoginLanguageListQuery.LanguageListItem>,
        dialog: DialogInterface,
        which: Int
    ) {
        // Choosing the active code again does nothing. Otherwise the preference and label update
        // at once and the loader shows; fetchTranslations hides the loader when its call
        // completes, whether it succeeds or fails.
        if (list[which].langCode != sharedPrefUtils!!.currentLanguage) {
            sharedPrefUtils!!.currentLanguage = list[which].langCode
            binding.currentLanguageLabel.text = list[which].langName
            binding.loader.visibility = View.VISIBLE
            fetchTranslations(list[which].langCode)
        }
    }

    private fun updateLayoutDirection(currentLanguage: String) {
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(
            Locale.forLanguageTag(currentLanguage)
        )
        // Only LTR keeps left-to-right. Any other direction derived from the locale, such as for
        // ar or he, sets RTL, and it does so only on the language switch and the email field.
        when (direction) {
            ViewCompat.LAYOUT_DIRECTION_LTR -> {
                binding.languageSwitch.layoutDirection = View.LAYOUT_DIRECTION_LTR
                binding.editEmail.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            else -> {
                binding.languageSwitch.layoutDirection = View.LAYOUT_DIRECTION_RTL
                binding.editEmail.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    /**
     * Each string is looked up by key, with a bundled resource as the fallback. The hint, button
     * and title are uppercased with the device default locale, not the selected language.
     */
    private fun refreshTexts() {
        var currentLanguage = sharedPrefUtils!!.currentLanguage
        if (currentLanguage.isEmpty()) currentLanguage = imageLoader.getLocaleTag()
        sharedPrefUtils!!.currentLanguage = currentLanguage
        val emailText = translations!!.translate(
            "emailAddress_unlockAccountForm",
            getString(R.string.unlock_email_hint)
        ).uppercase(Locale.getDefault())
        val verifyEmailText = translations!!.translate(
            "verifyEmailButton_resetPasswordPage",
            getString(R.string.string_verifyemail_reset_password_page)
        ).uppercase(Locale.getDefault())
        val unlockAccountText = translations!!.translate(
            "UnlockAccountSignInPage",
            getString(R.string.unlock_account)
        ).uppercase(Locale.getDefault())
        // errorKey may be null after a network failure; the generic something-wrong string is
        // supplied as the fallback.
        val errorMessageText = translations!!.translate(errorKey,
            getString(R.string.string_something_wrong)
        )
        binding.editEmail.hint = emailText
        binding.btnVerify.text = verifyEmailText
        binding.title.text = unlockAccountText
        // Only the text is set here and visibility is left to the error helpers, so a hidden error
        // stays hidden.
        binding.textErrorMessage.text = errorMessageText
    }

    /**
     * The error state adds an end-side error icon and a red background. Clearing it removes all
     * compound drawables and paints the field white; requireActivity throws if the fragment is
     * detached.
     */
    private fun setEmailFieldError(isError: Boolean, editTxt: AppCompatEditText) {
        if (isError) {
            editTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_input_error, 0
            )
            editTxt.setBackgroundResource(R.drawable.bg_red_rectangle)
        } else {
            editTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            editTxt.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white_ff
                )
            )
        }
    }

    /**
     * Showing the message requires non-empty text; with null or empty text the view's visibility
     * is left unchanged. Hiding ignores the message.
     */
    private fun setErrorMessage(visible: Boolean, view: AppCompatTextView, message: String?) {
        if (visible) {
            if (message != null && !TextUtils.isEmpty(message)) {
                view.text = message
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Unlike setErrorMessage, this sets visibility whatever the message is, and it applies a
     * non-null message even when hiding.
     */
    private fun showError(visible: Boolean, message: String? = null) {
        if (visible) {
            binding.textErrorMessage.visibility = View.VISIBLE
        } else {
            binding.textErrorMessage.visibility = View.GONE
        }
        if (message != null) {
            binding.textErrorMessage.text = message
        }
    }

    /**
     * Does nothing when mainActivity is null; otherwise it slides UnlockAccountNextFragment in
     * from the right.
     */
    private fun openNextScreen() {
        // Navigate to the next screen
       mainActivity?.replaceFragment(UnlockAccountNextFragment(), MainActivity.FragmentTransition.RIGHT)
    }

    /**
     * The checks run in order and stop at the first failure: first empty trimmed input, then an
     * address rejected by both the standard and the alternative validator. Each failure records
     * errorKey so the message survives a language switch.
     */
    private fun validateEmail(): Boolean {
        binding.editEmail.clearFocus()
        if (TextUtils.isEmpty(binding.editEmail.getTrimmedText())) {
            val errorMessage = translations!!.translate(
                "ErrorMessage_enterEmail_unlockAccountForm",
                getString(R.string.unlock_please_enter_email)
            )
            errorKey = "ErrorMessage_enterEmail_unlockAccountForm"
            setErrorMessage(true, binding.textErrorMessage, errorMessage)
            setEmailFieldError(true, binding.editEmail)
            return false
        }

        // The input passes if either validator accepts it.
        if (!EmailValidator.isValidEmail(binding.editEmail.getTrimmedText()) &&
            !EmailValidator.isValidAlternativeEmail(binding.editEmail.getTrimmedText())) {
            val errorMessage = translations!!.translate(
                "ErrorMessage_enterValidEmail_unlockAccountForm",
                getString(R.string.unlock_please_enter_valid_email)
            )
            errorKey = "ErrorMessage_enterValidEmail_unlockAccountForm"
            setErrorMessage(true, binding.textErrorMessage, errorMessage)
            setEmailFieldError(true, binding.editEmail)
            return false
        }

        setEmailFieldError(false, binding.editEmail)
        showError(false)
        return true
    }

    /**
     * Disables verify and back so the user can neither submit twice nor leave during the request.
     * The failure and response callbacks re-enable both on the UI thread while the fragment is
     * attached.
     */
    private fun submitUnlockRequest() {
        binding.btnVerify.isClickable = false
        binding.backButton.isClickable = false
        apolloClient = ApolloClientFactory.getClient(mainActivity)
        val email = binding.editEmail.getTrimmedText()
        // NETWORK_ONLY keeps a cached unlock status from being reused for this request.
        val call = apolloClient.query(SelfRegisterUnlockAccountQuery.builder().email(email).build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
        call.enqueue(object : ApolloCall.Callback<SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData>() {
            override fun onFailure(e: ApolloException) {
                mainActivity!!.runOnUiThread {
                    // Skips all view updates if the fragment was removed while the call was in
                    // flight.
                    if (!isAdded) return@runOnUiThread
                    binding.btnVerify.isClickable = true
                    binding.backButton.isClickable = true
                    // Clearing errorKey makes refreshTexts show the generic message after a
                    // language switch.
                    errorKey = null
                    setErrorMessage(true, binding.textErrorMessage, getString(R.string.string_something_wrong))
                }
            }

            override fun onResponse(response: Response<SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData>) {
                if (activity == null) return
                mainActivity!!.runOnUiThread {
                    binding.btnVerify.isClickable = true
                    binding.backButton.isClickable = true
                    // GraphQL errors take priority over data. The text after the first error's
                    // last colon becomes the translation key, so "Validation: ErrorMessage_x"
                    // becomes "ErrorMessage_x". A message with no colon is used whole, trimmed.
                    if (!response.errors.isNullOrEmpty()) {
                        val errorMessageKey =
                            response.errors?.firstOrNull()?.message?.split(":")?.lastOrNull()?.trim()
                        errorKey = errorMessageKey
                        val errorMessage =
                            translations!!.translate(
                                errorKey,
                                getString(R.string.string_something_wrong)
                            )
                        showError(true, errorMessage)
                        setEmailFieldError(true, binding.editEmail)
                    } else {
                        // Null data or a null selfRegisterUnlockAccount leaves the screen
                        // unchanged apart from the re-enabled buttons. A status of true opens the
                        // next screen.
                        response.data?.let { data ->
                            val unlockAccount = data.selfRegisterUnlockAccount
                            unlockAccount?.let { account ->
                                if (account.status) {
                                    openNextScreen()
                                } else {
                                    // Account is not locked
                                    errorKey = "ErrorMessage_accountIsNotLocked_unlockAccountForm"
                                    val errorMessage =
                                        translations!!.translate(
                                            "ErrorMessage_accountIsNotLocked_unlockAccountForm",
                                            getString(R.string.unlock_your_account_is_not_locked)
                                        )
                                    showError(true, errorMessage)
                                    setEmailFieldError(true, binding.editEmail)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests the language list for the login screen. A failure leaves languages as it was, so
     * the picker depends on an earlier or later successful resume.
     */
    private fun loadLanguages() {
        ApolloClientFactory.getClient(context)
            .query(LoginLanguageListQuery.builder().screen("login").build())
            .enqueue(object : ApolloCall.Callback<LoginLanguageListQuery.LoginLanguageListData>() {
                override fun onFailure(ignore: ApolloException) {
                    // This callback is triggered when there is an exception while fetching languages
                }

                override fun onResponse(response: Response<LoginLanguageListQuery.LoginLanguageListData>) {
                    // This callback is triggered when languages are fetched successfully
                    mainActivity!!.runOnUiThread {
                        val translationsResponse = response.data
                        if (translationsResponse == null || translationsResponse.languageList == null) return@runOnUiThread
                        languages = translationsResponse.languageList
                        // Replaces the locale-derived label with the server's name for the stored
                        // code; if several entries match, the last match wins.
                        for (translation in translationsResponse.languageList!!) {
                            if (translation.langCode == sharedPrefUtils!!.currentLanguage) {
                                binding.currentLanguageLabel.text = translation.langName
                            }
                        }
                    }
                }
            })
    }

    /**
     * Also reassigns apolloClient; submitUnlockRequest reassigns it again before using it.
     */
    private fun loadProfileImage() {
        apolloClient = ApolloClientFactory.getClient(mainActivity)
        apolloClient.query(LoginBackgroundImageQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .enqueue(object : ApolloCall.Callback<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>() {
                override fun onFailure(e: ApolloException) {
                    Timber.e(e)
                }

                override fun onResponse(response: Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>) {
                    val result = response.data
                    // response.data is read before this check, but the UI update runs only while
                    // mainActivity is set.
                    if (mainActivity == null) {
                        return
                    }
                    mainActivity!!.runOnUiThread {
                        if (result != null) {
                            // The URL is persisted so setupViews can show it immediately next
                            // time, and then it is loaded with the application context.
                            if(result.data?.backGroundImage != null) {
                                result.data?.backGroundImage!!
                                    .also { SharedPrefUtils.getInstance().loginBackgroundUrl = it }
                                imageLoader.loadImage(
                                    mainActivity!!.applicationContext,
                                    binding.loginBackground,
                                    result.data?.backGroundImage!!,
                                    R.color.black_00
                                )
                            }
                        } else if (response.hasErrors()) {
                            if (response.errors?.firstOrNull() != null) {
                                val error = response.errors?.firstOrNull()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Verify validates first, and it hides the keyboard only when the request is actually sent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> mainActivity?.onBackPressed()
            R.id.btn_verify -> {
                binding.editEmail.clearFocus()
                if(validateEmail() ) {
                    imageLoader.hideKeyboard(requireActivity(), v)
                    submitUnlockRequest()
                }
            }
            R.id.language_switch -> showLanguagePicker()
            R.id.text_have_code -> binding.editEmail.clearFocus()
        }
    }
}
