package app.content;

import android.util.Log;

/**
 * This class is used to perform async task on policy retry
 */
class PolicyRetryTask implements Runnable{
    /** Callback implementation for this class */
    final PolicyCallback callback;
    
    /**
     * Constructor to initialize this class
     */
    PolicyRetryTask(PolicyCallback policyCallback) {
        this.callback = policyCallback;
    }
    
    @Override
    public void run() {
        Log.e("StudioApp", "retry-" + callback.repository.retryCount);
        // This shares retryCount with PolicySuccessTask. Starting from 1, at most two retries
        // follow, and once the count reaches 3 a failure no longer retries.
        if (callback.repository.retryCount < 3) {
            callback.repository.retryCount++;
            callback.repository.checkPolicyFlag(callback.activity);
        }
    }
}
