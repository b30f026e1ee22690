package app.util;

import android.content.Context;

/**
 * The application context a view model works with, handed over by its screen.
 */
public class ServiceClient {

    private final Context context;

    public ServiceClient(Context context) {
        this.context = context;
    }
}
