package app.util2;

import android.view.View;

/**
 * Shows or hides a view; with animate the change fades in or out.
 */
public class ViewVisibilityHelper {

    public static void show(final View view, boolean animate) {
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

    public static void hide(final View view, boolean animate) {
        if (view == null)
            return;
        view.animate().cancel();
        if (animate) {
            view.animate().alpha(0f).setDuration(200).withEndAction(() -> view.setVisibility(View.GONE));
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
