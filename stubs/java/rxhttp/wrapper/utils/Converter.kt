// Stand-in for RxHttp's Converter: reads a response body into a (parameterized) type with Gson.
package rxhttp.wrapper.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

object Converter {
    internal val gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R =
        convert(response, if (rawType.java.typeParameters.isEmpty()) rawType.java
        else TypeToken.getParameterized(rawType.java, *types).type)

    internal fun <R> convert(response: Response, type: Type): R = gson.fromJson(response.body!!.string(), type)
}
