// Stand-in for RxHttp's plugin setup and its await extensions: holds the OkHttpClient every request uses.
package rxhttp

import com.tt.xthy.main.data.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

object RxHttpPlugins {
    internal var client = OkHttpClient()
    internal var debug = false

    @JvmStatic fun init(okHttpClient: OkHttpClient) = apply { client = okHttpClient }
    fun setDebug(debug: Boolean) = apply { this.debug = debug }
}

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    // This blocks an IO thread. Unlike RxHttp's await, cancelling the coroutine leaves the OkHttp
    // call running.
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute(parser) }
}

inline fun <reified T : Any> RxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

inline fun <reified T : Any> RxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})
