/*
 * Header item for a league screen that binds the match status, itself as the action handler and a
 * team count, and offers a PDF download. setViewModel stores the data and calls onDataUpdate, and
 * bindItem fills the binding only once league info exists, also keeping the PDF icon view.
 * downloadPdf logs analytics, builds a request from the league ids and fetches a link through
 * LeagueListingViewModel, then starts the download on the main thread.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toast;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.DownloadPdfRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PdfLinkResponse;
import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LeaguePdfItem extends HeaderAdapter
        implements ActionPresenter {

    private LeagueMemberResponseVM viewModel = null;
    private IAppDataProvider dataProvider;
    private BaseActivity activity;
    private View rootView;
    private View anchorView;
    private LeagueListingViewModel pdfRepository;

    public LeaguePdfItem(BaseActivity activity, View rootView, IAppDataProvider dataProvider) {
        super(R.layout.item_participate_in_all_league);
        this.activity = activity;
        this.rootView = rootView;
        this.dataProvider = dataProvider;
        this.pdfRepository = new LeagueListingViewModel();
    }

    @Override
    protected void bindItem(ViewDataBinding binding) {
        // With no view model or league info the binding is left as it is and anchorView is not
        // set.
        if (viewModel == null || viewModel.getLeagueInfo() == null) {
            return;
        }
        binding.setVariable(127, viewModel.getMatchStatus());
        binding.setVariable(85, this);
        // The current size is formatted by AppUtils.formatIndianInt and followed by " Teams".
        binding.setVariable(146, AppUtils.formatIndianInt(viewModel.getLeagueInfo().getCurrentSize()) + " Teams");
        anchorView = binding.getRoot().findViewById(R.id.pdfIcon);
    }

    public void setViewModel(LeagueMemberResponseVM viewModel) {
        this.viewModel = viewModel;
        onDataUpdate();
    }

    @Override
    public void downloadPdf() {
        // Needs a non-null viewModel. An empty match status shows the download error and sends
        // nothing, and analytics is logged only after this check passes.
        if ("".equalsIgnoreCase(viewModel.getMatchStatus())) {
            activity.showError(rootView, "", activity.getString(R.string.download_pdf_error));
            return;
        }
        trackPdfTapped();
        LeagueInfo leagueInfo = viewModel.getLeagueInfo();
        // Device and event data come from the provider, while tour, round, league and invite code
        // come from league info.
        DownloadPdfRequest request = new DownloadPdfRequest(dataProvider.getDevice(), dataProvider.getEventData());
        request.setLeagueId(leagueInfo.getLeagueId());
        request.setRoundId(leagueInfo.getRoundId());
        request.setTourId(leagueInfo.getTourId());
        request.setInviteCode(leagueInfo.getInviteCode());
        // Results are observed on the main thread because both handlers use the activity to show a
        // Toast or an error.
        pdfRepository.downloadPdf(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PdfLinkResponse>() {
                    @Override
                    public void accept(PdfLinkResponse pdfLinkResponse) throws Exception {
                        AppUtils.downloadFile(pdfLinkResponse.getPdfLink());
                        Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.showError(rootView, (ErrorModel) throwable);
                    }
                });
    }

    /**
     * Needs bindItem to have set anchorView first.
     */
    public void captureAnchorPosition() {
        int[] position = new int[2];
        anchorView.getLocationInWindow(position);
    }

    /**
     * The interaction event is sent on every call, and the detailed download event only when
     * league info is present.
     */
    private void trackPdfTapped() {
        NewEvents events = new NewEvents("Leaderboard Interacted", EventCategory.$UNKNOWN)
                .addProperty("interactionElements", "pdf");
        pdfRepository.trackEvent(events);

        if (viewModel == null || viewModel.getLeagueInfo() == null) {
            return;
        }

        NewEvents downloadEvent = new NewEvents("PDF Download Tapped", EventCategory.$UNKNOWN);
        downloadEvent.addProperty("tourId", viewModel.getLeagueInfo().getTourId());
        downloadEvent.addProperty("roundId", viewModel.getLeagueInfo().getRoundId());
        downloadEvent.addProperty("contestId", viewModel.getLeagueInfo().getLeagueId());
        downloadEvent.addProperty("entryFee", viewModel.getLeagueInfo().getEntryFee());
        downloadEvent.addProperty("contestCategory", viewModel.getLeagueInfo().getLeagueCategory());
        downloadEvent.addProperty("isFreeEntry", viewModel.getLeagueInfo().getrFreeEntry());
        downloadEvent.addProperty("prizeAmount", viewModel.getLeagueInfo().getPrizeAmount());
        pdfRepository.trackEvent(downloadEvent);
    }
}
