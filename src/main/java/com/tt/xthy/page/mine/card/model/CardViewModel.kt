/*
 * Loads the card list and sends delete and set-default requests through CardRepository, publishing
 * each reply in its own LiveData for the view to observe. Each request runs in rxLifeScope, which
 * ties it to the ViewModel's lifecycle. A failure sets toastMsg to the exception's message and
 * leaves the matching result LiveData unchanged.
 */
package com.tt.xthy.page.mine.card.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.card.repository.CardRepository

class CardViewModel constructor(
    private val repository: CardRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays unset until the first getCardList call succeeds, so observers receive nothing before
     * then.
     */
    private val _cards = MutableLiveData<List<CardItem>>()
    private var _deleteResult = MutableLiveData<Result>()
    private var _setDefaultResult = MutableLiveData<Result>()

    fun getCards(): LiveData<List<CardItem>> {
        return _cards
    }

    fun getDeleteResult(): MutableLiveData<Result> {
        return _deleteResult
    }

    fun getSetDefaultResult(): MutableLiveData<Result> {
        return _setDefaultResult
    }

    // loadingTag is set to 0 when a request starts and to 1 when it finishes
    fun getCardList() {
        rxLifeScope.launch({
            _cards.value = repository.cardList()
        }, { ex ->
            toastMsg.value = ex.getMsg()
        }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    fun deleteCard(id: Int) {
        rxLifeScope.launch({
            // Only the result is stored here. The card list is not reloaded, so a caller that
            // needs current data must call getCardList again.
            _deleteResult.value = repository.deleteCard(id)
        }, { ex ->
            toastMsg.value = ex.getMsg()
        }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    fun setDefault(id: Int, state: Int) {
        rxLifeScope.launch({
            _setDefaultResult.value = repository.setDefault(id, state)
        }, { ex ->
            toastMsg.value = ex.getMsg()
        }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

}
