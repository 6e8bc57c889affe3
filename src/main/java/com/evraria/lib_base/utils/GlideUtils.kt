/*
 * Gives ImageView a one-call Glide load, which PictureSelect's image engine uses for its plain
 * loads.
 */
package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a file path, url or Bitmap into this view.
 */
fun ImageView.glide(model: Any) {
    Glide.with(this).load(model).into(this)
}
