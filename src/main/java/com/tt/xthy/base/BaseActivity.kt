/*
 * Base activity that injects through Hilt by hand and gives subclasses view binding, an immersive
 * status bar, a loading overlay and toasts. onCreate injects when HiltEntryPoints accepts the
 * instance, then calls super, inflates the binding, sets its root as content and finally calls
 * init, so init can use both binding and injected fields. The overlay holder exists only after
 * loadingInit, and loadingShow then drives it.
 */
package com.tt.xthy.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.tt.xthy.main.util.toast
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    protected lateinit var binding: VB
    private lateinit var loadingHolder: Gloading.Holder
    /**
     * Created on the first generatedComponent call.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Entry points use Hilt's activity factory; otherwise, or when that yields null, the platform
     * default applies.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (if (HiltEntryPoints.isEntryPoint(this)) DefaultViewModelFactories.getActivityFactory(this) else null)
            ?: super.getDefaultViewModelProviderFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and therefore before init reads any injected field.
        if (HiltEntryPoints.isEntryPoint(this)) HiltEntryPoints.inject(this, generatedComponent())
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        init(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB
    protected abstract fun init(savedInstanceState: Bundle?)

    fun immersionBar(){
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(true)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    fun loadingInit(){
        loadingHolder = Gloading.getDefault().wrap(this)
    }

    private fun showLoading(msg:String){
        loadingHolder.withData(msg)
        loadingHolder.showLoading()
    }

    private fun hideLoading(){
        loadingHolder.showLoadSuccess()
    }

    private fun showLoadingFail(){
        loadingHolder.showLoadFailed()
    }

    //加载tag=0开启，tag=1关闭,tag=2加载失败
    fun loadingShow(tag:Int,msg:String = "正在加载"){
        // Tag 0 shows the overlay with msg, 1 switches it to success and 2 to failure, and any
        // other tag does nothing; loadingHolder is lateinit, so this throws unless loadingInit ran
        // first.
        when(tag){
            0 -> showLoading(msg)
            1 -> hideLoading()
            2 -> showLoadingFail()
        }
    }

    fun toast(msg: String)=toast(application, msg)
}
