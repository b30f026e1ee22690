package app.content;

/**
 * This class is used to perform async task on FontSettings failure
 */
class FontSettingsFailureTask implements Runnable{
    /** Callback implementation for this class */
    final FontSettingsCallback callback;
    
    /**
     * Constructor to initialize this class
     */
    FontSettingsFailureTask(FontSettingsCallback fontSettingsCallback) {
        this.callback = fontSettingsCallback;
    }
    
    @Override
    public void run() {
        // Falls back to the font data saved earlier, or to the defaults when none was saved.
        callback.repository.applyFonts(callback.activity, callback.language);
    }
}
