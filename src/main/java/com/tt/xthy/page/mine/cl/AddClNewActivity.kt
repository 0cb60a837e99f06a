/*
 * Collects a vehicle record and submits it: four option lists, two uploaded photos and a plate
 * number. init asks CommonViewModel for the four lists, and observe() copies each list's names
 * into a local list and shows the first one. A spinner dialog keeps a pending index and copies it
 * to the matching SureIndex only on confirm. A photo tap sets imgTag, asks for permissions, opens
 * the Matisse picker and uploads the chosen uri. The upload result is then stored in the slot
 * imgTag names, and submitting sends the confirmed ids to AddClNewViewModel.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityAddClNewBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.model.AddClNewViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddClNewActivity : BaseActivity<ActivityAddClNewBinding>() ,View.OnClickListener{
    private val model by viewModels<AddClNewViewModel>()
    private val commonModel by viewModels<CommonViewModel>()
    /**
     * Picks which photo slot the next upload fills: 0 is ivSfz and car_zm, 1 is ivSfzF and car_bm.
     * The upload answer arrives later and is routed by the value at that moment, so it must be set
     * before the picker opens.
     */
    private var imgTag=0
    /**
     * Hold the filenames returned by uploads and stay empty until an upload for that slot arrives;
     * they are sent as they stand.
     */
    private var car_zm=""
    private var car_bm=""
    //车长
    private var ccIndex: Int = 0
    /**
     * ccIndex follows the dialog's live choice, while ccSelectSureIndex changes only on confirm,
     * so a cancelled dialog leaves the submitted value alone. Both start at 0, matching the first
     * name the observer shows. The other three pairs work the same way.
     */
    private var ccSelectSureIndex: Int = 0
    /**
     * Filled by appending on each emission of the matching LiveData; nothing here clears it.
     */
    private var cc = ArrayList<String>()
    //类型
    private var lxIndex: Int = 0
    private var lxSelectSureIndex: Int = 0
    private var lx =  ArrayList<String>()
    //车型
    private var cxIndex: Int = 0
    private var cxSelectSureIndex: Int = 0
    private var cx =  ArrayList<String>()
    //车重
    private var czIndex: Int = 0
    private var czSelectSureIndex: Int = 0
    private var cz =  ArrayList<String>()
    override fun getViewBinding(): ActivityAddClNewBinding {
        return ActivityAddClNewBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvCc.setOnClickListener(this)
        binding.tvCx.setOnClickListener(this)
        binding.tvCz.setOnClickListener(this)
        binding.tvLx.setOnClickListener(this)
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        // Only starts the loads. The results reach the observers that observe() registers next,
        // and LiveData hands an active observer its latest value, so this order still delivers
        // them.
        commonModel.getLx()
        commonModel.getCz()
        commonModel.getCc()
        commonModel.getCx()
        observe()
    }

    private fun observe(){
        commonModel.clType.observe(this){
            it.forEach {
                lx.add(it.name)
            }
            // Shows the first name as the default to match index 0; an empty emitted list makes
            // this index throw.
            binding.tvLx.text=lx[0]
        }
        commonModel.ccType.observe(this){
            it.forEach {
                cc.add(it.name)
            }
            binding.tvCc.text=cc[0]
        }
        commonModel.cxType.observe(this){
            it.forEach {
                cx.add(it.name)
            }
            binding.tvCx.text=cx[0]
        }
        commonModel.czType.observe(this){
            it.forEach {
                cz.add(it.name)
            }
            binding.tvCz.text=cz[0]
        }
        commonModel.upPic.observe(this){
            // The same upload result fills either the front or the back slot, depending on which
            // image was tapped last.
            if (imgTag==0){
                car_zm=it.filename
                Glide.with(this)
                    .load(it.filename)
                    .into(binding.ivSfz)
            }else if (imgTag==1){
                car_bm=it.filename
                Glide.with(this)
                    .load(it.filename)
                    .into(binding.ivSfzF)
            }
        }
        model.addResult.observe(this){
            toast("上传成功")
            finish()
        }
    }
    override fun onClick(v: View?) {
        if (v?.id==R.id.btn_sub){
            // The plate is the only field checked; empty photo filenames are sent unchanged.
            if (binding.tvCph.text.toString()==""){
                toast("请填写车牌号")
                return
            }
            // Each confirmed index points into the type list the names were copied from, in the
            // same order, so a name's position gives its id.
            val car_type=commonModel.czType.value?.get(czSelectSureIndex)?.id.toString()
            val car_height=commonModel.cxType.value?.get(cxSelectSureIndex)?.id.toString()
            val car_length=commonModel.ccType.value?.get(ccSelectSureIndex)?.id.toString()
            val bring_driver=""
            val car_model=commonModel.clType.value?.get(lxSelectSureIndex)?.id.toString()
            model.addCAr(car_type,car_height,car_length,car_model,car_zm,car_bm,bring_driver,binding.tvCph.text.toString())
        }
        if (v?.id==R.id.iv_sfz){
            imgTag=0
            permission()

        }
        if (v?.id==R.id.iv_sfz_f){
            imgTag=1
            permission()
        }
        if (v?.id==R.id.tv_cc){
            // The trailing lambda's index is only kept as pending. onPositive reads the name at
            // that index from the model's list and then confirms it.
            DialogUtil.showDialogSpinner(this, cc, object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    binding.tvCc.text=commonModel.ccType.value?.get(ccIndex)?.name
                    ccSelectSureIndex = ccIndex
                }

                override fun onNegative() {
                }
            }) { ccIndex = it }
        }
        if (v?.id==R.id.tv_cx){
            DialogUtil.showDialogSpinner(this, cx, object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    binding.tvCx.text=commonModel.cxType.value?.get(cxIndex)?.name
                    cxSelectSureIndex = cxIndex
                }

                override fun onNegative() {
                }
            }) { cxIndex = it }
        }
        if (v?.id==R.id.tv_cz){
            DialogUtil.showDialogSpinner(this, cz, object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    binding.tvCz.text=commonModel.czType.value?.get(czIndex)?.name
                    czSelectSureIndex = czIndex
                }

                override fun onNegative() {
                }
            }) { czIndex = it }
        }
        if (v?.id==R.id.tv_lx){
            DialogUtil.showDialogSpinner(this, lx, object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    binding.tvLx.text=commonModel.clType.value?.get(lxIndex)?.name
                    lxSelectSureIndex = lxIndex
                }

                override fun onNegative() {
                }
            }) { lxIndex = it }
        }
    }
    /**
     * Opens a single-image picker with camera capture under request code 0, which onActivityResult
     * matches.
     */
    private fun zhihu(){
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1) //最大选择数量
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 0 is handled. The first uri is uploaded, and
        // imgTag, set by the earlier tap, decides where the result lands.
        if (requestCode==0&&resultCode== RESULT_OK){
            val picUri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(picUri)
        }
    }

    private fun permission(){
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The picker opens only when all three permissions are granted; otherwise a
                    // toast is shown and neither photo slot changes.
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

}
