/*
 * Loads one vehicle's details by the id passed in the intent, shows them for editing and sends the
 * edited record back through the view model. On load, the details observer fills the fields and
 * only then asks the common view model for the four category lists; each list observer then finds
 * the index whose id matches the loaded vehicle. Each category keeps two indices, one for the
 * spinner's current position and one for the confirmed choice, and only the confirmed ones are
 * read at submit. Photo changes go from permission check to the Matisse picker to upload, and the
 * uploaded filename lands in whichever slot imgTag names.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.databinding.ActivityEditClNewBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.CarDetailInfoContent
import com.tt.xthy.page.mine.cl.model.EditClNewViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

/**
 * 车辆详情修改
 */
@AndroidEntryPoint
class EditClNewActivity : Hilt_EditClNewActivity<ActivityEditClNewBinding>(), View.OnClickListener {


    override fun getViewBinding(): ActivityEditClNewBinding =ActivityEditClNewBinding.inflate(layoutInflater)
    private val model by viewModels<EditClNewViewModel>()
    private val commonModel by viewModels<CommonViewModel>()
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra becomes the text "null" here, because toString on a null String? yields
        // "null".
        id = intent.getStringExtra("id").toString()
        binding.tvCc.setOnClickListener(this)
        binding.tvCx.setOnClickListener(this)
        binding.tvCz.setOnClickListener(this)
        binding.tvLx.setOnClickListener(this)
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        // Requesting before observe() is harmless, since a LiveData observer still receives the
        // latest value once it is registered.
        model.getVehicle(id)
        observe()
    }




    /**
     * car_zm holds the image for ivSfz and car_bm the one for ivSfzF; both stay empty until the
     * loaded record or an upload fills them.
     */
    private var car_zm = ""
    private var car_bm = ""
    /**
     * Both indices start at 0, so the first entry is the default when no list id matches the
     * vehicle's value.
     */
    private var ccIndex = 0
    private var ccSelectSureIndex = 0
    private var lxIndex = 0
    private var lxSelectSureIndex = 0
    private var cxIndex = 0
    private var cxSelectSureIndex = 0
    private var czIndex = 0
    private var czSelectSureIndex = 0
    /**
     * The list observers read this, which is only safe because the lists are requested after it
     * has been assigned.
     */
    private lateinit var content: CarDetailInfoContent
    /**
     * Each name list is filled in the same order as its type list in commonModel, so an index
     * chosen in a spinner addresses the matching type object at submit.
     */
    private val cc = ArrayList<String>()
    private val lx = ArrayList<String>()
    private val cx = ArrayList<String>()
    private val cz = ArrayList<String>()
    private var id = ""
    private fun observe() {
        model.toastMsg.observe(this){toast(it)}
        model.loadingTag.observe(this){loadingShow(it)}
        model.carDetailInfoContent.observe(this){
            content=it
            binding.tvCph.setText(content.licensePlateNo)
            binding.tvLx.setText(content.typeName)
            binding.tvCz.setText(content.axleName)
            binding.tvCc.setText(content.carcaptainName)
            binding.tvCx.setText(content.modelName)
            // An empty address means the record has no image, so the placeholder and an empty
            // car_zm are kept.
            if (content.vehicleImg!=""){
                Glide.with(this).load(content.vehicleImg).into(binding.ivSfz)
                car_zm=content.vehicleImg
            }
            if (content.manCarImg!=""){
                Glide.with(this).load(content.manCarImg).into(binding.ivSfzF)
                car_bm=content.manCarImg
            }
            // The lists are requested here, not in init, so the content ids they are matched
            // against already exist.
            commonModel.getLx()
            commonModel.getCz()
            commonModel.getCc()
            commonModel.getCx()
        }
        commonModel
        commonModel.clType.observe(this) {
            // Example: if content.type is "3" and the list ids are 1, 2, 3, the match at index 2
            // sets both lxIndex and lxSelectSureIndex to 2.
            it.forEachIndexed { index, type ->
                lx.add(type.name)
                if ("${type.id}"==content.type){
                    lxIndex=index
                    lxSelectSureIndex=index
                }
            }
        }
        commonModel.ccType.observe(this){
            it.forEachIndexed { index, type ->
                cc.add(type.name)
                if ("${type.id}"==content.carcaptain){
                    ccIndex=index
                    ccSelectSureIndex=index
                }
            }
        }
        commonModel.cxType.observe(this){
            it.forEachIndexed { index, type ->
                cx.add(type.name)
                if ("${type.id}"==content.model){
                    cxIndex=index
                    cxSelectSureIndex=index
                }
            }
        }
        commonModel.czType.observe(this){
            it.forEachIndexed { index, type ->
                cz.add(type.name)
                if ("${type.id}"==content.axle){
                    czIndex=index
                    czSelectSureIndex=index
                }
            }
        }
        commonModel.upPic.observe(this) {
            // imgTag was set by the photo click before the picker opened, so it decides which slot
            // and view get this upload.
            if (imgTag == 0) {
                car_zm = it.filename
                Glide.with(this).load(it.filename).into(binding.ivSfz)
            } else if (imgTag == 1) {
                car_bm = it.filename
                Glide.with(this).load(it.filename).into(binding.ivSfzF)

            }
        }
        // Any value posted here counts as success and closes the screen.
        model.editResult.observe(this){
            toast("上传成功")
            finish()
        }
    }



    override fun onClick(v: View?) {
        // The plate text is the only field checked here; categories and images are sent as they
        // stand.
        if (v?.id==R.id.btn_sub) {
            if (binding.tvCph.text.toString()==""){
                toast("请填写车牌号")
                return
            }
            // Each type id is read at its list's confirmed index. If a list has not loaded yet, the
            // ?. chain makes the value the text "null".
            model.editCAr(commonModel.czType.value?.get(czSelectSureIndex)?.id.toString(),commonModel.cxType.value?.get(cxSelectSureIndex)?.id.toString()
                ,commonModel.ccType.value?.get(ccSelectSureIndex)?.id.toString(),commonModel.clType.value?.get(lxSelectSureIndex)?.id.toString(),car_zm,
                car_bm,"",binding.tvCph.text.toString(),id)
        }
        // Both photo views share one flow and differ only in imgTag.
        if (v?.id == R.id.iv_sfz) {
            imgTag = 0
            permission()
        }
        if (v?.id == R.id.iv_sfz_f) {
            imgTag = 1
            permission()
        }
        // The four spinner blocks below behave the same way and differ only in the list and index
        // pair they use.
        if (v?.id == R.id.tv_cc) {
            DialogUtil.showDialogSpinner(this,cc,object : DialogUtil.OnDialogListener{
                override fun onPositive() {
                    // The label is read from the type list at the spinner's index, so it matches
                    // the name shown in the dialog.
                    binding.tvCc.text=commonModel.ccType.value?.get(ccIndex)?.name
                    ccSelectSureIndex=ccIndex
                }

                // Cancelling leaves the confirmed index as it was, although ccIndex keeps the last
                // spinner position.
                override fun onNegative() {

                }

            }){
                // Every spinner movement updates ccIndex, but only confirming copies it into
                // ccSelectSureIndex.
                ccIndex=it
            }
        }
        if (v?.id == R.id.tv_cx) {
            DialogUtil.showDialogSpinner(this,cx,object : DialogUtil.OnDialogListener{
                override fun onPositive() {
                    binding.tvCx.text=commonModel.cxType.value?.get(cxIndex)?.name
                    cxSelectSureIndex=cxIndex
                }

                override fun onNegative() {

                }

            }){
                cxIndex=it
            }
        }
        if (v?.id == R.id.tv_cz) {
            DialogUtil.showDialogSpinner(this,cz,object : DialogUtil.OnDialogListener{
                override fun onPositive() {
                    binding.tvCz.text=commonModel.czType.value?.get(czIndex)?.name
                    czSelectSureIndex=czIndex
                }

                override fun onNegative() {

                }

            }){
                czIndex=it
            }
        }
        if (v?.id == R.id.tv_lx) {

            DialogUtil.showDialogSpinner(this,lx,object : DialogUtil.OnDialogListener{
                override fun onPositive() {
                    binding.tvLx.text=commonModel.clType.value?.get(lxIndex)?.name
                    lxSelectSureIndex=lxIndex
                }

                override fun onNegative() {

                }

            }){
                lxIndex=it
            }
        }



    }


    /**
     * The picker allows one image, including a camera shot, and uses request code 0, which
     * onActivityResult checks.
     */
    private fun zhihu(){
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    false, "com.tt.cthy.provider"
                )
            )
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    /**
     * 0 targets the ivSfz slot and 1 the ivSfzF slot.
     */
    private var imgTag=0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==0&& resultCode== RESULT_OK){
            // Only the first result is read, matching the picker's one-image limit.
            val uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    /**
     * The picker opens only when storage and camera access are all granted; otherwise the user
     * just gets a toast.
     */
    private fun permission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

}
