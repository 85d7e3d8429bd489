// Stand-in for the back end: one local HTTP server (JDK com.sun.net.httpserver, bound to 127.0.0.1)
// that serves the paths of the app's three hosts (messenger, account and id .clinic.example) from
// an in-memory Store. Every answer is computed from the requests and a little seed data.
// Start (from the root): mvn -B -ntp -q test-compile -Dbackend.phase=test-compile -Dbackend.port=8089
// Tests start it in-process with BackendStandIn.start(0). The app reaches it through the system
// property galrelor.backend.url=http://127.0.0.1:<port>/ (all three base URLs).
package backend

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

/** One request as the handlers see it. */
class Call(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: ByteArray,
) {
    /** The account of the bearer token, set by the router for routes that need one. */
    lateinit var user: Account

    fun header(name: String): String? = headers[name.lowercase()]
    fun p(name: String): String = params.getValue(name)
    fun uuid(name: String): UUID = runCatching { UUID.fromString(p(name)) }.getOrElse { throw Refusal(400, "InvalidModel", "$name is no UUID") }
    fun form(): Map<String, String> = parseQuery(String(body, Charsets.UTF_8))
    fun contentType(): String = header("content-type").orEmpty()
}

class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json; charset=utf-8")

/** Thrown by handlers to answer with an error status and, for 4xx, the MDError shape the app reads. */
class Refusal(val status: Int, val code: String, message: String = code) : RuntimeException(message)

fun refuse(status: Int, code: String): Nothing = throw Refusal(status, code)
fun notFound(what: String): Nothing = throw Refusal(404, "IdNotFound", "$what not found")

/** JSON through the app's own model classes and their Moshi adapters. */
object Wire {
    private val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /** The wire forms of the app's client (netcore.ClientDefaults) for UUID and dates; ByteArray stays Moshi's number array. */
    object Types0 {
        @ToJson fun uuidTo(v: UUID): String = v.toString()
        @FromJson fun uuidFrom(s: String): UUID = UUID.fromString(s)
        @ToJson fun dateTimeTo(v: OffsetDateTime): String = v.format(iso)
        @FromJson fun dateTimeFrom(s: String): OffsetDateTime = OffsetDateTime.parse(s)
        @ToJson fun dateTo(v: LocalDate): String = v.toString()
        @FromJson fun dateFrom(s: String): LocalDate = LocalDate.parse(s)
    }

    val moshi: Moshi = Moshi.Builder().add(Types0).add(KotlinJsonAdapterFactory()).build()

    @Suppress("UNCHECKED_CAST")
    private fun adapter(type: java.lang.reflect.Type): JsonAdapter<Any> = moshi.adapter<Any>(type)

    /** Reads a request body as the given app class, and hands it on as its JSON tree. */
    @Suppress("UNCHECKED_CAST")
    fun read(cls: Class<*>, body: ByteArray): Map<String, Any?> {
        val a = adapter(cls)
        val value = try {
            a.fromJson(String(body, Charsets.UTF_8))
        } catch (e: Exception) {
            throw Refusal(400, "InvalidModel", "${cls.simpleName}: ${e.message}")
        } ?: throw Refusal(400, "InvalidModel", "empty ${cls.simpleName}")
        return a.toJsonValue(value) as Map<String, Any?>
    }

    /** Passes a JSON tree through the app class's adapter both ways, so the app gets its own shape. */
    fun json(type: java.lang.reflect.Type, tree: Any?): String {
        val a = adapter(type)
        return a.toJson(a.fromJsonValue(wire(tree)))
    }

    /** The store keeps ids and dates as objects; the JSON tree wants their wire strings. */
    private fun wire(v: Any?): Any? = when (v) {
        is UUID -> v.toString()
        is OffsetDateTime -> Types0.dateTimeTo(v)
        is Map<*, *> -> v.mapValues { wire(it.value) }
        is List<*> -> v.map(::wire)
        else -> v
    }

    fun ok(cls: Class<*>, tree: Any?, status: Int = 200) = Reply(status, json(cls, tree).toByteArray())
    fun list(cls: Class<*>, trees: List<Any?>) =
        Reply(200, json(Types.newParameterizedType(List::class.java, cls), trees).toByteArray())

    fun plain(value: Any?, status: Int = 200) = Reply(status, adapter(Any::class.java).toJson(wire(value)).toByteArray())
    fun empty(status: Int = 200) = Reply(status)

