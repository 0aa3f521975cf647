// Stand-in for DiscreteScrollView of the DiscreteScrollView library
// (com.yarolegovich:discrete-scrollview), which Maven Central does not serve: a horizontal list that
// settles one item at a time in the centre and tells listeners which item is current.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: items snap to the centre, a transformer restyles them while they move, and item
 * changed listeners hear of the item that settles in the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Told the view holder and adapter position of the item that settled in the centre.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private int transitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal: the orientation attribute is not read, and a later setLayoutManager
        // call is accepted, whereas the library rejects any layout manager but its own.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItem();
                }
            }
        });
    }

    /**
     * Only smoothScrollToPosition uses this cap; swipes settle at PagerSnapHelper's own speed,
     * whereas the library applies the time to every item transition.
     */
    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(super.calculateTimeForScrolling(dx), transitionTimeMillis);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // centres the target item
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        if (getLayoutManager() != null) {
            getLayoutManager().startSmoothScroll(scroller);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
    }

    private void applyTransformer() {
        if (transformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float position = child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth();
            transformer.transformItem(child, position);
        }
    }

    private void notifyCurrentItem() {
        View centre = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        if (centre == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(centre);
        int position = holder.getAdapterPosition();
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
