/*
 * Shows a full-screen splash ad and then leaves for MainActivity, or skips the ad when there is no
 * ad code id, ads are turned off, or the ad SDK is still not ready after one 2000 ms retry.
 * onCreate runs these checks in order, and only then calls loadAndShowSplashAd. That method builds
 * both listeners before asking the SDK for an ad. Load failure, render failure and the ad's close
 * callback all end in goToMainActivity. The isHot flag, read from the launching intent, decides
 * whether a new MainActivity is started or this screen just finishes.
 */
package com.up.wnktw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callenor.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.up.wnktw.R;
import com.up.wnktw.utils.AdConfigManager;
import com.up.wnktw.utils.TTAdManagerHolder;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt opts this screen out of the autosize library's density adaptation, so
 * the ad view is laid out at the device's real density.
 */
public class MediationSplashActivity extends BaseActivity  implements CancelAdapt {
    public static final String TAG = "MediationSplashActivity";

    private FrameLayout mSplashContainer;
    private CSJSplashAd mCsjSplashAd;
    /**
     * Bound to the creating thread's looper so the delayed init check runs on the UI thread;
     * onDestroy clears it so that check cannot fire after this screen is gone.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;

    /**
     * True when the intent carried true under the TAG key; goToMainActivity then may skip starting
     * MainActivity.
     */
    private boolean isHot = false;
    /**
     * Starts empty; it stays empty if the config lookup throws, which sends onCreate straight to
     * MainActivity.
     */
    String mCodeId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        mSplashContainer = findViewById(R.id.splash_container);

        if (getIntent()!=null){
            // The extra key is this class's TAG string, so callers must put the flag under that
            // same key.
            isHot = getIntent().getBooleanExtra(TAG, false);
        }

        // Any exception from the config lookup is only printed; the empty-id check below then
        // handles it.
        try {
            mCodeId = AdConfigManager.getGromore().getSplashAId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(mCodeId)){
            goToMainActivity();
            return;
        }

        if(!AdConfigManager.showAd()) {
            goToMainActivity();
            return;
        }

        if(TTAdManagerHolder.initSuccess) {
            loadAndShowSplashAd();
        } else {
            // The SDK gets one more chance: after 2000 ms initSuccess is read again, and if it is
            // still false the ad is skipped rather than polled again.
            handler.postDelayed(() -> {
                if(TTAdManagerHolder.initSuccess) {
                    loadAndShowSplashAd();
                } else {
                    goToMainActivity();
                }
            }, 2000L);
        }
    }

    private void loadAndShowSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Must run before loadSplashAd, because both listener fields are null until here and the
        // load listener is passed in directly.
        initListeners();
        // The third argument, 4000, is passed to the SDK as the load timeout.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 4000);
    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown on load success; the ad is displayed only once it has rendered, in
            // onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            // Load failure and render failure below both go straight to MainActivity.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d(TAG, "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                // Kept so onDestroy can release the ad's mediation manager.
                mCsjSplashAd = csjSplashAd;
                // 设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = csjSplashAd.getSplashView();
                // 把SplashView添加到ViewGroup中
                if (splashView != null && splashView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) splashView.getParent();
                    parent.removeAllViews();
                }
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "splash close");
                goToMainActivity();
            }
        };
    }

    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity: " );
        // A list holding only this splash or a cold start means nothing would be left to return
        // to, so MainActivity is started.
        if(ActivityUtils.getActivityList().size()<=1 || !isHot  ) {

            Intent intent = new Intent(MediationSplashActivity.this, MainActivity.class);
            startActivity(intent);
        }
        // Runs on every path, so the splash screen never stays in the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // Passing null removes every pending callback, including the 2000 ms init check.
        handler.removeCallbacksAndMessages(null);
        if(mCsjSplashAd!=null) {
            if(mCsjSplashAd.getMediationManager()!=null)
                mCsjSplashAd.getMediationManager().destroy();
        }
    }
}
