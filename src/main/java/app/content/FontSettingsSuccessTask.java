package app.content;

import com.GetFontsQuery;

import com.apollographql.apollo.api.Response;

/**
 * This class is used to perform async task on FontSettings success
 */
class FontSettingsSuccessTask implements Runnable{
    /** Callback implementation for this class */
    final FontSettingsCallback callback;
    /** Response implementation for this class */
    final Response<GetFontsQuery.Data> response;
    
    /**
     * Constructor to initialize this class
     */
    FontSettingsSuccessTask(FontSettingsCallback fontSettingsCallback, Response<GetFontsQuery.Data> res) {
        this.callback = fontSettingsCallback;
        this.response = res;
    }
    
    @Override
    public void run() {
        // applyFonts runs before the new data is saved, so this pass uses the previously saved
        // fonts. The fetched fonts take effect on the next call. Null data saves nothing.
        callback.repository.applyFonts(callback.activity, callback.language);
        GetFontsQuery.Data data = response.getData();
        if (null != data) {
            callback.repository.preferences.saveFontData(callback.activity, data.getFonts());
        }
    }
}
