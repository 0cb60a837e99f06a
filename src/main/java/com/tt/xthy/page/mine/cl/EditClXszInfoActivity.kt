/*
 * Adds or edits a vehicle's Xsz record from two photos and a set of editable text fields. Tapping
 * either image records the target slot in imgTag, requests storage and camera permissions, then
 * opens a single-image picker; the chosen picture is uploaded through CommonViewModel, and its
 * returned filename is stored in the matching slot of xsz. Once both slots hold a filename, the
 * view model is asked to analyse them, and the recognised fields fill the form. On submit, the
 * form values are copied into xsz and sent through editXsz when type is 1, otherwise addXsz.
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
import com.tt.xthy.databinding.ActivityEditClXszInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.Xsz
import com.tt.xthy.page.mine.cl.model.EditClXszInfoViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditClXszInfoActivity : BaseActivity<ActivityEditClXszInfoBinding>(), View.OnClickListener {

    /**
     * Read from the intent with toString(), so a missing extra becomes the text "null" rather than
     * an empty string.
     */
    private var vehicleId = ""
    private var xszId = ""
    private val model: EditClXszInfoViewModel by viewModels()
    private val commonModel: CommonViewModel by viewModels()
    /**
     * 0 targets the front image (ivSfz) and 1 the back (ivSfzF); it is set on click and read later
     * when the upload result arrives.
     */
    private var imgTag = 0
    /**
     * 1 selects edit mode and any other value selects add mode, both for loading in init and for
     * the submit call in onClick.
     */
    private var type = 0
    /**
     * Assigned in init before observe() runs, because every observer reads or replaces it.
     */
    private lateinit var xsz: Xsz
    override fun getViewBinding() = ActivityEditClXszInfoBinding.inflate(layoutInflater)
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.apply {
            ivSfz.setOnClickListener(this@EditClXszInfoActivity)
            ivSfzF.setOnClickListener(this@EditClXszInfoActivity)
            btnSub.setOnClickListener(this@EditClXszInfoActivity)
        }
        vehicleId = intent.getStringExtra("vehicleId").toString()
        xszId = (intent.getStringExtra("xszId") as String?).toString()
        type = intent.getIntExtra("type", 0)
        // Every type starts from a blank Xsz. Type 1 edits an existing licence: load it and show the
        // details panel. Any other type keeps the panel hidden until recognition returns.
        xsz = Xsz(
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "",
            "", "",
            "", "", ""
        )
        if (type == 1) {
            model.getXszInfo(vehicleId)
            binding.consInfo.visibility = View.VISIBLE
        } else {
            binding.consInfo.visibility = View.GONE
        }


        // Registered after xsz exists, so the upload and recognition callbacks never touch an
        // uninitialised xsz.
        observe()

    }

    private fun observe() {
        model.loadingTag.observe(this) { loadingShow(it) }
        model.toastMsg.observe(this) { toast(it) }
        model.editResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) {
                finish()
            }
        }
        model.addResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) {
                finish()
            }
        }
        // Inside apply, bare frontImg and backImg belong to the recognised object while
        // xsz.frontImg and xsz.backImg belong to the current one. The filenames are copied over
        // before the swap, so the uploaded images survive the replacement.
        model.xszInfo.observe(this) {
            it.apply {
                frontImg = xsz.frontImg
                backImg = xsz.backImg
                xsz = it
                binding.consInfo.visibility = View.VISIBLE
                binding.tvCph.setText(licensePlateNo)
                binding.tvCllx.setText(standardVehicleType)
                binding.tvCjh.setText(vehicleIdentityCode)
                binding.tvPer.setText(owner)
                binding.tvXz.setText(usage)
                binding.tvZz.setText(load)
                binding.tvPp.setText(brand)
                binding.tvFdj.setText(engineNumber)
            }

        }
        // Replaces xsz wholesale with the stored record, including its image names; an image is
        // loaded only when its name is non-empty.
        model.xszDetail.observe(this) {
            it.apply {
                xsz = it
                if (frontImg != "") {
                    Glide.with(this@EditClXszInfoActivity).load(frontImg).into(binding.ivSfz)
                }
                if (backImg != "") {
                    Glide.with(this@EditClXszInfoActivity).load(backImg).into(binding.ivSfzF)
                }
                binding.tvCph.setText(licensePlateNo)
                binding.tvCllx.setText(standardVehicleType)
                binding.tvCjh.setText(vehicleIdentityCode)
                binding.tvPer.setText(owner)
                binding.tvXz.setText(usage)
                binding.tvZz.setText(load)
                binding.tvPp.setText(brand)
                binding.tvFdj.setText(engineNumber)
            }

        }
        // Routes the uploaded filename by imgTag, then retries recognition. Replacing one photo
        // while the other is already set therefore runs analysis again and overwrites the text
        // fields.
        commonModel.upPic.observe(this) {
            it.apply {
                if (imgTag == 0) {
                    xsz.frontImg = filename
                    Glide.with(this@EditClXszInfoActivity).load(xsz.frontImg).into(binding.ivSfz)
                    getXszInfo()
                } else if (imgTag == 1) {
                    xsz.backImg = filename
                    Glide.with(this@EditClXszInfoActivity).load(xsz.backImg).into(binding.ivSfzF)
                    getXszInfo()
                }
            }
        }
    }

    // Requests recognition of the licence once both photos have been uploaded
    private fun getXszInfo() {
        // Both filenames must be non-empty. After the first upload, nothing is requested yet.
        if (xsz.frontImg != "") {
            if (xsz.backImg != "") {
                model.analysisXszInfo(xsz.frontImg, xsz.backImg)
            }
        }
    }

    /**
     * Opens a one-image picker that also allows camera capture; request code 0 is the one
     * onActivityResult matches.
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
            // Only the first URI is used, which matches maxSelectable(1).
            val uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    private fun permission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { b, list1, list2 ->
                run {
                    // b is true only when every listed permission was granted; otherwise the
                    // picker is not opened.
                    if (b) {
                        zhihu()
                    } else {
                        toast("请同意相关权限，才能保证功能正常使用")
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSub) {
            // Both photos are required before submitting, and a missing one is reported with the
            // same message.
            if (xsz.frontImg == "") {
                toast("请上传照片")
                return
            }
            if (xsz.backImg == "") {
                toast("请上传照片")
                return
            }
            // The current text field values win over any recognised values, so manual corrections
            // are what gets saved.
            xsz.licensePlateNo = binding.tvCph.text.toString()
            xsz.standardVehicleType = binding.tvCllx.text.toString()
            xsz.vehicleIdentityCode = binding.tvCjh.text.toString()
            xsz.owner = binding.tvPer.text.toString()
            xsz.usage = binding.tvXz.text.toString()
            xsz.load = binding.tvZz.text.toString()
            xsz.brand = binding.tvPp.text.toString()
            xsz.engineNumber = binding.tvFdj.text.toString()
            if (type == 1) {
                model.editXsz(xsz, vehicleId, xszId)
            } else {
                model.addXsz(xsz, vehicleId)
            }
        } else if (v == binding.ivSfz) {
            imgTag = 0
            permission()
        } else if (v == binding.ivSfzF) {
            imgTag = 1
            permission()
        }
    }
}
