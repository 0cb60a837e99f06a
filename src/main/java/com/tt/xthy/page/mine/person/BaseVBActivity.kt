package com.tt.xthy.page.mine.person

import com.tt.xthy.base.BaseActivity

/** The person screens' name for BaseActivity. */
typealias BaseVBActivity<VB> = BaseActivity<VB>
