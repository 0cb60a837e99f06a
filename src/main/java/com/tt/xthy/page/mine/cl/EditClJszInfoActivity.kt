/*
 * Adds or edits a driver's licence record. init fills the form from a License passed in the intent
 * and chooses add or edit mode from the "type" extra. Tapping a photo slot sets imgTag, requests
 * storage and camera permissions, opens the Matisse picker and uploads the chosen image through
 * CommonViewModel. The returned filename is stored on the shared license object and passed to the
 * model, whose jszInfo result refills the form. Submit checks the fields in order, then calls edit
 * or add and finishes when the response code is 200.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEditClJszInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.model.EditClJszInfoViewModel
import com.tt.xthy.page.mine.person.entity.License
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * 驾驶证信息新增/修改
 */
@AndroidEntryPoint
class EditClJszInfoActivity : BaseActivity<ActivityEditClJszInfoBinding>(), View.OnClickListener {

    /**
     * The one object the form reads and writes. init requires a parcelable "license" extra, and
     * the !! throws if it is absent. Uploads and submit change it in place, and a jszInfo result
     * replaces it.
     */
    private lateinit var license: License
    /**
     * 1 selects edit and 0 selects add. Any other value shows the add title, but submit then sends
     * nothing.
     */
    private var type = 0
    /**
     * Chooses the slot the next upload fills: 0 is ivSfz/licenseImg and 1 is
     * ivSfzF/licensecopyImg. It is set before the permission request because the upload result
     * reads it later.
     */
    private var imgTag = 0
    private val model: EditClJszInfoViewModel by viewModels()
    private val commonModel: CommonViewModel by viewModels()
    private var licenseId = ""


    override fun getViewBinding(): ActivityEditClJszInfoBinding {
        return ActivityEditClJszInfoBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        //键盘相关
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        // If the extra is missing, toString() on the null gives the text "null" rather than an
        // empty string.
        licenseId = (intent.getStringExtra("licenseId") as String?).toString()

        license = intent.getParcelableExtra("license")!!
        //回填信息
        binding.tvCode.setText(license.licenseNo)
        binding.tvType.setText(license.licenseTypeName)
        binding.tvNewdate.setText(license.licenseFirstGentDate)
        binding.tvDate.setText(license.driveeffectiveStartDate)
        binding.tvDateEnd.setText(license.driveeffectiveEndDate)

        //获取图片
        if (license.licenseImg != "") {
            // An empty image path skips loading and leaves the view untouched.
            Glide.with(this)
                .load(license.licenseImg)
                .into(binding.ivSfz)
        }
        if (license.licensecopyImg != "") {
            Glide.with(this)
                .load(license.licensecopyImg)
                .into(binding.ivSfzF)
        }

        type = intent.getIntExtra("type", 0)
        // In edit mode consInfo is shown at once. In add mode it stays hidden until a jszInfo
        // result arrives.
        if (type == 1) {
            binding.consInfo.visibility = View.VISIBLE
            binding.toolbar.title = "修改驾驶证信息"
        } else {
            binding.consInfo.visibility = View.GONE
            binding.toolbar.title = "新增驾驶证信息"
        }


        observe()
    }

