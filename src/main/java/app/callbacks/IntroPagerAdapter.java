/*
 * Serves the intro screen's pages from the layout resource IDs in the activity's slideLayouts
 * array, one page per entry. The pager asks for each page; it is then inflated, attached to the
 * container and returned as its own key. isViewFromObject checks that key by identity, and
 * destroyItem detaches it.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    private final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.slideLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching to the root because the next line adds it to the container.
        View view = inflater.inflate(this.activity.slideLayouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View v = (View) object;
        container.removeView(v);
    }
}
