/*
 * Sends three requests through FinalOkGo that must fail, with the loading dialog on: one to a
 * closed port, one to a missing path and one to a page that does not parse as the bean. For each,
 * exactly one onFailed call is expected, with a message starting with the matching text, and the
 * dialog must be closed afterwards.
 */
package com.seltano.zyxr.httpModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.activity.TimeShiftActivity;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinalOkGoTest extends AppTestCase {

    @Test
    public void aDeadAddressA404AndBadJsonReachOnFailedAndCloseTheLoading() throws IOException {
        int closed;
        // Port 0 lets the system pick a free port. Closing the socket right away leaves a port
        // that very likely refuses the connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        String[] urls = {"http://127.0.0.1:" + closed + "/api/x", server.baseUrl() + "api/none", server.baseUrl() + "page/x"};
        String[] messages = {"网络连接失败", "服务器错误：404", "数据解析失败"};
        FinalOkGo finalOkGo = new FinalOkGo(start(TimeShiftActivity.class, null));
        for (int i = 0; i < urls.length; i++) {
            final List<String> results = new ArrayList<>();
            finalOkGo.request(new OkBase("get", urls[i], new HashMap<String, Object>()), new Callback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    results.add("onSuccess");
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                    results.add(errorInfo.msg);
                }
            }, true);
            // The dialog is checked before settle, so it must already be showing when request
            // returns.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            settle();
            assertEquals(1, results.size());
            // startsWith allows extra detail after the fixed text; the full message is used as the
            // failure text.
            assertTrue(results.get(0), results.get(0).startsWith(messages[i]));
            assertFalse(loading.isShowing());
        }
    }
}
