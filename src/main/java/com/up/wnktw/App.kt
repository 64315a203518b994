package com.up.wnktw

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.evsarix.RetrofitFactory
import com.evsarix.interceptor.HeaderInterceptor
import com.evsarix.interceptor.OpenApiInterceptor
import com.evsarix.interceptor.TokenInterceptor
import com.jalravia.Tracker
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // First, because the com.up.util helpers read the Application through Utils.getApp.
        Utils.init(this)
        val debug = AppUtils.isAppDebug()
        if (debug) {
            // Log and debug mode must be on before ARouter.init to take effect.
            ARouter.openLog()
            ARouter.openDebug()
        }
        // Before ARouter.init, so the tables are registered when it loads routes.
        registerRoutes()
        ARouter.init(this)
        RetrofitFactory.init(debug, HeaderInterceptor(), OpenApiInterceptor(), TokenInterceptor())
        Tracker.get().init(this)
        // The lists' pull-to-refresh header and load-more footer: SmartRefreshLayout has none of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * ARouter finds the tables arouter-compiler generates by scanning the APK's dex files, or through its
     * Gradle plugin, which this build doesn't run: they are registered here as that plugin would.
     */
    private fun registerRoutes() {
        if (routesRegistered) return
        routesRegistered = true
        // register is private in LogisticsCenter, hence the reflection; if the library has no such
        // method, startup throws.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each name becomes e.g. com.alibaba.android.arouter.routes.ARouter$$Root$$app; a module
        // whose tables aren't listed here has no routes.
        listOf("Root\$\$app", "Interceptors\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
    }

    companion object {
        private var routesRegistered = false
    }
}
