package com.ralmerex.cysabex.socialize.ui.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.fragment.MyDevelopFragment;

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

/** socialize 37-43: recharge, income, withdrawal account, bills, prices, gifts. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Logs the mobile in, opens the main screen's My tab and taps the entry with that id; the screen it opens. */
    static <T extends Activity> T fromMyTab(String mobile, int entry, Class<T> screen) throws Exception {
        Wait.loggedIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMy).performClick();
        View my = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDevelopFragment).findFirst().get().requireView();
        my.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The view with that id in the list's row, once the list has it. */
    static View row(RecyclerView list, int index, int id) throws Exception {
        Wait.until(() -> list.getAdapter().getItemCount() > index);
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(index));
        list.getAdapter().bindViewHolder(h, index);
        return h.itemView.findViewById(id);
    }

    @Test
    public void aRechargeByAlipayIsCancelledAndTheOrderStaysUnpaid() throws Exception {
        SocializeState st = server().state();
        SocializeState.User me = st.userByMobile("13900000004");
        Activity recharge = fromMyTab("13900000004", R.id.rechargeBut, com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeActivity.class);
        double gold = st.balance(me.id, SocializeState.GOLD);
        TextView balance = recharge.findViewById(R.id.rechargeBalance);
        Wait.until(() -> Double.toString(gold).contentEquals(balance.getText()));

        row(recharge.findViewById(R.id.recyclerView), 1, R.id.recharegeBut).performClick(); // 60金币, ￥6
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.nextBut).performClick();

        Wait.until(() -> "支付取消，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        SocializeState.Bill order = st.bills.get(st.bills.size() - 1);
        assertEquals("alipay_app", order.channelCode);
        assertEquals(SocializeState.UNPAID, order.status);
        assertEquals(gold, st.balance(me.id, SocializeState.GOLD), 0);
    }
}
