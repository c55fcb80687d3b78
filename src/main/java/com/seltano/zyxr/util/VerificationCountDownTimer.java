/*
 * A CountDownTimer whose tick and finish hooks are empty here; timerStart starts the countdown.
 */
package com.seltano.zyxr.util;

import android.os.CountDownTimer;

/**
 * 验证码倒计时，子类重写 onTick / onFinish 更新按钮
 */
public class VerificationCountDownTimer extends CountDownTimer {

    /**
     * Both values are milliseconds; 60000 and 1000 give about one tick per second for a minute.
     */
    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    public void timerStart(boolean onClick) {
        start();
    }
}
