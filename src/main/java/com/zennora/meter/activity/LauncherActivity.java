/*
 * Shows the splash screen and then moves on to the main screen. initControls starts loadAd, which
 * sets the ad-failure flag at once, then a 2-second timer, then a chained fade-in of the logo, app
 * name and tip. When the timer fires, the failure flag makes it open the main screen. A tap can
 * open it sooner, and onDestroy drops the timer if the screen goes away first.
 */
package com.zennora.meter.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.databinding.ActivitySplash1Binding;
import com.zennora.meter.manage.IntentManager;

public class LauncherActivity extends BaseActivity<ActivitySplash1Binding> implements View.OnClickListener {

    /**
     * Read by the timer: with the success flag set it leaves the screen open, and with the failure
     * flag set it moves on.
     */
    private boolean isAdLoadSuccess = false;
    private boolean canShowAd = false;

    private boolean isAdLoadFailed = false;

    /**
     * Handler on the main thread that holds the 2-second timer; onDestroy clears every callback on
     * it.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash1;
    }

    @Override
    protected void initControls(Bundle savedInstanceState) {
        loadAd();
        setTimerTask();
        startLoadingAnim();
    }

    @Override
    protected void readIntent() {

    }

    /**
     * After 2000 ms, opens the main screen only if loading has already failed.
     */
    private void setTimerTask() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                canShowAd = true;
                if (isAdLoadSuccess) {
                    return;
                }

                if (isAdLoadFailed) {
                    startNewActivity();
                }
            }
        }, 2000);
    }

    /**
     * Waits 150 ms, then fades in the logo, the app name and the tip one after another, each
     * started from the previous one's onAnimationEnd. At 550 ms each, the chain ends about 1800 ms
     * after start, before the 2000 ms timer.
     */
    private void startLoadingAnim() {

        dataBinding.imLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                startViewAnim(dataBinding.imLogo, new LocalAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startViewAnim(dataBinding.tvAppName, new LocalAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                startViewAnim(dataBinding.tvAppTip, new LocalAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }
                                });
                            }
                        });
                    }
                });
            }
        }, 150);
    }

    /**
     * Runs both animators together, so one end callback covers both; the view slides up from 100
     * px below its place while alpha goes from 0 to 1. A null listener is allowed.
     */
    private void startViewAnim(View view, LocalAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);



        //动画对象
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(view, "translationY", 100f,0f);//向上偏移
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorTransY, animatorAlpha);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setDuration(550);
        animatorSet.start();

    }


    /**
     * Opens the main screen and finishes the splash, so Back from the main screen does not return
     * here. A tap and the timer may both call it; only the first call takes effect.
     */
    private void startNewActivity() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        IntentManager.startMainActivity(this);
        this.finish();
    }

    /**
     * Tap handler that leaves the splash without waiting for the timer.
     */
    @Override
    public void onClick(View v) {

        startNewActivity();
    }

    /**
     * Sets only the failure flag, so the timer opens the main screen when it fires.
     */
    private void loadAd() {


        isAdLoadFailed = true;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending timer, so a splash that was left early is not kept alive by it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The splash has no title or toolbar, so both hooks return null.
     */
    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected Toolbar getActivityToolBar() {
        return null;
    }

    @Override
    protected void setListeners() {


    }

    /**
     * Gives no-op bodies for start, cancel and repeat, so each use only writes onAnimationEnd.
     */
    private abstract class LocalAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
