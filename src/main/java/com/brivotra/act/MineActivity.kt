/*
 * Hosts the ActMineBinding layout on the shared MVVM base activity, paired with a plain
 * BaseViewModel.
 */
package com.brivotra.act

import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.mine.databinding.ActMineBinding

class MineActivity : BaseMVVMActivity<BaseViewModel, ActMineBinding>() {
    override fun getViewBinding() = ActMineBinding.inflate(layoutInflater)

    override fun doInit() {

    }

    override fun doListener() {

    }
}
