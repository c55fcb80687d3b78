package com.seltano.zyxr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.httpModule.FinalOkGo;
import com.seltano.zyxr.util.SMSBean;
import com.seltano.zyxr.util.UserUtil;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import zyxr.server.ContentServer;

/**
 * Shared set-up of the tests: one content server stand-in for the whole run (Constant reads its
 * address once), screens started as the app starts them, and waits on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final ContentServer server;

    static {
        try {
            server = ContentServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("zyxr.server", server.baseUrl());
        System.setProperty("zyxr.weather", server.baseUrl() + "weather/");
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper until no request is in flight and nothing is left to handle.
     */
    protected static void settle() {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (client().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("requests still running");
    }

    private static OkHttpClient client() {
        try {
            Field field = FinalOkGo.class.getDeclaredField("client");
            field.setAccessible(true);
            return (OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The activity the screen started last, checked by class, with its extras.
     */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Starts the screen the given intent names, as the system would.
     */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Logs the phone in and stores the user as the app does (UserUtil.saveUserInfo); a phone the
     * server does not know is registered first, with password 123456.
     */
    protected static void login(String phone) {
        Gson gson = new Gson();
        UserBean user = gson.fromJson(post("user/login", "phone=" + phone + "&password=sMTIzNDU2fg"), UserBean.class);
        if (user.getCode() != 1) {
            SMSBean.DataBean sms = gson.fromJson(post("user/sendSms", "phone=" + phone + "&smsType=2"), SMSBean.class).getData();
            user = gson.fromJson(post("user/userRegister", "phone=" + phone + "&password=123456&code=" + sms.getSmsCode()
                    + "&secret=" + sms.getSecret()), UserBean.class);
        }
        UserUtil.saveUserInfo(user.getData());
    }

    private static String post(String path, String form) {
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + path)
                .post(RequestBody.create(form, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = client().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The view of the screen's fragment of that class (a tab, or a page of a tab).
     */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError(cls.getName() + " not shown");
    }

    /**
     * Scrolls the list to its last row, as a fling does (the last row bound asks for the next page).
     */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /**
     * A refresh answered with an error (the call refreshCall names, unless null) keeps the rows shown,
     * and a later page that fails (pageCall) is asked for again on the next scroll to the end, so the
     * list grows to grown rows. Calls as ContentServer.failNext takes them.
     */
    protected static void errorsKeepRowsAndRetryPages(RecyclerView list, String refreshCall, String pageCall, int grown) {
        int shown = list.getAdapter().getItemCount();
        if (refreshCall != null) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
            server.failNext(refreshCall, false);
            refresh(layout);
            assertEquals(shown, list.getAdapter().getItemCount());
            assertFalse(layout.isRefreshing());
        }
        server.failNext(pageCall, true);
        scrollToEnd(list);
        assertEquals(shown, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        settle();
        scrollToEnd(list);
        assertEquals(grown, list.getAdapter().getItemCount());
    }

    /**
     * Pulls to refresh: the spinner shows and the layout's refresh listener runs.
     */
    protected static void refresh(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        try {
            for (Field field : SwipeRefreshLayout.class.getDeclaredFields()) {
                if (field.getType() == SwipeRefreshLayout.OnRefreshListener.class) {
                    field.setAccessible(true);
                    ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /**
     * The SMS code the server last issued to the phone for that smsType (the user reads it off the phone).
     */
    @SuppressWarnings("unchecked")
    protected static String smsCode(String phone, String smsType) {
        try {
            Field field = ContentServer.class.getDeclaredField("sms");
            field.setAccessible(true);
            return ((java.util.Map<String, String[]>) field.get(server)).get(phone + ":" + smsType)[0];
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
