/*
 * Builds an OkBase from the caller's parameters and adds the site id, plus the user token and user
 * id when the login flag is set.
 */
package com.seltano.zyxr.httpModule.util;

import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class OkBaseUtil {

    /**
     * 每个请求都带 siteId，登录后再带 userToken 和 userId
     */
    public static OkBase getOkBase(String method, String url, Map<String, Object> params) {
        // The caller's map is copied, so it is left unchanged; any caller keys with the same names
        // as the added fields are overwritten.
        Map<String, Object> map = new HashMap<>(params);
        map.put("siteId", Constant.siteId);
        if (SpUtil.getBoolean("is_login")) {
            map.put("userToken", SpUtil.getString("userToken"));
            map.put("userId", SpUtil.getString("user_id"));
        }
        return new OkBase(method, url, map);
    }
}
