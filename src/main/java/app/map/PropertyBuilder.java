/*
 * Reuses eight untyped slots for several unrelated roles picked by constructor: a builder that
 * validates and produces CrashReport or ExitInfo values, plain holders for view references, and a
 * lifecycle helper for a SupportMapFragment. In the map role, onCreate queues listeners and saved
 * state and arms tryInitMap, which creates the map delegate, hands it to a DelegateHolder, then
 * flushes the queued map callbacks. What each slot means and its expected runtime type depend on
 * the role, and the casts fail with ClassCastException if a slot holds the wrong type.
 */
package app.map;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import dynamic.ObjectHandleWrapper;
import dynamic.ResultListener;

import delegates.MapCreator;
import delegates.MapFragmentDelegate;

import app.callbacks.PlaceMapParams;

import model.CrashReport;
import model.CreatorFactory;
import model.ExitInfo;
import model.PayloadData;
import model.SessionData;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.LinkedList;

import availability.ServicesUnavailableException;

import listener.DelegateHolder;

import com.google.android.gms.maps.MapsInitializer;

import strings.TextConcat;

public final class PropertyBuilder {
    /**
     * Map role: read as the created GoogleMap; while it is null, onCreate queues listeners instead
     * of running them, and tryInitMap proceeds.
     */
    public Object sdkVersion;
    /**
     * Map role: the saved-state Bundle that onCreate merges into across calls.
     */
    public Object gmpAppId;
    /**
     * Map role: the LinkedList of pending ResultListeners, created lazily by onCreate.
     */
    public Object platform;
    public Object installationUuid;
    /**
     * Map role: the DelegateHolder copied from installationUuid by onCreate; tryInitMap does
     * nothing while it is null.
     */
    public Object buildVersion;
    public Object displayVersion;
    /**
     * Map role: the Activity; no constructor or method here sets it, and while it is null
     * tryInitMap does nothing.
     */
    public Object buildBundle;
    /**
     * Map role: the queue of PlaceMapParams waiting for the map to exist.
     */
    public Object extra;

