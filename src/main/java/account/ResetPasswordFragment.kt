/*
 * Shows a password-reset request screen where the user types an email, can switch the display
 * language and sees a server-provided background image. onCreate picks up the activity and the
 * shared preference and localization singletons. onCreateView inflates the binding, resolves the
 * current language and wires the click listeners, then starts the background-image query. onResume
 * fetches the language list and relabels the views. Tapping verify validates the email and sends a
 * RestorePasswordMutation, whose reply is shown as translated text and may schedule a delayed move
 * to ResetPasswordFormFragment through a main-thread handler that onDestroyView clears.
 */
package account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import app.content.ApolloClientFactory
import app.databinding.ResetPasswordBinding
import app.util.EmailValidator
import app.util.MiscUtils
import app.util.SharedPrefUtils
import com.LoginBackgroundImageQuery
import com.LoginLanguageListQuery
import com.RestorePasswordMutation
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
 * Registers itself as the click listener for four views, so the single onClick dispatches on the
 * clicked view's id.
 */
class ResetPasswordFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, touching it from setupViews or any
     * callback before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResetPasswordBinding

    /**
     * Reassigned in loadLanguages and sendResetEmail, while loadLoginStrings and loadTranslation
     * fetch their own local clients from the same factory.
     */
    private lateinit var apolloClient: ApolloClient
    /**
     * Set once in onCreate and dereferenced with !! inside the network callbacks, so those
     * callbacks expect the fragment to have been created inside a MainActivity.
     */
    private var mainActivity: MainActivity? = null
    private val sharedInstance: MiscUtils = MiscUtils.getInstance()


    private var localization: LocalizationHelper? = null
    private var sharedPrefUtils: SharedPrefUtils? = null
    /**
     * Stays null until the language-list query succeeds; until then showLanguageDialog builds
     * nothing and no dialog appears.
     */
    private var languages: List<LoginLanguageListQuery.LanguageListItem>? = null
    /**
     * Holds the key of the last error shown, either a fixed validation key or text taken from the
     * server reply, so updateLabels can translate the error again after the language changes.
     */
    private var errorMessageKey: String? = null
    /**
     * Bound to the main looper so delayed navigation runs on the UI thread; onDestroyView removes
     * everything posted to it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast yields null when there is no activity yet, but throws
        // ClassCastException if the host is a different activity type.
        mainActivity = activity as MainActivity?
        sharedPrefUtils = SharedPrefUtils.getInstance()
        localization = LocalizationHelper.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        // setupViews runs first because it writes the resolved language into preferences before
        // any query or label update reads it.
        setupViews()
        loadLanguages()
        return binding.root
    }

    /**
     * Asks for the language list of the "login" screen, stores it for the language dialog and
     * shows the name whose code matches the stored language; a failed call is ignored, so the list
     * keeps its previous value.
     */
    private fun loadLoginStrings() {

        val apolloClient = ApolloClientFactory.getClient(context)

        apolloClient.query(LoginLanguageListQuery.builder().screen("login").build())
            .enqueue(object :
                ApolloCall.Callback<LoginLanguageListQuery.LoginLanguageListData>() {
                override fun onFailure(e: ApolloException) {
                }

                override fun onResponse(response: Response<LoginLanguageListQuery.LoginLanguageListData>) {
                    // Binding views and the shared list are only touched on the main thread, so
                    // the reply is handled inside runOnUiThread.
                    mainActivity!!.runOnUiThread {

                        val data = response.data
                        if (data != null && data.languageList != null) {

                            languages = data.languageList

                            // If no entry matches the stored code, the label keeps the locale
                            // display name set earlier in setupViews.
                            languages!!.forEach {
                                if (it.langCode == sharedPrefUtils!!.currentLanguage) {
                                    binding.textLanguage.setText(it.langName)
                                }
                            }

                        }
                    }

                }
            });
    }

    @SuppressLint("ResourceAsColor")
    private fun setupViews() {

        // Falls back to the device locale tag when nothing is stored, then writes the result back
        // so every later read sees the same value.
        val currentLanguage =
            if (sharedPrefUtils!!.getCurrentLanguage().isEmpty()) {
                sharedInstance.getLocaleTag()
            } else sharedPrefUtils!!.getCurrentLanguage()
        sharedPrefUtils!!.setCurrentLanguage(currentLanguage)

        binding.apply {

            // The profile image is loaded into the background only when a non-empty URL is stored;
            // otherwise the layout's own background stays.
            if (!TextUtils.isEmpty(sharedPrefUtils!!.getProfileImage())) {
                sharedInstance.loadImage(
                    mainActivity,
                    binding.imageBackground,
                    sharedPrefUtils!!.getProfileImage(),
                    R.color.black_00
                )
            }

            // Any edit clears the red field styling and hides the error text; with state false the
            // message argument has no effect.
            binding.editEmail.autoSizeEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    setEmailFieldError(false, binding.editEmail)
                    setErrorMessageState(
                        false, binding.textErrorMessage,
                        getString(R.string.string_close)
                    )
                }
            })

            binding.backButton.setOnClickListener(this@ResetPasswordFragment)
            binding.btnVerify.setOnClickListener(this@ResetPasswordFragment)
            binding.textHaveCode.setOnClickListener(this@ResetPasswordFragment)
            binding.languageSwitch.setOnClickListener(this@ResetPasswordFragment)


            // Shows the language's English display name, e.g. the tag "ar" gives "Arabic"; the
            // language-list reply later replaces it with the server's own name.
            binding.textLanguage.text =
                Locale.forLanguageTag(
                    currentLanguage
                ).getDisplayName(Locale.US)

            applyLayoutDirection(currentLanguage)

        }
    }

    /** Open language selection dialog */
    private fun showLanguageDialog() {
        // The title is translated with the bundled string as fallback when the key has no
        // translation.
        val builder = AlertDialog.Builder(requireContext())

        // Set title from localization helper
        builder.setTitle(
            localization!!.translate(
                "chooseLanguageTitle", getString(R.string.login_choose_language_title)
            )
        )

        val languageNames = mutableListOf<String>()
        // Without a loaded language list, neither items nor show are reached, so the tap does
        // nothing visible.
        languages?.let { langList ->
            for (lang in langList) {
                languageNames.add(lang.langName)
            }
            val languageArray = languageNames.toTypedArray()
            // which indexes languageArray, built in the same order as langList, so langList[which]
            // is the tapped entry; picking the language already stored changes nothing.
            builder.setItems(languageArray) { _, which ->
                // Save selected language
                if (langList[which].langCode != sharedPrefUtils!!.getCurrentLanguage()) {
                    sharedPrefUtils!!.setCurrentLanguage(langList[which].langCode)

                    binding.textLanguage.setText(langList[which].langName)

                    // The progress bar shown here is hidden again in either callback of
                    // loadTranslation.
                    binding.progressBar.visibility = View.VISIBLE

                    // Load new translations
                    loadTranslation(langList[which].langCode)

                }
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /** Load login background image */

    private fun loadLanguages() {

        apolloClient = ApolloClientFactory.getClient(mainActivity)
        apolloClient.query(LoginBackgroundImageQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .enqueue(object :
                ApolloCall.Callback<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>() {

                override fun onFailure(e: ApolloException) {
                    Timber.e(e)
                }

                override fun onResponse(response: Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>) {

                    // Skips the reply entirely when onCreate found no MainActivity.
                    if (mainActivity == null) return

                    mainActivity!!.runOnUiThread {

                        // A reply without data is dropped, leaving the current background in
                        // place.
                        if (response.data == null) {
                            if (response.hasErrors() && response.errors?.firstOrNull() != null) {
                                val error = response.errors?.firstOrNull()
                            }
                            return@runOnUiThread
                        }

                        // The URL is saved before loading so the same preference holds the latest
                        // background for later use.
                        response.data!!.data?.apply {

                            if (backGroundImage != null) {

                                SharedPrefUtils.getInstance()
                                    .setLoginBackgroundUrl(backGroundImage)

                                sharedInstance.loadImage(
                                    mainActivity!!.applicationContext,
                                    binding.imageBackground,
                                    backGroundImage,
                                    R.color.black_00
                                )
                            }

                        }
                    }
                }
            })
    }

    /**
     * Because the language dialog stores the chosen code before calling this, currentLanguage
     * normally equals languageCode; the query uses languageCode and falls back to the stored value
     * when it is null, cached for five minutes.
     */
    private fun loadTranslation(languageCode: String?) {
        val currentLanguage =
            if (sharedPrefUtils!!.getCurrentLanguage().isEmpty()) {
                sharedInstance.getLocaleTag()
            } else sharedPrefUtils!!.getCurrentLanguage()
        sharedPrefUtils!!.setCurrentLanguage(currentLanguage)
        ApolloClientFactory.getClient(mainActivity)
            .query(StringTranslationQuery.builder().languageCode(languageCode ?: currentLanguage).build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(5, TimeUnit.MINUTES))
            .enqueue(object :
                ApolloCall.Callback<StringTranslationQuery.StringTranslationData>() {

                // On failure only the spinner is cleared; the stored language and label keep the
                // new choice even though no translations arrived.
                override fun onFailure(e: ApolloException) {
                    mainActivity!!.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                    }

                    Log.d("OTG", "StringTranslation api failed")
                }

                override fun onResponse(response: Response<StringTranslationQuery.StringTranslationData>) {
                    mainActivity!!.runOnUiThread {

                        binding.progressBar.visibility = View.GONE

                        val data = response.data?.list
                        // The context check stops saving and relabelling once the fragment is no
                        // longer attached.
                        if (data != null && data.translateResponse != null && context != null) {

                            // Translations are saved under the stored language, then labels and
                            // layout direction are refreshed to match it.
                            localization!!.saveTranslation(currentLanguage, data.translateResponse)
                            updateLabels()
                            applyLayoutDirection(currentLanguage)

                        } else {
                            // Elvis binds tighter than !=, so this compares the helper's language
                            // with languageCode ?: currentLanguage; when they differ, the choice
                            // reverts to "en-US" and the label to "English".
                            if (localization!!.language != languageCode ?: currentLanguage) {
                                sharedPrefUtils!!.setCurrentLanguage(Locale.US.toLanguageTag())
                                binding.textLanguage.text = Locale.US.getDisplayLanguage(Locale.US)
                            }
                        }

                    }
                }
            })
    }

    /** RTL support check */
    private fun applyLayoutDirection(languageCode: String) {
        // getLayoutDirectionFromLocale returns 0 for left-to-right and 1 for right-to-left, e.g.
        // "ar" gives 1, and the same value is copied onto the language switch and the email field
        // only.
        val direction =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.forLanguageTag(languageCode))

        if (direction == 0) {

            binding.languageSwitch.layoutDirection = 0
            binding.editEmail.layoutDirection = 0

        } else {
            binding.languageSwitch.layoutDirection = 1
            binding.editEmail.layoutDirection = 1
        }
    }

    /** Update labels dynamically */
    private fun updateLabels() {
        // Repeats the stored-or-device-locale fallback so labels are never built against an empty
        // language.
        sharedPrefUtils!!.setCurrentLanguage(
            if (sharedPrefUtils!!.getCurrentLanguage().isEmpty()) {
                sharedInstance.getLocaleTag()
            } else sharedPrefUtils!!.getCurrentLanguage()
        )


        // Each label is translated by key with the bundled string as fallback, then uppercased
        // with the default locale; the error text is the one label kept in its original case.
        val emailHintTxt = localization!!.translate(
            "emailAddress_resetPasswordPage", getString(R.string.email_id_hint)
        ).uppercase(Locale.getDefault())

        val createButton = localization!!.translate(
            "verifyEmailButton_resetPasswordPage", getString(R.string.string_verifyemail_reset_password_page)
        ).uppercase(Locale.getDefault())

        val haveCodeTxt = localization!!.translate(
            "resetCode_resetPasswordPage", getString(R.string.string_havecode_reset_password_page)
        ).uppercase(Locale.getDefault())

        val titleTxt = localization!!.translate(
            "title_resetPasswordPage", getString(R.string.string_title_reset_password_page)
        ).uppercase(Locale.getDefault())

        // Translates whatever errorMessageKey last held, so a visible error follows a language
        // switch; with no error yet, the generic message is set even though the view may be
        // hidden.
        val errorTxt = localization!!.translate(
            errorMessageKey, getString(R.string.string_something_wrong)
        )

        binding.editEmail.hint = emailHintTxt
        binding.btnVerify.text = createButton
        binding.textTitle.text = titleTxt
        binding.textErrorMessage.text = errorTxt

        // make text underlined for textHaveCode
        val spannableString = SpannableString(haveCodeTxt)
        // The underline spans the whole uppercased text, from index 0 to its length, with no span
        // flags.
        spannableString.setSpan(
            UnderlineSpan(), 0, haveCodeTxt.length,
            0
        )

        binding.textHaveCode.text = spannableString
    }

    /** Adjust error state */
    private fun setEmailFieldError(state: Boolean, view: AppCompatEditText) {
        // The error look places an error icon at the end of the field and a red-outlined
        // background; clearing removes all drawables and paints the field white.
        if (state) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_input_error, 0)
            view.setBackgroundResource(R.drawable.bg_red_rectangle)
        } else {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ff))
        }
    }

    /** Adjust error message visible or hide */
    private fun setErrorMessageState(
        state: Boolean,
        view: AppCompatTextView,
        errorMessageString: String?,
    ) {
        // With state true but an empty message, the view is left untouched, so it neither shows
        // nor hides.
        if (state) {
            if (!errorMessageString.isNullOrEmpty()) {
                view.text = errorMessageString
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Unlike setErrorMessageState, visibility is set even when no text is given, and the text
     * changes only when a message is passed.
     */
    private fun setErrorMessageVisible(visible: Boolean, errorMessage: String? = null) {
        if (visible) binding.textErrorMessage.visibility = View.VISIBLE else binding.textErrorMessage.visibility =
            View.GONE
        if (errorMessage != null) binding.textErrorMessage.text = errorMessage
    }

    /* -----------------------------
   Navigation Helpers
   ----------------------------- */
    private fun navigateAfterDelay() {
        // Opens the success page after 2000 ms; leaving the view before then cancels it through
        // onDestroyView.
        val handler = navigationHandler
        handler.postDelayed({
            this@ResetPasswordFragment.openSuccessPage()
        }, 2000)}
    /**
     * Replaces the screen with ResetPasswordFormFragment, sliding from the right.
     */
    private fun openSuccessPage() {
        mainActivity?.replaceFragment(ResetPasswordFormFragment(),MainActivity.FragmentTransition.RIGHT)
    }

    /**
     * Leads to the same fragment and transition as openSuccessPage, but immediately instead of
     * after a delay.
     */
    private fun openSecondPage() {
        mainActivity?.replaceFragment(ResetPasswordFormFragment(), MainActivity.FragmentTransition.RIGHT)
    }

    /**
     * Blank input fails with the enter-email key; input rejected by both validators fails with the
     * valid-email key, so passing either one is enough; on failure the field turns red and the key
     * is kept for relabelling.
     */
    private fun validateEmail(): Boolean {
        var emailValid = true
        binding.editEmail.clearFocus()

        if (TextUtils.isEmpty(binding.editEmail.getTrimmedText())) {
            val errorMessage = localization!!.translate(
                "ErrorMessage_enterEmail_resetPasswordDirectionPage", getString(R.string.string_errorMessageEnterEmailResetPasswordDirectionPage)
            )
            errorMessageKey = "ErrorMessage_enterEmail_resetPasswordDirectionPage"
            setErrorMessageState(true, binding.textErrorMessage, errorMessage)
            setEmailFieldError(true, binding.editEmail)
            emailValid = false
        } else if (!EmailValidator.isValidEmail(binding.editEmail.getTrimmedText())
            && !EmailValidator.isValidAlternativeEmail(binding.editEmail.getTrimmedText())
        ) {
            val errorText =localization!!.translate(
                "ErrorMessage_enterValidEmail_resetPasswordDirectionPage", getString(R.string.string_errorMessageEnterValidEmailResetPasswordDirectionPage)
            )
                errorMessageKey = "ErrorMessage_enterValidEmail_resetPasswordDirectionPage"
            setErrorMessageState(true, binding.textErrorMessage, errorText)
            setEmailFieldError(true, binding.editEmail)
            emailValid = false
        } else {
            setEmailFieldError(false, binding.editEmail)
            setErrorMessageVisible(false)
        }
        return emailValid
    }

    /* -----------------------------
   API Call: Send Password Reset Email
   ----------------------------- */
    private fun sendResetEmail() {
        // Back, verify and have-code stay unclickable while the request is in flight; both
        // callbacks turn them back on.
        binding.btnVerify.isClickable = false
        binding.backButton.isClickable = false
        binding.textHaveCode.isClickable = false

        // The email is trimmed before sending, the same form that validateEmail checked.
        apolloClient = ApolloClientFactory.getClient(mainActivity)
        val email = binding.editEmail.getTrimmedText()
        val mutation = RestorePasswordMutation.builder().email(email).build()

        apolloClient.mutate(mutation).enqueue(object :
            ApolloCall.Callback<RestorePasswordMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                mainActivity!!.runOnUiThread {
                    // Skips the view updates when the fragment was detached while the request ran.
                    if (!isAdded) return@runOnUiThread
                    binding.btnVerify.isClickable = true
                    binding.backButton.isClickable = true
                    binding.textHaveCode.isClickable = true
                    setErrorMessageState(
                        true, binding.textErrorMessage,
                        getString(R.string.string_something_wrong)
                    )
                }
            }

            override fun onResponse(response: Response<RestorePasswordMutation.Data>) {
                // No UI work is scheduled when the fragment has lost its activity before the
                // reply.
                if (activity == null) return
                mainActivity!!.runOnUiThread {
                    binding.btnVerify.isClickable = true
                    binding.backButton.isClickable = true
                    binding.textHaveCode.isClickable = true

                    val errors = response.errors
                    if (errors != null && errors.isNotEmpty()) {
                        val error = errors.firstOrNull()
                        // Keeps the text after the last colon, trimmed, e.g. "Error: userNotFound"
                        // gives "userNotFound"; a message without a colon is used whole.
                        val message = error?.message?.split(":")?.last()?.trim()
                        errorMessageKey = message

                        // The server text is treated as a translation key; when it has no
                        // translation, the generic something-went-wrong string is shown.
                        setErrorMessageVisible(true, localization!!.translate(errorMessageKey, getString(R.string.string_something_wrong)))
                        setEmailFieldError(true, binding.editEmail)
                    } else {

                        val data = response.data()
                        if (data != null) {
                            val restorePassword = data.restorePassword
                            if (restorePassword != null) {
                                val selfRegistered = restorePassword.isSelfRegistered
                                val message = restorePassword.message
                                errorMessageKey = message
                                // Accounts that are not self-registered get the server message and
                                // a red field; otherwise the message is shown and the move to the
                                // form page is scheduled.
                                if (!selfRegistered) {
                                    setErrorMessageVisible(true, localization!!.translate(errorMessageKey, getString(R.string.string_something_wrong)))
                                    setEmailFieldError(true, binding.editEmail)
                                } else {

                                    setErrorMessageVisible(true, localization!!.translate(errorMessageKey, getString(R.string.string_something_wrong)))

                                    if (restorePassword.isSelfRegistered) {
                                        navigateAfterDelay()
                                    } else {
                                        openSecondPage()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The have-code link goes through the same 2-second delayed navigation as a successful
     * request.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> mainActivity?.onBackPressed()
            R.id.text_have_code -> {
                binding.editEmail.clearFocus()
                navigateAfterDelay()
            }
            R.id.btn_verify -> {
                binding.editEmail.clearFocus()
                // The request is sent only when validation passes; otherwise validateEmail has
                // already shown the error.
                if (validateEmail()) sendResetEmail()
            }
            R.id.language_switch -> showLanguageDialog()
        }
    }

    /**
     * Runs on every resume, so coming back to this screen refetches the language list and
     * reapplies translated labels.
     */
    override fun onResume() {
        super.onResume()
        loadLoginStrings()
        updateLabels()
    }

    override fun onDestroyView() {
        // Removes pending navigation so openSuccessPage cannot fire after the view is gone.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
