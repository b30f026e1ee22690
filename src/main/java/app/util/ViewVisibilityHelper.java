package app.util;

import android.view.View;

/**
 * Shows or hides a view at once; with animate a shown view also fades in.
 */
public class ViewVisibilityHelper {

    public static void show(View view, boolean animate) {
        if (view == null)
            return;
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200);
        } else {
            view.setAlpha(1f);
        }
    }

    public static void hide(View view, boolean animate) {
        if (view == null)
            return;
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.GONE);
    }
}
