/*
 * Works out which offer kinds the active configuration's environment allows and publishes them to
 * observers. If none apply, it raises a one-shot "no offers" event instead. loadOffers rebuilds a
 * reused list and then sets exactly one of the two observables, which the view reads through the
 * two getters.
 */
package app.offers

import androidx.lifecycle.MutableLiveData
import app.media.ConfigRepository
import livedata.SingleLiveEvent
import offeroptions.DownloadOffer
import offeroptions.NpvrOffer
import offeroptions.OfferItem
import offeroptions.PurchaseOffer
import offeroptions.TvodOffer
import ui.base.BaseViewModel

class OffersViewModel (
        private var configHelper: ConfigRepository)
    : BaseViewModel() {

    private val offersLive = MutableLiveData<List<OfferItem>>()
    private val noOffers = SingleLiveEvent<Boolean>()
    private val offerList = ArrayList<OfferItem>()


    fun loadOffers() {
        offerList.clear()
        // With no active config or environment, the block is skipped and the empty list fires
        // noOffers. The flags are compared with == true, so a null flag counts as off.
        configHelper.activeConfig?.environment?.run {
            // One TVOD flag adds two entries, so TVOD plus NPVR enabled gives three items in the
            // order TVOD, Purchase, NPVR.
            if (isTvodEnabled == true) {
                offerList.add(TvodOffer())
                offerList.add(PurchaseOffer())
            }
            if (isDownloadEnabled == true) {
                offerList.add(DownloadOffer())
            }
            if (isNpvrEnabled == true) {
                offerList.add(NpvrOffer())
            }
        }
        if (offerList.isEmpty()) {
            noOffers.value = true
        } else {
            // The same ArrayList instance is posted on every load.
            offersLive.value = offerList
        }
    }

    fun getOffers(): MutableLiveData<List<OfferItem>> {
        return offersLive
    }

    fun getNoOffers(): SingleLiveEvent<Boolean> {
        return noOffers
    }
}
