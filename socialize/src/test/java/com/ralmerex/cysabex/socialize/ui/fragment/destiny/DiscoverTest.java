/*
 * Exercises the Destiny tab's two child pages, its age filter and say hello. Setup logs a seeded
 * man in, keeps the DestinyFragment and waits until the recommended page lists three names, so
 * every test starts with the lists loaded. page finds a child page by class, names lays the window
 * out and reads each row's name, and dots reuses that layout to read each row's online marker in
 * on-screen order.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.util.SpUtils;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.widget.TabTitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 8-11, 13: the Destiny tab, its nearby and recommended lists, the filter, say hello. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * Set in setup for every test.
     */
    private MainActivity main;
    private DestinyFragment destiny;

    @Before
    public void signedInMan() throws Exception {
        Wait.loggedIn("13900000004"); // a man in Hangzhou; the seed's women are 26, 28 and 31
        SpUtils.putInt("PADIALOGFRAGMENT", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DestinyFragment) destiny = (DestinyFragment) f;
        Wait.until(() -> names(page(RecommendFragment.class)).size() == 3);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Throws an AssertionError naming the class when no child page of that type exists, which
        // fails the test at once.
        for (Fragment f : destiny.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    /** The names the list's rows show, laid out on a phone-sized screen. */
    private List<String> names(Fragment page) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows beyond 4000 pixels would not be counted.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        return out;
    }

    /** The rows' online dots (socialize 9, 10: the IM's online state), laid out as names lays them out. */
    private List<Integer> dots(Fragment page) {
        // Called for its layout pass only; the names it returns are dropped.
        names(page);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i).findViewById(R.id.onLine).getVisibility());
        return out;
    }

    @Test
    public void theDestinyTabOpensOnRecommendedAndItsTitlesSwitchPages() {
        // The indicator's first child holds a container whose children are the titles, nearby at 0
        // and recommended at 1.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) destiny.requireView().findViewById(R.id.magicIndicator)).getChildAt(0)).getChildAt(0);
        TabTitleView near = (TabTitleView) titles.getChildAt(0), rec = (TabTitleView) titles.getChildAt(1);
        assertEquals("推荐", rec.getBinding().titleName.getText().toString());
        assertEquals(View.VISIBLE, rec.getBinding().indicaterView.getVisibility());
        ViewPager pager = destiny.requireView().findViewById(R.id.viewpager);
        // The pager opens on item 1, the recommended page.
        assertEquals(1, pager.getCurrentItem());
        near.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, near.getBinding().indicaterView.getVisibility());
        assertEquals(View.GONE, rec.getBinding().indicaterView.getVisibility());
    }

    @Test
    public void nearbyOrdersByDistanceOnceTheUserTurnsLocationOn() throws Exception {
        Fragment nearby = page(NearbyFragment.class);
        assertEquals(List.of("小鹿", "晚安月亮", "橙子"), names(nearby)); // same city first, no position yet
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.INVISIBLE), dots(nearby)); // the seed's 橙子 is not online
        Application app = ApplicationProvider.getApplicationContext();
        // Permission and a GPS fix are in place before nextBut asks for the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2); // Shanghai
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        nearby.requireView().findViewById(R.id.nextBut).performClick();
        // With a position in Shanghai, the name that came last in same-city order moves to first.
        Wait.until(() -> names(nearby).get(0).equals("橙子"));
        // The position must also reach the server: latitude within 0.001 of 31.2.
        assertEquals(31.2, server().state().userByMobile("13900000004").lat, 0.001);
    }

    @Test
    public void recommendedPutsCertifiedUsersFirst() {
        assertEquals(List.of("小鹿", "橙子", "晚安月亮"), names(page(RecommendFragment.class)));
        assertEquals(List.of(View.VISIBLE, View.INVISIBLE, View.VISIBLE), dots(page(RecommendFragment.class)));
    }

    @Test
    public void theAgeFilterNarrowsBothLists() throws Exception {
        destiny.requireView().findViewById(R.id.screenBut).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View bar = dialog.findViewById(R.id.sb_range_3);
        // The bar spans ages 18 to 60, so x lies at (27.5 - 18) / 42, about 0.226 of its width;
        // aiming at 27.5 puts the thumb on 27.
        float x = bar.getWidth() * (27.5f - 18) / (60 - 18); // the right thumb (50 for women) to 27
        long t = SystemClock.uptimeMillis();
        // The press starts at 0.7 of the width, nearer the right thumb, so that is the thumb
        // dragged.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("18 ～ 27", ((TextView) dialog.findViewById(R.id.screenAge)).getText().toString());
        dialog.findViewById(R.id.nextBut).performClick();
        // Of the women aged 26, 28 and 31, only the 26-year-old is left in both lists.
        Wait.until(() -> names(page(RecommendFragment.class)).equals(List.of("小鹿")));
        Wait.until(() -> names(page(NearbyFragment.class)).equals(List.of("小鹿")));
    }

    @Test
    public void sayHelloReachesTheServerAndShowsTheAccostDialogOncePerDay() throws Exception {
        RecyclerView list = page(RecommendFragment.class).requireView().findViewById(R.id.recyclerView);
        list.getChildAt(2).findViewById(R.id.sayhello).performClick(); // 晚安月亮
        SocializeState st = server().state();
        // Waits until the newest invite is addressed to that user.
        Wait.until(() -> st.invites.get(st.invites.size() - 1).to == st.userByMobile("13900000002").id);
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.sayhelloName) != null));
        TextView said = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.sayhelloName) != null).findFirst().get().findViewById(R.id.sayhelloName); // over the start-up task dialog
        assertEquals("你搭讪了“晚安月亮”", said.getText().toString());
        list.getChildAt(0).findViewById(R.id.sayhello).performClick(); // 小鹿, greeted today in the seed
        // A second greeting on the same day is refused with this toast instead of an invite.
        Wait.until(() -> "今天已经打过招呼了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
