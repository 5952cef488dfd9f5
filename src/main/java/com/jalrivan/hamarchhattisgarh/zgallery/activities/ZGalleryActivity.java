/*
 * Copies from the shared AppUtils.galleryItems each item whose image is not null, styles the
 * toolbar and background from intent extras, and pages through the copied photos in a ViewPager.
 * The adapter creates one ImageView per page and has Glide fill it. The pager opens at the
 * intent's position, and only after that is a PageSelectedListener built with 1 attached.
 */
package com.jalrivan.hamarchhattisgarh.zgallery.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.callbacks.PageSelectedListener;
import base.BaseActivity;
import enums.DialogColor;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo pager opened by ImagePreviewDialog: starts at the tapped photo, and the
 * toolbar shows the name of the photo on screen (PageSelectedListener).
 */
public class ZGalleryActivity extends BaseActivity {

    public Toolbar toolbar;
    /** The shared gallery list without the blank loader footer item. */
    public List<GalleryData> images;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zgallery);
        // The pager indexes this filtered copy, so the position extra must count only items that
        // have an image.
        images = new ArrayList<>();
        for (GalleryData item : AppUtils.galleryItems) {
            if (item.getImage() != null) {
                images.add(item);
            }
        }
        // The caller must supply both extras, because their color fields are read below to colour
        // the toolbar title and the root background.
        DialogColor titleColor = (DialogColor) getIntent().getSerializableExtra("title_color");
        DialogColor backgroundColor = (DialogColor) getIntent().getSerializableExtra("background_color");
        toolbar = findViewById(R.id.zgallery_toolbar);
        // toolbar_color is a colour resource id resolved through the resources; when it is absent,
        // colorPrimary is used.
        toolbar.setBackgroundColor(getResources().getColor(getIntent().getIntExtra("toolbar_color", R.color.colorPrimary)));
        toolbar.setTitleTextColor(titleColor.color);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.drawable.back_arrow_icon_white);
        // The navigation arrow only finishes this activity, returning to the screen that opened
        // it.
        toolbar.setNavigationOnClickListener(v -> finish());
        findViewById(R.id.zgallery_root).setBackgroundColor(backgroundColor.color);
        ViewPager pager = findViewById(R.id.zgallery_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, so this check compares by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ZGalleryActivity.this);
                // Glide fills the view asynchronously, so the view is added to the container
                // before its image arrives.
                Glide.with(ZGalleryActivity.this).load(images.get(position).getImage()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view frees pages once they scroll past the pager's offscreen limit.
                container.removeView((View) object);
            }
        });
        // Set before the listener is added, so the jump to the start page is not reported to it.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        pager.addOnPageChangeListener(new PageSelectedListener(this, 1));
    }
}
