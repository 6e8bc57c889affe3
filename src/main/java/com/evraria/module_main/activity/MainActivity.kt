/*
 * Launcher screen. The watermark button picks a picture without cropping and opens ShuiYinActivity
 * with that file's path under the extra STR, and the other four buttons hand a position number to
 * editImageClick.
 */
package com.evraria.module_main.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.util.editImageClick
import com.picture.select.selectNoCropPicture

/**
 * 启动页：水印和图片编辑的入口
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        binding.watermark.setOnClickListener {
            selectNoCropPicture {
                // A pick that returns no items starts nothing.
                if (it.isNotEmpty()) {
                    startActivity(Intent(this, ShuiYinActivity::class.java).putExtra("STR", it[0].realPath))
                }
            }
        }
        // PickAndEditTest expects 0 to start the editor for a result and 2, 3 and 4 to start the
        // filter, cutting and rotation screens, each after a cropped pick.
        binding.edit.setOnClickListener { editImageClick(0) }
        binding.filter.setOnClickListener { editImageClick(2) }
        binding.cutting.setOnClickListener { editImageClick(3) }
        binding.rotation.setOnClickListener { editImageClick(4) }
    }
}
