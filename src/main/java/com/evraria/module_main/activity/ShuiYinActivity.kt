/*
 * Lets the user stamp a text watermark onto a photo and save the result to the album. The starting
 * image path comes from the launch data, and the picker can replace it; the newest decoded bitmap
 * is held in a local captured by the click handlers. Location updates, the current date, time and
 * weekday, and the edit fields fill a ShuiYinEntity. The start button turns that entity's text
 * into a white bitmap, draws it over the photo and keeps the result in watermarkedBitmap. The save
 * button writes that result out, so start must succeed before save.
 */
package com.evraria.module_main.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.threetenabp.AndroidThreeTen
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityShuiYinBinding
import com.evraria.module_main.entity.ShuiYinEntity
import com.evraria.module_main.sensor.AltimeterGPS
import com.evraria.module_permission.requestPermission
import com.picture.select.selectNoCropPicture
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class ShuiYinActivity : BaseViewModelActivity<ActivityShuiYinBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityShuiYinBinding {
        // ThreeTen needs this setup before the ZoneId and formatting calls in initView.
        AndroidThreeTen.init(this)
        return ActivityShuiYinBinding.inflate(layoutInflater)
    }

    private lateinit var shuiYinEntity: ShuiYinEntity
    override fun initView() {
        val imagePath = getString("STR")
        if (imagePath == null) {
            finish()
            return
        }
        binding.image.glide(imagePath)
        // Declared as a var and captured by the picker and start handlers, so a later pick
        // replaces the image that start watermarks. It stays null if decoding fails.
        var bitmap: Bitmap? = ImageUtils.getBitmap(imagePath)
        binding.selectImage.setOnClickListener {
            selectNoCropPicture {
                if (it.isNotEmpty()) {
                    val path = it[0].realPath!!
                    binding.image.glide(path)
                    bitmap = ImageUtils.getBitmap(path)
                }
            }
        }
        requestPermission(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION to "获取用户位置等",
                Manifest.permission.ACCESS_COARSE_LOCATION to "获取用户位置等"
            )
        ) {
            val altimeterGPS = AltimeterGPS(this@ShuiYinActivity)
            altimeterGPS.start()
            // Uses the first two elements of each update as latitude and longitude. They are
            // stored in the entity and shown in et6, each on its own line after a leading newline.
            altimeterGPS.setCallbackData {
                val latitude = it[0]
                val longitude = it[1]
                val s = "\n" + latitude + "\n" + longitude
                shuiYinEntity.latitudeAndLongitudeCoordinates = s
                binding.et6.setText(s)
            }
        }
        shuiYinEntity = ShuiYinEntity()
        val time = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(
                System.currentTimeMillis()
            ), ZoneId.systemDefault()
        )
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val nowYmd = time.format(dateFormatter)
        val nowTime = time.format(timeFormatter)
        // The when covers every DayOfWeek constant, so it needs no else branch.
        val weekS = when (time.dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
        shuiYinEntity.ymd = nowYmd
        shuiYinEntity.time = nowTime
        shuiYinEntity.week = weekS
        binding.et1.setText(shuiYinEntity.time)
        binding.et2.setText(shuiYinEntity.ymd)
        binding.et3.setText(shuiYinEntity.week)
        binding.et6.setText(shuiYinEntity.latitudeAndLongitudeCoordinates)
        binding.start.setOnClickListener {
            shuiYinEntity.address = binding.et4.text.toString()
            shuiYinEntity.weather = binding.et5.text.toString()
            shuiYinEntity.content = binding.et7.text.toString()
            shuiYinEntity.remark = binding.et8.text.toString()
            showLoadingDialog("制作中...")
            // The 800 ms delay runs the drawing on the main thread after the loading dialog has
            // been shown.
            binding.root.postDelayed({
                val watermarkText = shuiYinEntity.toString()
                // The entity's text is split on newlines by textToBitmap. The width is two thirds
                // of the view width, for example 720 px gives 480 px, and addTextWatermark
                // rescales it to the photo's width later.
                val textBitmap = textToBitmap(watermarkText, 40F, binding.image.width * 2 / 3)
                // Kept in a field so the save button can use the last result. It is null until
                // "start" has succeeded, and again when the image could not be decoded.
                watermarkedBitmap =
                    bitmap?.let {
                        addTextWatermark(it, textBitmap)
                    }
                // Goes through the field rather than a local, hence the non-null assertion on the
                // next line.
                if (watermarkedBitmap != null) {
                    binding.image.glide(watermarkedBitmap!!)
                } else {
                    toastShort("图片加载失败")
                }
                hideLoadingDialog()
            }, 800)
        }
        binding.save.setOnClickListener {
            showLoadingDialog("保存中...")
            LogUtils.dTag("cs", watermarkedBitmap)
            // If nothing has been made yet, no save is attempted and the dialog is closed at once.
            if (watermarkedBitmap != null) {
                binding.root.postDelayed({
                    // A null return means the album write failed.
                    val savedFile = ImageUtils.save2Album(watermarkedBitmap, Bitmap.CompressFormat.JPEG)
                    if (savedFile != null) {
                        toastShort("保存成功")
                    } else {
                        toastShort("保存失败")
                    }
                    hideLoadingDialog()
                }, 800)
            } else {
                toastShort("请在制作后开启保存")
                hideLoadingDialog()
            }
        }
    }

    private var watermarkedBitmap: Bitmap? = null
    /**
     * Draws each line in white at x = 0, with no wrapping, so text wider than width is clipped.
     * The height is one line height per line: three lines at a line height of 47 px give a 141 px
     * bitmap.
     */
    private fun textToBitmap(text: String, textSize: Float, width: Int): Bitmap {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = textSize

        val lineHeight = (paint.descent() - paint.ascent()).toInt()
        val bitmapHeight = lineHeight * text.split("\n").size
        val bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // Starting at minus ascent puts the top of the first line's glyphs at y = 0. Each later
        // baseline moves down by one lineHeight.
        var yPos = -paint.ascent()
        for (line in text.split("\n")) {
            canvas.drawText(line, 0F, yPos, paint)
            yPos += lineHeight
        }

        return bitmap
    }

    // Draws the watermark scaled to two thirds of the source width at the bottom-left corner.
    private fun addTextWatermark(srcBitmap: Bitmap, watermarkBitmap: Bitmap): Bitmap {
        val width = srcBitmap.width
        val height = srcBitmap.height
        // A bitmap created from a size and config is mutable, which the Canvas needs. The source
        // bitmap might not be mutable.
        val  newBitmap = Bitmap.createBitmap(width, height, srcBitmap.config!!)
        val canvas = Canvas(newBitmap)

        canvas.drawBitmap(srcBitmap, 0F, 0F, null)

        val watermarkWidth = srcBitmap.width * 2 / 3
        // The scale keeps the aspect ratio. For a 1080 px photo and a 480×141 text bitmap, the
        // target width is 720, the scale is 1.5 and the height is 211.
        val watermarkScale = watermarkWidth.toFloat() / watermarkBitmap.width
        val watermarkHeight = (watermarkBitmap.height * watermarkScale).toInt()
        val scaledWatermarkBitmap =
            Bitmap.createScaledBitmap(watermarkBitmap, watermarkWidth, watermarkHeight, true)
        // The y value is the photo height minus the scaled height, so the watermark's bottom edge
        // lines up with the photo's bottom edge.
        canvas.drawBitmap(
            scaledWatermarkBitmap,
            0F,
            (srcBitmap.height - scaledWatermarkBitmap.height).toFloat(),
            null
        )

        // createScaledBitmap can return its input unchanged, so only a new copy is recycled and
        // the caller's bitmap is left alone.
        if (scaledWatermarkBitmap != watermarkBitmap) {
            scaledWatermarkBitmap.recycle()
        }

        return newBitmap
    }

    /**
     * Greedy per-character wrap. With maxWidth 100 and 30 px per character, "abcd" gives "abc" (90
     * px) and then "d", because adding "d" makes 120 px. A single character wider than maxWidth
     * still gets its own line, since an empty line is never pushed.
     */
    private fun wrapText(text: String, paint: Paint, maxWidth: Int): List<String> {
        val lines = mutableListOf<String>()
        var currentLine = ""

        for (char in text) {
            val nextLine = currentLine + char
            val textWidth = paint.measureText(nextLine)

            if (textWidth > maxWidth) {
                if (currentLine.isNotEmpty()) {
                    lines.add(currentLine)
                }
                currentLine = char.toString()
            } else {
                currentLine = nextLine
            }
        }

        if (currentLine.isNotEmpty()) {
            lines.add(currentLine)
        }

        LogUtils.json(lines)

        return lines
    }

    /**
     * Treats null and zero-sized bitmaps alike.
     */
    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
