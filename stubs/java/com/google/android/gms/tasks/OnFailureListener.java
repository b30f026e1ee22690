// Stand-in for Google Play Services Tasks (com.google.android.gms:play-services-tasks), used by
// the Firebase Remote Config stand-in: only the members the app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
