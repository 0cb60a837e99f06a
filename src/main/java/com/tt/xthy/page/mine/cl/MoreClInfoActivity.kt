/*
 * Shows one vehicle's details and the state of three attached documents, each with an upload or
 * edit button. init registers observers on two view-model streams, then requests both the car
 * detail and the vehicle record using the id from the launching intent; onResume requests them
 * again. The content stream fills the plain vehicle fields and photos. The detail stream stores
 * the vehicle, license, transport and business objects in fields that the click handler later
 * reads to decide how each edit screen is opened. Tapping any shown photo opens it in
 * PhotoActivity.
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
import com.tt.xthy.databinding.ActivityMoreClInfoBinding
import com.tt.xthy.page.common.PhotoActivity
import com.tt.xthy.page.mine.cl.entity.Business
import com.tt.xthy.page.mine.cl.entity.License
import com.tt.xthy.page.mine.cl.entity.Transport
import com.tt.xthy.page.mine.cl.entity.Vehicle
import com.tt.xthy.page.mine.cl.model.MoreClInfoViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view model comes from viewModels() rather than an injected field, and the activity itself is
 * the click listener for the four action buttons.
 */
@AndroidEntryPoint
class MoreClInfoActivity : BaseViewModelActivity<ActivityMoreClInfoBinding, MoreClInfoViewModel>(),
    View.OnClickListener {

    private val model: MoreClInfoViewModel by viewModels()
    /**
     * Vehicle id taken from the launching intent, reused for every request and forwarded to every
     * edit screen.
     */
    private var id = ""
    /**
     * All four are assigned together on each detail emission and stay unset until the first one
     * arrives.
     */
    private lateinit var vehicle: Vehicle
    private lateinit var license: License
    private lateinit var transport: Transport
    private lateinit var business: Business

    override fun getViewBinding(): ActivityMoreClInfoBinding {
        return ActivityMoreClInfoBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // getStringExtra returns null when no "id" extra is present, and toString on that null
        // yields the literal text "null", which would then be sent as the id.
        id = intent.getStringExtra("id").toString()
        binding.tvEditCarInfo.setOnClickListener(this)
        binding.tvLicenseBtn.setOnClickListener(this)
        binding.tvTransportBtn.setOnClickListener(this)
        binding.tvBusinessBtn.setOnClickListener(this)
        // Observers are registered before the two requests are issued.
        observe()
        model.getCarDetail(id)
        model.getVehicle(id)
    }

    private fun observe() {
        // Each emission rewrites every label and rebinds the photo listeners, so a refreshed value
        // fully replaces what an earlier one showed.
        model.carDetailInfoContent.observe(this) {
            binding.tvCph.text = "车牌号:${it.licensePlateNo}"
            binding.tvModel.text = "类型:${it.modelName}"
            binding.tvAxle.text = "车轴:${it.axleName}"
            binding.tvCarcaptain.text = "车长:${it.carcaptainName}"
            binding.tvType.text = "车型:${it.typeName}"
            // An empty image address hides the view. Otherwise the address is loaded with Glide
            // and also handed to PhotoActivity on tap. Every photo below follows the same pattern.
            if (it.vehicleImg == "") {
                binding.ivVehicleImg.visibility = View.GONE
            } else {
                binding.ivVehicleImg.visibility = View.VISIBLE
                // The click lambda names its view parameter _, so it inside still refers to the
                // emitted detail and not to the clicked view.
                binding.ivVehicleImg.setOnClickListener { _ ->
                    PhotoActivity.start(this, it.vehicleImg)
                }
                Glide.with(this).load(it.vehicleImg).into(binding.ivVehicleImg)
            }
            if (it.manCarImg == "") {
                binding.ivManCarImg.visibility = View.GONE
            } else {
                binding.ivManCarImg.visibility = View.VISIBLE
                binding.ivManCarImg.setOnClickListener { _ ->
                    PhotoActivity.start(this, it.manCarImg)
                }
                Glide.with(this).load(it.manCarImg).into(binding.ivManCarImg)
            }
        }
        // Each section is keyed on an id held by vehicle. An empty id shows the placeholder text,
        // hides the detail layout and gives the button its upload caption. A non-empty id shows
        // the document fields and switches the caption to the edit wording.
        model.carDetailInfo.observe(this) {
            vehicle = it.vehicle
            license = it.license
            transport = it.transport
            business = it.business
            // Presence of the license is judged only by vehicle.vehicleLicenseId. The license
            // object's own fields are then displayed without further checks.
            if (vehicle.vehicleLicenseId == "") {
                binding.tvLicenseNo.visibility = View.VISIBLE
                binding.layoutLicenseYes.visibility = View.GONE
                binding.tvLicenseBtn.text = "上传"
            } else {
                binding.tvLicenseNo.visibility = View.GONE
                binding.layoutLicenseYes.visibility = View.VISIBLE
                binding.tvLicenseBtn.text = "修改"
                binding.tvLicenseName.text = "姓名:${license.owner}"
                binding.tvLicenseCph.text = "车牌号:${license.licensePlateNo}"
                binding.tvLicenseType.text = "车辆类型:${license.standardVehicleType}"
                binding.tvLicenseNature.text = "使用性质:${license.usage}"
                binding.tvLicenseLoad.text = "载重:${license.load}"
                if (license.frontImg == "") {
                    binding.ivLicenseFrontImg.visibility = View.GONE
                } else {
                    binding.ivLicenseFrontImg.visibility = View.VISIBLE
                    binding.ivLicenseFrontImg.setOnClickListener { _ ->
                        PhotoActivity.start(this, license.frontImg)
                    }
                    Glide.with(this).load(license.frontImg).into(binding.ivLicenseFrontImg)
                }
                if (license.backImg == "") {
                    binding.ivLicenseBackImg.visibility = View.GONE
                } else {
                    binding.ivLicenseBackImg.visibility = View.VISIBLE
                    binding.ivLicenseBackImg.setOnClickListener { _ ->
                        PhotoActivity.start(this, license.backImg)
                    }
                    Glide.with(this).load(license.backImg).into(binding.ivLicenseBackImg)
                }
            }
            // The transport section follows the same rule, keyed on vehicle.transportLicenseId.
            if (vehicle.transportLicenseId == "") {
                binding.tvTransportNo.visibility = View.VISIBLE
                binding.layoutTransportNo.visibility = View.GONE
                binding.tvTransportBtn.text = "上传"
            } else {
                binding.tvTransportBtn.text = "修改"
                binding.tvTransportNo.visibility = View.GONE
                binding.layoutTransportNo.visibility = View.VISIBLE
                binding.tvTransportName.text = "业户名称:${transport.businessName}"
                binding.tvTransportCode.text = "许可证号:${transport.businesslicenseNo}"
                if (transport.transportLicenseImg == "") {
                    binding.ivTransportImg.visibility = View.GONE
                } else {
                    binding.ivTransportImg.visibility = View.VISIBLE
                    binding.ivTransportImg.setOnClickListener { _ ->
                        PhotoActivity.start(this, transport.transportLicenseImg)
                    }
                    Glide.with(this).load(transport.transportLicenseImg)
                        .into(binding.ivTransportImg)
                }
            }
            // The business section follows the same rule, keyed on vehicle.businessId.
            if (vehicle.businessId == "") {
                binding.tvBusinessNo.visibility = View.VISIBLE
                binding.layoutBusinessYes.visibility = View.GONE
                binding.tvBusinessBtn.text = "上传"
            } else {
                binding.tvBusinessNo.visibility = View.GONE
                binding.layoutBusinessYes.visibility = View.VISIBLE
                binding.tvBusinessBtn.text = "修改"
                binding.tvBusinessName.text = "业户名称:${business.name}"
                binding.tvBusinessCode.text = "经营许可证号:${business.transportLicensenumber}"
                binding.tvBusinessScope.text = "经营范围:${business.businessNature}"
                if (business.transportLicenseImg == "") {
                    binding.ivBusinessImg.visibility = View.GONE
                } else {
                    binding.ivBusinessImg.visibility = View.VISIBLE
                    binding.ivBusinessImg.setOnClickListener { _ ->
                        PhotoActivity.start(this, business.transportLicenseImg)
                    }
                    Glide.with(this).load(business.transportLicenseImg)
                        .into(binding.ivBusinessImg)
                }
            }
        }
    }

    /**
     * The checks are separate ifs rather than else-if. Because the edit-info branch comes before
     * the guard, it works even before the detail arrives; the three document branches after the
     * guard need vehicle.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_edit_car_info) {
            val intent = Intent(this, EditClNewActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        // The document buttons read vehicle, which is set when the detail arrives.
        if (!::vehicle.isInitialized) return
        if (v?.id == R.id.tv_license_btn) {
            // setIntent replaces this activity's own intent, so the following intent reads refer
            // to the new object, which is what startActivity receives. When the vehicle has no
            // license id, type 0 is sent; otherwise type 1 is sent together with xszId.
            setIntent(Intent(this, EditClXszInfoActivity::class.java))
            intent.putExtra("vehicleId", id)
            if (vehicle.vehicleLicenseId == "") {
                intent.putExtra("type", 0)
            } else {
                intent.putExtra("type", 1)
                intent.putExtra("xszId", vehicle.vehicleLicenseId)
            }
            startActivity(intent)
        }
        if (v?.id == R.id.tv_transport_btn) {
            // Same construction for the transport screen: type 0 when transportLicenseId is empty,
            // otherwise type 1 with yszId.
            setIntent(Intent(this, EditClYszInfoActivity::class.java))
            intent.putExtra("vehicleId", id)
            if (vehicle.transportLicenseId == "") {
                intent.putExtra("type", 0)
            } else {
                intent.putExtra("type", 1)
                intent.putExtra("yszId", vehicle.transportLicenseId)
            }
            startActivity(intent)
        }
        if (v?.id == R.id.tv_business_btn) {
            // Same construction for the business screen: type 0 when businessId is empty,
            // otherwise type 1 with businessId.
            setIntent(Intent(this, EditClBusinessInfoActivity::class.java))
            intent.putExtra("vehicleId", id)
            if (vehicle.businessId == "") {
                intent.putExtra("type", 0)
            } else {
                intent.putExtra("type", 1)
                intent.putExtra("businessId", vehicle.businessId)
            }
            startActivity(intent)
        }
    }

    // Opens the Matisse picker for a single image, with camera capture enabled
    private fun zhihu() {
        // The pick result returns to onActivityResult under request code 0. CaptureStrategy's
        // false flag keeps captured photos out of public storage, and the string is the
        // FileProvider authority used for the camera output file.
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
        // Only request code 0, the code zhihu uses, is handled, and only when the pick was
        // confirmed. Only the first URI is read, which maxSelectable(1) makes the sole entry.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val selectedUris: List<Uri> = Matisse.obtainResult(data)
            val uri = selectedUris[0]
        }
    }

    /**
     * onResume also runs right after the first init, so at launch each request is sent twice.
     * Afterwards it refreshes the screen whenever the user returns from one of the edit screens.
     */
    override fun onResume() {
        super.onResume()
        model.getCarDetail(id)
        model.getVehicle(id)
    }

    /**
     * Requests storage and camera permissions in one call. The picker opens only when all three
     * are granted; otherwise a toast asks the user to allow them.
     */
    private fun permission() {
        PermissionX.init(this)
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

}
