/*
 * Gives presenters a value plus five side streams (flow state, errors, messages, a boolean flag
 * and free-form events), each pushed by a protected post method and received together through
 * observeAll on the main thread. The value and boolean streams replay their latest item to a new
 * observer, while the other four deliver only what is posted after subscription. Background work
 * started through subscribeAsync is collected in one composite that disposeAll cancels, while the
 * composite returned by observeAll belongs to the caller.
 */
package app.databinding;

import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Model.FlowState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base class for presenters that publish their value, flow state, errors and events through Rx subjects.
 */
public abstract class BasePresenter<T> {
  private PublishSubject<Object> eventSubject = PublishSubject.create();
  private PublishSubject<ErrorResult> errorSubject = PublishSubject.create();
  private PublishSubject<FlowState> flowSubject = PublishSubject.create();
  private BehaviorSubject<T> valueSubject = BehaviorSubject.create();
  private PublishSubject<String> messageSubject = PublishSubject.create();
  private BehaviorSubject<Boolean> booleanSubject = BehaviorSubject.create();
  protected T value;
  protected FlowState flowState;

  protected CompositeDisposable getDisposables(){
    return onSave();
  }
  private CompositeDisposable disposables;
  /**
   * The first call while no value exists also builds one with createValue and publishes it, so
   * observers get an initial value; later calls only store the state.
   */
  public void setFlowState(FlowState state) {
    this.flowState = state;
    if (value == null) {
      this.value = createValue();
      setValue(this.value);
    }
  }

  /**
   * Recreates the composite when it is missing or already disposed, so work can be added again
   * after disposeAll.
   */
  private CompositeDisposable onSave() {
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
    return disposables;
  }

  public void onStart() {

  }

  public void onCleared() {
    // no-op
  }

  /**
   * Subscribes on the io scheduler and delivers results on the main thread; the subscription joins
   * the shared composite, so disposeAll cancels it.
   */
  protected <K> void subscribeAsync(Observable<K> observable,Consumer<K> onObserver,Consumer<Throwable> onObserverError,Action onComplete){
    onSave().add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onObserver,onObserverError,onComplete));
  }



  /**
   * Disposes and drops the composite; any exception thrown while disposing is logged through
   * CrashlyticsWrapper instead of propagating.
   */
  public void disposeAll(){
    try {
      if (disposables != null && !disposables.isDisposed()) {
        disposables.dispose();
        disposables = null;
      }
    }catch (Exception ex){
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  protected FlowState getFlowState2() {
    if (flowState != null) {
      return flowState;
    } else {
      return null;
    }
  }

  public abstract T createValue();

  protected T getValue() {
    return value;
  }

  protected void setValue(T value) {
    this.value = value;
    valueSubject.onNext(value);
  }

  protected void postEvent(Object event) {
    eventSubject.onNext(event);
  }

  protected void postFlowState(FlowState state) {
    flowSubject.onNext(state);
  }

  protected void postError(ErrorResult errorResult) {
    errorSubject.onNext(errorResult);
  }

  protected void postErrorMessage(String errorMsg) {
    errorSubject.onNext(AppUtils.createErrorResult(errorMsg));
  }

  protected void postMessage(String msg) {
    messageSubject.onNext(msg);
  }

  protected void postBoolean(boolean value) {
    booleanSubject.onNext(value);
  }

  protected void onError(Throwable t) {
    // Default ignore
  }

  /**
   * Builds its own composite, separate from the one used by subscribeAsync, so disposeAll does not
   * end these subscriptions and the caller must dispose the returned value. If a consumer throws,
   * that one subscription ends and the error goes to onError.
   */
  public Disposable observeAll(Consumer<FlowState> onFlowNext,
                            Consumer<T> onValueNext,
                            Consumer<ErrorResult> onErrorNext,
                            Consumer<String> onMessageNext,
                            Consumer<Boolean> onBooleanNext,
                            Consumer<Object> onEventNext) {
    CompositeDisposable disposables = new CompositeDisposable();
    disposables.add(valueSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onValueNext, this::onError));
    disposables.add(flowSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onFlowNext, this::onError));
    disposables.add(errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onErrorNext, this::onError));
    disposables.add(messageSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onMessageNext, this::onError));
    disposables.add(booleanSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onBooleanNext, this::onError));
    disposables.add(eventSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onEventNext, this::onError));
    return disposables;
  }
}
