/*
 * Forwards every OkHttp request unchanged: it is rebuilt through newBuilder with no headers or URL
 * changes.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PassThroughInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder()
            .build()
        return chain.proceed(request)
    }
}
