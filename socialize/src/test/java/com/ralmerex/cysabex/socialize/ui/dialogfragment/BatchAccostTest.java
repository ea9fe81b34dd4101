/*
 * Checks the daily batch accost dialog. MainActivity is started for a seeded man, and each
 * start-up task dialog is clicked through until the accost dialog appears. Confirming it must
 * close it and record one server invite per listed user. A second MainActivity on the same day
 * must not show the dialog. accost finds the dialog by a view only it contains, and greeted reads
 * the invites from the server state.
 */
package com.ralmerex.cysabex.socialize.ui.dialogfragment;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** socialize 14: the daily batch accost dialog after the start-up task dialogs; it greets the users left checked (all, at first), once a day. */
@RunWith(RobolectricTestRunner.class)
public class BatchAccostTest {

    private static Dialog accost() {
        // Matches on a child view id and counts only dialogs still showing, so a dismissed accost
        // dialog counts as absent; returns null when there is none.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.imageTextg) != null).findFirst().orElse(null);
    }

    @Test
    public void theBatchAccostGreetsTheCheckedUsersOnceADay() throws Exception {
        Wait.loggedIn("13900000004"); // a man
        SocializeState.User me = server().state().userByMobile("13900000004");
        Robolectric.buildActivity(MainActivity.class).setup();
        Wait.until(() -> {
            // Copied first so that dialogs shown by these clicks do not change the list being
            // streamed.
            new java.util.ArrayList<>(ShadowDialog.getShownDialogs()).stream().filter(d -> d.isShowing() && d.findViewById(R.id.goldtitle) != null)
                    .forEach(d -> d.findViewById(R.id.nextBut).performClick()); // the task dialogs come first
            return accost() != null;
        });
        Dialog dialog = accost();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Laid out at phone size before the list is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // before is taken while the dialog is open, so the wait below needs exactly one new invite
        // per row; for example, 3 rows after 5 earlier invites means 8.
        int shown = list.getAdapter().getItemCount(), before = greeted(me).size();
        assertTrue(shown > 0);
        dialog.findViewById(R.id.nextBut).performClick();
        assertFalse(dialog.isShowing());
        Wait.until(() -> greeted(me).size() == before + shown);

        Robolectric.buildActivity(MainActivity.class).setup(); // today's turn is used
        // A fixed pause, during which no accost dialog may appear.
        Thread.sleep(1000);
        assertEquals(null, accost());
    }

    private static List<Integer> greeted(SocializeState.User me) {
        // The ids of the users this user invited, in stored order, with duplicates kept.
        return server().state().invites.stream().filter(i -> i.from == me.id).map(i -> i.to).collect(Collectors.toList());
    }
}
