/*
 * Exposes card operations backed by AddCardRepository to the UI as LiveData: fetching card info
 * for an image, adding, loading details and editing a card. Each call runs in rxLifeScope,
 * publishes its result into a private MutableLiveData exposed read-only, and sets the shared
 * loadingTag to 0 and then 1 around the request. Add and edit both report success through the same
 * addCard flag.
 */
package com.tt.xthy.page.mine.card.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Card
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.card.repository.AddCardRepository

class AddCardViewModel(
    private val repository: AddCardRepository
) : BaseViewModel() {

    private val _card = MutableLiveData<Card>()
    /**
     * Carries failure messages from getCardInfo only; the other calls report errors through
     * toastMsg.
     */
    private val _errCard = MutableLiveData<String>()
    val card: LiveData<Card>
        get() = _card
    val errCard: LiveData<String>
        get() = _errCard

    fun getCardInfo(bankImg: String) {
        rxLifeScope.launch({
            _card.value = repository.cardInfo(bankImg)
        }, {
            // A failed lookup goes to errCard instead of a toast, so the screen can handle it
            // separately.
            _errCard.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _addCard = MutableLiveData<Boolean>()

    val addCard: LiveData<Boolean>
        get() = _addCard

    fun addCard(name: String, img: String, account: String, kh: String, type: Int) {
        rxLifeScope.launch({
            val res = repository.addCard(name, img, account, kh, type)
            toastMsg.value = res.msg
            // The server message is toasted whatever the code; only code 200 posts true, and false
            // is never posted.
            if(res.code == 200) {
                _addCard.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _cardDetail = MutableLiveData<CardItem>()
    val cardDetail: LiveData<CardItem>
        get() = _cardDetail

    fun getCardDetail(bankId: Int) {
        rxLifeScope.launch({
            _cardDetail.value = repository.cardDetail(bankId)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun editCard(name: String, img: String, account: String, kh: String,bankId:Int, type: Int) {
        rxLifeScope.launch({
            val res = repository.editCard(name, img, account, kh,bankId, type)
            toastMsg.value = res.msg
            if(res.code == 200) {
                // Edit reuses _addCard, so one observer handles success for both add and edit.
                _addCard.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

}
