/*
 * Replays the app's cold start as a test. Before the class runs, one local server is started and
 * every API host plus the cloud config URL are pointed at it. The launcher intent then drives
 * SplashActivity, seven seconds of main-looper time pass, and the intent the splash fired is used
 * to build HomeActivity. Screen, page and tab names are printed, and each screen is saved as a PNG
 * so the start can be inspected without a device.
 */
package com.i.scanner

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.home.HomeActivity
import com.i.scanner.home.HomeNavigator
import com.i.scanner.stub.server.LocalServer
import com.telsavio.telsavio.cloud.CloudConfigManager
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start (README): runs the app in its host. Robolectric creates QrScannerApplication (the
 * manifest's application), the launcher SplashActivity is started, its delay runs out, and the
 * HomeActivity it opens is started as Android would (the start fails if the splash opens no Home).
 * The server stand-in is started before the application, and every host the app calls points at it. Prints the screen and tab and saves a PNG under
 * target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalServer.start()
            ApiUrls.apiBaseUrl = server.url()
            ApiUrls.businessHost = server.url()
            ApiUrls.googleBooksHost = server.url()
            CloudConfigManager.configUrl = server.url() + "/cfg"
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("[start] application ${app.javaClass.name}, server ${server.url()}")

        // When the package manager yields no launch intent, an equivalent MAIN/LAUNCHER intent
        // aimed at SplashActivity is built, so the start still runs.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        println("[start] screen ${splash.get().javaClass.simpleName}")
        savePng(splash.get().window.decorView, "start-splash.png")

        // Advances the main looper's clock by seven seconds, running every delayed task due in
        // that time, such as the splash's timer.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        val next = shadowOf(app).nextStartedActivity
        println("[start] splash finished=${splash.get().isFinishing}, opens ${next?.component?.className}")
        // Without this check, a splash that opened nothing would fail later with a less telling
        // error when Home is built from a null intent.
        check(next?.component?.className == HomeActivity::class.java.name) { "the splash did not open Home" }

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val page = home.currentFragment
        val tabs = listOf(R.string.nav_bar_history, R.string.nav_bar_scan, R.string.nav_bar_setting)
        // The index fragmentIndex returns for the page's tag picks the tab's label; any index
        // outside 0..2 throws here.
        val tab = home.getString(tabs[HomeNavigator.fragmentIndex(page?.tag)])
        println("[start] screen ${home.javaClass.simpleName}, page ${page?.javaClass?.simpleName}, tab $tab")
        savePng(home.window.decorView, "start-home.png")
    }

    private fun savePng(view: View, name: String) {
        // A view not yet laid out has size 0, so the bitmap falls back to 1080 by 1920. For
        // example, an unmeasured splash is drawn into a 1080x1920 bitmap.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        // Only a view with no width is measured and laid out at the fallback size; a view that is
        // already laid out is drawn as it stands.
        if (view.width == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name)
        file.parentFile?.mkdirs()
        // The quality of 100 is ignored for PNG, which is lossless. use closes the stream even
        // when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] picture ${file.absolutePath}")
    }
}
