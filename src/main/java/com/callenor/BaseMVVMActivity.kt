package com.callenor

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: the view binding as content, the ViewModel named by VM, route extras injected,
 * and EventBus for screens with @Subscribe methods.
 */
abstract class BaseMVVMActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity() {
    val TAG: String = javaClass.simpleName

    lateinit var binding: VB
    var vm: VM? = null

    abstract fun getViewBinding(): VB

    open fun doInit() {}

    open fun doListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before getViewBinding and doInit, so both already see the route extras.
        ARouter.getInstance().inject(this)
        binding = getViewBinding()
        setContentView(binding.root)
        // This is null when no class up the chain names a BaseViewModel class as its first type
        // argument.
        vm = createViewModel(this, javaClass)
        // Only methods declared on the concrete class count, so @Subscribe methods of a parent
        // class alone do not register. EventBus throws when an object with none is registered.
        if (hasSubscriber(javaClass)) EventBus.getDefault().register(this)
        doInit()
        doListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        /** The ViewModel class given as the first type argument of the base class, made by the owner's provider. */
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel> createViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<*>): VM? {
            var cls: Class<*>? = type
            while (cls != null) {
                val superType = cls.genericSuperclass
                if (superType is ParameterizedType) {
                    // Only the first type argument is checked. For example, Foo :
                    // BaseMVVMActivity<HomeVM, HomeBinding> yields HomeVM.
                    val arg = superType.actualTypeArguments[0]
                    if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                        return ViewModelProvider(owner)[arg as Class<VM>]
                    }
                }
                cls = cls.superclass
            }
            return null
        }

        fun hasSubscriber(type: Class<*>): Boolean =
            type.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }
    }
}
