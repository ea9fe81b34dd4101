/*
 * Exercises the wallet, record, VIP and dress-up screens against the test server reached through
 * ShadowKoinApplication.server(), whose state each test seeds and then inspects. A test signs in
 * with helpers borrowed from MineTest and LoginTest. It opens screens by clicking and takes each
 * newly started activity with next(). It waits with await, which is handed a supplier that gives
 * null until its condition holds and returns that first non-null value. Assertions check both what
 * the screen shows and what the server state holds: balances, transactions, binds and dresses.
 * User ids in that state are matched by hand to the phone numbers used to sign in.
 */
package com.pellalia.star;

import java.time.Duration;
import java.util.List;
import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.dialogWith;
import static com.pellalia.star.MineTest.mineTab;
import static com.pellalia.star.MineTest.next;
import static com.pellalia.star.MineTest.signedInMain;
import static com.pellalia.star.MineTest.text;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.LoginTest.type;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalia.star.activity.DressUpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellalia.star.activity.GiftRecordActivity;
import com.pellalia.star.activity.GoldListActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.WebViewActivity;
import com.pellalia.library.util.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.star.StarState;

/** Star jobs 45-52: the wallet and its records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @After
    public void close() {
        // A fresh MineTest is closed, so whatever it tears down must be reached through shared or
        // static state rather than fields of a running test.
        new MineTest().close();
    }

    /** Job 45: a man's wallet shows the balance, the recharge notice and the packages; a recharge ends unpaid and the balance stays. */
    @Test
    public void rechargeEndsUnpaidAndTheBalanceStays() {
        // Phone 13800000002 is taken to be user 3, the id whose balance is read below; the two
        // must stay in step.
        View mine = mineTab(signedInMain("13800000002", "star123"));
        mine.findViewById(R.id.btnWallet).performClick();
        Activity wallet = next();
        // Captured before any payment so the final assertion can show the balance did not move.
        String balance = String.valueOf(server().state().balance(3));
        View title = wallet.findViewById(R.id.tv_coin_title);
        ViewGroup page = (ViewGroup) title.getParent();
        // The coin amount is located as the view right after the title in the same parent, so
        // reordering that layout breaks this lookup.
        TextView gold = (TextView) page.getChildAt(page.indexOfChild(title) + 1);
        // The balance arrives asynchronously, so the test waits until the label equals the
        // server's figure.
        await(() -> balance.equals(gold.getText().toString()) ? true : null);
        wallet.findViewById(R.id.btnRechargeNotice).performClick();
        TextView notice = dialogWith(R.id.tvContent).findViewById(R.id.tvContent);
        assertEquals("每日最多可充值5000元，每月最多可充值5万元。", notice.getText().toString());
        RecyclerView list = wallet.findViewById(R.id.listRecharge);
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        Dialog pay = dialogWith(R.id.aliPay);
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.btnRecharge).performClick();
        // Toasts not starting with "支付" are passed over, so an earlier unrelated toast cannot end
        // the wait with the wrong text.
        String shown = await(() -> { String t = toastText(); return t != null && t.startsWith("支付") ? t : null; });
        assertEquals("支付失败！", shown);
        // The server balance is read again; an unpaid order must not credit any coins.
        assertEquals(balance, String.valueOf(server().state().balance(3)));
    }

    /** Job 48: from the wallet's title action the coin records list the man's recharge orders. */
    @Test
    public void rechargeRecordsListTheOrders() {
        // Seeded before sign-in so the records screen finds exactly this one 60-coin recharge when
        // it loads.
        server().state().addTxn(3, StarState.RECHARGE, 60, "充值60金币");
        View mine = mineTab(signedInMain("13800000002", "star123"));
        mine.findViewById(R.id.btnWallet).performClick();
        ViewGroup bar = next().findViewById(R.id.titleBar);
        // The title action is taken as the bar's last child, so adding a view after it would click
        // the wrong thing.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        FragmentActivity records = (FragmentActivity) next();
        records.findViewById(R.id.btnRechargeRecord).performClick();
        // Index 1 in the fragment manager is taken as the recharge tab; it depends on the order
        // the records screen adds its fragments.
        Fragment recharges = records.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = recharges.getView().findViewById(R.id.listGold);
        // Exactly one row shows, since the seeded order is the only recharge for user 3.
        await(() -> list.getChildCount() == 1 ? true : null);
        assertEquals("金币60", ((TextView) list.getChildAt(0).findViewById(R.id.tvGold)).getText().toString());
    }

    /** Job 51: the gift records list the gift the user received; a refresh with none left empties the list. */
    @Test
    public void giftRecordsListTheReceivedGifts() {
        StarState.GiftRecord gift = new StarState.GiftRecord();
        gift.from = 3;
        gift.to = 2;
        // to = 2 has to be the user that signedInMain() with no arguments signs in, or the record
        // would not count as received.
        server().state().giftRecords.add(gift);
        signedInMain();
        FragmentActivity records = MineTest.open(GiftRecordActivity.class, new Intent());
        RecyclerView list = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listGiftRecord);
        await(() -> list.getChildCount() > 0 ? true : null);
        // Row count only proves something was drawn; the adapter's data size proves there is
        // exactly one record.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 ? true : null);
        // Emptied on the server before the refresh, so the refresh can only succeed by replacing
        // the list.
        server().state().giftRecords.clear();
        ((SmartRefreshLayout) records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // Advances the paused main looper by a second so the refresh's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An empty adapter after the refresh shows loaded data replaces the old rows instead of
        // being appended to them.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? true : null);
    }

    /** The seed woman with coins (user 4), her real-name check passed, on her withdraw screen for the first package. */
    private static Activity withdrawScreen() {
        StarState.Audit a = new StarState.Audit();
        a.userId = 4;
        a.name = "林晚";
        a.idCardNo = "110101199003074514";
        // A passed audit is what the bind form fills its name from, as checked on the name field
        // in job 47.
        a.auditStatus = StarState.PASSED;
        server().state().identities.add(a);
        // Phone 13800000003 signs in user 4, the id the audit above and the binds in these tests
        // use.
        mineTab(signedInMain("13800000003", "star123")).findViewById(R.id.btnWallet).performClick();
        RecyclerView list = next().findViewById(R.id.listWithdraw);
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        return next();
    }

    /** Job 47: withdrawing with no bound account is refused; the bank card form, filled from the real-name check, binds one. */
    @Test
    public void bankCardIsBoundBeforeWithdrawing() {
        Activity withdraw = withdrawScreen();
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // With no bind for user 4, submitting is refused before any coins are taken.
        await(() -> "请先绑定提现账户!".equals(toastText()) ? true : null);
        withdraw.findViewById(R.id.layoutWithdrawAccount).performClick();
        Activity bind = next();
        await(() -> "林晚".equals(text(bind.getWindow().getDecorView(), R.id.editName)) ? true : null);
        type(bind, R.id.editMobile, "13800000003");
        type(bind, R.id.editBankName, "招商银行");
        type(bind, R.id.editBankAccount, "6225880112345678");
        bind.findViewById(R.id.btnBindBank).performClick();
        await(() -> "绑定成功!".equals(toastText()) ? true : null);
        // get(0) assumes the binds list was empty before, so the form's bind is the only entry.
        assertEquals("招商银行", server().state().withdrawBinds.get(0).bankName);
    }

    /** Job 46: with a bank card bound, the application takes the package's coins; job 48: all records and the withdrawals list it. */
    @Test
    public void withdrawToTheBoundCard() {
        StarState.WithdrawBind b = new StarState.WithdrawBind();
        b.userId = 4;
        b.type = 3;
        b.accountNo = "6225880112345678";
        b.bankName = "招商银行";
        // Seeded before the withdraw screen opens so the screen shows this card as the account.
        server().state().withdrawBinds.add(b);
        Activity withdraw = withdrawScreen();
        await(() -> text(withdraw.getWindow().getDecorView(), R.id.tvWithdrawAccount).contains("6225880112345678") ? true : null);
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        await(() -> "提现申请提交成功,请耐心等待审核!".equals(toastText()) ? true : null);
        // 700 remains after the 100-coin package, so the test takes user 4's seed balance to be
        // 800.
        assertEquals(700, server().state().balance(4));
        List<Fragment> pages = MineTest.open(GoldListActivity.class, new Intent()).getSupportFragmentManager().getFragments();
        RecyclerView all = pages.get(0).getView().findViewById(R.id.listGold), withdrawals = pages.get(1).getView().findViewById(R.id.listGold);
        await(() -> all.getChildCount() > 0 && withdrawals.getChildCount() > 0 ? true : null);
        // All records show the withdrawal signed with a trailing unit, while the withdrawals tab
        // shows it unsigned with a leading unit; each format is checked on its own tab.
        assertEquals("-100金币", text(all.getChildAt(0), R.id.tvAmount));
        assertEquals("金币100", text(withdrawals.getChildAt(0), R.id.tvGold));
    }

    /** Job 49: buying VIP needs the agreement; the Alipay order ends unpaid with the app's message. */
    @Test
    public void vipPurchaseEndsUnpaid() {
        mineTab(signedInMain("13800000002", "star123")).findViewById(R.id.btnMemberCenter).performClick();
        Activity center = next();
        RecyclerView list = center.findViewById(R.id.listVipPackage);
        await(() -> list.getChildCount() > 0 ? true : null);
        center.findViewById(R.id.btnBuy).performClick();
        // The first purchase is attempted with the agreement box unchecked and must be refused.
        await(() -> "请先同意会员协议!".equals(toastText()) ? true : null);
        ((CompoundButton) center.findViewById(R.id.checkbox)).setChecked(true);
        center.findViewById(R.id.btnBuy).performClick();
        Dialog pay = dialogWith(R.id.aliPay);
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.btnRecharge).performClick();
        await(() -> "支付失败！".equals(toastText()) ? true : null);
        // The newest transaction is taken to be the VIP order, so it relies on orders being
        // appended last.
        StarState.Txn order = server().state().txns.get(server().state().txns.size() - 1);
        assertEquals(StarState.VIP, order.bizType);
        assertEquals(StarState.UNPAID, order.status);
    }

    /** Job 50: an avatar frame bought with coins and put on shows on the Mine tab's avatar. */
    @Test
    public void boughtAvatarFrameIsWorn() {
        // Phone 13800000004 is user 5, whose balance is checked after the purchase.
        MainActivity main = signedInMain("13800000004", "star123");
        Activity shop = MineTest.open(DressUpActivity.class, new Intent());
        // The list may not exist yet when the shop opens, so await is given the lookup and returns
        // the view once found.
        RecyclerView list = await(() -> shop.findViewById(R.id.listDressUp));
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        dialogWith(R.id.btnBuy).findViewById(R.id.btnBuy).performClick();
        // The use button sits in the dialog identified by btnDressUp, which opens after the
        // purchase.
        dialogWith(R.id.btnDressUp).findViewById(R.id.btnUse).performClick();
        await(() -> !server().state().userDresses.isEmpty() && server().state().userDresses.get(0).used ? true : null);
        // The same 900 appears in the gift test below, so giving is expected to charge the giver
        // the same as buying.
        assertEquals(900, server().state().balance(5));
        View skin = mineTab(main).findViewById(R.id.ivSkinImage);
        await(() -> skin.getVisibility() == View.VISIBLE ? true : null);
    }

    /** Job 50: a dress given from the shop goes to the user with the typed ID, paid by the giver. */
    @Test
    public void givenDressGoesToTheOtherUser() {
        signedInMain("13800000004", "star123");
        Activity shop = MineTest.open(DressUpActivity.class, new Intent());
        RecyclerView list = await(() -> shop.findViewById(R.id.listDressUp));
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        dialogWith(R.id.btnGive).findViewById(R.id.btnGive).performClick();
        Dialog give = dialogWith(R.id.editId);
        ((TextView) give.findViewById(R.id.editId)).setText("100002");
        give.findViewById(R.id.btnConfirm).performClick();
        await(() -> !server().state().userDresses.isEmpty() ? true : null);
        // The typed ID 100002 is expected to reach user id 2, so the shown ID and the stored id
        // differ.
        assertEquals(2, server().state().userDresses.get(0).userId);
        assertEquals(900, server().state().balance(5));
    }

    /** Job 52: the VIP agreement opens on the H5 host with the token, and the page's bridge hands the token out. */
    @Test
    public void webPageGetsTheTokenThroughTheBridge() {
        mineTab(signedInMain()).findViewById(R.id.btnMemberCenter).performClick();
        next().findViewById(R.id.btnVipAgreement).performClick();
        WebView page = next().findViewById(R.id.webView);
        String token = AppPreferences.INSTANCE.getToken().getAccessToken();
        // The expected URL is the server's base URL plus the agreement path, with the current
        // access token as the token query parameter.
        assertEquals(server().url() + "/h5/vip-agreement.html?token=" + token, shadowOf(page).getLastLoadedUrl());
        // The object registered as JavascriptInteraction is cast to WebViewActivity, so the
        // activity itself serves as the bridge, and its getToken must return the stored token.
        assertEquals(token, ((WebViewActivity) shadowOf(page).getJavascriptInterface("JavascriptInteraction")).getToken());
    }
}
