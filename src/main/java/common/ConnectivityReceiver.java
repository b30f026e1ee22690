package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vallarel.macx.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by MainActivity for CONNECTIVITY_CHANGE. Each change posts a NetworkEvent with the
 * current state of the active network; MainActivity.onNetworkCheckEvent shows the banners.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public ConnectivityReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        boolean connected = network != null && network.isConnected();
        EventBus.getDefault().post(new NetworkEvent(connected, false));
    }
}
