/*
 * Configures the one-key login page of PhoneNumberAuthHelper and handles its clicks. The
 * constructor calls configureAuthUi, which clears earlier registrations, adds a custom layout,
 * sets the page style and registers this object as the SDK's click listener. The custom layout's
 * two login buttons are routed to onClick(View). SDK events arrive in onClick(String, Context,
 * String): checkbox events update agreementChecked, and back events close the login page and
 * finish the activity. onClick(View) forwards a button tap to the caller's listener only once
 * agreementChecked is true.
 */
package auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.pellalia.library.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginUiConfig implements AuthUIControlClickListener, View.OnClickListener {

    public final String tag = "OneKeyLoginUiConfig";

    public PhoneNumberAuthHelper authHelper;  //SDK核心功能类，初始化之后使用
    public Activity activity;
    /**
     * Set in dp by updateScreenSize, with width and height swapped according to the page
     * orientation.
     */
    public int screenWidth, screenHeight;                                                  //当前页面横屏竖屏
    /**
     * Starts false and changes only on 700003 events, so the custom buttons are refused until the
     * SDK reports the box ticked.
     */
    public boolean agreementChecked;    //协议是否选中
    /**
     * May be null. In that case onClick(View) ignores every tap.
     */
    public final View.OnClickListener clickListener;

    /**
     * authHelper and companion must be non-null, because configureAuthUi and updateScreenSize use
     * them immediately.
     */
    public OneKeyLoginUiConfig(Activity companion, PhoneNumberAuthHelper authHelper, View.OnClickListener clickListener) {
        this.activity = companion;
        this.authHelper = authHelper;
        this.clickListener = clickListener;
        configureAuthUi();
    }


    /**
     * Registered with the SDK in configureAuthUi. It only logs what it receives.
     */
    private void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(tag, "requestcode=" + requestCode + ";resultcode=" + resultCode + ";data=" + data);
    }

    public void configureAuthUi() {
        // Drops every earlier layout and view registration before the new layout is added.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_other_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Both buttons go through this object's onClick(View), which checks the
                        // agreement before forwarding.
                        view.findViewById(R.id.btnWeChatLogin).setOnClickListener(OneKeyLoginUiConfig.this);
                        view.findViewById(R.id.btnSmsLogin).setOnClickListener(OneKeyLoginUiConfig.this);
                    }
                })
                .build());
        authHelper.setActivityResultListener((requestCode, resultCode, intent) -> onActivityResult(requestCode, resultCode, intent));
        // On API level 26 the page takes BEHIND, which updateScreenSize resolves to the activity's
        // requested orientation. On other levels it is portrait with sensor flipping.
        int authPageScreenOrientation = Build.VERSION.SDK_INT == 26 ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        updateScreenSize(authPageScreenOrientation);

        // Per the log text in onClick(String, ...), back presses then arrive as 700010 and 700011,
        // which the switch below handles.
        authHelper.userControlAuthPageCancel();
        authHelper.setAuthPageUseDayLight(false);
        // Eight-digit colours are #AARRGGBB, so #00000000 makes the nav, status and web status
        // bars fully transparent. The vertical offsets place the logo at 122, the number at 340,
        // the slogan at 376 and the login button at 410, in that order down the page.
        authHelper.setAuthUIConfig(new AuthUIConfig
                .Builder()
                .setNavReturnHidden(true)
                .setNavText("")
                .setPrivacyBefore("登录即同意")
                .setPrivacyMargin(50)
                .setAppPrivacyOne("《用户协议》", "https://www.provider.example/h5/user-agreement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://www.provider.example/h5/privacy-agreement.html")
                .setPrivacyOneColor(Color.parseColor("#0088FF"))
                .setPrivacyTwoColor(Color.parseColor("#0088FF"))
                .setPrivacyOperatorColor(Color.parseColor("#0088FF"))
                .setPrivacyOperatorIndex(2)
                .setVendorPrivacyPrefix("")
                .setVendorPrivacySuffix("")
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setNavColor(Color.parseColor("#00000000"))
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setWebViewStatusBarColor(Color.parseColor("#00000000"))
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavTextColor(Color.parseColor("#333333"))
                .setWebHiddeProgress(true)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(false)
                .setScreenOrientation(authPageScreenOrientation)
                .setLightColor(true)
                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setProtocolShakePath("protocol_shake")
                .setCheckBoxShakePath("protocol_shake")
                .setUncheckedImgPath("ic_radio_unchecked")
                .setCheckedImgPath("ic_radio_checked")
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)
                .setPageBackgroundPath("ic_currency_bg")
                .setLogoImgPath("ic_login_logo")
                .setLogoScaleType(ImageView.ScaleType.CENTER)
                .setLogoWidth(144)
                .setLogoHeight(169)
                .setLogoOffsetY(122)
                .setPrivacyAlertBtnBackgroundImgPath("login_btn_bg")
                .setSloganOffsetY(376)
                .setSloganTextColor(Color.parseColor("#9D9DAA"))
                .setSloganTextSizeDp(12)
                .setNumFieldOffsetY(340)
                .setNumberColor(Color.parseColor("#36363F"))
                .setNumberSizeDp(24)

                //设置登录按钮（logBtn）的参数
                .setLogBtnOffsetY(410)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnTextSizeDp(16)
                .setLogBtnText("本机号码一键登录")

                .create());

        // Routes SDK page events to onClick(String, Context, String).
        authHelper.setUIClickListener(this);
    }


    public void updateScreenSize(int authPageScreenOrientation) {
        // Width and height are the physical screen size in dp. A known requested orientation
        // overrides the display's real rotation.
        final int width = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        final int height = SizeUtils.px2dp(ScreenUtils.getScreenHeight());
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // BEHIND is replaced by the activity's own requested orientation, which is then tested
            // below.
            authPageScreenOrientation = activity.getRequestedOrientation();
        }
        boolean isVertical = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        boolean isHorizontal = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        // Portrait maps to ROTATION_180 and landscape to ROTATION_90. Any other orientation keeps
        // the display's real rotation.
        if (isVertical) {
            rotation = Surface.ROTATION_180;
        } else if (isHorizontal) {
            rotation = Surface.ROTATION_90;
        }
        // Rotations 0 and 180 store the swapped pair. For example, a 360x780 dp reading in
        // portrait gives screenWidth 780 and screenHeight 360.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                screenWidth = height;
                screenHeight = width;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                screenWidth = width;
                screenHeight = height;
                break;
        }


    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // A tap made before the box is ticked is dropped after the prompt is passed to
            // ErrorLogger.i.
            if (!agreementChecked) {
                ErrorLogger.i("请先同意服务条款及相关政策协议");
                return;
            }
            clickListener.onClick(v);
        }
    }


    @Override
    public void onClick(String code, Context context, String jsonString) {
        // jsonObj stays null when jsonString is null or empty, and becomes an empty object when
        // parsing fails.
        JSONObject jsonObj = null;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                jsonObj = new JSONObject(jsonString);
            }
        } catch (JSONException e) {
            jsonObj = new JSONObject();
        }

        Log.e(tag, "setUIClickListener, code " + code + ", + jsonObj -> " + jsonObj);
        switch (code) {
            case "700000"://点击授权页默认返回按钮
                Log.e(tag, "点击了授权页默认返回按钮");
                // Closes the SDK page and then the host activity. 700010 and 700011 do the same.
                authHelper.quitLoginPage();
                activity.finish();
                break;
            case "700001"://点击授权页默认切换其他登录方式
                Log.e(tag, "点击了授权页默认切换其他登录方式");
                break;
            case "700003"://checkbox状态变化时的回调
                Log.e(tag, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                // A missing isChecked key counts as unticked, because the default is false.
                agreementChecked = jsonObj.optBoolean("isChecked", false);
                break;
            case "700004":  //协议点击事件
                Log.e(tag, "点击协议，" + "name: " + jsonObj.optString("name") + ", " + "url: " + jsonObj.optString("url"));
                break;
            case "700010":
                Log.e(tag, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                authHelper.quitLoginPage();
                activity.finish();
                break;
            case "700011"://点击物理返回键返回
                Log.e(tag, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                authHelper.quitLoginPage();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
