/*
 * Wraps Retrofit calls so that an HTTP answer outside 2xx becomes a WebServiceException carrying
 * the status code and message. Retrofit asks get about each service method's return type. For a
 * Call<T>, get returns an adapter whose adapt wraps the call in WebServiceCall. WebServiceCall
 * checks for success in both execute and enqueue and forwards everything else to the wrapped call.
 * Transport failures pass through unchanged.
 */
package network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Makes every non-2xx answer of a Call fail with [WebServiceException] carrying the status code,
 * so the suspend service methods throw it instead of retrofit2.HttpException.
 */
class WebServiceCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null for any type that is not a parameterized Call, so Retrofit goes on to its
        // other adapter factories; a raw Call is also declined.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // The first type argument is the body type the converter must produce; for example, Call<?
        // extends List<X>> gives List<X>.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any>): Call<Any> = WebServiceCall(call)
        }
    }

    private class WebServiceCall<T>(private val delegate: Call<T>) : Call<T> {

        override fun execute(): Response<T> {
            val response = delegate.execute()
            if (!response.isSuccessful) {
                throw WebServiceException(response.code(), response.message())
            }
            return response
        }

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        // Callbacks receive the wrapper and not the delegate, so a cancel or clone
                        // on the call they are handed keeps the error mapping.
                        callback.onResponse(this@WebServiceCall, response)
                    } else {
                        callback.onFailure(this@WebServiceCall, WebServiceException(response.code(), response.message()))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@WebServiceCall, t)
                }
            })
        }

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        /**
         * Wraps the delegate's clone, so a call that is cloned to retry still turns non-2xx
         * answers into WebServiceException.
         */
        override fun clone(): Call<T> = WebServiceCall(delegate.clone())

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
