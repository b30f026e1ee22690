/*
 * Applies a navigation query response on the main thread. With no data, the first error, if any,
 * clears navigationItems and is reported when a fragment is known. With data but no list, the
 * error is only reported. Otherwise the list is copied, the survey URL is set on the first
 * matching item, and the list is saved before the drawer is rebuilt.
 */
package com.vallarel.macx;

import com.NavigationDrawer;

import java.util.ArrayList;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

class NavigationSuccessTask implements Runnable
{
    final NavigationCallback                      callback;
    final Response<NavigationDrawer.Data> response;

    NavigationSuccessTask(final NavigationCallback callback, final Response<NavigationDrawer.Data> response)
    {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run()
    {
        Error api;

        if(response.data() == null)
        {
            // A missing data object with no errors changes nothing and returns.
            if(response.hasErrors() && response.errors().get(0) != null)
            {
                api = response.errors().get(0);
                callback.activity.navigationItems = null;
                if(callback.fragment != null)
                {
                    callback.activity.appHelper.handleApiError(api, callback.activity, callback.fragment.getClass().getName());
                }
            }
            return;
        }

        callback.activity.navigationItems = response.data().getNavigationData();
        if (callback.activity.navigationItems == null)
        {
            if (response.hasErrors() && response.errors().get(0) != null)
            {
                api = response.errors().get(0);

                if (callback.fragment != null)
                {
                    callback.activity.appHelper.handleApiError(api, callback.activity, callback.fragment.getClass().getName());
                }
            }
        }
        else
        {
            // Copied into an ArrayList so that set() below can replace an element.
            callback.activity.navigationItems = new ArrayList<>(response.data().getNavigationData());
            if(response.data().getQualtricsSurveyUrl() != null)
            {
                String url = response.data().getQualtricsSurveyUrl().surveyUrl();
                for (int i = 0; i < callback.activity.navigationItems.size(); ++i)
                {
                    // Only the first item whose content equals this marker gets the URL; it is
                    // rebuilt through toBuilder and put back at the same index.
                    if ("qualtrics".equals(callback.activity.navigationItems.get(i).content()))
                    {
                        callback.activity.navigationItems.set(i, callback.activity.navigationItems.get(i).toBuilder().url(url).build());
                        break;
                    }
                }
            }
            // Saved before the rebuild; loadNavigationDrawer reads its menu through
            // appHelper.loadNavigationData.
            callback.activity.appHelper.saveNavigationData(callback.activity.getApplicationContext(), callback.activity.navigationItems);
                callback.activity.loadNavigationDrawer();
        }
    }
}
