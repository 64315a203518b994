/*
 * Status codes that JobTaskManager reads from and writes into SingleJob.status.
 */
@file:JvmName("SingleJobKt")

package com.brivotra.job

const val STATUS_UNKNOWN = 0x0000// 未知状态

const val STATUS_PENDING_START = 0x0001// 待启动

const val STATUS_EXECUTING = 0x0002// 执行中

const val STATUS_DONE = 0x0003// 执行完毕
