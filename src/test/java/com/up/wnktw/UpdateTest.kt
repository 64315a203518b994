/*
 * Tests app updates against the server's debug offer switch. It checks the start-up dialog and
 * version label when an update is offered, and a half-written package resumed to the full file
 * before the installer starts. It also checks repeated failures on a missing package. offer() sets
 * the switch over HTTP, and noOffer() clears it after every test.
 */
package com.up.wnktw

import android.content.Intent
import com.brivotra.biz.UserBiz
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadManager
import com.up.util.FileUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The update check, its start-up dialog, the download with resume, and the install. */
class UpdateTest : AppTest() {

    private fun offer(on: Boolean) = URL(server.url() + "debug/update?on=$on").readText()

    @After
    fun noOffer() {
        offer(false)
    }

    @Test
    fun startUpDialogAppearsOnlyWhenTheStandInOffersANewerVersion() {
        UserBiz.clean()
        assertFalse(texts(mainScreen()).contains("发现新版本"))
        offer(true)
        UserBiz.clean()
        val main = mainScreen()
        assertTrue(texts(main).containsAll(listOf("发现新版本", "以下是更新内容：\n-服务端替身提供的测试更新包", "立即更新")))
        tap(main, "以后再说")
        tap(main, "我的")
        // After the dialog is dismissed, the Mine tab still shows the offered version.
        assertTrue(texts(main).contains("发现新版本:1.0.1"))
    }

    @Test
    fun downloadResumesAnInterruptedFileAndHandsTheWholePackageToTheInstaller() {
        offer(true)
        UserBiz.clean()
        val apk = URL(server.url() + "files/app-update-1.0.1.apk").readBytes()
        val file = File(FileUtils.getFileApk(), "app-update-1.0.1.apk")
        // Only the first half is written, so a 1000-byte package leaves 500 bytes and the download
        // must fetch the rest. The file must end up equal to the whole package.
        file.writeBytes(apk.copyOf(apk.size / 2))
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = mainScreen()
        // last() is used in case more than one text view carries this text.
        views(main).last { it is android.widget.TextView && it.text == "立即更新" }.performClick()
        waitUntil("the installer") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(texts(main).contains("下载完成"))
        assertArrayEquals(apk, file.readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aPackageTheServerNoLongerHasFailsEachTryAndWritesNothing() {
        val errors = mutableListOf<Throwable?>()
        val listener = object : DownLoadListener() {
            override fun onError(e: Throwable?) {
                errors.add(e)
            }
        }
        repeat(2) { n ->
            CoroutineScope(Dispatchers.IO).launch { DownloadManager.getInstance().download(server.url() + "files/gone.apk", listener) }
            waitUntil("failure ${n + 1}") { errors.size == n + 1 }
        }
        assertFalse(File(FileUtils.getFileApk(), "gone.apk").exists())
    }
}
