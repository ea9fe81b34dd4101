/*
 * Shows a web page inside the app with a title bar, back button and progress bar. Callers start it
 * through the Launcher companion, which puts either a WebUrlEnum (WebUrlType 0) or a plain URL
 * string (WebUrlType 1) into the intent. getIntentValue reads that type back and picks which extra
 * to use. initView then configures the WebView, installs the progress/title and link clients, and
 * loads the chosen address. The WebView is destroyed in onDestroy.
 */
package com.cysabex.socialize.commmon.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.databinding.ActivityWebviewBinding
import com.cysabex.socialize.commmon.extension.onClick

class WebViewActivity : BackTypeActivity() {

    private var urlType = 0
    /**
     * Default used only until getIntentValue replaces it for WebUrlType 0; for type 1 it stays
     * unused.
     */
    private var webUrlEnum: WebUrlEnum = WebUrlEnum.AGREEMENT_DEFALUT
    private var webUrl = ""

    /**
     * Inflated on first access; onCreate touches it first, so the view set as content is the same
     * instance that initView and setListener configure.
     */
    private val binding by lazy {
        ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun getIntentValue() {
        urlType = intent.getIntExtra("WebUrlType", 0)
        if (urlType == 0) {
            webUrlEnum = intent.getSerializableExtra("WebUrlEnum") as WebUrlEnum
        } else {
            // Any type other than 0 takes this branch, and a missing URL extra leaves the address
            // empty.
            webUrl = intent.getStringExtra("WebUrlDModel") ?: ""
        }
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.progressBar.setBackgroundColor(Color.WHITE)
        binding.webView.configureWebView()
        // 设置 WebView 的 WebChromeClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    // Re-shows the bar when a later load starts after an earlier one reached 100
                    // and hid it.
                    if (binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    // Maps progress 0–99 onto 10–99 so the bar never shows empty while loading: 0
                    // gives 10, 50 gives 55, and 99 gives 99.1, truncated to 99.
                    binding.progressBar.progress = (newProgress * 0.9 + 10).toInt()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Replaces any title set from the enum in initView once the page reports its own.
                binding.titleText.text = title
            }
        }
        // 设置 WebViewClient
        binding.webView.webViewClient = WebLinkClient()
        //获取网页地址
        if (urlType == 0) {
            binding.titleText.text = webUrlEnum.webTitle
            binding.webView.loadUrl(webUrlEnum.webUrl)
        } else {
            binding.webView.loadUrl(webUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    /**
     * Enables JavaScript, DOM storage and autoplay without a user gesture, and fixes the layout to
     * a single column that cannot be zoomed. On newer API levels it also turns on hardware
     * rendering.
     */
    private fun WebView.configureWebView() {
        // 配置 WebView 的设置
        val settings = binding.webView.settings
        settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            setSupportZoom(false)//设置支持缩放
            builtInZoomControls = false//设置内置缩放按钮
            allowFileAccess = false
            domStorageEnabled = true
            databaseEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun setListener() {
        binding.backButton.onClick {
            finish()
        }
    }

    /**
     * Web链接处理
     */
    private class WebLinkClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // Only http and https links are loaded, in this same WebView; any other scheme returns
            // true, so the WebView does not navigate to it.
            return if (request.url.toString().startsWith("http://") || request.url.toString()
                    .startsWith("https://")
            ) {
                view.loadUrl(request.url.toString())
                false
            } else {
                true
            }
        }
    }

    /**
     * 启动器
     */
    companion object Launcher {
        /**
         * 启动（枚举类型跳转链接）
         */
        fun launch(context: Context, webUrlEnum: WebUrlEnum) {
            // Type 0 tells getIntentValue to read the enum extra, which is passed as a
            // Serializable.
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("WebUrlEnum", webUrlEnum)
                putExtra("WebUrlType", 0)
            })
        }

        /**
         * 启动（直接链接跳转）
         */
        fun launchUrl(context: Context, webUrl: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                // Type 1 tells getIntentValue to read this string instead of the enum.
                putExtra("WebUrlDModel", webUrl)
                putExtra("WebUrlType", 1)
            })
        }
    }

}
