package com.vallarel.macx;

import com.NavigationDrawer;

import java.util.ArrayList;

import t0.h_2;
import t0.r_2;

/**
 * Applies a navigation response on the UI thread. With b() null it returns without touching the
 * drawer, and reports c().get(0) only when a fragment was given.
 */
class NavigationSuccessTask implements Runnable
{
    final NavigationCallback                      callback;
    final r_2<NavigationDrawer.Data> response;

    NavigationSuccessTask(final NavigationCallback callback, final r_2<NavigationDrawer.Data> response)
    {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run()
    {
        h_2 api;

        if(response.b() == null)
        {
            if(response.h() && response.c().get(0) != null)
            {
                api = response.c().get(0);
                callback.activity.navigationItems = null;
                if(callback.fragment != null)
                {
                    callback.activity.appHelper.handleApiError(api, (MainActivity)callback.activity.getParent(), callback.fragment.getClass().getName());
                }
            }
            return;
        }

        callback.activity.navigationItems = response.b().getNavigationData();
        if (callback.activity.navigationItems == null)
        {
            if (response.h() && response.c().get(0) != null)
            {
                api = response.c().get(0);

                if (callback.fragment != null)
                {
                    callback.activity.appHelper.handleApiError(api, (MainActivity) callback.activity.getParent(), callback.fragment.getClass().getName());
                }
            }
        }
        else
        {
            // Copied into a mutable list so one entry can be replaced. The first item whose
            // content is "qualtrics" gets the survey URL. The list is then cached and the drawer
            // rebuilt.
            callback.activity.navigationItems = new ArrayList<>(response.b().getNavigationData());
            if(response.b().getQualtricsSurveyUrl() != null)
            {
                String url = response.b().getQualtricsSurveyUrl().surveyUrl();
                for (int i = 0; i < callback.activity.navigationItems.size(); ++i)
                {
                    if ("qualtrics".equals(callback.activity.navigationItems.get(i).content()))
                    {
                        callback.activity.navigationItems.set(i, callback.activity.navigationItems.get(i).toBuilder().url(url).build());
                        break;
                    }
                }
            }
            callback.activity.appHelper.saveNavigationData(callback.activity.getApplicationContext(), callback.activity.navigationItems);
                callback.activity.loadNavigationDrawer();
        }
    }
}
