package gdprconsent

import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.media.ConfigRepository
import logging.Logger
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.config.ConfigGdprPartner
import tv.cybedex.tucano.common.model.config.GdprPartner
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerContent
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerHeadline
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ManageConsentSection
import tv.cybedex.tucano.feature.gdprconsentscreen.holder.ConsentPartnerItem
import tv.cybedex.tucano.feature.gdprconsentscreen.holder.ConsentPartnerSubItem
import tv.cybedex.tucano.feature.gdprconsentscreen.holder.ManageConsentItem
import ui.base.BaseViewModel

/**
 * Builds the consent sections from the active configuration and listens to toggle and link events
 * from the partner items it creates.
 */
class GdprConsentViewModel(
    private var configHelper: ConfigRepository,
    private val userRepo: AccountRepository
) : BaseViewModel(),
    ConsentPartnerItem.OnConsentChangeListener,
    ConsentPartnerSubItem.OnLinkClickListener {

    // Use resource IDs of string resources instead of strings directly
    // These values, along with their localized version, are used
    // to display partners names depending to the user language

    // Map of display names
    private val displayNameResIds = mapOf(
        "analytics_display_name" to R.string.analytics_display_name
    )

    // Map of descriptions
    private val descriptionResIds = mapOf(
        "analytics_description" to R.string.analytics_description
    )

    // List of consent items obtained going through section and partners list
    // to be displayed into the GUI
    private var manageConsentItems = arrayListOf<ManageConsentItem>()

    // Live data object to be exposed to the other layers (i.e. GUI) and to post changes within the
    // viewmodel and its repositories
    var manageItemsLiveData = MutableLiveData<List<ManageConsentItem>>()
        private set

    // Stores the toggle state of all partners (by key)
    private var partnerStates = mutableMapOf<String, Boolean>()

    /**
     * Collects partners as loadGdprPartners emits them one at a time, so the list can be built
     * once all have arrived.
     */
    private var partners = arrayListOf<GdprPartner>()

    /**
     * Always set to the partnerStates map itself, so observers hold the live mutable map rather
     * than a snapshot.
     */
    var partnerStatesLiveData = MutableLiveData<MutableMap<String, Boolean>>()
        private set
    var invalidConfigLiveData = MutableLiveData<Boolean>()
        private set
    var loadFinishedLiveData = MutableLiveData<Boolean>()
        private set

    var linkLiveData = MutableLiveData<String>()
        private set

    /**
     * Get the manageConsentItems aggregating the information coming from configuration into the
     * respective collection of partnerSection item and then into the manageConsentItems.
     * Items displayed loading resource for text fields value by matching them as IDs using the
     * Maps with string resources ids used as keys and their string names at the left of the equal
     * sign
     * @param partnerSections List of list (every element is mapped to a Config Section).
     * @param partnerList List of GdprPartner element coming from configuration.
     * @return List of ManageConsentItem with bound values sliced by partner section
     */
    private fun buildConsentItemsFrom(
        partnerSections: List<List<String>>,
        partnerList: List<GdprPartner>
    ): MutableList<ManageConsentItem> {
        // One ManageConsentItem is added per section index, even when no partner matches and
        // contentRows is empty.
        partnerSections.forEachIndexed { sectionNumber, _ ->
            // filter easily partners in the current section into the list
            val sectionPartnerList = partnerList.filter { partner ->
                // Use resource IDs of string resources instead of strings
                val displayNameResId =
                    displayNameResIds[partner.key?.lowercase()]
                // Descriptions are looked up by the partner's desc value, not its key; both
                // lookups ignore case.
                val descriptionResId =
                    descriptionResIds[partner.desc?.lowercase()]

                // A partner is shown only when its key is non-empty, its section equals this
                // index, and both resource ids exist; otherwise it is silently dropped.
                partner.key.orEmpty().isNotEmpty() &&
                        partner.section != null &&
                        partner.section != -1 &&
                        partnerSections.size > partner.section!! &&
                        partner.section == sectionNumber &&
                        displayNameResId != null &&
                        descriptionResId != null
            }

            val contentRows = sectionPartnerList.map { partner ->
                val partnerConsentItem = ConsentPartnerItem().apply {

                    // Use resource IDs of string resources instead of strings
                    val displayNameResId =
                        displayNameResIds[partner.key?.lowercase()]
                    // Falls back to an empty name when there is no context.
                    val localizedPartnerName =
                        displayNameResId?.let { context?.getString(it) ?: "" } ?: ""

                    // A missing blockedOn counts as false and a missing isEnabled as true,
                    // matching updatePartnerStates.
                    data =
                        ConsentPartnerHeadline(
                            partner.key!!,
                            partner.section!!,
                            localizedPartnerName,
                            "",
                            partner.blockedOn ?: false,
                            partner.isEnabled ?: true
                        )
                    callback = this@GdprConsentViewModel

                    // Each partner gets exactly one sub-item holding its description and link,
                    // with an empty string for a null link.
                    val subItems = arrayOf(
                        ConsentPartnerSubItem().apply {
                            // Use resource IDs of string resources instead of strings
                            val descriptionResId =
                                descriptionResIds[partner.desc?.lowercase()]
                            val localizedDescription =
                                descriptionResId?.let { context?.getString(it) ?: "" } ?: ""

                            data =
                                ConsentPartnerContent(
                                    localizedDescription,
                                    partner.link ?: ""
                                )
                            callback = this@GdprConsentViewModel
                        }
                    )

                    // set nested subItems
                    withSubItems(subItems.toList())
                }
                partnerConsentItem
            }
            // Every inner section list needs at least two strings, or indexing it throws. Items
            // are appended to the member list, which is not cleared here.
            manageConsentItems.add(
                ManageConsentItem().withData(
                    ManageConsentSection(
                        partnerSections[sectionNumber][0],
                        partnerSections[sectionNumber][1],
                        contentRows
                    )
                )
            )
        }

        // Returns the member list itself, so earlier sections stay in it on later calls.
        return manageConsentItems
    }


    /**
     * Utility function to update all partner states into the partnerState member variable
     * @param allPartners List of GdprPartner items obtained from repo.
     *
     * NOTE: partners without an "enabled" value are stored with the default value (true).
     */
    private fun updatePartnerStates(allPartners: List<GdprPartner>) {
        // Partners with a null or empty key are skipped; a repeated key keeps the last value.
        allPartners
            .filter { gdprPartner -> gdprPartner.key.orEmpty().isNotEmpty() }
            .forEach { gdprPartner ->
                partnerStates[gdprPartner.key!!] =
                    if (gdprPartner.isEnabled != null) gdprPartner.isEnabled!! else true
            }
    }

    fun loadPartnerSections(localPartnerSection: List<List<String>>) {
        // consistency check on the sections list; its result is not used further
        val partnerSection = localPartnerSection.filter { localPartnerSection.size == 2 }

        // With no active config or no GDPR options, nothing is loaded and no LiveData changes.
        val config = configHelper.activeConfig
        config?.gdprOptions?.let { gdprOptions ->

            // if no partner is listed into the GDPR options
            if (gdprOptions.partnerList.isEmpty()) {
                // An empty partner list in the config means every partner from the account is
                // fetched.
                userRepo
                    .getGdprPartners()
                    .subscribe(
                        { partners ->
                            updatePartnerStates(partners)
                            // setValue must run on the main thread, so this relies on the
                            // subscription delivering there.
                            manageItemsLiveData.value =
                                buildConsentItemsFrom(localPartnerSection, partners)
                        },
                        { error ->
                            Logger.d(error)
                        }
                    )
            } else {
                // If any listed partner fails, the error is only logged and the item list is never
                // published.
                userRepo
                    // else load the partners for the listed keys one by one
                    .loadGdprPartners(gdprOptions.partnerList)
                    .subscribe(
                        { inflatablePartner ->
                            partners.add(inflatablePartner)
                            // load new items into manageConsentItems in the manageItemsLiveData
                            // only when all the listed partners have arrived
                            if (gdprOptions.partnerList.size == partners.size) {
                                updatePartnerStates(partners)
                                manageItemsLiveData.value =
                                    buildConsentItemsFrom(localPartnerSection, partners)
                            }
                        },
                        { error ->
                            Logger.d(error)
                        }
                    )
            }
        }
    }

    // called after a partner is changed
    override fun onConsentChanged(key: String, previousState: Boolean, consentState: Boolean) {
        partnerStates[key] = consentState
        // Re-posting the same map instance is what notifies observers of the change.
        partnerStatesLiveData.value = partnerStates
    }

    fun savePartnerConsents(
        accountSettingsList: List<ConfigGdprPartner>?,
        consentRequired: Boolean
    ) {
        // A null settings list skips saving and only flags the configuration as invalid.
        if (accountSettingsList == null) {
            invalidConfigLiveData.value = true
        } else {
            userRepo
                .saveGdprPartnersConsent(accountSettingsList, consentRequired)
                .doOnComplete {
                    // postValue is used because completion may arrive off the main thread.
                    loadFinishedLiveData.postValue(true)
                }
                .doOnError { error ->
                    Logger.d(error)
                    // Loading is marked finished on failure too, so the screen does not wait
                    // forever.
                    loadFinishedLiveData.postValue(true)
                }
                .subscribe({ }, { })
        }
    }

    override fun onLinkClicked(link: String) {
        linkLiveData.value = link
    }

    /**
     * Failures are only logged; the local partnerStates map is not rolled back.
     */
    fun updatePartnerStatesMap(partnerStateList: Map<String, Boolean>) {
        userRepo
            .updatePartnerSettings(partnerStateList)
            .subscribe(
                {},
                { error ->
                    Logger.d(error)
                }
            )
    }
}
