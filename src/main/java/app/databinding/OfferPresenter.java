package app.databinding;

import com.app.dream11.MatchCentre.Offer.OfferVm;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.MyPromotionsQuery;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OfferPresenter implements OfferVm.BannerClickListener {

    // Grid width and character table used by decodeKey
    private static char separator = '\u0002';

    private static char[] keyChars = {'i', 'd', 'j', 'k'};

    private final ContestFlowManager repository;
    OfferView view;
    private Disposable subscription;

    public OfferPresenter(ContestFlowManager repository) {
        this.repository = repository;
    }

    public void attachView(OfferView view) {
        this.view = view;
        this.view.setupView();
    }

    public void loadOffers(boolean showLoading) {
        disposeSubscription();
        subscription = repository.getMyPromotions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> buildViewModel(((MyPromotionsQuery.Data) response.getData()).site().promotionFeedBanners()))
                .filter(vm -> true)
                .subscribe(offers -> {
                    if (offers != null && offers.getResponse().size() > 0) {
                        view.showOffers(offers);
                    } else
                        view.hide();
                }, e -> {view.showError(e);});
    }

    private OfferVm buildViewModel(List<MyPromotionsQuery.PromotionFeedBanner> response) {
        OfferVm vm = new OfferVm();
        vm.setResponse(response);
        vm.setHandler(this);
        return vm;

    }

    public void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onBannerClick(MyPromotionsQuery.PromotionFeedBanner banner, int slotIndex) {
        new FlowStateManager().observeFlowState(banner.redirectUrl())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    NewEvents event = new NewEvents("FeedBannerClicked", EventCategory.$UNKNOWN);
                    event.addProperty("imageUrl", banner.artwork().get(0).src());
                    event.addProperty("REDIRECT_URL", banner.redirectUrl());
                    event.addProperty("slotPosition", slotIndex + 1);
                    event.addProperty(decodeKey(2, (byte) 0, new char[]{'\u0001', '\0'}).intern(), banner.id());
                    repository.trackEvent(event);
                }).subscribe(flowState -> {
                    view.showFlowState(flowState);
                });
    }

    // Decodes an obfuscated string by substituting character pairs through keyChars
    private static String decodeKey(int length, byte counter_seed, char[] data) {
        char[] table = keyChars;
        char width = separator;
        char[] result = new char[length];
        if (length % 2 != 0) {
            --length;
            result[length] = (char) (data[length] - counter_seed);
        }
        for (int index = 0; index < length; index += 2) {
            char first = data[index];
            char second = data[index + 1];
            int firstColumn;
            int secondRow;
            int secondColumn;
            int firstIndex;
            int secondIndex;
            if (first == second) {
                result[index] = (char) (first - counter_seed);
                result[index + 1] = (char) (second - counter_seed);
            } else {
                int firstRow = CharCipher.rowOf(first, width);
                firstColumn = CharCipher.columnOf(first, width);
                secondRow = CharCipher.rowOf(second, width);
                secondColumn = CharCipher.columnOf(second, width);
                if (firstColumn == secondColumn) {
                    firstRow = CharCipher.adjust(firstRow, width);
                    secondRow = CharCipher.adjust(secondRow, width);
                    firstIndex = CharCipher.combine(firstRow, firstColumn, width);
                    secondIndex = CharCipher.combine(secondRow, secondColumn, width);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    firstColumn = CharCipher.adjust(firstColumn, width);
                    secondColumn = CharCipher.adjust(secondColumn, width);
                    firstIndex = CharCipher.combine(firstRow, firstColumn, width);
                    secondIndex = CharCipher.combine(secondRow, secondColumn, width);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else {
                    firstIndex = CharCipher.combine(firstRow, secondColumn, width);
                    secondIndex = CharCipher.combine(secondRow, firstColumn, width);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                }
            }
        }
        return new String(result);
    }
}
