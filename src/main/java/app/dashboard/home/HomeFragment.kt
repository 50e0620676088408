/*
 * Runs the home dashboard: it loads account data, flash offers, quick links, promotional banners
 * and feature block info, shows them in one list, and drives the balance display and the recharge
 * flow. The mutable lists declared in the class are handed to HomeAdapter once, so every handler
 * changes them in place and then asks the adapter to redraw. A recharge starts from a button or a
 * flash offer and passes through feature block checks, secondary-account checks, a location step
 * and a PIN or offer dialog. It ends in onSubmitRechargeClicked, which reads the shared fields
 * useRegularRecharge, rechargeType, rechargeRequestId, latitude and longitude. A successful result
 * sheet resets the rows to one empty entry.
 */
package app.dashboard.home

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.balance.Balance
import bd.com.robi.redcube.model.easy_plan.BririBexEligibilityResponse
import bd.com.robi.redcube.model.feature_block_info.FeatureBlockInfo
import bd.com.robi.redcube.model.feature_block_info.FeaturesBlockInfoData
import bd.com.robi.redcube.model.flash_offer.ZenreTor
import bd.com.robi.redcube.model.flash_offer.FlashOffers
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.model.promotional_banner.PromotionalBanner
import bd.com.robi.redcube.model.promotional_banner.PromotionalBannerData
import bd.com.robi.redcube.model.quick_links.QuickLinks
import bd.com.robi.redcube.model.quick_links.QuickLinksResponse
import bd.com.robi.redcube.model.recharge.RechargeDetails
import bd.com.robi.redcube.model.recharge.RechargeResult
import bd.com.robi.redcube.model.recharge.RechargeSubmitModel
import bd.com.robi.redcube.model.secondaryFirstRecharge.SecondaryFirstRechargeStatus
import bd.com.robi.redcube.model.secondary_account.secondary_recharge_otp.SecondaryRechargeOtpResult
import bd.com.robi.redcube.ui.add_balance.BalanceActivity
import bd.com.robi.redcube.ui.c2c_report.C2CReportActivity
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.CampaignPerformanceReportActivity
import bd.com.robi.redcube.ui.commission_report.CommissionReportActivity
import bd.com.robi.redcube.ui.dashboard.home.HomeViewModel
import bd.com.robi.redcube.ui.dashboard.home.PromotionalDataModel
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel
import bd.com.robi.redcube.ui.e_scratch_card.offer.EScratchCardActivity
import bd.com.robi.redcube.ui.e_scratch_card_report.EScratchCardReportActivity
import bd.com.robi.redcube.ui.easy_plan.BririBexActivity
import bd.com.robi.redcube.ui.recharge_report.RechargeReportActivity
import bd.com.robi.redcube.ui.segregated_offer.offers.SegregatedOfferActivity
import bd.com.robi.redcube.ui.web_view.WebViewActivity
import bd.com.robi.redcube.ui.youtube_player.YoutubePlayerActivity
import app.events.ReloadAccountEvent
import app.common.DeviceInfo
import app.device.LocationHelper as LocationProvider
import app.binding2.HomeFragmentBinding
import app.ui.base.BaseFragment
import app.dialog.InfoDialogFragment
import app.dialog.DetailDialogFragment
import util.DimensionUtils.dpToPx
import app.utils.isValidMsisdn
import app.utils.normalizeMsisdn
import util.setBackgroundCompat as setBackgroundRes
import briribex.BririBexIneligibleDialog
import zenretor.ZenreTorDialog
import recharge.pin.ElPinDialog
import recharge.result.RechargeResultsSheet
import recharge.result.SingleRechargeSheet
import util.ToastUtils
import util.startActivityFromActivity
import util.startActivityFromFragment
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import app.model.Channel
import app.model.ProductType as FeatureKey
import app.model.RechargeType
import app.model.Language
import app.model.ReportType
import app.model.ReportCategory
import app.network.DataResource
import app.network.Status2 as Status

/**
 * The lists below are the same instances HomeAdapter was built with, so they must be cleared and
 * refilled, never reassigned, or the adapter would keep drawing the old contents.
 */
class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentBinding>() {
    private val binding get() = requireBinding()

    /**
     * Stops any location request that checkLocationThenRecharge started, so it does not keep
     * running while the screen is paused.
     */
    override fun onPause() {
        locationProvider.stopLocationUpdates()
        super.onPause()
    }

    /**
     * The config flag is cleared before the reset, so each request to clear the rows triggers only
     * one reset even over several resumes.
     */
    override fun onResume() {
        super.onResume()
        if (AppManager.config.getShouldClearRechargeData()) {
            AppManager.config.setShouldClearRechargeData(false)
            resetRechargeList()
        }
    }

    /**
     * Row of rechargeDataList that a picked contact number is written into. It is set before the
     * permission screen and contact picker open, and read when their results return.
     */
    private var selectedRechargeIndex = 0
    /**
     * Held so stopBalanceLoadingAnimation can cancel the pulse. Each LOADING state replaces it
     * with a new animator.
     */
    private var balanceAnimator: ObjectAnimator? = null
    /**
     * Last loaded balance. animateBalanceHide shows it through a string template, so 1250.0 is
     * displayed as "1250.0".
     */
    private var balance: Double = 0.0
    /**
     * Guards against stacked balance requests. Cleared when the reveal animation ends or the
     * request fails, so the balance can be tapped again after it has been hidden or on failure.
     */
    private var balanceRequested: Boolean = false
    /**
     * Passed to the adapter constructor as a plain Boolean, so later toggles reach the adapter
     * only through setSeeMoreExpanded.
     */
    private var quickLinksExpanded = false

