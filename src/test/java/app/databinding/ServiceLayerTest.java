/*
 * Starts the local backend once for the class, then calls the service locator's REST and GraphQL
 * services with blocking reads. Each answer or error therefore reaches the test thread, where it
 * can be asserted. The login's AuthResponse is saved in the device cache before the query and
 * mutation run, and that cache is cleared after every test so no session carries from one test to
 * the next.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.core.service.graphql.AccountQuery;
import com.app.dream11.core.service.graphql.CouponApplyRequestMutation;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.LocalBackend;

/**
 * The app's service classes as AppComponent joins them (NetworkManager: HttpInterface over retrofit with ErrorHandler,
 * GraphQlApi over ApolloCalls) against the backend stand-in: a REST login, then a query and a mutation as that user, come
 * back in the app's own classes; a REST error answer comes back as the app's ErrorModel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class ServiceLayerTest {

  @BeforeClass
  public static void startBackend() {
    // Runs once before any test in the class, so every test talks to the same backend.
    LocalBackend.start();
  }

  /** The app keeps its session in a store that outlives one test: leave it logged out, as a new install is. */
  @After
  public void logOut() {
    DreamApplication.getInstance().getDeviceCache().clear();
  }

  private static ServiceLocator services() {
    return AppComponent.getInstance().getComponents().getServiceLocator();
  }

  /**
   * The request carries the provider's device and event data next to the credentials, so only the
   * e-mail and password change between tests.
   */
  private static EmailLoginRequest login(String email, String password) {
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    return new EmailLoginRequest(provider.getDevice(), provider.getEventData(), email, password);
  }

  @Test
  public void loginThenQueryAndMutationAsThatUser() {
    AuthResponse auth = services().getHttpInterface().emailLogin(login("local@example.test", "secret1")).blockingFirst();
    assertEquals(1001, auth.getUserId());
    // The query and mutation below are expected to run as user 1001, and that rests on this saved
    // session.
    DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);

    AccountQuery.Account account = services().getApiService().getAccount().blockingFirst().getData().me().account();
    // The 0.001 tolerance lets the double balance compare without exact floating-point equality.
    assertEquals(50.0, account.winningBalance().amount(), 0.001);

    CouponApplyRequestMutation.RedeemOneTimeCoupon coupon =
        services().getApiService().applyCoupon("WELCOME50").blockingFirst().getData().redeemOneTimeCoupon();
    assertTrue(coupon.success());
  }

  @Test
  public void restErrorAnswerBecomesErrorModel() {
    try {
      // A refused login makes blockingFirst throw the stream's error as a RuntimeException, which
      // the catch block hands to ErrorHandler.
      services().getHttpInterface().emailLogin(login("local@example.test", "wrong")).blockingFirst();
      // fail throws an AssertionError, not a RuntimeException, so the catch block below does not
      // swallow it.
      fail("a wrong password is refused");
    } catch (RuntimeException e) {
      // toErrorModel turns the thrown exception into the app's ErrorModel, so the server's message
      // and HTTP status can be read back.
      ErrorModel error = ErrorHandler.getInstance().toErrorModel(e);
      assertEquals("Wrong password", error.getError().getMsgText());
      assertEquals(400, error.getError().getHttpCode());
    }
  }
}
