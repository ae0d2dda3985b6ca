/*
 * Shows one card of a horizontal rail, filling its views from the fragment's argument Bundle and
 * turning taps into navigation or playback. onCreateView inflates the card and binds the views,
 * onActivityCreated fetches the shared ProfileViewModel, lets the subclass set up its own view
 * model, then bindAsset fans the Bundle out to the bind and update helpers. The int under
 * BUNDLE_VIDEO_TYPE picks the branch throughout, and BUNDLE_ITEM holds a Parcelable whose type
 * follows that code. Taps on the play button go to onPlayClicked and taps elsewhere on the card go
 * to openItemDetails; both check login, suspension, access and parental level before starting
 * anything.
 */
package tv.cybedex.tucano.feature.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.gms.cast.framework.CastContext

import java.net.URI

import chromecast.CastStateListener

import profile2.ProfileViewModel

import playback.PlaybackItem
import playback.Segment

import app.livechannels2.ChannelParams

import app.util.ClassificationIcons
import app.util.DateHelper
import app.util.DeepLinkRouter
import app.util.DialogFactory
import app.util.LocaleHelper
import app.util.StringUtils
import app.util.hide
import app.util.setVisibleOrGone as setVisibilityState
import app.util.show
import app.util.showToast
import app.util.setVisibleOrGone as toggleVisibility

import app.media.PlayerLauncher

import app.network.ImageUriBuilder

import imageloading.ImageCallback
import imageloading.ImageUtils

import app.billing.SubscriptionBilling

import vodplayer.VodPlayerBaseActivity

import app.vod.VodFragmentListener

import app.vod2.VodUtils

import logging.Logger

import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.ChannelItem
import tv.cybedex.tucano.common.model.helper.AssetItemHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import app.dorbero.viewmodel.DorbeRoViewModel
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity

/**
 * A sub fragment to show asset on home horizontal rails
 *
 */
abstract class AssetSubFragment<T : ViewModel> : Fragment(), View.OnClickListener, VodFragmentListener {

    companion object

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * below are only valid between those two calls.
     */
    protected var unbinder: Unbinder? = null
    /**
     * Supplied by the subclass through setViewModel, normally from setupViewModel; updateProgress
     * reads it to get a resume position when it is a DorbeRoViewModel.
     */
    private var viewModel: T? = null

    @JvmField
    @BindView(R.id.bottom_container)
    protected var bottomContainer: LinearLayout? = null

