/*
 * Keeps a queue of SingleJob items ordered by priority and runs them one at a time from the head.
 * Every add re-sorts the queue. executeQueue moves along the head, dropping jobs whose handle() is
 * false and launching pending ones. peek and next let callers look at or drop the head between
 * runs.
 */
package com.brivotra.job

import android.content.Context
import java.util.LinkedList

class JobTaskManager {

    private val jobQueue = LinkedList<SingleJob>()

    fun addJob(job: SingleJob) {
        jobQueue.add(job)
        sortQueue()
    }

    fun addJob(jobs: List<SingleJob>) {
        jobQueue.addAll(jobs)
        sortQueue()
    }

    /**
     * Sorts by ascending priority, so lower numbers run first. sortedWith is stable, so equal
     * priorities keep their arrival order: adding 2, then 1a, then 1b gives 1a, 1b, 2.
     */
    private fun sortQueue() {
        val sortedList = jobQueue.sortedWith { o1, o2 ->
            when {
                o1.priority < o2.priority -> -1
                o1.priority > o2.priority -> 1
                else -> 0
            }
        }
        jobQueue.clear()
        jobQueue.addAll(sortedList)
    }

    fun peek(): SingleJob? {
        return if (jobQueue.isEmpty()) {
            null
        } else {
            jobQueue.peek()
        }
    }

    fun next(): Boolean {
        if (jobQueue.isEmpty()) return false
        jobQueue.poll()
        return true
    }

    /**
     * Recurses until the queue is empty, which triggers callback. It also stops when handle() is
     * true but the head's status isn't STATUS_PENDING_START: it then returns without calling
     * callback and leaves that job at the head.
     */
    fun executeQueue(context: Context, callback: () -> Unit) {
        if (jobQueue.isEmpty()) {
            callback()
            return
        }
        val job = jobQueue.peek()
        if (null == job) {
            return
        } else {
            if (job.handle()) {
                if (job.status == STATUS_PENDING_START) {
                    job.launch(context) { success ->
                        if (success) {
                            job.status = STATUS_EXECUTING
                        }
                        executeQueue(context, callback)
                    }
                }
            } else {
                job.status = STATUS_DONE
                jobQueue.poll()
                executeQueue(context, callback)
            }
        }
    }

    fun removeJob(job: SingleJob) {
        jobQueue.remove(job)
    }

    fun clearJob() {
        jobQueue.clear()
    }
}
