/*
 * Feeds touch events from a RecyclerView into a GestureDetector and reports taps and long presses
 * on rows to a ClickListener, with the row's adapter position. The listener never consumes events,
 * so scrolling and the rows' own click handling go on as usual.
 */
package selection;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on the rows of a RecyclerView into row clicks for the listener.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /** Receives the tapped or long-pressed row and its adapter position. */
    public interface ClickListener {
        /**
         * position can be RecyclerView.NO_POSITION (-1) when the row is being removed or not yet
         * laid out, so implementations should check it before indexing their data.
         */
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final ClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the finishing up event
                // of a tap, which onInterceptTouchEvent turns into onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press is detected after the touch began, so the row is found again from
                // the press point; a press over empty space reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of the && order, the detector only sees events that land on a row; a gesture
        // that starts in a gap between rows is never passed to it.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Always false, so the RecyclerView never hands the gesture to onTouchEvent, which is why
        // that method does nothing.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
