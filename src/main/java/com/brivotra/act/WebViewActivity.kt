/*
 * Shows a pooled WebView that loads a routed URL, shows its progress and title, and handles file
 * uploads and payment links for the page. startActivity packs the extras, ARouter injection fills
 * the fields, doInit borrows the WebView and loads the URL, and doListener attaches the clients;
 * doListener reads mWebView, so it needs doInit to have run first. A file upload goes from
 * onShowFileChooser through the camera permission check to openSystemFileChooser, which keeps the
 * page's callback until chooseAbove answers and clears it. Payment and weixin links set isQuery,
 * and findOrder runs on the payment result and on each resume.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alipay.sdk.app.PayTask
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.PermissionsHelper
import com.callenor.extension.show
import com.callenor.manage.WebViewPool
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.up.mine.databinding.ActWebviewBinding
import com.up.util.KeyboardWatcher
import com.up.util.PageHelper
import java.io.File
import java.util.Calendar
import java.util.Locale

@Route(path = "/mine/WebViewActivity")
class WebViewActivity : BaseMVVMActivity<BaseViewModel, ActWebviewBinding>() {

    /**
     * The url, title, referer and orderNo fields are filled by the ARouter injector from launch
     * extras with the same keys.
     */
    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null
    /**
     * An empty or blank referer means doInit sends no Referer header.
     */
    @JvmField
    var referer: String = ""
    @JvmField
    var orderNo: String = ""
    var launcher: ActivityResultLauncher<Intent>? = null
    private lateinit var mWebView: WebView
    /**
     * Set by the payment callback and by weixin links; findOrder clears it only when orderNo is
     * not blank.
     */
    internal var isQuery = false

    companion object {
        /**
         * The empty-string defaults are what the activity treats as "no Referer" and "no order".
         */
        fun startActivity(url: String, title: String, referer: String = "", orderNo: String = "") {
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("referer", referer)
                putString("orderNo", orderNo)
            }
            PageHelper.showWebActivity(bundle)
        }
    }

    override fun getViewBinding() = ActWebviewBinding.inflate(layoutInflater)

    override fun doInit() {
        // AndroidX requires this registration before the activity is started, so it happens here
        // rather than when a file is requested.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> chooseAbove(result.resultCode, result.data) }
        // Borrowed from the pool with this activity and handed back in onDestroy.
        mWebView = WebViewPool.getInstance().getWebView(this)
        binding.flContent.addView(mWebView)
        title?.let { binding.titleBar.setTitle(it) }
        binding.flContent.show()
        val headers = mutableMapOf<String, String>().apply {
            if (referer.isNotBlank()) put("Referer", referer)
        }
        // The map holds at most the Referer entry, so it is empty exactly when referer is blank; a
        // null url loads nothing.
        if (headers.isEmpty()) {
            url?.let { mWebView.loadUrl(it) }
        } else {
            url?.let { mWebView.loadUrl(it, headers) }
        }
    }

    override fun doListener() {
        // While the keyboard is open the bottom spacer takes its height, which pushes the content
        // above it; closing sets it back to 0.
        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    val params = binding.idBottomLl.layoutParams
                    params.height = keyboardHeight
                    binding.idBottomLl.layoutParams = params
                }

                override fun onSoftKeyboardClosed() {
                    val params = binding.idBottomLl.layoutParams
                    params.height = 0
                    binding.idBottomLl.layoutParams = params
                }
            })
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page's own title is shown only when no title extra was passed, so a passed
                // title wins.
                if (!TextUtils.isEmpty(title) && this@WebViewActivity.title.isNullOrEmpty()) {
                    binding.titleBar.setTitle(title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // INVISIBLE rather than GONE keeps the bar's space, so the layout does not jump
                // when loading ends.
                if (newProgress == 100) {
                    binding.mProgressBar.visibility = View.INVISIBLE
                } else {
                    binding.mProgressBar.visibility = View.VISIBLE
                    binding.mProgressBar.progress = newProgress
                }
            }

            // Returning true means this activity owns the callback and must answer it, which
            // chooseAbove or the denied-permission path does.
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The camera group is checked because the chooser also offers taking a photo.
                if (PermissionsHelper.isGranted(this@WebViewActivity, PermissionsHelper.GROUP_CAMERA)) {
                    openSystemFileChooser(callback)
                } else {
                    PermissionsHelper.permission(this@WebViewActivity, FileChooserPermissionCallBack(this@WebViewActivity, callback), PermissionsHelper.GROUP_CAMERA)
                }
                return true
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url != null) {
                    // The Alipay SDK is asked first; when it takes the URL, the result arrives
                    // later through PayResultCallback.
                    if (PayTask(this@WebViewActivity).payInterceptorWithUrl(url, true, PayResultCallback(this@WebViewActivity, view))) {
                        return true
                    } else if (url.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        val componentName = intent.resolveActivity(Utils.getApp().packageManager)
                        if (componentName != null) {
                            startActivity(intent)
                        }
                        isQuery = true
                        return true
                    } else {
                        // Other links are loaded by hand so they carry the current page as
                        // Referer: going from page A to page B sends A's URL.
                        view?.loadUrl(url, hashMapOf("Referer" to view?.url.toString()))
                        return true
                    }
                }
                // Only a request without a URL reaches the default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user returns from an external payment app as well as on first display.
        findOrder()
    }

    internal fun findOrder() {
        // Both conditions must hold; with a blank orderNo the flag stays set.
        if (isQuery && orderNo.isNotBlank()) {
            isQuery = false
        }
    }

    /**
     * Pending page callback, held between openSystemFileChooser and chooseAbove.
     */
    private var callback: ValueCallback<Array<Uri>?>? = null
    /**
     * Where the camera is asked to write the photo; chooseAbove falls back to it when no Uri comes
     * back.
     */
    private var imageUri: Uri? = null
    fun getCallback(): ValueCallback<Array<Uri>?>? {
        return callback
    }

    fun setCallback(callback: ValueCallback<Array<Uri>?>?) {
        this.callback = callback
    }

    internal fun openSystemFileChooser(callback: ValueCallback<Array<Uri>?>?) {
        this.callback = callback
        val dirPath = PathUtils.getExternalAppCachePath() + File.separator
        // "HH" is a 24-hour clock, so photos taken 12 hours apart get different names.
        val fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg"
        // Names come from the clock to the second, so two photos in the same second share one
        // file.
        imageUri = Uri.fromFile(File("$dirPath$fileName"))
        /*拍照*/
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        /*存储卡*/
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Gallery picking is the main choice and the camera intent is added as an extra option in
        // the same chooser.
        val intent = Intent.createChooser(pickIntent, "选择上传方式")
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
        // launcher is set in doInit, so this throws if called before it; the result comes back
        // through chooseAbove.
        launcher!!.launch(intent)
    }

    fun chooseAbove(resultCode: Int, data: Intent?) {
        // RESULT_OK with null data, or data without a Uri, means the camera path, so the pre-built
        // imageUri is returned to the page.
        if (RESULT_OK == resultCode) {
            // The scan is sent on every success, also when the result is a gallery pick and not
            // the photo file.
            updatePhotos()
            if (data != null) {
                //系统文件管理器选择的图片
                val result = data.data
                if (result != null) {
                    val uris = arrayOf(result)
                    LogUtils.e("系统里取到的图片: $result")
                    if (callback != null) callback!!.onReceiveValue(uris)
                } else {
                    // A camera app may answer with an empty data Intent; the photo is then the
                    // one it wrote to imageUri.
                    if (callback != null) callback!!.onReceiveValue(imageUri?.let { arrayOf(it) })
                }
            } else {
                //预期拍照生成的图片
                LogUtils.e("自己命名的图片: $imageUri")
                imageUri?.let { uri ->
                    if (callback != null) callback!!.onReceiveValue(arrayOf(uri))
                }
            }
        } else {
            // Answering null on cancel lets the page's file input open again.
            if (callback != null) callback!!.onReceiveValue(null)
        }
        // Cleared so a later result cannot be delivered to an already answered callback.
        callback = null
    }

    private fun updatePhotos() {
        // Asks the media scanner to index the photo file so it shows up in galleries.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns the WebView to the pool so a later page can reuse it.
        WebViewPool.getInstance().recycle(mWebView)
    }

}
