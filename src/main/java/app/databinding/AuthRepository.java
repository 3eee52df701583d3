/*
 * Wraps Firebase authentication in RxJava streams. The constructor waits for the initializer's app
 * and pushes a FirebaseAuth for it into a BehaviorSubject. Every operation subscribes to that
 * subject, so a call made before initialization runs once the instance arrives, and a later call
 * runs at once against the replayed instance. Sign-in and sign-up outcomes go out through two
 * shared PublishSubjects, carrying the user, or absent on failure.
 */
package app.databinding;

import com.google.common.base.Optional;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public class AuthRepository {

    /**
     * Every signIn call shares this subject, so a subscriber sees each attempt made while it is
     * subscribed. A PublishSubject replays nothing, so an outcome emitted before a caller
     * subscribes does not reach that caller.
     */
    PublishSubject<Optional<FirebaseUser>> signInResult = PublishSubject.create();
    PublishSubject<Optional<FirebaseUser>> signUpResult = PublishSubject.create();

    /**
     * Holds the latest FirebaseAuth and replays it to each new subscriber; it stays empty until
     * the initializer emits an app.
     */
    private BehaviorSubject<FirebaseAuth> authSubject = BehaviorSubject.create();

    public AuthRepository(FirebaseInitializer initializer) {
        initializer.getFirebaseApp()
                   .subscribe(firebaseApp -> authSubject.onNext(FirebaseAuth.getInstance(firebaseApp)));
    }

    public Observable<Optional<FirebaseUser>> signIn(String userName, String password) {
        // Each call adds a new subscription, so the attempt starts as soon as an auth instance
        // exists and runs again for any later instance the subject emits.
        authSubject.subscribe(firebaseAuth -> {
            if (firebaseAuth != null) {
                firebaseAuth.signInWithEmailAndPassword(userName, password)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    // A successful task can still yield a null user; fromNullable
                                    // turns that into absent, the same value a failure sends.
                                    signInResult.onNext(Optional.fromNullable(task.getResult()
                                                                                  .getUser()));
                                }
                                else {
                                    signInResult.onNext(Optional.absent());
                                }
                            });
            }
        });
        return signInResult;
    }

    public Observable<Optional<FirebaseUser>> signUp(String email, String pass) {
        authSubject.subscribe(firebaseAuth -> {
            if (firebaseAuth != null) {
                firebaseAuth.createUserWithEmailAndPassword(email, pass)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    signUpResult.onNext(Optional.fromNullable(task.getResult()
                                                                                  .getUser()));
                                }
                                else {
                                    signUpResult.onNext(Optional.absent());
                                }
                            });
            }
        });
        return signUpResult;
    }

    /**
     * Reads the signed-in user at the moment each auth instance is delivered and maps a missing
     * user to absent. It does not emit again on later sign-in or sign-out, and the stream does not
     * complete on its own.
     */
    public Observable<Optional<FirebaseUser>> getCurrentUser() {
        return authSubject.flatMap(new Function<FirebaseAuth, ObservableSource<Optional<FirebaseUser>>>() {
            @Override
            public ObservableSource<Optional<FirebaseUser>> apply(FirebaseAuth firebaseAuth) throws Exception {
                if (firebaseAuth != null) {
                    return Observable.just(Optional.fromNullable(firebaseAuth.getCurrentUser()));
                } else {
                    return Observable.empty();
                }
            }
        });
    }

    public void signOut() {
        // Like sign-in, sign-out waits until an auth instance exists, and it reports nothing back.
        authSubject.subscribe(firebaseAuth -> {
            if (firebaseAuth != null) {
                firebaseAuth.signOut();
            }
        });
    }
}
