/*
 * Shows one of two lists of YdDetail orders, picked by the integer "tag" argument: tag 0 shows the
 * Jxz list and any other value shows the Ywc list. The view model publishes the lists through
 * LiveData, and observers copy them into the adapter's backing list. Taps on row buttons run
 * view-model actions, open other screens or start the EsignSdk H5 page, and results come back
 * through further observers that refresh the list or show dialogs. Pull-to-refresh, onResume,
 * searchData and successful activity results all fetch again with the stored search text.
 */
package com.tt.xthy.page.yd.operation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.esign.esignsdk.EsignSdk
import com.esign.esignsdk.data.AuthEvent
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.ItemYdCompleteBinding
import com.tt.xthy.databinding.ItemYdProceedBinding
import com.tt.xthy.databinding.YdOperationFragmentBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.main.util.results.YdDetailResult
import com.tt.xthy.main.util.results.YdEvaluateResult
import com.tt.xthy.main.util.results.YdProcessResult
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.model.YdOperationViewModel
import com.tt.xthy.utils.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Field
import java.lang.reflect.Method

@AndroidEntryPoint
class YdOperationFragment : BaseFragment<YdOperationFragmentBinding>() {
    companion object {
        /**
         * Stores the tag under the "tag" key, which init reads back: 0 selects the Jxz list and
         * any other value selects the Ywc list.
         */
        fun newInstance(tag: Int): YdOperationFragment {
            val fragment = YdOperationFragment()
            val bundle = Bundle()
            bundle.putInt("tag", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set once in init from the arguments, then read by the refresh listener, onResume, the
     * offlineResult observer and searchData to choose between getJxzData and getYwcData.
     */
    private var ydTag = 0
    /**
     * The adapter is built around this exact list object, so the observer clears and refills it in
     * place instead of swapping in a new list; ywcListData plays the same role for the Ywc
     * adapter.
     */
    private val jxzListData = mutableListOf<YdDetail>()
    private val ywcListData = mutableListOf<YdDetail>()
    private val model by viewModels<YdOperationViewModel>()
    private val commonModel: CommonViewModel by viewModels()
    /**
     * Passed to every fetch and to setOrderSure; setSearchText changes it without fetching, so a
     * new search takes effect only on the next refresh, resume or searchData call.
     */
    var mSearchText: String = ""


    /**
     * On success this scrolls to the top and calls autoRefresh, which runs the refresh listener
     * and refetches the list. It also calls commonModel.realname(), whose answer arrives in the
     * statusRes observer; a state of 1 there leads to register() and then the registration dialog.
     */
    private val ydProcessLauncher =
        registerForActivityResult(YdProcessResult()) { isSuccess ->
            if (isSuccess) {
                binding.recyc.scrollToPosition(0)
                binding.smart.autoRefresh()
                commonModel.realname()
            }
        }

    /**
     * Same refresh path as ydProcessLauncher, but without the realname check.
     */
    private val ydDetailLauncher =
        registerForActivityResult(YdDetailResult()) { isSuccess ->
            if (isSuccess) {
                binding.recyc.scrollToPosition(0)
                binding.smart.autoRefresh()
            }
        }

    private val ydEvaluateLauncher =
        registerForActivityResult(YdEvaluateResult()) { isSuccess ->
            if (isSuccess) {
                binding.recyc.scrollToPosition(0)
                binding.smart.autoRefresh()
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): YdOperationFragmentBinding {
        // Inflated without the container, so the root view gets no layout params from a parent at
        // this point.
        return YdOperationFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the adapter and observers must exist before autoRefresh fires the first
     * fetch, so that the LiveData results find a list to fill and a refresh to finish.
     */
    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        ydTag = arguments?.getInt("tag")!!

        if (ydTag == 0) {
            // The adapter gets only the ids listed in addChildClickViewIds, so taps on other row
            // views never reach the listener below.
            binding.recyc.run {
                layoutManager = LinearLayoutManager(context)
                val adapter = YdJxzAdapter(layoutResId = R.layout.item_yd_proceed, jxzListData)
                this.adapter = adapter
                adapter.addChildClickViewIds(
                    R.id.btn_th,
                    R.id.tv_more,
                    R.id.tv_tihuo,
                    R.id.bt_suredingdan,
                    R.id.bt_canceldingdan,
                    R.id.bt_hetongqianshu,
                    R.id.bt_hetong,
                    R.id.tv_xiehuozhaopian
                )
                // The position indexes model.ydJxzList.value rather than the adapter's list; the
                // two match because the observer copies that value in full. A missing list or item
                // gives id 0.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.btn_th || view.id == R.id.tv_tihuo) {
                        // Both the pickup button and tv_tihuo first check the location service; if
                        // it is off, only a dialog is shown whose positive button opens the
                        // location settings, and the process screen is not launched.
                        if (!LocationUtils.isLocationEnabled(context)) {
                            com.tt.xthy.main.util.DialogUtil.showDialogToastOpe(
                                context,
                                "温馨提示",
                                "请先开启定位服务",
                                "确定",
                                object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                    override fun onPositive() {
                                        LocationUtils.openLocationSettings(context)
                                    }

                                    override fun onNegative() {
                                    }

                                })
                        } else {

                            ydProcessLauncher.launch(model.ydJxzList.value?.get(position)?.id ?: 0)
                        }
                    }
                    if (view.id == R.id.tv_more) {
                        ydDetailLauncher.launch(model.ydJxzList.value?.get(position)?.id ?: 0)
                    }
                    if (view.id == R.id.bt_hetong) {
                        // The URL comes back through ydHetongUrl, whose observer opens it with
                        // EsignSdk.
                        model.hetong(model.ydJxzList.value?.get(position)?.id ?: 0)
                    }
                    if (view.id == R.id.bt_suredingdan) {
                        com.tt.xthy.main.util.DialogUtil.showDialogToastOpe(
                            context,
                            "您是否确认接单？",
                            "",
                            "确认",
                            object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    // Status code 1 is sent for this dialog and 2 for the cancel
                                    // dialog below; the search text goes along with both.
                                    model.setOrderSure(
                                        model.ydJxzList.value?.get(position)?.id ?: 0,
                                        1,
                                        mSearchText
                                    )
                                }

                                override fun onNegative() {
                                }

                            })
                    }
                    if (view.id == R.id.bt_hetongqianshu) {
                        // The positive choice asks for a contract URL, which the ydContractUrl
                        // observer opens; the negative choice calls offlinesignature, whose result
                        // fires offlineResult and refetches the list.
                        com.tt.xthy.main.util.DialogUtil.showDialogToastOpeHetong(
                            context,
                            "您是否签署电子合同？",
                            "在线签署",
                            "已线下签署",
                            0,
                            object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    model.getContractUrl(
                                        model.ydJxzList.value?.get(position)?.id ?: 0
                                    )
                                }

                                override fun onNegative() {
                                    model.offlinesignature(
                                        model.ydJxzList.value?.get(position)?.id ?: 0
                                    )
                                }
                            })

                    }
                    if (view.id == R.id.tv_xiehuozhaopian) {
                        if (!LocationUtils.isLocationEnabled(context)) {
                            com.tt.xthy.main.util.DialogUtil.showDialogToastOpe(
                                context,
                                "温馨提示",
                                "请先开启定位服务",
                                "确定",
                                object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                    override fun onPositive() {
                                        LocationUtils.openLocationSettings(context)
                                    }

                                    override fun onNegative() {
                                    }

                                })
                        } else {
                            // Started without a result launcher, so the list is refreshed only
                            // when this fragment resumes and onResume fetches again.
                            startActivity(
                                Intent(
                                    context,
                                    YDReuploadAllActivity::class.java
                                )        // 重新上传
                                    .putExtra(
                                        "id",
                                        model.ydJxzList.value?.get(position)?.id ?: 0
                                    )
                            )
                        }
                    }

