/*
 * A balance card that inflates its own layout, binds its child views and wires click handlers as
 * soon as it is built, then shows a spinner until the caller supplies balance data. The caller
 * must call setOnClick and then loadBalance with the host activity. Most click handlers read the
 * listener and baseActivity, and both are lateinit. loadBalance fetches the balance off the main
 * thread and hands it to bindBalance. bindBalance fills the amounts, the withdraw button, the
 * cashback banner, the blocked-amount block and the host-specific layout. The withdraw button
 * leads to the withdraw flow, to verification, or to a warning dialog. That dialog reports back
 * through the ActionCallback3 methods on this class.
 */
package com.app.dream11.account

import android.content.Context
import android.os.Handler
import android.support.annotation.Nullable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.app.dream11.Dream11.AppConstants
import com.app.dream11.Dream11.BaseActivity
import com.app.dream11.Dream11.DreamApplication
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.FeatureAccountBalanceModel
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.FpvDetailsResponse
import com.app.dream11.Model.NewEvents
import com.app.dream11.Payment.RefillFragment
import app.databinding.RelativeTimeTextView
import com.app.dream11.UI.DeleteCardDialog
import com.app.dream11.Utils.FlowStates
import com.app.dream11.contest.ui.LeagueActivity
import com.app.dream11.core.service.cache.CacheController

import `in`.dortarix.godel.R

import java.util.HashMap

import app.databinding.ActionCallback3
import app.databinding.ActionDialog2
import app.databinding.ActivityCallbacks
import app.databinding.AppUtils
import app.databinding.FontButton
import app.databinding.FpvRepository
import app.databinding.LeaderboardCallback
import app.databinding.LoadingDialog
import app.databinding.PaymentManager
import app.databinding.InfoDialog2
import app.databinding.WithdrawRepositoryFacade
import app.databinding.AmountTextKt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements ActionCallback3 so that it can be passed to ActionDialog2 and receive that dialog's
 * onSuccess and onFailure callbacks.
 */
class MyAccountComponent : RelativeLayout, ActionCallback3 {

    @BindView(R.id.iv_info_up_arrow)
    lateinit var upArrow: ImageView

    @BindView(R.id.layout_recent_transactions)
    lateinit var recent_transactions: CardView

    @BindView(R.id.tv_my_account_bonus_value)
    lateinit var tv_my_account_bonus_value: RelativeTimeTextView

    @BindView(R.id.tv_my_account_winnings_value)
    lateinit var tv_my_account_winnings_value: RelativeTimeTextView

    @BindView(R.id.tv_my_account_unutilized_value)
    lateinit var tv_my_account_unutilized_value: RelativeTimeTextView

    @BindView(R.id.tv_my_account_balance_value)
    lateinit var tv_my_account_balance_value: RelativeTimeTextView

    @BindView(R.id.blockedWinnings)
    lateinit var winningAmt: RelativeTimeTextView

    @BindView(R.id.targetetAmount)
    lateinit var cashBackAmt: RelativeTimeTextView

    @BindView(R.id.rl_parent)
    lateinit var rootView: ViewGroup

    @BindView(R.id.wininngRel)
    lateinit var wininngRel: LinearLayout

    @BindView(R.id.rel_cashback_block)
    lateinit var cashBackRel: LinearLayout

    @BindView(R.id.know_more_fpv)
    lateinit var knowMore: FontButton

    @BindView(R.id.verify_text)
    lateinit var verifyText: View

    @BindView(R.id.sep)
    lateinit var sep: View

    @BindView(R.id.block)
    lateinit var block: RelativeLayout

    @BindView(R.id.btn_add_balance)
    lateinit var addBalanceButton: Button

    @BindView(R.id.lt_cashback)
    lateinit var ltCashback: View

    @BindView(R.id.lt_withdraw)
    lateinit var lt_withdraw: RelativeLayout

    @BindView(R.id.cashbackRef)
    lateinit var refView: LinearLayout

    @BindView(R.id.tv_cashback)
    lateinit var cashbackTxt: TextView

    @BindView(R.id.cashbackClose)
    lateinit var cashbackClose: View

    @BindView(R.id.withdrawClose)
    lateinit var withdrawClose: View

