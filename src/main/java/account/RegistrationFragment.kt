/*
 * Runs a self-registration screen. It loads region, location, job title and language options,
 * interface languages, a background image and translated strings over GraphQL, lets the user pick
 * values through ItemPickerDialog, checks the form and sends a SelfRegisterUserMutation. Every
 * Apollo callback moves to the UI thread through mainActivity before it touches binding or the
 * option fields. Picked items come back through the Callback methods, which store the pick, redraw
 * its field and clear the choices that depend on it: a new region clears location and language,
 * and a new location clears language and then fetches that location's language list. When a
 * translation response arrives, applyFieldHints, applyLabels, applyErrorMessages and
 * applyLayoutDirection run again, so the text they set follows the chosen language.
 */
package account

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import com.LanguageListQuery
import com.LoginBackgroundImageQuery
import com.LoginLanguageListQuery
import com.RegisterInfoQuery
import com.SelfRegisterUserMutation
import com.StringTranslationQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.exception.ApolloException
import com.vallarel.macx.MainActivity
import com.vallarel.macx.R
import app.analytics.AnalyticsTracker
import app.content.ApolloClientFactory
import app.databinding.FragmentSelfregistrationBinding
import app.util.ContentCategory
import app.util.EmailValidator
import app.util.MiscUtils
import app.util.SharedPrefUtils
import localization.LocalizationHelper
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements Callback so the ItemPickerDialog instances built in onClick can report picks back.
 * Each of the four callback methods casts its item to a single option type, so each method serves
 * exactly one kind of picker.
 */
class RegistrationFragment : Fragment(),View.OnClickListener,Callback {
    private lateinit var binding: FragmentSelfregistrationBinding
    private var mainActivity: MainActivity? = null
    private var apolloClient: ApolloClient? = null
    private var sharedPrefUtils: SharedPrefUtils? = null
    private var localization: LocalizationHelper? = null
    /**
     * Translation key of the message in the shared editRegError banner. When it is null,
     * updateErrorVisibility hides the banner, and applyErrorMessages translates it again after a
     * language change. Missing fields set it to the required-fields key, while format errors that
     * have their own label set it to null.
     */
    private var errorMessageKey: String? = null
    /**
     * These lists are filled in one go by loadRegionOptions. The matching pickers in onClick
     * return early while they are still null.
     */
    private var regionOptions: List<RegisterInfoQuery.Region>? = null
    private var locationOptions: List<RegisterInfoQuery.Location>? = null
    private var titleOptions: List<RegisterInfoQuery.JobTitle>? = null
    /**
     * Languages for the selected location, loaded by fetchCityOptions and cleared when the region
     * changes. Because of this, the language picker stays closed until a location has been chosen
     * and its list has arrived.
     */
    private var userLanguages: List<LanguageListQuery.GetLanguageList>? = null
    /**
     * Interface languages for the switch dialog, loaded by loadLanguageOptions. They are separate
     * from userLanguages, which supplies the language sent with the registration.
     */
    private var languageSwitchOptions: List<LoginLanguageListQuery.LanguageListItem>? = null
    /**
     * Current picks from the pickers. submitRegistration reads their ids with !!, after
     * validateForm has checked that the matching fields show text.
     */
    private var selectedRegion: RegisterInfoQuery.Region? = null
    private var selectedLocation: RegisterInfoQuery.Location? = null
    private var selectedLanguage: LanguageListQuery.GetLanguageList? = null
    private var selectedJobTitle: RegisterInfoQuery.JobTitle? = null
    /**
     * These mirror the two checkbox states, so applyLabels can rebuild the agreement links with
     * the current ticks.
     */
    private var termsAccepted = false
    private var privacyAccepted = false
    private var analytics: AnalyticsTracker? = null
    /**
     * Singleton that loads images and supplies localeTag, the fallback language code used when no
     * language is stored.
     */
    private val imageLoader: MiscUtils = MiscUtils.getInstance()

