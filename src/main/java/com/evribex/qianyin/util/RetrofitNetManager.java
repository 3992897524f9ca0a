/*
 * Builds the app's Retrofit API services on one lazily created OkHttpClient. getApiService and
 * getLocationApiService each build a new Retrofit on top of getOkHttpClient. Its base URL comes
 * from a system property or a default. getOkHttpClient builds the shared client once, under a
 * class lock. Every request through that client passes the Accept-header interceptor, then the
 * logging interceptor, and reads and writes cookies in the static per-host map.
 * getDefSSLSocketFactory separately builds a TLS socket factory that accepts a server only when
 * its leaf certificate matches the embedded CER_TEST_KEY.
 */
package com.evribex.qianyin.util;

import android.text.TextUtils;
import android.util.Base64;

import com.evribex.qianyin.api.ApiService;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.NoBodyEntity;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络管理
 *
 */

public class RetrofitNetManager {

    private static final String TAG = "RetrofitNetManager";

    /**
     * These timeouts are in seconds and are read only when the shared client is first built.
     * Changing them after that has no effect on the existing client.
     */
    private static long CONNECT_TIMEOUT = 20;
    private static long READ_TIMEOUT = 60;
    private static long WRITE_TIMEOUT = 60;

    /**
     * Volatile so that a thread passing the unlocked null check in getOkHttpClient sees a fully
     * built client rather than a partly published one.
     */
    private static volatile OkHttpClient mOkHttpClient;