    /** A ByteArray in its JSON tree form, an array of byte values. */
    fun bytes(text: String): List<Int> = text.toByteArray(Charsets.UTF_8).map { it.toInt() }

    fun error(code: String, message: String?) = mapOf(
        "succeeded" to false,
        "errorSet" to listOf(mapOf("code" to code, "description" to message)),
    )
}

/** A form-data part of a multipart upload. */
class Part(val name: String, val fileName: String?, val type: String, val bytes: ByteArray)

/** Splits a multipart/form-data body; bytes go through ISO-8859-1 so they are kept as sent. */
fun parts(call: Call): List<Part> {
    val boundary = call.contentType().substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) refuse(400, "UploadedFileWasNotProvided")
    val text = String(call.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val data = chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.startsWith("content-disposition", true) } ?: return@mapNotNull null
        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        val type = head.lines().firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim()
        Part(name, fileName, type ?: "application/octet-stream", data.toByteArray(Charsets.ISO_8859_1))
    }
}

fun parseQuery(q: String?): Map<String, String> =
    q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

/** A route: method, a path with {name} segments, whether it needs a bearer token, and its handler. */
class Route(val method: String, pattern: String, val open: Boolean, val handler: (Call) -> Reply) {
    private val segments = pattern.split('/')
    val literals = segments.count { !it.startsWith("{") }

    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((s, v) in segments.zip(path)) {
            if (s.startsWith("{")) params[s.trim('{', '}')] = v else if (!s.equals(v, true)) return null
        }
        return params
    }
}

/** Collects the routes of the three hosts; see IdentityRoutes, AccountRoutes and MessengerRoutes. */
class Router(val store: Store) {
    val routes = ArrayList<Route>()

    fun get(p: String, open: Boolean = false, h: (Call) -> Reply) { routes += Route("GET", p, open, h) }
    fun post(p: String, open: Boolean = false, h: (Call) -> Reply) { routes += Route("POST", p, open, h) }
    fun put(p: String, open: Boolean = false, h: (Call) -> Reply) { routes += Route("PUT", p, open, h) }
    fun delete(p: String, open: Boolean = false, h: (Call) -> Reply) { routes += Route("DELETE", p, open, h) }

    fun handle(method: String, rawPath: String, query: String?, headers: Map<String, String>, body: ByteArray): Reply {
        val path = rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val found = routes.mapNotNull { r -> r.match(method, path)?.let { r to it } }.maxByOrNull { it.first.literals }
            ?: return Reply(404, Wire.plain(Wire.error("ServiceNotFound", "$method /${path.joinToString("/")}")).body)
        val (route, params) = found
        val call = Call(method, params, parseQuery(query), headers, body)
        return try {
            synchronized(store) {
                store.languages += call.header("accept-language")
                if (!route.open) call.user = store.bearer(call.header("authorization")) ?: return Reply(401)
                route.handler(call)
            }
        } catch (r: Refusal) {
            if (r.status == 401) Reply(401) else Reply(r.status, Wire.plain(Wire.error(r.code, r.message)).body)
        }
    }
}

object BackendStandIn {
    /** The store of the server last started: tests read the one-time codes there, as a user reads the SMS. */
    @JvmStatic
    lateinit var store: Store

    /** Starts the server on 127.0.0.1:[port] (0 picks a free port) and returns it; the port is printed. */
    @JvmStatic
    fun start(port: Int = 0): HttpServer {
        val store = Store().also { this.store = it }
        val router = Router(store).apply {
            identityRoutes(this)
            accountRoutes(this)
            messengerRoutes(this)
        }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.createContext("/") { ex -> serve(router, ex) }
        server.start()
        log("back-end stand-in listening on http://127.0.0.1:${server.address.port}/")
        return server
    }

    private fun serve(router: Router, ex: HttpExchange) {
        val reply = try {
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            router.handle(ex.requestMethod, ex.requestURI.rawPath, ex.requestURI.rawQuery, headers, ex.requestBody.readBytes())
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, Wire.plain(Wire.error("InternalError", e.toString())).body)
        }
        log("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        if (reply.body.isNotEmpty()) ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toIntOrNull() ?: 8089)
    }
}

fun log(line: String) = println("[backend] $line")
