package com.pellalia.star;

import org.robolectric.util.ReflectionHelpers;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pellalia.library.util.AppPreferences;
import com.pellalia.library.net.OssUploader;
import com.pellalia.library.widget.stack.StackLayout;
import com.pellalia.star.activity.ExploreActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.MatchingAppearanceActivity;
import com.pellalia.star.activity.ModifyCoverActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pellalia.star.activity.RedLineActivity;
import com.pellalia.star.activity.SeaSoundActivity;
import com.pellalia.star.activity.TeenageModeActivity;
import com.pellalia.star.dialog.HomeTipsDialog;
import com.pellalia.star.dialog.SoundBubbleDialog;
import com.pellalia.star.fragment.BottleFragment;
import com.pellalia.star.model.HomeViewModel;

import app.state.UpdateCheckState;
import kotlin.Lazy;

import standin.star.StarState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.ArrayList;
import java.time.Duration;

import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star jobs 10-19: the home tab (BottleFragment) and the screens it opens, as the signed-in seed user 2. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final LoginTest login = new LoginTest();
    private Dialog home;

    @After
    public void close() {
        login.close();
    }

    /** Job 10: an empty bottle is refused; a random phrase fills the text and the thrown bottle reaches the sea. */
    @Test
    public void throwABottleWithARandomPhrase() {
        MainActivity main = login.signedInMain();
        main.findViewById(R.id.btnThrowBottle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnThrowBottle).performClick();
        assertEquals("内容不能为空!", toastText());

        dialog.findViewById(R.id.btnRandomTopic).performClick();
        EditText text = dialog.findViewById(R.id.editContent);
        String phrase = await(() -> text.length() > 0 ? text.getText().toString() : null);
        assertTrue(server().state().phrases.get("10").contains(phrase));
        dialog.findViewById(R.id.btnThrowBottle).performClick();
        await(() -> "发送成功".equals(toastText()) ? true : null);
        assertTrue(server().state().bottles.stream().anyMatch(b -> b.userId == 2 && b.content.equals(phrase)));
    }

    /** Job 11: a floating bottle and a same-city one are picked (another user's, from the stand-in's sea); replying marks the bottle answered. */
    @Test
    public void pickABottleAndASameCityOneAndReply() {
        MainActivity main = login.signedInMain();
        main.findViewById(R.id.viewDriftingBottle3).performClick();
        // the bottle's dialog, whichever other dialog (the teenage-mode offer) opened last
        Dialog any = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btnDiscard) != null).findFirst().orElse(null));
        TextView content = any.findViewById(R.id.tvContent);
        await(() -> server().state().bottles.stream().anyMatch(b -> b.userId != 2 && b.content.equals(content.getText().toString())) ? true : null);
        any.findViewById(R.id.btnDiscard).performClick();

        main.findViewById(R.id.btnGetCityBottle).performClick();
        Dialog city = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d != any && d.isShowing() && d.findViewById(R.id.btnChat) != null).findFirst().orElse(null));
        StarState.Bottle bottle = await(() -> server().state().bottles.stream()
                .filter(b -> b.content.equals(((TextView) city.findViewById(R.id.tvContent)).getText().toString())).findFirst().orElse(null));
        assertEquals("杭州市", bottle.area.get(1));
        city.findViewById(R.id.btnChat).performClick();
        await(() -> bottle.repliedBy.contains(2) ? true : null);
    }

    /** Job 13: after the update check the teenage-mode dialog offers the mode; a PIN turns it on, a wrong one is refused, the right one turns it off. */
    @Test
    public void teenageModeIsTurnedOnAndOffWithAPin() {
        login.signedInMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStart).performClick();
        Activity teen = login.open(TeenageModeActivity.class, login.nextScreen());
        teen.findViewById(R.id.btnOpen).performClick();
        LoginTest.type(teen, R.id.editCode, "123456");
        assertEquals("青少年模式已开启", toastText());
        assertEquals("123456", AppPreferences.INSTANCE.getTeenagePassword());

        teen.findViewById(R.id.btnOpen).performClick();
        LoginTest.type(teen, R.id.editCode, "654321");
        assertEquals("密码不正确!", toastText());
        LoginTest.type(teen, R.id.editCode, "123456");
        assertEquals("青少年模式已关闭", toastText());
        assertEquals("", AppPreferences.INSTANCE.getTeenagePassword());
    }

    /** Job 13: a home screen closed before the teenage-mode offer's 3 s are up is left alone. */
    @Test
    @SuppressWarnings("unchecked")
    public void teenageModeOfferSkipsAClosedHomeScreen() {
        login.signedInMain();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Fragment bottle = await(() -> again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottleFragment).findFirst().orElse(null));
        HomeViewModel model = ((Lazy<HomeViewModel>) ReflectionHelpers.getField(bottle, "viewModel$delegate")).getValue();
        await(() -> model.getUiState().getValue().getCheckUiState() instanceof UpdateCheckState.Success ? true : null);
        LoginTest.idle();
        again.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Job 12: a newer version on the server shows the upgrade dialog; with installs and storage allowed the package downloads. */
    @Test
    public void aNewerVersionShowsTheUpgradeDialogAndDownloads() {
        server().state().version.versionCode = 2;
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login.signedInMain();
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnUpgrade).performClick();
        Intent install = login.nextScreen();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("下载成功", toastText());
        assertTrue(new File(app.getExternalFilesDir(null), "upload/app-release.apk").exists());
    }

    /** Job 14: the tips button shows a woman the home tips (confirm closes them); closing the notice hides it with its button. */
    @Test
    public void tipsShowAndTheNoticeCloses() {
        MainActivity main = login.signedInMain();
        main.findViewById(R.id.btnRemind).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(((ViewGroup) tips.findViewById(android.R.id.content)).getChildAt(0) instanceof HomeTipsDialog);
        tips.findViewById(R.id.btnConfirm).performClick();
        assertFalse(tips.isShowing());

        main.findViewById(R.id.btnCloseNotice).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tvNotice).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnCloseNotice).getVisibility());
    }

    /** Job 16: a red packet with no coins or too many is refused; one of 20 coins leaves the wallet; a poked red packet of another user opens to a share. */
    @Test
    public void seaSoundRedPacketsAreSentAndOpened() {
        Activity sea = openFromHome(R.id.btnSeaSound, SeaSoundActivity.class);
        server().state().addTxn(2, StarState.RECHARGE, 100, "充值");
        int before = server().state().balance(2);
        sea.findViewById(R.id.btnSendRedPacket).performClick();
        Dialog send = ShadowDialog.getLatestDialog();
        send.findViewById(R.id.btnSend).performClick();
        assertEquals("金币数不能为空!", toastText());
        ((EditText) send.findViewById(R.id.editNumber)).setText("99999999999");
        send.findViewById(R.id.btnSend).performClick();
        assertEquals("金币数必须在10~1000之间!", toastText());
        ((EditText) send.findViewById(R.id.editNumber)).setText("20");
        send.findViewById(R.id.btnSend).performClick();
        await(() -> "发送成功".equals(toastText()) ? true : null);
        assertEquals(before - 20, server().state().balance(2));

        StarState.Bubble packet = new StarState.Bubble();
        packet.id = 999;
        packet.userId = 3;
        packet.type = 2;
        packet.coin = 30;
        packet.maxOpenCount = 3;
        server().state().bubbles.removeIf(b -> b.userId != 2);
        server().state().bubbles.add(packet);
        sea.findViewById(R.id.btnPokeBubble).performClick();
        Dialog bubble = newDialog(send);
        bubble.findViewById(R.id.btnOpenRedPacket).performClick();
        Dialog lucky = newDialog(bubble);
        int share = packet.shares.get(2);
        assertEquals(before - 20 + share, server().state().balance(2));
        RecyclerView list = lucky.findViewById(R.id.listLuckyPerson);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Job 16: a voice bubble held for four and a half seconds is recorded (silent), uploaded and thrown into the sea. */
    @Test
    public void seaSoundVoiceBubbleIsRecordedAndSent() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity sea = openFromHome(R.id.btnSeaSound, SeaSoundActivity.class);
        OssUploader uploader = ReflectionHelpers.getField(sea, "ossManager");
        await(() -> uploader.ossClient);
        sea.findViewById(R.id.btnSendBubble).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        View hold = record.findViewById(R.id.btnRecording);
        // the host leaves a dialog's window marked gone: the timer ticks only in a visible window
        record.findViewById(R.id.tvRecordTime).dispatchWindowVisibilityChanged(View.VISIBLE);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        StarState.Bubble voice = await(() -> server().state().bubbles.stream().filter(b -> b.userId == 2 && b.type == 1).findFirst().orElse(null));
        assertTrue(voice.extra, Integer.parseInt(voice.extra) >= 3000);
        assertTrue(server().file(voice.content.substring(server().url().length() + 1)).length > 0);
    }

    /** Job 16: a poked voice bubble of another user offers its voice (a file on the server) to play, no red packet. */
    @Test
    public void seaSoundVoiceBubbleOffersPlay() {
        Activity sea = openFromHome(R.id.btnSeaSound, SeaSoundActivity.class);
        sea.findViewById(R.id.btnPokeBubble).performClick();
        Dialog bubble = LoginTest.dialogWith(R.id.btnPlay);
        SoundBubbleDialog dialog = (SoundBubbleDialog) ((ViewGroup) bubble.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(dialog.getBubbleInfo().getContent().startsWith(server().url()));
        assertEquals(View.VISIBLE, bubble.findViewById(R.id.btnPlay).getVisibility());
        assertEquals(View.GONE, bubble.findViewById(R.id.btnOpenRedPacket).getVisibility());
    }

    /** Job 15: the matchmaker finds a stranger after its pulse, chat says hello (type 23); turning the push switch off reaches the server. */
    @Test
    public void matchmakerFindsSomeoneAndThePushSwitchTurnsOff() {
        Activity red = openFromHome(R.id.btnRedLine, RedLineActivity.class);
        TextView seek = red.findViewById(R.id.btnSeekingMarriage);
        await(() -> "求姻缘 (5/5)".equals(seek.getText().toString()) ? true : null);
        seek.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView stranger = red.findViewById(R.id.tvNickNameStranger);
        String name = await(() -> stranger.length() > 0 ? stranger.getText().toString() : null);
        StarState.User match = server().state().users.stream().filter(u -> u.nickname.equals(name)).findFirst().get();
        assertEquals(View.VISIBLE, red.findViewById(R.id.layoutBeckoning).getVisibility());
        assertEquals("求姻缘 (4/5)", seek.getText().toString());
        red.findViewById(R.id.btnChat).performClick();
        await(() -> server().state().greetings.stream().anyMatch(g -> g[0] == 2 && g[1] == match.id && g[2] == 23) ? true : null);

        ((Switch) red.findViewById(R.id.switchPush)).setChecked(false);
        await(() -> server().state().user(2).fateEnabled ? null : true);
    }

    /** Job 17: explore shows unseen users as cards; a right swipe (chat) says hello (type 22), a left one (delete) skips; both are marked seen. */
    @Test
    public void exploreSwipesCards() {
        Activity explore = openFromHome(R.id.btnOnlineMatching, ExploreActivity.class);
        StackLayout stack = explore.findViewById(R.id.listBeauty);
        await(() -> stack.getChildCount() > 0 ? true : null);
        String first = ((TextView) stack.getChildAt(stack.getChildCount() - 1).findViewById(R.id.tvNickName)).getText().toString();
        explore.findViewById(R.id.btnChat).performClick();
        StarState.User liked = server().state().users.stream().filter(u -> u.nickname.equals(first)).findFirst().get();
        await(() -> server().state().greetings.stream().anyMatch(g -> g[0] == 2 && g[1] == liked.id && g[2] == 22) ? true : null);
        explore.findViewById(R.id.btnDelete).performClick();
        await(() -> server().state().slidViews.getOrDefault(2, new ArrayList<>()).size() == 2 ? true : null);
        assertTrue(server().state().slidViews.get(2).contains(liked.id));
    }

    /** Job 18: matching by looks finds someone of the other sex with a picture; chat says hello (type 21). */
    @Test
    public void matchByLooksFindsSomeone() {
        Activity looks = openFromHome(R.id.btnMatchingAppearance, MatchingAppearanceActivity.class);
        looks.findViewById(R.id.btnMatching).performClick();
        Dialog success = newDialog(home);
        String name = ((TextView) success.findViewById(R.id.tvNickName)).getText().toString();
        StarState.User match = server().state().users.stream().filter(u -> u.nickname.equals(name)).findFirst().get();
        assertEquals(1, match.sex);
        success.findViewById(R.id.btnChat).performClick();
        await(() -> server().state().greetings.stream().anyMatch(g -> g[0] == 2 && g[1] == match.id && g[2] == 21) ? true : null);
    }

    /** Job 18: with one candidate left, a second match brings the same person and shows a second card. */
    @Test
    public void matchByLooksTwiceShowsTheSameOneTwice() {
        Activity looks = openFromHome(R.id.btnMatchingAppearance, MatchingAppearanceActivity.class);
        synchronized (server()) {
            server().state().users.stream().filter(u -> u.sex == 1).skip(1).forEach(u -> u.avatar = "");
        }
        looks.findViewById(R.id.btnMatching).performClick();
        Dialog first = newDialog(home);
        looks.findViewById(R.id.btnMatching).performClick();
        Dialog second = newDialog(first);
        assertEquals(((TextView) first.findViewById(R.id.tvNickName)).getText().toString(),
                ((TextView) second.findViewById(R.id.tvNickName)).getText().toString());
    }

    /** Job 19: the cover action on the explore screen opens the cover screen; a picked picture is uploaded and becomes the match cover. */
    @Test
    @SuppressWarnings("unchecked")
    public void changeTheMatchCover() throws Exception {
        ViewGroup bar = openFromHome(R.id.btnOnlineMatching, ExploreActivity.class).findViewById(R.id.titleBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        Activity cover = login.open(ModifyCoverActivity.class, login.nextScreen());
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        Field uploader = ModifyCoverActivity.class.getDeclaredField("ossManager");
        uploader.setAccessible(true);
        OssUploader upload = (OssUploader) uploader.get(cover);
        await(() -> upload.ossClient);
        // the album picker is a screen of its own: its answer goes to the callback the screen gave it
        Field picked = ModifyCoverActivity.class.getDeclaredField("resultCallback");
        picked.setAccessible(true);
        ((OnResultCallbackListener<LocalMedia>) picked.get(cover)).onResult(new ArrayList<>(Collections.singletonList(media)));
        String url = await(() -> server().state().user(2).coverImageUrl.startsWith(server().url()) ? server().state().user(2).coverImageUrl : null);
        assertArrayEquals(new byte[]{1, 2, 3}, server().file(url.substring(server().url().length() + 1)));
        newDialog(home);
        assertEquals(url, AppPreferences.INSTANCE.getUser().getCoverImageUrl());
    }

    /** Taps [button] on the home tab, once its teenage-mode dialog has shown ([home]), and opens the screen it starts. */
    private <T extends Activity> T openFromHome(int button, Class<T> screen) {
        MainActivity main = login.signedInMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home = ShadowDialog.getLatestDialog();
        main.findViewById(button).performClick();
        return login.open(screen, login.nextScreen());
    }

    /** The newest dialog, once it is another than [old]. */
    private static Dialog newDialog(Dialog old) {
        return await(() -> ShadowDialog.getLatestDialog() != old ? ShadowDialog.getLatestDialog() : null);
    }
}
