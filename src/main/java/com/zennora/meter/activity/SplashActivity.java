/*
 * Shows a splash screen that animates the logo, app name and tip in turn, then opens the main
 * screen and finishes itself. initControls sets the ad state, starts a timer that decides when to
 * leave, and begins the animation chain after 500 ms. The timer checks the ad flags at 3 s and, if
 * neither is set, once more at 8 s; a click can also leave early, and startNewActivity lets only
 * the first exit take effect.
 */
package com.zennora.meter.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.databinding.ActivitySplashBinding;
import com.zennora.meter.manage.IntentManager;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    private boolean isAdLoadSuccess = false;
    private boolean canShowAd = false;
    private boolean isAdLoadFailed = false;
    private long adStartTime;

    private int secondAdmobFailTimes = 0;
    private boolean isSecondAdShown = false;

    /**
     * Built during construction on the main thread, so its posted callbacks run there; onDestroy
     * clears everything posted to it.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen has to be installed before super.onCreate runs, so this call
        // comes first.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void initControls(Bundle savedInstanceState) {
        loadAd();
        setTimerTask();
        startLoadingAnim();
    }

    @Override
    protected void setListeners() {
    }

    private void setTimerTask() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // loadAd marks the load as failed at once, so this first check at 3 s already
                // finds isAdLoadFailed set and leaves.
                canShowAd = true;
                if (isAdLoadSuccess) {
                    startNewActivity();
                } else if (isAdLoadFailed) {
                    startNewActivity();
                } else {
                    // 3秒后,如果广告还没加载出来怎等五秒
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Acts only if neither flag was set during the extra five seconds.
                            if (!isAdLoadSuccess && !isAdLoadFailed ) {
                                canShowAd = false;
                                // 8秒后如果广告还没有加载出来,直接跳转
                                startNewActivity();
                            }
                        }
                    }, 5000);
                }
            }
        }, 3000);
    }

    private void startLoadingAnim() {
        // Each view's animation starts from onAnimationEnd of the previous one, so the three run
        // one after another: a 500 ms delay, then 800 ms each, about 2.9 s in all.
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
        }, 500);
    }

    private void startViewAnim(View view, LocalAnimatorListener listener) {
        // Slides the view up 100 pixels to its resting place while fading it from transparent to
        // opaque, both over 800 ms, and reports the end to the listener if one is given.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 100, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    private void startNewActivity() {
        // onClick and both timer paths can each call this; only the first call takes effect.
        if (isFinishing()) {
            return;
        }
        dataBinding.progressWheel.setVisibility(View.INVISIBLE);
        IntentManager.startMainActivity(this);
        // finish() removes the splash from the back stack.
        finish();
    }

    @Override
    public void onClick(View v) {
        startNewActivity();
    }


    private void loadAd() {
        isAdLoadFailed = true;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending timers, so a splash that was left early is not kept alive by them.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected Toolbar getActivityToolBar() {
        return null;
    }

    /**
     * Empty start, cancel and repeat callbacks leave onAnimationEnd as the one method each step of
     * the chain must supply.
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

        @Override
        public abstract void onAnimationEnd(Animator animation);
    }
}
