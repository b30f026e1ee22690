/*
 * Receives the result of the navigation-drawer query that MainActivity.fetchNavigationData starts,
 * and moves it onto the main thread. Failures are wrapped in NavigationErrorTask and responses in
 * NavigationSuccessTask; both read the activity and fragment held here.
 */
package com.vallarel.macx;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.NavigationDrawer;
import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

class NavigationCallback extends ApolloCall.Callback<NavigationDrawer.Data>
{
    final MainActivity activity;
    final Fragment     fragment;

    NavigationCallback(final MainActivity activity, final Fragment fragment)
    {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final ApolloException e)
    {
        Log.d("Demo Studio", "onFailure");

        // Nothing is posted when the activity has no application context.
        if (activity.getApplicationContext() == null) return;

        activity.runOnUiThread(new NavigationErrorTask(this, e));
    }

    @Override
    public void onResponse(final Response<NavigationDrawer.Data> response)
    {
        if (activity.getApplicationContext() == null) return;

        Log.d("Demo Studio", "onResponse : NavigationDrawer ");

        activity.runOnUiThread(new NavigationSuccessTask(this, response));
    }
}
