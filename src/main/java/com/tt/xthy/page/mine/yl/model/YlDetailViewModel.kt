/*
 * Loads and submits Yl records, and fetches province, city, area and car lists, publishing each
 * result to the UI through its own LiveData. Every public method follows one pattern:
 * rxLifeScope.launch runs a repository call and stores its return value in a private
 * MutableLiveData. A failure lambda turns the throwable into text on the inherited toastMsg, and
 * two more lambdas set the inherited loadingTag to 0 and 1. No method reads another method's
 * LiveData, so callers choose the order of calls and supply each pid themselves.
 */
package com.tt.xthy.page.mine.yl.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Car
import com.tt.xthy.page.mine.yl.entity.City
import com.tt.xthy.page.mine.yl.entity.Yl
import com.tt.xthy.page.mine.yl.repository.YlDetailRepository

class YlDetailViewModel @ViewModelInject constructor(
    private val repository: YlDetailRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Written only by getCars; observers see it through the read-only cars getter.
     */
    private val _cars = MutableLiveData<List<Car>>()
    val cars: LiveData<List<Car>> get() = _cars

    /**
     * Holds the latest Result from addYl; the public getter returns this same mutable object
     * rather than a read-only LiveData, unlike cars and the region lists.
     */
    private var _addResult = MutableLiveData<Result>()
    val addResult: MutableLiveData<Result> get() = _addResult
    private var _editResult = MutableLiveData<Result>()
    val editResult: MutableLiveData<Result> get() = _editResult

    /**
     * Filled by getYlDetail with the record for the id last requested; a later call replaces it.
     */
    private var _ylDetail = MutableLiveData<Yl>()
    val ylDetail: MutableLiveData<Yl> get() = _ylDetail

    /**
     * Each region list is replaced as a whole on success; after a failed request it keeps its
     * previous list.
     */
    private val _provinceList = MutableLiveData<List<City>>()
    val provinceList: LiveData<List<City>> get() = _provinceList

    private val _cityList = MutableLiveData<List<City>>()
    val cityList: LiveData<List<City>> get() = _cityList

    private val _areaList = MutableLiveData<List<City>>()
    val areaList: LiveData<List<City>> get() = _areaList

    /**
     * 新增 Yl
     */
    fun addYl(yl: Yl) {
        rxLifeScope.launch(
            {
                // Reached only if repository.addYl returns; if it throws, _addResult is left
                // untouched and the failure lambda runs instead.
                _addResult.value = repository.addYl(yl)
            },
            {
                // getMsg converts the throwable into the text shown to the user.
                toastMsg.value = it.getMsg()
            },
            {
                // loadingTag goes to 0 in this lambda and to 1 in the next; every method below
                // repeats the same pair.
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 修改 Yl
     */
    fun editYl(yl: Yl) {
        rxLifeScope.launch(
            {
                // Same flow as addYl, but the outcome lands in editResult, so add and edit
                // observers never see each other's results.
                _editResult.value = repository.editYl(yl)
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 获取 Yl 详情
     */
    fun getYlDetail(id: String) {
        rxLifeScope.launch(
            {
                _ylDetail.value = repository.getYlDetail(id)
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 获取省份列表
     */
    // JVM name differs from the provinceList getter to avoid a signature clash
    @JvmName("requestProvinceList")
    fun getProvinceList() {
        rxLifeScope.launch(
            {
                // Takes no argument, whereas getCityList and getAreaList pass their pid to the
                // repository unchanged.
                _provinceList.value = repository.getProvinceList()
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 获取城市列表
     */
    fun getCityList(pid: Int) {
        rxLifeScope.launch(
            {
                _cityList.value = repository.getCityList(pid)
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 获取区域列表
     */
    fun getAreaList(pid: Int) {
        rxLifeScope.launch(
            {
                _areaList.value = repository.getAreaList(pid)
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * 获取车辆列表
     */
    // JVM name differs from the cars getter to avoid a signature clash
    @JvmName("requestCars")
    fun getCars() {
        rxLifeScope.launch(
            {
                _cars.value = repository.carList()
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }
}
