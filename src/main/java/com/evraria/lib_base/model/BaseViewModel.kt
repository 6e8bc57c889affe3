package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * 页面ViewModel的基类
 */
open class BaseViewModel : ViewModel()
