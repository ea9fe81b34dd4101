package com.pellalia.star;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.pellalia.library.model.JumpEvent;
import com.pellalia.library.net.OssUploader;
import com.pellalia.library.widget.wheel.WheelPicker;
import com.pellalia.library.model.RequestEvent;
import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.CompleteInfoActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.fragment.DynamicFragment;
import com.pellalia.star.fragment.OnlineFragment;
import com.pellalia.star.fragment.BottleFragment;
import com.pellalia.star.fragment.ChildOnlineFragment;
import com.pellalia.star.fragment.FriendsFragment;
import com.pellalia.star.fragment.MessageFragment;
import com.pellalia.star.fragment.MineFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pellalia.star.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import standin.star.StarState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.time.Duration;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star jobs 3, 4, 8 and 9: log-in against the API stand-in, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Job 3: a new number gets a code (read from the server), a wrong code is refused, the right one leads to registration. */
    @Test
    public void smsCodeLogsANewNumberInToRegistration() {
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 1));
        type(login, R.id.editPhoneNumber, "13912345678");
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.btnGetSms).performClick();
        String code = await(() -> ShadowKoinApplication.server().state().smsCodes.get("13912345678"));

        type(login, R.id.editVerificationCode, code.equals("0000") ? "0001" : "0000");
        login.findViewById(R.id.btnLogin).performClick();
        await(() -> "验证码不正确".equals(toastText()) ? true : null);

        type(login, R.id.editVerificationCode, code);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(CompleteInfoActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Job 6: a new user gets a random avatar and nickname, picks sex, city and age, and lands on the main screen. */
    @Test
    public void newUserFinishesRegistrationOnTheMainScreen() {
        startSdks();
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 1));
        type(login, R.id.editPhoneNumber, "13912345679");
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.btnGetSms).performClick();
        type(login, R.id.editVerificationCode, await(() -> server().state().smsCodes.get("13912345679")));
        login.findViewById(R.id.btnLogin).performClick();
        Activity form = open(CompleteInfoActivity.class, nextScreen());
        EditText nickname = form.findViewById(R.id.editNickName);
        await(() -> server().state().nicknames.get("1").contains(nickname.getText().toString()) ? true : null);

        form.findViewById(R.id.btnWoman).performClick();
        await(() -> server().state().nicknames.get("2").contains(nickname.getText().toString()) ? true : null);
        form.findViewById(R.id.btnAddress).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelPicker) city.findViewById(R.id.wheelProvince)).setCurrentPosition(2, false);
        city.findViewById(R.id.btnConfirm).performClick();
        form.findViewById(R.id.btnAge).performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        ((WheelPicker) age.findViewById(R.id.wheel)).setCurrentPosition(10, false);
        age.findViewById(R.id.btnConfirm).performClick();
        form.findViewById(R.id.btnConfirm).performClick();

        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        StarState.User user = server().state().userByMobile("13912345679");
        assertTrue(user.registerCompleted);
        assertEquals(nickname.getText().toString(), user.nickname);
        assertEquals(Arrays.asList(2, "浙江省", "杭州市", 30), Arrays.asList(user.sex, user.area.get(0), user.area.get(1), user.age));
        assertTrue(AppPreferences.INSTANCE.getUser().getRegisterCompleted());
    }

    /** Job 6's avatar upload: OssUploader puts the picture where the upload token's answer says, and hands back its address. */
    @Test
    public void avatarUploadReachesTheAddressTheTokenGives() throws Exception {
        signedInMain();
        OssUploader uploader = new OssUploader(app, "user");
        await(() -> uploader.ossClient);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String[] url = new String[1];
        uploader.uploadImage(picture.getPath(), (code, address) -> {
            url[0] = code == 1 ? address : "failed";
            return Unit.INSTANCE;
        });
        await(() -> url[0]);
        assertTrue(url[0], url[0].startsWith(server().url() + "/"));
        assertArrayEquals(new byte[]{1, 2, 3}, server().file(url[0].substring(server().url().length() + 1)));
    }

    /** Job 4: a returning user logs in with the password and goes straight to the main screen; a wrong one is refused. */
    @Test
    public void passwordLogsAReturningUserInToTheMainScreen() {
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.editPhoneNumber, "13800000001");
        type(login, R.id.editPassword, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        await(() -> "手机号或密码不正确".equals(toastText()) ? true : null);

        type(login, R.id.editPassword, "star123");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(2, AppPreferences.INSTANCE.getUser().getId());
    }

    /** Job 9: five tabs, home first; JumpEvent 3 shows the posts tab; "online" lists users, "messages" the friends, "mine" shows the user; a refused session (401) goes back to log-in. */
    @Test
    public void mainScreenHasFiveTabsAndLeavesOnALostSession() {
        MainActivity main = signedInMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottleFragment && f.isVisible()));

        EventBus.getDefault().post(new JumpEvent(3));
        idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DynamicFragment && f.isVisible()));

        tabs.getTabAt(1).select();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(o -> o instanceof OnlineFragment
                && o.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChildOnlineFragment
                && f.isVisible() && ((RecyclerView) f.getView().findViewById(R.id.listOnline)).getAdapter().getItemCount() > 0)) ? true : null);
        tabs.getTabAt(3).select();
        idle();
        main.findViewById(R.id.btnFriend).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment
                && f.getChildFragmentManager().getFragments().stream().anyMatch(c -> c instanceof FriendsFragment && c.isVisible()
                && ((RecyclerView) c.getView().findViewById(R.id.listFriends)).getAdapter().getItemCount() > 0)) ? true : null);
        tabs.getTabAt(4).select();
        idle();
        TextView nickname = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView().findViewById(R.id.tvNickName);
        await(() -> "晚风".equals(nickname.getText().toString()) ? true : null);

        EventBus.getDefault().post(new RequestEvent(401));
        assertTrue(main.isFinishing());
        assertNull(AppPreferences.INSTANCE.getUser());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Job 8: the main screen signs in to IM with the server's signature; being kicked offline (501) goes back to log-in. */
    @Test
    public void mainScreenSignsInToImAndLeavesWhenKickedOffline() throws Exception {
        MainActivity main = signedInMain();
        await(() -> TUILogin.isUserLogined() ? true : null);
        assertEquals("2", TUILogin.getLoginUser());

        Field listener = KoinApplication.class.getDeclaredField("loginListener");
        listener.setAccessible(true);
        ((TUILoginListener) listener.get(app)).onKickedOffline();
        idle();
        assertTrue(main.isFinishing());
        assertTrue(!TUILogin.isUserLogined());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Job 5: without the WeChat app nothing is sent and the screen says so; WeChat's reply for an account with no phone asks for one. */
    @Test
    public void weChatLoginWithoutTheAppSaysSoAndAnUnboundReplyAsksForAPhone() {
        startSdks();
        Activity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.btnWeChatLogin).performClick();
        idle();
        assertEquals("未安装微信!", toastText());

        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_OK;
        reply.code = "code-of-a-new-wechat-user";
        reply.state = "login";
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent());
        entry.onResp(reply);
        assertTrue(entry.isFinishing());
        await(() -> "请先绑定手机号!".equals(toastText()) ? true : null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.editVerificationCode).getVisibility());
    }

    /** Job 7: ten taps on the logo open the environment dialog; a new base URL is kept and the user is logged out. */
    @Test
    public void tenLogoTapsSwitchTheServerAndLogOut() {
        signedInMain();
        Activity login = open(LoginActivity.class, new Intent());
        for (int i = 0; i < 9; i++) login.findViewById(R.id.ivLogo).performClick();
        assertNull(environmentDialog());
        login.findViewById(R.id.ivLogo).performClick();
        Dialog dialog = environmentDialog();
        String url = ShadowKoinApplication.server().url() + "/next";
        ((EditText) dialog.findViewById(R.id.editApiEnvironment)).setText(url);

        // the app restarts itself at the end: its process exit is refused here
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.btnSave).performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(url, AppPreferences.INSTANCE.getBaseApiUrl());
        assertNull(AppPreferences.INSTANCE.getUser());
        assertTrue(login.isFinishing());
    }

    /** The environment dialog, among the dialogs shown (the main screen may have opened others). */
    private static Dialog environmentDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.editApiEnvironment) != null).findFirst().orElse(null);
    }

    /** The seed user 2 logs in with the password, having agreed to the terms before (the SDKs are started). */
    MainActivity signedInMain() {
        startSdks();
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.editPhoneNumber, "13800000001");
        type(login, R.id.editPassword, "star123");
        login.findViewById(R.id.btnLogin).performClick();
        MainActivity main = open(MainActivity.class, nextScreen());
        // the home tab's start-up dialog (the update, else the teenage-mode offer 3 s after the check) opens first
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && (d.findViewById(R.id.btnStart) != null || d.findViewById(R.id.btnUpgrade) != null)) ? true : null;
        });
        return main;
    }

    /** The user agreed: the SDKs start (the crash reporter's handler is not kept: it would end the test JVM). */
    private void startSdks() {
        AppPreferences.INSTANCE.setAgreed(true);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        ((KoinApplication) app).initSdks();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClassName(app, screen.getName())).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    Intent nextScreen() {
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<View> views = new ArrayList<>(Collections.singletonList(toast.getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest showing dialog that holds the view [id], once one does: the main screen may open its own dialogs meanwhile. */
    static Dialog dialogWith(int id) {
        return await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
            return null;
        });
    }

    /**
     * Runs the main looper until [value] gives non-null: the app's requests answer on other threads, so [value]
     * reads the stand-in's state under its lock, as the stand-in changes it.
     */
    static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 2000; i++) {
            idle();
            T v;
            synchronized (ShadowKoinApplication.server()) {
                v = value.get();
            }
            if (v != null) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
