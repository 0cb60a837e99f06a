// Stand-in for RxHttp's exceptions: a reply with a failing code, and a non-2xx HTTP status.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

@Suppress("UNUSED_PARAMETER")
class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message)

class HttpStatusCodeException(response: Response) : IOException("HTTP ${response.code} from ${response.request.url}") {
    val statusCode = response.code
}
