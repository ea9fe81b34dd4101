/*
 * Robolectric tests that drive the Mine tab and the screens it opens against the test server
 * reached through server(), checking both the server's state and what the screens show. Each test
 * logs in with signedInMain(), which starts the SDKs, submits the password form and opens
 * MainActivity; mineTab() then selects the fifth tab, and next() opens whichever screen the app
 * started last. Every screen is built through open(), which records its controller in the static
 * opened list that close() tears down and clears after each test. Waiting uses LoginTest.await,
 * which idles the main looper and polls until a value is non-null.
 */
package com.pellalia.star;

import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.idle;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.LoginTest.type;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.AuthenticateActivity;
import com.pellalia.star.activity.AuthenticateIdentityActivity;
import com.pellalia.star.activity.AvatarCompressCallback;
import com.pellalia.star.dialog.RealNameAuthenticationDialog;
import com.pellalia.library.net.OssUploader;
import com.pellalia.library.widget.TaskProgressBar;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import standin.star.StarState;
import org.robolectric.shadows.ShadowDialog;
import com.pellalia.star.activity.EditUserInfoActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.MainActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import com.luck.picture.lib.utils.DoubleUtils;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Star jobs 38-44: the Mine tab. The helpers here serve SettingsTest too. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /** The running test's application (each test has its own). */
    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Static so that the static open() can record controllers; it outlives each test, which is why
     * close() must empty it.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // Without clearing, the next test would pause and destroy controllers that belong to an
        // earlier test's application.
        opened.clear();
        // Koin holds one global context, so it is stopped here to let the next test's application
        // start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Job 38: my page shows the server's user, its counts and ID; the ID copies to the clipboard. */
    @Test
    public void myPageShowsTheUserAndCopiesTheId() {
        // The returned view is the window's root, so the lookups below search the whole screen.
        View mine = mineTab(signedInMain());
        // The nickname arrives from the tab's user request after the tab is shown, hence the wait.
        await(() -> "晚风".equals(text(mine, R.id.tvNickName)) ? true : null);
        // User 2 is the account 13800000001 that signedInMain() logs in by default.
        assertEquals("ID: " + server().state().user(2).magicNo, text(mine, R.id.tvUserID));
        assertEquals(String.valueOf(server().state().user(2).point), text(mine, R.id.tvIntegral));
        mine.findViewById(R.id.btnCopy).performClick();
        assertEquals(server().state().user(2).magicNo,
                ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 39: the first slot signs in for today and adds its points; a second sign-in today is refused. */
    @Test
    public void signInOncePerDay() {
        View mine = mineTab(signedInMain());
        // the tab's own user request answers first: a late answer would show the points of before the sign-in
        await(() -> "晚风".equals(text(mine, R.id.tvNickName)) ? true : null);
        int before = server().state().user(2).point;
        mine.findViewById(R.id.btnDay1).performClick();
        await(() -> "签到成功".equals(toastText()) ? true : null);
        // The expected points are read from the server each poll rather than fixed, so the test
        // does not depend on the reward amount.
        await(() -> text(mine, R.id.tvIntegral).equals(String.valueOf(server().state().user(2).point)) ? true : null);
        assertEquals(true, server().state().user(2).point > before);
        // The second slot asks for another sign-in on the same day, which the server refuses.
        mine.findViewById(R.id.btnDay2).performClick();
        await(() -> "今日已签到".equals(toastText()) ? true : null);
    }

    /** Job 40: a new nickname, avatar and album photo reach the server and show on my page. */
    @Test
    public void editsNicknameAvatarAndAlbum() throws Exception {
        MainActivity main = signedInMain();
        mineTab(main).findViewById(R.id.btnPersonal).performClick();
        // next() returns a plain Activity; the button is expected to start the edit screen.
        EditUserInfoActivity edit = (EditUserInfoActivity) next();
        await(() -> "晚风".equals(((EditText) edit.findViewById(R.id.editNickname)).getText().toString()) ? true : null);
        type(edit, R.id.editNickname, "晚风来了");
        edit.findViewById(R.id.btnNickname).performClick();
        await(() -> server().state().user(2).nickname.equals("晚风来了") ? true : null);

        // The uploader's client is set later, and await returns it once non-null, so the upload
        // below never starts without it.
        await(() -> edit.getOssManager().ossClient);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Calling the compress callback with the file's path skips the picker and compression, as
        // if the photo had just been chosen.
        new AvatarCompressCallback(edit).invoke(picture.getPath());
        // getPendingValue() holds the address the upload produced; the server's avatar matching it
        // shows the update reached the server.
        await(() -> server().state().user(2).avatar.equals(edit.getPendingValue()) ? true : null);
        // the screen's album request has answered (a late answer would replace the list)
        await(() -> "0/6".equals(text(edit.getWindow().getDecorView(), R.id.tvAlbumCount)) ? true : null);
        edit.uploadAlbumPicture(picture.getPath());
        await(() -> edit.getAlbumList().size() == 1 ? true : null);
        // The screen's first album entry points at the same address the server stored.
        assertEquals(edit.getAlbumList().get(0).getImageUrl(), server().state().albums.get(0).imageUrl);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btnDelete1).getVisibility());

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Switching to home and back makes the Mine tab show the user again, and the await waits
        // for the changed nickname.
        View mine = mineTab(main);
        await(() -> "晚风来了".equals(text(mine, R.id.tvNickName)) ? true : null);
        assertEquals(edit.getPendingValue(), AppPreferences.INSTANCE.getUser().getAvatar());
    }

    /** Job 43: a man's daily task, once done (a bottle opened), gives its points when claimed. */
    @Test
    public void claimsAFinishedDailyTask() {
        // The test reads user 3 for this second seed account.
        MainActivity main = signedInMain("13800000002", "star123");
        // Opening a bottle on the home tab is the action that completes the daily task.
        main.findViewById(R.id.btnGetBottle).performClick();
        View mine = mineTab(main);
        // The points button only becomes visible after the tab has loaded.
        await(() -> mine.findViewById(R.id.btnIntegral).getVisibility() == View.VISIBLE ? true : null);
        mine.findViewById(R.id.btnIntegral).performClick();
        Activity points = next();
        await(() -> "领取".equals(text(points.getWindow().getDecorView(), R.id.tvTaskStatus1)) ? true : null);
        int before = server().state().user(3).point;
        points.findViewById(R.id.tvTaskStatus1).performClick();
        await(() -> "已完成".equals(text(points.getWindow().getDecorView(), R.id.tvTaskStatus1)) ? true : null);
        // The claimed task adds exactly 10: a balance of 100 before gives 110 on the server and on
        // the screen.
        assertEquals(before + 10, server().state().user(3).point);
        assertEquals(String.valueOf(before + 10), text(points.getWindow().getDecorView(), R.id.tvIntegral));
    }

    /** Job 41: the real-person check uploads the picked photo and, once sent, waits for its review. */
    @Test
    public void submitsTheRealPersonCheck() throws Exception {
        mineTab(signedInMain()).findViewById(R.id.btnAuthenticate).performClick();
        AuthenticateActivity check = (AuthenticateActivity) next();
        // The uploader is a private field, so it is read by reflection.
        Field uploader = AuthenticateActivity.class.getDeclaredField("ossManager");
        uploader.setAccessible(true);
        await(() -> ((OssUploader) get(uploader, check)).ossClient);
        // the picker ignores a tap within 600 ms of the last one it took, by a clock each test starts again
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        check.findViewById(R.id.btnIdCard).performClick();
        File picture = File.createTempFile("person", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Handing the media to the picker's result listener stands in for a user choosing the
        // photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        Field uploaded = AuthenticateActivity.class.getDeclaredField("idCardPath");
        uploaded.setAccessible(true);
        // idCardPath stays "" until the upload finishes; await returns once it holds anything
        // else.
        await(() -> get(uploaded, check).equals("") ? null : true);
        TextView submit = check.findViewById(R.id.btnSubmit);
        submit.performClick();
        // After submitting, the button's label switches to the under-review text.
        await(() -> check.getString(R.string.authenticate_examine).equals(submit.getText().toString()) ? true : null);
        // The button is dimmed to half opacity; the zero delta demands an exact 0.5.
        assertEquals(0.5f, submit.getAlpha(), 0f);
        assertEquals(StarState.PENDING, server().state().persons.get(0).auditStatus);
        assertTrue(server().state().persons.get(0).imageUrl.startsWith(server().url()));
    }

    /** Job 42: the real-name check refuses an empty name or ID number, then sends both and shows them waiting. */
    @Test
    public void realNameCheckNeedsNameAndIdNumber() {
        MainActivity main = signedInMain();
        // The dialog is shown directly instead of waiting for the app to offer it.
        new XPopup.Builder(main).asCustom(new RealNameAuthenticationDialog(main)).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAuthentication).performClick();
        Activity form = next();
        // Submitting with both fields empty must stop at the name check first, then at the ID
        // number check.
        form.findViewById(R.id.btnSubmit).performClick();
        await(() -> "姓名不能为空!".equals(toastText()) ? true : null);
        type(form, R.id.editName, "林晚");
        form.findViewById(R.id.btnSubmit).performClick();
        await(() -> "身份证号不能为空!".equals(toastText()) ? true : null);
        type(form, R.id.editIdCardNo, "11010119900307123X");
        form.findViewById(R.id.btnSubmit).performClick();
        await(() -> "实名认证资料提交成功".equals(toastText()) ? true : null);
        assertEquals("林晚", server().state().identities.get(0).name);
        // A freshly opened form must read the pending submission from the server and show its
        // review label.
        Activity again = open(AuthenticateIdentityActivity.class, new Intent());
        await(() -> "审核中...".equals(text(again.getWindow().getDecorView(), R.id.btnSubmit)) ? true : null);
        // a rejected check leaves the form open to send again
        server().state().identities.get(0).auditStatus = StarState.REJECTED;
        // After the server state is edited, a new form loads the rejected record with its name
        // filled in.
        Activity rejected = open(AuthenticateIdentityActivity.class, new Intent());
        await(() -> "林晚".equals(text(rejected.getWindow().getDecorView(), R.id.editName)) ? true : null);
        assertTrue(rejected.findViewById(R.id.btnSubmit).isClickable());
    }

    /**
     * Turns the checked reflection exception into a test failure so the call fits inside await's
     * lambdas.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Job 44: a woman's photo task: two album photos make the first stage's coins claimable, once. */
    @Test
    public void claimsThePhotoTaskStage() throws Exception {
        View mine = mineTab(signedInMain());
        mine.findViewById(R.id.btnPersonal).performClick();
        EditUserInfoActivity edit = (EditUserInfoActivity) next();
        await(() -> edit.getOssManager().ossClient);
        // the screen's album request has answered (a late answer would replace the list)
        await(() -> "0/6".equals(text(edit.getWindow().getDecorView(), R.id.tvAlbumCount)) ? true : null);
        File picture = File.createTempFile("album", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        for (int i = 1; i <= 2; i++) {
            // A copy of i, because the lambda below needs an effectively final value.
            int count = i;
            edit.uploadAlbumPicture(picture.getPath());
            await(() -> edit.getAlbumList().size() == count ? true : null);
        }
        mine.findViewById(R.id.btnTask).performClick();
        Activity task = next();
        // The task screen counts the two uploaded photos before the first stage can be claimed.
        await(() -> text(task.getWindow().getDecorView(), R.id.tvImageReward).contains("2张") ? true : null);
        TaskProgressBar bar = task.findViewById(R.id.progressBar);
        // The bar's listener is called directly instead of simulating a tap on a stage.
        bar.progressClickListener.onProgressClick();
        await(() -> "10".equals(text(task.getWindow().getDecorView(), R.id.tvGold)) ? true : null);
        // A second claim of the same stage finds nothing left and is refused.
        bar.progressClickListener.onProgressClick();
        await(() -> "没有可领取的奖励".equals(toastText()) ? true : null);
    }

    /** A seed user logs in with the password, having agreed to the terms before (the SDKs are started). */
    static MainActivity signedInMain(String mobile, String password) {
        // Agreement must be stored before initSdks(), matching a user who accepted the terms
        // earlier.
        AppPreferences.INSTANCE.setAgreed(true);
        // the teenage-mode notice was seen before: the home tab opens none over these screens' dialogs
        MMKV.mmkvWithID("app").encode("isShowedTeenageMode", true);
        // initSdks() replaces the default uncaught-exception handler; the saved one is put back
        // right after.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        ((KoinApplication) app()).initSdks();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // loginType 2 opens the password form.
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.editPhoneNumber, mobile);
        type(login, R.id.editPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        // nextScreen() waits for the intent the login started, and open() builds MainActivity from
        // it.
        return open(MainActivity.class, nextScreen());
    }

    static MainActivity signedInMain() {
        // The default seed account, user 2.
        return signedInMain("13800000001", "star123");
    }

    /** The Mine tab's view, once it is shown. */
    static View mineTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        idle();
        // The nickname view lies inside the Mine tab, and its root view is the window's root.
        return main.findViewById(R.id.tvNickName).getRootView();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClassName points the intent at the screen; setup() brings the activity through
        // create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClassName(app(), screen.getName())).setup();
        opened.add(c);
        // Idling runs the work each screen posts while starting.
        idle();
        return c.get();
    }

    /** Opens the screen the app started last. */
    static Activity next() {
        Intent intent = nextScreen();
        try {
            // The screen class is loaded by the name in the started intent, so next() opens
            // whatever the app launched.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextScreen() {
        // getNextStartedActivity() removes the intent it returns, so each call consumes one
        // started screen.
        return await(() -> shadowOf(app()).getNextStartedActivity());
    }

    static String text(View root, int id) {
        // Throws if the view is missing or is not a TextView, failing the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
