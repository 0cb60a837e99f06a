package com.tt.xthy.page.mine.cl

import com.tt.xthy.base.BaseActivity

/** What Hilt would generate as EditClNewActivity's base: BaseActivity does that work. */
typealias Hilt_EditClNewActivity<VB> = BaseActivity<VB>
