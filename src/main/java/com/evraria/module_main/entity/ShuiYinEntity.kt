/*
 * Holds the watermark's text fields, which toString joins in a fixed order into one block.
 */
package com.evraria.module_main.entity

/**
 * 水印内容；toString() is the watermark text, one field per line.
 */
class ShuiYinEntity {
    var time = ""
    var ymd = ""
    var week = ""
    var address = ""
    var weather = ""

    // Brings its own leading newline when set.
    var latitudeAndLongitudeCoordinates = ""
    var content = ""
    var remark = ""

    /**
     * With coordinates "\n30.5\n114.25" the text has nine lines, and without them seven; empty
     * fields still keep their lines.
     */
    override fun toString(): String =
        listOf(time, ymd, week, address, weather).joinToString("\n") +
            latitudeAndLongitudeCoordinates + "\n" + content + "\n" + remark
}
