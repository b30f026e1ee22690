/*
 * Runs on the main thread after a failed navigation query. It clears the cached navigation list so
 * the next showInitialFragment fetches again, and reports the failure through appHelper only when
 * the callback carries a fragment.
 */
package com.vallarel.macx;

import com.apollographql.apollo.exception.ApolloException;

class NavigationErrorTask implements Runnable
{
    final NavigationCallback callback;
    final ApolloException    exception;

    NavigationErrorTask(final NavigationCallback callback, final ApolloException exception)
    {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run()
    {
        callback.activity.navigationItems = null;
        if (callback.fragment != null)
        {
            callback.activity.appHelper.handleRequestFailure(exception, callback.activity,
                                                             callback.fragment.getClass().getName());
        }
    }
}
