/*
 * Lets the user add or edit a transport-business record for a vehicle, using a license photo that
 * is picked or taken, uploaded, then parsed to fill the form. The intent supplies vehicleId,
 * businessId and type, and type 1 first asks the view model for the existing detail. Tapping the
 * photo runs the permission request, the Matisse picker, onActivityResult and the common upload.
 * The uploaded filename then triggers parsing, and the parsed result fills the text fields.
 * Submitting copies the fields into the shared business object, calls edit or add by type, and a
 * 200 result code closes the screen.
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
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEditClBusinessInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.Business
import com.tt.xthy.page.mine.cl.model.EditClBusinessInfoViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditClBusinessInfoActivity:BaseActivity<ActivityEditClBusinessInfoBinding>(),
    View.OnClickListener {

    /**
     * The record being built. The detail and parse observers replace it outright, so a value set
     * earlier survives only if it is copied across.
     */
    private lateinit var business: Business

    private val model:EditClBusinessInfoViewModel by viewModels()

    private val commonModel: CommonViewModel by viewModels()

    /**
     * A value of 1 means edit; any other value adds a new record.
     */
    private var type = 0

    private var vehicleId = ""

    private var businessId = ""

    override fun getViewBinding() = ActivityEditClBusinessInfoBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivSfz.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)

        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so these ids are never empty.
        vehicleId = intent.getStringExtra("vehicleId").toString()
        businessId = (intent.getStringExtra("businessId") as String?).toString()
        type = intent.getIntExtra("type",0)

        // Every type starts from an empty Business. Type 1 edits an existing record, and business is
        // assigned when the detail arrives.
        business = Business("","","","","","","","","","")
        if (type == 1){
            model.getYszInfo(vehicleId)
            binding.consInfo.visibility = View.VISIBLE
        }else{
            binding.consInfo.visibility = View.GONE
        }

        observe()
    }

    private fun observe() {
        model.loadingTag.observe(this@EditClBusinessInfoActivity){
            loadingShow(it)
        }

        model.toastMsg.observe(this@EditClBusinessInfoActivity){
            toast(it)
        }

        model.editResult.observe(this@EditClBusinessInfoActivity){
            toast(it.msg)
            if (it.code == 200){
                finish()
            }
        }

        model.addResult.observe(this@EditClBusinessInfoActivity){
            toast(it.msg)
            if (it.code == 200){
                finish()
            }
        }

        model.businessInfo.observe(this@EditClBusinessInfoActivity){
            // The parsed record has no image path, so the uploaded one is carried over before the
            // swap. Without it, submit would see an empty image and refuse.
            it.transportLicenseImg = business.transportLicenseImg
            business = it
            binding.consInfo.visibility = View.VISIBLE
            binding.tvYzxm.setText(it.name)
            binding.tvXkzh.setText(it.transportLicensenumber)
            binding.tvJyfw.setText(it.businessNature)
        }

        model.businessDetail.observe(this){
            business = it
            // An empty path means no stored photo, so the placeholder is left as is.
            if (it.transportLicenseImg != ""){
                Glide.with(this).load(it.transportLicenseImg).into(binding.ivSfz)
            }
            binding.tvYzxm.setText(it.name)
            binding.tvXkzh.setText(it.transportLicensenumber)
            binding.tvJyfw.setText(it.businessNature)
        }

        commonModel.upPic.observe(this){
            // Runs after every upload: it stores the server filename, shows it, and starts parsing
            // from that same path.
            business.transportLicenseImg = it.filename
            Glide.with(this).load(business.transportLicenseImg).into(binding.ivSfz)
            getBusinessInfo()
        }

    }

    private fun getBusinessInfo(){
        model.analysisYszInfo(business.transportLicenseImg)
    }

    private fun zhihu(){
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1) //最大选择数量为1
            .capture(true)//开启相机
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))//存储到哪里
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches forResult(0). Because maxSelectable is 1, index 0 is the only
        // selection.
        if (requestCode == 0 && resultCode == RESULT_OK){
            val uri: Uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    //相机摄像机相册权限
    private fun permission(){
        // The picker opens only when all three permissions are granted. Otherwise the user just
        // sees the toast.
        PermissionX.init(this@EditClBusinessInfoActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSub){
            // The also block returns right after the toast, so nothing is submitted until a photo
            // has been uploaded.
            if (business.transportLicenseImg == "") toast("请上传照片").also { return }
            business.name = binding.tvYzxm.text.toString()
            business.transportLicensenumber = binding.tvXkzh.text.toString()
            business.businessNature = binding.tvJyfw.text.toString()

            // Editing also needs businessId, while adding needs only the vehicle id.
            if (type == 1){
                model.editBusiness(business,vehicleId,businessId)
            }else{
                model.addBusiness(business,vehicleId)
            }
        }else if (v == binding.ivSfz){
            permission()
        }
    }
}
