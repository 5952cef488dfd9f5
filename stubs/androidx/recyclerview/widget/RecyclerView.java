// Stand-in for AndroidX RecyclerView (only the members this app calls).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;

/**
 * A frame holding one item view per adapter position in the container of its layout manager.
 * Every adapter change rebuilds the items; a scroll moves the content and reaches the scroll
 * listeners.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static final int HOLDER_TAG = 0x7e000001;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        removeAllViews();
        layoutManager.container = layoutManager.createContainer(getContext());
        boolean vertical = layoutManager.orientation == VERTICAL;
        addView(layoutManager.container, new LayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * This is ignored, while AndroidX animates item changes with it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Creates and binds a holder for every adapter position, replacing the previous items. */
    void rebuild() {
        if (layoutManager == null) {
            return;
        }
        ViewGroup container = layoutManager.container;
        container.removeAllViews();
        // Every position gets a fresh holder and nothing is recycled, unlike AndroidX.
        for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(container, adapter.getItemViewType(position));
            holder.itemView.setTag(HOLDER_TAG, position);
            adapter.onBindViewHolder(holder, position);
            layoutManager.addItem(holder.itemView);
        }
    }

    /** The item view under the given point of this list, or null. */
    public View findChildViewUnder(float x, float y) {
        ViewGroup container = layoutManager.container;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            float left = container.getLeft() + child.getLeft() - getScrollX();
            float top = container.getTop() + child.getTop() - getScrollY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        Object position = child.getTag(HOLDER_TAG);
        return position != null ? (Integer) position : -1;
    }

    /** The items are measured at full length along the list, so a scroll can reveal them. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        boolean vertical = layoutManager == null || layoutManager.orientation == VERTICAL;
        child.measure(vertical ? getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width) : free,
                vertical ? free : getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height));
    }

    /** Scrolls the content and tells every scroll listener. */
    @Override
    public void scrollBy(int dx, int dy) {
        // This moves the frame's content, while AndroidX offsets the child views through its
        // layout manager.
        super.scrollBy(dx, dy);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Offers the event to the item touch listeners; the first that takes it gets the rest of the gesture. */
    private boolean dispatchToItemTouchListeners(MotionEvent event) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                activeTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dispatchToItemTouchListeners(event);
    }

    /** The list keeps the gesture; a down event was already offered when it was intercepted. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || activeTouchListener != null) {
            dispatchToItemTouchListeners(event);
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** Supplies the item views; every notify call rebuilds the lists showing it. */
    public abstract static class Adapter {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            // This rebuilds every item, while AndroidX updates only this position.
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** The views of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Lays the item views out in its container inside the list. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        ViewGroup container;
        int orientation = VERTICAL;

        abstract ViewGroup createContainer(Context context);

        void addItem(View item) {
            container.addView(item);
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
