/*
 * Drives the user home screen under Robolectric against the local server and checks what it shows,
 * where its level badges lead and how a report is filed. Setup logs in one account and opens the
 * home screen for a second account's numeric id, then waits until that profile's nickname has
 * loaded, so each test starts from a filled profile. Tests read the server's SocializeState
 * directly, both to look up ids and to see the report it received.
 */
package com.ralmerex.cysabex.socialize.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.charm.CharmDetailsActivity;
import com.ralmerex.cysabex.socialize.ui.charm.HeroismDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

/** socialize 15, 16, 17: a user's profile, the charm and heroism level pages, reporting a user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept besides the activity so the report test can recreate it through the same lifecycle.
     */
    private ActivityController<UserHomeActivity> controller;
    private UserHomeActivity home;

    /**
     * The viewer and the viewed user are different accounts. The id is read off the server rather
     * than fixed and passed as a string extra named userid.
     */
    @Before
    public void aManOpensXiaoLusProfile() throws Exception {
        Wait.loggedIn("13900000004");
        String id = Integer.toString(server().state().userByMobile("13900000001").id);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserHomeActivity.class).putExtra("userid", id);
        controller = Robolectric.buildActivity(UserHomeActivity.class, open).setup();
        home = controller.get();
        // Waiting on the loaded name, not only on setup, means the profile request has returned
        // before any assertion reads the views.
        Wait.until(() -> "小鹿".equals(((TextView) home.findViewById(R.id.userName)).getText().toString()));
    }

    @Test
    public void theProfileShowsTheUsersLevelsAndAttributes() {
        assertEquals("魅力Lv.1", ((TextView) home.findViewById(R.id.charmLevel)).getText().toString());
        // The pattern needs an id, then a distance with one decimal and a km unit. The negative
        // lookahead rejects a doubled unit: "ID:12 · 3.4km" matches, but "ID:12 · 3.4kmkm" fails
        // at the k after km.
        assertTrue(((TextView) home.findViewById(R.id.userState)).getText().toString().matches("ID:\\d+ · \\d+\\.\\dkm(?!k).*")); // one unit
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottomLayout).getVisibility());
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        List<String> cells = new ArrayList<>();
        // Each attribute cell is built by creating and binding a holder by hand, so no layout pass
        // is needed. View type 0 is used for every position, and the item view itself must be a
        // TextView.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(h, i);
            cells.add(((TextView) h.itemView).getText().toString());
        }
        assertTrue(cells.toString(), cells.contains("星座：金牛座")); // derived from the birthday
        // the name and say-hello lie within the window, not below the photo banner
        for (int id : new int[] {R.id.userName, R.id.sayhello}) {
            // getGlobalVisibleRect returns false for a view wholly off screen. The height and
            // bottom checks also catch a view clipped to nothing or pushed past the decor view,
            // and the resource entry name labels which one failed.
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(home.getResources().getResourceEntryName(id), home.findViewById(id).getGlobalVisibleRect(r)
                    && r.height() > 0 && r.bottom <= home.getWindow().getDecorView().getHeight());
        }
    }

    @Test
    public void theLevelBadgesOpenTheirExplanations() {
        // The click only records the intent; the target page is then built from that intent so its
        // list can be checked.
        home.findViewById(R.id.charmLevel).performClick();
        Intent charm = shadowOf(home).getNextStartedActivity();
        CharmDetailsActivity page = Robolectric.buildActivity(CharmDetailsActivity.class, charm).setup().get();
        // The charm explanation list is expected to hold six rows.
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The heroism page is opened through its companion start method rather than a badge click,
        // and only a non-empty list is required.
        HeroismDetailsActivity.Companion.start(home);
        Intent heroism = shadowOf(home).getNextStartedActivity();
        HeroismDetailsActivity hp = Robolectric.buildActivity(HeroismDetailsActivity.class, heroism).setup().get();
        assertTrue(((RecyclerView) hp.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void aReportNeedsATypeAndThenReachesTheServer() throws Exception {
        // The more button opens a dialog whose report entry opens the report sheet; idling the
        // main looper lets that sheet be shown.
        home.findViewById(R.id.moreBut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reportBut).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.recreate(); // a rotation, say: the sheet comes back and still reports this user
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After recreation the latest dialog is the restored sheet, so the following steps also
        // check that it still targets the viewed user.
        Dialog report = ShadowDialog.getLatestDialog();
        // openAlbum acts as the submit button here. With no type chosen it only shows the prompt
        // toast and sends nothing, which the empty report list confirms.
        report.findViewById(R.id.openAlbum).performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        SocializeState st = server().state();
        assertTrue(st.reports.isEmpty());
        RecyclerView types = report.findViewById(R.id.recyclerView);
        View root = report.getWindow().getDecorView();
        // The dialog's decor view is measured and laid out at 1080 by 2000 by hand so the
        // RecyclerView creates its children, and getChildAt(1) returns the second type row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        types.getChildAt(1).findViewById(R.id.reportText).performClick(); // 欺诈诈骗
        Thread.sleep(600); // the button ignores a second tap within 500 ms
        report.findViewById(R.id.openAlbum).performClick();
        // The report is sent asynchronously, so the server state is polled. Its first report must
        // name the viewed user and carry exactly the one chosen type.
        Wait.until(() -> !st.reports.isEmpty());
        assertEquals(st.userByMobile("13900000001").id, st.reports.get(0).violatedUserId);
        assertEquals(List.of("欺诈诈骗"), st.reports.get(0).violatedTags);
    }
}
