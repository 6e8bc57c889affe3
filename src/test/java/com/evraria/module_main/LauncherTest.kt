/*
 * Starts whichever activity the manifest names as launcher, taps its watermark button and runs the
 * picker without cropping. It expects ShuiYinActivity to be started with the picked file's path
 * under STR.
 */
package com.evraria.module_main

import android.app.Activity
import android.graphics.Color
import android.widget.Button
import com.evraria.module_main.activity.ShuiYinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: runs the app from its launcher entry, as `mvn -B test -Dtest=LauncherTest` does. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun launcherOpensTheWatermarkScreenWithThePickedPicture() {
        val app = RuntimeEnvironment.getApplication()
        // Reading the launch intent from the package manager, instead of naming MainActivity, also
        // checks the manifest's launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val launcher = Robolectric.buildActivity(screen, launch).setup().get()
        val source = picture(60, 40, Color.GREEN)
        pick(launcher, source, false) { launcher.findViewById<Button>(R.id.watermark)!!.performClick() }
        val started = await { shadowOf(launcher).nextStartedActivity }
        assertEquals(ShuiYinActivity::class.java.name, started.component!!.className)
        // Without cropping, the picked file itself is passed on, so the extra equals source.path.
        assertEquals(source.path, started.getStringExtra("STR"))
    }
}
