package com.evraria.module_main.util

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

/**
 * 缓存assets目录下图片列表
 */
private val cachedImageLists = mutableMapOf<String, List<String>>()

fun getAssetImagesNew(context: Context, type: String): List<String> {
    val cachedList = cachedImageLists[type]
    if (cachedList != null) {
        return cachedList
    }

    val assetManager = context.assets
    val imagePaths = mutableListOf<String>()

    try {
        val files = assetManager.list(type)
        files?.forEach {
            val filePath = "file:///android_asset/${type}/$it"
            imagePaths.add(filePath)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // An empty result, from an empty folder or a failed listing, is cached too and returned on
    // every later call for that folder.
    cachedImageLists[type] = imagePaths
    LogUtils.json(imagePaths)
    return imagePaths
}
