package com.tt.xthy.page.mine.yl

import com.tt.xthy.base.BaseActivity

/** The yl screens' name for BaseActivity. */
typealias BaseActivity2<VB> = BaseActivity<VB>
