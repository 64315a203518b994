/*
 * Hosts three tab pages in a pager that cannot be swiped, switched only from the bottom tab bar,
 * and runs a queue of startup jobs through JobTaskManager. A type-0 EventBus event starts an
 * update check, and both of its callbacks call refreshUser, which fills the queue and calls
 * executeQueue. Each handled job shows a page or dialog. Its dialog callback, or onActivityResult
 * on return from a page, calls jobNext, which advances the queue and runs executeQueue again. The
 * fields currentJob, bindEmail and loading carry this state between events, dialogs and activity
 * results.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBindEmailDialog
import com.brivotra.extension.showUpdataApkDialog
import com.brivotra.frag.MineFragmeng
import com.brivotra.job.BuyVipJob
import com.brivotra.job.JobTaskManager
import com.brivotra.job.SingleJob
import com.brivotra.job.UpDateApkJob
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.up.constant.EventBean
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityMainBinding
import com.up.wnktw.entity.TabEntity
import com.up.wnktw.frament.HomeFragment
import com.up.wnktw.frament.ToolFragment
import com.up.wnktw.utils.InterstitialManage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UpdateApkBean
import kotlin.math.abs

class MainActivity : BaseMVVMActivity<MineViewModel, ActivityMainBinding>() {
    //text Array
    private val mTitles = mutableListOf<String>("首页", "工具箱", "我的")

    //text list
    private val mTabEntities = ArrayList<CustomTabEntity>()

    //Fragment list
    private val mFragments = ArrayList<Fragment>()

    //退出时间
    private var exitTime = 0L

    /**
     * Set true after the user submits an email from a queued bind dialog; the next type-0 event
     * then clears it and advances the queue instead of checking for updates.
     */
    var bindEmail = false

    private val job = JobTaskManager()

    /**
     * The job that executeQueue acts on, taken from job.peek() in refreshUser and jobNext.
     */
    var currentJob: SingleJob? = null

    /**
     * Index of the last selected tab, used to decide whether switching pages should animate.
     */
    var currentPosition = 0

    /**
     * Becomes true after the first update-check callback, so later type-0 events without a pending
     * bind do not rebuild the queue.
     */
    private var loading = false

    //un select icon Array
    private val mIconUnselectIds = mutableListOf(
        R.drawable.ic_home_false,
        R.drawable.ic_home_tool_false,
        R.drawable.ic_home_mine_false
    )

    /**
     * doInit reads this list, mIconUnselectIds and mTitles with the same index, so all three must
     * have the same length.
     */
    private val mIconSelectIds = mutableListOf(
        R.drawable.ic_home_true,
        R.drawable.ic_home_tool_true,
        R.drawable.ic_home_mine_true
    )

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        vm?.backhaul(type = 0)
        // Sizes tabView to the status bar height so it fills exactly that strip.
        binding.tabView.layoutParams.height = BarUtils.getStatusBarHeight()
        mFragments.add(HomeFragment())
        mFragments.add(ToolFragment())
        mFragments.add(MineFragmeng())

        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        // The adapter hands back the instances stored in mFragments rather than creating new ones
        // per position.
        binding.mViewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }
            }
        binding.mViewPager.noScroll = true
        // With the limit equal to the page count, all three pages stay in memory once created.
        binding.mViewPager.offscreenPageLimit = mFragments.size
        binding.bottomBar.setTabData(mTabEntities)
        // onResume also calls login, so login can run more than once around startup.
        postDelayed({
            vm?.login()
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        vm?.login()

    }

    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Animates only between neighbouring tabs; for example 0→1 slides, while 0→2
                // jumps. switchTab then sets the same item again without animation and syncs the
                // bar.
                binding.mViewPager.setCurrentItem(position, abs(position - currentPosition) == 1)
                currentPosition = position
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun switchTab(index: Int) {
        binding.bottomBar.currentTab = index
        binding.mViewPager.setCurrentItem(index, false)
        currentPosition = index
    }

    //再按一次退出应用
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Two-second window: a press at t=0 ms shows the toast, a press at 1500 ms exits, and a
        // press at 2500 ms would toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            "再按一次退出应用".toast()
            exitTime = System.currentTimeMillis()
        } else {
            //直接退出应用
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTab(eventBean: EventBean<Any>) {
        if (eventBean.type == 0) {
            if (bindEmail) {
                bindEmail = false
                jobNext()

            } else if (!loading) {
               // Both outcomes ignore the result and do the same thing: build the job queue and
               // mark loading.
               UpdateApkBiz.getWangUpdate(object : ICallback<UpdateApkBean?> {
                   override fun onSuccess(data: UpdateApkBean?) {
                       refreshUser()
                       loading = true

                   }

                   override fun onFailure(e: ApiException) {
                       refreshUser()
                       loading = true

                   }

               })
            }
        }
        if (eventBean.type == 1) {
            showBindEmailDialog(this, {
                vm?.bindEmail(it)
            })
        }
        if (eventBean.type == 4) {
            InterstitialManage(ActivityUtils.getTopActivity()).show()
        }
        if (eventBean.type == 2) {
            vm?.backhaul(type = 2)

        }
        if (eventBean.type == 3) {
            // The safe cast gives null for non-ApiException data. Only the LOSEEFFICACY code
            // clears the user and logs in temporarily; other codes are ignored.
            val errCode = (eventBean.data as? ApiException)?.errCode
            if (errCode == ERROR.LOSEEFFICACY.code) {
                UserBiz.clean()
                vm?.temporaryLogin()

            }
        }
    }

    private fun refreshUser() {
        // Clearing first keeps repeated calls from stacking duplicate jobs.
        job.clearJob()
        lifecycleScope.launch {
            job.apply {
                addJob(listOf(BuyVipJob(3), UpDateApkJob(6)))
                currentJob = peek()
                executeQueue()
            }
        }
    }

     fun executeQueue() {
        // Does nothing when currentJob is null. A job whose handle() returns false is skipped
        // straight to the next one.
        currentJob?.apply {
            if (handle()) {
                // Branches 1–3 open another page and do not advance here; the queue resumes from
                // onActivityResult or another jobNext call.
                when (currentJob!!.priority) {
                    1 -> PageHelper.showLoginActivity(this@MainActivity)
                    2 -> PageHelper.showLoginActivity(this@MainActivity)
                    3 -> {
                        PageHelper.showBuyVipActivity(this@MainActivity, Bundle().apply {
                            putBoolean("isBackPop", false)
                            putInt("pageType", 5)
                            putInt("subValue", 0)
                        })

                    }
                    4, 5 -> {
                        // go on to the next job only when the dialog closes without binding
                        var isBack = true
                        showBindEmailDialog(this@MainActivity, {
                            isBack = false
                            vm?.bindEmail(it)
                            // Lets the following type-0 event advance the queue once the bind
                            // request is handled.
                            bindEmail = true

                        }, {
                            if (isBack)
                                jobNext()
                        })

                    }
                    6 -> {
                        showUpdataApkDialog(this@MainActivity) {
                            jobNext()
                        }
                    }
                    else -> {
                        jobNext()
                    }
                }
            } else {
                jobNext()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After request 10001, if login is still required, the same job runs again rather than
        // advancing. Request 10002 always advances.
        if (10001 == requestCode) {
            if (ConfigBiz.dayLoginForce || ConfigBiz.isToLogin) {
                executeQueue()
            } else {
                jobNext()
            }
        } else if (10002 == requestCode) {
            jobNext()
        }
    }

    /**
     * When job.next() returns false the queue is finished, and currentJob keeps pointing at the
     * last job.
     */
    internal fun jobNext() {
        if (job.next()) {
            currentJob = job.peek()
            executeQueue()
        }
    }
}
