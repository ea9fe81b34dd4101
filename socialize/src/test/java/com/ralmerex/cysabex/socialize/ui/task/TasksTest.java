/*
 * Covers daily sign-in, the task centre, the newbie reward dialogs and the weekly video challenge,
 * each under Robolectric against the server, whose SocializeState the tests read and sometimes
 * change directly. A test logs in an account with known traits, opens MainActivity or a task
 * screen, and waits for the views or dialogs that server replies produce. Payments are checked
 * through the server's bill list, where a user id and a business id pick out one reward, so a
 * count of one shows a reward was paid and not repeated. One test also hands a custom IM message
 * to NimCore to trigger a pushed dialog.
 */
package com.ralmerex.cysabex.socialize.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.network.RequestBodies;
import com.cysabex.socialize.commmon.publicapi.ApiManager;
import com.cysabex.socialize.commmon.yunxin.ShowTaskDialogEvent;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimCore;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.network.ApiClient;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Map;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 44-47: daily sign-in, the task centre, the newbie reward dialogs, the weekly video challenge. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {


    /**
     * Reads the text of a view in a dialog; the id must exist there and be a TextView.
     */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Counts the server bills for one user and business id: a reward paid once gives 1, and a
     * repeat gives 2.
     */
    static long paid(int userId, String bizId) {
        return server().state().bills.stream().filter(b -> b.userId == userId && b.bizId.equals(bizId)).count();
    }

    @Test
    public void theDailySignInPopsUpOnceADayPaysTheDaysGoldAndASecondIsRefused() throws Exception {
        Wait.loggedIn("13900000005");
        SocializeState.User me = server().state().userByMobile("13900000005");
        // Gold is read before sign-in so the reward can be checked as a difference.
        double gold = server().state().balance(me.id, SocializeState.GOLD);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View my = Wait.myPage(c.get());
        TextView days = my.findViewById(R.id.siginDay);
        // The sign-in count must first read 0 days in the view's spaced format, and the sign-in
        // strip must list seven days.
        Wait.until(() -> " 0 天".contentEquals(days.getText()));
        assertEquals(7, ((RecyclerView) my.findViewById(R.id.signinInclude).findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        c.pause().resume(); // the tab shows again, the sign-in loaded: the popup
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("已连续签到 0 天", text(popup, R.id.siginDayText));
        popup.findViewById(R.id.nextBut).performClick();
        // Signing in replaces the popup with a result dialog and raises the count to 1. Both are
        // awaited because the request is asynchronous.
        Wait.until(() -> ShadowDialog.getLatestDialog() != popup && " 1 天".contentEquals(days.getText()));
        Dialog result = ShadowDialog.getLatestDialog();
        // The first day pays 5 gold: it is shown in the dialog and added to the server balance,
        // compared within 0.001 since the balance is a double.
        assertEquals("5", text(result, R.id.siginIncomesContent));
        assertEquals(gold + 5, server().state().balance(me.id, SocializeState.GOLD), 0.001);

        c.pause().resume(); // once a day
        // No new dialog appears on the second resume, so the result dialog is still the latest.
        assertSame(result, ShadowDialog.getLatestDialog());
        // Tapping the strip again is refused by toast and the balance stays at gold plus 5.
        // String.valueOf avoids calling equals on a null toast text.
        my.findViewById(R.id.signinInclude).performClick();
        Wait.until(() -> "今天已经签到过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(gold + 5, server().state().balance(me.id, SocializeState.GOLD), 0.001);
    }

    @Test
    public void theTaskCentreListsOneOffAndDailyTasksAndPaysTheCertifiedRewardOnce() throws Exception {
        Wait.loggedIn("13900000003"); // certified
        SocializeState.User me = server().state().userByMobile("13900000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.myPage(main).findViewById(R.id.taskLayout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<TaskGroupActivity> c = Robolectric.buildActivity(TaskGroupActivity.class, open).setup();
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        // The list holds two header rows plus one row per server task, so its expected size
        // follows the server's task list.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + server().state().tasks.size());
        // The 20000-pixel height lays out every row, so getChildAt can reach any position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals("新手任务", ((TextView) list.getChildAt(0)).getText().toString());
        View certified = list.getChildAt(2); // register, then the real-person check
        assertEquals("真人认证", ((TextView) certified.findViewById(R.id.taskName)).getText().toString());
        // The certified account sees the real-person task marked done.
        assertEquals("已完成", ((TextView) certified.findViewById(R.id.taskNext)).getText().toString());

        c.pause().resume(); // loaded again: still paid once
        // Bill k30 is that reward; loading the list twice must still leave a single bill.
        Wait.until(() -> paid(me.id, "k30") == 1);
        View greet = list.getChildAt(list.getAdapter().getItemCount() - 4); // the first daily task
        assertEquals("去完成", ((TextView) greet.findViewById(R.id.taskNext)).getText().toString());
        // Tapping a daily task sends her to the main screen, so the task centre is finishing right
        // after the tap.
        greet.findViewById(R.id.itemRootView).performClick(); // done on the main screen
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void theNewbieDialogsShowOnceADayThePushedOneToo() throws Exception {
        Wait.loggedIn("13900000002"); // not certified, 2 of 5 profile items
        SocializeState.User me = server().state().userByMobile("13900000002");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Dialogs with a goldtitle view are newbie reward dialogs; the test searches all shown
        // dialogs, not only the latest.
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.goldtitle) != null));
        Dialog task = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.goldtitle) != null).findFirst().get();
        assertEquals("真人认证", text(task, R.id.goldtitle));
        assertEquals("去认证领积分", text(task, R.id.nextBut));
        // The weekly video dialog, recognised by its taskTimeText view, must not be showing yet
        // because it follows the newbie one.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.taskTimeText) != null));
        task.findViewById(R.id.nextBut).performClick();
        // The action button closes the newbie dialog before the next one appears.
        assertTrue(!task.isShowing());
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.taskTimeText) != null); // then the weekly video one

        // her profile filled (the profile screen sends these), the reward is paid once
        ApiClient.service().updateUserInfo(RequestBodies.getRequestBody(Map.of("attrs", Map.of("weight", "50", "education", "本科", "hometown", "苏州")))).blockingFirst();
        ApiClient.service().getTaskGroup().blockingFirst();
        assertEquals(1, paid(me.id, "k40"));

        // Opening MainActivity again the same day adds only the weekly video dialog, so the newbie
        // dialog is still counted once.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup(); // again today: no newbie dialog
        Wait.until(() -> ShadowDialog.getShownDialogs().size() > shown); // the weekly video one
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.goldtitle) != null).count());

        // the server pushes a task dialog through the IM (custom type 1210)
        String attach = "{\"msgType\":\"1210\",\"body\":\"奖励已到账\",\"ext\":\"{\\\"title\\\":\\\"完善资料\\\",\\\"taskType\\\":40,\\\"reward\\\":\\\"30\\\",\\\"unit\\\":\\\"积分\\\"}\"}";
        // A dynamic proxy implements IMMessage with only the getters the receiver needs: an
        // incoming, unread custom message carrying the attachment. Other String getters return an
        // empty string, and the rest return null.
        NimCore.get().receive((IMMessage) Proxy.newProxyInstance(IMMessage.class.getClassLoader(), new Class<?>[]{IMMessage.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getMsgType": return MsgTypeEnum.custom;
                case "getDirect": return MsgDirectionEnum.In;
                case "getStatus": return MsgStatusEnum.unread;
                case "getAttachStr": return attach;
                case "getTime": return 0L;
                default: return m.getReturnType() == String.class ? "" : null;
            }
        }));
        // The pushed dialog must show the title and reward from ext.
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.goldtitle) != null);
        assertEquals("完善资料", text(ShadowDialog.getLatestDialog(), R.id.goldtitle));
        assertEquals("30", text(ShadowDialog.getLatestDialog(), R.id.goldNum));
    }

    @Test
    public void afterHerRealPersonCheckTheNextNewbieDialogNoLongerAsksForIt() throws Exception {
        Wait.loggedIn("13900000002"); // not certified, 2 of 5 profile items
        Robolectric.buildActivity(MainActivity.class).setup();
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.goldtitle) != null)); // 真人认证, at start
        // Changing the server record directly makes the next task check see her as certified.
        server().state().userByMobile("13900000002").certified = true; // her check passed
        int shown = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post(new ShowTaskDialogEvent()); // as a profile item she fills posts it
        // The next dialog shown skips the real-person task and offers the profile task instead.
        Wait.until(() -> ShadowDialog.getShownDialogs().size() > shown);
        assertEquals("完善资料", text(ShadowDialog.getLatestDialog(), R.id.goldtitle));
    }

    @Test
    public void aWomanSeesTheWeeksVideoTargetsAndHerProgressAfterACall() throws Exception {
        // Her record is read first for her IM account, which the call targets.
        SocializeState.User her = server().state().userByMobile("13900000001");
        Wait.loggedIn("13900000004"); // he calls her by video for 30 minutes
        // The rtc id from the call reply ties the accept and hang-up to this one call.
        String rtcId = ApiManager.getService().rtcCall(RequestBodies.getRequestBody(Map.of("to", her.imAccount, "type", 2))).blockingFirst().data.rtcId;
        ApiManager.getService().rtcAccept(RequestBodies.getRequestBody(Map.of("rtcId", rtcId, "roomId", "r", "roomName", "r"))).blockingFirst();
        // Moving the accept time back by 30 * 60_000 = 1,800,000 ms makes the hang-up count a
        // 30-minute call without waiting.
        server().state().calls.stream().filter(k -> k.rtcId.equals(rtcId)).findFirst().get().acceptTime -= 30 * 60_000;
        ApiManager.getService().rtcHangUp(RequestBodies.getRequestBody(Map.of("rtcId", rtcId, "type", 1))).blockingFirst();

        // She then logs in to see the result of his call.
        Wait.loggedIn("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View entry = Wait.myPage(main).findViewById(R.id.weekVideoLayout);
        // The weekly video entry becomes visible only once its data loads.
        Wait.until(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        TaskWeekVideoActivity week = Robolectric.buildActivity(TaskWeekVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView first = week.findViewById(R.id.targetText1);
        Wait.until(() -> first.getText().length() > 0);
        assertEquals("视频通话30分钟 +5%", first.getText().toString());
        // The 30-minute call fills the first target to 100 and leaves the second at 0.
        assertEquals(100, ((ProgressBar) week.findViewById(R.id.targetProgress1)).getProgress());
        assertEquals(0, ((ProgressBar) week.findViewById(R.id.targetProgress2)).getProgress());
        assertEquals("本周额外奖励 视频收益+5%", ((TextView) week.findViewById(R.id.taskDesText)).getText().toString());
    }
}
