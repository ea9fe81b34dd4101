/*
 * Exercises three log-in routes under Robolectric: a phone number with an SMS code, the carrier
 * one-tap button, and WeChat authorisation delivered to its callback activity. Each test builds
 * one screen, acts on its views, and waits for the next activity start, reading server-side values
 * such as the issued SMS code through server(). A new account on either successful route is
 * expected to land on the register screen.
 */
package com.ralmerex.cysabex.socialize.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cysabex.socialize.commmon.util.SpUtils;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.register.RegisterActivity;
import com.ralmerex.cysabex.socialize.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** socialize 2, 3, 4: one-tap, SMS code and WeChat log-in against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLogsANewUserInToTheFirstRegisterPageAfterAWrongCodeIsRefused() throws Exception {
        String mobile = "13812345678";
        LoginPhoneActivity page = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.editPhone)).setText(mobile);
        page.findViewById(R.id.nextBut).performClick();
        // The code input becomes visible only after the number is submitted; the test waits for it
        // before reading the issued code.
        Wait.until(() -> page.findViewById(R.id.msgCodeLayout).getVisibility() == View.VISIBLE);
        TextView code = page.findViewById(R.id.smsCodeInput);
        // The wrong code is any six digits other than the issued one: 111111 when the real code is
        // 000000, otherwise 000000.
        String sent = server().smsCode(mobile);
        code.setText(sent.equals("000000") ? "111111" : "000000");
        // A wrong code must be refused with a toast before the right code is typed.
        Wait.until(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);
        // Setting the correct code is enough to move on; no button is pressed afterwards.
        Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTapGetsNoTokenFromTheCarrierAndFallsBackToTheLogInChoice() throws Exception {
        // Seeds the masked number the one-tap screen reads from SpUtils. Here the carrier hands
        // back no token, so the button must fall back.
        SpUtils.putString("QUICKLOGIN_MOBILENUMBER", "138****5678");
        LoginQuickYiDunActivity page = Robolectric.buildActivity(LoginQuickYiDunActivity.class).setup().get();
        page.findViewById(R.id.shortcutButton).performClick();
        Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The failure toast and the start of LoginQuickActivity together show the fallback.
        assertEquals("无法连接运营商网关", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginQuickActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatNeedsConsentAndItsAppAndItsReplyLogsIn() throws Exception {
        LoginQuickActivity page = Robolectric.buildActivity(LoginQuickActivity.class).setup().get();
        page.findViewById(R.id.wxLogin).performClick();
        // Without the agreement box ticked, the WeChat button only shows the consent toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.checkBox)).performClick();
        Thread.sleep(600); // a second tap within 500 ms is dropped (onClick)
        page.findViewById(R.id.wxLogin).performClick();
        // With consent given, the missing WeChat app is reported by toast; the log-in then
        // continues through the reply handed over below.
        assertEquals("未安装微信!", ShadowToast.getTextOfLatestToast());

        // the WeChat app's reply, as it reaches the callback screen
        server().state().wechatCodes.put("wx-code", "openid-1");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        resp.state = "login";
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ((WXEntryActivity) entry).onResp(resp);
        // Waits until an activity start is recorded, then requires it to be the register screen.
        Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
