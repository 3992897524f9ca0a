package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache). The real one
 * runs a local HTTP proxy that caches videos while they play; no proxy is needed here, so
 * getProxyUrl hands back the url unchanged and the player streams it directly.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The url the player should open for url: url itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
