package com.ellerix.redis.handle;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis caching of the platform.
 */
@Component
public class RedisHandle {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * The list cached as JSON under key; on a miss the supplier's list, cached for expireMillis.
     */
    public <T> List<T> cacheList(String key, Class<T> clazz, Supplier<List<T>> supplier, long expireMillis) {
        String json = stringRedisTemplate.opsForValue().get(key);
        if (json != null) {
            return JSON.parseArray(json, clazz);
        }
        List<T> list = supplier.get();
        stringRedisTemplate.opsForValue().set(key, JSON.toJSONString(list), expireMillis, TimeUnit.MILLISECONDS);
        return list;
    }
}
