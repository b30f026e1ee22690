package com.vallarel.macx;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.NavigationDrawer;
import com.apollographql.apollo.exception.ApolloException;

import s0.a_2;

import t0.r_2;

/**
 * Receives the navigation query result and moves both outcomes to the UI thread, because they
 * write navigationItems and touch views.
 */
class NavigationCallback extends a_2.a_3<NavigationDrawer.Data>
{
    final MainActivity activity;
    final Fragment     fragment;

    NavigationCallback(final MainActivity activity, final Fragment fragment)
    {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void b(final ApolloException e)
    {
        Log.d("Demo Studio", "onFailure");

        // Returns without posting when the application context is null.
        if (activity.getApplicationContext() == null) return;

        activity.runOnUiThread(new NavigationErrorTask(this, e));
    }

    @Override
    public void f(final r_2<NavigationDrawer.Data> response)
    {
        if (activity.getApplicationContext() == null) return;

        Log.d("Demo Studio", "onResponse : NavigationDrawer ");

        activity.runOnUiThread(new NavigationSuccessTask(this, response));
    }
}