    /**
     * Duration in milliseconds of both balance slides, hide and reveal.
     */
    private var balanceAnimationDuration = 500L

    /**
     * Records that a recharge began from a flash offer while the asynchronous secondary-account
     * checks run. The result handlers read it and then clear it.
     */
    private var zenreTorSelected = false
    /**
     * Set before any flow in which useRegularRecharge becomes false. Every dialog branch unwraps
     * it with !! on that path.
     */
    private var selectedZenreTor : ZenreTor? = null

    /**
     * Block info for each feature, filled by onFeaturesState. While one is still null, its click
     * handler skips the block check and goes on.
     */
    private var gStoreFeatureInfo : FeatureBlockInfo? = null
    private var rechargeFeatureInfo : FeatureBlockInfo? = null
    private var cardFeatureInfo : FeatureBlockInfo? = null
    private var bririBexFeatureInfo : FeatureBlockInfo? = null

    /**
     * Both stay null until the location callback in checkLocationThenRecharge fires. Whatever they
     * hold at submit time is sent, so an early submit carries nulls or an earlier fix.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    /**
     * Assigned in initViews. onPause and every location step need initViews to have run first.
     */
    private lateinit var locationProvider: LocationProvider
    /**
     * Picks the dialog that the location steps end in: true opens the multi-row PIN dialog, false
     * opens the dialog for selectedZenreTor.
     */
    private var useRegularRecharge = true

    /**
     * Label sent with each recharge. onRechargeClicked sets the direct type, and the flash offer
     * paths set the flash offer type.
     */
    private var rechargeType = RechargeType.DIRECT_RECHARGE.label
    /**
     * Stays empty until onRechargeOtpResult receives a request id. Nothing here resets it, so
     * later submits carry the last id received.
     */
    private var rechargeRequestId = ""
    /**
     * Filled from auth data and passed to viewModel.recharge as the requesting number.
     */
    private var userMsisdn = ""

    /**
     * Shared with HomeAdapter. Position indexes from adapter callbacks refer to these lists.
     */
    private val flashOffers = arrayListOf<ZenreTor>()
    private val rechargeDataList = arrayListOf<RechargeDataModel>()
    private val promotionalDataList = arrayListOf<PromotionalDataModel>()
    private val allQuickLinks = arrayListOf<QuickLinks>()
    private val displayedQuickLinks = arrayListOf<QuickLinks>()
    private val promotionalBanners = arrayListOf<PromotionalBanner>()
    /**
     * The same set instance is given to viewModel.selectedPositions in initObservers.
     */
    private val seenPromotionalBannerIds = hashSetOf<Int>()

    /**
     * Only starts the loads. Each result arrives through the matching observer registered in
     * initObservers.
     */
    override fun initData() {
        viewModel.loadAuthData()
        viewModel.loadFlashOffers()
        viewModel.loadQuickLinks()
        viewModel.loadPromotionalBanner()
        viewModel.loadFeaturesBlockInfo()
    }

    override fun initViews() {
        with(binding) {
            topView.setBackgroundRes(R.drawable.bg_top)
            viewBalance.setBackgroundRes(R.drawable.ic_balance_taka)
            tvBalance.setOnClickListener { requestBalance() }
            btnAddBalance.setOnClickListener { openBalanceScreen() }
            // Seeds one empty row, so the recharge section starts with an entry and the first()
            // calls in the G-Store, card and BririBex handlers have a row to read.
            rechargeDataList.add(RechargeDataModel("", ""))
            recyclerViewHome.isNestedScrollingEnabled = false
            // The adapter gets the lists by reference plus one callback per user action. Each
            // lambda forwards to the matching handler below.
            recyclerViewHome.adapter = HomeAdapter(
                flashOffers, rechargeDataList,
                promotionalBanners, displayedQuickLinks,quickLinksExpanded,
                {onZenreTorClick(it)},
                {onAddRechargeClicked()},
                {onRemoveRechargeClicked(it)},
                {onGStoreClicked(it)},
                {onRechargeClicked(it)},
                {onCardClicked(it)},
                {onRechargeContactClicked(it)},
                {onQuickLinksClicked(it)},
                {onQuickLinksMoreClicked()},
                {onPromotionalBannerClicked(it)},
                {onBririBexClicked(it)},
                {onPromotionalBannerSeen(it)}
            )
            // The touch listener returns false, so the RecyclerView still receives the event and
            // scrolls normally.
            recyclerViewHome.setOnTouchListener { view, event -> hideKeyboardOnTouch(view, event) }
            // Created here rather than as a property because it needs a Context from
            // requireContext.
            locationProvider = LocationProvider(requireContext())
        }
    }