                    if (view.id == R.id.bt_canceldingdan) {
                        com.tt.xthy.main.util.DialogUtil.showDialogToastOpe(
                            context,
                            "您是否确定取消订单？",
                            "",
                            "确认",
                            object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    model.setOrderSure(
                                        model.ydJxzList.value?.get(position)?.id ?: 0,
                                        2,
                                        mSearchText
                                    )
                                }

                                override fun onNegative() {
                                }

                            })
                    }
                }
                // Inflated with no parent; the adapter shows this view only while its list is
                // empty.
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.include_empty, null)
                emptyView.findViewById<TextView>(R.id.tv_name)
                    .setText(getString(R.string.yd_jxz_no))
                adapter.setEmptyView(emptyView)

            }
        } else {
            binding.recyc.run {
                layoutManager = LinearLayoutManager(context)
                // The Ywc branch follows the same pattern as above, built on ywcListData and
                // model.ydYwcList.
                val adapter = YdYwcAdapter(layoutResId = R.layout.item_yd_complete, ywcListData)
                this.adapter = adapter
                adapter.addChildClickViewIds(
                    R.id.btn_detail,
                    R.id.tv_more,
                    R.id.bt_hetong,
                    R.id.bt_hetongqianshu,
                    R.id.tv_pingjia,
                    R.id.tv_huidanzhaopian
                )
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.btn_detail || view.id == R.id.tv_more) {
                        // Both the detail button and tv_more open the detail screen for the tapped
                        // order.
                        ydDetailLauncher.launch(model.ydYwcList.value?.get(position)?.id ?: 0)
                    }
                    if (view.id == R.id.bt_hetong) {
                        model.hetong(model.ydYwcList.value?.get(position)?.id ?: 0)

                    }
                    if (view.id == R.id.bt_hetongqianshu) {
                        DialogUtil.showDialogToastOpeHetong(
                            context,
                            "您是否签署电子合同？",
                            "在线签署",
                            "已线下签署",
                            0,
                            object : DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    model.getContractUrl(
                                        model.ydYwcList.value?.get(position)?.id ?: 0
                                    )
                                }

                                override fun onNegative() {
                                    model.offlinesignature(
                                        model.ydYwcList.value?.get(position)?.id ?: 0
                                    )
                                }

                            })
                    }
                    if (view.id == R.id.tv_pingjia) {
                        // The title joins the two regions with a hyphen, and the content puts
                        // quantity and unit in brackets after goods: goods "A", quantity 3, unit
                        // "t" gives "A【3t】". Here the id is passed as the nullable value itself,
                        // without the 0 fallback used elsewhere.
                        startActivity(
                            Intent(activity, YdEvaluateActivity::class.java)
                                .putExtra("id", model.ydYwcList.value?.get(position)?.id)
                                .putExtra(
                                    "title",
                                    "${model.ydYwcList?.value?.get(position)?.ner_region}-${
                                        model.ydYwcList?.value?.get(
                                            position
                                        )?.nee_region
                                    }"
                                )
                                .putExtra(
                                    "content",
                                    "${model.ydYwcList.value?.get(position)?.goods}【${
                                        model.ydYwcList.value?.get(
                                            position
                                        )?.quantity
                                    }${
                                        model.ydYwcList.value?.get(
                                            position
                                        )?.unit
                                    }】"
                                )
                        )
                    }
                    if (view.id == R.id.tv_huidanzhaopian) {
                        if (!LocationUtils.isLocationEnabled(context)) {
                            com.tt.xthy.main.util.DialogUtil.showDialogToastOpe(
                                context,
                                "温馨提示",
                                "请先开启定位服务",
                                "确定",
                                object : com.tt.xthy.main.util.DialogUtil.OnDialogListener {
                                    override fun onPositive() {
                                        LocationUtils.openLocationSettings(context)
                                    }

                                    override fun onNegative() {
                                    }

                                })
                        } else {
                            // As in the Jxz branch, the upload screen starts only when location is
                            // enabled, and the list refreshes on resume.
                            startActivity(
                                Intent(
                                    context,
                                    YDReuploadAllActivity::class.java
                                )        // 重新上传
                                    .putExtra("id", model.ydYwcList.value?.get(position)?.id ?: 0)
                            )
                        }
                    }
                }
                //  列表空的
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.include_empty, null)
                emptyView.findViewById<TextView>(R.id.tv_name)
                    .setText(getString(R.string.yd_ywc_no))
                adapter.setEmptyView(emptyView)
            }
        }

        observe()

        // Only pull-down refresh is used; load-more is off. The spinner is stopped by the
        // loadingTag observer when it sees 1, not by this listener.
        binding.smart.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setEnableLoadMore(false)
            setOnRefreshListener {
                if (ydTag == 0) {
                    model.getJxzData(mSearchText)
                } else {
                    model.getYwcData(mSearchText)
                }
            }
            // autoRefresh shows the header and runs the refresh listener, which gives the first
            // fetch of the list.
            autoRefresh()
        }
    }

    /**
     * Fetches on every resume, including the first, and on return from screens started with plain
     * startActivity.
     */
    override fun onResume() {
        super.onResume()
        if (ydTag == 0) {
            model.getJxzData(mSearchText)
        } else {
            model.getYwcData(mSearchText)
        }
    }

    private fun observe() {
        model.ydHetongUrl.observe(viewLifecycleOwner) {
            EsignSdk.getInstance().startH5Activity(activity, it.url)
        }

        // Both list observers are registered whichever tag is set, and each notifies whatever
        // adapter is attached to recyc.
        model.ydJxzList.observe(viewLifecycleOwner) {
            jxzListData.clear()
            jxzListData.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
        }
        model.ydYwcList.observe(viewLifecycleOwner) {
            ywcListData.clear()
            ywcListData.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
        }
        model.toastMsg.observe(viewLifecycleOwner) {
            toast(it)
        }
        // The value is handed to loadingShow as is; only 1 also finishes the pull-to-refresh
        // animation.
        model.loadingTag.observe(viewLifecycleOwner) {
            loadingShow(it)
            if (it == 1) binding.smart.finishRefresh()
        }

        model.ydContractUrl.observe(viewLifecycleOwner) {
            // Sets the hidden-API warning flag just before the H5 activity starts.
            this.disableAPIDialog()
            EsignSdk.getInstance().startH5Activity(activity, it.url)
        }
        // Refetches the current list after offlinesignature, so the row shows its new contract
        // state.
        model.offlineResult.observe(viewLifecycleOwner) {
            if (ydTag == 0) {
                model.getJxzData(mSearchText)
            } else {
                model.getYwcData(mSearchText)
            }
        }

        // These two observers are bound to viewLifecycleOwner. They are removed when the view is
        // destroyed and added again when it is recreated.
        commonModel.statusRes.observe(viewLifecycleOwner) {
            // 1 没有认证
            if (it.state == 1) {
                // Requests the registration URL; the answer arrives in the registration observer
                // below.
                register()
            }
        }
        commonModel.registration.observe(viewLifecycleOwner) {
            // The positive button opens it.url with ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK, so
            // whichever app handles the link is started in a new task.
            DialogUtil.showDialogToastOpe(
                context,
                "您还没进行实名认证",
                "实名认证后方可接单",
                "去认证",
                object : DialogUtil.OnDialogListener {
                    override fun onPositive() {
                        val uri = Uri.parse(it.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

                    override fun onNegative() {
                    }

                })
        }


    }

    /**
     * Returns at once below API 28. Otherwise it uses reflection to get the current ActivityThread
     * and sets its mHiddenApiWarningShown field to true. Any reflection failure is caught and
     * printed, and nothing is rethrown.
     */
    private fun disableAPIDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val method: Method = clazz.getDeclaredMethod("currentActivityThread")
            method.isAccessible = true
            val activityThread = method.invoke(null)
            val mHiddenApiWarningShown: Field =
                clazz.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An EventBus subscriber using the default posting thread mode, so it runs on the thread that
     * posts the AuthEvent and shows its result text as a short toast.
     */
    @Subscribe
    fun processResult(event: AuthEvent) {
        Toast.makeText(activity, event.result, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only sends the request; the dialog is shown later by the registration observer.
     */
    private fun register() {
        // 认证
        commonModel.getRngistration()
    }

    /**
     * Rows are rebound on reuse, so convert must set every visibility it touches. Where two rules
     * set the same view, the later assignment wins.
     */
    class YdJxzAdapter(layoutResId: Int, data: MutableList<YdDetail>) :
        BaseQuickAdapter<YdDetail, BaseDataBindingHolder<ItemYdProceedBinding>>(layoutResId, data) {

        override fun convert(holder: BaseDataBindingHolder<ItemYdProceedBinding>, item: YdDetail) {
            val binding = holder.dataBinding

            // Only the exact string "1" hides the freight tag and value; any other value shows
            // them.
            if (item.freightDisplay == "1") {
                binding?.tvYfTag?.visibility = View.GONE
                binding?.tvYf?.visibility = View.GONE
            } else {
                binding?.tvYfTag?.visibility = View.VISIBLE
                binding?.tvYf?.visibility = View.VISIBLE
            }

            binding!!.ydJxz = item
            // Flushes the ydJxz binding at once so the bound fields are in place before the
            // visibility overrides below.
            binding.executePendingBindings()
            // The confirm and cancel buttons appear only in the YPP state; they lead to
            // setOrderSure with 1 and 2.
            if (item.state == YdStatus.YPP.status) {
                binding.btSuredingdan.visibility = View.VISIBLE
                binding.btCanceldingdan.visibility = View.VISIBLE
            } else {
                binding.btSuredingdan.visibility = View.GONE
                binding.btCanceldingdan.visibility = View.GONE
            }

            // Shown only for raw states 125 and 126.
            binding.tvXiehuozhaopian.visibility =
                if (item.state == 125 || item.state == 126) View.VISIBLE else View.GONE
            binding.tvTihuo.visibility = View.VISIBLE
            // Picks the label of the single action button from the state; any state outside these
            // three hides it.
            if (item.state == YdStatus.YJD.status) {
                binding.tvTihuo.text = "提货"
            } else if (item.state == YdStatus.YZH.status) {
                binding.tvTihuo.text = "卸货"
            } else if (item.state == YdStatus.YXH.status) {
                binding.tvTihuo.text = "回单"
            } else {
                binding.tvTihuo.visibility = View.GONE
            }

            // For state 126 this replaces the visibility set above: the button shows only when
            // xhimg is 0 and keeps the text chosen above.
            if (item.state == 126) binding.tvTihuo.visibility =
                if (item.xhimg == 0) View.VISIBLE else View.GONE

            // A contract value other than 0 or 1 leaves btHetong as it was on the holder's
            // previous item.
            if (item.contract.toInt() == 0) {
                binding.btHetong.visibility = View.GONE
                binding.btHetongqianshu.visibility = View.VISIBLE
            } else if (item.contract.toInt() == 1) {
                binding.btHetong.visibility = View.VISIBLE
                binding.btHetongqianshu.visibility = View.GONE
            }
            // This sets btHetongqianshu's final visibility from qsht alone, replacing what the
            // contract branch set: contract 0 with qsht 0 ends with the button hidden.
            binding.btHetongqianshu.visibility = if (item.qsht == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Works like YdJxzAdapter, but binds ydYwc and calls executePendingBindings only at the end of
     * convert.
     */
    class YdYwcAdapter(layoutResId: Int, data: MutableList<YdDetail>) :
        BaseQuickAdapter<YdDetail, BaseDataBindingHolder<ItemYdCompleteBinding>>(
            layoutResId,
            data
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemYdCompleteBinding>,
            item: YdDetail
        ) {
            val binding = holder.dataBinding
            // The same "1" rule as the Jxz rows, applied to the total freight label and value.
            if (item.freightDisplay == "1") {
                binding?.tvZyf?.visibility = View.GONE
                binding?.tvZyfValue?.visibility = View.GONE
            } else {
                binding?.tvZyf?.visibility = View.VISIBLE
                binding?.tvZyfValue?.visibility = View.VISIBLE
            }
            binding!!.ydYwc = item
            if (item.contract.toInt() == 0) {
                binding.btHetong.visibility = View.GONE
                binding.btHetongqianshu.visibility = View.VISIBLE
            } else if (item.contract.toInt() == 1) {
                binding.btHetong.visibility = View.VISIBLE
                binding.btHetongqianshu.visibility = View.GONE
            }
            // The receipt photo button appears only for raw state 127.
            binding.tvHuidanzhaopian.visibility =
                if (item.state == 127) View.VISIBLE else View.GONE
            // As in the Jxz rows, qsht alone decides the signing button's final visibility,
            // whatever contract set before.
            binding.btHetongqianshu.visibility = if (item.qsht == 1) View.VISIBLE else View.GONE
            // 1为已评论
            if (item.usscore == 1) binding.tvPingjia.visibility =
                View.GONE else binding.tvPingjia.visibility =
                View.VISIBLE
            // Runs after all visibility changes, so the bound data and the visibility settings are
            // applied together.
            binding.executePendingBindings()
        }
    }

    /**
     * Only stores the text; call searchData afterwards to fetch with it.
     */
    fun setSearchText(searchText: String) {
        this.mSearchText = searchText
    }

    /**
     * Refetches the list picked by ydTag with the stored text, without scrolling or showing the
     * refresh header.
     */
    fun searchData() {
        if (model == null) {
            return
        }
        if (ydTag == 0) {
            model.getJxzData(mSearchText)
        } else {
            model.getYwcData(mSearchText)
        }
    }
}
