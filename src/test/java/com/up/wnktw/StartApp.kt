package com.up.wnktw

import com.up.wnktw.activity.LauncherActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app from its launcher as Android would, then taps what
 * -Dtaps names (texts, or #idName, separated by ','), printing each screen's texts and writing it as
 * target/screen-N.png. The media store holds two photos to pick (MediaStoreStandIn).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        MediaStoreStandIn.install(app)
        MediaStoreStandIn.addPhoto(app, "IMG_0001.jpg")
        MediaStoreStandIn.addPhoto(app, "IMG_0002.jpg", android.graphics.Color.rgb(60, 120, 200))
        var activity = launch(LauncherActivity::class.java)
        show(activity, 0)
        // An empty property gives no taps, only the first screen. Blank entries, from ",," or a
        // trailing comma, are skipped.
        System.getProperty("taps", "").split(',').filter { it.isNotBlank() }.forEachIndexed { i, text ->
            println("tap: $text")
            // Each tap returns the screen it leads to, and the next tap acts on that screen. The
            // text is trimmed, so "a, b" works.
            activity = tap(activity, text.trim())
            show(activity, i + 1)
        }
    }

    private fun show(activity: android.app.Activity, n: Int) {
        // The path is relative to the working directory. A later run overwrites the screen of the
        // same number.
        val file = File("target/screen-$n.png")
        screenshot(activity, file)
        println("screen $n: ${activity.javaClass.simpleName} (${file.path})")
        texts(activity).forEach { println("  $it") }
    }
}
