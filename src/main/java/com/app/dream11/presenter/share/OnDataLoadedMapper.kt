/*
 * Wraps a loaded contest-share query result as one ONDATALOADED action carrying that result, so
 * the presenter's LOADDATA stream feeds it back into dispatch.
 */
package com.app.dream11.presenter.share

import com.app.dream11.core.service.graphql.ContestShareQuery
import com.google.common.base.Optional
import io.reactivex.functions.Function

object OnDataLoadedMapper : Function<ContestShareQuery.Data, Optional<List<PrivateContestSharePresenter.ActionObject>>> {
  override fun apply(t: ContestShareQuery.Data): Optional<List<PrivateContestSharePresenter.ActionObject>> {
    return Optional.fromNullable(listOf(PrivateContestSharePresenter.ActionObject(
        PrivateContestSharePresenter.Action.ONDATALOADED, listOf(t))))
  }
}
