package com.jalravia.db

/**
 * One tracked event, a row of the event table until it is uploaded. Times are in seconds.
 */
class Event {
    //表中的行号，不上传
    @Transient
    var id: Long = 0
    var type: Int = 0
    var createTime: Long = 0
    var describe: String = ""
    /**
     * Nullable to match path, the only nullable column of the table.
     */
    var path: String? = null
    var duration: Long = 0
    var data: String = ""
}
