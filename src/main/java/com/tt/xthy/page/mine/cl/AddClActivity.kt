/*
 * Screen for adding or editing a vehicle record. The user picks front and back images through the
 * Matisse picker once permissions are granted, and each image is uploaded through CommonViewModel.
 * The returned filename is stored in the slot chosen by imgTag, and once both front and back are
 * present, AddClViewModel.getXsz is asked to fill the form. Submitting validates eight text fields
 * and calls addXsz or editXsz. When the sh result arrives, refresh events are posted, and a load
 * above 4500 leads to a dialog for two more images instead of closing.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityAddClBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.CarDetail
import com.tt.xthy.page.mine.cl.model.AddClViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus

/**
 * Hilt entry point, so both view models come from the activity's viewModels() delegates. The
 * activity is its own click listener for the two image views and the submit button.
 */
@AndroidEntryPoint
class AddClActivity : BaseActivity<ActivityAddClBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityAddClBinding = ActivityAddClBinding.inflate(layoutInflater)
    private val model: AddClViewModel by viewModels()
    private val commonModel: CommonViewModel by viewModels()
    /**
     * observe() runs before xszDetail is requested, so calDetail already has an observer. In edit
     * mode the loaded record reaches the form through showDetail.
     */
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        observe()
        // A missing extra gives 0, which means add mode.
        tag = intent.getIntExtra("tag", 0)
        if (tag == 1) {
            id = intent.getIntExtra("id", 0)
            model.xszDetail(id)
        }
    }

    /**
     * onClick treats tag 0 as add and any other value as edit, but only tag 1 loads an existing
     * record.
     */
    private var tag = 0
    private var id = 0
    /**
     * 0 is front, 1 is back, 2 is the dialog's ysh image and 3 its cyz image. It must be set
     * before the picker opens, because the upload result is routed by its value at arrival.
     */
    private var imgTag = 0
    /**
     * Each image field holds an uploaded filename, and an empty string means not uploaded yet. vId
     * comes from sh and is passed to addCyzg. zaizhong is the load captured at submit time.
     */
    private var sfz = "";private var sfzf = "";private var ysh = "";private var cyz = "";private var vId = "";private var zaizhong = ""
    private fun observe() {
        model.loadingTag.observe(this) { loadingShow(it) }
        // The form is shown even when recognition fails, so the fields can be typed by hand.
        model.errXsz.observe(this) {
            toast(it)
            binding.consInfo.visibility = View.VISIBLE
        }
        model.toastMsg.observe(this) { toast(it) }
        model.xsz.observe(this) {
            binding.xsz = it
            binding.consInfo.visibility = View.VISIBLE
        }
        model.cyzgTag.observe(this) { finish() }
        model.cyzg.observe(this) { addPic(it) }
        // The load stored at submit decides the next step. For example, "5000" counts as
        // overweight and calls model.cyzg(), whose result arrives at cyzg and opens addPic.
        model.sh.observe(this) {
            vId = it
            EventBus.getDefault().post(1, "refreshMine")
            EventBus.getDefault().post(1, "refreshCls")
            if (isOverweight(zaizhong)) {
                model.cyzg()
            } else {
                finish()
            }
        }
        model.calDetail.observe(this) { showDetail(it) }


        commonModel.loadingTag.observe(this) { loadingShow(it) }
        commonModel.toastMsg.observe(this) { toast(it) }
        // Example: after only the front upload, sfzf is still empty and nothing more happens. Once
        // the back is uploaded, both are set and getXsz runs.
        commonModel.upPic.observe(this) { pic ->
            if (imgTag == 0) {
                sfz = pic.filename
                Glide.with(this).load(pic.filename).into(binding.ivSfz)
            } else if (imgTag == 1) {
                sfzf = pic.filename
                Glide.with(this).load(pic.filename).into(binding.ivSfzF)
            } else if (imgTag ==2) {
                ysh = pic.filename
                // yszView and cyzView are assigned in the dialog callbacks just before the picker
                // opens, so they are initialized when imgTag is 2 or 3.
                Glide.with(this).load(pic.filename).into(yszView)
            } else if (imgTag ==3) {
                cyz = pic.filename
                Glide.with(this).load(pic.filename).into(cyzView)
            }
            // Only front and back uploads trigger recognition. Replacing either image later
            // repeats the call with the current pair.
            if (imgTag==0 || imgTag==1){
                if (sfz!="" && sfzf!=""){
                    model.getXsz(sfz,sfzf)
                }
            }

        }
    }

    /**
     * Restoring sfz and sfzf lets an edit be resubmitted without uploading the images again.
     */
    private fun showDetail(it: CarDetail) {
        sfz =it.frontImg
        Glide.with(this).load(it.frontImg).into(binding.ivSfz)
        sfzf = it.backImg
        Glide.with(this).load(it.backImg).into(binding.ivSfzF)
        binding.tvCph.setText(it.licensePlateNo)
        binding.tvCllx.setText(it.standardVehicleType)
        binding.tvCjh.setText(it.vehicleIdentityCode)
        binding.tvPer.setText(it.owner)
        binding.tvXz.setText(it.usage)
        binding.tvZz.setText(it.load)
        binding.tvPp.setText(it.brand)
        binding.tvFdj.setText(it.engineNumber)
        binding.consInfo.visibility = View.VISIBLE
    }

    /**
     * Views are matched by identity against the binding's views.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivSfz -> {
                imgTag = 0
                permission()
            }
            binding.ivSfzF -> {
                imgTag = 1
                permission()
            }
            binding.btnSub -> {
                // Checks run in form order, and the first empty field shows a toast and stops the
                // submit. Text is not trimmed, so whitespace passes.
                val licensePlateNo = binding.tvCph.text.toString()
                if (licensePlateNo==""){
                    toast("车牌号不能为空")
                    return
                }
                val standardVehicleType = binding.tvCllx.text.toString()
                if (standardVehicleType==""){
                    toast("车辆类型不能为空")
                    return
                }
                val vehicleIdentityCode = binding.tvCjh.text.toString()
                if (vehicleIdentityCode==""){
                    toast("车架号不能为空")
                    return
                }
                val owner = binding.tvPer.text.toString()
                if (owner==""){
                    toast("所有人不能为空")
                    return
                }
                val usage = binding.tvXz.text.toString()
                if (usage==""){
                    toast("使用性质不能为空")
                    return
                }
                val load = binding.tvZz.text.toString()
                if (load==""){
                    toast("载重不能为空")
                    return
                }
                val brand = binding.tvPp.text.toString()
                if (brand==""){
                    toast("汽车品牌不能为空")
                    return
                }
                val engineNumber = binding.tvFdj.text.toString()
                if (engineNumber==""){
                    toast("发动机不能为空")
                    return
                }
                // Saved before the request so the sh observer can test the weight.
                zaizhong = load
                if (tag==0){
                    model.addXsz(licensePlateNo,standardVehicleType,vehicleIdentityCode,owner,usage,brand,engineNumber,load,sfz,sfzf)
                } else{
                    model.editXsz(id.toString(),licensePlateNo,standardVehicleType,vehicleIdentityCode,owner,usage,brand,engineNumber,load,sfz,sfzf)
                }
            }
        }
    }

    /**
     * Opens a single-image picker with camera capture through the given FileProvider authority.
     * Request code 0 is what onActivityResult matches.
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
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Only the first selected Uri is used, since maxSelectable is 1.
            val mSelect: List<Uri> = Matisse.obtainResult(data)
            val uri = mSelect[0]
            // The upload result returns through the upPic observer, where imgTag picks the slot.
            commonModel.upPicUri(uri)
        }
    }

    /**
     * All three permissions must be granted before the picker opens; otherwise only a toast is
     * shown.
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
    private lateinit var yszView: ImageView
    private lateinit var cyzView: ImageView
    /**
     * picTag is passed to the dialog and also sets the rules: with 0 both ysh and cyz are
     * required, and with any other value only ysh is.
     */
    private fun addPic(picTag: Int) {
        DialogUtil.showDialogPicOpe(this, picTag, object : DialogUtil.OnDialogPicListener {
            override fun onSelectPic(img: ImageView?) {
                imgTag = 2
                // The non-null assertion throws if the dialog supplies no image view.
                yszView = img!!
                zhihu()
            }

            override fun onSelectPic2(img: ImageView?) {
                imgTag = 3
                cyzView = img!!
                zhihu()
            }

            override fun onPositive() {
                if (ysh==""){
                    toast("请上传道路运输证照片")
                    return
                }
                if (picTag==0){
                    if (cyz==""){
                        toast("请上传从业资格证照片")
                        return
                    }
                }
                // Uses the vId delivered earlier by sh.
                model.addCyzg(vId,ysh,cyz)
            }

            override fun onNegative() {}

        })
    }


    // True when the load (in kg) is above 4500; unparsable values count as not overweight.
    private fun isOverweight(pastWeek: String): Boolean {
        // Trace: "5000" becomes "5000kg", the first 'k' is at index 4, the prefix "5000" parses
        // and 5000 > 4500 gives true. "3000kg" is left as is and yields 3000.
        var pastWeekTem = pastWeek
        if (!pastWeekTem.contains("kg")) {
            pastWeekTem += "kg"
        }
        // The first 'k' ends the number, so text such as "4.5t" leaves "4.5t", which fails to
        // parse.
        val weekStartIndex = pastWeekTem.indexOf('k')
        val date = pastWeekTem.substring(0, weekStartIndex)
        var datereal = 0
        try {
            datereal = date.toInt()
        } catch (e: java.lang.Exception) {
        }
        // The comparison is strict, so exactly 4500 is not overweight.
        return datereal > 4500
    }

}
