package com.vallarel.macx.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of recycled SwipeRevealLayout rows by item id, so a row shows the
 * state of the item it is bound to. With openOnlyOne, opening a row closes every other row.
 */
public class DownloadTextBinder {
    private final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    private volatile boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Binds a (possibly recycled) row to the item with this id and shows the item's state.
     */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // A recycled row leaves the id it was bound to before.
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        swipeLayout.abort();
        swipeLayout.setDragStateChangeListener(state -> {
            states.put(id, state);
            if (openOnlyOne && state == SwipeRevealLayout.STATE_DRAGGING) closeOthers(id, swipeLayout);
        });
        Integer state = states.get(id);
        if (state != null && state == SwipeRevealLayout.STATE_OPEN) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }

    private void closeOthers(String id, SwipeRevealLayout swipeLayout) {
        synchronized (layouts) {
            for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                if (!entry.getKey().equals(id) && entry.getValue() != swipeLayout) {
                    states.put(entry.getKey(), SwipeRevealLayout.STATE_CLOSE);
                    entry.getValue().close(true);
                }
            }
        }
    }
}
