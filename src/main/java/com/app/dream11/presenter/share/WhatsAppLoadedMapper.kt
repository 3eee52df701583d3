/*
 * Turns the Boolean from the WhatsApp check into one WHATSAPPDATALOADED action carrying it, which
 * the presenter's reducer stores as enabled.
 */
package com.app.dream11.presenter.share

import com.google.common.base.Optional
import io.reactivex.functions.Function

object WhatsAppLoadedMapper : Function<Boolean, Optional<List<PrivateContestSharePresenter.ActionObject>>> {
  override fun apply(t: Boolean): Optional<List<PrivateContestSharePresenter.ActionObject>> {
    return Optional.fromNullable(listOf(PrivateContestSharePresenter.ActionObject(
        PrivateContestSharePresenter.Action.WHATSAPPDATALOADED, listOf(t))))
  }
}
