/*
 * Records each insert as a new cache file whose row id is its index in files, so openFile and
 * query can map an id back to its file. update always reports one row changed, and delete reports
 * none.
 */
package com.evraria.module_main

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/** Stands in for the device's media store (authority "media"): each inserted picture is a file. */
class TestMediaStore : ContentProvider() {
    val files = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Only the name is made here, and opening it in a write mode creates the file; the first
        // insert gives album0.jpg with id 0.
        files += File(context!!.cacheDir, "album${files.size}.jpg")
        return ContentUris.withAppendedId(uri, files.size - 1L)
    }

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("_data")).apply { uri.lastPathSegment?.toIntOrNull()?.let { addRow(arrayOf(files[it].path)) } }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri) = "image/jpeg"
}