    /**
     * Handles clicks for every view registered in setupViews. A return inside the when leaves
     * onClick, so a picker whose options have not loaded yet simply does not open.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.edit_user_language->{
                if(userLanguages==null)return
                // Each picker gets this fragment as its callback and the field it fills. The
                // picked item comes back through one of the Callback methods below, chosen by the
                // item's type.
                var dialog=ItemPickerDialog(requireActivity(),this@RegistrationFragment,binding.editUserLanguage)
                dialog.setItems(ArrayList<Any>(userLanguages!!))
                dialog.show()

            }
            R.id.language_switch->{
                showLanguageDialog()
            }
            R.id.edit_user_location->{
                if(locationOptions==null)return
                // A location can only be picked after a region; without one the click is ignored.
                val sel = selectedRegion ?: return
                // locations are offered only for the selected region
                val filtered = locationOptions!!.filter { it?.region == sel.nid!!.toString() }
                if(filtered.isEmpty()) return
                var dialog=ItemPickerDialog(requireActivity(),this@RegistrationFragment,binding.editUserLocation)
                dialog.setItems(ArrayList<Any>(filtered))
                dialog.show()
            }
            R.id.edit_user_region->{
                if(regionOptions==null)return
                var dialog=ItemPickerDialog(requireActivity(),this@RegistrationFragment,binding.editUserRegion)
                dialog.setItems(ArrayList<Any>(regionOptions!!))
                dialog.show()
            }
            // Submission starts only when validateForm passes. Because validateForm marks every
            // failing field, all errors appear at once rather than only the first.
            R.id.text_register_btn->{
                if(validateForm()){
                    submitRegistration()

                }

            }
            R.id.edit_user_job_title->{
                if(titleOptions==null)return
                var dialog=ItemPickerDialog(requireActivity(),this@RegistrationFragment,binding.editUserJobTitle)
                dialog.setItems(ArrayList<Any>(titleOptions!!))
                dialog.show()
            }
            R.id.back_button->
                mainActivity?.onBackPressed()

        }
    }

    /**
     * Caches the hosting MainActivity and the singletons before any view is built. The cast throws
     * if the host is some other activity type. It also resets the shared
     * MainActivity.menuItemClicked flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity?
        sharedPrefUtils = SharedPrefUtils.getInstance()
        localization = LocalizationHelper.getInstance()
        analytics = AnalyticsTracker.getInstance()
        MainActivity.menuItemClicked=false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned first because every later step, and every async callback, writes
        // through it. changeLanguage(null) requests strings for the stored language, and the
        // option and banner loads run in the background. setupViews then fills the views at once
        // through localization.translate, and the callbacks apply their results when the responses
        // arrive.
        binding = FragmentSelfregistrationBinding.inflate(inflater, container, false)
        analytics?.logScreenView("SelfRegistration", ContentCategory.NAVIGATION.value)
        mainActivity!!.setDrawerLocked(false)
        changeLanguage(null)
        loadRegionOptions()
        loadLanguageOptions()
        setupViews()
        loadBanner()
        return binding.root
    }

    /**
     * Wires the listeners and fills the texts once per view creation. An empty stored language
     * code falls back to imageLoader.localeTag and is written back, so later reads of
     * currentLanguage get a code.
     */
    private fun setupViews() {
        var languageCode = sharedPrefUtils!!.currentLanguage
        languageCode = languageCode.ifEmpty { imageLoader.localeTag }
        sharedPrefUtils!!.currentLanguage = languageCode
        val view = binding
        // A background URL saved by an earlier loadBanner response is shown straight away, before
        // the network request finishes.
        if (!TextUtils.isEmpty(sharedPrefUtils!!.loginBackgroundImage)) {
            imageLoader.loadImage(mainActivity, view.backgroundImage, sharedPrefUtils!!.loginBackgroundImage, R.color.black_00)
        }

        // Typing clears the field's error style. Validity is not checked again until the next
        // register tap.
        view.editFirstName.autoSizeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
               setEditFieldError(false,binding.editFirstName)
            }
        })
        view.editLastName.autoSizeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEditFieldError(false,binding.editLastName)
            }
        })
        // Editing the email also hides its format label and, through updateErrorVisibility(false),
        // the shared banner.
        view.editEmail.autoSizeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEditFieldError(false,binding.editEmail)
                setErrorLabelVisible(false,binding.editEmailError)
                updateErrorVisibility(false)
            }
        })
        // Both password fields and both of their labels are cleared together because validateForm
        // marks them as a pair.
        view.editPassword.autoSizeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEditFieldError(false,binding.editPassword)
                setEditFieldError(false,binding.editPasswordConfirm)
                setErrorLabelVisible(false,binding.editPasswordError)
                setErrorLabelVisible(false,binding.editPasswordConfirmError)
                updateErrorVisibility(false)
            }
        })
        view.editPasswordConfirm.autoSizeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEditFieldError(false,binding.editPassword)
                setEditFieldError(false,binding.editPasswordConfirm)
                setErrorLabelVisible(false,binding.editPasswordError)
                setErrorLabelVisible(false,binding.editPasswordConfirmError)
                updateErrorVisibility(false)
            }
        })

        // The picker fields are text views whose clicks go to onClick, where the matching dialog
        // opens.
        view.editUserRegion.autoSizeTextView().setOnClickListener(this)
        view.editUserJobTitle.autoSizeTextView().setOnClickListener(this)
        view.editUserLocation.autoSizeTextView().setOnClickListener(this)
        view.editUserLanguage.autoSizeTextView().setOnClickListener(this)
        view.backButton.setOnClickListener(this)
        view.textRegisterBtn.setOnClickListener(this)

        view.languageSwitch.setOnClickListener(this)
        // Shows the English display name of the stored locale; for example, "en-US" gives "English
        // (United States)". loadLanguageOptions later replaces this with the server's name for
        // that code.
        view.currentLanguageLabel.text = Locale.forLanguageTag(languageCode).getDisplayName(Locale.US)
        // Every checkbox change goes through these handlers and rebuilds the agreement links,
        // including the unticking done in code by onError and onCancel.
        view.termsConditionCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsChecked(buttonView, isChecked)        }

        view.privacyPolicyCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onPrivacyChecked(buttonView, isChecked)        }
        // Applies the current translations. applyLabels ends by calling updateAgreementLinks,
        // which replaces the plain agreement text with link spans.
        applyFieldHints()
        applyLabels()
        applyErrorMessages()
        // Writes any picks still held in the fields back into the views, for when the view is
        // created again while this fragment keeps its state.
        updateSelectedFields()
        applyLayoutDirection(languageCode)
    }
    private fun onTermsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        termsAccepted = isChecked
        updateAgreementLinks(isChecked, privacyAccepted)
    }

    private fun onPrivacyChecked(buttonView: CompoundButton, isChecked: Boolean) {
        privacyAccepted = isChecked
        updateAgreementLinks(termsAccepted, isChecked)
    }

    /**
     * Returns true when the locale's layout direction is left-to-right, for example "en-US".
     * applyLayoutDirection maps true to LAYOUT_DIRECTION_LTR and false to RTL, so a right-to-left
     * locale such as "ar" ends up with an RTL layout.
     */
    private fun isRtlLanguage(languageCode: String): Boolean {
        val locale = Locale.forLanguageTag(languageCode)
        @Suppress("DEPRECATION")
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Lists the interface languages by name; until loadLanguageOptions has filled
     * languageSwitchOptions, a tap does nothing. The index the dialog reports maps straight back
     * into options because the name list is built in the same order.
     */
    private fun showLanguageDialog() {
        val languageDialog = AlertDialog.Builder(requireContext())
        languageDialog.setTitle(
            localization!!.translate(
                "chooseLanguageTitle",
                getString(R.string.login_choose_language_title)
            )
        )
        val list = ArrayList<String>()
        val options = languageSwitchOptions
        if(options!=null){
            for (language in options) {
                list.add(language.langName)
            }
            val languageList = list.toTypedArray()
            languageDialog.setItems(languageList) { dialog: DialogInterface, which: Int ->
                onLanguageSelected(options, dialog, which)
            }
            val alertDialog = languageDialog.create()
            alertDialog.show()
        }
    }

    /**
     * Picking the language already stored does nothing. Otherwise the preference is written before
     * changeLanguage runs, so changeLanguage reads the new code as selectedCode and saves the
     * translation under it. The loader stays visible until that request's callback hides it.
     */
    private fun onLanguageSelected(languages: List<LoginLanguageListQuery.LanguageListItem>,dialog: DialogInterface,which: Int
    ) {
        if(languages[which].langCode!=sharedPrefUtils!!.currentLanguage){
            sharedPrefUtils!!.currentLanguage = languages[which].langCode
            binding.currentLanguageLabel.text=languages[which].langName
            binding.loader.visibility=View.VISIBLE
            changeLanguage(languages[which].langCode)
        }
    }

    /**
     * Writes each non-null pick into its field. resetFieldStyle runs first because it empties the
     * text, clears the item tags and sets the white background; the name is written after that.
     * Fields whose pick is null are left untouched, so callers clear those separately.
     */
    private fun updateSelectedFields() {
        val view = binding
        if(selectedRegion?.name!=null){
            resetFieldStyle(view.editUserRegion)
            view.editUserRegion.text=selectedRegion?.name
        }
        if(selectedLanguage?.langName!=null){
            resetFieldStyle(view.editUserLanguage)
            view.editUserLanguage.text=selectedLanguage?.langName
            // A picked language makes the agreement section, and so the required checkboxes,
            // available.
            binding.privacySection.visibility=View.VISIBLE
        }
        if(selectedJobTitle?.jobTitle!=null){
            resetFieldStyle(view.editUserJobTitle)
            view.editUserJobTitle.text=selectedJobTitle?.jobTitle
        }
        if(selectedLocation?.location!=null){
            resetFieldStyle(view.editUserLocation)
            view.editUserLocation.text=selectedLocation?.location
        }
    }

    /**
     * Checks every field in a fixed order and styles each result, so all failing fields are marked
     * in one pass. Missing values set errorMessageKey to the required-fields key and write it into
     * the banner. Format errors show their own label and set the key to null, but any later
     * missing-field check sets it again. For example, if only the email is badly formed, the key
     * is null, the banner stays hidden and only the email label shows.
     */
    private fun validateForm(): Boolean {
        var isValid = true
        val view = binding
        view.editFirstName.clearFocus()
        view.editLastName.clearFocus()
        view.editPassword.clearFocus()
        view.editPasswordConfirm.clearFocus()
        view.editEmail.clearFocus()
        if (view.editFirstName.getTrimmedText().isEmpty()) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setEditFieldError(true, view.editFirstName)
            isValid = false
        } else {
            setEditFieldError(false, view.editFirstName)
        }
        if (view.editLastName.getTrimmedText().isEmpty()) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setEditFieldError(true, view.editLastName)
            isValid = false
        } else {
            setEditFieldError(false, view.editLastName)
        }

        if (TextUtils.isEmpty(view.editEmail.getTrimmedText())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setEditFieldError(true, view.editEmail)
            isValid = false
        } else {
            if(EmailValidator.isValidEmail(view.editEmail.getTrimmedText())){
                setErrorLabelVisible(false,binding.editEmailError)
                setEditFieldError(false, view.editEmail)
            }else{
                setErrorLabelVisible(true,binding.editEmailError)
                setEditFieldError(true, view.editEmail)
                errorMessageKey = null
                isValid=false
            }
        }

        // This is set only when the password is non-empty and passes isValidPassword. The match
        // with the confirmation is checked only in that case, so a rejected password never also
        // reports a mismatch.
        var isPasswordConfirm=false
        if (TextUtils.isEmpty(view.editPassword.text.toString())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setEditFieldError(true, view.editPassword)
            setEditFieldError(true, view.editPasswordConfirm)
            isValid = false
        }else{
            if(EmailValidator.isValidPassword(view.editPassword.text.toString())){
                setEditFieldError(false, view.editPassword)
                setEditFieldError(false, view.editPasswordConfirm)
                setErrorLabelVisible(false,binding.editPasswordError)
                isPasswordConfirm=true
            }else{
                setErrorLabelVisible(true,binding.editPasswordError)
                setEditFieldError(true, view.editPasswordConfirm)
                setEditFieldError(true, view.editPassword)
                errorMessageKey = null
                isValid=false
            }

        }


        if (TextUtils.isEmpty(view.editPasswordConfirm.text.toString())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setEditFieldError(true, view.editPasswordConfirm)
            isValid = false
        } else {
            if(isPasswordConfirm){
                if(view.editPassword.text.toString() == view.editPasswordConfirm.text.toString()){
                    setErrorLabelVisible(false,binding.editPasswordConfirmError)
                    setEditFieldError(false, view.editPasswordConfirm)
                }else{
                    setErrorLabelVisible(true,binding.editPasswordConfirmError)
                    setEditFieldError(true, view.editPasswordConfirm)
                    errorMessageKey = null
                    isValid=false
                }
            }
        }

        // A picker field counts as filled when its shown text is non-empty, not when a selected
        // object exists.
        if (TextUtils.isEmpty(view.editUserRegion.displayedText())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setLabelFieldError(true, view.editUserRegion)
            isValid = false
        } else {
            setLabelFieldError(false, view.editUserRegion)
        }

        if (TextUtils.isEmpty(view.editUserLocation.displayedText())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setLabelFieldError(true, view.editUserLocation)
            isValid = false
        } else {
            setLabelFieldError(false, view.editUserLocation)
        }

        if (TextUtils.isEmpty(view.editUserLanguage.displayedText())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setLabelFieldError(true, view.editUserLanguage)
            isValid = false
        } else {
            setLabelFieldError(false, view.editUserLanguage)
        }

        if (TextUtils.isEmpty(view.editUserJobTitle.displayedText())) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            setLabelFieldError(true, view.editUserJobTitle)
            isValid = false
        } else {
            setLabelFieldError(false, view.editUserJobTitle)
        }   

        // Both checkboxes must be ticked. On failure the whole agreement section is outlined in
        // red and both checkbox drawables switch to the error selector; on success the normal look
        // returns.
        if (!(view.privacyPolicyCheckbox.isChecked && view.termsConditionCheckbox.isChecked)) {
            errorMessageKey = "ErrorMessage_enterRequiredFields_resetPasswordForm"
            showErrorMessage("ErrorMessage_enterRequiredFields_resetPasswordForm")
            view.privacySection.setBackgroundResource(R.drawable.bg_rect_red_border)
            view.privacyPolicyCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy_error)
            view.termsConditionCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy_error)
            isValid = false
        } else {
            view.privacySection.setBackgroundResource(R.color.transparent_gray_33)
            view.privacyPolicyCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy)
            view.termsConditionCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy)
        }
        // When isValid is true the banner is hidden. When it is false the banner shows only if
        // errorMessageKey is still set.
        updateErrorVisibility(!isValid)
        return isValid
    }

    /**
     * Loads the language list for the selected location, passing its nid as marketId, and stores
     * the result in userLanguages for the language picker. Without a selected location nothing
     * happens.
     */
    private fun fetchCityOptions() {
        val locationId = selectedLocation?.nid
        if (locationId == null) return

        apolloClient = ApolloClientFactory.getClient(mainActivity)
        val query = LanguageListQuery.builder()
            .marketId(locationId!!.toInt())
            .build()

        apolloClient!!.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0, TimeUnit.MINUTES))
            .enqueue(object : ApolloCall.Callback<LanguageListQuery.Data?>() {

                // Failures, and responses that arrive after the fragment has left its activity,
                // are dropped. A failure changes no state.
                override fun onFailure(e: ApolloException) {
                    if (activity == null) return
                    mainActivity!!.runOnUiThread { doNothing() }
                }

                override fun onResponse(response: Response<LanguageListQuery.Data?>) {
                    if (activity == null) return
                    mainActivity!!.runOnUiThread { handleLanguages(response) }
                }

                // Null data or a null language list ends the handler, leaving userLanguages and
                // the field as they were.
                private fun handleLanguages(response: Response<LanguageListQuery.Data?>) {
                    val payload = response.data
                    if (payload == null) {
                        if (response.hasErrors()) {
                            if(response.errors?.firstOrNull()!=null){
                                response.errors?.firstOrNull()
                            }
                        }
                        return
                    }
                    val langs = payload.languages ?: run {
                        if (response.hasErrors()) {
                            if(response.errors?.firstOrNull()!=null){
                                response.errors?.firstOrNull()
                            }
                        }
                        return
                    }
                    // An empty list also keeps the previous userLanguages. A non-empty list
                    // replaces it and resets the language field to an empty white field.
                    if (langs.isNotEmpty()) {
                       userLanguages=payload.languages
                        resetFieldStyle(binding.editUserLanguage)
                    }
                }

                private fun doNothing() {}
            })
    }

    /**
     * Fetches the interface languages for the "login" screen. If the list contains the stored
     * code, the current-language label changes to the server's name for it; otherwise, or on
     * failure, the label keeps the display name set in setupViews.
     */
    private fun loadLanguageOptions() {
        ApolloClientFactory
            .getClient(context)
            .query(LoginLanguageListQuery.builder().screen("login").build())
            .enqueue(object : ApolloCall.Callback<LoginLanguageListQuery.LoginLanguageListData?>() {
                override fun onResponse(response: Response<LoginLanguageListQuery.LoginLanguageListData?>) {
                    mainActivity!!.runOnUiThread {
                        val list = response.data
                        if (list != null && list.languageList != null) {
                            languageSwitchOptions = list.languageList!!
                            for (lang in languageSwitchOptions!!) {
                                if (lang.langCode== sharedPrefUtils!!.currentLanguage){
                                    binding.currentLanguageLabel.text = lang.langName
                                }
                            }
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {}
            })
    }

    /**
     * Fetches the login background with a cache-first policy, saves its URL for the next time the
     * screen starts and loads it into backgroundImage. Failures are only logged.
     */
    private fun loadBanner() {
        apolloClient = ApolloClientFactory.getClient(mainActivity)
        val query = LoginBackgroundImageQuery.builder().build()

        apolloClient!!.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .enqueue(object : ApolloCall.Callback<LoginBackgroundImageQuery.LoginBackgroundImageQueryData?>() {

                override fun onFailure(e: ApolloException) {
                   Timber.e(e)
                }

                override fun onResponse(response: Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData?>) {
                    if (mainActivity == null) return
                    mainActivity!!.runOnUiThread { showBanner(response) }
                }

                private fun showBanner(response: Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData?>) {
                    val payload = response.data
                    if (payload == null) {
                        if (response.hasErrors()) {
                            if(response.errors?.firstOrNull()!=null){
                                response.errors?.firstOrNull()
                            }
                        }
                        return
                    }
                    val banner = payload.data ?: return

                    val imageUrl = banner.backGroundImage
                    // Only a non-null URL overwrites the saved one, so a response without an image
                    // keeps the last saved background.
                    if (imageUrl != null) {
                        SharedPrefUtils.getInstance().loginBackgroundImage = imageUrl
                        imageLoader.loadImage(mainActivity!!.applicationContext, binding.backgroundImage, imageUrl, R.color.black_00)
                    }
                }
            })
    }

    /**
     * Fetches regions, locations and job titles in one query and stores them without redrawing
     * anything; the pickers read these lists when they open.
     */
    private fun loadRegionOptions() {
        apolloClient = ApolloClientFactory.getClient(mainActivity)
        val query = RegisterInfoQuery.builder().build()

        apolloClient!!.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0, TimeUnit.MINUTES))
            .enqueue(object : ApolloCall.Callback<RegisterInfoQuery.Data?>() {

                override fun onFailure(e: ApolloException) {
                    if (activity == null) return
                    mainActivity!!.runOnUiThread { doNothing() }
                }

                override fun onResponse(response: Response<RegisterInfoQuery.Data?>) {
                    if (activity == null) return
                    mainActivity!!.runOnUiThread { applyOptions(response) }
                }

                private fun applyOptions(response: Response<RegisterInfoQuery.Data?>) {
                    val info = response.data
                    if (info == null) {
                        if (response.hasErrors()) {
                            if(response.errors?.firstOrNull()!=null){
                                response.errors?.firstOrNull()
                            }
                        }
                        return
                    }
                    val data = info.registerInfo ?: run {
                        if (response.hasErrors()) {
                            if(response.errors?.firstOrNull()!=null){
                                response.errors?.firstOrNull()
                            }
                        }
                        return
                    }
                     // All three lists come from the same response, so the location filter in
                     // onClick matches region ids from that same region list.
                     locationOptions=data.locations
                     titleOptions=data.jobTitles
                     regionOptions=data.regions

                }

                private fun doNothing() {}
            })
    }

    /**
     * Requests translated strings for languageCode, or for the stored language when it is null,
     * caching responses for five minutes. The stored code is first normalised the same way as in
     * setupViews. On success the strings are saved under selectedCode and all texts, hints, errors
     * and the layout direction are applied again.
     */
    private fun changeLanguage(languageCode: String?) {
        var selectedCode = sharedPrefUtils!!.currentLanguage
        selectedCode = selectedCode.ifEmpty { imageLoader.localeTag }
        sharedPrefUtils!!.currentLanguage = selectedCode

        val query = StringTranslationQuery.builder()
            .languageCode(languageCode ?: selectedCode)
            .build()

        ApolloClientFactory.getClient(mainActivity).query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(5, TimeUnit.MINUTES))
            .enqueue(object : ApolloCall.Callback<StringTranslationQuery.StringTranslationData?>() {

                override fun onFailure(e: ApolloException) {
                    // The loader is hidden, and the stored language falls back to en-US as it does
                    // for a response without translations.
                    mainActivity!!.runOnUiThread {
                        hideLoader()
                        // If localization.language already equals the requested code, the
                        // preference and label are left as they are.
                        if (localization!!.language != (languageCode ?: selectedCode)) {
                            sharedPrefUtils!!.currentLanguage = Locale.US.toLanguageTag()
                            binding.currentLanguageLabel.text = Locale.US.getDisplayLanguage(Locale.US)
                        }
                    }
                    Log.d("OTG", "StringTranslation api failed")
                }

                override fun onResponse(response: Response<StringTranslationQuery.StringTranslationData?>) {
                    mainActivity!!.runOnUiThread { applyTranslation(response, languageCode, selectedCode) }
                }

                private fun applyTranslation(
                    response: Response<StringTranslationQuery.StringTranslationData?>,
                    languageCode: String?,
                    selectedCode: String
                ) {
                    // The loader shown by onLanguageSelected is hidden on every response, with or
                    // without translations.
                    binding.loader.visibility = View.GONE
                    val translations = response.data?.list
                    // context is checked because the response can arrive after the fragment is
                    // detached, and the getString calls inside the apply methods would then throw.
                    if (translations?.translateResponse != null && context != null) {
                        localization!!.saveTranslation(selectedCode, translations.translateResponse)
                        applyFieldHints()
                        applyLabels()
                        applyErrorMessages()
                        applyLayoutDirection(selectedCode)
                    } else if (localization!!.language != (languageCode ?: selectedCode)) {
                        sharedPrefUtils!!.currentLanguage = Locale.US.toLanguageTag()
                        binding.currentLanguageLabel.text = Locale.US.getDisplayLanguage(Locale.US)
                    }
                }

                private fun hideLoader() {
                    binding.loader.visibility = View.GONE
                }
            })
    }

    /**
     * Makes the register button unclickable until a response or failure enables it again, so
     * repeated taps do not send the mutation twice. The text fields are trimmed, the four picks
     * are sent by id, and both agreement flags are sent as true because validateForm has already
     * required both checkboxes.
     */
    private fun submitRegistration() {
        val view = binding
        view.textRegisterBtn.isClickable = false
        apolloClient = ApolloClientFactory.getClient(mainActivity)

        val firstName = binding.editFirstName.getTrimmedText()
        val lastName = binding.editLastName.getTrimmedText()
        val email = binding.editEmail.getTrimmedText()
        val password = binding.editPassword.getTrimmedText()
        val languageCode = selectedLanguage?.langCode!!
        val regionId = selectedRegion?.nid!!
        val locationId = selectedLocation?.nid!!
        val jobTitleId = selectedJobTitle?.nid!!
        val mutation = SelfRegisterUserMutation.builder().setFirstName(firstName).setLastName(lastName).setEmail(email)
            .setPassword(password).setRegion(regionId.toInt()).setLocation(locationId.toInt()).setLangCode(languageCode)
            .setJobTitle(jobTitleId.toInt()).setTermsFlag(true).setPolicyFlag(true).build()

        apolloClient!!.mutate(mutation).enqueue(object : ApolloCall.Callback<SelfRegisterUserMutation.SelfRegisterUserData?>() {
            override fun onResponse(response: Response<SelfRegisterUserMutation.SelfRegisterUserData?>) {
                if (mainActivity != null) {
                    mainActivity!!.runOnUiThread {
                        handleResult(response)
                    }
                }
            }

            // A transport failure writes the generic message directly and shows the banner without
            // going through errorMessageKey, then makes the button clickable again.
            override fun onFailure(e: ApolloException) {
                Timber.e(e)
                val act = mainActivity ?: return
                act.runOnUiThread {
                    binding.textRegisterBtn.isClickable = true
                    binding.editRegError.text = act.getString(R.string.string_something_wrong)
                    binding.editRegError.visibility = View.VISIBLE
                }
            }

            // Handles four outcomes. Status true moves on to the next screen. A payload with any
            // other status shows the server's message. No payload but GraphQL errors shows a
            // translated key taken from the first error and highlights the matching field.
            // Anything else shows the generic message.
            fun handleResult(response: Response<SelfRegisterUserMutation.SelfRegisterUserData?>) {
                binding.textRegisterBtn.isClickable = true
                val payloadWrapper = response.data
                if (payloadWrapper != null) {
                    val payload = payloadWrapper.selfRegisterUser
                    if (payload != null) {
                        val message = payload.message
                        if (payload.status==true) {
                            navigateToNextScreen()
                        } else {
                            // The server's message is shown as sent, without translation, and
                            // errorMessageKey is left unchanged.
                            binding.editRegError.text=message
                            binding.editRegError.visibility = View.VISIBLE
                        }
                    } else if (!response.errors.isNullOrEmpty()) {
                        // the localization key follows the last ':' of the server message
                        errorMessageKey = response.errors?.firstOrNull()?.message?.split(":")?.lastOrNull()?.trim()
                        // For example, the message "Validation:
                        // ErrorMessage_emailInSystem_registrationForm" gives that key; its
                        // translation is shown and highlightErrorField marks the email field red.
                        // A message with no colon is used whole as the key.
                        val message = localization!!.translate(errorMessageKey, getString(R.string.string_something_wrong))
                        binding.editRegError.text = message
                        updateErrorVisibility(true)
                        highlightErrorField(errorMessageKey)
                    } else {
                        val message = getString(R.string.string_something_wrong)
                        binding.editRegError.text = message
                        updateErrorVisibility(true)
                    }
                } else {
                    val message = getString(R.string.string_something_wrong)
                    binding.editRegError.text = message
                    updateErrorVisibility(true)
                }
            }
        })
    }

    /**
     * Replaces this fragment with RequestAccessFragment using the right-side transition.
     */
    private fun navigateToNextScreen() {
        mainActivity?.replaceFragment(RequestAccessFragment(), MainActivity.FragmentTransition.RIGHT)
    }

    /**
     * Receives a picked job title. The non-null cast throws if the item is null or of any other
     * type.
     */
    override fun onSuccess(item: Any?) {
      selectedJobTitle=item as RegisterInfoQuery.JobTitle
        updateSelectedFields()
    }

    /**
     * Receives a picked region and clears everything that depends on it: the location and language
     * picks, the location text, and the language field, which returns to its gray placeholder
     * look. The checkboxes are unticked, and their listeners then reset termsAccepted and
     * privacyAccepted. userLanguages is cleared, so the language picker stays closed until a new
     * location loads its list.
     */
    override fun onError(item: Any?) {
        selectedRegion=item as RegisterInfoQuery.Region?
        selectedLocation=null
        selectedLanguage=null
        updateSelectedFields()
        setFieldPlaceholderStyle(binding.editUserLanguage)
        resetFieldStyle(binding.editUserLocation)
        binding.privacySection.visibility=View.GONE
        binding.privacyPolicyCheckbox.isChecked=false
        binding.termsConditionCheckbox.isChecked=false
        userLanguages=null
    }

    /**
     * Receives a picked location, clears the language pick and the agreements, and then loads the
     * languages for that location. userLanguages keeps the previous location's list until a
     * non-empty response replaces it.
     */
    override fun onCancel(item: Any?) {
       selectedLocation=item as RegisterInfoQuery.Location
        updateSelectedFields()
        setFieldPlaceholderStyle(binding.editUserLanguage)
        selectedLanguage=null
        binding.privacySection.visibility=View.GONE
        binding.privacyPolicyCheckbox.isChecked=false
        binding.termsConditionCheckbox.isChecked=false
        fetchCityOptions()
    }

    /**
     * Receives a picked language. Showing the agreement section lets the user tick the checkboxes
     * that validateForm requires.
     */
    override fun onComplete(item: Any?) {
        selectedLanguage=item as LanguageListQuery.GetLanguageList?
        updateSelectedFields()
        binding.privacySection.visibility=View.VISIBLE
    }

    /**
     * Builds the terms and privacy texts with a clickable span over each link phrase. It restores
     * the normal section look once both boxes are ticked but never sets the error look; only
     * validateForm does that. It is called from the checkbox handlers and from applyLabels, so the
     * links follow the current translation.
     */
    private fun updateAgreementLinks(isTermsChecked: Boolean, isPrivacyChecked: Boolean) {
        if (isTermsChecked && isPrivacyChecked) {
            binding.privacySection.setBackgroundResource(R.color.transparent_gray_33)
            binding.privacyPolicyCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy)
            binding.termsConditionCheckbox.setButtonDrawable(R.drawable.selector_privacy_policy)
        }
        val baseText =
            localization!!.translate("termsAndConditions_registrationForm", getString(R.string.string_termsAndConditions_registrationForm))
        val linkText =
            localization!!.translate(
                "termsAndConditionsHyperlink_registrationForm",
                getString(R.string.string_termsAndConditionsHyperlink_registrationForm)
            )
        val spannable = SpannableString(baseText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Opens mainActivity.contentController with the location id under "countryCode", the
            // language code, and is_t_n_c set to true. The privacy span below is the same except
            // that is_t_n_c is false.
            override fun onClick(widget: View) {
                val fragment=mainActivity!!.contentController
                val args= Bundle()
                args.putInt("countryCode",selectedLocation?.nid!!)
                args.putString("languageCOde",selectedLanguage?.langCode!!)
                args.putBoolean("is_from_login",true)
                args.putBoolean("is_t_n_c",true)
                fragment.setArguments(args)
                mainActivity!!.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT)
            }

            override fun updateDrawState(ds: TextPaint) {
                // -0x1 is 0xFFFFFFFF, the same opaque white as the text colour set below; the
                // underline marks the phrase as a link.
                ds.setColor(-0x1)
                ds.isUnderlineText = true
            }
        }
        // The link text is matched case-insensitively, and a match at any index is used.
        // Otherwise the span covers the last linkText.length + 1 characters. For example, a
        // 40-character text with a 10-character link gets 29..40. If the link is longer than the
        // text minus one, the start is negative and setSpan throws.
        var start = baseText?.indexOf(linkText!!,0,true)
        if(start!!>=0){
            spannable.setSpan(clickableSpan, start, start + linkText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            spannable.setSpan(
                clickableSpan,
                spannable.length - linkText!!.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.termsConditionTextview.setText(spannable)
        binding.termsConditionTextview.setMovementMethod(LinkMovementMethod.getInstance())
        binding.termsConditionTextview.setTextColor(0xFFFFFFFF.toInt())
        val privacyBaseText =
            localization!!.translate("privacyPolicy_registrationForm", getString(R.string.string_privacyPolicy_registrationForm))
        val privacyLinkText =
            localization!!.translate(
                "privacyPolicyHyperlink_registrationForm",
                getString(R.string.string_privacyPolicyHyperlink_registrationForm)
            )
        val privacySpannable = SpannableString(privacyBaseText)
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val fragment=mainActivity!!.contentController
                val args= Bundle()
                args.putInt("countryCode",selectedLocation?.nid!!)
                args.putString("languageCOde",selectedLanguage?.langCode!!)
                args.putBoolean("is_from_login",true)
                args.putBoolean("is_t_n_c",false)
                fragment.setArguments(args)
                mainActivity!!.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(-0x1)
                ds.isUnderlineText = true
            }
        }
        // The privacy link is placed by the same rule as the terms link above, with the same
        // fallback to the end of the text.
        start = privacyBaseText?.indexOf(privacyLinkText!!, 0, true)
        if (start!! >= 0) {
            privacySpannable.setSpan(
                privacyClickableSpan,
                start,
                start + privacyLinkText!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            privacySpannable.setSpan(
                privacyClickableSpan,
                privacySpannable.length - privacyLinkText!!.length - 1,
                privacySpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.privacyPolicyTextview.setText(privacySpannable)
        binding.privacyPolicyTextview.setMovementMethod(LinkMovementMethod.getInstance())
        binding.privacyPolicyTextview.setTextColor(0xFFFFFFFF.toInt())
    }

    /**
     * Writes the translated key, or the bundled generic message as a fallback, into the banner
     * text only. updateErrorVisibility decides later whether the banner is shown.
     */
    private fun showErrorMessage(key: String) {
        val error: String = localization!!.translate(key, getString(R.string.string_something_wrong))
        binding.editRegError.setText(error)
    }

    /**
     * Sets the direction on each listed view. For example, "ar" makes isRtlLanguage return false
     * and so sets RTL, while "en-US" sets LTR.
     */
    private fun applyLayoutDirection(languageCode: String) {
        val layoutDirection = if (isRtlLanguage(languageCode)) {View.LAYOUT_DIRECTION_LTR} else {View.LAYOUT_DIRECTION_RTL}
        val view = binding
        view.container.layoutDirection = layoutDirection
        view.introduction.layoutDirection = layoutDirection
        view.instruction.layoutDirection = layoutDirection
        view.instruction1.layoutDirection = layoutDirection
        view.instruction2.layoutDirection = layoutDirection
        view.instruction3.layoutDirection = layoutDirection
        view.instruction4.layoutDirection = layoutDirection
        view.instruction5.layoutDirection = layoutDirection
        view.editFirstName.layoutDirection = layoutDirection
        view.editLastName.layoutDirection = layoutDirection
        view.editEmail.layoutDirection = layoutDirection
        view.editPassword.layoutDirection = layoutDirection
        view.editPasswordConfirm.layoutDirection = layoutDirection
        view.editUserRegion.layoutDirection = layoutDirection
        view.editUserLocation.layoutDirection = layoutDirection
        view.editUserLanguage.layoutDirection = layoutDirection
        view.editUserJobTitle.layoutDirection = layoutDirection
        view.languageSwitch.layoutDirection = layoutDirection
    }

    /**
     * Each hint uses the server translation, falling back to the bundled string resource, and is
     * upper-cased with the device's default locale rather than the chosen language.
     */
    private fun applyFieldHints() {
        val firstName =
            localization!!.translate("firstName_registrationForm", getString(R.string.string_first_name_registration_form))
                .uppercase(Locale.getDefault())
        val lastName =
            localization!!.translate("lastName_registrationForm", getString(R.string.string_last_name__registration_form))
                .uppercase(Locale.getDefault())
        val email =
            localization!!.translate("emailAddress_registrationForm", getString(R.string.string_email_address_registration_form))
                .uppercase(Locale.getDefault())
        val password =
            localization!!.translate("password_registrationForm", getString(R.string.string_password_registration_form))
                .uppercase(Locale.getDefault())
        val confirmPassword =
            localization!!.translate(
                "confirmPassword_registrationForm",
                getString(R.string.string_confirm_password_registration_form)
            ).uppercase(Locale.getDefault())
        val region =
            localization!!.translate("selectRegion_registrationForm", getString(R.string.string_select_region_registration_form))
                .uppercase(Locale.getDefault())
        val location =
            localization!!.translate("selectLocation_registrationForm", getString(R.string.string_select_location_registration_form))
                .uppercase(Locale.getDefault())
        val language =
            localization!!.translate("selectLangauge_registrationForm", getString(R.string.string_select_language_registration_form))
                .uppercase(Locale.getDefault())
        val jobTitle =
            localization!!.translate("selectJobTitle_registrationForm", getString(R.string.string_select_job_title_registration_form))
                .uppercase(Locale.getDefault())
        val view = binding
        view.editFirstName.hint = firstName
        view.editLastName.hint = lastName
        view.editEmail.hint = email
        view.editPassword.hint = password
        view.editPasswordConfirm.hint = confirmPassword
        view.editUserRegion.hint = region
        view.editUserLocation.hint = location
        view.editUserLanguage.hint = language
        view.editUserJobTitle.hint = jobTitle
    }

    /**
     * The plain terms and privacy texts set here are replaced at once by updateAgreementLinks at
     * the end, which rebuilds them with links in the same translation.
     */
    private fun applyLabels() {
        val title = localization!!.translate("title_registrationForm", getString(R.string.string_title_registration_form))
        val introduction =
            localization!!.translate(
                "IntroductionMessage_registrationForm",
                getString(R.string.string_introduction_message_registration_form)
            )
        val instruction =
            localization!!.translate(
                "passwordInstructions_registrationForm",
                getString(R.string.string_password_instructions_registration_form)
            )
        val instruction1 =
            localization!!.translate(
                "passwordInstructions1_registrationForm",
                getString(R.string.string_password_instructions1_registration_form)
            )
        val instruction2 =
            localization!!.translate(
                "passwordInstructions2_registrationForm",
                getString(R.string.string_password_instructions2_registration_form)
            )
        val instruction3 =
            localization!!.translate(
                "passwordInstructions3_registrationForm",
                getString(R.string.string_password_instructions3_registration_form)
            )
        val instruction4 =
            localization!!.translate(
                "passwordInstructions4_registrationForm",
                getString(R.string.string_password_instructions4_registration_form)
            )
        val instruction5 =
            localization!!.translate(
                "passwordInstructions5_registrationForm",
                getString(R.string.string_password_instructions5_registration_form)
            )
        val registerButton =
            localization!!.translate("registerButton_registrationForm", getString(R.string.string_register_button_registration_form))
        val termsAndConditions = localization!!.translate("termsAndConditionContents", getString(R.string.string_privacy_terms))
        val privacyPolicy =
            localization!!.translate("privacyPolicy_registrationForm", getString(R.string.string_privacy_terms_policy))
        val view = binding
        view.title.text = title
        view.introduction.text = introduction
        view.instruction.text = instruction
        view.instruction1.text = instruction1
        view.instruction2.text = instruction2
        view.instruction3.text = instruction3
        view.instruction4.text = instruction4
        view.instruction5.text = instruction5
        view.termsConditionTextview.text = termsAndConditions
        view.privacyPolicyTextview.text = privacyPolicy
        view.textRegisterBtn.text = registerButton
        updateAgreementLinks(termsAccepted, privacyAccepted)
    }

    /**
     * Translates the three field error labels and the banner text again. The banner uses
     * errorMessageKey, so a pending error appears in the new language after a switch; visibility
     * is not changed here.
     */
    private fun applyErrorMessages() {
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
        val genericMessage = localization!!.translate(errorMessageKey, getString(R.string.string_something_wrong))
        var view = binding
        view.editEmailError.text = enterEmail
        view.editPasswordError.text = enterPassword
        view.editPasswordConfirmError.text = confirmPassword
        view.editRegError.text = genericMessage
    }

    /**
     * The error state puts an error icon on the end side, which follows the layout direction, and
     * sets a red rectangle background. Clearing removes the icon and sets a plain white
     * background.
     */
    private fun setEditFieldError(hasError: Boolean, editText: AppCompatEditText) {
        if (hasError) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_input_error, 0)
            editText.setBackgroundResource(R.drawable.bg_red_rectangle)
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            editText.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ff))
        }
    }


    /**
     * Picker fields have no icon, so only their background shows the error.
     */
    private fun setLabelFieldError(hasError: Boolean, textView: AppCompatTextView) {
        if (hasError) {
            textView.setBackgroundResource(R.drawable.bg_red_rectangle)
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ff))
        }
    }

    /**
     * The banner is shown only when isError is true and a key is set. A null key hides it whatever
     * isError says.
     */
    private fun updateErrorVisibility(isError: Boolean) {
        if (errorMessageKey == null) {
            binding.editRegError.visibility = View.GONE
        } else {
            binding.editRegError.visibility = if (isError) View.VISIBLE else View.GONE
        }
    }

    private fun setErrorLabelVisible(visible: Boolean, content: AppCompatTextView) {
        if (visible) {
            content.visibility = View.VISIBLE
        } else {
            content.visibility = View.GONE
        }
    }

    /**
     * Maps a server error key to the fields it concerns. Both password keys mark both password
     * fields, the four email-related keys mark the email field, and any other key marks nothing.
     */
    private fun highlightErrorField(messageKey: String?) {
        if (messageKey == null) return
        when (messageKey) {
            "ErrorMessage_enterPassword_registrationForm", "ErrorMessage_confirmPassword_registrationForm" -> {
                setEditFieldError(true, binding.editPassword)
                setEditFieldError(true, binding.editPasswordConfirm)
            }

            "ErrorMessage_enterEmail_registrationForm", "ErrorMessage_emailInSystem_registrationForm", "ErrorMessage_FRandCMSuser_registrationForm", "ErrorMessage_pendingApproval_registrationForm" -> setEditFieldError(true, binding.editEmail)
        }
    }

    /**
     * Empties a picker field and its three item tags and gives it the gray_dd background with gray
     * hint text. onError and onCancel apply this to the language field while its pick is cleared.
     */
    private fun setFieldPlaceholderStyle(textView: AppCompatTextView) {
        textView.text=""
        textView.setTag(R.string.string_dialog_item_name,null)
        textView.setTag(R.string.string_dialog_item_id,null)
        textView.setTag(R.string.string_dialog_item_position,null)
        textView.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity!!, R.drawable.bg_rect_white_border))
        textView.setBackgroundColor(ContextCompat.getColor(mainActivity!!,  R.color.gray_dd))
        textView.setHintTextColor(ContextCompat.getColor(mainActivity!!,  R.color.gray_77))
    }

    /**
     * Clears the field the same way as setFieldPlaceholderStyle but ends with a white background.
     * updateSelectedFields calls it before writing a picked name, and fetchCityOptions calls it
     * once languages are available.
     */
    private fun resetFieldStyle(textView: AppCompatTextView) {
        textView.text=""
        textView.setTag(R.string.string_dialog_item_name,null)
        textView.setTag(R.string.string_dialog_item_id,null)
        textView.setTag(R.string.string_dialog_item_position,null)
        textView.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity!!, R.drawable.bg_rect_white_border))
        textView.setBackgroundColor(ContextCompat.getColor(mainActivity!!,  R.color.white_ff))
        textView.setHintTextColor(mainActivity!!.resources.getColor(R.color.gray_77))
    }
}
