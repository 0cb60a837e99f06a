// Stand-in for RxHttp's parsers: a parser turns an OkHttp response into T, TypeParser keeps T's type.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.Converter

interface Parser<T> {
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    protected constructor(type: Type) {
        types = arrayOf(type)
    }
}

open class SimpleParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T = Converter.convert(response, types[0])
}
