/*
 * Logs a seeded man in, opens the Make friends tab of MainActivity and waits for three rows and
 * the IM log-in. After a full-window layout, the test checks the order of the rows' online
 * markers. It then taps the first row's video invite and reads the newest call the server
 * recorded, checking who pays and the call's type.
 */
package com.ralmerex.cysabex.socialize.ui.fragment;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cysabex.socialize.commmon.util.SpUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** socialize 12: the Make friends tab lists online women first and a row's video invite asks the server for the call's role. */
@RunWith(RobolectricTestRunner.class)
public class MakeFriendsTest {
    @Test
    public void theListLoadsAndARowsVideoInviteGetsTheCallsRole() throws Exception {
        Wait.loggedIn("13900000004");
        // Set before MainActivity starts, as in the room and Destiny tests.
        SpUtils.putInt("PADIALOGFRAGMENT", 1);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMakeFriends).performClick();
        Fragment page = null;
        // Keeps the last MakeFriendsFragment found; page stays null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MakeFriendsFragment) page = f;
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        // The invite is tapped only after the IM log-in completes.
        Wait.until(IMKitClient::hasLogin);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Without this layout pass getChildAt would return null, because the rows have not yet
        // been laid out as children.
        root.layout(0, 0, 1080, 4000);
        List<Integer> dots = new ArrayList<>();
        for (int i = 0; i < 3; i++) dots.add(list.getChildAt(i).findViewById(R.id.onLineLayout).getVisibility());
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), dots); // online first; the seed's 橙子 is not online
        list.getChildAt(0).findViewById(R.id.inviteVideoChat).performClick();
        SocializeState st = server().state();
        Wait.until(() -> !st.calls.isEmpty());
        // The last entry is the call this tap created, since state may hold calls from earlier
        // tests.
        SocializeState.Call call = st.calls.get(st.calls.size() - 1);
        assertEquals(st.userByMobile("13900000004").id, call.payer);
        assertEquals(2, call.type);
    }
}
