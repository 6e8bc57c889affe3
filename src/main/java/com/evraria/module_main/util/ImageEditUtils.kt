/*
 * Lets a Fragment or an Activity pick a picture through selectPicture, then opens an editing
 * screen for the first selected item's cutPath. Positions 2, 3 and 4 open the filter, cutting and
 * rotation screens. Any other value opens EditImageActivity with a new output file from
 * FileUtils.genEditFile, passing 1 and position along. Only the Fragment version asks for an
 * interstitial ad before navigating.
 */
package com.evraria.module_main.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import com.picture.select.selectPicture
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.ui.ImageCuttingActivity
import com.xinlan.imageeditlibrary.ui.ImageFilterActivity
import com.xinlan.imageeditlibrary.ui.ImageRotationActivity

/**
 * 图片编辑
 */
fun Fragment.editImageClick(position: Int = 0) {
    // The lambda runs after a selection, so requireActivity and requireContext throw if the
    // fragment is no longer attached by then.
    selectPicture({
        CSJAdMangeHolder.loadInterstitialFullAd(
            requireActivity(),
            javaClass.canonicalName
        )
        when (position) {
            // it[0] needs at least one picture in the result list.
            2 -> ImageFilterActivity.start(requireContext(), it[0].cutPath)

            3 -> ImageCuttingActivity.start(requireContext(), it[0].cutPath)

            4 -> ImageRotationActivity.start(requireContext(), it[0].cutPath)

            else ->{
                val file = FileUtils.genEditFile()
                EditImageActivity.start(
                    requireActivity(),
                    it[0].cutPath, file.absolutePath,
                    1 , position
                )
            }
        }
    })
}

fun Activity.editImageClick(position: Int = 0) {
    selectPicture({
        when (position) {
            2 -> ImageFilterActivity.start(this, it[0].cutPath)

            3 -> ImageCuttingActivity.start(this, it[0].cutPath)

            4 -> ImageRotationActivity.start(this, it[0].cutPath)

            else ->{
                val file = FileUtils.genEditFile()
                EditImageActivity.start(
                    this,
                    it[0].cutPath, file.absolutePath,
                    1 , position
                )
            }
        }
    })
}
