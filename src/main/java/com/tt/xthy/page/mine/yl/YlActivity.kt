/*
 * Shows a list of Yl records loaded from YlViewModel and lets the user add, edit, delete or
 * advance each one. init wires the item buttons, then observe binds the RecyclerView and reacts to
 * LiveData. Each list emission replaces the contents of the shared yls list. Delete and submit
 * results clear it and fetch page 1 again with size 100. Adding and editing open YlDetailActivity
 * with a type extra, 0 for add and 1 for edit plus the transportId. The activity also holds
 * helpers for picking one image through Matisse after a permission request, which passes the
 * result to CommonViewModel, and for showing a date picker.
 */
package com.tt.xthy.page.mine.yl

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYlBinding
import com.tt.xthy.databinding.ItemYlBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.yl.entity.Yl
import com.tt.xthy.page.mine.yl.model.YlViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class YlActivity : BaseActivity<ActivityYlBinding>(), View.OnClickListener {

    val model: YlViewModel by viewModels()

    private val commonModel: CommonViewModel by viewModels()

    /**
     * ylAdapter is built over this same list instance, so the list is changed in place and the
     * adapter is then notified, never given a new list.
     */
    private val yls: ArrayList<Yl> = ArrayList()

    /**
     * Assigned in init before observe runs, because observe attaches it to the RecyclerView.
     */
    private lateinit var ylAdapter: YlAdapter

    override fun getViewBinding(): ActivityYlBinding =
        ActivityYlBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvAdd.setOnClickListener(this)
        // Requests page 1 with up to 100 entries; onResume makes the same request, so the first
        // display triggers two loads.
        model.getYlList(1, 100)
        ylAdapter = YlAdapter(R.layout.item_yl, yls)
        ylAdapter.addChildClickViewIds(R.id.tv_delete)
        ylAdapter.addChildClickViewIds(R.id.tv_edit)
        ylAdapter.addChildClickViewIds(R.id.tv_submit)
        // One listener serves all three registered child ids and branches on view.id; i is used
        // directly as an index into yls.
        ylAdapter.setOnItemChildClickListener { _, view, i ->
            if(view.id == R.id.tv_submit){
                // The status code picks the submit type: "91" sends 1, "140" sends 3 and "93"
                // sends 2. Any other status sends nothing, which matches the adapter hiding the
                // button for those rows.
                if(yls[i].auditstatus =="91"){
                    model.submit(yls[i].transportId.toString(),1)
                }else if(yls[i].auditstatus =="140"){
                    model.submit(yls[i].transportId.toString(),3)
                }else if(yls[i].auditstatus =="93"){
                    model.submit(yls[i].transportId.toString(),2)
                }
            }
            if(view.id == R.id.tv_edit){
                // Reassigns the activity's intent property before starting; edit sends type 1 with
                // the transportId, while onClick sends type 0 with no id.
                intent = Intent(this, YlDetailActivity::class.java).apply {
                    putExtra("type",1)
                    putExtra("transportId",yls[i].transportId.toString())
                }
                startActivity(intent)
            }
            if(view.id == R.id.tv_delete){
                // The delete request is sent only from the positive button of the confirmation
                // dialog; the negative callback does nothing.
                DialogUtil.showDialogToastOpe(this, "是否确认删除运力?", "", "确定", object : DialogUtil.OnDialogListener{
                    override fun onPositive() {
                        model.deleteYl(yls[i].transportId.toString())
                    }

                    override fun onNegative() {

                    }
                })
            }
        }
        observe()
    }

    private fun observe() {
        binding.recyc.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ylAdapter
        }
        model.ylList.observe(this) {
            yls.clear()
            yls.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
            // The empty view is set only when the fetched list is empty; it inflates include_empty
            // with the text "You have not published any capacity".
            if (yls.size == 0) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.include_empty, null)
                val tvName = emptyView.findViewById<TextView>(R.id.tv_name)
                tvName.text = "您没有发布运力"
                ylAdapter.setEmptyView(emptyView)
            }
        }
        model.loadingTag.observe(this) { loadingShow(it) }
        model.toastMsg.observe(this) { toast(it) }
        // After a delete or submit result, the list is cleared and redrawn empty at once, then
        // fetched again; the ylList observer refills it.
        model.deleteResult.observe(this){
            yls.clear()
            binding.recyc.adapter?.notifyDataSetChanged()
            model.getYlList(1, 100)
        }
        model.submitResult.observe(this){
            yls.clear()
            binding.recyc.adapter?.notifyDataSetChanged()
            model.getYlList(1, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        model.getYlList(1, 100)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvAdd) {
            intent = Intent(this, YlDetailActivity::class.java).apply {
                putExtra("type",0)
            }
            startActivity(intent)
        }
    }

    /**
     * Opens Matisse for a single image, with camera capture enabled, and the result returns to
     * onActivityResult with request code 0.
     */
    private fun zhihu() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 0 with RESULT_OK; the first selected Uri is uploaded through
        // commonModel.upPicUri.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            //成功
            val uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    /**
     * Requests storage and camera permissions together. Matisse opens only if all of them are
     * granted; otherwise a toast asks the user to allow them.
     */
    private fun permission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, list ->
                if (allGranted) {
                    //相册
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

    private fun datePicker(tag: Int) {
        // The dialog starts at today's date, read from the default Calendar.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val picker = DatePickerDialog(this, { view, sYear, sMonth, sDay ->
        }, year, month, day)
        picker.show()
    }

    class YlAdapter(layoutResId: Int, data: MutableList<Yl>) :
        BaseQuickAdapter<Yl, BaseDataBindingHolder<ItemYlBinding>>(layoutResId, data) {
        /**
         * executePendingBindings applies the item binding at once, so a recycled view is up to
         * date before the button is adjusted. Status "91" shows "Submit for review", "140" shows
         * "Revoke" and "93" shows "Publish"; any other status hides the button.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemYlBinding>, item: Yl) {
            val binding = holder.dataBinding!!
            binding.yl = item
            binding.executePendingBindings()
            if (item.auditstatus == "91") {
                binding.tvSubmit.visibility = View.VISIBLE
                binding.tvSubmit.text = "提交审核"
            } else if (item.auditstatus == "140") {
                binding.tvSubmit.visibility = View.VISIBLE
                binding.tvSubmit.text = "撤销"
            } else if (item.auditstatus == "93") {
                binding.tvSubmit.visibility = View.VISIBLE
                binding.tvSubmit.text = "发布"
            }else{
                binding.tvSubmit.visibility = View.GONE
            }
        }
    }
}
