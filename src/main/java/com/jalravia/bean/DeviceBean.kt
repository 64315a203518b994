package com.jalravia.bean

import com.jalravia.db.Event

/**
 * Every field has a default, so an instance can be built empty and filled in later. eventBeans
 * holds the events sent along with the device fields.
 */
class DeviceBean(
    var phoneBrand: String = "",//手机厂商
    var phoneModel: String = "",//手机型号
    var phoneRelease: String = "",//手机系统版本
    var androidID: String = "",//Android_ID
    var oaID: String = "",//oaid
    var userId: String = "",//用户id
    var versionCode: Int = 0,//app 版本号
    var versionName: String = "",//app 版本名
    var channel: String = "",//渠道来源
    var appName: String = "",//app 名称
    var productNum: String = "",
    var eventBeans: List<Event> = mutableListOf()
)
