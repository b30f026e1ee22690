/*
 * Shows a reset-password form with four fields (email, reset code, new password and confirmation),
 * checks them on the device, then sends a ResetPasswordMutation; a true status replaces this
 * screen with PasswordResetFragment through MainActivity. Every label, hint and error line is
 * looked up in LocalizationHelper by key, with an Android string resource as the fallback. The
 * language dialog picks from a list fetched from the server, stores the chosen code in
 * SharedPrefUtils, fetches that language's translations, redraws the texts and flips the layout
 * between LTR and RTL. The errorMessage field holds the key of the last error so onResume can
 * redraw it in the current language, and setGeneralError does nothing until that field is set.
 * Every network callback moves to the UI thread through mainActivity before it touches views.
 */
package account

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
import androidx.fragment.app.Fragment
import app.content.ApolloClientFactory
import app.databinding.ResetPasswordFormBinding
import localization.ErrorKeys
import localization.LocalizationHelper
import app.util.EmailValidator
import app.util.MiscUtils
import app.util.SharedPrefUtils
import com.LoginBackgroundImageQuery
import com.LoginLanguageListQuery
import com.ResetPasswordMutation
import com.StringTranslationQuery
import com.apollographql.apollo.exception.ApolloException
import com.vallarel.macx.MainActivity
import com.vallarel.macx.R
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResetPasswordFormFragment : Fragment(), View.OnClickListener {
    /**
     * Host activity, used for the UI-thread hops, for screen replacement and for back navigation;
     * the callbacks dereference it with !!, so they assume the fragment is still attached when the
     * response arrives.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Assigned in both loadProfileImage and submitResetPassword, so it holds whichever client was
     * fetched last; nothing reads it before onCreateView runs.
     */
    private lateinit var apolloClient: ApolloClient
    private var sharedPrefUtils: SharedPrefUtils? = null
    private var localization: LocalizationHelper? = null
    /**
     * Assigned in onCreateView; every method that touches views depends on that having happened.
     */
    private lateinit var binding:ResetPasswordFormBinding
    /**
     * Filled only by a successful loadLanguages response; until then it stays null and
     * showLanguageDialog shows nothing.
     */
    private var languages: List<LoginLanguageListQuery.LanguageListItem>? = null
    /**
     * Key (or raw server message) of the most recent error; it is read again by updateTexts and
     * updateErrorTexts to redraw the error in the current language, and setGeneralError returns
     * early while it is null.
     */
    private var errorMessage : String? = null

    /**
     * Besides loading images, this MiscUtils instance supplies localeTag, the fallback language
     * when none is saved.
     */
    private val imageLoader: MiscUtils = MiscUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as MainActivity? cast yields null when there is no activity but throws if the host
        // is some other activity type.
        mainActivity = activity as MainActivity?
        sharedPrefUtils = SharedPrefUtils.getInstance()
        localization = LocalizationHelper.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews and loadProfileImage both write into binding, so binding must be inflated
        // before either is called.
        binding = ResetPasswordFormBinding.inflate(inflater, container, false)
        // Uses sharedPrefUtils, so onCreate must have run first, which the fragment lifecycle
        // ensures.
        setupViews()
        loadProfileImage()
        return binding.root
    }

    /**
     * Redraws hints, texts and errors from whatever translations are already stored, while the
     * language list is fetched again in the background.
     */
    override fun onResume() {
        super.onResume()
        // Asynchronous: the three update calls below run before its response arrives and do not
        // depend on it.
        loadLanguages()
        updateHints()
        updateTexts()
        updateErrorTexts()
    }

    /**
     * Fetches the languages offered for the login screen, keeps them for the dialog and shows the
     * display name of the saved language; a failure is ignored, so the label keeps its previous
     * text.
     */
    private fun loadLanguages() {
        ApolloClientFactory.getClient(context)
            .query(LoginLanguageListQuery.builder().screen("login").build())
            .enqueue(object : ApolloCall.Callback<LoginLanguageListQuery.LoginLanguageListData>(){
                override fun onFailure(ignore: ApolloException) {
                }

                override fun onResponse(response: Response<LoginLanguageListQuery.LoginLanguageListData>) {
                    // Apollo delivers callbacks off the main thread, so the view update is posted
                    // to the UI thread.
                    mainActivity!!.runOnUiThread {
                        response.data?.languageList?.let {
                            languages = it

                            // Matches on langCode against the saved code; for example a saved "fr"
                            // finds the item with langCode "fr" and shows its langName, and if no
                            // item matches the label is left unchanged.
                            it.forEach { d ->
                                if (d.langCode == sharedPrefUtils!!.currentLanguage) {
                                    binding.languageName.text = d.langName
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fetches the login background image URL and shows it in profileImage; with CACHE_FIRST a
     * cached HTTP response is used before going to the network.
     */
    private fun loadProfileImage() {
        apolloClient = ApolloClientFactory.getClient(
            mainActivity
        )
        val call = apolloClient.query(LoginBackgroundImageQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)

        call.enqueue(object : ApolloCall.Callback<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e)
            }

            override fun onResponse(response: Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>) {
                // Skips the UI work when there is no host activity to post to.
                if (mainActivity == null) return
                mainActivity!!.runOnUiThread {
                    // A response without data draws nothing and leaves any image already shown by
                    // setupViews in place.
                    if (response.data == null) {
                        if (response.hasErrors() && response.errors?.firstOrNull() != null) {
                            response.errors?.let { it.firstOrNull() }
                        }
                        return@runOnUiThread
                    }
                    val imageTxt: String? = response.data?.data?.backGroundImage
                    if (imageTxt != null) {
                        // Saving the URL lets setupViews show the same image immediately the next
                        // time the form is built, before this query returns.
                        SharedPrefUtils.getInstance().loginBackgroundUrl = imageTxt
                        imageLoader.loadImage(
                            mainActivity!!.applicationContext,
                            binding.profileImage,
                            imageTxt, R.color.black_00
                        )
                    }
                }
            }
        })
    }

    /**
     * Fetches the translation table for requestedLanguage, or for the saved language when the
     * argument is null, stores it and redraws every text; if no table arrives it reverts the saved
     * language to US English unless LocalizationHelper is already on the requested language.
     */
    private fun loadTranslations(requestedLanguage: String?) {
        // Ensure shared prefs holds a concrete language
        val currentLanguage =
            if (sharedPrefUtils!!.currentLanguage.isEmpty()) {
                imageLoader.localeTag
            } else {
                sharedPrefUtils!!.currentLanguage
            }
        // Writing the resolved value back means later reads of currentLanguage in this fragment
        // never see an empty string.
        sharedPrefUtils!!.currentLanguage = currentLanguage

        // Prefer the provided argument, otherwise fall back to the saved preference
        val call = ApolloClientFactory.getClient(mainActivity)
            .query(
                StringTranslationQuery.builder()
                    .languageCode(requestedLanguage ?: currentLanguage)
                    .build()
            )
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(5, TimeUnit.MINUTES))

        call.enqueue(object : ApolloCall.Callback<StringTranslationQuery.StringTranslationData>() {
                override fun onFailure(e: ApolloException) {
                    mainActivity!!.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        // Example: with LocalizationHelper on "en-US" and "ar" requested, the
                        // codes differ, so the saved code becomes "en-US" and the label shows
                        // "English".
                        if (localization!!.language != (requestedLanguage ?: currentLanguage)) {
                            sharedPrefUtils!!.currentLanguage = Locale.US.toLanguageTag()
                            binding.languageName.text = Locale.US.getDisplayLanguage(Locale.US)
                        }
                    }
                    Log.d("OTG", "StringTranslation api failed")
                }

                override fun onResponse(response: Response<StringTranslationQuery.StringTranslationData>) {
                    mainActivity!!.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        val translateResponse = response.data?.list?.translateResponse
                        if (translateResponse != null && context != null) {
                            // Load the new translations
                            localization!!.saveTranslation(currentLanguage, translateResponse)

                            updateTexts()
                            updateHints()
                            updateErrorTexts()

                            // For instance "ar" maps to RTL and "en-US" to LTR, so the form
                            // mirrors once the new strings are in.
                            applyLayoutDirection(currentLanguage)
                            return@runOnUiThread
                        }

                        // Keep the selection when that language is already loaded,
                        // otherwise fall back to US English
                        if (localization!!.language == (requestedLanguage ?: currentLanguage)) {
                            return@runOnUiThread
                        }
                        sharedPrefUtils!!.currentLanguage = Locale.US.toLanguageTag()
                        binding.languageName.text = Locale.US.getDisplayLanguage(Locale.US)
                    }
                }

            })
    }

    /**
     * This function will send the reset code sent to the server
     * together with other password text from the input fields.
     */
    private fun submitResetPassword() {
        binding.resetPasswordButton.isClickable = false
        apolloClient = ApolloClientFactory.getClient(mainActivity)

        // Email is trimmed here just as validateForm trims it, so the value that was checked is
        // the value sent.
        val email = binding.editEmail.getTrimmedText()
        val resetCode = binding.editResetcode.getTrimmedText()
        val password = binding.editPassword.getTrimmedText()

        // The code must parse as an Int: "004821" is sent as 4821, while "48a1" or a value above
        // Int.MAX_VALUE yields null and stops the request here.
        val resetCodeNumber = resetCode.toIntOrNull()
        if (resetCodeNumber == null) {
            binding.resetPasswordButton.isClickable = true
            // errorMessage is set before setGeneralError because that method returns at once while
            // the field is null.
            errorMessage = "ErrorMessage_resetCode_resetPasswordForm"
            setGeneralError(true,
                localization!!.translate(errorMessage, getString(R.string.string_something_wrong)))
            showFieldErrors(errorMessage)
            return
        }

        apolloClient.mutate(ResetPasswordMutation
            .builder()
            .email(email)
            .resetCode(resetCodeNumber)
            .password(password)
            .build()
        ).enqueue(object : ApolloCall.Callback<ResetPasswordMutation.ResetPasswordData>(){
            override fun onFailure(e: ApolloException) {
                mainActivity!!.runOnUiThread {
                    // The fragment may have been detached while the request was in flight; without
                    // context, getString below would throw.
                    if (context == null) return@runOnUiThread
                    binding.resetPasswordButton.isClickable = true
                    errorMessage = ErrorKeys.DEFAULT_ERROR
                    setGeneralError(true,
                        localization!!.translate(errorMessage, getString(R.string.string_something_wrong)))
                }
            }

            override fun onResponse(response: Response<ResetPasswordMutation.ResetPasswordData>) {
                mainActivity!!.runOnUiThread {
                    if (context == null) return@runOnUiThread
                    binding.resetPasswordButton.isClickable = true

                    response.data?.let { responses ->
                        if (responses.resetPassword != null) {
                            responses.resetPassword.let { r ->
                                val isChanged = r.status
                                val message = r.message

                                // Only a true status moves on. A false status shows the server's
                                // message as the general error.
                                if (isChanged) {
                                    openRightDrawer()
                                } else {
                                    // The server's message is used both as the translation key and
                                    // as the fallback text, so an untranslated message is shown as
                                    // sent.
                                    errorMessage = message ?: ErrorKeys.DEFAULT_ERROR
                                    setGeneralError(true,
                                        localization!!.translate(errorMessage, message ?: getString(R.string.string_something_wrong)))
                                }
                            }
                        } else {
                            // No resetPassword object: the first GraphQL error supplies the
                            // message, else the default key is used.
                            if (response.errors != null && response.errors!!.isNotEmpty()) {
                                val err = if (response.errors != null)
                                    response.errors!!.firstOrNull() else null

                                errorMessage = err?.message?.let {
                                    // Keeps the text after the last colon; for example "Exception
                                    // while fetching data:
                                    // ErrorMessage_expiredResetCode_resetPasswordForm" becomes
                                    // "ErrorMessage_expiredResetCode_resetPasswordForm", and a
                                    // message with no colon is kept whole after trimming.
                                    it.split(":").lastOrNull()?.trim()
                                }
                                setGeneralError(true,
                                    localization!!.translate(errorMessage, getString(R.string.string_something_wrong)))
                            } else {
                                errorMessage = ErrorKeys.DEFAULT_ERROR
                                setGeneralError(true,
                                    localization!!.translate(errorMessage, getString(R.string.string_something_wrong)))
                            }

                            // Only this branch and the local reset-code parse failure highlight
                            // fields; a false status shows just the general error.
                            showFieldErrors(errorMessage)
                        }
                    } ?: run {
                        // A response with no data at all falls back to the default key, with no
                        // field highlighted.
                        errorMessage = ErrorKeys.DEFAULT_ERROR
                        setGeneralError(true,
                            localization!!.translate(errorMessage, getString(R.string.string_something_wrong)))
                    }
                }
            }
        })
    }

    private fun openRightDrawer() {
        // Success path: MainActivity swaps in PasswordResetFragment with its RIGHT transition.
        mainActivity?.replaceFragment(PasswordResetFragment(), MainActivity.FragmentTransition.RIGHT)
    }

    /**
     * Maps an error key to the input fields it concerns and marks them red; a null or unlisted key
     * marks nothing and leaves the general error line as the only sign.
     */
    private fun showFieldErrors(msg: String?) {
        // Highlight exact fields that have an error
        msg ?: return
        when (msg) {
            "ErrorMessage_resetCodeLimit_resetPasswordForm", "ErrorMessage_resetCode_resetPasswordForm",
            "ErrorMessage_expiredResetCode_resetPasswordForm" -> {
                setFieldError(true, binding.editResetcode)
            }

            "ErrorMessage_enterValidPassword_resetPasswordForm", "ErrorMessage_newPassword_resetPasswordForm" -> {
                setFieldError(true, binding.editPassword)
                setFieldError(true, binding.editPasswordConfirm)
            }

            "ErrorMessage_blockedUser", "ErrorMessage_incorrectEmail_resetPasswordForm" -> {
                setFieldError(true, binding.editEmail)
            }
        }
    }

    /**
     * Builds the initial form: resolves and saves the language, shows the cached background, hooks
     * up input watchers and click listeners, then sets the layout direction for that language.
     */
    private fun setupViews() {
        // Same resolution as loadTranslations: an empty saved code is replaced by
        // imageLoader.localeTag and written back.
        val languageToUse = if (sharedPrefUtils!!.currentLanguage.isEmpty()) {
            imageLoader.localeTag
        } else {
            sharedPrefUtils!!.currentLanguage
        }
        sharedPrefUtils!!.currentLanguage = languageToUse

        // Shows the URL cached by an earlier loadProfileImage at once; loadProfileImage may
        // replace it when its query returns.
        if (!TextUtils.isEmpty(sharedPrefUtils!!.loginBackgroundUrl)) {
            imageLoader.loadImage(mainActivity, binding.profileImage, sharedPrefUtils!!.loginBackgroundUrl, R.color.black_00)
        }

        // Each watcher clears that field's error marks and the general error once the user edits
        // the text, so an error never outlives the input it was about.
        binding.editResetcode.autoSizeEditText()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setFieldError(false, binding.editResetcode)
                    setGeneralError(false)
                }
            })

        binding.editEmail.autoSizeEditText()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setFieldError(false, binding.editEmail)
                    setErrorVisible(false, binding.editEmailError)
                    setGeneralError(false)
                }
            })

        binding.editPassword.autoSizeEditText()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // A change in either password field clears the marks on both, matching how
                // showFieldErrors and validateForm mark them as a pair.
                override fun afterTextChanged(s: Editable?) {
                    setFieldError(false, binding.editPassword)
                    setFieldError(false, binding.editPasswordConfirm)
                    setErrorVisible(false, binding.editPasswordError)
                    setErrorVisible(false, binding.editPasswordConfirmError)
                    setGeneralError(false)
                }
            })

       binding.editPasswordConfirm.autoSizeEditText()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setFieldError(false, binding.editPassword)
                    setFieldError(false, binding.editPasswordConfirm)
                    setErrorVisible(false, binding.editPasswordError)
                    setErrorVisible(false, binding.editPasswordConfirmError)
                    setGeneralError(false)
                }
            })

        // All three clicks go to onClick, which tells them apart by view id.
        binding.backButton.setOnClickListener(this)
        binding.resetPasswordButton.setOnClickListener(this)
        binding.languageSwitch.setOnClickListener(this)

        // Applies the direction now from the saved language, before any translation fetch
        // finishes.
        applyLayoutDirection(languageToUse)
    }

    /**
     * Lists the fetched languages in a dialog; choosing a different one saves it, updates the
     * label, shows the progress bar and fetches its translations, and choosing the current one
     * does nothing.
     */
    private fun showLanguageDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(localization!!.translate(
            "chooseLanguageTitle",
            getString(R.string.login_choose_language_title)
        ))

        val languageNames = ArrayList<CharSequence>()

        // While languages is still null, because loadLanguages has not returned or failed, no
        // dialog is built or shown.
        languages?.let { tsListItems ->
            tsListItems.forEach {
                languageNames.add(it.langName)
            }
            
            // which is an index into languageNames, built in the same order as tsListItems, so the
            // same index picks the matching item.
            builder.setItems(
                languageNames.toTypedArray()
            ) { _: DialogInterface?, which: Int ->
                if (tsListItems[which].langCode != sharedPrefUtils!!.currentLanguage) {
                    // Saved before loadTranslations runs, because that method reads the saved code
                    // as its currentLanguage.
                    sharedPrefUtils!!.currentLanguage = tsListItems[which].langCode
                    binding.languageName.text = tsListItems[which].langName
                    // Hidden again by either callback of loadTranslations.
                    binding.progressBar.visibility = View.VISIBLE
                    loadTranslations(tsListItems[which].langCode)
                }
            }
            
            builder.create().show()
        }

    }

    /**
     * Resets errorMessage to null and blanks the text; with the field null, the setGeneralError
     * call that follows returns without changing visibility.
     */
    private fun clearErrors() {
        errorMessage = null
        binding.errorText.text = ""
        setGeneralError(false)
    }

    /**
     * Sets only the text of errorText; visibility is left to setGeneralError, which onClick calls
     * after validateForm.
     */
    private fun showLocalizedError(msg: String) {
        val message = localization!!.translate(
            msg, getString(R.string.string_something_wrong)
        )

        binding.errorText.text = message
    }


    /**
     * This will switch the layout attributes from RTL to LTR and
     * vice versa.
     */
    private fun applyLayoutDirection(languageCode: String) {
        // The direction comes from the locale of the language tag, which is why the same code that
        // selects the translations also decides LTR or RTL.
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.forLanguageTag(languageCode))
        
        // Each view is set one by one; a view added to the form keeps its default direction unless
        // it is added to both branches.
        if (direction == View.LAYOUT_DIRECTION_LTR) {
            binding.headerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.resetCodeSentText.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.resetInstructions.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions1.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions2.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions3.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions4.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions5.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.passwordInstructions.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.editResetcode.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.editEmail.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.editPassword.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.editPasswordConfirm.layoutDirection = View.LAYOUT_DIRECTION_LTR

            val text = binding.editPassword.text


            binding.languageSwitch.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            binding.headerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.resetCodeSentText.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.resetInstructions.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions1.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions2.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions3.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions4.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions5.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.passwordInstructions.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.editResetcode.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.editEmail.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.editPassword.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.editPasswordConfirm.layoutDirection = View.LAYOUT_DIRECTION_RTL

            binding.languageSwitch.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * Hints are translated and then upper-cased with the device locale, not with the chosen
     * translation language.
     */
    private fun updateHints() {
        val emailAddress =
            localization!!.translate(
                "emailAddress_resetPasswordForm",
                getString(R.string.string_emainaddress_reset_password_page)
            )
        val emailAddressText = emailAddress.uppercase(Locale.getDefault())

        val newPasswordt =
            localization!!.translate(
                "newPassword_resetPasswordForm",
                getString(R.string.string_newpassword_reset_password_page)
            )
        val firstNameText = newPasswordt.uppercase(Locale.getDefault())

        val confirmPasswordt =
            localization!!.translate(
                "confirmPassword_resetPasswordForm",
                getString(R.string.string_confirmpassword_reset_password_page)
            )
        val lastNameText = confirmPasswordt.uppercase(Locale.getDefault())

        val resetCodet =
            localization!!.translate(
                "resetCode_resetPasswordForm",
                getString(R.string.string_resetcode_reset_password_page)
            )
        val accessCodeText = resetCodet.uppercase(Locale.getDefault())

        binding.editEmail.hint = emailAddressText
        binding.editPassword.hint = firstNameText
        binding.editPasswordConfirm.hint = lastNameText
        binding.editResetcode.hint = accessCodeText
    }

    /**
     * Redraws every label, instruction and the button from stored translations; errorText gets the
     * translated errorMessage, so an error shown before a language change reappears in the new
     * language.
     */
    private fun updateTexts() {
        val titlePageText =
            localization!!.translate(
                "title_resetPasswordPage",
                getString(R.string.string_title_reset_password_page)
            )

        val resetCodeSentText =
            localization!!.translate(
                "ResetCodeSent _resetPasswordForm",
                getString(R.string.string_resetcodesent_reset_password_form)
            )

        val passwordInstructionsText =
            localization!!.translate(
                "PasswordInstructions_resetPasswordForm",
                getString(R.string.string_password_instructions_reset_password_form)
            )

        val resetInstructionsText =
            localization!!.translate(
                "ResetInstructions_resetPasswordForm",
                getString(R.string.string_password_instructions_reset_password_form)
            )

        val instruction1Text =
            localization!!.translate(
                "PasswordInstructions1_resetPasswordForm",
                getString(R.string.string_password_instructions1_reset_password_form)
            )

        val instruction2Text =
            localization!!.translate(
                "PasswordInstructions2_resetPasswordForm",
                getString(R.string.string_password_instructions2_reset_password_form)
            )

        val instruction3Text =
            localization!!.translate(
                "PasswordInstructions3_resetPasswordForm",
                getString(R.string.string_password_instructions3_reset_password_form)
            )

        val instruction4Text =
            localization!!.translate(
                "PasswordInstructions4_resetPasswordForm",
                getString(R.string.string_password_instructions4_reset_password_form)
            )

        val instruction5Text =
            localization!!.translate(
                "PasswordInstructions5_resetPasswordForm",
                getString(R.string.string_password_instructions5_reset_password_form)
            )

        val resetButtonText =
            localization!!.translate(
                "resetPasswordButton_resetPasswordForm",
                getString(R.string.string_title_reset_password_page)
            )

        val bottomMessage =
            localization!!.translate(
                errorMessage,
                getString(R.string.string_something_wrong)
            )

        binding.titleText.text = titlePageText
        binding.resetCodeSentText.text = resetCodeSentText
        binding.passwordInstructions.text = passwordInstructionsText
        binding.resetInstructions.text = resetInstructionsText
        binding.passwordInstructions1.text = instruction1Text
        binding.passwordInstructions2.text = instruction2Text
        binding.passwordInstructions3.text = instruction3Text
        binding.passwordInstructions4.text = instruction4Text
        binding.passwordInstructions5.text = instruction5Text
        binding.resetPasswordButton.text = resetButtonText
        binding.errorText.text = bottomMessage

    }

    /**
     * Sets the texts of the per-field error lines without changing whether they are visible;
     * validateForm decides that.
     */
    private fun updateErrorTexts() {
        val enterEmail =
            localization!!.translate(
                "ErrorMessage_enterEmail_registrationForm",
                getString(R.string.string_ErrorMessage_enterEmail_registrationForm)
            )

        val enterPassword =
            localization!!.translate(
                "ErrorMessage_enterPassword_registrationForm",
                getString(R.string.string_ErrorMessage_enterPassword_registrationForm)
            )

        val confirmPassword =
            localization!!.translate(
                "ErrorMessage_confirmPassword_registrationForm",
                getString(R.string.string_ErrorMessage_confirmPassword_registrationForm)
            )

        // Falls back to the something-wrong message when errorMessage has no translation.
        val errorMsg = localization!!.translate(
            errorMessage,
            getString(R.string.string_something_wrong)
        )

        binding.editEmailError.text = enterEmail
        binding.editPasswordError.text = enterPassword
        binding.editPasswordConfirmError.text = confirmPassword
        binding.errorText.text = errorMsg
    }

    /**
     * The error icon goes in the end slot of the relative drawables, so it sits on the right in
     * LTR and on the left in RTL; clearing puts back a plain white background instead of the red
     * rectangle.
     */
    private fun setFieldError(hasError: Boolean, editText: AppCompatEditText) {
        if (hasError) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_input_error, 0)
            editText.setBackgroundResource(R.drawable.bg_red_rectangle)
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            editText.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ff))
        }
    }

    /**
     * Shows or hides the general error line and, when message is given, replaces its text; with
     * errorMessage null it returns without touching the view, so callers must set errorMessage
     * first.
     */
    private fun setGeneralError(visible: Boolean, message: String? = null) {
        if (errorMessage == null) return

        if (visible) {
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
        }

        if (message != null) {
            binding.errorText.text = message
        }
    }

    private fun setErrorVisible(visible: Boolean, view: AppCompatTextView) {
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Checks the fields in order (email, password, confirmation, reset code) and stops at the
     * first problem, marking that field and returning false; true means all four passed.
     */
    private fun validateForm() : Boolean {
        // Focus is cleared first so no field is still being edited while the marks are applied.
        binding.editPassword.clearFocus()
        binding.editPasswordConfirm.clearFocus()
        binding.editEmail.clearFocus()
        binding.editResetcode.clearFocus()

        // An empty field uses the required-fields key, while an ill-formed email shows its own
        // error line instead, with the general error cleared.
        if (TextUtils.isEmpty(binding.editEmail.getTrimmedText())) {
            errorMessage = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showLocalizedError("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setFieldError(true, binding.editEmail)
            return false
        } else if (!EmailValidator.isValidEmail(binding.editEmail.getTrimmedText())) {
            clearErrors()
            setErrorVisible(true, binding.editEmailError)
            setFieldError(true, binding.editEmail)
            return false
        } else {
            setErrorVisible(false, binding.editEmailError)
            setFieldError(false, binding.editEmail)
        }

        // Password fields are checked untrimmed, while email and the submitted values use
        // getTrimmedText.
        if (TextUtils.isEmpty(binding.editPassword.text.toString())) {
            errorMessage = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showLocalizedError("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setFieldError(true, binding.editPassword)
            return false
        } else if (!EmailValidator.isValidPassword(binding.editPassword.text.toString())) {
            clearErrors()
            setErrorVisible(true, binding.editPasswordError)
            setFieldError(true, binding.editPassword)
            setFieldError(true, binding.editPasswordConfirm)
            return false
        } else {
            setFieldError(false, binding.editPassword)
            setErrorVisible(false, binding.editPasswordError)
        }

        if (TextUtils.isEmpty(binding.editPasswordConfirm.text.toString())) {
            errorMessage = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showLocalizedError("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setFieldError(true, binding.editPasswordConfirm)
            return false
        } else {
            // Reached only with a non-empty confirmation, so the general error from earlier
            // attempts is cleared before the match check.
            clearErrors()
            // Plain string equality: "Abc123!" against "abc123!" counts as a mismatch.
            if (binding.editPassword.text.toString() !=
                binding.editPasswordConfirm.text.toString()) {
                setErrorVisible(true, binding.editPasswordConfirmError)
                setFieldError(true, binding.editPasswordConfirm)
                return false
            } else {
                setErrorVisible(false, binding.editPasswordConfirmError)
                setFieldError(false, binding.editPasswordConfirm)
            }
        }

        // Only emptiness is checked here; whether the code parses as a number is checked in
        // submitResetPassword.
        if (TextUtils.isEmpty(binding.editResetcode.text.toString())) {
            errorMessage = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showLocalizedError("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setFieldError(true, binding.editResetcode)
            return false
        }

        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_reset_btn -> {
                // On a failed check, setGeneralError shows whatever errorMessage validateForm
                // left; paths that went through clearErrors leave it null, so only the field error
                // line shows. On success it hides the line, again only if errorMessage is set.
                val isFormValid = validateForm()
                setGeneralError(!isFormValid)

                if (isFormValid)
                    submitResetPassword()
            }
            R.id.back_button -> {
                // Navigation back goes through the activity's own back handling.
                mainActivity?.onBackPressed()

            }
            R.id.language_switch -> {
                showLanguageDialog()

            }
            else -> {}
        }
    }
}
