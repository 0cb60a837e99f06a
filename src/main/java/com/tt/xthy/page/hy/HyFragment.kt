/*
 * Shows a paged, searchable list of freight sources under a banner carousel, and lets a driver
 * apply to carry one. Each request goes through HyViewModel, and the fragment reacts only in the
 * observers set up by observe: list pages are added to hyListData, banners fill the carousel, the
 * car list picks between an add-car prompt and a car selection dialog, and a success signal
 * confirms the application. Fields page, pageNum and waybillNo hold the paging and search state.
 * Refresh, load-more and search reset or advance that state before each getHyData call.
 */
package com.tt.xthy.page.hy

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.HyFragmentBinding
import com.tt.xthy.databinding.ItemHyBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.hy.entity.HyDetail
import com.tt.xthy.page.hy.model.HyViewModel
import com.tt.xthy.page.mine.cl.ClActivity
import com.tt.xthy.page.mine.cl.entity.Banner
import com.tt.xthy.page.mine.cl.entity.Car
import com.tt.xthy.page.mine.sj.SjRzActivity
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HyFragment(): BaseFragment<HyFragmentBinding>(), OnBannerListener, View.OnClickListener {
    private lateinit var hyAdapter: HyAdapter
    /**
     * Total page count, set by the pageNum observer. It starts at 0, so load-more cannot stop
     * before the first value arrives.
     */
    private var pageNum = 0//总页数
    /**
     * Backing list shared with hyAdapter. The fragment changes it directly, so every clear or
     * append is followed by notifyDataSetChanged.
     */
    private val hyListData = mutableListOf<HyDetail>()
    /**
     * Copy of the latest banners, so OnBannerClick can map a clicked position to its link.
     */
    private val bannerList = mutableListOf<Banner>()
    val model by viewModels<HyViewModel>()
    /**
     * Current page, starting at 1. Refresh and search set it back to 1.
     */
    private var page = 1
    /**
     * Search text sent with every list request. It is empty until a search is made, and refresh
     * and load-more keep the last searched value.
     */
    private var waybillNo = ""
    /**
     * Set only when the user confirms a car selection. The jdSuccess observer shows the
     * confirmation only while it is true, then clears it.
     */
    private var jdPending = false

    companion object {
        fun newInstance(): HyFragment = HyFragment()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HyFragmentBinding = HyFragmentBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        //默认显示菊花
        loadingInit()
        hyAdapter = HyAdapter(R.layout.item_hy, hyListData)
        // Child views must be registered this way for the child click listener below to fire for
        // them.
        hyAdapter.addChildClickViewIds(R.id.btn_jd)//设置item内子控件的监听
        hyAdapter.addChildClickViewIds(R.id.tv_more)
        hyAdapter.setOnItemChildClickListener { _, view, position ->
            //点击接单
            if (view.id == R.id.btn_jd) {
                // A null or empty stored driver id means the driver is not registered, so the
                // register prompt is shown instead of loading cars.
                val id = MMKV.defaultMMKV().decodeString("driver_id", "")
                //未登记
                if (id.isNullOrEmpty()) {
                    register()
                } else {
                    // ydChoose marks the item, and getCars loads the cars. The cars observer
                    // then shows either the add-car prompt or the selection dialog.
                    model.ydChoose(hyListData[position].id)
                    model.getCars()
                }
            }
            //查看详情
            if (view.id == R.id.tv_more) {
                val intent = Intent(context, HyDetailActivity::class.java)
                // The detail page receives the item's id under the extra "id".
                intent.putExtra("id", hyListData[position].id)
                startActivity(intent)
            }
        }
        binding.recyc.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hyAdapter
        }
        //调用接口请求数据
        if (model.hyList.value == null) {
            model.getHyData(page, waybillNo)
        }
        model.getBannerList()
        observe()
        //扫码
        binding.code.setOnClickListener(this)
        //搜索
        binding.search.setOnClickListener(this)
        binding.smart.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            //上拉加载更多
            setOnLoadMoreListener {
                // With pageNum 3, after page 3 has loaded, page equals pageNum and further pulls
                // only show a toast. Otherwise page advances and the hyList observer appends the
                // next page.
                if (pageNum == page) {
                    toast("没有更多数据")
                } else {
                    page++
                    model.getHyData(page, waybillNo)
                }
                // Load-more is closed at once, without waiting for the response.
                it.finishLoadMore()
            }
            //刷新数据
            setOnRefreshListener {
                page = 1
                // Clearing before the request makes the observer's append start a fresh list.
                hyListData.clear()
                hyAdapter.notifyDataSetChanged()
                model.getHyData(page, waybillNo)
                // The refresh header closes after a fixed 2000 ms delay, not when the response
                // arrives.
                Handler(Looper.myLooper()!!).postDelayed({
                    it.finishRefresh()
                }, 2000)
            }
        }
    }

    private fun observe(){
        //展示轮播图
        model.banners.observe(viewLifecycleOwner){
            val images = ArrayList<String>()
            val titles = ArrayList<String>()
            // Images and titles are built in the same order, so index i in each refers to the same
            // banner.
            for (s in it) {
                images.add(s.image)
                titles.add(s.name)
            }
            //设置图片加载器
            binding.bannerList.setBannerStyle(1)
            binding.bannerList.setBannerAnimation(Transformer.DepthPage)
            binding.bannerList.setImageLoader(MyLoader())
            binding.bannerList.setImages(images)
            binding.bannerList.setBannerTitles(titles)
            //设置轮播时间
            binding.bannerList.setDelayTime(3000)
            //设置指示器位置（当banner模式中有指示器时）
            binding.bannerList.setIndicatorGravity(6).start()
            binding.bannerList.setOnBannerListener(this)
            // The click handler reads this copy, so it is replaced with each new banner list.
            bannerList.clear()
            bannerList.addAll(it)
        }
        //展示货源数据
        model.hyList.observe(viewLifecycleOwner){
            // Each emission is treated as one page and appended. Refresh and search clear the list
            // first, so results from earlier requests do not stay.
            hyListData.addAll(it)
            hyAdapter.notifyDataSetChanged()
            // The empty view is attached only when the combined list is still empty after an
            // emission, such as a search with no match.
            if (hyListData.size == 0) {
                val view = LayoutInflater.from(context).inflate(R.layout.include_empty, null)
                val tvName = view.findViewById<TextView>(R.id.tv_name)
                tvName.text = "没有货源"
                hyAdapter.setEmptyView(view)
            }
        }
        // Reached from the take-order flow after getCars. An empty list leads to the add-car
        // prompt, and otherwise the selection dialog opens.
        model.cars.observe(viewLifecycleOwner){
            if (it.isEmpty()) {
                car()
            } else {
                carSelect(it)
            }
        }
        model.jdSuccess.observe(viewLifecycleOwner){
            // A true value only counts while an application is pending, and jdPending is cleared
            // so the dialog appears once per confirmation.
            if (it && jdPending) {
                jdPending = false
                DialogUtil.showDialogToastOpe2(context, "申请承运成功，请等待货主确认！", object : DialogUtil.OnDialogListener {
                    override fun onPositive() {
                        //智能刷新
                        binding.recyc.scrollToPosition(0)
                        // autoRefresh runs the refresh listener, which resets page to 1 and
                        // reloads from the top.
                        binding.smart.autoRefresh()
                    }
                    override fun onNegative() {}
                })
            }
        }
        //吐司显示错误信息
        model.toastMsg.observe(viewLifecycleOwner){
            toast(it)
        }
        model.loadingTag.observe(viewLifecycleOwner){
            loadingShow(it)
        }
        model.pageNum.observe(viewLifecycleOwner){
            pageNum = it
        }
    }

    //选中订单后，没有司机信息，跳转注册司机
    private fun register(){
        DialogUtil.showDialogToastOpe(context, "您还没进行司机认证", "登记司机认证信息后方可接单", "去认证", object : DialogUtil.OnDialogListener {
            override fun onPositive() {
                //没有认证，跳转认证页面
                startActivity(Intent(context, SjRzActivity::class.java))
            }
            override fun onNegative() {}
        })
    }

    //选择订单，没有车辆跳转添加车辆
    private fun car(){
        DialogUtil.showDialogToastOpe(context, "您还没有车辆", "请前往添加车辆或联系企业分配", "去添加", object : DialogUtil.OnDialogListener {
            override fun onPositive() {
                //没有车辆， 去车辆页面
                startActivity(Intent(context, ClActivity::class.java))
            }
            override fun onNegative() {}
        })
    }

    //选中订单后，选择车辆信息弹窗
    private fun carSelect(cars: List<Car>){
        // Both selections default to the first car, so confirming without touching either spinner
        // submits cars[0] for both ids.
        var carId = cars.first().vehicleId
        var carGuaId = cars.first().vehicleId
        var car = cars.first()
        var carGua = cars.first()
        val list = mutableListOf<String>()
        for (item in cars) {
            list.add(item.licensePlateNo)
        }
        DialogUtil.showDialogSpinnerDouble(context, cars, list, object : DialogUtil.OnDialogListener {
            override fun onPositive() {
                jdPending = true
                // Only a first car of type 牵引车 sends the second spinner's vehicle too. Any other
                // type sends an empty second id.
                if (car.type == "牵引车") {
                    //发送接单请求
                    model.jd(carId, carGuaId)
                } else {
                    model.jd(carId, "")
                }
            }
            override fun onNegative() {}
        }, { position ->
            carId = cars[position].vehicleId
            car = cars[position]
        }, { position ->
            carGuaId = cars[position].vehicleId
            carGua = cars[position]
        })
    }

    class HyAdapter(layoutResId: Int, data: MutableList<HyDetail>) :
        BaseQuickAdapter<HyDetail, BaseDataBindingHolder<ItemHyBinding>>(layoutResId, data){
        override fun convert(holder: BaseDataBindingHolder<ItemHyBinding>, item: HyDetail) {
            val binding = holder.dataBinding
            // A freightDisplay of "1" hides the freight label and value. Any other value, null
            // included, shows them.
            if (item.freightDisplay == "1") {
                binding?.tvYfTag?.visibility = View.GONE
                binding?.tvYf?.visibility = View.GONE
            } else {
                binding?.tvYfTag?.visibility = View.VISIBLE
                binding?.tvYf?.visibility = View.VISIBLE
            }
            // executePendingBindings applies the item at once, so a reused row does not briefly
            // show the previous item.
            binding!!.hy = item
            binding.executePendingBindings()
        }
    }

    //轮播图片
    override fun OnBannerClick(position: Int) {
        // An empty link makes the banner do nothing. Otherwise the link opens in WebViewActivity
        // under the extra "url".
        if (bannerList[position].link == ""){
            return
        }
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", bannerList[position].link)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against the binding's views, and other views are ignored.
        when(v){
            binding.code -> {
                permission()
            }
            binding.search -> {
                // Search reads the input text, starts again at page 1 and clears the list. The
                // text is kept for later refreshes and page loads.
                waybillNo = binding.data.text.toString()
                page = 1
                hyListData.clear()
                hyAdapter.notifyDataSetChanged()
                model.getHyData(page, waybillNo)
            }
        }
    }

    //检查、申请相机和存储权限
    private fun permission(){
        // Scanning opens only when all three permissions are granted, with intentFlag "1" passed
        // to ScanCodeActivity. Any refusal shows a toast instead.
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val intent = Intent(context, ScanCodeActivity::class.java)
                    intent.putExtra("intentFlag", "1")
                    startActivity(intent)
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }
}
