package com.ellerix.basics.sentinel;

import com.ellerix.common.domain.response.ObjectResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fallbacks of the @SentinelResource methods.
 */
public class ExceptionUtils {

    private static final Logger log = LoggerFactory.getLogger(ExceptionUtils.class);

    /**
     * A blocked or failed call answers "500".
     */
    public static ObjectResponse defaultFallbackHandle(Throwable e) {
        log.error("[sentinel] 调用失败", e);
        return ObjectResponse.failed("500");
    }
}
