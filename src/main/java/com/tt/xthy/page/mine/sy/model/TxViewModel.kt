/*
 * Offers two separate requests to TxRepository: getCardList() publishes the CardItem list as
 * cards, and tx() submits a price and bankcard id and signals success through tx. Both report
 * errors through toastMsg and loading state through loadingTag from BaseViewModel.
 */
package com.tt.xthy.page.mine.sy.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.sy.repository.TxRepository

class TxViewModel @ViewModelInject constructor(
        private val repository: TxRepository,
        @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _cards = MutableLiveData<List<CardItem>>()
    val cards: LiveData<List<CardItem>>
        get() = _cards
    fun getCardList() {
        rxLifeScope.launch({
            _cards.value = repository.cardList()
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
    private val _tx = MutableLiveData<Boolean>()
    val tx: LiveData<Boolean>
        get() = _tx
    fun tx(price: String, bankcardId: String) {
        rxLifeScope.launch({
            var res = repository.tx(price, bankcardId)
            // The reply message is shown whatever the code, so a success also toasts res.msg.
            toastMsg.value = res.msg
            // _tx only ever receives true, on code 200; any other code leaves it unchanged and
            // only the message is shown.
            if(res.code == 200){
                _tx.value = true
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
