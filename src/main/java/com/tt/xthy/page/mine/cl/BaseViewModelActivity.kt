package com.tt.xthy.page.mine.cl

import com.tt.xthy.base.BaseActivity

/** BaseActivity under the name MoreClInfoActivity uses; VM is the screen's ViewModel type. */
typealias BaseViewModelActivity<VB, VM> = BaseActivity<VB>
