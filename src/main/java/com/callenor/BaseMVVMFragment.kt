package com.callenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jalravia.TrackerFragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's tab pages: the view binding, the ViewModel named by VM, EventBus for pages with
 * @Subscribe methods, and onFragmentResume on each resume.
 */
abstract class BaseMVVMFragment<VM : BaseViewModel, VB : ViewBinding> : TrackerFragment() {
    lateinit var binding: VB
    var vm: VM? = null
    /**
     * This survives view recreation, so onFragmentResume(true) happens once per fragment instance.
     */
    private var resumed = false

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initView() {}

    open fun doListener() {}

    /** first is true on the first resume only. */
    open fun onFragmentResume(first: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ARouter.getInstance().inject(this)
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = BaseMVVMActivity.createViewModel(this, javaClass)
        // Registering the same object twice makes EventBus throw, hence the isRegistered check.
        if (BaseMVVMActivity.hasSubscriber(javaClass) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        doListener()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume(!resumed)
        resumed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page unregisters together with its view, so no events arrive while there is no
        // binding.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
