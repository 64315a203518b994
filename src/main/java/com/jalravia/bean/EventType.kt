/*
 * Enumerates the tracked event kinds, each pairing a readable Chinese description with a numeric
 * type code. Codes are grouped by thousands: 1xxx for the app, 2xxx for activities and 3xxx for
 * fragments, then the single codes 4000, 5000 and 6000 for click, trigger and other events.
 */
package com.jalravia.bean

/**
 * Type codes must stay distinct, because EventHelper stores only the Int; a duplicate would make
 * two kinds indistinguishable once recorded.
 */
public enum class EventType(val describe: String, val type: Int) {
    ON_APP_CREATE(
        describe = "App onCreate执行，App启动是调用，整个生命周期中只会被调用一次",
        type = 1001
    ),
    ON_APP_START(
        describe = "App onStart执行，App前台出现时被调用",
        type = 1002
    ),
    ON_APP_RESUME(
        describe = "App onResume执行，App前台出现时被调用",
        type = 1003
    ),
    ON_APP_PAUSE(
        describe = "App onPause执行，App出到后台时被调用",
        type = 1004
    ),
    ON_APP_STOP(
        describe = "App onStop执行，App退出到后台时被调用",
        type = 1005
    ),

    /**
     * Activity codes follow lifecycle order, from create at 2001 to destroy at 2006.
     */
    ON_ACT_CREATE(
        describe = "Activity onCreate执行，页面正在被创建",
        type = 2001
    ),
    ON_ACT_START(
        describe = "Activity onStart执行，页面正在被启动",
        type = 2002
    ),
    ON_ACT_RESUME(
        describe = "Activity onResume执行，页面已经可见，显示到前台",
        type = 2003
    ),
    ON_ACT_PAUSE(
        describe = "Activity onPause执行，页面正在停止",
        type = 2004
    ),
    ON_ACT_STOP(
        describe = "Activity onStop执行，页面即将停止",
        type = 2005
    ),
    ON_ACT_DESTROY(
        describe = "Activity onDestroy执行，页面即将被销毁",
        type = 2006
    ),

    ON_FRAG_ATTACHED(
        describe = "Fragment onFragmentAttached执行，页面正在初始化",
        type = 3001
    ),
    ON_FRAG_CREATED(
        describe = "Fragment onFragmentCreated执行，页面正在创建",
        type = 3002
    ),
    ON_FRAG_VIEW_CREATED(
        describe = "Fragment onFragmentViewCreated执行，页面并返回与片段关联的视图层次结构",
        type = 3003
    ),
    ON_FRAG_STARTED(
        describe = "Fragment onFragmentStarted执行，页面对用户可见",
        type = 3004
    ),
    ON_FRAG_RESUMED(
        describe = "Fragment onFragmentResumed执行，页面开始与用户交互",
        type = 3005
    ),
    ON_FRAG_PAUSED(
        describe = "Fragment onFragmentPaused执行，页面不再与用户交互",
        type = 3006
    ),
    ON_FRAG_STOPPED(
        describe = "Fragment onFragmentStopped执行，页面不再对用户可见",
        type = 3007
    ),
    ON_FRAG_VIEW_DESTROYED(
        describe = "Fragment onFragmentViewDestroyed执行，页面清理与其视图关联的资源",
        type = 3008
    ),
    ON_FRAG_DESTROYED(
        describe = "Fragment onFragmentDestroyed执行，页面状态进行最终清理",
        type = 3009
    ),
    ON_FRAG_DETACHED(
        describe = "Fragment onFragmentDetached执行，页面不再与其活动相关联之前立即调用",
        type = 3010
    ),

    /**
     * Sits in the fragment range but follows the visibility callback, not a fragment lifecycle
     * step.
     */
    ON_FRAG_VISIBLE_CHANGED(
        describe = "Fragment onVisibleChanged，页面是否可见",
        type = 3011
    ),


    /**
     * EventHelper's private overloads read this code, and the trigger and other codes below, when
     * building those events.
     */
    ON_CLICK_EVENT_TYPE(
        describe = "点击事件",
        type = 4000
    ),

    ON_TRIGGER_EVENT_TYPE(
        describe = "触发事件",
        type = 5000
    ),

    ON_OTHER_EVENT_TYPE(
        describe = "其他事件",
        type = 6000
    ),
}