    /**
     * Runs on every touch event the list receives, including moves, and hides the soft keyboard
     * for the touched view's window. It returns false so the event is never consumed.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        return false
    }

    override fun initListeners() {
    }

    /**
     * Both rechargeResult and simInfo feed onRechargeResult, so either one can open a result
     * sheet.
     */
    override fun initObservers() {
        // Shares the set by reference, so the view model sees the same contents the fragment
        // holds.
        viewModel.selectedPositions = seenPromotionalBannerIds
        with(viewModel) {
            secondaryAccount.observe(viewLifecycleOwner) { onAuthDataState(it) }
            flashOffers.observe(viewLifecycleOwner) { onFlashOffersState(it) }
            rechargeResult.observe(viewLifecycleOwner) { onRechargeResult(it) }
            balance.observe(viewLifecycleOwner) { onBalanceState(it) }
            cashback.observe(viewLifecycleOwner) { onBannerSuccessState(it) }
            quickLinks.observe(viewLifecycleOwner) { onQuickLinksResult(it) }
            promotionalBanner.observe(viewLifecycleOwner) { onPromotionalBannersResult(it) }
            secondaryRechargeOtp.observe(viewLifecycleOwner) { onRechargeOtpResult(it) }
            simInfo.observe(viewLifecycleOwner) { onRechargeResult(it) }
            bririBexEligibility.observe(viewLifecycleOwner) { onBririBexState(it) }
            featuresBlockInfo.observe(viewLifecycleOwner) { onFeaturesState(it) }
            rechargeHistory.observe(viewLifecycleOwner) { handleState(it) }
            notifications.observe(viewLifecycleOwner) { handleNotificationsState(it) }
            secondaryFirstRechargeStatus.observe(viewLifecycleOwner) { onFirstRechargeStatusResult(it) }
        }
    }

    override fun createBinding(): HomeFragmentBinding = HomeFragmentBinding.inflate(layoutInflater)

    /**
     * The block check runs before the status flag, so a blocked feature shows its message even
     * when status is false. Secondary accounts go through loadSecondaryFirstRechargeStatus,
     * answered in onFirstRechargeStatusResult. Other accounts go straight to the location steps
     * with the multi-row dialog.
     */
    private fun onRechargeClicked(status: Boolean) {
        rechargeFeatureInfo?.let {
            if (it.isBlocked == true) {
                showFeatureBlockedDialog(it)
                return
            }
        }
        if (!status) return
        zenreTorSelected = false
        rechargeType = RechargeType.DIRECT_RECHARGE.label
        if (AppManager.config.isSecondaryAccount()) {
            viewModel.loadSecondaryFirstRechargeStatus()
            return
        }
        useRegularRecharge = true
        checkLocationAndRecharge()
    }

    /**
     * Checks run in order: block, more than one row, then status. With two rows the toast shows
     * even when gStoreStatus is false. Only the first row is passed on.
     */
    private fun onGStoreClicked(gStoreStatus:Boolean) {
        gStoreFeatureInfo?.let {
            if (it.isBlocked == true) {
                showFeatureBlockedDialog(it)
                return
            }
        }
        if(rechargeDataList.size > 1) {
            ToastUtils.showToast(getString(R.string.toast_gstore))
            return
        }
        if(!gStoreStatus) return
        val bundle = Bundle().apply {
            putParcelable("RECHARGE_DATA", rechargeDataList.first())
        }
        requireActivity().startActivityFromActivity(
            SegregatedOfferActivity::class.java, bundle
        )
    }

    /**
     * Follows the same check order as onGStoreClicked and passes the single row to
     * EScratchCardActivity.
     */
    private fun onCardClicked(eScratchCardStatus:Boolean) {
        cardFeatureInfo?.let {
            if (it.isBlocked == true) {
                showFeatureBlockedDialog(it)
                return
            }
        }
        if(rechargeDataList.size > 1) {
            ToastUtils.showToast(getString(R.string.toast_escratch))
            return
        }
        if(!eScratchCardStatus) return
        val bundle = Bundle().apply {
            putParcelable("RECHARGE_DATA", rechargeDataList.first())
        }
        requireActivity().startActivityFromActivity(
            EScratchCardActivity::class.java, bundle
        )
    }

    /**
     * Beyond the G-Store checks, the single row needs a valid number before eligibility is asked
     * for. The answer comes back in onBririBexState.
     */
    private fun onBririBexClicked(bririBexStatus: Boolean) {
        bririBexFeatureInfo?.let {
            if (it.isBlocked == true) {
                showFeatureBlockedDialog(it)
                return
            }
        }
        if(rechargeDataList.size > 1) {
            ToastUtils.showToast(getString(R.string.toast_easy_plan))
            return
        }
        if(!bririBexStatus) return
        if(!rechargeDataList.first().msisdn.isValidMsisdn()) {
            ToastUtils.showToast(getString(R.string.enter_valid_mobile_number))
            return
        }
        viewModel.bririBexEligibilityStatus(
            rechargeDataList.first().msisdn
        )
    }

    /**
     * On success, an eligible result opens BririBex, and an ineligible one shows the server
     * message, or an empty text when it is null. A response that is not a
     * BririBexEligibilityResponse only hides the loader.
     */
    private fun onBririBexState(state: DataResource<*>) {
        when (state.status){
            Status.SUCCESS -> {
                hideLoader()
                ((state.data as? BaseApiResponse<*>)?.result as? BririBexEligibilityResponse)?.let { result ->
                    if (result.eligible == true) {
                        openBririBex()
                    } else {
                        showBririBexIneligibleDialog(result.message.orEmpty())
                    }
                }
            }
            Status.ERROR -> {
                hideLoader()
                ToastUtils.log("Quick Links Loading Failed", "QuickLinks")
            }
            // The loader is cancelable, so the user can dismiss it while the eligibility request
            // is running.
            Status.LOADING -> showLoader(cancelable = true)
        }
    }

    /**
     * Each block is stored by its key, and keys outside the four listed are ignored. A feature
     * missing from a later response keeps its earlier info, and errors leave all stored info
     * unchanged.
     */
    private fun onFeaturesState(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                ((state.data as? BaseApiResponse<*>)?.result as? FeaturesBlockInfoData)?.let { result ->
                    result.features?.forEach { block ->
                        when (block.key) {
                            FeatureKey.G_STORE.label -> gStoreFeatureInfo = block
                            FeatureKey.RECHARGE.label -> rechargeFeatureInfo = block
                            FeatureKey.CARD.label -> cardFeatureInfo = block
                            FeatureKey.EASY_PLAN.label -> bririBexFeatureInfo = block
                        }
                    }
                }
            }

