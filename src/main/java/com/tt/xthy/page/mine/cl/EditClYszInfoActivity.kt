/*
 * Adds or edits a transport license record for a vehicle. Tapping the photo first asks for storage
 * and camera permissions, then opens Matisse to pick or take one image. That image is uploaded
 * through commonModel, and the returned filename is stored in license and sent to model for
 * recognition. The recognised result fills the two text fields and keeps the uploaded image. In
 * edit mode the existing record is loaded first, and a submit whose response code is 200 closes
 * the screen.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEditClYszInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.Ysz
import com.tt.xthy.page.mine.cl.model.EditClYszInfoViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditClYszInfoActivity : BaseActivity<ActivityEditClYszInfoBinding>(),
    View.OnClickListener {

    private val model: EditClYszInfoViewModel by viewModels()
    private val commonModel: CommonViewModel by viewModels()

    /**
     * The one record shared by the observers and onClick; detail and recognition results replace
     * the whole object, so values set earlier survive only if copied back.
     */
    private lateinit var license: Ysz

    private var vehicleId: String = ""
    private var yszId: String = ""
    private var type: Int = 0 //0:新增 1：修改

    override fun getViewBinding(): ActivityEditClYszInfoBinding =
        ActivityEditClYszInfoBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.ivSfz.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)

        // Kotlin's toString on a missing extra gives the text "null", not an empty string.
        vehicleId = intent.getStringExtra("vehicleId").toString()
        yszId = (intent.getStringExtra("yszId") as String?).toString()
        type = intent.getIntExtra("type", 0)

        // Placeholder with empty fields so observers and the submit check can read
        // transportLicenseImg before any server data arrives; an empty image means no photo yet.
        license = Ysz("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        if (type == 1) {
            //获取运输证详情
            model.getYszInfo(vehicleId)
            // The info block is shown at once in edit mode, while add mode shows it only after a
            // recognition result arrives.
            binding.consInfo.visibility = View.VISIBLE
            binding.toolbar.title = "修改运输证信息"
        } else {
            binding.consInfo.visibility = View.GONE
            binding.toolbar.title = "新增运输证信息"
        }

        observe()
    }

    private fun observe() {

        model.loadingTag.observe(this) {
            loadingShow(it)
        }

        model.toastMsg.observe(this) {
            toast(it)
        }

        model.editResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) finish()
        }

        model.addResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) finish()
        }

        //扫描运输证，保留已上传的图片
        model.yszInfo.observe(this) {
            // The recognition result replaces license, so the uploaded filename is copied over;
            // without this, submit would use whatever image value the result carries.
            val previous = license
            license = it
            license.transportLicenseImg = previous.transportLicenseImg
            binding.consInfo.visibility = View.VISIBLE
            binding.tvXkzh.setText(it.transportLicensenumber)
            binding.tvYzmc.setText(it.businessName)
        }

        model.yszDetail.observe(this) {
            license = it
            // Only load a picture when the stored record already has one.
            if (license.transportLicenseImg != "") {
                Glide.with(this).load(license.transportLicenseImg).into(binding.ivSfz)
            }
            binding.tvXkzh.setText(it.transportLicensenumber)
            binding.tvYzmc.setText(it.businessName)
        }

        //上传图片
        commonModel.upPic.observe(this) {
            // The filename must be stored before getBusinessInfo, because that call reads it from
            // license.
            license.transportLicenseImg = it.filename
            Glide.with(this).load(license.transportLicenseImg).into(binding.ivSfz)
            //扫描运输证信息
            getBusinessInfo()
        }
    }

    private fun getBusinessInfo() {
        model.analysisYszInfo(license.transportLicenseImg)
    }

    private fun zhihu() {
        // Single selection with camera capture; request code 0 is matched in onActivityResult.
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
        // Only request 0 with RESULT_OK is handled; maxSelectable(1) makes index 0 the sole
        // selection.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val obtainResult = Matisse.obtainResult(data)
            //上传图片
            commonModel.upPicUri(obtainResult[0])
        }
    }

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

    override fun onClick(v: View) {
        when (v) {

            binding.btnSub -> {
                // Blocks submission until an image has been uploaded or loaded.
                if (license.transportLicenseImg == "") {
                    toast("请上传照片")
                    return
                }
                // The text fields may have been edited by hand, so their current text overrides
                // the recognised values.
                license.transportLicensenumber = binding.tvXkzh.text.toString()
                license.businessName = binding.tvYzmc.text.toString()

                // Edit mode also passes yszId to identify the record, while add mode needs only
                // the vehicle.
                if (type == 1) {
                    //修改接口
                    model.editYsz(license,vehicleId, yszId)
                } else {
                    //新增接口
                    model.addYsz(license, vehicleId)
                }
            }

            binding.ivSfz -> {
                permission()
            }
        }
    }

}
