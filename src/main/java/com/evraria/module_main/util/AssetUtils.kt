/*
 * Lists entries under an assets folder through the context's AssetManager and returns their paths
 * relative to the assets root. The paths are usually shuffled; getTypeNames keeps the listing
 * order. getRandomAssetPictures goes one level deeper, getTypeNames keeps only subfolders that
 * have entries, and the other three list a single folder flat. Each function catches listing
 * errors by printing the stack trace and returns whatever it gathered, so a missing folder gives
 * an empty list.
 */
package com.evraria.module_main.util

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

fun getRandomAssetPictures(context: Context, typeName: String, num: Int = -1): List<String> {
    val assetManager = context.assets
    val allFilePaths = mutableListOf<String>()
    try {

        // 获取assets目录下的所有文件和文件夹
        val files = assetManager.list(typeName)

        // 遍历files数组，将每个文件夹下的文件路径存储到List中
        files?.forEach { file ->
            val subFiles = assetManager.list("$typeName/$file")

            // forEach returns Unit, not null, so the elvis branch runs only when takeIf yields
            // null: an entry with no listed children, such as a plain file, is kept as
            // "$typeName/$file", while folder "a" with "1.png" gives "$typeName/a/1.png".
            subFiles?.takeIf { it.isNotEmpty() }?.forEach { subFile ->
                allFilePaths.add("$typeName/$file/$subFile")
            } ?: allFilePaths.add("$typeName/$file")
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // -1 means all paths; take with any other negative count throws IllegalArgumentException.
    return if (num == -1) {
        allFilePaths.shuffled().toMutableList()
    } else {
        allFilePaths.shuffled().take(num).toMutableList()
    }
}

fun getTypeNames(context: Context, typeName: String): List<String> {
    val typeNames = mutableListOf<String>()
    try {
        val assetManager = context.assets

        // 获取assets目录下的所有文件和文件夹
        val files = assetManager.list(typeName)

        // 遍历files数组，将非空文件夹的名称存储到List中
        files?.forEach { file ->
            val subFiles = assetManager.list("$typeName/$file")

            // Skips empty folders and plain files, which list no children.
            if (!subFiles.isNullOrEmpty()) {
                typeNames.add(file)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return typeNames
}



fun getAssetImages(context: Context, type: String): List<String> {
    val assetManager = context.assets
    val imagePaths = mutableListOf<String>()

    try {
        val files = assetManager.list(type)
        files?.forEach {
            val filePath = "${type}/$it"
            imagePaths.add(filePath)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return imagePaths.shuffled().toMutableList()
}


/**
 * take caps at the list size, so a folder with fewer than 39 entries returns all of them.
 */
fun getAssetTTImages(context: Context, type: String, num: Int = 39): List<String> {
    val assetManager = context.assets
    val imagePaths = mutableListOf<String>()

    try {
        val files = assetManager.list(type)
        files?.forEach {
            val filePath = "${type}/$it"
            imagePaths.add(filePath)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Logs the paths in listing order, before shuffling.
    LogUtils.json(imagePaths)
    return imagePaths.shuffled().take(num).toMutableList()
}

fun getAssetFMImages(context: Context, type: String): List<String> {
    val assetManager = context.assets
    val imagePaths = mutableListOf<String>()

    try {
        val files = assetManager.list(type)
        files?.forEach {
            val filePath = "${type}/$it"
            imagePaths.add(filePath)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    LogUtils.json(imagePaths)
    return imagePaths.shuffled().toMutableList()
}
