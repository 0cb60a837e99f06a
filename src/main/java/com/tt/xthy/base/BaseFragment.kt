/*
 * Fragment counterpart of the base activity, with manual Hilt injection, view binding, a loading
 * overlay and toasts. Injection runs in onAttach, and the injected flag stops a fragment that is
 * attached again from being injected a second time. onCreateView builds the binding and returns
 * its root. init runs later, from onActivityCreated, once the view exists. The overlay wraps the
 * host activity rather than this fragment's view, and loadingInit must run before loadingShow.
 */
package com.tt.xthy.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.billy.android.loading.Gloading
import com.tt.xthy.main.util.toast
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {
    protected lateinit var binding: VB
    private lateinit var loadingHolder: Gloading.Holder
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected && HiltEntryPoints.isEntryPoint(this)) {
            injected = true
            HiltEntryPoints.inject(this, generatedComponent())
        }
    }

    /**
     * Entry points use Hilt's fragment factory; otherwise, or when that yields null, the platform
     * default applies.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (if (HiltEntryPoints.isEntryPoint(this)) DefaultViewModelFactories.getFragmentFactory(this) else null)
            ?: super.getDefaultViewModelProviderFactory()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init(savedInstanceState)
    }

    protected abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB
    protected abstract fun init(savedInstanceState: Bundle?)

    fun loadingInit(){
        // This uses the host activity, so it should be called only while the fragment is attached.
        loadingHolder = Gloading.getDefault().wrap(activity)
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
        // Tag 0 shows the overlay with msg, 1 switches it to success and 2 to failure, and other
        // values are ignored; this throws if loadingInit has not run, because loadingHolder is
        // lateinit.
        when(tag){
            0 -> showLoading(msg)
            1 -> hideLoading()
            2 -> showLoadingFail()
        }
    }

    fun toast(msg: String) {
        // context is null while the fragment is detached, and then no toast is shown.
        context?.let { toast(it, msg) }
    }
}