    @JvmField
    @BindView(R.id.epg_play_image)
    protected var channelImage: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.epg_play_info)
    protected var channelLogoImageView: ImageView? = null

    @JvmField
    @BindView(R.id.ar_flag)
    protected var classificationIcon: ImageView? = null

    @JvmField
    @BindView(R.id.clock_view)
    protected var clockImageview: ImageView? = null

    @JvmField
    @BindView(R.id.app_bar)
    protected var divider: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.duration_container)
    protected var durationContainer: View? = null

    @JvmField
    @BindView(R.id.time_textview)
    protected var durationTextView: TextView? = null

    @JvmField
    @BindView(R.id.fta_flag)
    protected var ftaFlag: ImageView? = null

    @JvmField
    @BindView(R.id.video_button)
    protected var playButton: ImageView? = null

    @JvmField
    @BindView(R.id.vod_type)
    protected var programTimeTextView: TextView? = null

    @JvmField
    @BindView(R.id.image_progress_bar)
    var progressBar: ProgressBar? = null

    @JvmField
    @BindView(R.id.video_see_more)
    protected var seeMore: View? = null

    @JvmField
    @BindView(R.id.video_see_more_textview)
    protected var seeMoreButton: TextView? = null

    @JvmField
    @BindView(R.id.title)
    var title: TextView? = null

    @JvmField
    @BindView(R.id.top_shadow)
    protected var topShadow: View? = null

    @JvmField
    @BindView(R.id.movie_type)
    protected var typeTextView: TextView? = null

    @JvmField
    @BindView(R.id.type_view)
    protected var typeView: View? = null

    @JvmField
    @BindView(R.id.vod_image)
    protected var videoImage: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.type_imageview)
    protected var videoTypeImageView: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.type_textview)
    protected var videoTypeTextView: TextView? = null

    @JvmField
    @BindView(R.id.vod_type_imageview)
    protected var vodTypeImageView: ImageView? = null

    /**
     * Receives the selected asset instead of the local player when a cast session is active; stays
     * null unless a subclass calls setActionHandler.
     */
    private var actionHandler: CastStateListener? = null

    /**
     * Initialised in onActivityCreated from the activity scope, so it is shared with other
     * fragments of the same activity; reading it before that call throws.
     */
    private lateinit var profilesViewModel: ProfileViewModel

    /**
     * Set by onFragmentDetached and cleared by onFragmentAttached; isDialogShown reports it to
     * subclasses.
     */
    private var dialogShown: Boolean = false

    /**
     * Null arguments bind nothing. When BUNDLE_NO_TEXT is true the type, duration, logo and flag
     * helpers return early or hide, leaving mostly the poster, the title and the fta flag.
     */
    protected fun bindAsset(args: Bundle?) {
        args?.let {
            bindPosterImage(it)

            title?.text = it.getString("BUNDLE_TITLE")

            bindDurationInfo(it)
            bindVideoTypeText(it)
            bindChannelImage(it)
            updateVideoType(it)
            updateProgress(it)
            bindPlayButton(it)
            bindChannelLogo(it)

            // The ad fly labels and play icon are applied from every possible reading of
            // BUNDLE_ITEM; the parse helpers return null for readings that fail, so only the
            // matching one takes effect.
            if (!it.getBoolean("BUNDLE_NO_TEXT", false)) {
                VodUtils.bindAdFlyLabel(vodTypeImageView, parseAssetItem(it), false)
                VodUtils.bindCategoryAdFly(vodTypeImageView, parseBasicCategory(it), false)
                VodUtils.updatePlayButtonIcon(playButton, parseChannelItem(it), parseAssetItem(it))
            }

            // The top shadow shows only when text is allowed and a top gradient is requested;
            // otherwise the view becomes INVISIBLE and keeps its space. toggleVisibility and
            // setVisibilityState are the same imported setVisibleOrGone under two names.
            topShadow.toggleVisibility(!it.getBoolean("BUNDLE_NO_TEXT", false) && it.getBoolean("BUNDLE_TOP_GRADIENT", false), View.INVISIBLE)

            // A bottom gradient behind the text is opt-in; the transparent drawable is set
            // otherwise, so a recycled container loses any earlier gradient.
            val backgroundId = if (it.getBoolean("BUNDLE_BOTTOM_GRADIENT", false)) {
                R.drawable.gradient_transparent
            } else {
                R.drawable.transparent
            }

            val background = ResourcesCompat.getDrawable(resources, backgroundId, null)

            bottomContainer?.apply { this.background = background }

            bottomContainer.toggleVisibility(!it.getBoolean("BUNDLE_NO_TEXT", false), View.INVISIBLE)

            ftaFlag.setVisibilityState(it.getBoolean("BUNDLE_IS_FTA", false))
        }
    }

    /**
     * Chooses the small type badge from the video type: 1 gives the live badge, 4 and 8 defer to
     * bindOnDemandType, 10 and 11 give the external link badge, and any other code hides it. The
     * badge is also hidden when BUNDLE_SHOW_VIDEO_TYPE is false or text is suppressed.
     */
    private fun updateVideoType(args: Bundle) {

        if (typeView == null)
            return

        if (!args.getBoolean("BUNDLE_SHOW_VIDEO_TYPE", true) || args.getBoolean("BUNDLE_NO_TEXT", false)) {

            typeView.hide()

            return
        }
        val videoType = args.getInt("BUNDLE_VIDEO_TYPE", -1)

        val isFta = args.getBoolean("BUNDLE_IS_FTA", false)

        when (videoType) {
            // channel
            1 -> {
                videoTypeImageView?.setImageResource(R.drawable.on_live)
                videoTypeTextView?.setText(R.string.one_channel_item_live)
                // A free-to-air channel already shows ftaFlag, so the live badge is hidden for it.
                typeView.setVisibilityState(!isFta)

            }
            // vod and category
            4, 8 -> {
                bindOnDemandType(args)
            }
            // links
            10, 11 -> {
                videoTypeImageView?.setImageResource(R.mipmap.sticker_icon_external_link)
                videoTypeTextView?.setText(R.string.link)
                typeView.show()
            }

            else -> {
                typeView.hide()
            }
        }
    }

    /**
     * Any exception thrown while reading BUNDLE_ITEM is logged and turns into a null result.
     */
    protected fun parseAssetItem(args: Bundle): AssetItem? {
        var item: AssetItem? = null
        try {
            item = args.getParcelable("BUNDLE_ITEM")
        } catch (e: Exception) {
            Logger.error(e)
        }

        return item
    }

    /**
     * Starts from the stored BUNDLE_ASSET_PROGRESS percentage and replaces it with a live value
     * when the view model can supply a seek position.
     */
    private fun updateProgress(args: Bundle) {
        if (!args.getBoolean("BUNDLE_SHOW_PROGRESS", false)) {
            progressBar.hide()
            return
        }

        var valueProgress = args.getInt("BUNDLE_ASSET_PROGRESS", 0)

        viewModel?.let {
            if (it is DorbeRoViewModel) {
                // Duration arrives in minutes and is turned into seconds; a zero duration becomes
                // 1 so the division below never divides by zero.
                var total = args.getInt("BUNDLE_ASSET_DURATION", 0).toFloat() * 60
                //duration by seconds

                if (total == 0.toFloat()) {
                    total = 1.toFloat()
                }

                // Worked example: a 90 minute asset gives total 5400; a seek position of 2700
                // gives 270000, and 270000 / 5400 = 50 percent. A result of 0 or less keeps the
                // stored value.
                val progress = it.getSeekPosition(args.getLong("BUNDLE_ASSET_ID")).toFloat() * 100
                val assetProgress = ((progress / total).toInt())

                Logger.debug("vodrowable progress assetProgress %s", assetProgress)

                if (assetProgress > 0) {
                    valueProgress = assetProgress
                }
            }
        }

        progressBar?.apply {
            progress = valueProgress
            // Visibility depends on the stored BUNDLE_ASSET_PROGRESS being non-zero, not on the
            // value computed above.
            setVisibilityState(args.getInt("BUNDLE_ASSET_PROGRESS", 0) != 0)
        }
    }

    protected fun isDialogShown(): Boolean {
        return dialogShown
    }

    /**
     * Fills the type line only for codes 4, 8 and 12; channels and links just log a warning, and
     * nothing happens when text is suppressed.
     */
    private fun bindVideoTypeText(args: Bundle) {
        if (args.getBoolean("BUNDLE_NO_TEXT", false))
            return

        when (args.getInt("BUNDLE_VIDEO_TYPE", -1)) {
            4 -> bindCategoryType(args)
            8 -> bindSeriesType()
            12 -> bindProgramType(args)
            else -> Logger.warn("not managed")
        }
    }

    /**
     * Program cards show a fixed label with a trailing separator; the time itself is written by
     * bindEpgItem.
     */
    private fun bindProgramType(args: Bundle) {
        val movieTypeString =
                StringBuilder(getString(R.string.program) + " | ")

        typeTextView?.apply { text = movieTypeString.toString() }

        typeTextView.show()
        durationContainer.show()
    }

    /**
     * A category card stores a BasicCategory in BUNDLE_ITEM, so when no AssetItem can be read the
     * same key is read again as a category.
     */
    private fun bindCategoryType(args: Bundle) {
        var item = parseAssetItem(args)

        var basicCategory: BasicCategory? = null

        if (item == null)
            basicCategory = parseBasicCategory(args)

        // Label priority is catch-up first, then series (a category was found or the asset is a
        // serie), then movie. Example: a serie flagged catch-up shows the catch-up label.
        val isSerie = item != null && item.isSerie
        val isCatchup = item != null && item.directMetadata?.isCatchUp == true
        val isSeries = basicCategory != null || isSerie

        val movieTypeStringBuilder =
                StringBuilder(getString(if(isCatchup) R.string.catch_up else (if (isSeries) R.string.series else R.string.movie)))

        // The separator is added only while the clock is visible, so it sits between the label and
        // a displayed duration; bindDurationInfo runs earlier in bindAsset and decides that
        // visibility.
        if (clockImageview?.visibility == View.VISIBLE)
            movieTypeStringBuilder.append(" |")

        var classification: String? = null

        item?.directMetadata?.let {
            classification = it.autoClassification
        }

        // The divider and classification icon appear only when the asset carries an
        // autoClassification; otherwise they are left as they are.
        if (classification != null) {
            divider.show()

            classificationIcon.show()

            classificationIcon?.setImageResource(ClassificationIcons.getIconRes(item!!.directMetadata!!.autoClassification))
        }

        typeTextView?.text = movieTypeStringBuilder.toString()
        typeTextView.show()
        durationContainer.show()

    }

    /**
     * Series cards hide the clock and show only the series label, because they have no single
     * duration.
     */
    private fun bindSeriesType() {

        clockImageview.hide()

        typeTextView?.apply { text = getString(R.string.series) }

        typeTextView.show()

        durationContainer.show()
    }

    /**
     * Same guarded read of BUNDLE_ITEM as parseAssetItem, typed as a category.
     */
    private fun parseBasicCategory(args: Bundle): BasicCategory? {
        var item: BasicCategory? = null
        try {
            item = args.getParcelable("BUNDLE_ITEM")
        } catch (e: Exception) {
            Logger.error(e)
        }
        return item
    }

    /**
     * Called when user clicks on the card but not on the video play button
     */
    protected open fun openItemDetails() {
        // Does nothing while the fragment is detached or has no arguments.
        val activity = activity ?: return
        val args = arguments ?: return

        when {
            // channel
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 1 -> {
                val channelItem = args.getParcelable<ChannelItem>("BUNDLE_ITEM")
                // Live channels need a logged-in user unless the channel is free-to-air; others
                // are sent to login.
                if (!isUserLogged() && !(channelItem?.isFta == true)) {
                    LoginActivity.start(activity, true, false)
                    return
                }
                channelItem?.let {
                    LiveDetailsActivity.start(activity, ChannelParams(args.getLong("BUNDLE_CHANNEL_ID", -1),
                            args.getInt("BUNDLE_MORALITY_LEVEL", -1), channelItem.isFta))
                }
            }
            // vod
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 4 -> {
                val item = args.getParcelable<AssetItem>("BUNDLE_ITEM")
                item?.let {
                    showVideoPlayer()
                    VodDetailsActivity.start(activity, Segment(it.assetId, args.getLong("BUNDLE_ASSET_CONTAINER_ID", -1)))
                }
            }
            // category
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 8 -> {
                val category = args.getParcelable<BasicCategory>("BUNDLE_ITEM")
                category?.let {
                    // The card title becomes the segment title, and the category synopsis is
                    // carried as its note.
                    val item = Segment(it.id, -1, "${title?.text}")
                    item.setNote(it.synopsis)
                    showVideoPlayer()
                    when {
                        it.isSerie -> {
                            // For a series the first ad fly entry, when present, becomes the
                            // segment token; non-series categories open a movie list instead of
                            // details.
                            if (!it.adFlies.isNullOrEmpty())
                                item.setToken(it.adFlies[0])
                            VodDetailsActivity.start(activity, item)
                        }
                        else -> openMovieList(it)
                    }
                }
            }
            // program
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 12 -> {
                if (!isUserLogged()) {
                    LoginActivity.start(activity, true, false)
                    return
                }

                val epgObjData = args.getParcelable<EpgItem>("BUNDLE_ITEM")
                epgObjData?.let {
                    // A live program opens the channel at its current point; a past or future one
                    // passes its EPG id and start and end times.
                    LiveDetailsActivity.start(activity, if (it.isLive) ChannelParams(it.idChannel, 0, false)
                    else ChannelParams(it.idChannel, it.idEpg, 0, it.startutc, it.endutc, false))
                }
            }
            // external url
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 11 -> {
                // A missing url becomes an empty string, which openUrl ignores.
                val url = args.getString("BUNDLE_URL") ?: ""
                openUrl(this.activity, url)
            }
            // web view url
            args.getInt("BUNDLE_VIDEO_TYPE", -1) == 10 -> {
                // PlayerLauncher returns whether it handled the url; a false result shows a
                // generic error toast.
                val url = args.getString("BUNDLE_URL")

                if (PlayerLauncher.openUrl(activity, url))
                    return

                val string = getString(R.string.common_unknown_error)
                activity.showToast(string)
            }
            else -> Logger.warn("not managed")
        }
    }

    /**
     * Hands the url to DeepLinkRouter along with the login state; a null activity or empty url is
     * ignored.
     */
    protected open fun openUrl(activity: Activity?, url: String) {
        if (activity != null && url.isNotEmpty()) {
            DeepLinkRouter.route(activity, Uri.parse(url), isUserLogged())
        }
    }

    /**
     * Sent as a local broadcast, so only receivers registered on this app's LocalBroadcastManager
     * see it.
     */
    fun showVideoPlayer() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("ACTION_SHOW_VIDEO_PLAYER"))
        }
    }

    /**
     * Called when user clicks on the video play button
     */
    protected open fun onPlayClicked() {

        // The dialog is assigned only in branches that fall through to dialog.show(); every other
        // branch returns first.
        val activity = activity

        val args = arguments

        if (activity == null || args == null) return

        val dialog: Dialog

        when (args.getInt("BUNDLE_VIDEO_TYPE", -1)) {
            // channel
            1 -> {
                val channelItem = args.getParcelable<ChannelItem>("BUNDLE_ITEM")
                // Same login rule as openItemDetails: free-to-air channels play without login.
                if (!isUserLogged() && !(channelItem?.isFta == true)) {
                    LoginActivity.start(activity, true, false)
                    return
                }
                val user = getUser()
                // A suspended account gets the suspended dialog before any access check; a null
                // user counts as not suspended.
                val isSuspended = user != null && user.accountDetails?.isSuspended == true

                if (!isSuspended) {
                    // A missing channel item passes this check but then starts nothing; an
                    // inaccessible channel leads to the subscription dialog.
                    if (channelItem == null || VodUtils.isChannelAccessible(channelItem)) {
                        channelItem?.let {
                            LiveDetailsActivity.start(activity, ChannelParams(args.getLong("BUNDLE_CHANNEL_ID", -1),
                                    args.getInt("BUNDLE_MORALITY_LEVEL", -1), channelItem.isFta))
                        }

                        return
                    } else {
                        //non subscribe to a channel - request the user to go to billing
                        dialog = SubscriptionBilling.instance.buildSubscriptionDialog(activity as AppCompatActivity, false)
                    }
                } else {
                    dialog = DialogFactory.instance.createSuspendedDialog(activity as AppCompatActivity)
                }
            }

            // vod
            4 -> {
                if (!isUserLogged()) {
                    LoginActivity.start(activity, true, false)
                    return
                }

                val item = args.getParcelable<AssetItem>("BUNDLE_ITEM")

                val isSuspended = getUser()?.accountDetails?.isSuspended == true

                if (!isSuspended) {
                    if (VodUtils.isAssetAccessible(activity, item)) {
                        // Playback needs the active profile for the parental check; if it is not
                        // loaded yet a load is started and this tap ends, so the user must tap
                        // again.
                        val profile = profilesViewModel.getActiveProfile().value

                        if (profile == null) {
                            profilesViewModel.loadActiveProfile()
                            return
                        }

                        // Blocks only when both the profile level and the asset level are non-zero
                        // and the profile level is lower. Example: profile 12, asset 16 shows the
                        // parental dialog; profile 0 or asset 0 plays. A missing asset level reads
                        // as -1 and never blocks a positive profile.
                        if (profile.moralityLevel != 0 && profile.moralityLevel < args.getInt("BUNDLE_MORALITY_LEVEL", -1)
                                && args.getInt("BUNDLE_MORALITY_LEVEL", -1) != 0) {

                            ParentalControlDialogFragment.show(this, profilesViewModel, false)

                            return
                        }
                        startPlayback()
                        return
                    } else {
                        //user is not subscribed to the asset - request the user to go to billing
                        dialog = SubscriptionBilling.instance.buildSubscriptionDialog(activity as AppCompatActivity, false)
                    }
                } else {
                    dialog = DialogFactory.instance.createSuspendedDialog(activity as AppCompatActivity)
                }
            }
            // category and links
            8, 10, 11 -> {
                // Categories and links have no direct playback, so the play button behaves like a
                // card tap.
                openItemDetails()
                return
            }
            // program
            12 -> {
                if (!isUserLogged()) {
                    LoginActivity.start(activity, true, false)
                    return
                }

                val epgObjData = args.getParcelable<EpgItem>("BUNDLE_ITEM")
                epgObjData?.let {
                    LiveDetailsActivity.start(activity, if (it.isLive) ChannelParams(it.idChannel, 0, false)
                    else ChannelParams(it.idChannel, it.idEpg, 0, it.startutc, it.endutc, false))
                }

                return
            }
            else -> return
        }

        dialog.show()
    }

    /**
     * Reads BUNDLE_ITEM as an EpgItem and loads its channel's logo at 300 by 300 in the saved
     * language, passing a second logo uri; the view is shown only when an EpgItem was read.
     */
    protected fun bindChannelLogo(args: Bundle) {

        if (args.getBoolean("BUNDLE_NO_TEXT", false))
            return

        val item = parseEpgItem(args)

        val languageId = LocaleHelper.getSavedLanguage(context)

        item?.let { itemNotNull ->
            channelLogoImageView?.let {
                ImageUtils.loadBitmap(it.context, it, ImageUriBuilder().setId(itemNotNull.idChannel.toString())
                        .setType("100")
                        .setWidth(300).setHeight(300).setLanguage(languageId).build(),
                        ImageUriBuilder.buildLogoUri("100",
                                itemNotNull.idChannel.toString(),
                                languageId), 0, null, null)
                channelLogoImageView.show()
            }
        }
    }

    /**
     * No user counts as logged out.
     */
    private fun isUserLogged(): Boolean {
        return getUser()?.isLogged ?: false
    }

    /**
     * Subclasses decide where the current user comes from; login, suspension and parental checks
     * all rely on it.
     */
    protected abstract fun getUser(): User?

    private fun parseEpgItem(args: Bundle): EpgItem? {
        var item: EpgItem? = null
        try {
            item = args.getParcelable("BUNDLE_ITEM")
        } catch (e: Exception) {
            Logger.error(e)
        }

        return item
    }

    /**
     * Only valid after onActivityCreated has run.
     */
    fun getProfilesViewModel(): ProfileViewModel {
        return profilesViewModel
    }

    /**
     * Called once from onActivityCreated before bindAsset, so a view model set here is visible to
     * updateProgress.
     */
    protected abstract fun setupViewModel()

    /**
     * The root view and play button share this fragment as listener; onClick tells them apart by
     * view id.
     */
    protected open fun setupClickListeners(view: View) {
        view.setOnClickListener(this)
        playButton?.setOnClickListener(this)
    }

    protected fun setViewModel(viewModel: T?) {
        this.viewModel = viewModel
    }

    protected fun getViewModel(): T? {
        return viewModel
    }

    /**
     * A zero or negative duration hides only the clock and leaves the container as it was;
     * otherwise the formatted duration is shown.
     */
    protected fun bindDuration(duration: Int) {
        if (duration <= 0) {
            clockImageview.hide()
        } else {
            val durationString = DateHelper.formatDuration(duration, "H", "MN")

            durationTextView?.text = durationString

            durationContainer.show()
        }
    }

    /**
     * Same guarded read of BUNDLE_ITEM as parseAssetItem, typed as a channel.
     */
    private fun parseChannelItem(args: Bundle): ChannelItem? {
        var item: ChannelItem? = null
        try {
            item = args.getParcelable("BUNDLE_ITEM")
        } catch (e: Exception) {
            Logger.error(e)
        }

        return item
    }

    /**
     * Channel cards skip this, as does a layout without the view or a bundle without an image
     * path.
     */
    private fun bindChannelImage(args: Bundle) {
        if (args.getInt("BUNDLE_VIDEO_TYPE", -1) == 1 || channelImage == null)
            return

        val channelImage = args.getString("BUNDLE_CHANNEL_IMG_PATH", null)

        if (StringUtils.isEmpty(channelImage)) {
            return
        }

        // URI.create throws on a malformed path, so the path must be a valid URI string.
        val imgUri = URI.create(channelImage)

        if (imgUri != null) {
            activity?.apply {
                ImageUtils.loadBitmap(this,
                        this@AssetSubFragment.channelImage!!, imgUri, null, 0, object : ImageCallback {
                    // The image view is made visible only after the bitmap loads, so a failed load
                    // leaves it as it was.
                    override fun onSuccess() {
                        this@AssetSubFragment.channelImage.show()
                    }

                    override fun onStart() {

                    }
                }, null)
            }
        }
    }

    /**
     * An absent or empty image path shows the placeholder, which defaults to the poster
     * placeholder unless the bundle overrides it.
     */
    protected open fun bindPosterImage(args: Bundle) {
        val cacheKey = args.getString("BUNDLE_CACHE_KEY")

        val imgPath = args.getString("BUNDLE_IMG", null)

        val placeholderResId = args.getInt("BUNDLE_PLACEHOLDER_RES_ID", R.mipmap.placeholder_poster)
        if (imgPath == null || imgPath.isEmpty()) {
            videoImage?.setImageResource(placeholderResId)
            return
        }

        val posterUri = URI.create(imgPath)

        activity?.let {
            videoImage?.apply {
                // The rail suffix keeps this cache entry apart from other sizes of the same image;
                // a null cache key becomes the text null in the key.
                val key = cacheKey + "_top_rail"
                ImageUtils.loadBitmap(it, this, posterUri, key, placeholderResId, null, null)
            }
        }
    }

    /**
     * Programs take their time from the EPG item; other types use BUNDLE_DURATION, which defaults
     * to -1 and so hides the clock.
     */
    protected fun bindDurationInfo(args: Bundle) {
        if (args.getInt("BUNDLE_VIDEO_TYPE", -1) == 12)
            bindEpgItem(args)
        else
            bindDuration(args.getInt("BUNDLE_DURATION", -1))
    }

    protected open fun bindOnDemandType(args: Bundle) {
        val type = args.getInt("BUNDLE_VIDEO_TYPE", -1)

        // Only vod cards (type 4) carry an AssetItem; categories (type 8) always take the on
        // demand branch.
        val item: AssetItem? = if (type == 4) arguments?.getParcelable("BUNDLE_ITEM") else null

        videoTypeTextView?.apply {

            // Catch-up vod shows its own icon, primary colour and remaining days; every other case
            // resets the white colour and on demand label.
            if(item != null && item.directMetadata?.isCatchUp == true){
                //catchup always when the item has directMetadata and the item is Catchup and the item is a vod
                val context = context

                videoTypeImageView?.setImageResource(R.mipmap.menu_white_catchup_ic)

                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

                val remaingDays = AssetItemHelper.getRemainingTime(item)

                // Zero remaining days shows the today string; any other count uses the plural
                // resource. Example: 3 gives the remaining days text for 3.
                text = if (remaingDays == 0) context.getString(R.string.common_today)
                else context.resources.getQuantityString(R.plurals.remaining_days, remaingDays, remaingDays)
            }else {
                setTextColor(ContextCompat.getColor(this.context, android.R.color.white))
                videoTypeImageView?.setImageResource(R.drawable.menu_white_on_demand_ic)
                setText(R.string.navigation_on_demand)
            }
        }

        typeView.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before any tap reaches onPlayClicked, which reads this lateinit property.
        profilesViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)

        setupViewModel()

        // Binding happens here rather than in onCreateView so the view model set above is
        // available to updateProgress.
        bindAsset(arguments)
    }

    /**
     * Only the play button routes to onPlayClicked; any other view with this listener, including
     * the root, opens details.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.video_button -> {
                onPlayClicked()
            }
            else -> {
                openItemDetails()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.home_sub_fragment, container, false)

        // Binding must come before setupClickListeners, which uses the bound playButton.
        unbinder = ButterKnife.bind(this@AssetSubFragment, rootView)

        setupClickListeners(rootView)

        return rootView
    }

    /**
     * Unbinding clears the bound views so nothing touches them after the view is destroyed.
     */
    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Live programs show the clock and time range, with the duration as the text; past or future
     * programs show the range as the text instead.
     */
    private fun bindEpgItem(args: Bundle) {

        val epgItem = parseEpgItem(args)

        epgItem?.let {
            val isLive = it.isLive

            clockImageview.setVisibilityState(isLive)

            programTimeTextView.setVisibilityState(isLive)

            val durationString: String
            if (isLive) {
                programTimeTextView?.apply { text = DateHelper.formatRange(requireContext(), epgItem.startutc, epgItem.endutc) }

                // The span is divided by 60 before formatting; example: a 3600 span gives 60
                // passed to formatDuration.
                val duration = (epgItem.endutc - epgItem.startutc) / 60
                durationString = DateHelper.formatDuration(duration.toInt(), "H", "MN")
            } else {
                durationString = DateHelper.formatRange(requireContext(), epgItem.startutc, epgItem.endutc)
            }

            durationTextView?.apply { text = durationString }

            durationContainer.show()
        }
    }

    /**
     * Does nothing when the layout has no play button, and hides it when text is suppressed.
     */
    protected open fun bindPlayButton(args: Bundle) {
        if (playButton == null)
            return

        var visibility = View.VISIBLE
        val videoType = args.getInt("BUNDLE_VIDEO_TYPE", -1)
        playButton?.let {
            if (args.getBoolean("BUNDLE_NO_TEXT", false)) {
                it.hide()
                return
            }

            // Codes -1, 7, 8, 10 and 11 never show the button; vod shows it unless it is a serie;
            // programs show it only while live; any other code, such as a channel, keeps it
            // visible. INVISIBLE keeps the layout space.
            when (videoType) {
                -1,
                7,
                8,
                10,
                11 -> {
                    visibility = View.INVISIBLE
                }
                // vod
                4 -> {
                    visibility = if (args.getBoolean("BUNDLE_IS_SERIE", false))
                        View.INVISIBLE
                    else
                        View.VISIBLE
                }
                // program
                12 -> {
                    val epgItem = parseEpgItem(args)

                    visibility = if (epgItem != null && epgItem.isLive)
                        View.VISIBLE
                    else View.INVISIBLE
                }
            }
            // Visibility is written only when it changes.
            if (it.visibility != visibility) {
                it.visibility = visibility
            }
        }
    }

    /**
     * Subclasses register a cast listener here; without one, an active cast session makes
     * startPlayback do nothing.
     */
    protected fun setActionHandler(actionHandler: CastStateListener?) {
        this.actionHandler = actionHandler
    }

    override fun onFragmentAttached(dialogFragment: DialogFragment) {
        dialogShown = false
    }

    override fun onFragmentDetached(dialogFragment: DialogFragment) {
        dialogShown = true
    }

    /**
     * With an active cast session the asset goes to actionHandler; otherwise the video player
     * broadcast is sent and the local player is started with the same asset.
     */
    protected fun startPlayback() {
        val activity = activity ?: return
        //cast
        val castContext = CastContext.getSharedInstance(activity)
        val session = castContext.sessionManager.currentCastSession

        if (session != null) {
            //casting here
            actionHandler?.onAssetSelected(arguments?.getParcelable<AssetItem>("BUNDLE_ITEM"))
        } else {
            showVideoPlayer()
            VodPlayerBaseActivity.start(activity, PlaybackItem.fromAssetItem(arguments?.getParcelable<AssetItem>("BUNDLE_ITEM")))
        }
    }

    /**
     * Called to show movie list for a basic category
     *
     * @param item the basic category item
     */
    protected open fun openMovieList(item: BasicCategory) {
        // Uses the card title as the list title; a detached fragment opens nothing.
        activity?.let {
            SimpleMovieListActivity.start(it, item.id, "${title?.text}")
        }
    }
}