    @BindView(R.id.pb)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.rel_main)
    lateinit var maiRel: RelativeLayout

    /**
     * Set only by loadBalance. The click handlers and bindBalance read it, so any of them running
     * before the first loadBalance throws UninitializedPropertyAccessException.
     */
    lateinit var baseActivity: BaseActivity

    /**
     * Name used for every interaction event tracked here. Each event tells the elements apart with
     * its myAccountElement property.
     */
    internal var eventName = "My Account Interacted"

    /**
     * Created lazily by findCachedView. It maps view ids to the views found under this component.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val userSession = ActivityCallbacks()

    /**
     * Replaced on each successful load by bindBalance. The add-balance click, the withdraw click
     * and winningBalance all read the latest value.
     */
    lateinit var balanceDetails: FeatureAccountBalanceModel
    lateinit var view: View

    private lateinit var accountListener: AccountViewListener
    private val fpvRepository: FpvRepository = FpvRepository()
    /**
     * Filled by the details subscription started in initView. updateBlockedAmounts reads it when
     * some amount is blocked.
     */
    private lateinit var fpvData: FpvDetailsResponse
    /**
     * Holds the balance subscriptions started by loadBalance, so that dispose can cancel them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept only while the warning is visible. showWarning(false) clears it, so the next warning
     * builds a fresh dialog.
     */
    private var warningDialog: ActionDialog2? = null
    private var pendingWithdrawHelper: WithdrawRepositoryFacade? = null
    /**
     * Supplies the balance stream and the one-shot withdraw flag. initView replaces it once more
     * before first use.
     */
    private var withdrawHelper = WithdrawRepositoryFacade()

    /**
     * Only valid after the first bindBalance, because it reads balanceDetails.
     */
    val winningBalance: Double
        get() = balanceDetails.getWinningBalance()

    /**
     * Every constructor runs initView, so the views and listeners exist whether the component is
     * created in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i) {
        initView()
    }

    /**
     * Must be called before loadBalance or any click. The error path of loadBalance and most
     * handlers call this listener.
     */
    fun setOnClick(onAccountViewClicked: AccountViewListener) {
        accountListener = onAccountViewClicked
    }

    /**
     * The order matters. The views must be bound before setupViews attaches listeners to them. The
     * close handlers only hide their banners; the next bind can show them again.
     */
    fun initView() {
        withdrawHelper = WithdrawRepositoryFacade()
        // With a root and attachToRoot set to true, inflate adds the layout as a child of this
        // view and returns this same view.
        view = LayoutInflater.from(context).inflate(R.layout.component_my_account, this, true)
        ButterKnife.bind(this, view)
        setupViews()
        CacheController().invalidate(CacheController.CACHE_ACTION.MY_ACCOUNT)

        // Stores the latest details so that updateBlockedAmounts can decide whether to show the
        // know-more button.
        FpvRepository().observeDetails().subscribe { response ->
            fpvData = response
        }

        pendingWithdrawHelper = WithdrawRepositoryFacade()

        cashbackClose.setOnClickListener { ltCashback.visibility = GONE }

        withdrawClose.setOnClickListener { lt_withdraw.visibility = GONE }

    }

    /**
     * Ends with the spinner showing; the first successful load reverses this.
     */
    private fun setupViews() {
        setupCardsClick()
        setupRecentTransactionsClick()
        setupAddBalanceClick()
        showProgress()
    }

    /**
     * Hides the content and shows the spinner; the success branch of loadBalance swaps them back.
     */
    fun showProgress() {
        maiRel.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * isLoading also adds a blocking LoadingDialog on top of the inline spinner. Both result
     * branches dismiss it, so it cannot stay on screen after a result arrives.
     */
    fun loadBalance(activity: BaseActivity, isLoading: Boolean) {
        baseActivity = activity

        val dialog = LoadingDialog(activity)
        if (isLoading) {
            dialog.show()
        }

        // The fetch runs on the io scheduler and both callbacks run on the main thread, which lets
        // them touch views.
        disposables.add(withdrawHelper.accountBalance
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    maiRel.visibility = View.VISIBLE
                    // Content is shown before bindBalance fills it, so the amounts appear in the
                    // same frame.
                    progressBar.visibility = View.GONE
                    if (isLoading) {
                        dialog.dismiss()
                    }
                    bindBalance(data)
                }) { throwable ->
                    if (isLoading) {
                        dialog.dismiss()
                    }
                    // On error the spinner is hidden but the content stays hidden. The listener is
                    // told about the error and that loading changed to true.
                    accountListener.onError(throwable)
                    accountListener.onLoadingChanged(true)
                    progressBar.visibility = View.GONE
                }
        )
    }

    /**
     * Opens the refill screen with the current total balance. It then registers a listing-config
     * callback that reloads the balance after a payment.
     */
    private fun setupAddBalanceClick() {
        addBalanceButton.setOnClickListener {
            accountListener.onLoadingChanged(false)
            userSession.trackEvent(NewEvents(eventName, EventCategory.`$UNKNOWN`).addProperty("myAccountElement", "add-cash"))
            baseActivity.getFragmentHelper().addFragment(RefillFragment.newInstance(balanceDetails.getTotalBalance(),
                    AppConstants.CALLFROM.MYACCOUNT.name, 0.0, null), "refill_screen")

            // Only the "Payment_success" step is acted on; every other step and onError are
            // ignored.
            DreamApplication.getInstance().featureManager.leagueListing.setListingConfig(object : LeaderboardCallback {
                override fun onSuccess(step: String) {
                    if ("Payment_success" == step) {
                        // Outside LeagueActivity it shows the delete-card dialog and reloads
                        // without a blocking dialog. Inside LeagueActivity it skips that dialog
                        // and reloads with loadBalance(…, true).
                        val ISCALLFROMCONTEST = baseActivity is LeagueActivity
                        if (!ISCALLFROMCONTEST) {
                            showDeleteCardDialog()
                        }
                        loadBalance(baseActivity, ISCALLFROMCONTEST)
                    }
                }

                override fun onError(message: String) {}
            })
        }
    }

    /**
     * The model is stored first because the steps below and later click handlers read it.
     */
    private fun bindBalance(balanceDetails: FeatureAccountBalanceModel) {
        this.balanceDetails = balanceDetails

        AmountTextKt.setAmountText(tv_my_account_balance_value, this.balanceDetails.getTotalBalance())
        AmountTextKt.setAmountText(tv_my_account_unutilized_value, this.balanceDetails.getDepositedBalance())
        AmountTextKt.setAmountText(tv_my_account_winnings_value, this.balanceDetails.getWinningBalance())
        AmountTextKt.setAmountText(tv_my_account_bonus_value, this.balanceDetails.getCashBonus())

        updateWithdrawButton(this.balanceDetails)
        updateCashback(this.balanceDetails)
        updateBlockedAmounts(this.balanceDetails)
        updateLayoutForActivity()
    }

    /**
     * In MyAccountActivity the transactions and cards sections are shown, 12dp margins are applied
     * and the arrow is hidden. In any other host those sections are hidden, the margins are zero
     * and the arrow is shown.
     */
    private fun updateLayoutForActivity() {
        val margin = resources.getDimension(R.dimen.margin_default_12)

        val layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT)

        if (baseActivity is MyAccountActivity) {
            recent_transactions.visibility = VISIBLE
            var cardRel = findCachedView(R.id.cardRel) as CardView
            cardRel.visibility = View.VISIBLE

            // The dimension is a float in pixels and is truncated by toInt; for example, 36.75
            // becomes 36.
            layoutParams.setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt())
            upArrow.visibility = View.GONE
        } else {
            recent_transactions.visibility = GONE

            var cardRel = findCachedView(R.id.cardRel) as CardView
            cardRel.visibility = View.GONE

            layoutParams.setMargins(0, 0, 0, 0)
            upArrow.visibility = VISIBLE
        }
        // A new WRAP_CONTENT params object replaces the previous one, so no earlier margin carries
        // over.
        rootView.layoutParams = layoutParams
    }

    /**
     * Picks one of three labels. An instant withdraw gives instant_withdraw. Otherwise a verified
     * account gives my_account_withdraw, and an unverified one gives verify and shows verifyText.
     */
    private fun updateWithdrawButton(balanceDetails: FeatureAccountBalanceModel) {
        (findCachedView(R.id.button_my_account_withdraw) as Button).visibility = VISIBLE
        verifyText.visibility = GONE
        // This branch throws a NullPointerException if the model reports null here.
        if (balanceDetails.getCanWithdrawInstantly()!!) {

            updateLtWithdraw()
            (findCachedView(R.id.button_my_account_withdraw) as Button).setText(context.getString(R.string.instant_withdraw))
        } else {
            lt_withdraw.visibility = View.GONE
            if (balanceDetails.isVerified()) {
                (findCachedView(R.id.button_my_account_withdraw) as Button).setText(context.getString(R.string.my_account_withdraw))
            } else {
                verifyText.visibility = View.VISIBLE
                (findCachedView(R.id.button_my_account_withdraw) as Button).setText(context.getString(R.string.verify))
            }
        }
        (findCachedView(R.id.button_my_account_withdraw) as Button).setOnClickListener {
            accountListener.onLoadingChanged(false)
            onWithdrawClicked()
        }
    }

    /**
     * The flag is reset as soon as it is read, so the withdraw banner shows on one bind only and
     * the next bind hides it.
     */
    private fun updateLtWithdraw() {
        if (withdrawHelper.isWithdrawFlagSet) {
            withdrawHelper.resetWithdrawFlag()
            lt_withdraw.visibility = VISIBLE
        } else {
            lt_withdraw.visibility = GONE
        }
    }

    /**
     * Reached through view, which is this component, because the id has no bound field.
     */
    private fun setupCardsClick() {
        view.findViewById<View>(R.id.cards_rel)!!.setOnClickListener {
            userSession.trackEvent(NewEvents(eventName, EventCategory.`$UNKNOWN`)
                    .addProperty("myAccountElement", "add/remove cards"))
            baseActivity.performFlowOperation(FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS))
        }
    }

    /**
     * Opens the transactions list as a fragment tagged "rect" through the host activity's fragment
     * helper.
     */
    private fun setupRecentTransactionsClick() {
        recent_transactions.setOnClickListener {
            accountListener.onLoadingChanged(false)
            userSession.trackEvent(NewEvents(eventName, EventCategory.`$UNKNOWN`)
                    .addProperty("myAccountElement", "recent-transactions"))
            baseActivity.getFragmentHelper().addFragment(RecentTransactionsFragment(), "rect")
        }
    }

    /**
     * Each row is hidden when its amount compares equal to 0 as a float. The separator is decided
     * last, by blocked winnings alone. Example: winnings 50 and cash bonus 0 gives a visible
     * winnings row, a hidden cash-bonus row, and a separator that is set to GONE and then back to
     * VISIBLE.
     */
    private fun updateBlockedAmounts(balanceDetails: FeatureAccountBalanceModel) {
        if (fpvRepository.hasNoBlockedAmounts(balanceDetails.getBlockedWinnings(), balanceDetails.getBlockedCashBonus()))
            block.visibility = GONE
        else {
            block.visibility = VISIBLE
            // The know-more button depends on fpvData, which the details subscription in initView
            // sets.
            if (fpvRepository.isEligible(fpvData)) knowMore.visibility = VISIBLE
            else knowMore.visibility = GONE

            if (balanceDetails.getBlockedWinnings().toFloat() == 0f) {
                wininngRel.visibility = GONE
                sep.visibility = GONE
            } else {
                wininngRel.visibility = VISIBLE
                AmountTextKt.setAmountText(winningAmt, balanceDetails.getBlockedWinnings())
            }

            if (balanceDetails.getBlockedCashBonus().toFloat() == 0f) {
                cashBackRel.visibility = GONE
                sep.visibility = GONE
            } else {
                cashBackRel.visibility = VISIBLE
                AmountTextKt.setAmountText(cashBackAmt, balanceDetails.getBlockedCashBonus())
            }

            if (balanceDetails.getBlockedWinnings().toFloat() == 0f) {
                sep.visibility = GONE
            } else {
                sep.visibility = VISIBLE
            }
        }
    }

    /**
     * The banner starts hidden and is shown only when the percent is non-null and above 0. A value
     * of 0 or null leaves it hidden.
     */
    private fun updateCashback(balanceDetails: FeatureAccountBalanceModel) {
        ltCashback.visibility = View.GONE
        if (balanceDetails.getCashbackPercent() != null) {
            if (balanceDetails.getCashbackPercent()!!.toFloat() > 0f) {
                ltCashback.visibility = View.VISIBLE
                val aString = AppUtils.formatDoubleSmart(balanceDetails.getCashbackPercent()!!)
                // The formatted percent, with "%" appended, is passed as the format argument of
                // the message string.
                val text = baseActivity.getString(R.string.want_to_win_1crore, "$aString%")
                val ss1 = SpannableString(text)
                val color = baseActivity.getResources().getColor(R.color.colorPrimary)
                ss1.setSpan(ForegroundColorSpan(color), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val knowMore = baseActivity.getString(R.string.know_more_link)
                val ss2 = SpannableString(knowMore)
                // The URL is built when the link is tapped, using the session token from a new
                // ActivityCallbacks at that moment.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val aFlowState = FlowState(FlowStates.CASHBACK_KNOW_MORE)
                        val url = AppUtils.buildUrlWithParams("staggered-cashbonus", "", ActivityCallbacks().sessionToken)
                        val title = baseActivity.getString(R.string.cashback)
                        aFlowState.putExtra("url", url)
                        aFlowState.putExtra("title", title)
                        baseActivity.performFlowOperation(aFlowState)
                    }

                }
                ss2.setSpan(clickableSpan, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color1 = baseActivity.getResources().getColor(R.color.caribbean_green)
                ss2.setSpan(ForegroundColorSpan(color1), 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The coloured message and the green link are joined with a space.
                // LinkMovementMethod is needed so that taps reach the ClickableSpan.
                cashbackTxt.setText(TextUtils.concat(ss1, " ", ss2))
                cashbackTxt.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
    }

    /**
     * A verified user goes to the withdraw flow state from the facade, but only when that result
     * reports success; otherwise nothing happens. An unverified user goes to verification if
     * isAboveThreshold holds, and otherwise sees the warning dialog.
     */
    private fun onWithdrawClicked() {
        if (balanceDetails.isVerified()) {
            userSession.trackEvent(NewEvents(eventName, EventCategory.`$UNKNOWN`)
                    .addProperty("myAccountElement", "withdraw"))
            var featureResponse = WithdrawRepositoryFacade().getWithdrawFlowState(balanceDetails.getBlockedWinnings(), "account balance page")
            if (featureResponse.isSuccess) {
                baseActivity.performFlowOperation(featureResponse.flowState)
            }
        } else {
            userSession.trackEvent(NewEvents(eventName, EventCategory.`$UNKNOWN`)
                    .addProperty("myAccountElement", "verify-account"))
            // Example: with a minimum of 200, winnings of 200 or more go straight to verification,
            // while 150 shows the warning.
            if (isAboveThreshold) {
                val fs = FlowState(FlowStates.VERIFICATION)
                fs.putExtra("callFrom", "My Account")
                baseActivity.performFlowOperation(fs)

            } else {
                val event = NewEvents("Withdraw warning shown", EventCategory.`$UNKNOWN`)
                event.addProperty("userId", userSession.userId)
                event.addProperty("winningBalance", winningBalance)
                userSession.trackEvent(event)
                showWarning(true)
            }
        }
    }

    /**
     * Called by the warning dialog when it is closed; it logs the close and dismisses the dialog.
     */
    override fun onFailure() {
        val event = NewEvents("Withdraw warning closed", EventCategory.`$UNKNOWN`)
        event.addProperty("userId", userSession.userId)
        event.addProperty("winningBalance", winningBalance)
        userSession.trackEvent(event)
        showWarning(false)
    }

    /**
     * The dialog is dismissed before the verification flow starts. It passes the same "callFrom"
     * extra as the above-threshold path.
     */
    override fun onSuccess() {
        val event = NewEvents("Withdraw warning click verify", EventCategory.`$UNKNOWN`)
        event.addProperty("userId", userSession.userId)
        event.addProperty("winningBalance", winningBalance)
        userSession.trackEvent(event)
        val fs = FlowState(FlowStates.VERIFICATION)
        fs.putExtra("callFrom", "My Account")
        showWarning(false)
        baseActivity.performFlowOperation(fs)
    }

    /**
     * Reuses the same dialog while it exists. Dismissing it clears the reference, so a second call
     * with false does nothing.
     */
    private fun showWarning(show: Boolean) {
        if (show) {
            if (warningDialog == null) {
                warningDialog = ActionDialog2(baseActivity, this)
            }
            warningDialog!!.show()
        } else if (warningDialog != null) {
            warningDialog!!.dismiss()
            warningDialog = null
        }
    }

    @OnClick(R.id.first_tooltip)
    @Nullable
    fun oneClick(view: View) {
        showTooltip(view, resources.getString(R.string.withdrawable_tooltip))
    }


    @Optional
    @OnClick(R.id.second_tooltip)
    fun twoClick(view: View) {
        // Lite builds show a different text for the same tooltip.
        var idResource = R.string.non_withdraw_tooltip

        if (AppUtils.isLiteProduct()) {
            idResource = R.string.alt_non_withdraw_tooltip
        }
        showTooltip(view, resources.getString(idResource))
    }


    @Optional
    @OnClick(R.id.third_tooltip)
    fun threeClick(view: View) {
        showTooltip(view, resources.getString(R.string.bonus_tooltip))
    }


    @Optional
    @OnClick(R.id.fourth_tooltip)
    fun fourClick(view: View) {
        showTooltip(view, resources.getString(R.string.balance_tooltip))
    }

    /**
     * Fetches the details afresh on every tap and runs the flow state built from that response.
     */
    @Optional
    @OnClick(R.id.know_more_fpv)
    fun onKnowMoreClick() {
        fpvRepository.observeDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fpvResponse ->
                    baseActivity.performFlowOperation(fpvRepository.getFlowState(fpvResponse))
                }
    }

    /**
     * Passes fixed anchor, cancel, delay and position arguments to showTooltipPopup.
     */
    private fun showTooltip(view: View, text: String) {
        showTooltipPopup(view, text, 3, true, 0, -1, -1)
    }

    /**
     * Reads the minimum again on every call, and the comparison is inclusive. For example, a
     * minimum of 100 and winnings of 100 gives true.
     */
    private val isAboveThreshold: Boolean
        get() = winningBalance >= ActivityCallbacks().getMinVerificationBalance()


    /**
     * Reports loading changed to true, which is the same signal the load-error path sends.
     */
    @Optional
    @OnClick(R.id.btn_close)
    fun onClose() {
        accountListener.onLoadingChanged(true)
    }

    interface AccountViewListener {

        fun onLoadingChanged(isLoading: Boolean)

        fun onError(throwable: Throwable)
    }

    /**
     * Handler() posts to the calling thread's Looper; the dialog appears 400 ms later, labelled
     * with PaymentManager's amountText.
     */
    private fun showDeleteCardDialog() {
        Handler().postDelayed({
            val deleteCardDialog = DeleteCardDialog(baseActivity)
            deleteCardDialog.setType(DeleteCardDialog.TYPE.TRANSACTION)
            deleteCardDialog.setCardName(PaymentManager().amountText)
            deleteCardDialog.show()
        }, 400)
    }

    /**
     * The tooltip view is inflated without attaching so that InfoDialog2 can place it under the
     * root view. Its text is parsed as HTML.
     */
    private fun showTooltipPopup(anchorView: View, text: String, anchorPosition: Int, cancelable: Boolean,
                                 delay: Int, position: Int, floatingArrowPosition: Int) {
        val inflater = LayoutInflater.from(anchorView.context)

        val textView = inflater.inflate(R.layout.tooltip_textview, getRootView() as ViewGroup, false) as android.view.View

        var titleTextView = textView.findViewById<View>(R.id.title) as RelativeTimeTextView
        titleTextView.text = AppUtils.fromHtml(text)

        var innerLt = textView.findViewById<View>(R.id.ttLt)!!

        var layoutParams = innerLt.layoutParams as LinearLayout.LayoutParams

        var mainView = findCachedView(R.id.mainView) as RelativeLayout

        var leftMargin = mainView.resources.getDimensionPixelSize(R.dimen.dimen_200px)

        // Both side margins are the dimension plus mainView's x offset. For example, a dimension
        // of 100 px and an x of 24 gives 124 on each side.
        var startMargin = leftMargin + ((findCachedView(R.id.mainView) as RelativeLayout).getX().toInt())
        var endMargin = leftMargin + ((findCachedView(R.id.mainView) as RelativeLayout).getX().toInt())

        layoutParams.setMargins(startMargin, 0, endMargin, 0)
        innerLt.setLayoutParams(layoutParams)

        InfoDialog2.showTooltip(context, anchorView, getRootView() as ViewGroup, textView)
    }

    /**
     * Once a CompositeDisposable is disposed, anything added to it is disposed at once, so a later
     * loadBalance would have its subscription cancelled straight away.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    // Looks up child views by id once and keeps them for later calls.
    fun findCachedView(id: Int): View? {
        // A lookup that finds nothing stores null. The next call sees null and searches again, so
        // a missing id is never served from the cache.
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!!.put(id, cachedView)
        }
        return cachedView
    }
}
