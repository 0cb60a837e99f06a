// Stand-in for RxHttp's generated request builder: posts a form, multipart or JSON body through OkHttp.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import android.util.Log
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.main.oauth.OAuthInfo
import com.tt.xthy.main.oauth.OAuthResponseParser
import com.tt.xthy.utils.ConnUrl
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.IAwait
import rxhttp.RxHttpPlugins
import rxhttp.toParser
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.utils.Converter

class RxHttp private constructor(private val url: String, private val json: Boolean) {
    private val params = LinkedHashMap<String, Any?>()
    private val parts = ArrayList<MultipartBody.Part>()
    private var openApi = false

    fun add(key: String, value: Any?) = apply { params[key] = value }
    fun addAll(map: Map<String, *>) = apply { params.putAll(map) }
    fun addFile(key: String, file: File) =
        addPart(MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(typeOf(file.name))))
    fun addPart(context: Context, key: String, uri: Uri): RxHttp {
        val resolver = context.contentResolver
        val type = resolver.getType(uri)?.toMediaTypeOrNull() ?: typeOf(uri.lastPathSegment)
        // The whole content is read into memory here, when the part is added. RxHttp's own Uri
        // part streams it from the resolver while the request is written.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        return addPart(MultipartBody.Part.createFormData(key, uri.lastPathSegment, bytes.toRequestBody(type)))
    }
    fun addPart(part: MultipartBody.Part) = apply { parts += part }
    fun setDomainToOpenAPIIfAbsent() = apply { openApi = true }

    fun <T> asClass(type: Class<T>): Observable<T> = asParser(SimpleParser(type))
    fun <T> asResponse(type: Class<T>): Observable<T> = asParser(ResponseParser(type))
    private fun <T> asParser(parser: Parser<T>): Observable<T> =
        Observable.fromCallable { execute(parser) }.subscribeOn(Schedulers.io())

    internal fun <T> execute(parser: Parser<T>): T {
        val base = if (openApi) ConnUrl.open_base_url else ConnUrl.base_url
        val full = if (url.contains("://")) url else base.trimEnd('/') + "/" + url.trimStart('/')
        val body = when {
            json -> Converter.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
            parts.isEmpty() -> FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
            else -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v?.toString() ?: "") }
                parts.forEach { addPart(it) }
            }.build()
        }
        if (RxHttpPlugins.debug) Log.d("RxHttp", "POST $full $params")
        RxHttpPlugins.client.newCall(Request.Builder().url(full).post(body).build()).execute().use {
            if (!it.isSuccessful) throw HttpStatusCodeException(it)
            return parser.onParse(it)
        }
    }

    companion object {
        @JvmStatic fun postForm(url: String) = RxHttp(url, false)
        @JvmStatic fun postJson(url: String) = RxHttp(url, true)
        private fun typeOf(name: String?) =
            (URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream").toMediaType()
    }
}

inline fun <reified T : Any> RxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})

fun RxHttp.toOAuthResponse(): IAwait<OAuthInfo> = toParser(OAuthResponseParser())
