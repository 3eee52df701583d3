package app.databinding;
import android.util.Log;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.NetBankingList;
import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PayGateways;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.PaymentResponse;
import com.app.dream11.Model.WalletWithdrawRequest;
import com.app.dream11.Model.WalletWithdrawResponse;
import com.app.dream11.Model.WithdrawResponse;
import com.app.dream11.Payment.NetBanking.NetbakingSectionType;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11.core.service.graphql.NotRechargeableWalletWithdrawMutation;
import com.app.dream11.core.service.graphql.PaymentsNetbankingQuery;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentPresenter extends BaseViewModel {
  // Branch guard counters: guardCounter always stays even and guardState always stays odd.
  private static int guardCounter = 0;
  private static int guardState = 1;
  private static char stringKey = '\uf5ba';
  private PaymentHolder paymentHolder;
  private final AppInitializer walletRepository;
  private final DeviceInfo deviceInfo;
  private final ServiceLocator apiClientProvider;
  private PaymentOptions selectedPaymentOption;
  private double amount;
  private LinkWalletOtpRequest linkWalletOtpRequest;
  private LinkWalletOtpResponse linkWalletOtpResponse;
  private Double pendingAmount;

  public Observable<WalletWithdrawResponse> withdrawFromWallet(String str, PaymentOptions paymentOptions) {
    int i = 2 % 2;
    selectedPaymentOption = paymentOptions;
    // The amount comes from getAmount2, not from str. str is used only for the tracked
    // paymentAmount, so it must still parse as a number.
    Double withdrawAmount = getAmount2();
    if (withdrawAmount == null) {
      try {
        // A missing amount is withdrawn as 0.0 rather than failing.
        withdrawAmount = Double.valueOf(0.0d);
      } catch (Exception e) {
        throw e;
      }
    }
    walletCheck:
    {
      // A null selected option, or a pay type other than Wallet, falls through to the error result
      // below.
      if (selectedPaymentOption != null) {
        int i3 = guardCounter + 31;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
          boolean isWallet = getPaymentType(selectedPaymentOption.getPayType()) == PaymentType.Wallet;
          int i2 = 59 / 0;
          if (!isWallet) {
            break walletCheck;
          }
        } else {
          switch (getPaymentType(selectedPaymentOption.getPayType()) == PaymentType.Wallet ? 73 : 27) {
            case 73:
              break;
            default:
              break walletCheck;
          }
        }
        switch (!matchesNameIgnoreCase(paymentOptions.getPayOption()) ? 1 : 0) {
          case 0:
            break;
          default:
            // Only options that do not match matchesNameIgnoreCase are rejected when the amount
            // exceeds the balance. Matching options go straight to the withdraw request, and this
            // method never offers a recharge.
            if (withdrawAmount.doubleValue() > paymentOptions.getWalletBalance()) {
              Observable<WalletWithdrawResponse> error = Observable.error(new ErrorModel());
              int i5 = guardCounter + 93;
              guardState = i5 % 128;
              if (i5 % 2 != 0) {

              }
              return error;
            }
            break;
        }
        NewEvents newEvents = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN).addProperty("paymentAmount", Double.valueOf(Double.valueOf(str).doubleValue())).addProperty("designVersion", "1.2").addProperty("paymentSubType", paymentOptions.getPayOption());
        newEvents.addProperty("paymentType", paymentOptions.getPayType());
        trackEvent(newEvents);
        // The option id is boxed as the paymentOptionId and the wallet name is sent in lowercase.
        return requestWalletWithdraw(withdrawAmount, selectedPaymentOption.getPayOption().toLowerCase(), Integer.valueOf(selectedPaymentOption.getId()));
      }
    }
    return Observable.error(new ErrorModel());
  }

  public Observable<WithdrawResponse> withdraw(String str, PaymentOptions paymentOptions) {
    try {
      int i = 2 % 2;
      double doubleValue;
      selectedPaymentOption = paymentOptions;
      // An empty amount string counts as 0.0. A non-numeric string makes Double.valueOf throw
      // NumberFormatException.
      if (StringHelper.isEmpty(str)) {
        int i2 = guardState + 125;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {

        }
        doubleValue = 0.0d;
        int i3 = 2 % 2;
      } else {
        doubleValue = Double.valueOf(str).doubleValue();
        int i4 = guardState + 15;
        guardCounter = i4 % 128;
        if (i4 % 2 == 0) {

        }
        int i5 = 2 % 2;
      }
      Double valueOf = Double.valueOf(doubleValue);
      // Only Wallet pay types proceed. Any other type yields an error result and sends no tracking
      // event.
      if (getPaymentType(paymentOptions.getPayType()) == PaymentType.Wallet) {
        int i6 = guardCounter + 33;
        guardState = i6 % 128;
        balanceCheck:
        {
          if (i6 % 2 == 0) {
            boolean matches = matchesNameIgnoreCase(paymentOptions.getPayOption());
            ((WalletPaymentPresenter) null).superHashCode();
            switch (!matches ? 1 : 0) {
              case 0:
                break balanceCheck;
              default:
                break;
            }
          } else {
            switch (!matchesNameIgnoreCase(paymentOptions.getPayOption()) ? 1 : 0) {
              case 0:
                break balanceCheck;
              default:
                break;
            }
          }
          if (valueOf.doubleValue() > paymentOptions.getWalletBalance()) {
            return Observable.error(new ErrorModel());
          }
        }
        NewEvents newEvents = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN).addProperty("paymentAmount", valueOf).addProperty("designVersion", "1.2").addProperty("paymentSubType", paymentOptions.getPayOption());
        newEvents.addProperty("paymentType", paymentOptions.getPayType());
        trackEvent(newEvents);
        // The balance check above only returns an error when matchesNameIgnoreCase is false. A
        // matching option with too little balance reaches this point and is routed to a recharge.
        if (matchesNameIgnoreCase(paymentOptions.getPayOption())) {
          int i7 = guardState + 89;
          guardCounter = i7 % 128;
          if (i7 % 2 != 0) {

          }
          if (valueOf.doubleValue() > paymentOptions.getWalletBalance()) {
            // When the amount exceeds the wallet balance, the flow switches to
            // recharge-and-withdraw, and the result is tagged RECHARGE_AND_WITHDRAW so the caller
            // opens the payment web flow instead of treating it as a plain withdrawal.
            return rechargeAndWithdraw(valueOf, paymentOptions.getPayOption().toLowerCase()).switchMap(response -> {
              int i10 = 2 % 2;
              WithdrawResponse withdrawResponse = new WithdrawResponse();
              withdrawResponse.setResponse(response);
              withdrawResponse.setType(WithdrawResponse.TYPE.RECHARGE_AND_WITHDRAW);
              Observable rf1 = Observable.just(withdrawResponse);
              int i11 = guardState + 85;
              guardCounter = i11 % 128;
              switch (i11 % 2 != 0 ? 77 : 22) {
                case 77:
                  int length = ((Object[]) null).length;
                  return rf1;
                default:
                  return rf1;
              }
            });
          }
        }
        Observable rf = requestWalletWithdraw(valueOf, paymentOptions.getPayOption().toLowerCase(), Integer.valueOf(paymentOptions.getId())).switchMap(response -> {
          int i10 = 2 % 2;
          WithdrawResponse withdrawResponse = new WithdrawResponse();
          withdrawResponse.setWalletWithdrawResponse(response);
          withdrawResponse.setType(WithdrawResponse.TYPE.WITHDRAW);
          Observable rf1 = Observable.just(withdrawResponse);
          int i11 = guardState + 37;
          guardCounter = i11 % 128;
          if (i11 % 2 != 0) {
          }
          return rf1;
        });
        try {
          int i8 = guardCounter;
          try {
            int i9 = i8 + 41;
            guardState = i9 % 128;
            if (i9 % 2 != 0) {
            }
            return rf;
          } catch (Exception e) {
            throw e;
          }
        } catch (Exception e2) {
          throw e2;
        }
      } else {
        return Observable.error(new ErrorModel());
      }
    } catch (Exception e3) {
      throw e3;
    }
  }

  public Observable<FeatureResponse<String>> rechargeAndWithdraw(Double d, String str) {
    try {
      int i = 2 % 2;
      try {
        // The option name is lowercased again here, so callers may pass any case. The call runs on
        // the Schedulers.io() scheduler and the result is delivered on the AndroidSchedulers.mainThread() scheduler.
        Observable rf = apiClientProvider.getApiService().withdrawNonRechargeableWallet(str.toLowerCase(), d.doubleValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).switchMap(result -> {
          int i4 = 2 % 2;
          FeatureResponse<String> featureResponse = new FeatureResponse<>();
          try {
            FlowState flowState = new FlowState(FlowStates.PAYMENTWEB);
            flowState.putExtra("type", FlowStates.RECHARGE_AND_WITHDRAW.getString());
            featureResponse.setFlowState(flowState);
            // The returned URL becomes the response, and the PAYMENTWEB flow state carries the
            // RECHARGE_AND_WITHDRAW type as the "type" extra.
            featureResponse.setResponse(((NotRechargeableWalletWithdrawMutation.Data) result.ॱ()).walletNotRechargeableWithdraw().url());
            Observable<FeatureResponse<String>> rf1 = Observable.just(featureResponse);
            int i5 = guardState + 29;
            guardCounter = i5 % 128;
            if (i5 % 2 != 0) {
            }
            return rf1;
          } catch (Exception e) {
            throw e;
          }
        }).doOnNext(featureResponse -> {
          int i4 = 2 % 2;
          paymentHolder.setUrl(featureResponse.getResponse());
          // The URL is set before resetPaymentHolder, so it must survive the reset. The pay option
          // and name are written after the reset. Keep this order, or the new values would be
          // cleared.
          resetPaymentHolder();
          paymentHolder.setPayOption(selectedPaymentOption.getPayType());
          paymentHolder.setName("RECHARGE " + selectedPaymentOption.getPayOption().toUpperCase());
          // The requested amount is kept in pendingAmount so it is still available after the web
          // flow returns.
          pendingAmount = d;
          int i5 = guardState + 107;
          guardCounter = i5 % 128;
          switch (i5 % 2 != 0 ? 54 : 40) {
            case 54:
              break;
            default:
              return;
          }
          ((WalletPaymentPresenter) null).superHashCode();
        });
        int i2 = guardCounter + 39;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return rf;
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e2) {
      throw e2;
    }
  }

  public Observable<WalletWithdrawResponse> requestWalletWithdraw(Double d, String str, Integer num) {
    int i = 2 % 2;
    // The request carries device info and the current event data along with the amount, option id
    // and wallet name. Only the subscription scheduler is set here, so callers choose where
    // results are observed.
    WalletWithdrawRequest walletWithdrawRequest = new WalletWithdrawRequest(deviceInfo, dataProvider.getEventData());
    walletWithdrawRequest.setAmount(d);
    walletWithdrawRequest.setPaymentOptionId(num);
    walletWithdrawRequest.setWallet(str);
    Observable<WalletWithdrawResponse> subscribeOn = apiClientProvider.getHttpInterface().doWalletWithdrawRequest(walletWithdrawRequest).subscribeOn(Schedulers.io());
    int i2 = guardState + 49;
    guardCounter = i2 % 128;
    switch (i2 % 2 != 0 ? 0 : 1) {
      case 1:
        return subscribeOn;
      default:
        int i3 = 84 / 0;
        return subscribeOn;
    }
  }

  public FlowState getRechargeWalletFlowState() {
    int i = 2 % 2;
    FlowState flowState;
    try {
      // Requesting this flow also switches the flow type to MANAGE_WALLET as a side effect.
      flowState = new FlowState(FlowStates.RECHARGE_WALLET);
      setFlowType(FlowTypes.MANAGE_WALLET);
    } catch (Exception e) {
      throw e;
    }
    int i2 = guardState + 27;
    guardCounter = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return flowState;
  }

  public LinkWalletOtpRequest getLinkWalletOtpRequest() {
    int i = 2 % 2;
    int i1 = guardState + 79;
    guardCounter = i1 % 128;
    if (i1 % 2 != 0) {
      LinkWalletOtpRequest request;
      try {
        request = linkWalletOtpRequest;
      } catch (Exception e) {
        throw e;
      }
      int i2 = 27 / 0;
      return request;
    } else {
      return linkWalletOtpRequest;
    }
  }

  /**
   * Searches every gateway's options and returns the first option whose id equals i, in gateway
   * order. Returns null for a null response, missing gateways or no match. Gateways with null
   * options are skipped.
   */
  public PaymentOptions findPaymentOption(int i, PaymentOptionResponse paymentOptionResponse) {
    PaymentResponse response;
    int i2;
    PayGateways payGateways;
    try {
      int i3 = 2 % 2;
      if (paymentOptionResponse != null) {
        switch (paymentOptionResponse.getResponse() != null ? 93 : 80) {
          case 93:
            int i4 = guardState + 117;
            guardCounter = i4 % 128;
            if (i4 % 2 != 0) {
              try {
                int hasGateways = paymentOptionResponse.getResponse().getPaygateways() != null ? 1 : 0;
                int i5 = 68 / 0;
                i2 = hasGateways;
              } catch (Exception e) {
                throw e;
              }
              if (i2 == 0) {
                break;
              }
            } else if (paymentOptionResponse.getResponse().getPaygateways() == null) {
              break;
            }
            int i6 = guardCounter + 69;
            guardState = i6 % 128;
            if (i6 % 2 != 0) {

            }
            int i7 = 0;
            while (i7 < paymentOptionResponse.getResponse().getPaygateways().size()) {
              int i8 = guardCounter + 45;
              guardState = i8 % 128;
              if (i8 % 2 != 0) {
              }
              try {
                response = paymentOptionResponse.getResponse();
                payGateways = (PayGateways) response.getPaygateways().get(i7);
                switch (payGateways.getOptions() != null ? 1 : 0) {
                  case 1:
                    int i9 = guardCounter + 39;
                    guardState = i9 % 128;
                    if (i9 % 2 != 0) {
                    }
                    Iterator<PaymentOptions> it = payGateways.getOptions().iterator();
                    scan:
                    while (true) {
                      switch (it.hasNext() ? 64 : 28) {
                        case 64:
                          PaymentOptions next = it.next();
                          if (next.getId() != i) {
                            int i10 = guardState + 51;
                            guardCounter = i10 % 128;
                            if (i10 % 2 != 0) {
                            }
                            int i11 = 2 % 2;
                            continue;
                          } else {
                            return next;
                          }
                        default:
                          break scan;
                      }
                    }
                  default:
                    i7++;
                    continue;
                }
              } catch (Exception e2) {
                throw e2;
              }
            }
          default:
            break;
        }
      }
      return null;
    } catch (Exception e3) {
      throw e3;
    }
  }

  public void trackDepositSuccess(String str) {
    int i = 2 % 2;
    Log.d("AppsFlyerEvent", "setDepositEvent: ");
    try {
      NewEvents newEvents = new NewEvents("Successful Deposit", EventCategory.$UNKNOWN);
      // The amount is formatted with at most two decimals, for example 100.456 becomes "100.46"
      // and 100.0 becomes "100". A bad or null amount is caught below and only printed, so no
      // event is sent.
      newEvents.addProperty("amountDeposited", new DecimalFormat("#.##").format(Double.valueOf(str).doubleValue()));
      trackEvent(newEvents, EventTracker.APPSFLYER);
      NewEvents newEvents2 = new NewEvents("DepositSuccessClient", EventCategory.PAYMENTS);
      // The payment type reported is whatever the payment holder last stored, such as the value
      // set during recharge-and-withdraw.
      String payOption = paymentHolder.getPayOption();
      newEvents2.addProperty("amount", new DecimalFormat("#.##").format(Double.valueOf(str).doubleValue()));
      newEvents2.addProperty("paymentType", payOption);
      trackEvent(newEvents2);
      int i2 = guardCounter + 61;
      guardState = i2 % 128;
      switch (i2 % 2 == 0 ? 0 : 1) {
        case 1:
          int i3 = 2 % 2;
          return;
        default:
          return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public Observable<NetBankingList> fetchNetBankingList() {
    try {
      int i = 2 % 2;
      try {
        // The result is not moved to another scheduler here, so the mapping runs wherever the
        // source emits.
        Observable rf = apiClientProvider.getApiService().getPaymentsNetbanking().switchMap(result -> {
          int i3 = 2 % 2;
          NetBankingList netBankingList = new NetBankingList();
          HashMap<String, List<NetbankingVM>> hashMap = new HashMap<>();
          ArrayList<NetbankingVM> arrayList = new ArrayList<>();
          ArrayList<NetbankingVM> arrayList2 = new ArrayList<>();
          // In groupNetBanks, the fourth argument collects OTHER banks and the third collects the
          // rest. The names arrayList and arrayList2 are therefore swapped relative to their
          // sections here.
          netBankingList.setNetBankingViewVmHashMap(groupNetBanks(((PaymentsNetbankingQuery.Data) result.ॱ()).banks(), hashMap, arrayList2, arrayList));
          Observable rf1 = Observable.just(netBankingList);
          int i4 = guardState + 3;
          guardCounter = i4 % 128;
          switch (i4 % 2 != 0 ? 58 : 5) {
            case 58:
              int length = ((Object[]) null).length;
              return rf1;
            default:
              return rf1;
          }
        });
        try {
          int i2 = guardCounter + 33;
          guardState = i2 % 128;
          if (i2 % 2 == 0) {
          }
          return rf;
        } catch (Exception e) {
          throw e;
        }
      } catch (Exception e2) {
        throw e2;
      }
    } catch (Exception e3) {
      throw e3;
    }
  }

  /**
   * Fills the supplied map and lists in place and returns the same map. An empty bank list yields
   * both sections with empty lists.
   */
  public HashMap<String, List<NetbankingVM>> groupNetBanks(List<PaymentsNetbankingQuery.Bank> list, HashMap<String, List<NetbankingVM>> hashMap, ArrayList<NetbankingVM> arrayList, ArrayList<NetbankingVM> arrayList2) {
    try {
      try {
        int i = guardState + 103;
        guardCounter = i % 128;
        if (i % 2 != 0) {
        }
        Iterator<PaymentsNetbankingQuery.Bank> it = list.iterator();
        int i2 = guardState + 29;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        int i3 = 2 % 2;
        while (true) {
          switch (it.hasNext() ? 1 : 0) {
            case 0:
              // Both section keys are always put, even when a list is empty. This lets
              // getNetBankingOptions return an empty list rather than fall back for these two
              // sections.
              hashMap.put(NetbakingSectionType.POPULAR.getType(), arrayList2);
              hashMap.put(NetbakingSectionType.OTHER.getType(), arrayList);
              return hashMap;
            default:
              PaymentsNetbankingQuery.Bank next = it.next();
              // Only banks whose type name equals OTHER's type, ignoring case, go to the "other"
              // list. Every other type, including unknown ones, is treated as popular.
              switch (next.type().name().equalsIgnoreCase(NetbakingSectionType.OTHER.getType()) ? 14 : 45) {
                case 45:
                  arrayList2.add(mapBankToVm(next));
                  continue;
                default:
                  arrayList.add(mapBankToVm(next));
                  int i4 = 2 % 2;
                  continue;
              }
          }
        }
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e2) {
      throw e2;
    }
  }

  /**
   * Returns the stored list for the section, or a new empty list when the section key is absent.
   * The result is never null from this method's own code.
   */
  public List<NetbankingVM> getNetBankingOptions(NetBankingList netBankingList, NetbakingSectionType netbakingSectionType) {
    int i = 2 % 2;
    int i2 = guardCounter + 75;
    guardState = i2 % 128;
    switch (i2 % 2 == 0 ? 86 : 4) {
      case 86:
        boolean containsKey = netBankingList.getNetBankingViewVmHashMap().containsKey(netbakingSectionType.getType());
        int length = ((Object[]) null).length;
        switch (containsKey ? 1 : 0) {
          case 0:
            break;
          default:
            return netBankingList.getNetBankingViewVmHashMap().get(netbakingSectionType.getType());
        }
        break;
      default:
        switch (netBankingList.getNetBankingViewVmHashMap().containsKey(netbakingSectionType.getType()) ? 0 : 1) {
          case 1:
            break;
          default:
            return netBankingList.getNetBankingViewVmHashMap().get(netbakingSectionType.getType());
        }
        break;
    }
    // This fallback list is not stored in the map, so anything added to it is lost.
    ArrayList<NetbankingVM> arrayList = new ArrayList<>();
    int i3 = guardCounter + 51;
    guardState = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return arrayList;
  }

}
