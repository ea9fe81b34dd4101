package com.pellalia.star;

import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.idle;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.LoginTest.type;
import static com.pellalia.star.MineTest.*;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.BannedListActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.SplashActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Star jobs 53-55: the settings reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void close() {
        new MineTest().close();
        RxJavaPlugins.reset();
    }

    /** Job 53: the cache's size drops to nothing once cleared; signing out forgets the user, leaves IM and goes to the splash. */
    @Test
    public void clearsTheCacheAndSignsOut() throws Exception {
        MainActivity main = signedInMain();
        Files.write(new File(app().getCacheDir(), "picture.tmp").toPath(), new byte[2048]);
        mineTab(main).findViewById(R.id.btnSetUp).performClick();
        Activity setUp = next();
        View size = setUp.findViewById(R.id.btnClearCache).findViewById(R.id.tvRightText);
        assertFalse(((TextView) size).getText().toString().startsWith("0.00"));
        setUp.findViewById(R.id.btnClearCache).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // the new size is set where the row can be laid out again (off the main thread the request throws)
        await(() -> ((TextView) size).getText().toString().equals("0.00B") && !size.isLayoutRequested() ? true : null);
        assertFalse(new File(app().getCacheDir(), "picture.tmp").exists());

        await(() -> TUILogin.isUserLogined() ? true : null);
        setUp.findViewById(R.id.btnSignOut).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(AppPreferences.INSTANCE.getUser());
        assertFalse(TUILogin.isUserLogined());
    }

    /** Job 54: a short password is refused; a new one replaces the old at log-in. */
    @Test
    public void changesThePassword() {
        mineTab(signedInMain()).findViewById(R.id.btnSetUp).performClick();
        next().findViewById(R.id.btnAccountSecurity).performClick();
        next().findViewById(R.id.btnSetPassword).performClick();
        Activity form = next();
        type(form, R.id.editPassword, "12345");
        type(form, R.id.editConfirmPassword, "12345");
        form.findViewById(R.id.btnConfirm).performClick();
        await(() -> "密码长度必须在6-20之内!".equals(toastText()) ? true : null);
        type(form, R.id.editPassword, "newpass1");
        type(form, R.id.editConfirmPassword, "newpass1");
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(AppPreferences.INSTANCE.getUser());

        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.editPhoneNumber, "13800000001");
        type(login, R.id.editPassword, "star123");
        login.findViewById(R.id.btnLogin).performClick();
        await(() -> "手机号或密码不正确".equals(toastText()) ? true : null);
        signedInMain("13800000001", "newpass1");
        assertEquals(2, AppPreferences.INSTANCE.getUser().getId());
    }

    /** Job 54: the cancel button waits ten seconds; the cancelled account can no longer log in. */
    @Test
    public void cancelsTheAccountAfterTheCountdown() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        mineTab(signedInMain()).findViewById(R.id.btnSetUp).performClick();
        next().findViewById(R.id.btnAccountSecurity).performClick();
        next().findViewById(R.id.btnCancelAccount).performClick();
        Activity cancel = next();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertFalse(cancel.findViewById(R.id.btnAgree).isClickable());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertTrue(cancel.findViewById(R.id.btnAgree).isClickable());
        cancel.findViewById(R.id.btnAgree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(server().state().userByMobile("13800000001"));
        assertNull(AppPreferences.INSTANCE.getUser());
    }

    /** Job 55: push notices turned off stay off (and IM stops notifying); a blocked user leaves the blacklist; the banned list shows the bans. */
    @Test
    public void noticesBlacklistAndBans() {
        mineTab(signedInMain()).findViewById(R.id.btnSetUp).performClick();
        Activity setUp = next();
        setUp.findViewById(R.id.btnNoticeSetting).performClick();
        Activity notice = next();
        Switch push = notice.findViewById(R.id.switchPush);
        await(() -> push.isChecked() ? true : null);
        push.performClick();
        await(() -> server().state().user(2).notifyPush ? null : true);
        setUp.findViewById(R.id.btnNoticeSetting).performClick();
        Activity again = next();
        await(() -> V2TIMManager.getMessageManager().allReceiveMessageOpts.get("2")[0] == 2 ? true : null);
        assertFalse(((Switch) again.findViewById(R.id.switchPush)).isChecked());

        setUp.findViewById(R.id.btnBlackList).performClick();
        RecyclerView list = next().findViewById(R.id.listBlackList);
        await(() -> list.getChildCount() == 1 ? true : null);
        list.getChildAt(0).findViewById(R.id.btnRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
        assertFalse(server().state().blocked(2, 7));

        RecyclerView bans = open(BannedListActivity.class, new Intent()).findViewById(R.id.listBanned);
        await(() -> bans.getAdapter().getItemCount() == 2 ? true : null);
    }

    /** Taps the view in [root] that shows [text]. */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tapText(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
