/*
 * Fetches paged hy records, banners and cars from HyRepository and publishes each result through a
 * private MutableLiveData exposed as read-only LiveData. Each request runs in rxLifeScope.launch
 * with four lambdas: the work, an error handler that posts the message to toastMsg, and two
 * callbacks that write 0 and 1 to loadingTag. ydChoose must run before jd, which sends the stored
 * id.
 */
package com.tt.xthy.page.hy.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.hy.entity.HyDetail
import com.tt.xthy.page.hy.repository.HyRepository
import com.tt.xthy.page.mine.cl.entity.Banner
import com.tt.xthy.page.mine.cl.entity.Car

class HyViewModel @ViewModelInject constructor(
    private val repository: HyRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _hyList = MutableLiveData<List<HyDetail>>()
    val hyList: LiveData<List<HyDetail>> = _hyList

    private val _cars = MutableLiveData<List<Car>>()
    val cars: LiveData<List<Car>> = _cars

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> = _banners

    private val _jdSuccess = MutableLiveData<Boolean>(false)
    val jdSuccess: LiveData<Boolean> = _jdSuccess

    /**
     * Starts at 0, so jd sends 0 when ydChoose was never called.
     */
    private val _ydId = MutableLiveData<Int>(0)
    private val ydId: LiveData<Int> = _ydId

    /**
     * Holds the total page count, exposed as pageNum; only the first page's response sets it.
     */
    private val _pageSum = MutableLiveData<Int>()
    val pageNum: LiveData<Int> = _pageSum


    fun getHyData(page: Int, waybillNo: String) {
        rxLifeScope.launch({
            val hy = repository.hyData(page, waybillNo)
            // Only page 1 updates the page total and loadingTag, so later pages load without
            // touching the loading state.
            if (page == 1) {
                _pageSum.value = hy.sum_page
            }
            if (hy.code == 200) {
                // Each successful response replaces the whole list value rather than appending to
                // it.
                _hyList.value = hy.data as MutableList<HyDetail>?
            } else {
                toastMsg.value = hy.msg
            }
        }, {
            toastMsg.value = (it.getMsg())
        }, {
            if (page == 1) {
                loadingTag.value = (0)
            }
        }, {
            if (page == 1) {
                loadingTag.value = (1)
            }
        })
    }

    fun getBannerList() {
        rxLifeScope.launch({
            _banners.value = repository.banList()
        }, {
            toastMsg.value = (it.getMsg())
        }, {
            loadingTag.value = (0)
        }, {
            loadingTag.value = (1)
        })
    }

    fun getCars() {
        rxLifeScope.launch({
            _cars.value = repository.carList()
        }, {
            toastMsg.value = (it.getMsg())
        }, {
            loadingTag.value = (0)
        }, {
            loadingTag.value = (1)
        })
    }


    /**
     * Stores the id that jd reads later; assigning LiveData.value requires the main thread.
     */
    fun ydChoose(id: Int) {
        _ydId.value = id
    }

    /**
     * Success only sets jdSuccess to true, and nothing in this class sets it back to false.
     */
    fun jd(carId: String, carGuaId: String) {
        rxLifeScope.launch(
            {
                val value = ydId.value ?: 0
                val res = repository.jd(value, carId, carGuaId)
                // On any code other than 200, jdSuccess stays unchanged and the server's message is shown.
                if (res.code == 200) {
                    _jdSuccess.value = true
                } else {
                    toastMsg.value = res.msg
                }
            }, {
                toastMsg.value = (it.getMsg())
            }, {
                loadingTag.value = (0)
            }, {
                loadingTag.value = (1)
            }
        )

    }

}
