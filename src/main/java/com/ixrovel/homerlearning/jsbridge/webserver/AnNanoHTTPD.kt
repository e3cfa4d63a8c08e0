/*
 * Adapts an embedded NanoHTTPD 2.x server to an older callback shape. The inner server takes each
 * request, maps its method, parses PUT and POST bodies, and passes the uri, headers, parameters
 * and body files to the overridable serve. Subclasses answer through the factory methods, which
 * wrap NanoHTTPD responses in Response. A null answer becomes a plain-text 404, and start must be
 * called before any request is served.
 */
package com.ixrovel.homerlearning.jsbridge.webserver

import fi.iki.elonen.NanoHTTPD
import java.io.IOException
import java.io.InputStream

/**
 * Base of the local web server in the NanoHTTPD 1.x style the server code is written against:
 * serve(uri, method, headers, parms, files) returns a [Response], or null for 404. The HTTP work
 * (sockets, request parsing, chunked and fixed-length responses) is done by the served
 * org.nanohttpd NanoHTTPD 2.x, listening on 127.0.0.1 only.
 */
open class AnNanoHTTPD @Throws(IOException::class) constructor(port: Int) {

    /**
     * Names must match NanoHTTPD's method names one to one, because serve converts with valueOf
     * and a request whose method has no entry here throws.
     */
    enum class Method { GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH }

    /**
     * Made through the factory methods below; nanoResponse is what the inner server hands back to
     * NanoHTTPD.
     */
    class Response internal constructor(internal val nanoResponse: NanoHTTPD.Response) {

        enum class Status(internal val nanoStatus: NanoHTTPD.Response.Status) {
            OK(NanoHTTPD.Response.Status.OK),
            PARTIAL_CONTENT(NanoHTTPD.Response.Status.PARTIAL_CONTENT),
            REDIRECT(NanoHTTPD.Response.Status.REDIRECT),
            FORBIDDEN(NanoHTTPD.Response.Status.FORBIDDEN),
            NOT_FOUND(NanoHTTPD.Response.Status.NOT_FOUND),
            RANGE_NOT_SATISFIABLE(NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE),
            INTERNAL_ERROR(NanoHTTPD.Response.Status.INTERNAL_ERROR)
        }

        fun addHeader(name: String, value: String) = nanoResponse.addHeader(name, value)
    }

    private val server = object : NanoHTTPD(LOCAL_HOST, port) {
        override fun serve(session: IHTTPSession): NanoHTTPD.Response {
            // Filled by parseBody for PUT and POST; for other methods it reaches serve empty.
            val files = HashMap<String, String>()
            val method = AnNanoHTTPD.Method.valueOf(session.method.name)
            if (method == AnNanoHTTPD.Method.PUT || method == AnNanoHTTPD.Method.POST) {
                try {
                    session.parseBody(files)
                } catch (e: Exception) {
                    // A body that can't be parsed ends the request with a 500 carrying the
                    // exception message, and the overridable serve is not called.
                    return newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.message)
                }
            }
            // parms keeps one value per parameter name.
            @Suppress("DEPRECATION")
            val parms = session.parms
            return this@AnNanoHTTPD.serve(session.uri, method, session.headers, parms, files)?.nanoResponse
                ?: newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
        }
    }

    /**
     * The second argument runs the server's threads as daemons; binding the port can throw
     * IOException.
     */
    @Throws(IOException::class)
    fun start() = server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)

    fun stop() = server.stop()

    open fun serve(
        uri: String, method: Method, headers: Map<String, String>,
        parms: Map<String, String>, files: Map<String, String>
    ): Response? = null

    fun newFixedLengthResponse(status: Response.Status, mimeType: String, txt: String): Response =
        Response(NanoHTTPD.newFixedLengthResponse(status.nanoStatus, mimeType, txt))

    fun newFixedLengthResponse(status: Response.Status, mimeType: String, data: InputStream, totalBytes: Long): Response =
        Response(NanoHTTPD.newFixedLengthResponse(status.nanoStatus, mimeType, data, totalBytes))

    /**
     * Chunked responses need no length up front, unlike the fixed-length form that takes
     * totalBytes.
     */
    fun newChunkedResponse(status: Response.Status, mimeType: String, data: InputStream): Response =
        Response(NanoHTTPD.newChunkedResponse(status.nanoStatus, mimeType, data))

    companion object {
        const val LOCAL_HOST = "127.0.0.1"
        const val MIME_PLAINTEXT = NanoHTTPD.MIME_PLAINTEXT
        const val MIME_HTML = NanoHTTPD.MIME_HTML
        const val MIME_DEFAULT_BINARY = "application/octet-stream"

        /** File extension (lower case) to MIME type, from NanoHTTPD's bundled table. */
        val theMimeTypes: Map<String, String> by lazy { NanoHTTPD.mimeTypes() }
    }
}
