/*
 * Robolectric tests drive the wallet screens: recharge, exchanging points to gold, withdrawal with
 * account binding, sending a gift, setting a price, and the quick recharge sheet. Each test reads
 * balances and bills from the in-memory server state returned by server().state(), then taps
 * through the real activities and dialogs. It then asserts on that same state object, so the
 * changes the app makes through the server can be checked directly. Balances are read before
 * acting, so the asserts compare differences rather than seed values. The helpers fromMyTab, next,
 * row, confirm and toast chain the screens: a tap that starts an activity is followed by next(),
 * which builds the recorded intent into a live activity.
 */
package com.ralmerex.cysabex.socialize.ui.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.ui.ViewsPageAdapter;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.charm.SettingsCostActivity;
import com.ralmerex.cysabex.socialize.ui.history.GoldHistoryActivity;
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity;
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

/** socialize 37-43: recharge, income, withdrawal account, bills, prices, gifts. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Logs the mobile in, opens the main screen's My tab and taps the entry with that id; the screen it opens. */
    public static <T extends Activity> T fromMyTab(String mobile, int entry, Class<T> screen) throws Exception {
        // The session is set up before MainActivity is built, so the main screen and its My tab
        // open as that user.
        Wait.loggedIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        my.findViewById(entry).performClick();
        // getNextStartedActivity takes the intent the tap recorded, so the new screen is built
        // with the same extras the app passed it.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The view with that id in the list's row, once the list has it. */
    public static View row(RecyclerView list, int index, int id) throws Exception {
        // Rows load asynchronously, so this waits until the adapter has more than index items;
        // index 1 needs at least two rows.
        Wait.until(() -> list.getAdapter().getItemCount() > index);
        // The holder is created and bound by hand for that position, with that position's view
        // type, so the row's views exist without measuring or laying out the list.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(index));
        list.getAdapter().bindViewHolder(h, index);
        return h.itemView.findViewById(id);
    }

    @Test
    public void aRechargeByAlipayFailsAndTheOrderStaysUnpaid() throws Exception {
        SocializeState st = server().state();
        SocializeState.User me = st.userByMobile("13900000004");
        Activity recharge = fromMyTab("13900000004", R.id.rechargeBut, com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeActivity.class);
        // Read after the screen opens, and compared with the shown text through Double.toString,
        // so a balance of 120 must be shown as "120.0".
        double gold = st.balance(me.id, SocializeState.GOLD);
        TextView balance = recharge.findViewById(R.id.rechargeBalance);
        Wait.until(() -> Double.toString(gold).contentEquals(balance.getText()));

        row(recharge.findViewById(R.id.recyclerView), 1, R.id.recharegeBut).performClick(); // 60金币, ￥6
        // The click only posts the payment dialog; idling the main looper makes it exist before
        // getLatestDialog is asked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.nextBut).performClick();

        // Any toast marks the end of the failed payment attempt, and by then the order has been
        // added to the bills.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The newest bill is the last in the list, so it is the order this tap created.
        SocializeState.Bill order = st.bills.get(st.bills.size() - 1);
        assertEquals("alipay_app", order.channelCode);
        assertEquals(SocializeState.UNPAID, order.status);
        // A tolerance of 0 makes the unchanged gold balance an exact check.
        assertEquals(gold, st.balance(me.id, SocializeState.GOLD), 0);
    }

    /** Opens the activity started last by that one. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Idling first lets starts that the click posted to the main looper be recorded before the
        // intent is taken.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps the confirming button of the newest dialog. */
    static void confirm(int id) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static void toast(String text) throws Exception {
        // Waits for this exact text; an earlier or different toast keeps it waiting.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theReceiverExchangesPointsToGold() throws Exception {
        SocializeState st = server().state();
        SocializeState.User her = st.userByMobile("13900000003");
        // Seeds 300 received points, so the balance covers the 100-point row tapped below.
        st.addBill(her.id, SocializeState.POINTS, SocializeState.GIFT_RECEIVED, 300, "收到玫瑰");
        IncomeActivity income = fromMyTab("13900000003", R.id.incomeBut, IncomeActivity.class);
        double points = st.balance(her.id, SocializeState.POINTS), gold = st.balance(her.id, SocializeState.GOLD);
        TextView balance = income.findViewById(R.id.rechargeBalance);
        Wait.until(() -> Double.toString(points).contentEquals(balance.getText()));
        row(income.findViewById(R.id.recyclerView), 0, R.id.recharegeBut).performClick(); // 首次提现: 100 points
        IncomeToGoldActivity page = next(income, IncomeToGoldActivity.class);
        page.findViewById(R.id.nextBut).performClick(); // exchange to gold is chosen first
        confirm(R.id.nextBut);
        toast("兑换成功");
        // The 100-point row is exchanged for 10 gold, a 10-to-1 rate: 300 points and 0 gold become
        // 200 and 10.
        assertEquals(points - 100, st.balance(her.id, SocializeState.POINTS), 0);
        assertEquals(gold + 10, st.balance(her.id, SocializeState.GOLD), 0);
    }

    @Test
    public void aWithdrawalIsRefusedUntilAnAccountIsBound() throws Exception {
        SocializeState st = server().state();
        SocializeState.User her = st.userByMobile("13900000001");
        // Marking her identity as verified, with a real name, lets the withdrawal reach the
        // account check; the binding form later shows this name.
        her.idCardAuthed = true;
        her.realName = "王小鹿";
        IncomeActivity income = fromMyTab("13900000001", R.id.incomeBut, IncomeActivity.class);
        row(income.findViewById(R.id.recyclerView), 0, R.id.recharegeBut).performClick();
        IncomeToGoldActivity page = next(income, IncomeToGoldActivity.class);
        // Picks the withdrawal to an account rather than the exchange to gold, which is chosen by
        // default.
        page.findViewById(R.id.aliLayout).performClick();
        page.findViewById(R.id.nextBut).performClick();
        confirm(R.id.nextBut);
        toast("请先绑定提现账号");

        page.findViewById(R.id.updateAli).performClick();
        IncomeBindingActivity bind = next(page, IncomeBindingActivity.class);
        // The binding form is filled from the user's real name, not typed.
        assertEquals("王小鹿", ((TextView) bind.findViewById(R.id.nameEdit)).getText().toString());
        ((TextView) bind.findViewById(R.id.numEdit)).setText("xiaolu@example.com");
        ((TextView) bind.findViewById(R.id.phoneEdit)).setText("13900000001");
        bind.findViewById(R.id.nextBut).performClick();
        toast("绑定成功");
        assertEquals("xiaolu@example.com", st.bindings.get(st.bindings.size() - 1).bindAccount);

        // Waits past the 500 ms in which the button ignores another tap.
        Thread.sleep(600); // the button ignores a second tap within 500 ms
        page.findViewById(R.id.nextBut).performClick();
        confirm(R.id.nextBut);
        toast("提现申请已提交");
        page.findViewById(R.id.endBut).performClick();
        Activity history = next(page, com.ralmerex.cysabex.socialize.ui.history.WalletOutApplyHistoryActivity.class);
        // The first history row is the application just made.
        TextView state = (TextView) row(history.findViewById(R.id.recyclerView), 0, R.id.historyDes);
        assertEquals("提现审核中", state.getText().toString());
    }

    @Test
    public void aGiftFromAProfileMovesBothBalancesAndShowsInTheBill() throws Exception {
        SocializeState st = server().state();
        SocializeState.User him = st.userByMobile("13900000005"), her = st.userByMobile("13900000002");
        Wait.loggedIn("13900000005");
        double gold = st.balance(him.id, SocializeState.GOLD), points = st.balance(her.id, SocializeState.POINTS);
        // The profile screen takes the user id as a String extra named "userid".
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserHomeActivity.class).putExtra("userid", Integer.toString(her.id));
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, open).setup().get();
        home.findViewById(R.id.bottomGift).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog gifts = ShadowDialog.getLatestDialog();
        ViewPager pager = gifts.findViewById(R.id.viewpager);
        Wait.until(() -> pager.getAdapter() != null);
        // The gift pager's first page is a RecyclerView of gifts, reached through the adapter's
        // views.
        RecyclerView page = (RecyclerView) ((ViewsPageAdapter) pager.getAdapter()).getViews().get(0);
        row(page, 0, R.id.container).performClick(); // 玫瑰, 10 gold
        gifts.findViewById(R.id.nextBut).performClick();
        // The gift is sent asynchronously, so this waits until the sender's gold has dropped by
        // exactly 10.
        Wait.until(() -> st.balance(him.id, SocializeState.GOLD) == gold - 10);
        // The receiver gains the price times gainRate in points; with a rate of 0.5, the 10-gold
        // gift gives 5 points.
        assertEquals(points + 10 * st.gainRate, st.balance(her.id, SocializeState.POINTS), 0);

        // Argument 1 opens the gold bill; home only serves as the starting context.
        GoldHistoryActivity.Companion.start(home, 1); // the recharge page's 明细
        GoldHistoryActivity bill = next(home, GoldHistoryActivity.class);
        RecyclerView list = bill.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        // Unlike row(), this list must be measured and laid out, so the RecyclerView creates its
        // child views at their places.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000); // the bill binds a row by its place in the list
        // The newest entry is at the top, so child 0 is the gift just sent.
        TextView newest = list.getChildAt(0).findViewById(R.id.historyGold);
        assertEquals("-10.0金币", newest.getText().toString());
    }

    @Test
    public void aWomanSetsHerVideoPrice() throws Exception {
        SocializeState st = server().state();
        SocializeState.User her = st.userByMobile("13900000001");
        Activity settings = fromMyTab("13900000001", R.id.aboutLayout, com.ralmerex.cysabex.socialize.ui.settings.SettingsActivity.class);
        settings.findViewById(R.id.costLayout).performClick();
        SettingsCostActivity cost = next(settings, SettingsCostActivity.class);
        TextView video = cost.findViewById(R.id.video);
        // The price arrives asynchronously, so this waits for the seed price before changing it.
        Wait.until(() -> "50 金币".contentEquals(video.getText())); // her seed price p32
        cost.findViewById(R.id.videoSettings).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView prices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Tapping a price applies it at once, with no confirming button.
        row(prices, 0, R.id.rootLayout).performClick(); // p30, 40 gold
        toast("价格设置成功");
        // The video price is stored under key "3".
        assertEquals("p30", her.prices.get("3"));
        assertEquals("40 金币", video.getText().toString());
    }

    @Test
    public void theQuickRechargeSheetOfTheGiftsTellsThatWeChatIsMissing() throws Exception {
        SocializeState st = server().state();
        SocializeState.User her = st.userByMobile("13900000002");
        Wait.loggedIn("13900000004");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserHomeActivity.class).putExtra("userid", Integer.toString(her.id));
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, open).setup().get();
        home.findViewById(R.id.bottomGift).performClick();
        // The gift dialog's recharge button opens the quick recharge sheet.
        confirm(R.id.rechargeBalanceBut);
        PayTipActivity sheet = next(home, PayTipActivity.class);
        ((View) row(sheet.findViewById(R.id.recyclerView), 1, R.id.payText).getParent()).performClick();
        sheet.findViewById(R.id.wxPay).performClick();
        sheet.findViewById(R.id.nextBut).performClick();
        // The toast reports that WeChat is not installed, yet the order has already been created
        // unpaid.
        toast("未安装微信");
        SocializeState.Bill order = st.bills.get(st.bills.size() - 1);
        assertEquals("wx_app", order.channelCode);
        assertEquals(SocializeState.UNPAID, order.status);
        assertTrue(sheet.findViewById(R.id.nextBut).isEnabled()); // another order can be started
    }
}
