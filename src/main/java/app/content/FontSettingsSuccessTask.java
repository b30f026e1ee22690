package app.content;

import com.GetFontsQuery;

import t0.r_2;

/**
 * This class is used to perform async task on FontSettings success
 */
class FontSettingsSuccessTask implements Runnable{
    /** Callback implementation for this class */
    final FontSettingsCallback callback;
    /** Response implementation for this class */
    final r_2<GetFontsQuery.Data> response;
    
    /**
     * Constructor to initialize this class
     */
    FontSettingsSuccessTask(FontSettingsCallback fontSettingsCallback, r_2<GetFontsQuery.Data> res) {
        this.callback = fontSettingsCallback;
        this.response = res;
    }
    
    @Override
    public void run() {
        // applyFonts runs before the new data is saved, so this pass uses the previously saved
        // fonts. The fetched fonts take effect on the next call. Null data saves nothing.
        callback.repository.applyFonts(callback.activity, callback.language);
        GetFontsQuery.Data data = response.b();
        if (null != data) {
            callback.repository.preferences.saveFontData(callback.activity, data.getFonts());
        }
    }
}