    /**
     * Cookies are keyed by url.host(), so each host, including each subdomain, has its own list.
     * All reads and writes synchronize on this map itself.
     */
    private final static HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    /**
     * At Level.NONE this interceptor logs nothing. Raising the level logs every request, since
     * this one instance sits in the shared client.
     */
    private static final HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * Its body, with the BEGIN/END markers and newlines removed, is compared character for
     * character with the server's leaf certificate in checkServerTrusted. Editing any character
     * changes which certificate is accepted.
     */
    private static final String CER_TEST_KEY = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFhDCCBGygAwIBAgIQBxzK83gTjUWmmasz3QJiTzANBgkqhkiG9w0BAQsFADBu\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMS0wKwYDVQQDEyRFbmNyeXB0aW9uIEV2ZXJ5d2hlcmUg\n" +
            "RFYgVExTIENBIC0gRzEwHhcNMTkwNzIzMDAwMDAwWhcNMjAwNzIyMTIwMDAwWjAY\n" +
            "MRYwFAYDVQQDEw10ZXN0LnRhZ28uZnVuMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A\n" +
            "MIIBCgKCAQEA5GrrDCo9I1eKzMtjvabzhPryFwGbnZJnixfik6KD1ehSZPmEuS2a\n" +
            "5cuYIaMgzh+eDZvraujcfvu2IfO/zqwLKBeujHBq5F8ZVZRFwNcAPQRclYXujula\n" +
            "IMOT3ld7Q29HhC32UQgJYfsE9iqL5iOG15RmHoAyxDl15qEPGTPU3CvN0bz/bDfV\n" +
            "cPOOsmeZXsa5mTcacD0ENK/z/jauJrkNhkmSEB8Su7HGqNrqNgKusWqr3bE4Nf0Y\n" +
            "cx/G41x4gdX65PN80o+dcWuocaJNHspQVCu9eAM6vgqpzRhxtxNP9/0f9FdR0R/g\n" +
            "7/lJ3DENCtXOszr0v8QPm+cVVShFAIKZMwIDAQABo4ICcjCCAm4wHwYDVR0jBBgw\n" +
            "FoAUVXRPsnJP9WC6UNHX5lFcmgGHGtcwHQYDVR0OBBYEFAXtJftHPsHWzjE24F09\n" +
            "fSLJjR4GMBgGA1UdEQQRMA+CDXRlc3QudGFnby5mdW4wDgYDVR0PAQH/BAQDAgWg\n" +
            "MB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBMBgNVHSAERTBDMDcGCWCG\n" +
            "SAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5jb20v\n" +
            "Q1BTMAgGBmeBDAECATCBgAYIKwYBBQUHAQEEdDByMCQGCCsGAQUFBzABhhhodHRw\n" +
            "Oi8vb2NzcC5kaWdpY2VydC5jb20wSgYIKwYBBQUHMAKGPmh0dHA6Ly9jYWNlcnRz\n" +
            "LmRpZ2ljZXJ0LmNvbS9FbmNyeXB0aW9uRXZlcnl3aGVyZURWVExTQ0EtRzEuY3J0\n" +
            "MAkGA1UdEwQCMAAwggEFBgorBgEEAdZ5AgQCBIH2BIHzAPEAdgDuS723dc5guuFC\n" +
            "aR+r4Z5mow9+X7By2IMAxHuJeqj9ywAAAWwdBoE+AAAEAwBHMEUCIEOrf4Ap8yF6\n" +
            "AYNJeyQoi4lr4ajaEVSHDBiR4y7w1Q38AiEA0QxCS83sovDxkGdpeE+U7LSLzL6k\n" +
            "CbvO9xVGBjpk4MgAdwBep3P531bA57U2SH3QSeAyepGaDIShEhKEGHWWgXFFWAAA\n" +
            "AWwdBoG5AAAEAwBIMEYCIQDZly4F7DC1b5wkLyJT22g6qG92UaBFsLtsWw5vBm7X\n" +
            "oQIhAJkP8SW1v0TNYo2yoQgoyy4v1RqRXndlOLL5FDaRFLwsMA0GCSqGSIb3DQEB\n" +
            "CwUAA4IBAQCSbhWhOOITHJrC/NfsbRTH2m7uyst+3qr1uHhQ7ow9JoamcvyvffLC\n" +
            "zoKHpnic16WOduKYNtL7y9v+w3HhL8XDsdrdztm5N3mdm9J0SHnk4CRg7bnSEHgt\n" +
            "bdDwRXj748T42bV8c5z4oHYpkkNkCO3bNPWjgo54IgATonp1bWPr8b9Oow6wMBwS\n" +
            "yEqLGHsxf6Ckl/jaqa5UO5+HmoOlUOjSO7NKx/xpdU0FQDUEPm65aL5JN1ZomuPZ\n" +
            "BPrsMsQVUxnHbtal3SsmI2DJl5tJXlRqJblq74XcygVzRD6bE5NkKTHjdoZTwkg1\n" +
            "w5B7Vsn1M7a9BSkQc5j5dM8X2lpXzmJw\n" +
            "-----END CERTIFICATE-----";

