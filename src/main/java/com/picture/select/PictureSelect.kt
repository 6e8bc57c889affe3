/*
 * Single-image picking on PictureSelector, with Glide as the picker's image loader. The Activity
 * and Fragment entry points only choose the host and whether to crop. All of them go through
 * select, which opens an images-only gallery in single mode, adds a uCrop step when asked, and
 * forwards each completed result list to the caller.
 */
package com.picture.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.evraria.lib_base.utils.glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCropActivity

/**
 * 选择一张图片并裁剪，裁剪结果在cutPath
 */
fun Activity.selectPicture(onResult: (ArrayList<LocalMedia>) -> Unit) =
    select(PictureSelector.create(this), true, onResult)

fun Fragment.selectPicture(onResult: (ArrayList<LocalMedia>) -> Unit) =
    select(PictureSelector.create(this), true, onResult)

/**
 * 选择一张图片，不裁剪，文件在realPath
 */
fun Activity.selectNoCropPicture(onResult: (ArrayList<LocalMedia>) -> Unit) =
    select(PictureSelector.create(this), false, onResult)

private fun select(selector: PictureSelector, crop: Boolean, onResult: (ArrayList<LocalMedia>) -> Unit) {
    val model = selector.openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideImageEngine)
        .setSelectionMode(SelectModeConfig.SINGLE)
    if (crop) {
        // The picker calls this with the picked file as source and the crop target as destination.
        // The crop screen is started from the picker's own fragment under the picker's
        // requestCode, so its result comes back to the picker. The fourth argument is ignored.
        model.setCropEngine(CropFileEngine { fragment, source, destination, _, requestCode ->
            val intent = Intent(fragment.requireContext(), UCropActivity::class.java)
                .setData(source)
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
            fragment.startActivityForResult(intent, requestCode)
        })
    }
    model.forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

        // Cancelling invokes nothing, so callers hear only about completed picks.
        override fun onCancel() {}
    })
}

/**
 * One stateless engine is shared by every selection. The sized load uses the given context and
 * decodes at maxWidth by maxHeight; the other loads go through the glide extension.
 */
private object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) = imageView.glide(url)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = imageView.glide(url)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = imageView.glide(url)

    override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

    override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
}
