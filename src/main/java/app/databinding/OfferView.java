/*
 * View contract for the offers screen: setup, hiding, errors, flow state and offer display.
 */
package app.databinding;

import com.app.dream11.MatchCentre.Offer.OfferVm;
import com.app.dream11.Model.FlowState;

public interface OfferView
{
	void setupView();

	void hide();

	void showError(Throwable error);



	void showFlowState(FlowState flowState);

	void showOffers(OfferVm offerVm);







}
