/*
 * Holds one video entry as an immutable value with generated equality, copy and component
 * functions.
 */
package com.evraria.module_main.data

data class VideoEntity(
    val cover: String,
    val vid: String,
    val title: String,
    val intro: String,
    val author: String,
    val timestamp: String,
    val number: Int,
    val classify: String,
    val id: Int
)
