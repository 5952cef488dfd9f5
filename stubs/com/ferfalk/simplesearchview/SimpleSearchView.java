// Stand-in for ferfalk's SimpleSearchView (only the members this app calls).
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A search bar: one text field; typing reaches the query listener, the keyboard's search key
 * submits a non-empty query. A submit the listener does not handle closes the search.
 */
public class SimpleSearchView extends FrameLayout {
    private final EditText editText;
    private final Point revealAnimationCenter = new Point();
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) {
                    queryListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            submit();
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /** The menu item opens the search. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            showSearch(true);
            return true;
        });
    }

    /** Centre of the open/close reveal (not animated here). */
    public Point getRevealAnimationCenter() {
        return revealAnimationCenter;
    }

    /**
     * The animate flag is ignored here, while SimpleSearchView runs a reveal animation when it is
     * true.
     */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        editText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    private void closeSearch() {
        editText.setText(null);
        setVisibility(INVISIBLE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public void setQuery(CharSequence query, boolean submit) {
        editText.setText(query);
        editText.setSelection(editText.length());
        if (submit) {
            submit();
        }
    }

    private void submit() {
        String query = editText.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        if (queryListener == null || !queryListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    /** Hears the search text change and the query submit. */
    public interface OnQueryTextListener {
        /** Returns true when the query was handled, so the search view stays open. */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /** Hears the search view open and close. */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
