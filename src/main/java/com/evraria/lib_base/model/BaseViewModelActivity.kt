/*
 * Base for screens that own one view binding and one view model. Subclasses supply both through
 * the factory methods, and onCreate assigns them before calling initView, so initView can read
 * binding and viewModel, while earlier reads throw. It also reads intent string extras, manages
 * one loading dialog at a time and shows short toasts.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Creates the binding and shows its root, creates the view model, then calls initView.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
    }

    /**
     * The intent's string extra under key, or null.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    fun showLoadingDialog(text: String) {
        // Any dialog still showing is dismissed first, so repeated calls never leave an earlier
        // one open and unreachable.
        hideLoadingDialog()
        loadingDialog = ProgressDialog.show(this, null, text)
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
