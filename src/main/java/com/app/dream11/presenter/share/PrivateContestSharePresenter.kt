/*
 * Drives the share sheet with an action and reducer loop. attach stores the view and the contest
 * config, then dispatches INIT. reduce updates the view model and returns side effects.
 * handleSideEffect runs each one as an Observable and dispatches the actions it emits again on the
 * main thread. INIT starts the contest-share query and the WhatsApp check, whose results return as
 * ONDATALOADED and WHATSAPPDATALOADED. Button callbacks and close skip reduce and run a side
 * effect directly.
 */
package com.app.dream11.presenter.share

import com.app.dream11.LeagueListing.LeagueListingFeature
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.NewEvents
import com.app.dream11.core.service.graphql.ContestShareQuery
import com.google.common.base.Optional
import java.io.Serializable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.databinding.ActivityCallbacks
import app.databinding.AppUtils
import app.databinding.AttributionTracker
import app.databinding.ContestConfig
import app.databinding.Dismissible
import app.databinding.PrivateContestShareVM

class PrivateContestSharePresenter(val leagueListingFeature: LeagueListingFeature,
                                   private val eventsFeature: AttributionTracker) :
    PrivateContestShareVM.ShareHandler {

  enum class Action {
    INIT,
    ONDATALOADED,
    WHATSAPPDATALOADED,
    CODECOPIED,
  }

  enum class SideEffects {
    LOADDATA,
    LOADWHATSAPPDATA,
    SHARECONTESTCODE,
    SHARECONTESTCODEWHATSAPP,
    COPYCONTESTCODE,
    CLOSE,
  }

  /**
   * params carries the payload by position; reduce casts params[0] to the type each action
   * expects.
   */
  data class ActionObject(val action: Action, val params: List<Any>)

  data class SideEffectObject(val sideEffect: SideEffects, val params: List<Any>)

  /**
   * Created once with this presenter as its ShareHandler; attach returns this instance and reduce
   * writes to it.
   */
  val viewModel: PrivateContestShareVM = PrivateContestShareVM(this)
  lateinit var view: Dismissible
  lateinit var  contestConfig: ContestConfig
  /**
   * Both fields must be set before INIT is dispatched, since LOADDATA reads contestConfig and
   * CLOSE reads view; any handler called before attach throws on the uninitialized lateinit view.
   */
  fun attach(view: Dismissible,
             contestConfig: ContestConfig): PrivateContestShareVM {
    this.contestConfig = contestConfig
    this.view = view
    dispatch(ActionObject(Action.INIT, emptyList()))
    return viewModel
  }

  /**
   * Emitted actions re-enter dispatch, so a chain ends only when reduce returns an empty list or
   * an effect emits absent.
   */
  fun dispatch(action: ActionObject) {
    val sideEffectObjectList = reduce(action, viewModel)
    sideEffectObjectList.forEach { sideEffectObject ->
      handleSideEffect(sideEffectObject)
    }
  }

  /**
   * Observing on the main thread puts every re-dispatched action, and so every view-model write in
   * reduce, on the UI thread; an absent Optional dispatches nothing.
   */
  fun handleSideEffect(sideEffectObject: SideEffectObject) {
    val executeObservable = executeSideEffect(sideEffectObject, view)
    executeObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.isPresent) {
            it.get().forEach {
              dispatch(it)
            }
          }
        }, {
          // A failed side effect dispatches nothing and leaves the sheet as it is.
        })
  }

  // Applies the action to the view model and returns the side effects to run next.
  fun reduce(action: ActionObject, viewModel: PrivateContestShareVM):
      List<SideEffectObject> {
    when (action.action) {
      Action.INIT -> {
        viewModel.setProgressVisibilty(true)
        // The two loads run independently and may finish in either order; progress stays visible
        // until ONDATALOADED hides it.
        return listOf(SideEffectObject(SideEffects.LOADDATA, listOf()), SideEffectObject(SideEffects.LOADWHATSAPPDATA, listOf()))
      }
      Action.WHATSAPPDATALOADED -> {
        // WhatsAppLoadedMapper puts the Boolean from isWhatsappInstalled at params[0].
        viewModel.enabled = action.params[0] as Boolean
      }

      Action.ONDATALOADED -> {
        val data : ContestShareQuery.Data = action.params[0] as ContestShareQuery.Data
        viewModel.subtitle = data.contest().inviteCode()
        // title gets the src of the first shared banner; an empty banner list throws here, and
        // RxJava sends that to handleSideEffect's error handler, so progress stays shown.
        viewModel.title = (data.contest().tour().sharedBanner()[0] as ContestShareQuery.SharedBanner).src()
        viewModel.expiryDate = data.contest().match().startTime()
        viewModel.contestName = data.contest().contestType()
        viewModel.buttonText = data.contest().tour().name()
        viewModel.imageUrl = data.contest().match().name()
        viewModel.contestName = data.contest().contestType()
        viewModel.contestCode = data.contest().contestCategory().name
        viewModel.discount = data.contest().entryFee().amount()
        viewModel.maxShares = data.contest().tour().id()
        viewModel.contestType = data.contest().match().id()
        // Needs at least two squads. For each of squads 0 and 1, the first flagWithName src is
        // used if that list is non-empty, otherwise the first flag src; squad 0 fills shareCode
        // and squad 1 fills shareUrl.
        if(AppUtils.isNotEmptyCollection((data.contest().match().squads()[0] as ContestShareQuery.Squad).flagWithName())){
          viewModel.shareCode = ((data.contest().match().squads()[0] as ContestShareQuery.Squad).flagWithName()[0] as ContestShareQuery.FlagWithName).src()
        } else
        viewModel.shareCode = ((data.contest().match().squads()[0] as ContestShareQuery.Squad).flag()[0] as ContestShareQuery.Flag).src()
        if(AppUtils.isNotEmptyCollection((data.contest().match().squads()[1] as ContestShareQuery.Squad).flagWithName())){
          viewModel.shareUrl = ((data.contest().match().squads()[1] as ContestShareQuery.Squad).flagWithName()[0] as ContestShareQuery.FlagWithName).src()
        } else
        viewModel.shareUrl = ((data.contest().match().squads()[1] as ContestShareQuery.Squad).flag()[0] as ContestShareQuery.Flag).src()
        viewModel.loading = false
        viewModel.setProgressVisibilty(false)
      }
      Action.CODECOPIED -> {
       viewModel.loading = true
      }
    }
    // Only INIT returns side effects; every other action ends the dispatch chain here.
    return emptyList()
  }

  /**
   * Runs CLOSE directly, so reduce and the view model are not touched before dismiss.
   */
  fun close() {
    handleSideEffect(SideEffectObject(SideEffects.CLOSE, listOf()))
  }

  // Runs a side effect; the actions it emits, if any, are dispatched back.
  fun executeSideEffect(sideEffectObject: SideEffectObject,
                                view: Dismissible): Observable<Optional<List<ActionObject>>> {
    return when (sideEffectObject.sideEffect) {
      SideEffects.LOADDATA -> {
        // The ids come from the config given to attach, and the result is mapped into an
        // ONDATALOADED action.
        leagueListingFeature
            .fetchContestShare(contestConfig.tourId, contestConfig.roundId, contestConfig.leagueId)
            .observeOn(AndroidSchedulers.mainThread())
            .map(OnDataLoadedMapper)
      }

      SideEffects.LOADWHATSAPPDATA -> {
       leagueListingFeature
            .isWhatsappInstalled()
            .map(WhatsAppLoadedMapper)
      }

      // fromCallable is subscribed with no scheduler, so the event is tracked synchronously on the
      // calling thread before the link is shared; its properties read fields set by ONDATALOADED.
      SideEffects.SHARECONTESTCODE -> {
        Observable.fromCallable {
          val contestPriceMap = NewEvents("Contest Invite More Options Button Tapped",
              EventCategory.CONTEST)
          contestPriceMap.addProperty("roundId", viewModel.contestType as Serializable)
          contestPriceMap.addProperty("tourId", viewModel.maxShares as Serializable)
          contestPriceMap.addProperty("entryFee", viewModel.discount as Serializable)
          contestPriceMap.addProperty("contestCategory", viewModel.contestCode as Serializable)
          contestPriceMap.addProperty("contestType", viewModel.contestName as Serializable)
          leagueListingFeature.trackEvent(contestPriceMap)
        }.subscribe()
        val appFacade = ActivityCallbacks()
        // subtitle holds the invite code set by ONDATALOADED, and the attribution URL is built
        // from it.
        val shareUrl = appFacade.getAttributionUrl(viewModel.subtitle)
        leagueListingFeature.shareContestLink(viewModel.subtitle,
            viewModel.imageUrl , shareUrl, viewModel.contestName)
        Observable.just(Optional.absent<List<ActionObject>>())
      }
      SideEffects.SHARECONTESTCODEWHATSAPP -> {
        // Here the message share and the tracking both run inside the callable, in that order.
        Observable.fromCallable {
          val appFacade = ActivityCallbacks()
          val shareUrl = appFacade.getAttributionUrl(viewModel.subtitle)
          leagueListingFeature.shareContestMessage(viewModel.subtitle, viewModel.imageUrl, shareUrl, viewModel.contestName)
          val contestPriceMap = NewEvents("Contest Invite WhatsApp Share Button Tapped",
              EventCategory.CONTEST)
          contestPriceMap.addProperty("roundId", viewModel.contestType as Serializable)
          contestPriceMap.addProperty("tourId", viewModel.maxShares as Serializable)
          contestPriceMap.addProperty("entryFee", viewModel.discount as Serializable)
          contestPriceMap.addProperty("contestCategory", viewModel.contestCode as Serializable)
          contestPriceMap.addProperty("contestType", viewModel.contestName as Serializable)
          leagueListingFeature.trackEvent(contestPriceMap)
        }.subscribe()
        Observable.just(Optional.absent<List<ActionObject>>())
      }

      // The CODECOPIED action emitted below only sets loading to true in reduce.
      SideEffects.COPYCONTESTCODE -> {
        leagueListingFeature.shareContest(viewModel.subtitle)
        Observable.just(Optional.fromNullable(
            listOf(ActionObject(Action.CODECOPIED, listOf()))))

      }
      SideEffects.CLOSE -> {
        view.dismiss()
        Observable.just(Optional.absent<List<ActionObject>>())
      }

    }

  }

  /**
   * onCopyClicked runs the WhatsApp share, onShareClicked copies the code and onCancelClicked runs
   * the more-options share; none of them passes through reduce.
   */
  override fun onCopyClicked() {
    handleSideEffect(SideEffectObject(SideEffects.SHARECONTESTCODEWHATSAPP, listOf()))
  }

  override fun onShareClicked() {
    handleSideEffect(SideEffectObject(SideEffects.COPYCONTESTCODE, listOf()))
  }
  override fun onCancelClicked() {
    handleSideEffect(SideEffectObject(SideEffects.SHARECONTESTCODE, listOf()))
  }
}
