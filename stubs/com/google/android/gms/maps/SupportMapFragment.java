// Stand-in for Google Maps SupportMapFragment (only the members this app calls).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;

import app.callbacks.PlaceMapParams;
import app.map.PropertyBuilder;
import dynamic.ResultListener;

// A map fragment whose map draws nothing; its view is an empty frame.
public class SupportMapFragment extends Fragment {
    private final PropertyBuilder helper = new PropertyBuilder(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.buildBundle = getActivity();
        helper.onCreate(savedInstanceState, new ResultListener() {
            @Override
            public void run() {
            }

            @Override
            public int getState() {
                return 1;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    // The callback gets the map once it exists; until then it waits in the helper's queue.
    public void getMapAsync(PlaceMapParams callback) {
        // This stub has no main-thread check, while SupportMapFragment throws
        // IllegalStateException when getMapAsync runs off the main thread.
        GoogleMap delegate = (GoogleMap) helper.sdkVersion;
        if (delegate != null) {
            delegate.getMapAsync(callback);
        } else {
            ((ArrayList<PlaceMapParams>) helper.extra).add(callback);
        }
    }
}
