/*
 * JSON serialization service registered with ARouter under /service/json. Every conversion goes
 * straight to GsonUtils, so parsing and output follow Gson's rules.
 */
package com.callenor.manage;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

/**
 * 功能描述：JSON 序列化服务
 *
 */

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * The service keeps no state, so it needs no setup here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return GsonUtils.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as typed lists can be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GsonUtils.fromJson(input, clazz);
    }
}
