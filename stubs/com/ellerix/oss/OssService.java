package com.ellerix.oss;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's object storage: an image's URL is the configured prefix and its key.
 */
@Service
public class OssService {

    @Value("${oss.url-prefix}")
    private String urlPrefix;

    public String getImageUrl(String key) {
        return urlPrefix + key;
    }
}
