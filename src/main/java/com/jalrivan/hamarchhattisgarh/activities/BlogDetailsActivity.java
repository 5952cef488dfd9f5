/*
 * Shows one CG update with image, author, title, description and date. The content comes one of
 * two ways: when the intent's "from" extra is "notification", the scroll view is hidden and the
 * update is fetched by its "id" extra through ApiService, with the reply going to
 * TaskCallbackHandler of kind 3; otherwise AppUtils.selectedUpdate is rendered at once. showUpdate
 * fills the views, hides the progress bar and shows the content.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import databinding.BlogDetailsBinding;

import app.listener.TaskCallbackHandler;

import app.callbacks.MultiClickListener;

import api.ApiService;

import settings.SettingsStore;

import utils.ApiClient;

import utils.AppUtils;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;

import base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class BlogDetailsActivity extends BaseActivity {

    public BlogDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // Each lookup first stores its id, so the exception at the end names the first required
        // view that was missing; all eight must exist.
        int id = 2131361991;
        NestedScrollView scrollMain = (NestedScrollView) AppUtils.findChildViewById(view, 2131361991);
        if (scrollMain != null) {
            id = 2131361992;
            TextView updateDate = (TextView) AppUtils.findChildViewById(view, 2131361992);
            if (updateDate != null) {
                id = 2131362098;
                ImageView imageView = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                if (imageView != null) {
                    id = 2131362289;
                    TextView author = (TextView) AppUtils.findChildViewById(view, 2131362289);
                    if (author != null) {
                        id = 2131362291;
                        ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(view, 2131362291);
                        if (progressBar != null) {
                            id = 2131362419;
                            TextView updateDesc = (TextView) AppUtils.findChildViewById(view, 2131362419);
                            if (updateDesc != null) {
                                id = 2131362437;
                                TextView title = (TextView) AppUtils.findChildViewById(view, 2131362437);
                                if (title != null) {
                                    id = 2131362443;
                                    View toolbarView = AppUtils.findChildViewById(view, 2131362443);
                                    if (toolbarView != null) {
                                        SettingsStore toolbar = SettingsStore.bind(toolbarView);
                                        LinearLayout layout = (LinearLayout) view;
                                        // Binding fields follow argument order: first scroll view,
                                        // second date, third image, fourth author, fifth progress
                                        // bar, sixth description, seventh title, eighth toolbar.
                                        binding = new BlogDetailsBinding(scrollMain, updateDate, imageView, author, progressBar, updateDesc, title, toolbar);
                                        setContentView(layout);
                                        ((TextView) binding.eighth.second).setText("CG Updates");
                                        ((MaterialRippleLayout) binding.eighth.first).setOnClickListener(new MultiClickListener(3, this));
                                        // Objects.equals makes a missing extra count as not coming
                                        // from a notification rather than throwing.
                                        if (Objects.equals(getIntent().getStringExtra("from"), "notification")) {
                                            binding.first.setVisibility(View.GONE);
                                            try {
                                                String cgUpdateId = getIntent().getStringExtra("id");
                                                ApiService apiService = ApiClient.getService();
                                                String token = "YOUR_API_SECRET";
                                                try {
                                                    // The token sent is the Base64 form of the fixed
                                                    // string's bytes; flag 0 is Base64.DEFAULT, which
                                                    // ends the output with a line break. If the UTF-8
                                                    // decode failed, the unencoded string would be sent
                                                    // instead.
                                                    byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), 0);
                                                    token = new String(encoded, "UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }
                                                // A missing "id" extra is passed to getCgUpdate as
                                                // null; the request runs asynchronously, so the
                                                // progress bar stays as laid out until the callback
                                                // runs.
                                                apiService.getCgUpdate(token, "about_cg_update", cgUpdateId).enqueue(new TaskCallbackHandler(3, this));
                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                        } else {
                                            binding.first.setVisibility(View.VISIBLE);
                                            // The local path needs no loading indicator, so the
                                            // progress bar is hidden before rendering.
                                            binding.fifth.setVisibility(View.GONE);
                                            showUpdate(AppUtils.selectedUpdate);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void showUpdate(CgUpdatesData cgUpdatesData) {
        binding.fifth.setVisibility(View.GONE);
        binding.first.setVisibility(View.VISIBLE);
        // An empty image name shows a bundled drawable; otherwise Glide loads the name appended to
        // a fixed media address into the image view.
        if (cgUpdatesData.getImage().isEmpty()) {
            binding.third.setImageResource(2131231032);
        } else {
            Glide.with(this).load("https://updates.example/media/cg_updates_img/" + cgUpdatesData.getImage()).into(binding.third);
        }
        // The author line is always the fixed text "Admin", whatever the update holds.
        binding.fourth.setText("Admin");
        binding.seventh.setText(cgUpdatesData.getTitle());
        binding.sixth.setText(cgUpdatesData.getDescription());
        TextView updateDate = binding.second;
        String postDate = cgUpdatesData.getPost_date();
        // The post date is parsed as year-month-day and shown as day-month-year; DateFormat.parse
        // reads only from the start of the string, so trailing text such as a time is ignored.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = format.parse(postDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // When parsing fails, the date view keeps whatever text it already had.
        if (date != null) {
            updateDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(date));
        }
    }
}
