/*
 * Runs the whole app once on Robolectric, in a fixed order. The companion's @BeforeClass starts
 * the server and sets the base URL. start then seeds the terms flag, builds the launch intent,
 * drives the main looper, draws the decor view into a PNG and prints the shown texts before it
 * stops the server. NATIVE graphics mode is what makes root.draw paint real pixels into the
 * bitmap.
 */
package com.unipublic.vuelta.start

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.NetworkParametersProvider
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start (README), not a test: the build runs it only when it is named (-Dtest=StartApp).
 * Robolectric is the phone here: the replacement server starts on this machine with a data folder
 * (-Ddata, relative to the project root; default stubs/server/data), MainActivity starts as the launcher starts it, or with the
 * link -Dlink (-Daccepted: a phone whose user accepted the terms before), the main looper and its clock run for -Dseconds (default 10), then the screen is
 * written to app/target/start.png and its visible texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        lateinit var server: ReplacementServer

        /** Before the app starts: it builds its client with the base URL as it starts. */
        @JvmStatic @BeforeClass
        fun startServer() {
            // Port 0 takes a free port; the data folder is resolved from the parent of the working
            // directory, so -Ddata=stubs/server/data reads ../stubs/server/data.
            server = ReplacementServer.start(0, Paths.get("..").resolve(System.getProperty("data") ?: "stubs/server/data"))
            System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, server.baseUrl())
        }
    }

    @Test
    fun start() {
        if (System.getProperty("accepted") != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("CONDITIONS", true).commit()
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An empty -Dlink is ignored; a link switches the action to ACTION_VIEW (setAction returns
        // the intent) and sets its data.
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs seconds×10 rounds of 100 ms each: the default 10 gives 100 rounds, 10 s of looper
        // time and at least 3 s of real sleep; a value that is not a number throws
        // NumberFormatException.
        repeat((System.getProperty("seconds") ?: "10").toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; the target folder must already exist,
        // because the stream does not create it.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
        printTexts(root)
        server.stop()
    }

    /**
     * Walks the tree depth-first in child order; isShown is false for a view under an invisible or
     * detached ancestor, so that whole subtree is skipped.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
