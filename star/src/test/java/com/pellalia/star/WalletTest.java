package com.pellalia.star;

import static com.pellalia.star.MineTest.await;
import static com.pellalia.star.MineTest.mineTab;
import static com.pellalia.star.MineTest.next;
import static com.pellalia.star.MineTest.signedInMain;
import static com.pellalia.star.MineTest.toastText;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalia.star.activity.GiftRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.star.StarState;

/** Star jobs 45-52: the wallet and its records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @After
    public void close() {
        new MineTest().close();
    }

    /** Job 45: a man's wallet shows the balance and the packages; a recharge ends unpaid and the balance stays. */
    @Test
    public void rechargeEndsUnpaidAndTheBalanceStays() {
        View mine = mineTab(signedInMain("13800000002", "star123"));
        mine.findViewById(R.id.btnWallet).performClick();
        Activity wallet = next();
        String balance = String.valueOf(server().state().balance(3));
        View title = wallet.findViewById(R.id.tv_coin_title);
        ViewGroup page = (ViewGroup) title.getParent();
        TextView gold = (TextView) page.getChildAt(page.indexOfChild(title) + 1);
        await(() -> balance.equals(gold.getText().toString()) ? true : null);
        RecyclerView list = wallet.findViewById(R.id.listRecharge);
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        Dialog pay = await(() -> { Dialog d = ShadowDialog.getLatestDialog(); return d != null && d.findViewById(R.id.aliPay) != null ? d : null; });
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.btnRecharge).performClick();
        String shown = await(() -> { String t = toastText(); return t != null && t.startsWith("支付") ? t : null; });
        assertEquals("支付失败！", shown);
        assertEquals(balance, String.valueOf(server().state().balance(3)));
    }

    /** Job 48: from the wallet's title action the coin records list the man's recharge orders. */
    @Test
    public void rechargeRecordsListTheOrders() {
        server().state().addTxn(3, StarState.RECHARGE, 60, "充值60金币");
        View mine = mineTab(signedInMain("13800000002", "star123"));
        mine.findViewById(R.id.btnWallet).performClick();
        ViewGroup bar = next().findViewById(R.id.titleBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        FragmentActivity records = (FragmentActivity) next();
        records.findViewById(R.id.btnRechargeRecord).performClick();
        Fragment recharges = records.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = recharges.getView().findViewById(R.id.listGold);
        await(() -> list.getChildCount() == 1 ? true : null);
        assertEquals("金币60", ((TextView) list.getChildAt(0).findViewById(R.id.tvGold)).getText().toString());
    }

    /** Job 51: the gift records list the gifts the user received. */
    @Test
    public void giftRecordsListTheReceivedGifts() {
        signedInMain();
        FragmentActivity records = MineTest.open(GiftRecordActivity.class, new Intent());
        RecyclerView list = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listGiftRecord);
        await(() -> list.getChildCount() > 0 ? true : null);
    }
}
