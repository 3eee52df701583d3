package app.databinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.DoPaymentModel;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import java.util.LinkedHashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentPresenter extends BaseViewModel {

    private static int sequenceCounter = 0;
    private static int nextStateCounter = 1;
    private static char decodeKeyC = '\uc70e';
    private static char decodeKeyD = '\uf5ba';

    private List<PaymentOptions> paymentOptions;
    private PaymentOptions selectedPaymentOption;
  private final AppInitializer walletRepository;
  private final DeviceInfo deviceInfo;
  private final ApiService apiClientProvider;
  private PaymentOptionResponse paymentOptionResponse;
  private LinkWalletOtpRequest linkWalletOtpRequest;
  private LinkWalletOtpResponse linkWalletOtpResponse;
  private double amount2;

    // Remote config decides whether wallets and saved cards are listed first.
    private LinkedHashMap<String, PaymentOptionList> orderPaymentOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
          boolean prioritizeWallet = Boolean.valueOf(this.serviceProvider.getApiService().getRemoteConfig().getValue("prioritize_wallet_payment"));
          if (prioritizeWallet)
            return buildWalletFirstOptions(availablePaymentList);
          return buildDefaultOptions(availablePaymentList);
    }

    private LinkedHashMap<String, PaymentOptionList> buildWalletFirstOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
        LinkedHashMap<String, PaymentOptionList> orderedPaymentList = new LinkedHashMap<>();

        if (availablePaymentList.get(PaymentType.Wallet.toString())!=null) {
            boolean isLinked = hasLinkedWallet(availablePaymentList.get(PaymentType.Wallet.toString()).getGatwayNames());
            if (isLinked) {
                orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                if(availablePaymentList.get(PaymentType.Cards+"")!=null) {
                    orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards+"").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
                }
            } else {
                if (availablePaymentList.get(PaymentType.Cards + "") != null &&
                        ((availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists() != null) &&
                                availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists().size() > 0))
                {
                  orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards + "").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
                    if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                    }



                }
                else if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                    if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
                        }
                    }
                else if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
                    }
            }
        }
      else if (availablePaymentList.get(PaymentType.Cards + "") != null &&
              ((availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists() != null) &&
                      availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists().size() > 0))
      {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards + "").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
        if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        }

      }
      else if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
        }

      }
      else if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
      }

        if (availablePaymentList.get(PaymentType.NetBanking.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.NetBanking.toString()).getTitle(), availablePaymentList.get(PaymentType.NetBanking.toString()));
        }

      if (availablePaymentList.get(PaymentType.UPI.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.UPI.toString()).getTitle(), availablePaymentList.get(PaymentType.UPI.toString()));
      }
        return orderedPaymentList;
    }

    private LinkedHashMap<String, PaymentOptionList> buildDefaultOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
        LinkedHashMap<String, PaymentOptionList> orderedPaymentList = new LinkedHashMap<>();

        if (availablePaymentList.get(PaymentType.Cards.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
        if (availablePaymentList.get(PaymentType.NetBanking.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.NetBanking.toString()).getTitle(), availablePaymentList.get(PaymentType.NetBanking.toString()));
        if (availablePaymentList.get(PaymentType.Wallet.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        if (availablePaymentList.get(PaymentType.UPI.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.UPI.toString()).getTitle(), availablePaymentList.get(PaymentType.UPI.toString()));
        return orderedPaymentList;
    }

    private boolean hasLinkedWallet(List<PaymentOptions> walletList) {
        if (walletList != null) {
            for (PaymentOptions wallet : walletList) {
                if (wallet != null && wallet.getIsWalletLinkable() == 1 && wallet.getIsWalletLinked() == 1)
                    return true;
            }
        }
        return false;
    }

    public DoPaymentModel toDoPaymentModel(PaymentOptions paymentOptions) {
        String type = paymentOptions.getPayType();
        String link = paymentOptions.getIOSPayGateway()+"|"+paymentOptions.getId()+"|"+paymentOptions.getGatewayValue();
        DoPaymentModel doPaymentModel = new DoPaymentModel();
        doPaymentModel.setType(type);
        doPaymentModel.setLink(link);
        doPaymentModel.setPayOption(paymentOptions.getPayOption());
        return doPaymentModel;
    }



    public Observable<FeatureResponse<String>> selectPaymentOption(String paymentType, int selectedOption) {
        PaymentOptions selectedPaymentOption = PaymentType.Wallet.getTitle().equalsIgnoreCase(paymentType) ? findPaymentOptionById(selectedOption, paymentOptions) : findPaymentOption(selectedOption, paymentOptionResponse);
        if (selectedPaymentOption != null)
            return handleOptionSelection("0", selectedPaymentOption);
        return Observable.error(new ErrorModel());
    }

    public Observable<FeatureResponse<String>> handleOptionSelection(String readString, PaymentOptions selectedPaymentOptions) {
        if (selectedPaymentOptions != null) {
            selectedPaymentOption = selectedPaymentOptions;
            if(PaymentType.Wallet.getTitle().equalsIgnoreCase(selectedPaymentOptions.getPayType())) {
                if (selectedPaymentOptions.getIsWalletLinkable() != 1)
                    return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
                return processWalletSelection(readString, selectedPaymentOptions, selectedPaymentOptions.getPayOption());

            }
          return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
        }
        return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
    }

    public Observable<FeatureResponse<String>> processWalletSelection(String readString, PaymentOptions fetchPaymentOptionAtPosition, String walletNo) {
      if (AppUtils.isNullOrEmpty(walletNo)) {
          return Observable.error(new ErrorModel());
      }
        Double walletBalance = fetchPaymentOptionAtPosition.getWalletBalance();
        if (fetchPaymentOptionAtPosition.getIsWalletLinkable() == 1 && fetchPaymentOptionAtPosition.getIsWalletLinked() == 0) {
            NewEvents newEvents = new NewEvents("Wallet Link Account Initiated", EventCategory.$UNKNOWN);
            String placement = getFlowType() == FlowTypes.MANAGE_WALLET ?  "manage-payments" : "wallet-page";
            newEvents.addProperty("placement", placement);
            newEvents.addProperty("walletName", walletNo.toLowerCase());
            trackEvent(newEvents);

            return getWalletDefaultMobileNumber2(fetchPaymentOptionAtPosition.getPayOption())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    applyDefaultMobileNumber(fetchPaymentOptionAtPosition.getPayOption(), response);
                })
                .map(mobileNumberResponse -> {
                    FeatureResponse<String> response = new FeatureResponse<>();
                    response.setSuccess(true);
                    response.setFlowState(new FlowState(FlowStates.LINK_WALLET));
                    return response;
                });
        } else if (fetchPaymentOptionAtPosition.getIsWalletLinkable() == 1 && fetchPaymentOptionAtPosition.getIsWalletLinked() == 1) {
            FeatureResponse<String> response = new FeatureResponse<>();
            setAmount(AppUtils.isNullOrEmpty(readString) ? 0 : Double.parseDouble(readString));
            FlowState flowState;
          boolean success = true;
              if (getFlowType() == FlowTypes.MANAGE_WALLET) {
                if (walletBalance == null) {
                    flowState = new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS);
                    success = false;
                } else {
                    flowState = new FlowState(FlowStates.MANAGE_WALLET);
                    flowState.putExtra(decodeString(new char[]{}).intern(), fetchPaymentOptionAtPosition.getId());
                }
            } else if (walletBalance == null) {
                flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
                flowState.putExtra(AppConstants.EXTRA_AMOUNT, getAmount2());
                success = false;
            } else if (walletBalance < amount2) {
                flowState = new FlowState(FlowStates.RECHARGE_WALLET);
            } else {
                flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
                flowState.putExtra(AppConstants.EXTRA_AMOUNT, getAmount2());
            }
            response.setSuccess(success);
            response.setFlowState(flowState);
            return Observable.just(response);
        }
      return Observable.error(new ErrorModel());
    }
}
