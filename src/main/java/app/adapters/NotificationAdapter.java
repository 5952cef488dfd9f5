/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor. Mode 0 shows
 * NotificationList entries and styles each row by whether it is selected, already shown or unread.
 * Mode 1 shows SearchSuggestData entries with a name and an optional image. The fields change
 * meaning with the mode, so each method switches on mode before casting them; taps go to
 * MultiActionClickListener with action 8 or 10.
 */
package app.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;
import databinding.SearchSuggestBinding;
import databinding.NotificationItemBinding;
import utils.AppUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;
import com.jalrivan.hamarchhattisgarh.model.SearchSuggestData;

import java.util.ArrayList;
import java.util.List;

// mode 0 lists notifications (items holds the selected ones), mode 1 lists search suggestions.
public final class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0: the notification list that sets the row count. Mode 1: the Context used for Glide.
     */
    public Object source;
    /**
     * Mode 0: the entries currently selected, checked for each row. Mode 1: the suggestions shown
     * and counted.
     */
    public ArrayList items;
    /**
     * Mode 0: the NotificationActivity, cast back for Glide. Mode 1: a RecyclerView. Both
     * implement KeyEvent.Callback, which is why the field has that type.
     */
    public final KeyEvent.Callback recyclerView;
    public final int mode;

    public NotificationAdapter(NotificationActivity notificationActivity, List list, ArrayList items) {
        this.mode = 0;
        this.recyclerView = notificationActivity;
        this.source = list;
        this.items = items;
    }

    /**
     * Mode 1: the context is stored in source for the later Glide calls.
     */
    public NotificationAdapter(Context context, ArrayList items, RecyclerView recyclerView) {
        this.mode = 1;
        this.source = context;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Mode 0 counts the notifications, not the selection.
                return ((List) this.source).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                RippleItemHolder rippleItemHolder = (RippleItemHolder) holder;
                NotificationList notificationList = (NotificationList) ((List) this.source).get(i);
                // A null or empty image shows the fixed fallback drawable; otherwise the same
                // drawable serves as both placeholder and error image.
                if (notificationList.getImage() == null || notificationList.getImage().isEmpty()) {
                    rippleItemHolder.binding.image.setImageResource(2131230940);
                } else {
                    Glide.with((NotificationActivity) this.recyclerView).load(notificationList.getImage()).placeholder(2131230940).error(2131230940).into(rippleItemHolder.binding.image);
                }
                rippleItemHolder.binding.titleText.setText(notificationList.getTitle());
                rippleItemHolder.binding.messageText.setText(notificationList.getMessage());
                rippleItemHolder.binding.dateText.setText(notificationList.getDatetime());
                // Selection wins over read state. A selected row gets the selected background and
                // no unread dot, even if unshown; an unselected row shows the dot only when
                // isShow() is false.
                if (this.items.contains(((List) this.source).get(i))) {
                    rippleItemHolder.binding.container.setBackgroundResource(2131231055);
                    rippleItemHolder.binding.unreadIndicator.setVisibility(View.GONE);
                } else if (notificationList.isShow()) {
                    rippleItemHolder.binding.unreadIndicator.setVisibility(View.GONE);
                    rippleItemHolder.binding.container.setBackgroundResource(2131230886);
                } else {
                    rippleItemHolder.binding.unreadIndicator.setVisibility(View.VISIBLE);
                    rippleItemHolder.binding.container.setBackgroundResource(2131231035);
                }
                // A fresh listener on each bind carries the entry now at this position.
                rippleItemHolder.binding.ripple.setOnClickListener(new MultiActionClickListener(this, notificationList, 8));
                return;
            default:
                SearchSuggestHolder searchSuggestHolder = (SearchSuggestHolder) holder;
                SearchSuggestData searchSuggestData = (SearchSuggestData) this.items.get(i);
                searchSuggestHolder.binding.nameText.setText(searchSuggestData.getName());
                // With no image the row's image is cleared, so a recycled row shows no earlier image.
                if (!(searchSuggestData.getImage() == null || searchSuggestData.getImage().equals(""))) {
                    // Placeholder and error image share one fixed drawable.
                    Glide.with((Context) this.source).load(searchSuggestData.getImage()).placeholder(2131230907).error(2131230907).into(searchSuggestHolder.binding.image);
                } else {
                    Glide.with((Context) this.source).clear(searchSuggestHolder.binding.image);
                }
                searchSuggestHolder.itemView.setOnClickListener(new MultiActionClickListener(this, searchSuggestData, 10));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                // Mode 0 ignores the view type and always builds a notification row; its root
                // serves as both root and ripple of the binding.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558562, viewGroup, false);
                MaterialRippleLayout layout = (MaterialRippleLayout) view;
                // Tracks which child view was not found, for the error message below.
                int missingId = 2131361995;
                TextView dateView = (TextView) AppUtils.findChildViewById(view, 2131361995);
                if (dateView != null) {
                    missingId = 2131362098;
                    ImageView imageView = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                    if (imageView != null) {
                        missingId = 2131362148;
                        LinearLayout container = (LinearLayout) AppUtils.findChildViewById(view, 2131362148);
                        if (container != null) {
                            missingId = 2131362174;
                            TextView messageView = (TextView) AppUtils.findChildViewById(view, 2131362174);
                            if (messageView != null) {
                                missingId = 2131362437;
                                TextView titleView = (TextView) AppUtils.findChildViewById(view, 2131362437);
                                if (titleView != null) {
                                    missingId = 2131362473;
                                    View indicator = AppUtils.findChildViewById(view, 2131362473);
                                    if (indicator != null) {
                                        return new RippleItemHolder(new NotificationItemBinding(layout, layout, dateView, imageView, container, messageView, titleView, indicator));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; missingId then holds the id of
                // that first missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // Mode 1 builds a suggestion row, which requires only the image and name children.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558489, viewGroup, false);
                int missingId = 2131362106;
                ImageView imageView = (ImageView) AppUtils.findChildViewById(view, 2131362106);
                if (imageView != null) {
                    missingId = 2131362461;
                    TextView nameView = (TextView) AppUtils.findChildViewById(view, 2131362461);
                    if (nameView != null) {
                        MaterialRippleLayout layout = (MaterialRippleLayout) view;
                        // The root is cast to MaterialRippleLayout, so the layout's top view must
                        // be one.
                        return new SearchSuggestHolder(new SearchSuggestBinding(layout, imageView, nameView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
