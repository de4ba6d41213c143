/*
 * Decides per request whether a full network call is needed, using a version string stored per URL
 * and the X-Origin-Timestamp header that a HEAD probe returns. A request without a true
 * X-Local-Version-Check header goes straight through, with the header stripped and nothing stored.
 * A flagged request with no stored version is sent in full, and the response's timestamp is stored
 * through DataVersionStore. A flagged request that has a stored version is first probed with HEAD.
 * The result of c3.b_2.a on the stored and probed values then picks between the full call and an
 * empty local 304 response.
 */
package app.dataversion;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.io.IOException;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okio.Buffer;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import logging.Logger;

public final class DataVersionInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds one version string per URL string. It is read before the HEAD probe and written only
     * by proceedWithCall when storeVersion is true.
     */
    public final DataVersionStore versionStore;
    /**
     * Per-request opt-in flag. It is removed from the request that proceedWithCall sends, but
     * stays on the HEAD probe.
     */
    private static final String HEADER_REQUEST_CHECK_VERSION = "X-Local-Version-Check";
    /**
     * Response header whose value becomes the stored version for a URL.
     */
    private static final String HEADER_RESPONSE_ORIGIN_TIMESTAMP = "X-Origin-Timestamp";
    private static final int HTTP_STATUS_NOT_MODIFIED = 304;

    public DataVersionInterceptor(DataVersionStore versionStore) {
        this.versionStore = versionStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing header
        // (null) or any other value skips the check.
        if (!Boolean.parseBoolean(chain.request().headers().get(HEADER_REQUEST_CHECK_VERSION))) {
            Logger.d("No need to perform the data version check");
            // Passing false means an unflagged request never reads or writes the store.
            return proceedWithCall(chain, false);
        }
        Request request = chain.request();
        // Versions are keyed by the URL's string form. proceedWithCall stores under the same key.
        String previousVersion = this.versionStore.getVersion(request.url().toString());
        boolean shouldPerformCall;
        // First flagged request for a URL: there is nothing to compare, so the full call is made
        // and it records the version.
        if (previousVersion == null) {
            Logger.d("No previous version stored");
            shouldPerformCall = true;
        } else {
            String newVersion;
            Request httpHead = chain.request();
            Objects.requireNonNull(httpHead);
            // The HEAD copy keeps the URL and headers and goes straight to chain.proceed.
            Request.Builder headRequestBuilder = new Request.Builder(httpHead);
            // Switching to HEAD with a null body fetches only headers; the URL and all headers,
            // including the flag, are kept on this copy.
            headRequestBuilder.method("HEAD", null);
            Request newRequest = headRequestBuilder.build();
            Response httpHeadResponse = chain.proceed(newRequest);
            // A non-2xx HEAD gives null, and so does a successful HEAD without the timestamp
            // header; that null is passed to the check as is.
            if (!httpHeadResponse.isSuccessful()) {
                newVersion = null;
            } else {
                newVersion = httpHeadResponse.headers().get(HEADER_RESPONSE_ORIGIN_TIMESTAMP);
            }
            // Closed before the decision so the probe's response is released ahead of the full
            // call or the local answer.
            httpHeadResponse.close();
            // Only this result decides: true returns the local 304 without a full call, false goes
            // on to the full call and stores the new timestamp.
            if (c3.b_2.a(previousVersion, newVersion)) {
                Logger.d("Previous version differs from the stored one");
                shouldPerformCall = false;
            } else {
                shouldPerformCall = true;
            }
        }
        if (shouldPerformCall) {
            Logger.d("Data version has changed, a new call needs to be performed");
            // true makes the full response's timestamp replace the stored one.
            return proceedWithCall(chain, true);
        } else {
            Logger.d("Data version did not change, no new calls need to be performed");
            // Answer locally with an empty "Not Modified" response
            Charset charset = Charsets.UTF_8;
            Buffer buffer = new Buffer();
            c3.b_2.g(charset, "charset");
            // Writing the empty range 0..0 of an empty string leaves the buffer empty, so
            // bodyLength is 0.
            Buffer bodyBuffer = buffer.writeString("", 0, 0, charset);
            long bodyLength = bodyBuffer.size();
            Response.Builder responseBuilder = new Response.Builder();
            responseBuilder.protocol(Protocol.HTTP_1_1);
            // The synthetic response points at the original request, flag header included, and no
            // network exchange stands behind it.
            responseBuilder.request(chain.request());
            responseBuilder.code(HTTP_STATUS_NOT_MODIFIED);
            responseBuilder.message("Not Modified");
            // A null media type means the body carries no Content-Type.
            responseBuilder.body(ResponseBody.create(bodyBuffer, null, bodyLength));
            return responseBuilder.build();
        }
    }

    /**
     * Rebuilds the request with the same URL, method, body and tags but without the flag header,
     * sends it, and optionally records the response's timestamp under the URL string.
     */
    public final Response proceedWithCall(Interceptor.Chain chain, boolean storeVersion) throws IOException {
        Request originalRequest = chain.request();
        new LinkedHashMap<>();
        HttpUrl url = originalRequest.url();
        String method = originalRequest.method();
        RequestBody body = originalRequest.body();
        Map tags;
        // Tags are copied into a fresh mutable map; an empty original becomes an empty map here
        // and Kotlin's empty map below.
        if (originalRequest.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(originalRequest.getTags$okhttp());
        }
        // Copy of the request without the version check header
        Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
        headersBuilder.removeAll(HEADER_REQUEST_CHECK_VERSION);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map requestTags;
        if (tags.isEmpty()) {
            requestTags = MapsKt.emptyMap();
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        Request request = new Request(url, method, headers, body, requestTags);
        Response response = chain.proceed(request);
        if (storeVersion) {
            // The header is read whatever the status code. A missing header passes null, which
            // SharedPrefsDataVersionStore turns into removing the key, so the next flagged request
            // for that URL takes the full call again.
            this.versionStore.setVersion(request.url().toString(), response.headers().get(HEADER_RESPONSE_ORIGIN_TIMESTAMP));
        }
        return response;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