    private fun observe() {
        model.toastMsg.observe(this) {
            toast(it)
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        // The activity closes only on code 200. Any other code shows the message and keeps the
        // form open so the user can retry.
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
        model.jszInfoCopy.observe(this) {
        }
        model.jszInfo.observe(this) {
            // The incoming object is a different instance, so the image paths already uploaded are
            // copied onto it before it replaces license.
            it.licenseImg = license.licenseImg
            it.licensecopyImg = license.licensecopyImg
            license = it
            binding.consInfo.visibility = View.VISIBLE
            //回填信息
            binding.tvCode.setText(license.licenseNo)
            binding.tvType.setText(license.licenseTypeName)
            binding.tvNewdate.setText(license.licenseFirstGentDate)
            binding.tvDate.setText(license.driveeffectiveStartDate)
            binding.tvDateEnd.setText(license.driveeffectiveEndDate)
        }

        // The filename is displayed and then sent for reading. An imgTag other than 0 or 1 drops
        // the result.
        commonModel.upPic.observe(this) {
            if (imgTag == 0) {
                license.licenseImg = it.filename
                Glide.with(this)
                    .load(license.licenseImg)
                    .into(binding.ivSfz)
                getDriverLicense()
            } else if (imgTag == 1) {
                license.licensecopyImg = it.filename
                Glide.with(this)
                    .load(license.licensecopyImg)
                    .into(binding.ivSfzF)
                getDriverLicensecopy()
            }
        }
    }

    /**
     * 识别图片文件信息
     */
    private fun getDriverLicense() {
        model.getDriverLicense(license.licenseImg)
    }

    private fun getDriverLicensecopy() {
        model.getDriverLicensecopy(license.licensecopyImg)
    }


    /**
     * 知乎相册选择照片
     */
    private fun zhihu() {
        // Allows a single image, with a camera button in the first position. The 0x00 request code
        // must match the check in onActivityResult.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)// 是否在第一个位置添加相机拍照按钮
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine())
            .forResult(0x00)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x00 && resultCode == RESULT_OK) {
            // Index 0 is enough because maxSelectable(1) limits the picker to one image.
            val uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }


    /**
     * 相机权限
     */
    private fun permission() {
        //检查相机权限
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The picker opens only if all three permissions are granted. Otherwise a
                    // toast asks the user to grant them.
                    zhihu()
                } else toast("请同意相关权限，才能保证功能正常使用")
            }
    }

    override fun onClick(v: View) {
        if (v == binding.tvDate) {
            datePicker(0)
        } else if (v == binding.tvDateEnd) {
            datePicker(1)
        } else if (v == binding.btnSub) {
            // Checks run in order: front photo, number, licence type, first issue date, start
            // date. The copy photo and the end date are not checked. Each field is written into
            // license before its check, so a failed check leaves earlier fields already copied.
            // For example, an empty number sets licenseNo to "", shows "缺少驾驶证号" and stops.
            if (license.licenseImg == "") {
                toast("请上传照片")
                return
            }
            license.licenseNo = binding.tvCode.text.toString()
            if (license.licenseNo == "") {
                toast("缺少驾驶证号")
                return
            }
            license.licenseTypeName = binding.tvType.text.toString()
            if (license.licenseTypeName == "") {
                toast("缺少准驾车型")
                return
            }
            license.licenseFirstGentDate = binding.tvNewdate.text.toString()
            if (license.licenseFirstGentDate == "") {
                toast("缺少初领日期")
                return
            }
            license.driveeffectiveStartDate = binding.tvDate.text.toString()
            if (license.driveeffectiveStartDate == "") {
                toast("缺少有效期")
                return
            }
            license.driveeffectiveEndDate = binding.tvDateEnd.text.toString()

            if (type == 1) {
                // Edit sends licenseId along with license, while add sends the license alone.
                model.editIdCard(license, licenseId)
            } else if (type == 0) {
                model.addIdCard(license)
            }
        } else if (v == binding.ivSfz) {
            imgTag = 0
            permission()
        } else if (v == binding.ivSfzF) {
            imgTag = 1
            permission()
        }
    }


    /**
     * The dialog opens on today's date. Tag 0 writes the start date and any other tag writes the
     * end date.
     */
    private fun datePicker(tag: Int) {
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, { view, year, month, day ->
            if (tag == 0) {
                // The Calendar month is 0-based, hence +1, and there is no zero padding: month 2,
                // day 5 gives "<year>-3-5".
                binding.tvDate.text = "$year-${month + 1}-$day"
            } else {
                binding.tvDateEnd.text = "$year-${month + 1}-$day"
            }
        }, year, month, day).show()
    }

}
