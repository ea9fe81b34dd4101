/*
 * Drives the withdraw flow through the real-name check in a Robolectric run against the in-process
 * server's state. From the my-tab income page it opens the exchange page and taps account binding,
 * then follows the card dialog to the ID card page. A first ID number is refused with a toast and
 * a second is accepted, after which the server's user record carries the real name and the authed
 * flag. The result dialog then closes the card page, and a second tap on binding reaches the
 * binding page. The User read at the start is polled later, so the waits see the server's writes
 * to that object.
 */
package com.ralmerex.cysabex.socialize.ui.authentication;

import android.app.Activity;
import android.widget.EditText;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.ralmerex.cysabex.socialize.ui.wallet.WalletTest;
import com.ralmerex.cysabex.socialize.ui.wallet.income.IncomeActivity;
import com.ralmerex.cysabex.socialize.ui.wallet.income.IncomeBindingActivity;
import com.ralmerex.cysabex.socialize.ui.wallet.income.IncomeToGoldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 51: the real-name check, asked for by the withdraw page's account binding. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void theWithdrawPageAsksForItAndAWrongIdNumberIsRefusedAndAValidOneIsTaken() throws Exception {
        // The user is fetched before any UI step so the later waits can poll its fields while the
        // server updates them.
        SocializeState.User me = server().state().userByMobile("13900000001");
        IncomeActivity income = WalletTest.fromMyTab("13900000001", R.id.incomeBut, IncomeActivity.class);
        // Taps the button of the first row in the income list, which starts the exchange page
        // picked up next.
        WalletTest.row(income.findViewById(R.id.recyclerView), 0, R.id.recharegeBut).performClick();
        IncomeToGoldActivity page = WalletTest.next(income, IncomeToGoldActivity.class);
        page.findViewById(R.id.updateAli).performClick(); // binding an account needs the real name
        // Idling the main looper runs the fragment transaction posted by the tap, so the dialog
        // tagged "card" is attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((CardAuthedDialogFragment) page.getSupportFragmentManager().findFragmentByTag("card")).requireView()
                .findViewById(R.id.nextBut).performClick();
        Activity card = WalletTest.next(page, AuthenticationCardActivity.class);

        ((EditText) card.findViewById(R.id.nameEdit)).setText("王小鹿");
        ((EditText) card.findViewById(R.id.cardEdit)).setText("110105199003070012");
        // The first number is the one the server refuses.
        card.findViewById(R.id.nextBut).performClick();
        // The refusal shows only as a toast, so the wait polls the latest toast text until it
        // matches.
        Wait.until(() -> "姓名或身份证号不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) card.findViewById(R.id.cardEdit)).setText("110105199003070017");
        Thread.sleep(500); // the button takes one tap in 500 ms
        card.findViewById(R.id.nextBut).performClick();
        // The server-side flag is waited for first; the result dialog is checked only after it.
        Wait.until(() -> me.idCardAuthed);
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.stateText) != null);
        assertEquals("王小鹿", me.realName);
        // The result dialog's confirm button finishes the card page.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextBut).performClick();
        assertTrue(card.isFinishing());
        // The client-side provider holds its own authed flag, so the test waits for it before the
        // second binding tap, which reads the check from there.
        Wait.until(UserProvider.INSTANCE::isIdCardAuthed);
        // Another 500 ms pause, as before the second tap on the card page, precedes the second tap
        // on the binding button.
        Thread.sleep(500);
        page.findViewById(R.id.updateAli).performClick();
        // With the real name set, the binding tap starts the binding page instead of showing the
        // card dialog.
        assertEquals(IncomeBindingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
