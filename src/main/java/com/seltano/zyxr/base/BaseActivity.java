/*
 * Base that every screen extends. onCreate sets mContext and a per-activity FinalOkGo and
 * registers the activity with ActivityManager; onDestroy removes it again. It also provides
 * status-bar styling, hide/show fragment switching tracked by currentFragment, a static launcher
 * usable from any Context, and keyboard hiding. Subclasses must call super.onCreate before they
 * touch mContext or finalOkGo.
 */
package com.seltano.zyxr.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.seltano.zyxr.httpModule.FinalOkGo;
import com.seltano.zyxr.util.ActivityManager;

/**
 * 所有页面的基类
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected FinalOkGo finalOkGo;
    protected View mViewStatusBarPlace;
    /**
     * The fragment last shown by switchFragment, compared by identity to skip switching to the one
     * already visible.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        finalOkGo = new FinalOkGo(this);
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * 状态栏着色，dark 为 true 时状态栏文字用深色；可在 setContentView 之前调用
     */
    public void setImmersiveStatusBar(boolean dark, int color) {
        getWindow().setStatusBarColor(color);
        if (dark) {
            // When dark is false the flags are left untouched, so a light-status-bar flag set
            // earlier stays in effect.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mViewStatusBarPlace = new View(this);
    }

    /**
     * 内容延伸到透明状态栏下，给 view 加上状态栏高度的顶部留白
     */
    public void setImmersiveStatusBar(View view) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The height comes from the platform's status_bar_height dimension. For example, a 24dp
        // bar at density 3 adds 72px.
        int height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // The height is added to the existing top padding rather than replacing it, so each call
        // on the same view adds the inset again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 切换 fragment：第一次添加，之后隐藏当前的、显示目标
     */
    public void switchFragment(int containerId, Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment is added into containerId only the first time; later switches just show
            // it, so its view and state survive being hidden.
            transaction.add(containerId, fragment);
        }
        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
        // of throwing, but that change can be lost when state is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public static void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
