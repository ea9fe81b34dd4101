/*
 * Shows one web page, opened by route with "url" and optional "title" extras, and lets page
 * scripts call back into the app. initView sets up the WebView, sends off-host links to the system
 * browser, makes a relative path absolute under the H5 base, appends the access token, loads the
 * page and sets the title. historyCount rises on each same-host navigation and is spent by
 * onBackPressed, so back walks the page history before the screen closes.
 */
package com.pellalia.star.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageSaver
import com.pellalia.library.util.Logger
import com.pellalia.library.util.ShareHelper
import com.pellalia.library.util.WeChatHelper
import com.pellalia.star.databinding.ActivityWebViewBinding
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import logging.ErrorLogger

@Route(path = "/activity/WebViewActivity")
class WebViewActivity : BaseBindingActivity<ActivityWebViewBinding>({ActivityWebViewBinding.inflate(it)}) {

    // Replaced first by the extra, then by the full loaded address; the host check in
    // shouldOverrideUrlLoading parses this final value.
    private var url: String = ""
    private var title: String = ""
    // Number of in-page navigations, so that back steps through them before leaving
    private var historyCount: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Finishes at once, skipping the history steps that the system back key takes.
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        url = intent.getStringExtra("url") ?: url
        title = intent.getStringExtra("title") ?: title
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW//支持https协议与http协议交互操作
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)//开启硬件加速
        settings.textZoom = 100//禁止默认字体大小
        settings.databaseEnabled = true//开启数据库存储
        settings.loadsImagesAutomatically = true//图片自动加载
        settings.setSupportMultipleWindows(false)
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setLoadWithOverviewMode(false)
        settings.useWideViewPort = false
        settings.domStorageEnabled = true
        settings.setNeedInitialFocus(true)
        settings.defaultTextEncodingName = "utf-8"
        settings.defaultFontSize = 16
        settings.minimumFontSize = 12
        settings.setGeolocationEnabled(true)
        // Scripts see this activity as window.JavascriptInteraction but reach only its
        // @JavascriptInterface methods.
        binding.webView.addJavascriptInterface(this, "JavascriptInteraction")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.debug("shouldOverrideUrlLoading: =============" + request?.url)
                // Only pages on the host of the initially loaded page open here, beside the token
                // bridge; the system browser opens the others
                if (!request?.url?.host.equals(Uri.parse(url).host, ignoreCase = true)) {
                    // If no app handles the link, the error is printed and true is still returned,
                    // so nothing loads.
                    try { startActivity(Intent(Intent.ACTION_VIEW, request?.url)) } catch (e: Exception) { e.printStackTrace() }
                    return true
                }
                // False lets the WebView load the same-host page itself.
                historyCount++;
                return false;
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, currentTitle: String?) {
                super.onReceivedTitle(view, currentTitle)
                if (!StringUtils.isEmpty(currentTitle)) {
                    // A title of 20 or more characters is ignored, and the previous title stays.
                    if (currentTitle!!.length < 20 && !isDestroyed) {
                        binding.titleBar.setTitle(currentTitle)
                    }
                }
            }
        }

        // Other values are paths under baseH5Url, or under the built-in default when that is
        // empty.
        if (!url.startsWith("http")){
            url = if (StringUtils.isEmpty(AppPreferences.baseH5Url)) "https://www.webapp.example/h5" + url else AppPreferences.baseH5Url + url
        }
        // The token joins with & when a query exists, so "/a?b=1" ends as "/a?b=1&token=…" and
        // "/a" ends as "/a?token=…".
        url = if (url.contains("?")) "$url&token=${AppPreferences.token.accessToken}" else "$url?token=${AppPreferences.token.accessToken}"
        binding.webView.loadUrl(Uri.parse(url).buildUpon().build().toString())
        // This is set after loadUrl, so a later short page title from onReceivedTitle replaces it.
        if (title.isNotEmpty()){
            binding.titleBar.setTitle(title)
        }
    }

    // Returns the same token already sent in the URL; bridge methods run on the WebView's
    // JavaScript thread, not the main thread.
    @JavascriptInterface
    fun getToken(): String {
        return AppPreferences.token.accessToken
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    // Steps back only while the WebView has history and historyCount is above zero; otherwise the
    // activity closes.
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            if (historyCount > 0) {
                historyCount--;
                // Nothing here resets this cache mode, so every later load also prefers the cache.
                binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
                binding.webView.goBack();
                return;
            }
        }
        super.onBackPressed()
    }

    // Detaches the WebView before destroy(), because a WebView should leave the view hierarchy
    // before it is destroyed; super.onDestroy runs last.
    override fun onDestroy() {
        (binding.webView.parent as ViewGroup?)?.removeView(binding.webView)
        binding.webView.apply {
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    // pictureInfo goes unchanged to saveBase64Image once permission is granted; a denial is only
    // logged.
    @JavascriptInterface
    fun savePicture(pictureInfo: String){
        PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                ImageSaver.saveBase64Image(this@WebViewActivity, pictureInfo)
            }

            override fun onDenied() {
                ErrorLogger.i("权限获取失败!")
            }
        })
    }

    // Types 1 and 2 share through WeChatHelper without a permission request; other types ask for
    // permission first and go to ShareHelper with the same type. A null helper instance does
    // nothing.
    @JavascriptInterface
    fun shareWeb(webUrl: String,
                 thumbUrl: String,
                 type: Int){
        if (type == 1 || type == 2){
            WeChatHelper.getInstance()?.shareWebpage(webUrl,"聊天交友，就上心缘！","你身边的美女帅哥都在心缘",thumbUrl,type)
        }else{
            PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    ShareHelper.getInstance()?.shareToQQ(this@WebViewActivity, webUrl,"聊天交友，就上心缘！","你身边的美女帅哥都在心缘",thumbUrl,type)
                }

                override fun onDenied() {
                    ErrorLogger.i("权限获取失败!")
                }
            })
        }
    }

}
