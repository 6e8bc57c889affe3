/*
 * Robolectric tests of the watermark screen, plus the helpers picture, idle and await that the
 * other test classes share. Each test opens ShuiYinActivity with a picture path under STR. It then
 * answers the location permission request, feeds a GPS fix, or presses start or save, and checks
 * the shown bitmap, the toasts and what TestMediaStore received.
 */
package com.evraria.module_main

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.evraria.module_main.activity.ShuiYinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShuiYinActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registers TestMediaStore under the authority media, so pictures the screen saves land in
     * album.files.
     */
    private val album = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

    private fun open(path: String?): ShuiYinActivity {
        val intent = Intent(app, ShuiYinActivity::class.java)
        if (path != null) intent.putExtra("STR", path)
        return Robolectric.buildActivity(ShuiYinActivity::class.java, intent).setup().get().also { idle(0) }
    }

    /**
     * Plays the system's part in the permission dialog. It grants the permissions only for a
     * granted result, so later permission checks agree, then reports that result for every
     * requested permission.
     */
    private fun answerPermissions(activity: ShuiYinActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result }
        )
    }

    @Test
    fun watermarksThePictureAndSavesIt() {
        val source = picture(240, 300, Color.BLUE)
        val activity = open(source.path)
        val b = activity.binding
        // Opening the screen fills in the time, date and weekday by itself, for example a time
        // such as 09:05:03 and a weekday such as 周三.
        assertTrue(b.et1.text.matches(Regex("\\d{2}:\\d{2}:\\d{2}")))
        assertTrue(b.et2.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        assertTrue(b.et3.text.matches(Regex("周[一二三四五六日]")))

        answerPermissions(activity, PackageManager.PERMISSION_GRANTED)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 114.25; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle(0)
        // The coordinates arrive with a leading newline, the form
        // ShuiYinEntity.latitudeAndLongitudeCoordinates expects, so they sit on their own lines
        // after the weather.
        assertEquals("\n30.5\n114.25", b.et6.text.toString())

        b.et7.setText("内容")
        b.et8.setText("备注")
        b.start.performClick()
        // Advances the fake clock by a second for any delayed work; the drawing may finish on
        // another thread, so await keeps polling.
        idle(1000)
        // Waits until the shown bitmap has strongly red pixels in its lower-left quarter. The blue
        // source has almost no red, so only the drawn watermark can pass.
        val shown = await { shownIf(activity) { whiteIn(it) } }
        assertEquals(240 to 300, shown.width to shown.height)
        assertTrue("no text drawn in the bottom-left area", whiteIn(shown))

        b.save.performClick()
        idle(1000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() also fails unless exactly one picture was inserted.
        val saved = BitmapFactory.decodeFile(album.files.single().path)
        assertEquals(240 to 300, saved.width to saved.height)
    }

    @Test
    fun selectedPictureIsTheOneWatermarkedNext() {
        val activity = open(picture(240, 300, Color.BLUE).path)
        // The new pick must replace the opening picture; await first waits until the 200-wide
        // picture is shown, so that start works on it.
        pick(activity, picture(200, 150, Color.BLACK), false) { activity.binding.selectImage.performClick() }
        await { shownIf(activity) { it.width == 200 } }
        activity.binding.et8.setText("备注")
        activity.binding.start.performClick()
        idle(1000)
        val shown = await { shownIf(activity) { whiteIn(it) } }
        assertEquals(200 to 150, shown.width to shown.height)
    }

    @Test
    fun saveBeforeStartWritesNothing() {
        val activity = open(picture(240, 300, Color.BLUE).path)
        activity.binding.save.performClick()
        assertEquals("请在制作后开启保存", ShadowToast.getTextOfLatestToast())
        // Idling after the toast gives any delayed save time to run, so an empty album shows that
        // nothing was written.
        idle(1000)
        assertTrue(album.files.isEmpty())
    }

    @Test
    fun undecodablePictureGivesAnErrorOnStart() {
        // A .jpg that holds text: the path exists, but it cannot be decoded.
        val text = File.createTempFile("source", ".jpg", app.cacheDir).apply { writeText("not a picture") }
        val activity = open(text.path)
        activity.binding.start.performClick()
        idle(1000)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        // A failed start leaves nothing to save, so save still refuses.
        activity.binding.save.performClick()
        assertEquals("请在制作后开启保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedLocationTellsTheReason() {
        val activity = open(picture(240, 300, Color.BLUE).path)
        answerPermissions(activity, PackageManager.PERMISSION_DENIED)
        assertEquals("获取用户位置等", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closesWithoutAPicturePath() {
        // Without the STR extra, the screen finishes itself during setup.
        assertTrue(open(null).isFinishing)
    }

    private fun shownIf(activity: ShuiYinActivity, check: (Bitmap) -> Boolean) =
        (activity.binding.image.drawable as? BitmapDrawable)?.bitmap?.takeIf(check)

    private fun whiteIn(bitmap: Bitmap): Boolean {
        // Scans the lower-left quarter; for a 240 by 300 bitmap that is x from 0 to 119 and y from
        // 150 to 299.
        for (x in 0 until bitmap.width / 2) for (y in bitmap.height / 2 until bitmap.height) {
            if (Color.red(bitmap.getPixel(x, y)) > 200) return true
        }
        return false
    }
}

fun picture(width: Int, height: Int, color: Int): File {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    val file = File.createTempFile("source", ".jpg", RuntimeEnvironment.getApplication().cacheDir)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file
}

/**
 * Runs main-looper work due within millis of fake time and advances the clock by that much; 0 runs
 * only what is already due.
 */
fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Work runs on other threads too (Glide, the picker): waits, a few seconds at most, for a non-null value. */
fun <T> await(get: () -> T?): T {
    // Up to 100 tries 50 ms apart, about five seconds, then one last get whose !! fails with a
    // NullPointerException if the value is still null.
    for (i in 0 until 100) {
        get()?.let { return it }
        Thread.sleep(50)
        idle(0)
    }
    return get()!!
}
