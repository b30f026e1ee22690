package app.content;

import com.GetFontsQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

/**
 * This class is used to handle FontSettings callbacks
 */
class FontSettingsCallback extends ApolloCall.Callback<GetFontsQuery.Data> {
    /** Repository for this class */
    final ContentRepository repository;
    /** MainActivity for this class */
    final MainActivity activity;
    /** Language string for this class */
    final String language;
    
    /**
     * Constructor to initialize this class
     */
    FontSettingsCallback(ContentRepository repo, MainActivity mainActivity, String lang) {
        this.repository = repo;
        this.activity = mainActivity;
        this.language = lang;
    }
    
    @Override
    public void onFailure(ApolloException e) {
        // Fonts are applied on both paths, so the UI gets fonts even when the query fails.
        activity.runOnUiThread(new FontSettingsFailureTask (this));
    }
    
    @Override
    public void onResponse(Response<GetFontsQuery.Data> response) {
        if (activity == null) return;
        // Fonts are applied first and the fetched data is saved afterwards, inside
        // FontSettingsSuccessTask.
        activity.runOnUiThread(new FontSettingsSuccessTask (this, response));
        
    }
}
