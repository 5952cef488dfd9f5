// Stand-in for smarteist AutoImageSlider's SliderView (only the members this app calls).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;


/**
 * Shows one page of its adapter at a time; as a Runnable posted on its handler it moves to the
 * next page and posts itself again (auto cycle). Indicators and page animations are not drawn.
 */
public class SliderView extends FrameLayout implements Runnable {
    /** The handler that runs the auto cycle. */
    public final Handler i = new Handler(Looper.getMainLooper());
    /** Time each page stays, in milliseconds. */
    public long m = 2000;
    private SliderViewAdapter<?> adapter;
    private int position;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        position = 0;
        showPage();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /**
     * Ignored: pages always move forward, whatever the direction.
     */
    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        m = seconds * 1000L;
    }

    @Override
    public void run() {
        if (adapter != null && adapter.getCount() > 0) {
            position = (position + 1) % adapter.getCount();
            showPage();
        }
        i.postDelayed(this, m);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        i.removeCallbacks(this);
    }

    private void showPage() {
        removeAllViews();
        if (adapter.getCount() > 0) {
            addView(adapter.pageView(this, position));
        }
    }
}
