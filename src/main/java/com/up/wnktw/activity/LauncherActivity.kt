/*
 * Gates startup on privacy consent, then loads config and ad settings before opening the splash
 * screen. If consent is already stored it proceeds at once; otherwise a dialog either closes this
 * screen or stores consent and proceeds. Startup requests the current user's ad config, saves it
 * and initializes the ad SDK. Each of the three callbacks sets the same stored flag and posts the
 * same runnable, so the splash opens whether the request or SDK init succeeds or fails.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseActivity
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.PrivacyDialog
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.evsarix.flow.requestFlow
import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import com.up.wnktw.R
import com.up.wnktw.utils.AdConfigManager
import com.up.wnktw.utils.TTAdManagerHolder
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

class LauncherActivity : BaseActivity(), CancelAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launcher)

        if (PrivacyHelper.isAgree()) {
            toMain()
        } else {
            showPrivacyDialog()
        }
    }


    private fun showPrivacyDialog() {
        // Back press and outside taps are disabled, so the dialog can only be left through cancel
        // or confirm.
        showPopup().dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                PrivacyDialog(this, object : OnDialogClickListener {
                    override fun onCancel() {
                        // Declining stores nothing, so the dialog shows again on the next launch.
                        finish()
                    }

                    override fun onConfirm() {
                        // Consent is saved before starting so later launches skip the dialog.
                        PrivacyHelper.putPrivacy(true)
                        toMain()
                    }
                })
            ).show()
    }

    /**
     * Finishing removes the launcher from the back stack, and zero animations make the switch
     * instant.
     */
    private val runnable = Runnable {
        startActivity(Intent(this, MediationSplashActivity::class.java))
        finish()
        overridePendingTransition(0, 0)
    }

    private fun toMain() {

        // Tied to the activity lifecycle, so the requests stop if the screen is destroyed.
        lifecycleScope.launch {
            ConfigBiz.config()

            // On request error the ad SDK is never initialized and the splash is opened directly.
            requestFlow(
                onError = {
                    KVUtils.get().put("BUY_VIP_HOME_TIP", true)
                    post(runnable)
                },
                reqCall = { ApiFactory.api.getAdConfig(UserBiz.userId.toString()) },
                onSuccess = {
                    AdConfigManager.saveAdConfig(it)
                    TTAdManagerHolder.init(this@LauncherActivity, object : ICallback<Any> {
                        override fun onSuccess(data: Any) {
                            KVUtils.get().put("BUY_VIP_HOME_TIP", true)
                            post(runnable)
                        }

                        override fun onFailure(e: ApiException) {
                            KVUtils.get().put("BUY_VIP_HOME_TIP", true)
                            post(runnable)
                        }
                    })
                }
            )
        }

    }

}
