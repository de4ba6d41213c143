package app.dataversion;

import dc.d0_2;
import dc.e0_2;
import dc.g0_2;
import dc.h0_2;
import dc.i0_2;
import dc.x_2;
import dc.y_2;
import dc.z_2;

import ic.f_2;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import qc.g_2;

import wa.p_2;
import wa.w_2;

/**
 * Answers locally with an empty 304 when the stored origin timestamp still matches the one from a
 * HEAD request. Otherwise it makes the real call and records the new timestamp.
 */
public final class DataVersionInterceptor implements z_2 {
    public static final Companion Companion = new Companion(null);
    public final DataVersionStore versionStore;
    private static final String HEADER_REQUEST_CHECK_VERSION = "X-Local-Version-Check";
    private static final String HEADER_RESPONSE_ORIGIN_TIMESTAMP = "X-Origin-Timestamp";
    private static final int HTTP_STATUS_NOT_MODIFIED = 304;

    public DataVersionInterceptor(DataVersionStore versionStore) {
        this.versionStore = versionStore;
    }

    @Override
    public h0_2 a(z_2.a_2 chain) {
        // Boolean.parseBoolean is false for a missing value or anything but "true", so those
        // requests pass straight through and store nothing.
        if (!Boolean.parseBoolean(((f_2) chain).f.d.b(HEADER_REQUEST_CHECK_VERSION))) {
            uc.a_2.a("No need to perform the data version check");
            return proceedWithCall(chain, false);
        }
        e0_2 request = ((f_2) chain).f;
        // Versions are keyed by the URL's j. proceedWithCall stores under the same key.
        String previousVersion = this.versionStore.getVersion(request.b_4.j);
        boolean shouldPerformCall;
        if (previousVersion == null) {
            uc.a_2.a("No previous version stored");
            shouldPerformCall = true;
        } else {
            String newVersion;
            e0_2 httpHead = ((f_2) chain).f;
            Objects.requireNonNull(httpHead);
            // The HEAD copy keeps the URL and headers and goes straight to chain.a.
            e0_2.a_2 headRequestBuilder = new e0_2.a_2(httpHead);
            headRequestBuilder.e("HEAD", null);
            e0_2 newRequest = headRequestBuilder.a();
            h0_2 httpHeadResponse = ((f_2) chain).a(newRequest);
            // A failed HEAD gives a null version.
            if (!httpHeadResponse.g()) {
                newVersion = null;
            } else {
                newVersion = httpHeadResponse.g.b(HEADER_RESPONSE_ORIGIN_TIMESTAMP);
            }
            // The call is skipped only when c3.b_2.a returns true for the stored and fresh values.
            if (c3.b_2.a(previousVersion, newVersion)) {
                uc.a_2.a("Previous version differs from the stored one");
                shouldPerformCall = false;
            } else {
                shouldPerformCall = true;
            }
        }
        if (shouldPerformCall) {
            uc.a_2.a("Data version has changed, a new call needs to be performed");
            return proceedWithCall(chain, true);
        } else {
            uc.a_2.a("Data version did not change, no new calls need to be performed");
            // Answer locally with an empty "Not Modified" response
            Charset charset = ob.a_2.a;
            g_2 buffer = new g_2();
            c3.b_2.g(charset, "charset");
            // Written from an empty string, so the local 304 has a zero-byte body.
            g_2 bodyBuffer = buffer.I0("", 0, 0, charset);
            long bodyLength = bodyBuffer.b_4;
            h0_2.a_2 responseBuilder = new h0_2.a_2();
            responseBuilder.f(d0_2.HTTP_1_1);
            responseBuilder.g(((f_2) chain).f);
            responseBuilder.c = HTTP_STATUS_NOT_MODIFIED;
            responseBuilder.e("Not Modified");
            responseBuilder.g = new i0_2(bodyBuffer, null, bodyLength);
            return responseBuilder.a();
        }
    }

    /**
     * Sends the request without the check header, so the server never sees it. When storeVersion
     * is set, a missing X-Origin-Timestamp passes null to the store.
     */
    public final h0_2 proceedWithCall(z_2.a_2 chain, boolean storeVersion) {
        e0_2 originalRequest = chain.j();
        new LinkedHashMap<>();
        y_2 url = originalRequest.b_4;
        String method = originalRequest.c;
        g0_2 body = originalRequest.e;
        Map tags;
        if (originalRequest.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = w_2.K(originalRequest.f_4);
        }
        // Copy of the request without the version check header
        x_2.a_2 headersBuilder = originalRequest.d.e();
        headersBuilder.f(HEADER_REQUEST_CHECK_VERSION);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x_2 headers = headersBuilder.d();
        byte[] emptyBytes = ec.c_2.a;
        Map requestTags;
        // The copy stops later edits to tags from reaching the new request.
        if (tags.isEmpty()) {
            requestTags = p_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        e0_2 request = new e0_2(url, method, headers, body, requestTags);
        h0_2 response = chain.a(request);
        if (storeVersion) {
            this.versionStore.setVersion(request.b_4.j, response.g.b(HEADER_RESPONSE_ORIGIN_TIMESTAMP));
        }
        return response;
    }

    public static final class Companion {
        public Companion(ya.a_2 marker) {
        }
    }
}
