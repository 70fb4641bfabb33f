/*
 * Inflates layoutId through data binding, keeping the binding in mDataBinding with this activity
 * as its lifecycle owner.
 */
package com.app.myn.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * activity 基类
 */
abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {

    lateinit var mDataBinding: DB

    override fun initDbLayout() {
        mDataBinding = DataBindingUtil.setContentView(this, layoutId)
        mDataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the base class already sees the flag while it creates
        // itself.
        setUseDB(true)
        super.onCreate(savedInstanceState)
    }

}