    public PropertyBuilder() {
    }
    /**
     * Collects a space-prefixed name for each null required slot; buildBundle and extra are
     * optional. With sdkVersion and gmpAppId both null, the text becomes " sdkVersion gmpAppId"
     * and the exception reads "Missing required properties: sdkVersion gmpAppId".
     */
    public CrashReport buildAppInfo() {
        String missing = "";
        if (this.sdkVersion == null) {
            missing = " sdkVersion";
        }
        if (this.gmpAppId == null) {
            missing = missing.concat(" gmpAppId");
        }
        if (this.platform == null) {
            missing = TextConcat.join(missing, " platform");
        }
        if (this.installationUuid == null) {
            missing = TextConcat.join(missing, " installationUuid");
        }
        if (this.buildVersion == null) {
            missing = TextConcat.join(missing, " buildVersion");
        }
        if (this.displayVersion == null) {
            missing = TextConcat.join(missing, " displayVersion");
        }
        // Only a complete set reaches the constructor, where each slot is cast to its CrashReport
        // field type, such as platform to Integer.
        if (missing.isEmpty()) {
            return new CrashReport((String) this.sdkVersion, (String) this.gmpAppId, (Integer) this.platform, (String) this.installationUuid, (String) this.buildVersion, (String) this.displayVersion, (SessionData) this.buildBundle, (PayloadData) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    /**
     * Reads the same slots under process-exit names: sdkVersion is pid, gmpAppId processName,
     * platform reasonCode, installationUuid importance, buildVersion pss, displayVersion rss and
     * buildBundle timestamp. Here buildBundle is required, and only extra, cast to String, may
     * stay null.
     */
    public ExitInfo buildProcessInfo() {
        String missing = "";
        if (this.sdkVersion == null) {
            missing = " pid";
        }
        if (this.gmpAppId == null) {
            missing = missing.concat(" processName");
        }
        if (this.platform == null) {
            missing = TextConcat.join(missing, " reasonCode");
        }
        if (this.installationUuid == null) {
            missing = TextConcat.join(missing, " importance");
        }
        if (this.buildVersion == null) {
            missing = TextConcat.join(missing, " pss");
        }
        if (this.displayVersion == null) {
            missing = TextConcat.join(missing, " rss");
        }
        if (this.buildBundle == null) {
            missing = TextConcat.join(missing, " timestamp");
        }
        if (missing.isEmpty()) {
            return new ExitInfo((Integer) this.sdkVersion, (String) this.gmpAppId, (Integer) this.platform, (Integer) this.installationUuid, (Long) this.buildVersion, (Long) this.displayVersion, (Long) this.buildBundle, (String) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    /**
     * Copies every CrashReport field into its matching slot, so a report can be edited and rebuilt
     * through buildAppInfo.
     */
    public PropertyBuilder(CrashReport appInfo) {
        this.sdkVersion = appInfo.sdkVersion;
        this.gmpAppId = appInfo.gmpAppId;
        this.platform = appInfo.platform;
        this.installationUuid = appInfo.installationUuid;
        this.buildVersion = appInfo.buildVersion;
        this.displayVersion = appInfo.displayVersion;
        this.buildBundle = appInfo.session;
        this.extra = appInfo.ndkPayload;

    }

    public PropertyBuilder(LinearLayout linearLayout, View v, View second, ImageView previous, View next, View third, View fourth, View fifth, Object extraValue) {
        this.sdkVersion = v;
        this.gmpAppId = second;
        this.platform = previous;
        this.installationUuid = next;
        this.buildVersion = third;
        this.displayVersion = fourth;
        this.buildBundle = fifth;
        this.extra = extraValue;
    }
    public PropertyBuilder(ViewGroup parent, View first, TextView tabName, View icon, View selectedIndicator, TextView tabCount, TextView tabCount2, View v) {
        this.sdkVersion = parent;
        this.gmpAppId = first;
        this.platform = tabName;
        this.installationUuid = icon;
        this.buildVersion = selectedIndicator;
        this.displayVersion = tabCount;
        this.buildBundle = tabCount2;
        this.extra = v;
    }

    /**
     * Map role: creates the DelegateHolder and an empty callback queue; sdkVersion, buildVersion
     * and buildBundle start null.
     */
    public PropertyBuilder(SupportMapFragment supportMapFragment) {
        this.installationUuid = new DelegateHolder(5, this);
        this.extra = new ArrayList();
        this.displayVersion = supportMapFragment;
    }

    /**
     * Returns early unless an activity is set, onCreate has armed the holder and no map exists
     * yet, so a call made after the map exists does nothing.
     */
    public void tryInitMap() {
        Activity activity = (Activity) this.buildBundle;
        if (activity != null) {
            MapFragmentDelegate googleMap;
            if (((DelegateHolder) this.buildVersion) == null) {
                return;
            }
            if (((GoogleMap) this.sdkVersion) != null) {
                return;
            }
            try {
                // Initialization runs while holding the MapsInitializer class lock.
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(activity);
                }
                MapCreator creator = CreatorFactory.getCreator((Activity) this.buildBundle);
                googleMap = creator.createMapFragment(new ObjectHandleWrapper((Activity) this.buildBundle));
                // A null delegate leaves the map uncreated and the queue untouched, so a later
                // call can try again.
                if (googleMap == null) {
                    return;
                }
                ((DelegateHolder) this.buildVersion).onDelegateCreated(new GoogleMap((SupportMapFragment) this.displayVersion, googleMap));
                // Hand the queued callbacks to the created map
                for (PlaceMapParams next : (ArrayList<PlaceMapParams>) this.extra) {
                    ((GoogleMap) this.sdkVersion).getMapAsync(next);
                }
                ((ArrayList) this.extra).clear();
            } catch (RemoteException e) {
                // A RemoteException from the creator is rethrown unchecked; an
                // unavailable-services error instead returns quietly, with the callbacks still
                // queued.
                throw new RuntimeRemoteException(e);
            } catch (ServicesUnavailableException e2) {
                // Play services unavailable: the map stays uninitialized
                return;
            }
        }
    }

    /**
     * Runs the listener at once when the map already exists. Otherwise it queues the listener and
     * merges the incoming bundle into saved state, cloning it the first time so later merges do
     * not write into the caller's bundle. It then arms the holder before attempting tryInitMap.
     */
    public void onCreate(Bundle bundle, ResultListener listener) {
        if (((GoogleMap) this.sdkVersion) != null) {
            listener.run();
            return;
        }
        if (((LinkedList<ResultListener>) this.platform) == null) {
            this.platform = new LinkedList();
        }
        ((LinkedList<ResultListener>) this.platform).add(listener);
        if (bundle != null) {
            Bundle savedState = (Bundle) this.gmpAppId;
            if (savedState == null) {
                this.gmpAppId = bundle.clone();
            } else {
                savedState.putAll(bundle);
            }
        }
        this.buildVersion = (DelegateHolder) this.installationUuid;
        tryInitMap();
    }

    /**
     * Drops listeners from the end while the last one's state is at least n; states [1, 2, 4] with
     * n = 2 leave [1]. Needs onCreate to have run first, because the list is null before that.
     */
    public void popAbove(int n) {
        while (!((LinkedList<ResultListener>) this.platform).isEmpty() && ((LinkedList<ResultListener>)
                this.platform).getLast().getState() >= n) {
            ((LinkedList) this.platform).removeLast();
        }
    }

}
