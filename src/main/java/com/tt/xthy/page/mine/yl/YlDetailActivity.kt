/*
 * Collects a route, two dates, a vehicle, vehicle-type and loading-type codes and free text into a
 * Yl object, then submits it through YlDetailViewModel: addYl when the "type" extra is 0, editYl
 * otherwise. init registers the activity as the single click listener, builds the address popup,
 * requests provinces and cars, and in edit mode requests the stored record, whose observer fills
 * the form. Address picking is a three-wheel popup chained province → city → area: each list
 * observer loads the next level for its first entry, and scrolling a wheel reloads the level below
 * it. The add and edit result observers show a toast and close the screen. The permission, zhihu
 * and onActivityResult chain picks one image and uploads it through CommonViewModel.
 */
package com.tt.xthy.page.mine.yl

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYlDetailBinding
import com.tt.xthy.databinding.ItemCityBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.entity.Car
import com.tt.xthy.page.mine.yl.entity.City
import com.tt.xthy.page.mine.yl.entity.Yl
import com.tt.xthy.page.mine.yl.model.YlDetailViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import android.view.LayoutInflater

/**
 * 添加运力/修改运力信息
 */
@AndroidEntryPoint
class YlDetailActivity : BaseActivity<ActivityYlDetailBinding>(),
    OnClickListener {
    /**
     * Each LiveData in this model is observed in observe(), and every form update from the server
     * arrives through those observers.
     */
    private val model by viewModels<YlDetailViewModel>()
    private val commonModel by viewModels<CommonViewModel>()

    /**
     * Read from the intent in init. Only the value 1 loads an existing record and submits through
     * editYl; any other value submits through addYl.
     */
    private var type = 0//0新增 1修改
    /**
     * Object that onClick fills and submits. In edit mode the detail observer replaces it with the
     * loaded record, so fields this form never touches keep their loaded values when the record is
     * sent back.
     */
    private var yl = Yl()
    /**
     * Tells the popup's confirm button which address to fill. It stays -1 until an address row is
     * tapped, and with -1 the confirm button only dismisses the popup.
     */
    private var cityType = -1//0始发  1目的地
    /**
     * Set only in edit mode. Submit converts it with toInt, so an id that is not numeric throws
     * NumberFormatException there.
     */
    private var transportId = ""

    //城市选择
    private var cityList: List<City> = arrayListOf()
    /**
     * Each of these lists backs one wheel. The confirm handler indexes them with the matching
     * wheel's currentItem, so each list must be the same one the wheel's current adapter was built
     * from.
     */
    private var provinceList: List<City> = arrayListOf()
    private var areaList: List<City> = arrayListOf()

    /**
     * Filled by the cars observer. It is the source of the plate list shown by carSelect.
     */
    private var carList: List<Car> = arrayListOf()

    /**
     * Assigned by the cars observer (first car), by the car dialog, or by the detail observer.
     * Submit checks isInitialized before reading it, because no car may exist yet.
     */
    private lateinit var selectCarId: Car

    /**
     * These start out as "" and are copied into yl unchanged at submit. They change only when the
     * popup is confirmed with cityType 0 or a record is loaded.
     */
    private var selectStartProvinceName = ""
    private var selectStartCityName = ""
    private var selectStartAreaName = ""

    /**
     * Same rules as the start names, filled when the popup is confirmed with cityType 1.
     */
    private var selectEndProvinceName = ""
    private var selectEndCityName = ""
    private var selectEndAreaName = ""


    /**
     * The default 135 matches the button the detail observer falls back to. It is sent as
     * yl.vehicleType in string form.
     */
    private var selectCarType = 135//车辆类型
    /**
     * The default 162 matches the fallback button for loading types. It is sent as
     * yl.loadingUnloading in string form.
     */
    private var selectZxType = 162//装卸类型

    private var id = ""

    override fun getViewBinding(): ActivityYlDetailBinding =
        ActivityYlDetailBinding.inflate(layoutInflater)

    /**
     * Needed because init formats today's date with java.time, which requires API level 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Must run before observe(), because the list observers assign adapters to the lateinit
        // wheel views created here. Otherwise they would throw
        // UninitializedPropertyAccessException.
        initCityDialog()
        //选择地址
        binding.layoutStartCity.setOnClickListener(this)
        binding.layoutEndCity.setOnClickListener(this)

        //车辆类型
        binding.tvCarType132.setOnClickListener(this)
        binding.tvCarType133.setOnClickListener(this)
        binding.tvCarType134.setOnClickListener(this)
        binding.tvCarType135.setOnClickListener(this)

        //装卸类型
        binding.tvZxType162.setOnClickListener(this)
        binding.tvZxType23.setOnClickListener(this)
        binding.tvZxType24.setOnClickListener(this)
        binding.tvZxType27.setOnClickListener(this)
        binding.tvZxType25.setOnClickListener(this)
        binding.tvZxType26.setOnClickListener(this)
        binding.tvZxType28.setOnClickListener(this)
        binding.tvZxType29.setOnClickListener(this)
        binding.tvZxType31.setOnClickListener(this)
        binding.tvZxType32.setOnClickListener(this)
        binding.tvZxType33.setOnClickListener(this)
        binding.tvZxType34.setOnClickListener(this)
        binding.tvZxType35.setOnClickListener(this)

        //自述
        binding.tvZs1.setOnClickListener(this)
        binding.tvZs2.setOnClickListener(this)
        binding.tvZs3.setOnClickListener(this)
        binding.tvZs4.setOnClickListener(this)

        //时间
        binding.tvUpTime.setOnClickListener(this)
        binding.tvDownTime.setOnClickListener(this)

        //选择车牌
        binding.layoutSelectCar.setOnClickListener(this)
        //确认
        binding.tvBtn.setOnClickListener(this)

        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            // The !! throws NullPointerException when an edit is started without a transportId
            // extra.
            transportId = intent.getStringExtra("transportId")!!
            // The reply arrives through the ylDetail observer, which overwrites the default dates
            // set just below.
            model.getYlDetail(transportId)
        }

        // Both dates default to today as four-digit year, two-digit month and two-digit day. Dates
        // chosen in datePicker have no zero padding on month or day, so the two formats can
        // differ.
        var time = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var upDate: CharSequence = time.let { LocalDateTime.now().format(it) }
        binding.tvUpTime.text = upDate
        binding.tvDownTime.text = upDate

        // Starts the province → city → area loading chain. getCars supplies the plates and the
        // preselected car.
        model.getProvinceList()
        model.getCars()

        // Observers are registered after the requests. LiveData still hands each observer its
        // latest value, so replies that are already stored are not lost.
        observe()
    }

    /**
     * The plate list is mapped from the same cars list in the same order, so index it from the
     * item callback picks the matching Car.
     */
    private fun carSelect(cars: List<Car>) {
        val carIds: List<String> = cars.map { it.licensePlateNo }
        DialogUtil.showDialogSpinner(this, carIds, object : DialogUtil.OnDialogListener {
            override fun onPositive() {
                // Uses the same plate-plus-">" format as the cars observer.
                binding.tvCarNumber.text = selectCarId.licensePlateNo + ">"
            }

            override fun onNegative() {

            }
        }, {
            selectCarId = cars[it]
        })
    }

    private fun observe() {
        // Each emission builds a new adapter for the province wheel.
        model.provinceList.observe(this) {
            provinceList= it
            provinceView.adapter = SelectAdapter(
                R.layout.item_city,
                provinceList
            )
            // Loading the first province's cities keeps the three wheels consistent. An empty
            // reply requests nothing, so the lower wheels keep their previous lists.
            if (provinceList.size > 0) {
                model.getCityList(provinceList[0].id)
            }
        }
        // The city wheel gets a new adapter, then areas are requested for its first city.
        model.cityList.observe(this) {
            cityList = it
            cityView.adapter = SelectAdapter(
                R.layout.item_city,
                cityList
            )
            if (cityList.size > 0) {
                model.getAreaList(cityList[0].id)
            }
        }
        // Last level of the chain, so nothing further is requested.
        model.areaList.observe(this) {
            areaList = it
            districtView.adapter = SelectAdapter(
                R.layout.item_city,
                areaList
            )
        }

        // The first car is preselected. With an empty list selectCarId is left as it was, and a
        // later submit stops at the "请选择车辆" check if nothing else set it.
        model.cars.observe(this) {
            carList = it
            // Whichever of this observer and the ylDetail observer runs last decides selectCarId.
            if (carList.size > 0) {
                binding.tvCarNumber.text = carList[0].licensePlateNo + ">"
                selectCarId=carList[0]
            }
        }

        // The emitted value is not inspected. Any emission counts as success and closes the
        // screen.
        model.addResult.observe(this) {
            toast("提交成功")
            finish()
        }

        // Same rule for edits: any emission shows the toast and finishes.
        model.editResult.observe(this) {
            toast("修改成功")
            finish()
        }

        // Copies the loaded record into the form and into every selection field that onClick later
        // reads back.
        model.ylDetail.observe(this) {
            yl = it

            // Only vehicleId and licensePlateNo of this Car are filled. That is enough, because
            // submit reads only vehicleId, which gives back the loaded id after the toInt round
            // trip.
            selectCarId = Car(
                0, "", "", "", "", "", "", 0,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
            )
            selectCarId.vehicleId = yl.vehicleId.toString()
            selectCarId.licensePlateNo = yl.vehicleName
            binding.tvUpTime.text = yl.startTime
            binding.tvDownTime.text = yl.endTime

            selectStartProvinceName = yl.startingProvince
            selectStartCityName = yl.startingCity
            selectStartAreaName = yl.startingArea
            binding.tvStartAddress.text =
                "${selectStartProvinceName}${selectStartCityName}${selectStartAreaName}"

            selectEndProvinceName = yl.destinationProvince
            selectEndCityName = yl.destinationCity
            selectEndAreaName = yl.destinationArea
            binding.tvEndAddress.text =
                "${selectEndProvinceName}${selectEndCityName}${selectEndAreaName}"

            binding.etZs.setText(yl.readme)
            binding.etLoad.setText(yl.load)
            binding.etVolume.setText(yl.volume)
            // toInt throws NumberFormatException if the stored vehicleType is not numeric.
            selectCarType = yl.vehicleType.toInt()
            // 未匹配到时默认选中 135
            var carTypeView: TextView = binding.tvCarType135
            binding.tvCarType135.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType135.setTextColor(Color.BLACK)
            if (selectCarType == 135) {
                carTypeView = binding.tvCarType135
            }
            binding.tvCarType134.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType134.setTextColor(Color.BLACK)
            if (selectCarType == 134) {
                carTypeView = binding.tvCarType134
            }
            binding.tvCarType133.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType133.setTextColor(Color.BLACK)
            if (selectCarType == 133) {
                carTypeView = binding.tvCarType133
            }
            binding.tvCarType132.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType132.setTextColor(Color.BLACK)
            if (selectCarType == 132) {
                carTypeView = binding.tvCarType132
            }
            carTypeView.setBackgroundResource(R.drawable.shape_btn_car_type_active)
            carTypeView.setTextColor(Color.WHITE)


            // Same scheme for the thirteen loading-type buttons. An unmatched code leaves 162
            // highlighted while selectZxType keeps the loaded value.
            selectZxType = yl.loadingUnloading.toInt()
            // 未匹配到时默认选中 162
            var zxTypeView: TextView = binding.tvZxType162
            binding.tvZxType162.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType162.setTextColor(Color.BLACK)
            if (selectZxType == 162) {
                zxTypeView = binding.tvZxType162
            }
            binding.tvZxType23.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType23.setTextColor(Color.BLACK)
            if (selectZxType == 23) {
                zxTypeView = binding.tvZxType23
            }
            binding.tvZxType24.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType24.setTextColor(Color.BLACK)
            if (selectZxType == 24) {
                zxTypeView = binding.tvZxType24
            }
            binding.tvZxType27.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType27.setTextColor(Color.BLACK)
            if (selectZxType == 27) {
                zxTypeView = binding.tvZxType27
            }
            binding.tvZxType25.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType25.setTextColor(Color.BLACK)
            if (selectZxType == 25) {
                zxTypeView = binding.tvZxType25
            }
            binding.tvZxType26.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType26.setTextColor(Color.BLACK)
            if (selectZxType == 26) {
                zxTypeView = binding.tvZxType26
            }
            binding.tvZxType28.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType28.setTextColor(Color.BLACK)
            if (selectZxType == 28) {
                zxTypeView = binding.tvZxType28
            }
            binding.tvZxType29.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType29.setTextColor(Color.BLACK)
            if (selectZxType == 29) {
                zxTypeView = binding.tvZxType29
            }
            binding.tvZxType31.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType31.setTextColor(Color.BLACK)
            if (selectZxType == 31) {
                zxTypeView = binding.tvZxType31
            }
            binding.tvZxType32.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType32.setTextColor(Color.BLACK)
            if (selectZxType == 32) {
                zxTypeView = binding.tvZxType32
            }
            binding.tvZxType33.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType33.setTextColor(Color.BLACK)
            if (selectZxType == 33) {
                zxTypeView = binding.tvZxType33
            }
            binding.tvZxType34.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType34.setTextColor(Color.BLACK)
            if (selectZxType == 34) {
                zxTypeView = binding.tvZxType34
            }
            binding.tvZxType35.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType35.setTextColor(Color.BLACK)
            if (selectZxType == 35) {
                zxTypeView = binding.tvZxType35
            }
            zxTypeView.setBackgroundResource(R.drawable.shape_btn_car_type_active)
            zxTypeView.setTextColor(Color.WHITE)
        }
    }

    /**
     * A single handler for every button on the page and in the popup. It uses independent if
     * checks on the view id, and since ids differ, each click matches at most one block.
     */
    override fun onClick(v: View?) {

        // Checks run in order, and the first failure shows a toast and returns before yl is
        // changed. An address row still reading "全部" counts as not chosen.
        if (v?.id == R.id.tv_btn) {
            if (binding.tvStartAddress.text.toString() == "全部") {
                toast("请选择装货地")
                return
            }
            if (binding.tvEndAddress.text.toString() == "全部") {
                toast("请选择装货地")
                return
            }
            if (binding.etLoad.text.toString() == "") {
                toast("请输入载重")
                return
            }
            if (binding.etVolume.text.toString() == "") {
                toast("请输入体积")
                return
            }
            if (binding.etZs.text.toString() == "") {
                toast("请输入自述")
                return
            }

            // A lateinit property cannot be read before assignment, so this guard must come before
            // selectCarId is used below.
            if (!::selectCarId.isInitialized) {
                toast("请选择车辆")
                return
            }
            // toInt throws if vehicleId is not numeric. The car's id is stored as a string but
            // sent as an int.
            yl.vehicleId = selectCarId.vehicleId.toInt()
            yl.startTime = binding.tvUpTime.text.toString()
            yl.endTime = binding.tvDownTime.text.toString()

            yl.startingProvince = selectStartProvinceName.toString()
            yl.startingCity = selectStartCityName.toString()
            yl.startingArea = selectStartAreaName.toString()

            yl.destinationProvince = selectEndProvinceName.toString()
            yl.destinationCity = selectEndCityName.toString()
            yl.destinationArea = selectEndAreaName.toString()

            yl.readme = binding.etZs.text.toString()
            yl.loadingUnloading = selectZxType.toString()
            yl.load = binding.etLoad.text.toString()
            yl.volume = binding.etVolume.text.toString()
            yl.vehicleType = selectCarType.toString()
            // Edit mode also sets transportId, so the server can tell which record to update.
            if (type == 0) {
                model.addYl(yl)
            } else {
                yl.transportId = transportId.toInt()
                model.editYl(yl)
            }
        }

        // Passes whatever carList holds when the row is tapped.
        if (v?.id == R.id.layout_select_car) {
            carSelect(cars = carList)
        }

        //选择地址
        if (v?.id == R.id.layout_start_city) {
            // cityType is set before the popup opens, so the shared confirm button knows which
            // address to fill.
            cityType = 0
            showCityDialog()
        }
        if (v?.id == R.id.layout_end_city) {
            cityType = 1
            showCityDialog()
        }
        //弹框确认
        if (v?.id == R.id.btn_myinfo_sure) {
            // The popup is dismissed first. With cityType -1 nothing else happens.
            mPopupWindow.dismiss()
            when (cityType) {
                0 -> {
                    // Each name comes from the wheel's currentItem index. If a level's list is
                    // empty, for example areas not yet loaded, the index throws
                    // IndexOutOfBoundsException.
                    selectStartProvinceName = provinceList[provinceView.currentItem].name
                    selectStartCityName = cityList[cityView.currentItem].name
                    selectStartAreaName = areaList[districtView.currentItem].name
                    binding.tvStartAddress.text =
                        "${provinceList[provinceView.currentItem].name}${cityList[cityView.currentItem].name}${areaList[districtView.currentItem].name}"
                }
                1 -> {
                    // Same lookup as for the start address, written into the end fields.
                    selectEndProvinceName = provinceList[provinceView.currentItem].name
                    selectEndCityName = cityList[cityView.currentItem].name
                    selectEndAreaName = areaList[districtView.currentItem].name
                    binding.tvEndAddress.text =
                        "${provinceList[provinceView.currentItem].name}${cityList[cityView.currentItem].name}${areaList[districtView.currentItem].name}"
                }
            }
        }
        //弹框取消
        if (v?.id == R.id.btn_myinfo_cancel) {
            mPopupWindow.dismiss()
        }

        //选择车辆类型
        if (v?.id == R.id.tv_car_type_132 ||
            v?.id == R.id.tv_car_type_133 ||
            v?.id == R.id.tv_car_type_134 ||
            v?.id == R.id.tv_car_type_135
        ) {
            // All four buttons are reset and selectCarType is set from the clicked id. The cast
            // below is valid because all four listeners were registered on the binding's
            // TextViews.
            binding.tvCarType135.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType135.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_car_type_135) {
                selectCarType = 135
            }
            binding.tvCarType134.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType134.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_car_type_134) {
                selectCarType = 134
            }
            binding.tvCarType133.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType133.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_car_type_133) {
                selectCarType = 133
            }
            binding.tvCarType132.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvCarType132.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_car_type_132) {
                selectCarType = 132
            }
            // The cast smart-casts v, so the highlight can be applied to the clicked view
            // directly.
            v as TextView
            v.setBackgroundResource(R.drawable.shape_btn_car_type_active)
            v.setTextColor(Color.WHITE)
        }
        //选择装卸类型
        if (v?.id == R.id.tv_zx_type_162 ||
            v?.id == R.id.tv_zx_type_23 ||
            v?.id == R.id.tv_zx_type_24 ||
            v?.id == R.id.tv_zx_type_27 ||
            v?.id == R.id.tv_zx_type_25 ||
            v?.id == R.id.tv_zx_type_26 ||
            v?.id == R.id.tv_zx_type_28 ||
            v?.id == R.id.tv_zx_type_29 ||
            v?.id == R.id.tv_zx_type_31 ||
            v?.id == R.id.tv_zx_type_32 ||
            v?.id == R.id.tv_zx_type_33 ||
            v?.id == R.id.tv_zx_type_34 ||
            v?.id == R.id.tv_zx_type_35
        ) {
            // Same reset-then-highlight pattern for the thirteen loading types. The id-to-code
            // pairs here must match those in the detail observer.
            binding.tvZxType162.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType162.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_162) {
                selectZxType = 162
            }
            binding.tvZxType23.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType23.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_23) {
                selectZxType = 23
            }
            binding.tvZxType24.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType24.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_24) {
                selectZxType = 24
            }
            binding.tvZxType27.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType27.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_27) {
                selectZxType = 27
            }
            binding.tvZxType25.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType25.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_25) {
                selectZxType = 25
            }
            binding.tvZxType26.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType26.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_26) {
                selectZxType = 26
            }
            binding.tvZxType28.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType28.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_28) {
                selectZxType = 28
            }
            binding.tvZxType29.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType29.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_29) {
                selectZxType = 29
            }
            binding.tvZxType31.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType31.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_31) {
                selectZxType = 31
            }
            binding.tvZxType32.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType32.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_32) {
                selectZxType = 32
            }
            binding.tvZxType33.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType33.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_33) {
                selectZxType = 33
            }
            binding.tvZxType34.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType34.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_34) {
                selectZxType = 34
            }
            binding.tvZxType35.setBackgroundResource(R.drawable.shape_btn_car_type)
            binding.tvZxType35.setTextColor(Color.BLACK)
            if (v.id == R.id.tv_zx_type_35) {
                selectZxType = 35
            }
            // The cast holds because every loading-type listener was registered on a TextView.
            v as TextView
            v.setBackgroundResource(R.drawable.shape_btn_car_type_active)
            v.setTextColor(Color.WHITE)
        }

        // Appends the tapped phrase and a ";" to etZs. Example: text "A;" followed by a tap on "B"
        // becomes "A;B;".
        if (v?.id == R.id.tv_zs1 ||
            v?.id == R.id.tv_zs2 ||
            v?.id == R.id.tv_zs3 ||
            v?.id == R.id.tv_zs4
        ) {
            v as TextView
            binding.etZs.setText("${binding.etZs.text}${v.text};")
        }

        // Tag 0 writes the up time and tag 1 writes the down time.
        if (v?.id == R.id.tv_up_time) {
            datePicker(0)
        }
        if (v?.id == R.id.tv_down_time) {
            datePicker(1)
        }
    }

    /**
     * The dialog always opens on today's date, not on the date already shown. Calendar months
     * start at 0, hence the +1 when the text is written.
     */
    private fun datePicker(tag:Int){
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val mDialog = DatePickerDialog(
            this,
            { _, year1, month1, dayOfMonth ->
                if(tag==0) {
                    binding.tvUpTime.text = "$year1-${month1 + 1}-$dayOfMonth"
                }else{
                    binding.tvDownTime.text = "$year1-${month1 + 1}-$dayOfMonth"
                }
            }, year, month, day
        )
        mDialog.show()
    }


    /**
     * These are created once in initCityDialog and reused each time the popup opens.
     */
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var provinceView: WheelView
    private lateinit var cityView: WheelView
    private lateinit var districtView: WheelView

    /**
     * Builds the popup once: full width, content height, focusable, and dismissed by an outside
     * touch.
     */
    private fun initCityDialog() {

        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.popup_locationchoose, null)

        mPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.isTouchable = true
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        provinceView = contentView.findViewById<View>(R.id.provinceView) as WheelView
        cityView = contentView.findViewById<View>(R.id.cityView) as WheelView
        districtView = contentView.findViewById<View>(R.id.districtView) as WheelView
        provinceView.setCyclic(false)
        cityView.setCyclic(false)
        districtView.setCyclic(false)

        // A province change reloads cities. The city observer then reloads areas for the first
        // city, so the area wheel follows the new province.
        provinceView.setOnItemSelectedListener {
            model.getCityList(provinceList[it].id)
        }
        // A city change reloads only the area wheel.
        cityView.setOnItemSelectedListener {
            model.getAreaList(cityList[it].id)
        }

        val btnMyinfoSure = contentView.findViewById<View>(R.id.btn_myinfo_sure) as TextView
        val btnMyinfoCancel = contentView.findViewById<View>(R.id.btn_myinfo_cancel) as TextView

        // Both popup buttons go to the activity's onClick, which tells them apart by id.
        btnMyinfoCancel.setOnClickListener(this)
        btnMyinfoSure.setOnClickListener(this)
    }

    /**
     * 选择地址弹框
     */
    private fun showCityDialog() {
        // The view passed to showAtLocation is a newly inflated copy of the activity layout. The
        // popup is placed at the bottom with no offset.
        val rootview = LayoutInflater.from(this)
            .inflate(R.layout.activity_yl_detail, null)
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 知乎相册打开
     */
    private fun zhihu() {
        // Allows one image, with camera capture through the given FileProvider authority. Request
        // code 0 is matched in onActivityResult.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(false, "com.tt.cthy.provider")
            )
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    /**
     * 图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK is handled. Because maxSelectable is 1, the first URI
        // is the whole selection, and it goes to commonModel for upload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val picUri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(picUri)
        }
    }

    /**
     * 请求权限
     */
    private fun permission() {
        // The picker opens only when every listed permission is granted. Otherwise a toast
        // explains that the permissions are needed.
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

    /**
     * One class serves as both the list adapter and the WheelView adapter, so the wheels read
     * items and counts from the same list given here.
     */
    class SelectAdapter(layoutResId: Int, data: List<City>) :
        BaseQuickAdapter<City, BaseDataBindingHolder<ItemCityBinding>>(layoutResId, data as MutableList<City>),
        WheelAdapter<City> {
        /**
         * Same list as the adapter data. The WheelAdapter methods below read it.
         */
        var mList: List<City>? = data

        override fun getItemsCount(): Int {
            // The !! cannot fail here, because mList is set from a non-null constructor argument.
            return mList?.size!!
        }

        /**
         * Matches by id. When nothing matches the result is 0, so an unknown City maps to the
         * first row.
         */
        override fun indexOf(o: City?): Int {
            for (i in mList?.withIndex()!!) {
                if (o?.id == i.value.id) {
                    return i.index
                }
            }
            return 0
        }

        override fun convert(holder: BaseDataBindingHolder<ItemCityBinding>, item: City) {
            val binding = holder.dataBinding
        }
    }
}
