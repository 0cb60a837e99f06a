package com.tt.xthy.page.hy

import com.tt.xthy.base.BaseActivity

/** The hy screens' name for BaseActivity. */
typealias BaseBindingActivity<VB> = BaseActivity<VB>
