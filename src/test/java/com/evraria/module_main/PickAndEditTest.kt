/*
 * Checks editImageClick from an activity and from a fragment after a real PictureSelector pick
 * with cropping. Positions 2, 3 and 4 start their screen plainly with the cropped file. Position 0
 * and the fragment call start the editor for a result with code 1, position 0 and an output file
 * in the app's pictures folder. pick plays the user's part in the picker and crop screens.
 */
package com.evraria.module_main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evraria.module_main.util.editImageClick
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.xinlan.imageeditlibrary.ShowImageActivity
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.ui.ImageCuttingActivity
import com.xinlan.imageeditlibrary.ui.ImageFilterActivity
import com.xinlan.imageeditlibrary.ui.ImageRotationActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickAndEditTest {
    /**
     * Made anew for each test, since JUnit builds a fresh instance for every test method.
     */
    private val source = picture(50, 40, Color.RED)

    private fun running() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The screen gets the crop's path: a new file holding the picked picture (the crop stand-in copies it). */
    private fun assertCropOf(started: Intent) {
        val cropped = started.getStringExtra(ShowImageActivity.EXTRA_PATH)!!
        assertNotEquals(source.path, cropped)
        // Byte arrays compare by identity, so both sides are turned into lists to compare their
        // contents.
        assertEquals(source.readBytes().toList(), File(cropped).readBytes().toList())
    }

    private fun assertEditorStarted(caller: Activity) {
        // The editor is started for a result, so it is read from the for-result queue.
        val request = await { shadowOf(caller).nextStartedActivityForResult }
        assertEquals(EditImageActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1, request.requestCode)
        // The fragment test calls editImageClick() with no argument and still expects position 0.
        assertEquals(0, request.intent.getIntExtra(EditImageActivity.EXTRA_POSITION, -1))
        val output = File(request.intent.getStringExtra(EditImageActivity.EXTRA_OUTPUT)!!)
        // This is the folder in which FileUtils.genEditFile creates its edit_ files.
        assertEquals(caller.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.parentFile)
        assertCropOf(request.intent)
    }

    @Test
    fun activityEditImageClickOpensTheScreenOfEachPosition() {
        val screens = mapOf(
            2 to ImageFilterActivity::class.java, 3 to ImageCuttingActivity::class.java,
            4 to ImageRotationActivity::class.java
        )
        // A fresh activity for each position keeps every queue of started activities to its own
        // pick.
        for ((position, screen) in screens) {
            val activity = running()
            pick(activity, source, true) { activity.editImageClick(position) }
            val started = await { shadowOf(activity).nextStartedActivity }
            assertEquals(screen.name, started.component!!.className)
            assertCropOf(started)
        }
        val activity = running()
        pick(activity, source, true) { activity.editImageClick(0) }
        assertEditorStarted(activity)
    }

    @Test
    fun fragmentEditImageClickOpensTheEditor() {
        val activity = running()
        val fragment = Fragment()
        // commitNow attaches the headless fragment before the pick, so it has a host; the editor
        // start is then looked for on the activity.
        activity.supportFragmentManager.beginTransaction().add(fragment, "edit").commitNow()
        pick(activity, source, true) { fragment.editImageClick() }
        assertEditorStarted(activity)
    }
}

/**
 * Grants reading pictures, resets PictureSelector's click guard, runs pickCall, then plays the picker's screen: selects the picture
 * there and confirms; with crop, runs the crop screen that the picker starts and hands its result back.
 */
fun pick(caller: Activity, picture: File, crop: Boolean, pickCall: () -> Unit) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    // The field is static, so a click from an earlier pick in the same run could make the next tap
    // count as a fast double click and be ignored. Setting it to -1000 puts the last click well in
    // the past.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    pickCall()
    // Robolectric only records started activities, so the picker's host is built from the intent
    // that pickCall started.
    val supporter = Robolectric.buildActivity(
        PictureSelectorSupporterActivity::class.java, shadowOf(caller).nextStartedActivity
    ).setup().get()
    idle(0)
    val picker = supporter.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
    picker.confirmSelect(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.path), false)
    // The complete button ends the pick. Without crop, the result reaches the caller's callback;
    // with crop, the picker first starts the crop screen.
    supporter.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!.performClick()
    if (crop) {
        val request = await { shadowOf(supporter).nextStartedActivityForResult }
        shadowOf(supporter).nextStartedActivity // the same start, also kept in the list of started activities
        // Setting up the crop screen lets it set its result. That result is then delivered by hand
        // to the supporter's registry under the same request code, as a real return would deliver
        // it.
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        supporter.activityResultRegistry.dispatchResult(
            request.requestCode, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent
        )
    }
    idle(0)
}
