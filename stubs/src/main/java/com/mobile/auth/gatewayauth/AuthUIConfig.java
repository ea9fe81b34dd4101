package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the one-key login SDK's AuthUIConfig (Aliyun number auth, not served): the settings of
 * the SDK's login page, kept by name.
 */
public class AuthUIConfig {
    /**
     * This stub only keeps each setting under its setter's name: it has no getters and nothing
     * reads this map, whereas the SDK's own config hands each value to its login page.
     */
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setNavReturnHidden(boolean value) {
            settings.put("setNavReturnHidden", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("setNavText", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            settings.put("setPrivacyBefore", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            settings.put("setPrivacyMargin", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("setAppPrivacyOne", Arrays.asList(name, url));
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("setAppPrivacyTwo", Arrays.asList(name, url));
            return this;
        }

        public Builder setPrivacyOneColor(int value) {
            settings.put("setPrivacyOneColor", value);
            return this;
        }

        public Builder setPrivacyTwoColor(int value) {
            settings.put("setPrivacyTwoColor", value);
            return this;
        }

        public Builder setPrivacyOperatorColor(int value) {
            settings.put("setPrivacyOperatorColor", value);
            return this;
        }

        public Builder setPrivacyOperatorIndex(int value) {
            settings.put("setPrivacyOperatorIndex", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            settings.put("setVendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            settings.put("setVendorPrivacySuffix", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            settings.put("setSwitchAccHidden", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            settings.put("setLogBtnToastHidden", value);
            return this;
        }

        public Builder setNavColor(int value) {
            settings.put("setNavColor", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            settings.put("setStatusBarColor", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            settings.put("setWebViewStatusBarColor", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            settings.put("setWebNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            settings.put("setWebNavTextColor", value);
            return this;
        }

        public Builder setWebHiddeProgress(boolean value) {
            settings.put("setWebHiddeProgress", value);
            return this;
        }

        public Builder setProtocolNameTypeface(Typeface value) {
            settings.put("setProtocolNameTypeface", value);
            return this;
        }

        public Builder protocolNameUseUnderLine(boolean value) {
            settings.put("protocolNameUseUnderLine", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            settings.put("setScreenOrientation", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            settings.put("setLightColor", value);
            return this;
        }

        public Builder setBottomNavColor(int value) {
            settings.put("setBottomNavColor", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            settings.put("setWebNavTextSizeDp", value);
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            settings.put("setAuthPageActIn", Arrays.asList(in, out));
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            settings.put("setAuthPageActOut", Arrays.asList(in, out));
            return this;
        }

        public Builder setProtocolShakePath(String value) {
            settings.put("setProtocolShakePath", value);
            return this;
        }

        public Builder setCheckBoxShakePath(String value) {
            settings.put("setCheckBoxShakePath", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            settings.put("setUncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            settings.put("setCheckedImgPath", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            settings.put("setCheckBoxWidth", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            settings.put("setCheckBoxHeight", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            settings.put("setPageBackgroundPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            settings.put("setLogoImgPath", value);
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType value) {
            settings.put("setLogoScaleType", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("setLogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("setLogoHeight", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("setLogoOffsetY", value);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) {
            settings.put("setPrivacyAlertBtnBackgroundImgPath", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            settings.put("setSloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            settings.put("setSloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            settings.put("setSloganTextSizeDp", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("setNumFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("setNumberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            settings.put("setNumberSizeDp", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("setLogBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            settings.put("setLogBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            settings.put("setLogBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("setLogBtnText", value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
