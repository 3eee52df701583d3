/*
 * Animates a payment card between a small slot on screen and its expanded place, with an overlay
 * fading behind it. show places the card over the slot using scale and translation, then grows its
 * height and animates it to full scale at zero translation. hide runs back to the scale and
 * translation stored by show and shrinks the height to the slot height. The expanded height is
 * measured once after layout, and the listener hears the start and end of each card animation.
 */
package app.databinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.UI.PaymentCardView;

public class PaymentCardAnimator {
    public BaseActivity getActivity() {
        return activity;
    }

    private final BaseActivity activity;
    private final RelativeLayout contentLayout;
    private final PaymentCardView cardView;
    private final RelativeLayout overlayLayout;
    private float startScaleX;
    private int collapsedHeight;
    private int expandedHeight;
    private float startScaleY;
    private Integer translationY;
    AnimationListener listener;
    SaveCardDetails cardDetails;

    public PaymentCardAnimator(BaseActivity baseActivity, RelativeLayout relativeLayout,
                               PaymentCardView paymentCardView, RelativeLayout relativeLayout2, AnimationListener listener) {
        activity = baseActivity;
        overlayLayout = relativeLayout;
        contentLayout = relativeLayout2;
        cardView = paymentCardView;
        this.listener = listener;
        // Measured height exists only after layout, so it is read in a posted task; until that
        // runs, expandedHeight stays 0.
        paymentCardView.post(() -> {
            int s = (int) baseActivity.getResources().getDimension(2131099896);
            expandedHeight = paymentCardView.getMeasuredHeight() + s;
        });
    }

    /**
     * Arguments give the slot's window top, width and height; the height is kept as the size hide
     * shrinks back to.
     */
    public void show(int targetY, int targetWidth, int targetHeight, SaveCardDetails saveCardDetails) {
        collapsedHeight = targetHeight;
        cardDetails = saveCardDetails;

        positionCard(targetY, targetWidth, targetHeight);
        animateHeight(targetHeight);
        animateCard(1, 1, 0, 0, true);
        fadeOverlay(true);
    }

    /**
     * Must follow show: translationY is null until positionCard runs, and unboxing it here would
     * throw.
     */
    public void hide() {
        cardView.setScaleX(1);
        cardView.setScaleY(1);
        animateCard(startScaleX, startScaleY, translationY, 0, false);
        fadeOverlay(false);
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Setting the start alpha first makes the fade cover the full 0 to 1 or 1 to 0 range, and the
     * end value is pinned when the animation finishes.
     */
    private void fadeOverlay(boolean fadeIn) {
        overlayLayout.setAlpha(fadeIn ? 0f : 1f);
        overlayLayout.animate().alpha(fadeIn ? 1f : 0f).setDuration(300).setListener
                (new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        overlayLayout.setAlpha(fadeIn ? 1f : 0f);
                    }
                });
    }

    private void positionCard(int top, int width, int height) {
        int[] containerLocation = new int[2];
        cardView.getLocationInWindow(containerLocation);

        int y;
        // the start scale is taken only on the first call
        if (translationY == null) {
            // A 540 px wide slot over a card measured at 1080 px gives startScaleX 0.5.
            startScaleX = width * 1f / cardView.getMeasuredWidth();
            startScaleY = height * 2.3f / cardView.getMeasuredHeight();
        }

        // Offset that puts the card's top at the given window top, adding back the current
        // translation. Top 800 with the card at window y 500 and no translation gives 300. A
        // repeat call with the card already at 800 and translation 300 also gives 300.
        y = top - containerLocation[1] + (int) cardView.getTranslationY();
        translationY = y;

        cardView.setTranslationY(translationY);
        cardView.setScaleX(startScaleX);
        cardView.setScaleY(startScaleY);

        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // The card starts at the slot height, and animateHeight grows it from there.
        layoutParams.height = height;
        cardView.setLayoutParams(layoutParams);

        cardView.setAlpha(1);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void animateHeight(int layoutHeightStart) {
        ValueAnimator contNovcicsHeightAnimator = ValueAnimator.ofInt(layoutHeightStart, expandedHeight);
        contNovcicsHeightAnimator.addUpdateListener(valueAnimator -> {
            int layoutHeight = (int) valueAnimator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            int oldHeight = layoutParams.height;
            layoutParams.height = layoutHeight;
            cardView.setLayoutParams(layoutParams);

            // Shifts the translation by the height change on each frame, so translation plus
            // height stays constant while the card grows.
            cardView.setTranslationY(oldHeight - layoutHeight + cardView.getTranslationY());
        });

        contNovcicsHeightAnimator.setDuration(300);
        contNovcicsHeightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // setCurveBg is applied with the card details only once the growth has finished.
                cardView.setCurveBg(cardDetails);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        contNovcicsHeightAnimator.start();
    }

    private void animateCard(float toScaleX, float toScaleY, int toY, int toX, boolean show) {
        cardView.animate()
                .scaleX(toScaleX)
                .scaleY(toScaleY)
                .translationY(toY)
                .translationX(toX)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                        listener.onAnimationStart2(show);
                        // On hide, the height shrinks from its current measured value back to the
                        // slot height while the scale and move run.
                        if (!show) {
                            ValueAnimator contNovcicsHeightAnimator = ValueAnimator.ofInt(cardView.getMeasuredHeight(), collapsedHeight);
                            contNovcicsHeightAnimator.addUpdateListener(valueAnimator -> {
                                int layoutHeight = (int) valueAnimator.getAnimatedValue();
                                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                                layoutParams.height = layoutHeight;
                                cardView.setLayoutParams(layoutParams);
                            });

                            contNovcicsHeightAnimator.setDuration(300);
                            contNovcicsHeightAnimator.start();
                        }
                        int s = getActivity().getResources().getDimensionPixelSize(2131099896);
                        // The inner content is pushed down by a dimension resource while shown and
                        // returns to 0 on hide.
                        cardView.getContentView().animate().translationY(show ? s : 0).setDuration(300);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        listener.onAnimationEnd2(show);
                        // After hiding, the card is transparent and the content layout invisible,
                        // so nothing stays on screen until the next show.
                        if (!show) {
                            cardView.setAlpha(0f);
                            contentLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    public interface AnimationListener {
        void onAnimationStart2(boolean show);

        void onAnimationEnd2(boolean show);
    }
}