    /**
     * 数字证书三方公钥 ,预埋
     */
    public static final String CER_PUBLIC_KEY = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFgDCCBGigAwIBAgIQAtt4dBUiFZTJLjIhAnCaVjANBgkqhkiG9w0BAQsFADBu\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMS0wKwYDVQQDEyRFbmNyeXB0aW9uIEV2ZXJ5d2hlcmUg\n" +
            "RFYgVExTIENBIC0gRzEwHhcNMTkwNzIzMDAwMDAwWhcNMjAwNzIyMTIwMDAwWjAX\n" +
            "MRUwEwYDVQQDEwxhcGkudGFnby5mdW4wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAw\n" +
            "ggEKAoIBAQCQyM0IA6t2G8qNxtmwrxySIvXe2XqXlcGwBsk/s72PTDF6LtzpdYWV\n" +
            "OBqiKvCpmafxTRQgOAMTHetrbiYTd6HDNfRsS39hQpdWdnyPZ/Q1+QkoKkLTQLDc\n" +
            "1YDRQiJuVl8oMr6VmxA2PV4lleHnMDo0VSljaIpxugthP8HFM+Di+XO9HKbhUUHB\n" +
            "TVKttdVRJXYbXq1aYnHdjB8Pm4SS8vzpeOSd25pWPwb2SlDssQBmHGi4rK5IkI+g\n" +
            "hiRkD+HhPravBbVe04HLqDCjmBkzDOM+TYTRTZRh/6Nrc8KUpHxBoACQuyK1cwyR\n" +
            "Glunw3sQQC4L3OO2j0PyFOf8KE3An4S9AgMBAAGjggJvMIICazAfBgNVHSMEGDAW\n" +
            "gBRVdE+yck/1YLpQ0dfmUVyaAYca1zAdBgNVHQ4EFgQUuQki9PtFoTRNcsOTtXk2\n" +
            "wmgnttwwFwYDVR0RBBAwDoIMYXBpLnRhZ28uZnVuMA4GA1UdDwEB/wQEAwIFoDAd\n" +
            "BgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwTAYDVR0gBEUwQzA3BglghkgB\n" +
            "hv1sAQIwKjAoBggrBgEFBQcCARYcaHR0cHM6Ly93d3cuZGlnaWNlcnQuY29tL0NQ\n" +
            "UzAIBgZngQwBAgEwgYAGCCsGAQUFBwEBBHQwcjAkBggrBgEFBQcwAYYYaHR0cDov\n" +
            "L29jc3AuZGlnaWNlcnQuY29tMEoGCCsGAQUFBzAChj5odHRwOi8vY2FjZXJ0cy5k\n" +
            "aWdpY2VydC5jb20vRW5jcnlwdGlvbkV2ZXJ5d2hlcmVEVlRMU0NBLUcxLmNydDAJ\n" +
            "BgNVHRMEAjAAMIIBAwYKKwYBBAHWeQIEAgSB9ASB8QDvAHYApLkJkLQYWBSHuxOi\n" +
            "zGdwCjw1mAT5G9+443fNDsgN3BAAAAFsHQa/SQAABAMARzBFAiEAnn5TaIivhfOZ\n" +
            "pdlHlp2VT7436N2NKWtTP0EXhiKnDucCIGNcXThuuVFxFsX31+e5hnDFWiTT3SbX\n" +
            "X5cbFfy/zHY8AHUAXqdz+d9WwOe1Nkh90EngMnqRmgyEoRIShBh1loFxRVgAAAFs\n" +
            "HQa+agAABAMARjBEAiApy9g8+Zm0KcpmAYrulo//2PsExNkp70Ag5TVYKPJ2mQIg\n" +
            "Xrk3l0xFthRAWjN7eD5O/FuMlWm7+kKYIfHBvUABY0owDQYJKoZIhvcNAQELBQAD\n" +
            "ggEBAIAgbDvKqlW7HNd9OQcwMokgvrxX0/QfbN/IlkycpwQb810hTK9w3773felF\n" +
            "Uvy/Uu4yYuDpDt4qgzQFOWcbobJ4Ej8Mmy/RmFWdAIh8up9rVJZq75cXWNVuqZ7P\n" +
            "nPRTKCpOZaDFXfwM7ivJdCJordGVO1O55ua4e41ElguVYJe6TM6YwM6TCeyE6fH8\n" +
            "L6jdRvI2YImh8LNJVZmBSv3e4SlVU9Cc2IFtO5Des69IFCtszOEhU9Gyo9HzcR6G\n" +
            "t/GqLJh+ausDIsG6aOhaBzEA96+QnCBoLu2bGUsySICwme45mL6oKpJgmMnBZXCL\n" +
            "p+clQuMYc0hvb6Y8h09iVg1B/iQ=\n" +
            "-----END CERTIFICATE-----";

    /**
     * 获取Api服务
     *
     * @return
     */
    public static ApiService getApiService() {
        // Each call builds a new Retrofit and a new service proxy. Only the OkHttpClient
        // underneath is shared.
        return getRetrofit().create(ApiService.class);
    }