            Status.ERROR -> {

            }

            Status.LOADING -> {

            }
        }
    }

    /**
     * Success stops the pulse, stores the amount and slides the balance view out to show it. The
     * tap guard stays set until animateBalanceReveal finishes. An error clears the guard at once
     * so the user can tap again.
     */
    private fun onBalanceState(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                stopBalanceLoadingAnimation()
                val data = (state.data as? BaseApiResponse<*>)?.result as? Balance
                if (data != null) {
                    balance = data.balance
                    animateBalanceHide()
                    viewModel.startBalanceLoader()
                }
            }

            Status.ERROR -> {
                stopBalanceLoadingAnimation()
                balanceRequested = false
                handleApiError(state)
            }

            Status.LOADING -> {
                startBalanceLoadingAnimation()
            }
        }
    }

    /**
     * Cancel leaves alpha wherever the pulse stopped, so it is set back to fully opaque.
     */
    private fun stopBalanceLoadingAnimation(){
        balanceAnimator?.cancel()
        binding.viewBalance.alpha = 1f
    }

    /**
     * Pulses the balance view's alpha between 0.3 and 0.8, reversing every 500 ms, until
     * stopBalanceLoadingAnimation cancels it.
     */
    private fun startBalanceLoadingAnimation() {
        balanceAnimator = ObjectAnimator.ofFloat(binding.viewBalance, "alpha", 0.3f, 0.8f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * Both result sheets report here. On true, a pending first-recharge flag is cleared once and
     * ReloadAccountEvent is posted so subscribers reload the account, and the rows reset. On false
     * the rows are kept so the user can try again.
     */
    private fun onRechargeResultDismissed(status: Boolean) {
        if (status) {
            if (AppManager.config.isFirstRecharge()) {
                AppManager.config.setFirstRecharge(false)
                EventBus.getDefault().post(ReloadAccountEvent(true))
            }
            resetRechargeList()
        }
    }

    /**
     * Uses ContactPickContract, so the result is a phone-data row handled by onPhoneNumberPicked.
     */
    private fun launchIntentFlow() {
        contactPickerLauncher.launch(null)
    }

    /**
     * Handles a whole-contact Uri. It reads the contact id and has_phone_number, and when that
     * flag parses to 1 it looks up the contact's phone rows and takes the first number. Any
     * exception, such as a missing column or a non-numeric flag, is printed and no number is set.
     */
    private fun onContactPicked(uri: Uri?) {
        uri?.let {
            try {
                val cr = requireActivity().contentResolver
                val c = cr.query(uri, null, null, null, null)
                c?.let {
                    it.moveToFirst()
                    val contactId = it.getString(it.getColumnIndex("_id"))
                    val hasPhone = it.getString(it.getColumnIndex("has_phone_number"))
                    if (Integer.parseInt(hasPhone) == 1) {
                        val phones = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "contact_id = ?",
                            arrayOf(contactId),
                            null
                        )
                        phones?.let { ph ->
                            ph.moveToFirst()
                            val phoneNumber =
                                ph.getString(ph.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    .normalizeMsisdn()

                            // normalizeMsisdn can return null, and then the selected row is left
                            // unchanged.
                            phoneNumber?.let { number ->
                                ToastUtils.log(number, "SelectedNumber")
                                setRechargeMsisdn(number)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("Range")
    private val phonePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { onContactPicked(it) }

    /**
     * These launchers are property initializers, so they register while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ContactPickContract()) { onPhoneNumberPicked(it) }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onLocationPermissionResult(it) }

    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationSettingsResult(it) }

    /**
     * Granted with location on fetches a position while the dialog is open. Granted with location
     * off goes to startRechargeFlow, which may warn first. Denied opens the dialog at once with no
     * new location.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (locationProvider.isLocationEnabled()) {
                checkLocationThenRecharge()
            } else {
                startRechargeFlow()
            }
        } else {
            if (useRegularRecharge) showRegularRechargeDialog()
            else showZenreTorDialog(selectedZenreTor!!)
        }
    }

    /**
     * Only a RESULT_CANCELED result continues to the dialog and location request. Any other result
     * code ends the flow without a dialog.
     */
    private fun onLocationSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            checkLocationThenRecharge()
        }
    }

    /**
     * The Uri already points at one phone row, so only the first cursor row is read. The cursor is
     * closed whether or not a number was found.
     */
    private fun onPhoneNumberPicked(uri: Uri?) {
        uri?.let {
            val projection: Array<String> = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )

            val cursor = requireActivity().contentResolver.query(uri, projection, null, null, null)
            cursor?.let {
                if (cursor.moveToFirst()) {
                    val number = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    ).normalizeMsisdn()

                    number?.let { msisdn ->
                        ToastUtils.log(msisdn, "SelectedNumber")
                        setRechargeMsisdn(msisdn)
                    }
                }
                it.close()
            }
        }
    }

    /**
     * Saves the row before the permission and picker round trip, so setRechargeMsisdn later writes
     * to the row whose contact button was tapped.
     */
    private fun onRechargeContactClicked(index: Int) {
        selectedRechargeIndex = index
        requestContactsPermission()
    }

    /**
     * Removal runs only while the list holds five rows or fewer. With six rows, tapping remove
     * does nothing.
     */
    private fun onRemoveRechargeClicked(index: Int) {
        if (rechargeDataList.size <= 5) {
            rechargeDataList.removeAt(index)
            (binding.recyclerViewHome.adapter as? HomeAdapter)?.showRecharge()
        }
    }

    /**
     * The check is size <= 5, so adding is allowed at five rows and the list can reach six. At
     * six, further adds are ignored.
     */
    private fun onAddRechargeClicked() {
        if (rechargeDataList.size <= 5) {
            rechargeDataList.add(RechargeDataModel("", ""))
            (binding.recyclerViewHome.adapter as? HomeAdapter)?.showRecharge()
        }
    }

    /**
     * On the secondary-account path, useRegularRecharge and rechargeType are not set here. They
     * are set later by the result handlers, based on zenreTorSelected.
     */
    private fun onZenreTorClick(index: Int) {
        zenreTorSelected = true
        selectedZenreTor = flashOffers[index]
        if (AppManager.config.isSecondaryAccount()){
            viewModel.loadSecondaryFirstRechargeStatus()
        } else {
            useRegularRecharge = false
            rechargeType = RechargeType.FLASH_OFFER_RECHARGE.label
            checkLocationAndRecharge()
        }
    }

    /**
     * Entry to the location step. With permission and location on, it fetches a position while the
     * dialog is open. With location off, it goes through startRechargeFlow. Without permission, it
     * asks for it and continues in onLocationPermissionResult.
     */
    fun checkLocationAndRecharge() {
        if (locationProvider.hasLocationPermission()) {
            if (locationProvider.isLocationEnabled()) {
                checkLocationThenRecharge()
            } else {
                startRechargeFlow()
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * The dialog opens first and the position is requested alongside it, so latitude and longitude
     * fill in only if the callback fires before the user submits. The dialog's cancel or submit
     * stops the updates.
     */
    private fun checkLocationThenRecharge() {
        if (useRegularRecharge) {
            showRegularRechargeDialog()
        } else {
            showZenreTorDialog(selectedZenreTor!!)
        }
        locationProvider.requestLocation(
            {
                latitude = it.latitude
                longitude = it.longitude
                ToastUtils.log("Lat: $latitude; Lon: $longitude", "Location")
            }, {
                ToastUtils.log(it, "LocationError")
            }
        )
    }

    /**
     * Reached when permission exists but location is off. If DeviceInfo.wasAccessedToday() returns
     * true, the dialog opens without a position. Otherwise the warning dialog asks the user to
     * turn location on.
     */
    private fun startRechargeFlow(){
        if (DeviceInfo.wasAccessedToday()) {
            if (useRegularRecharge) {
                showRegularRechargeDialog()
            } else {
                showZenreTorDialog(selectedZenreTor!!)
            }
        } else {
            showLocationWarningDialog(getString(R.string.warning_message))
        }
    }

    /**
     * Launches the system prompt only when ContextCompat also reports fine location as not
     * granted. Otherwise it returns without opening any dialog.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun showLocationWarningDialog(message: String) {
        // Receivers are qualified with this@HomeFragment because apply makes the dialog the
        // implicit receiver.
        DetailDialogFragment().apply {
            setTitle(this@HomeFragment.getString(R.string.warning_msg))
            setMessage(this@HomeFragment.getString(R.string.enable_location_msg))
            setDoneText(this@HomeFragment.getString(R.string.enable_location_title))
            // Done opens location settings, and the flow resumes in onLocationSettingsResult.
            // Cancel goes straight to the recharge dialog without a position.
            setOnDoneListener { openLocationSettings() }
            setCancelText(this@HomeFragment.getString(R.string.cancel))
            setOnCancelListener {
                if (useRegularRecharge) {
                    showRegularRechargeDialog()
                } else {
                    showZenreTorDialog(selectedZenreTor!!)
                }
            }
            }.show(childFragmentManager, "warningDialog")
    }

    /**
     * Passes every current row under RECHARGE_DATA. Submit forwards the PIN, OTP and rows to
     * onSubmitRechargeClicked, and cancel stops the location request.
     */
    private fun showRegularRechargeDialog() {
        Bundle().apply {
            putParcelableArrayList("RECHARGE_DATA", rechargeDataList)
        }.run {
            ElPinDialog().apply {
                arguments = this@run
                setOnSubmitClick { pin, otp, data -> onSubmitRechargeClicked(pin, otp, data) }
                setOnCancelClick { locationProvider.stopLocationUpdates() }
            }.show(childFragmentManager, "RegularRechargeDialog")
        }
    }

    /**
     * Uses the Bengali comment when the configured language equals Language.BN.label, and the
     * English one otherwise. A null comment shows an empty message.
     */
    private fun showFeatureBlockedDialog(blockInfo: FeatureBlockInfo) {
            InfoDialogFragment().apply {
                setMessage(
                    if (AppManager.config.language == Language.BN.label) {
                        blockInfo.commentsBn.orEmpty()
                    } else {
                        blockInfo.commentsEng.orEmpty()
                    }
                )
            }.show(childFragmentManager, "loanInfoDialog")
    }

    private fun showBririBexIneligibleDialog(message: String) {
        BririBexIneligibleDialog().apply {
            setMessage(message)
        }.show(childFragmentManager, "loanInfoDialog")
    }

    private fun openLocationSettings() {
        locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Submit builds a single row from the number entered in the dialog and the offer amount
     * converted to text. That text is parsed back to Int on submit, so an amount whose text is not
     * a whole number, such as "49.5", is sent as 0.
     */
    private fun showZenreTorDialog(offer: ZenreTor) {
        ZenreTorDialog(
        ).apply{
            setOffer(offer)
            setOnSubmit { pin, otp, msisdn ->
                val rechargeData = RechargeDataModel(
                    msisdn,
                    offer.amount.toString()
                )
                onSubmitRechargeClicked(pin,otp, arrayListOf(rechargeData))
            }
            setOnCancelClick { locationProvider.stopLocationUpdates() }
            }.show(childFragmentManager, "foPurchaseDialog")
    }

    /**
     * Writes into the row chosen by onRechargeContactClicked, then scrolls the adapter to that row
     * so the new number is visible.
     */
    private fun setRechargeMsisdn(msisdn: String) {
        rechargeDataList[selectedRechargeIndex].msisdn = msisdn
        (binding.recyclerViewHome.adapter as? HomeAdapter)?.scrollToPosition(selectedRechargeIndex)
    }

    /**
     * Amounts are parsed with toIntOrNull, so "100" becomes 100 while "" or "10a" become 0. The
     * request also carries the shared request id, position and recharge type. Location updates
     * stop after sending because the position is no longer needed.
     */
    private fun onSubmitRechargeClicked(
        accountPin: String,
        rechargeOtp: String,
        data: ArrayList<RechargeDataModel>
    ) {
        val rechargeDetail = data.map {
            RechargeDetails(
                it.msisdn,
                it.amount.toIntOrNull() ?: 0
            )
        }

        val rechargeRequest = RechargeSubmitModel(
            accountPin,
            rechargeRequestId,
            rechargeOtp,
            rechargeDetail,
            latitude,
            longitude,
            rechargeType
        )

        viewModel.recharge(userMsisdn,rechargeRequest)
        locationProvider.stopLocationUpdates()
    }

    /**
     * Sends a one-item permission list to PermissionActivity as mandatory. The static language
     * field is set before launch so that screen uses the app language. Its result goes to
     * intentLauncher.
     */
    private fun requestContactsPermission() {
        val list = arrayOf(
            PermissionItem(
                getString(R.string.permission_contacts),
                Manifest.permission.READ_CONTACTS,
                R.drawable.permission_ic_contacts
            )
        ).toList()

        PermissionActivity.language = AppManager.config.language
        Intent(context, PermissionActivity::class.java)
            .putExtra("permission", list as Serializable)
            .putExtra("is_mandatory", true)
            .putExtra("permission_description",getString(R.string.permission_contacts))
            .apply {
                intentLauncher.launch(this)
            }
    }

    /**
     * Declared below its first use, but property initializers all run at construction, before any
     * click can call requestContactsPermission. Only result code 1, not RESULT_OK, opens the
     * contact picker.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) launchIntentFlow()
        }

    /**
     * Passes the current DSR and DH numbers from config to BalanceActivity.
     */
    private fun openBalanceScreen() {
        with(Bundle()) {
            putString("DSR_NUMBER", AppManager.config.currentDsrNumber)
            putString("DH_NUMBER", AppManager.config.currentDHNumber)
            requireActivity().startActivityFromActivity(
                BalanceActivity::class.java, this
            )
        }
    }

    /**
     * Toggles between all links and the first four. With seven links, expanded shows seven and
     * collapsed shows four. With three links, both states show three.
     */
    private fun onQuickLinksMoreClicked() {
        quickLinksExpanded = !quickLinksExpanded
        displayedQuickLinks.clear()
        if (quickLinksExpanded) {
            displayedQuickLinks.addAll(allQuickLinks)
        } else {
            displayedQuickLinks.addAll(if (allQuickLinks.size > 4) allQuickLinks.take(4) else allQuickLinks)
        }
        (binding.recyclerViewHome.adapter as? HomeAdapter)?.setSeeMoreExpanded(quickLinksExpanded)
    }

    /**
     * Checks the row count again because rows can be added while the eligibility request is
     * running.
     */
    private fun openBririBex() {
        if(rechargeDataList.size > 1) {
            ToastUtils.showToast(getString(R.string.toast_easy_plan))
            return
        }
        val bundle = Bundle().apply {
            putParcelable("RECHARGE_DATA", rechargeDataList.first())
        }
        requireActivity().startActivityFromActivity(
            BririBexActivity::class.java, bundle
        )
    }

    /**
     * Position indexes displayedQuickLinks, which is the list the adapter shows, not
     * allQuickLinks.
     */
    private fun onQuickLinksClicked(position: Int) {
        val report = displayedQuickLinks[position]
        openReportScreen(report.key)
    }

    /**
     * Maps a report key to its screen. CARD and any unknown or null key return without starting
     * anything.
     */
    private fun openReportScreen(key: String?) {
        val target = when (key) {
            ReportCategory.CAMPAIGN_REPORT.label -> CampaignPerformanceReportActivity::class.java
            ReportCategory.DSR_STOCK_REPORT.label -> C2CReportActivity::class.java
            ReportCategory.RECHARGE_REPORT.label -> RechargeReportActivity::class.java
            ReportCategory.COMMISSION_REPORT.label -> CommissionReportActivity::class.java
            ReportCategory.CARD_REPORT.label -> EScratchCardReportActivity::class.java
            ReportCategory.CARD.label -> return
            else -> return
        }

        startActivityFromFragment(target)
    }

    /**
     * actionType chooses the target. WEB opens the link in the web view, APP treats the link as a
     * report key, and YOUTUBE extracts a video id. Other types and null links do nothing.
     */
    private fun onPromotionalBannerClicked(position: Int) {
        val banner = promotionalBanners[position]
        
        when (banner.actionType) {
            Channel.WEB.label -> {
                banner.actionLink?.let { openWebPage(it) }
            }
            Channel.APP.label -> {
                banner.actionLink?.let { openReportScreen(it) }
            }
            Channel.YOUTUBE.label -> {
                banner.actionLink?.let { url ->
                    // Video id from a short "youtu.be/" link or a "v=" query parameter
                    val videoId = when {
                        // For example "youtu.be/abc" gives "abc", and "watch?v=abc&ab_channel=x"
                        // gives "abc". Query parameters after the id are dropped.
                        url.contains("youtu.be") -> url.split("youtu.be/").getOrNull(1)?.substringBefore("?")?.substringBefore("&")
                        else -> url.split("v=").getOrNull(1)?.substringBefore("&")
                    }
                    // A link with neither pattern gives a null id, and no player opens.
                    videoId?.let { openYoutubeVideo(it) }
                }
            }
        }
    }

    /**
     * The argument, which the banner handler fills with the action link, is stored under
     * web_page_title for WebViewActivity.
     */
    private fun openWebPage(title: String) {
        with(Bundle()) {
            putString("web_page_title", title)
            requireActivity().startActivityFromActivity(WebViewActivity::class.java, this)
        }
    }

    private fun openYoutubeVideo(videoId: String) {
        val bundle = Bundle().apply { putString("VIDEO_ID", videoId) }
        requireActivity().startActivityFromActivity(YoutubePlayerActivity::class.java, bundle)
    }

    /**
     * Here the state data is cast to AuthData directly, not unwrapped from BaseApiResponse as in
     * the other handlers. Non-success states leave userMsisdn unchanged.
     */
    private fun onAuthDataState(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                (state.data as? AuthData)?.let { data ->
                    userMsisdn = data.userMsisdn
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the offers in place. A null offers list keeps the previous offers on screen.
     */
    private fun onFlashOffersState(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                val data = (state.data as? BaseApiResponse<*>)?.result as? FlashOffers
                data?.offers?.let { offers ->
                    flashOffers.clear()
                    flashOffers.addAll(offers)
                    (binding.recyclerViewHome.adapter as? HomeAdapter)?.showFlashOffers()
                }
            }
            Status.ERROR -> {

            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * Several results open the multi-result sheet and exactly one opens the single-result sheet.
     * An empty list only hides the loader. Both sheets report their outcome to
     * onRechargeResultDismissed.
     */
    private fun onRechargeResult(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                hideLoader()
                ((state.data as? BaseApiResponse<*>)?.result as? RechargeResult)?.rechargeResults?.let { rechargeResults ->
                    if (rechargeResults.size > 1){
                        Bundle().apply {
                            putParcelableArrayList(
                                "RECHARGE_RESULT_DATA", rechargeResults
                            )
                        }.run {
                            RechargeResultsSheet()
                                .apply {
                                    arguments = this@run
                                    setOnResultListener {
                                        onRechargeResultDismissed(it)
                                    }
                                }.show(
                                    childFragmentManager,
                                    "MultipleRechargeResultDialog"
                                )
                        }
                    } else if (rechargeResults.size == 1){
                        Bundle().apply {
                            putParcelable(
                                "RECHARGE_RESULT_ITEM", rechargeResults.first()
                            )
                        }.run {
                            SingleRechargeSheet()
                                .apply {
                                    arguments = this@run
                                    setOnResultListener {
                                        onRechargeResultDismissed(it)
                                    }
                                }.show(
                                    childFragmentManager,
                                    "SingleRechargeResultDialog"
                                )
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
            Status.LOADING -> {
                showLoader()
            }
        }
    }

    /**
     * Any success on cashback slides the balance view back. After a successful balance load, that
     * reveal is what clears balanceRequested.
     */
    private fun onBannerSuccessState(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                animateBalanceReveal()
            }
            Status.ERROR -> {
            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * Slides the balance view back to its resting position. The end listener restores the tap
     * prompt and re-enables taps. The listener is added after start(), which still works because
     * the animation runs asynchronously.
     */
    private fun animateBalanceReveal() {
        try {
            binding.tvBalance.visibility = View.INVISIBLE
            val animator = ObjectAnimator.ofFloat(
                binding.viewBalance, "translationX", dpToPx(0).toFloat()
            ).apply {
                duration = balanceAnimationDuration
                start()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(a: Animator) {}
                override fun onAnimationEnd(a: Animator) {
                    try {
                        binding.tvBalance.text = getString(R.string.tap_for_balance)
                        binding.tvBalance.visibility = View.VISIBLE
                        balanceRequested = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(a: Animator) {}
                override fun onAnimationRepeat(a: Animator) {}
            })
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Slides the balance view 130 dp right, then shows the amount as text. balanceRequested stays
     * true here, so taps are ignored until the reveal.
     */
    private fun animateBalanceHide() {
        try {
            binding.tvBalance.visibility = View.INVISIBLE
            val animator = ObjectAnimator.ofFloat(
                binding.viewBalance, "translationX", dpToPx(130).toFloat()
            ).apply {
                duration = balanceAnimationDuration
                start()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(a: Animator) {}
                override fun onAnimationEnd(a: Animator) {
                    try {
                        binding.tvBalance.text = "$balance"
                        binding.tvBalance.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(a: Animator) {}
                override fun onAnimationRepeat(a: Animator) {}
            })
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Ignores taps while a request is running or the amount is on screen.
     */
    private fun requestBalance() {
        if (!balanceRequested) {
            balanceRequested = true
            viewModel.loadCurrentBalance()
        }
    }

    /**
     * Clearing and refilling keeps the same list instance the adapter holds. Only position 0 is
     * notified.
     */
    private fun resetRechargeList() {
        rechargeDataList.clear()
        rechargeDataList.add(RechargeDataModel("", ""))
        binding.recyclerViewHome.adapter?.notifyItemChanged(0)
    }

    /**
     * Each link's key is mapped to a report icon. CARD and CARD_REPORT share the card report icon,
     * and unknown keys are skipped by return@forEach, which drops only that item.
     */
    private fun onQuickLinksResult(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                (state.data as? QuickLinksResponse)?.result?.let {
                    allQuickLinks.clear()
                    it.forEach { item ->
                        val reportEnum = when(item.key) {
                            ReportCategory.CAMPAIGN_REPORT.label -> ReportType.CAMPAIGN_REPORT
                            ReportCategory.DSR_STOCK_REPORT.label -> ReportType.DSR_STOCK_REPORT
                            ReportCategory.RECHARGE_REPORT.label -> ReportType.RECHARGE_REPORT
                            ReportCategory.COMMISSION_REPORT.label -> ReportType.COMMISSION_REPORT
                            ReportCategory.CARD_REPORT.label, ReportCategory.CARD.label -> ReportType.CARD_REPORT
                            else -> return@forEach
                        }
                        item.imageRes = reportEnum.iconRes
                        allQuickLinks.add(item)
                    }
                    // displayedQuickLinks is cleared here, so a second success replaces the
                    // links already shown.
                    displayedQuickLinks.clear()
                    // The displayed list starts collapsed to at most four links whenever new links
                    // arrive.
                    displayedQuickLinks.addAll(
                        if (allQuickLinks.size > 4) allQuickLinks.take(4) else allQuickLinks
                    )
                    (binding.recyclerViewHome.adapter as? HomeAdapter)?.setSeeMoreExpanded(
                        quickLinksExpanded
                    )
                }
            }
            Status.ERROR -> {
                ToastUtils.log("Quick Links Loading Failed", "QuickLinks")
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Replaces the banners in place and shares the same list with the view model.
     */
    private fun onPromotionalBannersResult(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                (state.data as? BaseApiResponse<*>)?.result?.let {
                    (it as? PromotionalBannerData)?.let { data ->
                        data.promotionalBanner?.let { banners ->
                            promotionalBanners.clear()
                            promotionalBanners.addAll(banners)
                            viewModel.promotionalBanners = promotionalBanners
                            (binding.recyclerViewHome.adapter as? HomeAdapter)?.showPromotionalBanners()
                        }
                    }
                }
            }

            Status.ERROR -> {
                ToastUtils.log("Quick Links Loading Failed", "QuickLinks")
            }

            Status.LOADING -> {

            }
        }
    }

    private fun onPromotionalBannerSeen(positions: List<Int>) {
    }

    /**
     * A request id stores it and continues to the location step, picking the offer dialog when
     * zenreTorSelected is set. A null id shows the server message instead, and the flow stops
     * there.
     */
    private fun onRechargeOtpResult(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                hideLoader()
                (state.data as? BaseApiResponse<*>)?.result.let { result ->
                    if (result is SecondaryRechargeOtpResult) {
                        result.let { postData ->
                            if (postData.requestId != null) {
                                rechargeRequestId = postData.requestId.toString()
                                if (zenreTorSelected){
                                    zenreTorSelected = false
                                    useRegularRecharge = false
                                    // rechargeType is set here only for flash offers. The
                                    // regular branch keeps the direct type onRechargeClicked set.
                                    rechargeType = RechargeType.FLASH_OFFER_RECHARGE.label
                                } else {
                                    useRegularRecharge = true
                                }
                                checkLocationAndRecharge()
                            } else {
                                postData.message?.let { ToastUtils.showToast(it) }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
            Status.LOADING -> {
                showLoader(cancelable = true)
            }
        }
    }

    /**
     * A first recharge asks for an OTP next, and the loader stays up until onRechargeOtpResult
     * hides it. Otherwise the flow goes straight to the location step. A missing or mistyped
     * result gives null == true, which is false, so it follows the not-first path.
     */
    private fun onFirstRechargeStatusResult(state: DataResource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                val result = (state.data as? BaseApiResponse<*>)?.result as? SecondaryFirstRechargeStatus
                if (result?.isFirstRecharge == true) {
                    AppManager.config.setFirstRecharge(true)
                    viewModel.sendSecondaryRechargeOtp()
                } else {
                    AppManager.config.setFirstRecharge(false)
                    hideLoader()
                    if (zenreTorSelected){
                        zenreTorSelected = false
                        useRegularRecharge = false
                        rechargeType = RechargeType.FLASH_OFFER_RECHARGE.label
                    } else {
                        useRegularRecharge = true
                    }
                    checkLocationAndRecharge()
                }
            }
            Status.LOADING -> {
                showLoader(cancelable = true)
            }
            Status.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }

    private fun handleState(state: DataResource<*>) {

    }

    private fun handleNotificationsState(state: DataResource<*>) {

    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Opens a picker filtered to phone numbers, so the returned Uri is one phone row. Any result
     * other than RESULT_OK gives null, which onPhoneNumberPicked ignores.
     */
    class ContactPickContract : ActivityResultContract<Void?, Uri?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }

}
