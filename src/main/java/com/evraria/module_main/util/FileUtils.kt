/*
 * Makes a new, empty file on each call; createTempFile puts random digits between edit_ and .jpg,
 * so names never clash.
 */
package com.evraria.module_main.util

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

object FileUtils {
    /**
     * A new, empty file for the image editor's output, in the app's own pictures folder.
     */
    fun genEditFile(): File = File.createTempFile(
        "edit_", ".jpg", Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    )
}