    /**
     * Returns null if the TLS context cannot be created or initialised, so callers must check the
     * result before use.
     */
    public static SSLSocketFactory getDefSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered. The single trust manager
            // below replaces platform CA validation for sockets from this factory.
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    // don't check
                }

                @Override
                public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                    // A null or empty chain raises IllegalArgumentException, not
                    // CertificateException.
                    if (chain == null)
                        throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                    if (chain.length <= 0)
                        throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");

                    // The check is a case-insensitive substring match. For example, "ECDHE_RSA"
                    // passes and "ECDHE_ECDSA" is rejected. It runs before the RSAPublicKey cast
                    // below, which would otherwise throw ClassCastException for a non-RSA key.
                    if (!(null != authType && authType.toUpperCase().contains("RSA")))
                        throw new CertificateException("checkServerTrusted: AuthType is not RSA");

                    RSAPublicKey pubk = (RSAPublicKey) chain[0].getPublicKey();
                    // Gives the hex form of the DER-encoded public key, used only in the error
                    // message. The signum of 1 reads the bytes as a positive number, so no minus
                    // sign appears.
                    String encoded = new BigInteger(1 /* positive */, pubk.getEncoded()).toString(16);
                    // NO_WRAP keeps the Base64 output on one line, matching the pinned string once
                    // its newlines are stripped.
                    String certEncoded = Base64.encodeToString(chain[0].getEncoded(), Base64.NO_WRAP);
                    String pinned = CER_TEST_KEY.replace("-----BEGIN CERTIFICATE-----", "")
                            .replace("-----END CERTIFICATE-----", "").replace("\n", "");

                    // Only chain[0] is compared, so the rest of the chain plays no part. Any
                    // certificate whose encoding differs in any byte is rejected.
                    if (!pinned.equals(certEncoded)) {
                        throw new CertificateException("checkServerTrusted: got error public key:" + encoded);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // An empty array advertises no acceptable issuers.
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());

            sslSocketFactory = sslContext.getSocketFactory();

        } catch (NoSuchAlgorithmException e) {
            // Both failures are only printed, and the method then returns the still-null factory.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    /**
     * 获取高德位置Api服务
     *
     * @return
     */
    public static ApiService getLocationApiService() {
        // Uses the same shared client as getApiService, so location calls also get the Accept
        // header and share the per-host cookie store.
        return getLocationRetrofit().create(ApiService.class);
    }

    /**
     * 获取Retrofit
     *
     * @return
     */
    public static Retrofit getLocationRetrofit() {
        // The base URL can be overridden with the qianyin.amap.url system property. Retrofit
        // requires a base URL that ends in "/", as the default does.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("qianyin.amap.url", "https://restapi.amap.com/v3/"))
                .client(getOkHttpClient())
                .addConverterFactory(NobodyConverterFactory.create())//解决返回为空时异常解析
                .addConverterFactory(GsonConverterFactory.create())//数据解析工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava2
                .build();
    }

    /**
     * 获取OkhttpClient实例
     *
     * @return
     */
    private static OkHttpClient getOkHttpClient() {
        // This unlocked check is the fast path once the client exists. A second check inside the
        // lock stops two racing threads from both building it.
        if (mOkHttpClient == null) {
            synchronized (RetrofitNetManager.class) {
                // the cache is created but never attached to the client
                File cacheFile = new File(APP.getAppContext().getCacheDir(), "HttpCache");
                // The size is 1024 * 1024 * 100 = 104857600 bytes. This File and Cache are built
                // on every pass through the lock, including passes where the client already
                // exists.
                Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
                // Only the first thread to enter the lock sees null here and builds the client.
                // Threads that raced past the outer check skip straight to the return.
                if (mOkHttpClient == null) {
                    //设置超时时间
                    mOkHttpClient = new OkHttpClient
                            .Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // newBuilder copies the original request, so the URL, method,
                                    // body and existing headers are all kept.
                                    Request.Builder request = chain.request().newBuilder();
                                    // TextUtils.isEmpty is true for both a missing header and an
                                    // empty one, so both get the versioned default. A non-empty
                                    // Accept set by the caller is left alone.
                                    if (TextUtils.isEmpty(chain.request().headers().get("Accept"))) {
                                        request.addHeader("Accept", "application/prs.qianyin.v1+json");
                                    }
                                    return chain.proceed(request.build());
                                }
                            })
                            .addInterceptor(mLoggingInterceptor)
                            .cookieJar(new CookieJar() {
                                @Override
                                public List<Cookie> loadForRequest(HttpUrl url) {
                                    synchronized (cookieStore) {
                                        // An unknown host gets a fresh empty list. A known host
                                        // gets the stored list instance, which saveFromResponse
                                        // never modifies because it always stores a new list.
                                        List<Cookie> cookies = cookieStore.get(url.host());
                                        return cookies != null ? cookies : new ArrayList<Cookie>();
                                    }
                                }

                                @Override
                                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                                    // Each response is merged into the host's list. A cookie with
                                    // the same name, domain and path replaces the stored one.
                                    synchronized (cookieStore) {
                                        // For example, old [sid=1 on /, lang=en] plus response
                                        // [sid=2 on /] gives [lang=en, sid=2 on /].
                                        List<Cookie> merged = new ArrayList<>();
                                        List<Cookie> old = cookieStore.get(url.host());
                                        if (old != null) {
                                            for (Cookie c : old) {
                                                boolean replaced = false;
                                                for (Cookie n : cookies) {
                                                    // Identity is name plus domain plus path. For
                                                    // example, a new sid on /a does not replace a stored
                                                    // sid on /, so both are kept.
                                                    if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                                                        replaced = true;
                                                        break;
                                                    }
                                                }
                                                if (!replaced) merged.add(c);
                                            }
                                        }
                                        // New cookies go after the kept old ones, in response
                                        // order. Two same-named cookies within one response are
                                        // both kept.
                                        merged.addAll(cookies);
                                        // Replacing the whole entry under the lock means a
                                        // concurrent loadForRequest sees either the old list or
                                        // the merged one, never a half-built list.
                                        cookieStore.put(url.host(), merged);
                                    }
                                }
                            })
                            .build();
                }
            }
        }
        // Every caller receives this same instance, so the timeouts, interceptors and cookie store
        // are shared by all services.
        return mOkHttpClient;
    }


    /**
     * 获取Retrofit
     *
     * @return
     */
    public static Retrofit getRetrofit() {
        // The base URL can be overridden with the qianyin.api.url system property. Both Retrofit
        // builders list this factory before Gson, so it gets the first chance to claim a response
        // type.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("qianyin.api.url", "https://api.app-server.example/api/"))
                .client(getOkHttpClient())
                .addConverterFactory(NobodyConverterFactory.create())//解决返回为空时异常解析
                .addConverterFactory(GsonConverterFactory.create())//数据解析工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava2
                .build();
    }

    /**
     * 如果返回内容为空，则结束转换解析
     */
    public static class NobodyConverterFactory extends Converter.Factory {
        /**
         * A private constructor means instances come only from create().
         */
        private NobodyConverterFactory() {
        }

        public static final NobodyConverterFactory create() {
            return new NobodyConverterFactory();
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Type equality matches only the exact NoBodyEntity class. Subclasses and generic
            // types such as List<NoBodyEntity> fall through to the next factory.
            if (NoBodyEntity.class.equals(type)) {
                // The body is never read, so an empty or non-JSON response cannot cause a parsing
                // error for this type.
                return new Converter<ResponseBody, NoBodyEntity>() {
                    @Override
                    public NoBodyEntity convert(ResponseBody value) {
                        // Ignore the content and return null.
                        return null;
                    }
                };
            }
            // Returning null tells Retrofit this factory declines the type, so the next factory,
            // Gson here, is asked instead.
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Declines every request body, leaving serialisation to Gson.
            return null;
        }

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Declines string conversion, leaving Retrofit's built-in handling of parameters and
            // headers.
            return null;
        }
    }
}
