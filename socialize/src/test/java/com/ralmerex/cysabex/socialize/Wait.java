package com.ralmerex.cysabex.socialize;

import android.os.Looper;
import android.view.View;

import com.cysabex.socialize.commmon.network.RequestBodies;
import com.cysabex.socialize.commmon.publicapi.LoginModel;
import com.cysabex.socialize.commmon.util.SpUtils;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.ralmerex.cysabex.socialize.network.ApiClient;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.fragment.MyDevelopFragment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: wait for the stand-in's answers on the main looper; log a number in as the app does. */
public final class Wait {
    /** Runs the main looper (its clock too) until the condition holds, at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the main screen's My tab and gives its page. */
    public static View myPage(MainActivity main) {
        main.findViewById(R.id.tabMy).performClick();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDevelopFragment).findFirst().get().requireView();
    }

    /** Logs the mobile in by SMS code through the app's ApiClient and stores the session and user. */
    public static void loggedIn(String mobile) {
        ApiClient api = ApiClient.service();
        api.sendSmsCode(RequestBodies.getRequestBody(Map.of("mobile", mobile, "scene", 1))).blockingFirst();
        String code = ShadowCZYApplication.server().smsCode(mobile);
        LoginModel login = api.loginWithCode(RequestBodies.getRequestBody(Map.of("mobile", mobile, "code", code))).blockingFirst().data;
        SpUtils.put(LoginModel.LOGINMODEL, login);
        UserProvider.instance.saveUserInfo(api.getUserInfo().blockingFirst().data);
    }
}
