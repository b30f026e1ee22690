/*
 * Lays out two children on top of each other: the first is fixed against the drag edge, and a
 * ViewDragHelper slides the second horizontally between 0 and the first child's width. That offset
 * is positive for the left edge and negative for the right. Children get these roles in onMeasure.
 * Touches go to the helper, which captures only the main view, and animated moves advance frame by
 * frame through computeScroll.
 */
package com.vallarel.macx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.vallarel.macx.R;

/**
 * A row whose main view (the second child) slides sideways to reveal the view behind it (the
 * first child), e.g. a delete action. The drag edge is where the revealed view sits: 1 = left,
 * 2 = right. A half-way drag settles open, less settles closed.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 1 << 1;

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;
    public static final int STATE_DRAGGING = 2;

    /** Told when the row settles open or closed, or starts to be dragged. */
    interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    private View mainView;
    private View secondaryView;
    private int dragEdge = DRAG_EDGE_LEFT;
    /**
     * Only STATE_OPEN or STATE_CLOSE is stored here; STATE_DRAGGING is only passed to the
     * listener.
     */
    private int state = STATE_CLOSE;
    private DragStateChangeListener dragStateChangeListener;
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
            dragEdge = a.getInteger(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        // A layout pass moves the revealed view to the new edge and places the main view by the
        // stored state.
        requestLayout();
    }

    public void open(boolean animation) {
        state = STATE_OPEN;
        // Before the first measure moveMainView does nothing, but the stored state still makes
        // onLayout place the main view open or closed.
        moveMainView(openLeft(), animation);
    }

    public void close(boolean animation) {
        state = STATE_CLOSE;
        moveMainView(0, animation);
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    void abort() {
        dragHelper.abort();
    }

    private void moveMainView(int left, boolean animation) {
        if (mainView == null) return;
        if (animation) {
            // smoothSlideViewTo returns false when the view is already there; otherwise the posted
            // frame drives computeScroll to step the slide.
            if (dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Stopping any running settle first keeps it from moving the view again after the
            // jump.
            dragHelper.abort();
            mainView.offsetLeftAndRight(left - mainView.getLeft());
        }
    }

    /** Left of the main view when fully open. */
    private int openLeft() {
        int width = secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
        // A left-edge row opens by moving right by the revealed width, a right-edge row by moving
        // left; with no revealed view both give 0.
        return dragEdge == DRAG_EDGE_LEFT ? width : -width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With two or more children the first is revealed and the second is main; a single child
        // is main with nothing to reveal; further children are measured but not placed.
        secondaryView = getChildCount() >= 2 ? getChildAt(0) : null;
        mainView = getChildCount() >= 1 ? getChildAt(getChildCount() >= 2 ? 1 : 0) : null;
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The revealed view fills the row's height so its actions line up with the main view.
        if (secondaryView != null && secondaryView.getMeasuredHeight() != getMeasuredHeight()) {
            secondaryView.measure(MeasureSpec.makeMeasureSpec(secondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int left = dragEdge == DRAG_EDGE_LEFT ? 0 : width - w;
            secondaryView.layout(left, 0, left + w, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Each layout pass puts the main view at its closed or open position from state, not
            // where a drag left it.
            int left = state == STATE_OPEN ? openLeft() : 0;
            mainView.layout(left, 0, left + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView == null) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mainView == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here once the helper is tracking it.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void notifyState(int newState) {
        if (dragStateChangeListener != null) dragStateChangeListener.onDragStateChanged(newState);
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int open = openLeft();
            // Clamps left between 0 and the open position in either sign: with a 120-pixel
            // revealed view, a left edge allows 0 to 120 and a right edge -120 to 0.
            return Math.max(Math.min(0, open), Math.min(Math.max(0, open), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // ViewDragHelper checks horizontal touch slop only for a non-zero range; with no
            // revealed view this is 0.
            return Math.abs(openLeft());
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Velocity is not used: with a 120-pixel open position, releasing at 70 opens (70 >
            // 60) and at 60 closes.
            boolean opened = Math.abs(releasedChild.getLeft()) > Math.abs(openLeft()) / 2;
            state = opened ? STATE_OPEN : STATE_CLOSE;
            dragHelper.settleCapturedViewAt(opened ? openLeft() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            notifyState(state);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                // The list must not take the gesture over once the row is being dragged sideways.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyState(STATE_DRAGGING);
            }
        }
    }
}
