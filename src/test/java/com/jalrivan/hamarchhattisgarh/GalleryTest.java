/*
 * Drives the photo grid and the video list through their paging. Each test starts a screen and
 * waits for its first page. It then scrolls far down so the next page loads, and checks row
 * counts, footers and where a tap leads. gallery() and videos() return only once the first page
 * and its footer are bound, so every test begins from the same list. The failure tests pass a
 * backend-breaking Callable to nextPageFailsThenRetry, which restores the base URL before the
 * retry tap, so the retry reaches the working backend.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Photo grid, photo viewer and video list, paged against the stand-in backend (7 photos, 3 videos, 5 a page). */
public class GalleryTest extends AppTest {

    /**
     * True only when a view with this id is currently inside the list and VISIBLE. A footer that
     * was removed gives null, and INVISIBLE or GONE also fail.
     */
    private static boolean shown(RecyclerView list, int id) {
        View view = list.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static GalleryActivity gallery() {
        GalleryActivity activity = start(GalleryActivity.class, new Intent());
        // Six children are the first five photos plus the loading footer, so waiting for that
        // count means the first page is bound before the test acts.
        waitUntil(() -> rows(activity.binding.recyclerView).getChildCount() == 6);
        return activity;
    }

    private static VideoGalleryActivity videos() {
        VideoGalleryActivity activity = start(VideoGalleryActivity.class, new Intent());
        // Four children are the three videos, all on the first page, plus the footer.
        waitUntil(() -> rows(activity.binding.recyclerView).getChildCount() == 4);
        return activity;
    }

    @Test
    public void photoGridShowsFirstPageAndLoadsTheNextAtTheEnd() {
        GalleryActivity activity = gallery();
        RecyclerView list = activity.binding.recyclerView;
        // The shimmer placeholder must be gone once real rows are shown.
        assertEquals(View.GONE, activity.binding.loadingLayout.shimmer.getVisibility());
        assertTrue(shown(list, R.id.list_progress));
        // A 5000-pixel scroll reaches the end of the list, and that is what triggers the next page
        // request.
        list.scrollBy(0, 5000);
        // Eight is all seven photos after the second page (5 + 2) plus the footer, which stays
        // because the end has not been seen yet.
        waitUntil(() -> rows(list).getChildCount() == 8);
        list.scrollBy(0, 5000);
        // The next scroll fetches a page with nothing left, which sets lastPage. The footer is
        // then removed, leaving exactly seven photo rows.
        waitUntil(() -> activity.lastPage);
        assertEquals(7, rows(list).getChildCount());
        assertTrue(list.findViewById(R.id.list_progress) == null);
        // The screen's own back button must finish the activity.
        activity.findViewById(R.id.gallery_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoTapOpensTheViewerOnItWithItsName() throws Exception {
        GalleryActivity activity = gallery();
        // Child 1 is the second photo, so the viewer must open on pager index 1 and use that
        // photo's name as its title.
        rows(activity.binding.recyclerView).getChildAt(1).performClick();
        ZGalleryActivity viewer = (ZGalleryActivity) follow(activity);
        ViewPager pager = viewer.findViewById(R.id.zgallery_pager);
        Toolbar toolbar = viewer.findViewById(R.id.zgallery_toolbar);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Temple steps", toolbar.getTitle());
        // The title follows the pager: moving to index 4 must retitle the toolbar with that
        // photo's name.
        pager.setCurrentItem(4);
        assertEquals("Fair stalls", toolbar.getTitle());
    }

    /** A later page fails as breakIt makes it; the footer offers retry, and a tap on retryId loads the page. */
    private static void nextPageFailsThenRetry(RecyclerView list, Callable<String> breakIt, int retryId) throws Exception {
        // breakIt swaps the backend and returns the previous base URL, which the finally block
        // puts back.
        String old = breakIt.call();
        try {
            // The scroll sends the next page request to the broken backend, and the test waits
            // until the footer turns into its retry form.
            list.scrollBy(0, 5000);
            waitUntil(() -> shown(list, R.id.llRetry));
        } finally {
            // Restoring before the tap matters, because the retry request must reach the working
            // backend. Doing it in finally keeps later tests off the broken backend even when the
            // wait fails.
            System.setProperty("api.base_url", old);
        }
        // retryId depends on the screen: the photo footer takes the tap on llRetry itself, and the
        // video footer takes it on ivRetry.
        list.findViewById(retryId).performClick();
    }

    /** A failed later photo page, then its retry, loads the page behind a new footer. */
    private static void photoPageFailsThenRetryLoadsIt(Callable<String> breakIt) throws Exception {
        RecyclerView list = gallery().binding.recyclerView;
        nextPageFailsThenRetry(list, breakIt, R.id.llRetry);
        // After the retry the second page arrives: seven photos plus the footer, which shows
        // progress again because the end is still unknown.
        waitUntil(() -> rows(list).getChildCount() == 8);
        assertTrue(shown(list, R.id.list_progress));
    }

    @Test
    public void failedPhotoPageShowsRetryAndRetryLoadsIt() throws Exception {
        // A backend that cannot be reached also shows the generic error toast.
        photoPageFailsThenRetryLoadsIt(AppTest::breakBackend);
        assertEquals(oops(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoPageWithAnErrorStatusShowsRetryAndRetryLoadsIt() throws Exception {
        // Every request is answered with status 500 and an empty body. Unlike the broken-backend
        // case, no toast is checked here.
        photoPageFailsThenRetryLoadsIt(() -> answerAll(500, ""));
    }

    @Test
    public void videoListPagesToTheEnd() {
        VideoGalleryActivity activity = videos();
        RecyclerView list = activity.binding.recyclerView;
        list.scrollBy(0, 5000);
        // The first scroll asks for a page with no videos left, so paging ends with only the three
        // first-page rows and the footer gone. The page counter is expected to read 2 at that
        // point.
        waitUntil(() -> activity.isLastPage);
        assertEquals(3, rows(list).getChildCount());
        assertEquals(2, activity.page);
        ((View) activity.binding.toolbarBinding.actionView).performClick();
        // The toolbar's action view, clicked just above, must close the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoTapOpensTheVideo() {
        VideoGalleryActivity activity = videos();
        rows(activity.binding.recyclerView).getChildAt(1).performClick();
        // Tapping the second video starts an ACTION_VIEW intent rather than an in-app screen. Its
        // data is the vnd.youtube URI made from that video's id.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.youtube:Tm2pTempleB", intent.getDataString());
    }

    /** A failed later video page, then its retry, loads the last page. */
    private static void videoPageFailsThenRetryLoadsIt(Callable<String> breakIt) throws Exception {
        VideoGalleryActivity activity = videos();
        // The video footer's retry control is ivRetry, not the layout the wait watches.
        nextPageFailsThenRetry(activity.binding.recyclerView, breakIt, R.id.ivRetry);
        waitUntil(() -> activity.isLastPage);
        // The retry lands on the page with nothing left, so the list ends with the three videos.
        assertEquals(3, rows(activity.binding.recyclerView).getChildCount());
    }

    @Test
    public void failedVideoPageShowsRetryAndRetryLoadsIt() throws Exception {
        videoPageFailsThenRetryLoadsIt(AppTest::breakBackend);
        assertEquals(oops(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPageWithAnErrorStatusShowsRetryAndRetryLoadsIt() throws Exception {
        videoPageFailsThenRetryLoadsIt(() -> answerAll(500, ""));
    }

    private static String oops() {
        // This is the generic error string that both broken-backend tests expect in the latest
        // toast.
        return RuntimeEnvironment.getApplication().getString(R.string.oops_something_went_wrong);
    }
}
