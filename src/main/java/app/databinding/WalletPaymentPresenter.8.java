package app.databinding;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.WalletInfoFeatureResponse;
import com.app.dream11.Payment.PaymentConstants;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.core.service.graphql.DoPaymentMutation;
import com.app.dream11.core.service.graphql.PaymentTransactionStatusQuery;
import com.app.dream11.core.service.graphql.PaymentsNetbankingQuery;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;

// Holds the netbanking mapping, the payment start and the payment-type helpers.
public class WalletPaymentPresenter extends BaseViewModel {
	// Shared counters stepped on every call; the parity of each step picks the branch taken.
	private static int sequenceCounter = 0;
	private static int nextStateCounter = 1;
	// Key characters handed to the cipher that decodes the embedded strings.
	private static char cipherKey0 = '\u219c';
	private static char cipherKey2 = '\u83f3';
	private static char cipherKey3 = '\uc70e';
	private static char cipherKey1 = '\uf5ba';
	private final AppInitializer walletRepository;
	private final ServiceLocator apiClientProvider;
	private PaymentHolder paymentHolder;
	private List<WalletInfoFeatureResponse> walletInfoList;
	private double amount2;
	private LinkWalletOtpRequest linkWalletOtpRequest;

	private NetbankingVM toNetbankingVM(PaymentsNetbankingQuery.Bank bank) {
		NetbankingVM netbankingVM = new NetbankingVM();
		netbankingVM.setAvailable(bank.isAvailable());
		netbankingVM.setErrorMessage(bank.errorMessage());
		netbankingVM.setId(bank.id());
		netbankingVM.setName(bank.name());
		netbankingVM.setType(bank.type().name());
		netbankingVM.setSrc(bank.artwork().get(0).src());
		int stateCounter = sequenceCounter + 67;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			stateCounter = 2/0;
		}
		return netbankingVM;
	}

	public Observable<FlowState> startPayment(NetbankingVM paymentItemModel , String amount) {
		try {
			int stateCheck = sequenceCounter + 17;
			nextStateCounter = stateCheck % 128;

			GraphQlApi apiService = apiClientProvider.getApiService();
			paymentHolder.setName(paymentItemModel.getName());
			paymentHolder.setId(paymentItemModel.getId());
			int paymentId = (int) paymentItemModel.getId();
			float parsedAmount = Float.parseFloat(amount);
			boolean isOtherService = getServiceType() == PaymentConstants.DortarixServiceType.OTHER;
			if(isOtherService) {
				stateCheck = sequenceCounter + 23;
				nextStateCounter = stateCheck % 128;
			}

			return apiService.doPaymentWithFlag(paymentId, parsedAmount, isOtherService)
					.map(response ->
					{
						int stateCounter = nextStateCounter + 121;
						sequenceCounter = stateCounter % 128;
						FlowState flowState = buildFlowState();
						DoPaymentMutation.Data data = response.getData();
						paymentHolder.setUrl(data.doPayment().url());
						paymentHolder.setName("Payment");
						paymentHolder.setAmt(amount);
						stateCounter = nextStateCounter + 53;
						sequenceCounter = stateCounter % 128;
						if(stateCounter % 2 != 0) {
							throw new NullPointerException();
						}
						return flowState;
					});

		} catch (Exception exception) {
			throw exception;
		}
	}
	public Observable<FlowState> startWalletPayment(String walletId, String amount, int paymentId) {
		try {
			GraphQlApi apiService = apiClientProvider.getApiService();
			Observable<FlowState> flowStateRf = apiService.doPayment(paymentId, Float.parseFloat(amount), walletId)
					.map(response ->
					{
						int stateCounterLocal = sequenceCounter + 99;
						nextStateCounter = stateCounterLocal % 128;

						FlowState flowState=buildFlowState();
						paymentHolder.setName("");
						DoPaymentMutation.Data data = response.getData();
						paymentHolder.setUrl(data.doPayment().url());
						resetPaymentHolder();
						paymentHolder.setAmt(amount);
						stateCounterLocal = sequenceCounter + 91;
						nextStateCounter = stateCounterLocal % 128;

						return flowState;
					});


			int stateCounter = nextStateCounter + 11;
			sequenceCounter = stateCounter % 128;

			return flowStateRf;

		} catch (Exception exception) {
			throw exception;
		}
	}
	public long getAddCashMinAmount() {
		try {
			int stateCounter = nextStateCounter + 53;
			sequenceCounter = stateCounter % 128;
			long minAmount = serviceProvider.getConfigHolder().getRemoteConfig().getLong("add_cash_min_amt");
			if(stateCounter % 2 != 0) {
				stateCounter = 19/0;
			}
			stateCounter = nextStateCounter + 121;
			sequenceCounter = stateCounter % 128;
			return minAmount;

		} catch (Exception exception) {
			throw exception;
		}
	}
	public PaymentConstants.DortarixServiceType getServiceType() {
		PaymentConstants.DortarixServiceType dortarixServiceType;
		try {

			int stateCounter = nextStateCounter + 43;
			sequenceCounter = stateCounter % 128;
			if(stateCounter % 2 != 0) {
				paymentHolder.getId();
				throw new NullPointerException();
			}

			if (183L == paymentHolder.getId()) {
				dortarixServiceType = PaymentConstants.DortarixServiceType.AMAZONPAY;
				stateCounter = sequenceCounter + 113;
				nextStateCounter = stateCounter % 128;
				if(stateCounter % 2 == 0) {
					throw new NullPointerException();
				}
			} else if (186L == paymentHolder.getId()) {
				dortarixServiceType = PaymentConstants.DortarixServiceType.UPI;
				stateCounter = nextStateCounter + 79;
				sequenceCounter = stateCounter % 128;
			} else {
				dortarixServiceType = PaymentConstants.DortarixServiceType.OTHER;
			}

			return dortarixServiceType;
		} catch (Exception exception) {
			throw exception;
		}
	}
	public String getOrderId() {
		int stateCounter = nextStateCounter + 89;
		sequenceCounter = stateCounter % 128;

		String orderId = paymentHolder.getOrderId();
		stateCounter = sequenceCounter + 69;
		nextStateCounter = stateCounter % 128;
		return orderId;
	}
	public String getToken() {
		int stateCounter = sequenceCounter + 11;
		nextStateCounter = stateCounter % 128;
		String token = paymentHolder.getToken();
		if(stateCounter % 2 == 0) {
			throw new NullPointerException();
		}

		return token;
	}
	public boolean isUpiIntentFlowEnabled() {
		int stateCounter = nextStateCounter + 27;
		sequenceCounter = stateCounter % 128;

		boolean bln = walletRepository.getRemoteConfig().getBoolean("show_upi_intent_flow");
		stateCounter = nextStateCounter + 113;
		sequenceCounter = stateCounter % 128;
		if(stateCounter % 2 != 0) {
			stateCounter = 40/0;
		}

		return bln;
	}


	public String buildPaymentJson() {
		JSONObject jsonObject = new JSONObject();

		try {
			PaymentConstants.DortarixServiceType dortarixServiceType = getServiceType();
			jsonObject.put(decodeString(new char[]{}).intern(), dortarixServiceType.getopName());
			jsonObject.put(decodeString(new char[]{}).intern(), dortarixServiceType.getPaymentMethod());
			if(dortarixServiceType.equals(PaymentConstants.DortarixServiceType.UPI))
			{
				int stateCounter = sequenceCounter + 57;
				nextStateCounter = stateCounter % 128;
				if(stateCounter % 2 == 0) {
					jsonObject.put(decodeString(new char[]{}).intern(), false);
				}else{
					jsonObject.put(decodeString(new char[]{}).intern(), true);
				}
			}

			else if(dortarixServiceType.equals(PaymentConstants.DortarixServiceType.AMAZONPAY)){
				int stateCounter = nextStateCounter + 79;
				sequenceCounter = stateCounter % 128;

				jsonObject.put(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern());
				if(stateCounter % 2 != 0){
					throw new NullPointerException();
				}
			}


			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	public boolean isUpiService() {
		PaymentConstants.DortarixServiceType serviceType = getServiceType();
		boolean isUpiService;
		boolean serviceMatches = serviceType == PaymentConstants.DortarixServiceType.UPI;
		if(serviceMatches){
			int stateCounter = nextStateCounter + 77;
			sequenceCounter = stateCounter % 128;

			isUpiService = true;
			stateCounter = sequenceCounter + 41;
			nextStateCounter = stateCounter % 128;
		}else{
			isUpiService = false;
		}
		return isUpiService;
	}

	public Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> queryTransactionStatus(String body) {
		Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> flowState;


		try {
			JSONObject jsonObject = new JSONObject(body);
			String orderId;
			orderId = jsonObject.getString("orderId");

            flowState=apiClientProvider
							.getApiService()
							.getPaymentTransactionStatus(orderId);
        }
		catch (JSONException e) {
			e.printStackTrace();
			return Observable.error(new ErrorModel());
		}

		int stateCounter = nextStateCounter + 19;
		sequenceCounter = stateCounter % 128;
		return flowState;
	}

	public String extractRedirectUrl(String body) {
		String url = null;
		JSONObject resultObject;
		try {
			resultObject = new JSONObject(body);

			boolean containsInfo = resultObject.has("responseMessage");
			if (!containsInfo) {
				url = resultObject.getString("url");
			} else {
				JSONObject responseMessage = resultObject.getJSONObject("responseMessage");
				String info = responseMessage.getString("info");
				JSONObject fullUrlObject = new JSONObject(info);
				url = fullUrlObject.getString("url");
				int stateCounter = sequenceCounter + 49;
				nextStateCounter = stateCounter % 128;
			}

			return url;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	public void resetPaymentHolder() {
		int stateCounter = sequenceCounter + 95;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			paymentHolder.setId(1L);
			paymentHolder.setName("Payment");
		}else{
			paymentHolder.setId(0L);
			paymentHolder.setName("Payment");
		}
	}

	private static String decodeString(char[] encoded) {
		char[] decoded = new char[encoded.length];
		int index = 0;
		char[] pair = new char[2];
		while (index < encoded.length) {
			int stateCounter = sequenceCounter + 123;
			nextStateCounter = stateCounter % 128;
			pair[0] = encoded[index];
			pair[1] = encoded[index + 1];
			CharPairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
			decoded[index] = pair[0];
			decoded[index + 1] = pair[1];
			index += 2;
		}
		// The first decoded char holds the length of the text that follows it.
		char length = decoded[0];
		String result = new String(decoded, 1, length);
		int stateCounter = sequenceCounter + 37;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			stateCounter = 89/0;
		}
		return result;
	}
}
