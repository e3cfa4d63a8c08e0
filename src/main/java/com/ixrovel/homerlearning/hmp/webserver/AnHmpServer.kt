/*
 * Runs a small HTTP server on top of AnNanoHTTPD and routes each request by its URI to one source:
 * registered CGI handlers that return text or a chunked stream, files in registered external
 * directories or single external files, app assets or a root directory under the public path, or
 * else a remote download. serve() copies the header, parameter and upload maps into Properties and
 * passes them to the chosen serve method. The file, asset and remote paths each parse a simple
 * "bytes=start-end" Range header and answer with 200, 206 or 416 plus an ETag. Routing only sees
 * external paths and CGI entries added before the request, and the constructor used decides
 * whether local files come from assets or from a directory.
 */
package com.ixrovel.homerlearning.hmp.webserver

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLEncoder
import java.util.Enumeration
import java.util.Properties
import java.util.Random
import java.util.StringTokenizer

/**
 * Exactly one of myAssets and myRootDir is set, depending on the constructor; serveLocalFile
 * passes myRootDir on, so a null root means files are read from assets.
 */
class AnHmpServer : AnNanoHTTPD {

    var externalFileAssets = ArrayList<String>()
    var externalDirs = ArrayList<String>()
    /**
     * Keyed by the full request URI such as "/cgi/x" or "/stream/x", so a handler is found on a
     * route only under the exact key it was registered with.
     */
    val cgiEntries = HashMap<String, CommonGatewayInterface>()


    /**
     * Set only by the Context constructor; the wwwroot constructor leaves it unset but also sets
     * myRootDir, so the asset branch is not reached through serveLocalFile.
     */
    lateinit var myAssets: AssetManager

    /**
     * Null under the Context constructor, which makes serveLocalFile read from assets.
     */
    var myRootDir: File? = null

    companion object {
        internal val TAG = "HmpServer"

        /**
         * The URLs assume the server was started on port 7878, although the constructors accept
         * any port.
         */
        val LOCAL_HOST_BASE_URL = "http://localhost:7878/"
        val LOCAL_HOST_PUBLIC_ENDPOINT = "public"
        val LOCAL_HOST_ASSET_ENDPOINT = "local_hmp_assets"
        /**
         * Resolves to the public index page, which serve hands to serveLocalFile because the URI
         * contains "public/".
         */
        val LOCAL_HOST_URL = LOCAL_HOST_BASE_URL +  LOCAL_HOST_PUBLIC_ENDPOINT + "/index.html"

        /**
         * Prefix for files under registered external directories: serve strips
         * "/local_hmp_assets/" and resolves the rest against each entry of externalDirs.
         */
        val LOCAL_ASSET_URL = LOCAL_HOST_BASE_URL + LOCAL_HOST_ASSET_ENDPOINT + "/"
    }

    fun addExternalAssetFile(filePath: String) {
        val cleaned  = trim(filePath)
        externalFileAssets.add(cleaned)
    }

    fun addExternalDirs(dirPath: String) {
        val cleaned = trim(dirPath)
        externalDirs.add(cleaned)
    }

    /**
     * A null handler is ignored; registering the same URI again replaces the earlier handler.
     */
    fun registerCGI(uri: String, cgi: CommonGatewayInterface?) {
        cgi?.let {
            cgiEntries.put(uri, cgi)
        }
    }

    constructor(port: Int, ctx: Context) : super(port) {

        myAssets = ctx.getAssets()
    }

    constructor(port: Int, wwwroot: String) : super(port) {

        myRootDir = File(wwwroot).absoluteFile
    }

    /**
     * Rules are checked in a fixed order (CGI, stream, external directories, single external
     * files, asset endpoint, public files, remote) and the first match wins, so a URI under /cgi/
     * is never treated as a file.
     */
    override fun serve(
        uri: String,
        method: Method,
        headers: Map<String, String>,
        parms: Map<String, String>,
        files: Map<String, String>
    ): Response? {

        Log.d(TAG, "httpd request >>" + method.name + " '" + uri + "' " + "   " + parms)

        // Any exception from a copy is swallowed, which can leave that Properties partly or wholly
        // empty for the handlers below.
        val header = Properties()
        try {
            header.putAll(headers)
        }
        catch (_ex: Exception) {

        }
        val p = Properties()
        try {
            p.putAll(parms)
        }
        catch (_ex: Exception) {

        }
        val f = Properties()
        try {
            f.putAll(files)
        }
        catch (_ex: Exception) {

        }

        // serveCGI returns null when no handler matches or the handler yields null, and that null
        // is returned to the caller as is.
        if (uri.startsWith("/cgi/")) {
            return serveCGI(uri, method.name, header, p, f)
        }

        if (uri.startsWith("/stream/")) {
            return serveStream(uri, method.name, header, p, f)
        }

        // The URI is used as a filesystem path: it must contain a registered directory string, and
        // its canonical form must be that directory or lie below it, e.g. "/sdcard/media/a.mp3"
        // with "/sdcard/media" registered.
        for (dirPath in externalDirs) {
            if (uri.contains(dirPath) && isInsideDir(File(uri), dirPath)) {
                return serveExternalLocalFile(uri, method.name, header, p, f)
            }
        }

        // For "/public/sdcard/a.mp4" the lookup key is "/sdcard/a.mp4"; replace removes every
        // "/public" in the URI, not only the first.
        if (externalFileAssets.contains(uri.replace("/" + LOCAL_HOST_PUBLIC_ENDPOINT, ""))) {
            return serveExternalLocalFile(uri.replace("/" + LOCAL_HOST_PUBLIC_ENDPOINT, ""), method.name, header, p, f)
        }

        if (uri.contains("/" + LOCAL_HOST_ASSET_ENDPOINT)) {

            // For "/local_hmp_assets/img/a.png" localPath becomes "img/a.png", which is tried as
            // "<dir>/img/a.png" for each registered directory.
            val localPath = uri.replace("/" + LOCAL_HOST_ASSET_ENDPOINT + "/", "")

            for (dirPath in externalDirs) {
                val path = dirPath + "/" + localPath
                val ff = File(path)
                if (ff.exists() && isInsideDir(ff, dirPath)) {
                    return serveExternalLocalFile(path, method.name, header, p, f)
                }
            }

            // Reached when no directory holds the file, including when externalDirs is empty.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
        }

        if (uri.contains("public/")) {
            return serveLocalFile(uri, method.name, header, p, f)
        }

        // A "/remote" segment becomes the remote host prefix; a URI without it is passed on
        // unchanged, fails to parse as an absolute URL and ends as 404 in serveRemoteFile.
        val path = uri.replace("/remote", "https://cdn.example")
        return serveRemoteFile(path, header)
    }

    /**
     * Only parms reach the handler; method, headers and uploads are not used, and the result is
     * sent as plain text with status 200.
     */
    fun serveCGI(uri: String, method: String, header: Properties, parms: Properties, files: Properties): Response? {

        val cgi = cgiEntries[uri]
        cgi?.let {

            val output = cgi.run(parms)
            output?.let {

                return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, output)
            }
        }

        return null
    }

    /**
     * Logs the request to standard output, then serves the URI directly as a filesystem path, with
     * no root directory applied.
     */
    fun serveExternalLocalFile(
        uri: String,
        method: String,
        header: Properties,
        parms: Properties,
        files: Properties
    ): Response {

        var msg = method + " '" + uri + "' "
        println(msg)
        // Each header, parameter and upload entry is printed on its own line; msg is overwritten
        // each time rather than appended to.
        var e: Enumeration<*> = header.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  HDR: '" + value + "' = '" + header.getProperty(value)+ "'"
            println(msg)
        }
        e = parms.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  PRM: '" + value + "' = '" + parms.getProperty(value) + "'"
            println(msg)
        }
        e = files.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  UPLOADED: '" + value + "' = '" + files.getProperty(value) + "'"
            println(msg)
        }

        val file = File(uri)
        if (!file.exists())
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
        // Only a header stored under the lowercase key "range" is honoured, because Properties
        // lookups are case-sensitive.
        return serveFile( file, header.getProperty("range") )
    }

    /**
     * Serves the given file, supporting a simple byte range.
     */
    fun serveFile(f: File, range: String?): Response {

        // Shadowed so that the "bytes=" prefix can be stripped in place.
        var range = range
        var res: Response

        try {
            // Get MIME type from file name extension, if possible
            var mime: String? = null
            // The extension comes from the canonical path; "/a.b/file" looks up "b/file", finds no
            // type and falls back to the default binary type.
            val dot = f.canonicalPath.lastIndexOf('.')
            if (dot >= 0)
                mime = theMimeTypes[f.canonicalPath.substring(dot + 1).toLowerCase()]
            if (mime == null)
                mime = MIME_DEFAULT_BINARY

            // Calculate etag
            val etag = Integer.toHexString((f.absolutePath + f.lastModified() + "" + f.length()).hashCode())

            // Support (simple) skipping:
            var startFrom: Long = 0
            // -1 marks an open end, later replaced by the last byte index.
            var endAt: Long = -1
            if (range != null) {
                if (range!!.startsWith("bytes=")) {
                    range = range!!.substring("bytes=".length)
                    val minus = range!!.indexOf('-')
                    try {
                        // For "bytes=100-" the start is set to 100 before parsing the empty end
                        // throws, so endAt stays -1; for "bytes=-500" minus is 0, nothing is
                        // parsed and the whole file is sent as a 206 from byte 0.
                        if (minus > 0) {
                            startFrom = java.lang.Long.parseLong(range!!.substring(0, minus))
                            endAt = java.lang.Long.parseLong(range!!.substring(minus + 1))
                        }
                    } catch (ignored: NumberFormatException) {
                    }

                }
            }
            // Calculate 'no. of bytes' to send
            val fileLen = f.length()
            // Any non-null Range header takes this path, even one without "bytes=", in which case
            // it is served from byte 0 to the end.
            if (range != null && startFrom >= 0) {
                // A start at or past the end, e.g. 1000 for a 1000-byte file, answers 416 with the
                // total size.
                if (startFrom >= fileLen) {
                    res = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                    res.addHeader("Content-Range", "bytes 0-0/$fileLen")
                    res.addHeader("ETag", etag)
                } else {
                    if (endAt < 0) {
                        endAt = fileLen - 1
                    }
                    // For a 1000-byte file and "bytes=100-", endAt becomes 999 and 900 bytes are
                    // sent; an end before the start gives a length clamped to 0.
                    var newLen = endAt - startFrom + 1
                    if (newLen < 0) newLen = 0

                    val dataLen = newLen
                    // available() reports the range length rather than the rest of the file, so
                    // readers that size reads from it see only the range.
                    val fis = object : FileInputStream(f) {
                        @Throws(IOException::class)
                        override fun available(): Int {
                            return dataLen.toInt()
                        }
                    }
                    // Positions the stream at the range start before it is given to the response
                    // with newLen as its declared length.
                    fis.skip(startFrom)

                    res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, newLen)
                    res.addHeader("Content-Length", "" + newLen)
                    res.addHeader("Content-Range", "bytes $startFrom-$endAt/$fileLen")
                    res.addHeader("ETag", etag)
                }
            } else {
                res = newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(f), fileLen)
                res.addHeader("Content-Length", "" + fileLen)
                res.addHeader("ETag", etag)
            }
        } catch (ioe: IOException) {
            // An IOException, e.g. from resolving the canonical path or opening the file, becomes
            // a 403.
            res = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.")
        }

        return res
    }







    /**
     * Logs like serveExternalLocalFile, then resolves the URI under myRootDir, or in assets when
     * that is null, with directory listing allowed; the URI keeps its "public/" segment, so files
     * are looked up under a "public" folder.
     */
    fun serveLocalFile(
        uri: String,
        method: String,
        header: Properties,
        parms: Properties,
        files: Properties
    ): Response {

        var msg = method + " '" + uri + "' "
        println(msg)
        var e: Enumeration<*> = header.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  HDR: '" + value + "' = '" + header.getProperty(value)+ "'"
            println(msg)
        }
        e = parms.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  PRM: '" + value + "' = '" + parms.getProperty(value) + "'"
            println(msg)
        }
        e = files.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            msg = "  UPLOADED: '" + value + "' = '" + files.getProperty(value) + "'"
            println(msg)
        }

        return serveFile(uri, header, myRootDir, true)
    }

    /**
     * Serves file from homeDir and its' subdirectories (only), or from the assets when homeDir is null.
     */
    fun serveFile(uri: String, header: Properties, homeDir: File?, allowDirectoryListing: Boolean): Response {

        // url keeps the raw argument because uri is declared again inside each branch.
        val url = uri
        var res: Response? = null

        if (homeDir == null) { // Asset folder
            var startFrom: Long = 0
            var endAt: Long = -1
            var uri: String? = null
            var end = url.length - 1
            var start = 0
            var pos = 0
            // Trim leading and trailing whitespace
            while (start <= end) {
                // With pos 0 the scan skips characters at or below a space from the left, then
                // with pos 1 from the right; for "  a.txt " start ends at 2 and end at 6.
                val isSlash = if (pos == 0) url[start] <= ' ' else url[end] <= ' '
                if (pos == 0) {
                    if (!isSlash)
                        pos = 1

                    if (isSlash)
                        start++
                } else {
                    if (!isSlash)
                        break

                    end--
                }
            }

            // end becomes exclusive for subSequence, so the example yields "a.txt"; an
            // all-whitespace URI leaves start past end and gives an empty string.
            end++

            uri = url.subSequence(start, end).toString().replace(File.separatorChar, '/')
            // Asset paths are relative, so "/public/index.html" opens "public/index.html".
            if (uri.startsWith("/"))
                uri = uri.substring(1, uri.length)

            // Remove URL arguments
            if (uri.indexOf('?') >= 0)
                uri = uri.substring(0, uri.indexOf('?'))

            // Prohibit getting out of current directory
            if (uri.startsWith("..") || uri.endsWith("..") || uri.indexOf("../") >= 0)
                // Once res is set, the steps below skip serving, so this 403 is what gets
                // returned.
                res = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: Won't serve ../ for security reasons.")

            // A directory path or an empty path is mapped to its index.html.
            if (uri.endsWith("/") || uri.equals("", ignoreCase = true)) {
                uri += "index.html"
            }
            var inputStream: InputStream? = null
            try {
                // A missing asset makes open throw; the exception is swallowed and the null stream
                // leads to the 404 below.
                inputStream = myAssets.open(uri)
            }
            catch (ex: IOException) {

            }

            if (res == null && inputStream == null) { // File not found
                res = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
            }

            // Serve the file
            if (res == null) {
                try {

                    // Get MIME type from file name extension, if possible
                    var mime: String? = null
                    val dot = uri!!.lastIndexOf('.')
                    if (dot >= 0)
                        mime = theMimeTypes[uri!!.substring(dot + 1).toLowerCase()];
                    if (mime == null)
                        mime = MIME_DEFAULT_BINARY

                    // The asset size is taken from available() on the fresh stream; a size of 0
                    // makes every range start unsatisfiable.
                    val assetLen = inputStream!!.available().toLong()

                    // Calculate etag
                    val etag = Integer.toHexString((uri + "" + assetLen).hashCode())
                    // Support (simple) skipping:
                    startFrom = 0
                    endAt = -1
                    // Parsed the same way as in serveFile(File): "bytes=100-" keeps an open end,
                    // and a leading minus leaves the whole asset from byte 0.
                    var range = header.getProperty("range")
                    if (range != null) {
                        if (range.startsWith("bytes=")) {
                            range = range.substring("bytes=".length)
                            val minus = range.indexOf('-')
                            try {
                                if (minus > 0) {
                                    startFrom = range.substring(0, minus).toLong()
                                    endAt = range.substring(minus + 1).toLong()
                                }
                            } catch (ignored: NumberFormatException) {
                            }
                        }
                    }

                    if (range != null && startFrom >= 0) {
                        if (startFrom >= assetLen) {
                            // Closed here because this stream is not handed to any response.
                            inputStream!!.close()
                            res = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                            res.addHeader("Content-Range", "bytes 0-0/$assetLen")
                            res.addHeader("ETag", etag)
                        } else {
                            if (endAt < 0) {
                                endAt = assetLen - 1
                            }
                            var newLen = endAt - startFrom + 1
                            if (newLen < 0) {
                                newLen = 0
                            }

                            // Moves the stream to the range start so that the response sends
                            // newLen bytes from there.
                            inputStream!!.skip(startFrom)

                            res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, inputStream, newLen)
                            res.addHeader("Content-Length", "" + newLen)
                            res.addHeader("Content-Range", "bytes $startFrom-$endAt/$assetLen")
                            res.addHeader("ETag", etag)
                        }
                    } else {

                        res = newFixedLengthResponse(Response.Status.OK, mime, inputStream, assetLen)
                        res.addHeader("Content-Length", "" + assetLen)
                        res.addHeader("ETag", etag)
                    }
                } catch (ioe: IOException) {

                    // An IOException while sizing or skipping the asset answers 403.
                    res = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.")
                }
            }

            // Added to every asset answer, including 403 and 404.
            res!!.addHeader("Accept-Ranges", "bytes") // Announce that the file server accepts partial content requestes
            return res
        } else {
            // Normal file serving

            // homeDir must be a directory
            if (!homeDir.isDirectory) {
                // res stays set, so every later step is skipped and this 500 is returned.
                res = newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "INTERNAL ERRROR: serveFile(): given homeDir is not a directory.")
            }

            // Unlike the asset branch, the leading slash is kept; File(homeDir, "/a") still
            // resolves to homeDir/a.
            var uri: String = url

            if (res == null) {

                // Same whitespace trim as the asset branch, tracked by plus instead of pos.
                var start = 0
                var end = url.length - 1
                var plus = 0

                // Trim leading and trailing whitespace
                while (start <= end) {
                    var isSlash = if (plus == 0) url[start] <= ' ' else url[end] <= ' '
                    if (plus == 0) {
                        if (!isSlash)
                            plus = 1

                        if (isSlash)
                            start++
                    } else {
                        if (!isSlash)
                            break

                        end--
                    }
                }

                end++

                uri = url.subSequence(start, end).toString().replace(File.separatorChar, '/')

                // Remove URL arguments
                if (uri.indexOf('?') >= 0)
                    uri = uri.substring(0, uri.indexOf('?'))

                // Prohibit getting out of current directory
                if (uri.startsWith("..") || uri.endsWith("..") || uri.indexOf("../") >= 0)
                    res = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: Won't serve ../ for security reasons.")
            }

            // Built even when res is already set; the res checks below keep it from being used.
            var f = File(homeDir, uri)
            if (res == null && !f.exists())
                res = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")

            // List the directory, if necessary
            if (res == null && f.isDirectory) {
                // Directory without trailing '/': send a redirect.
                if (!uri.endsWith("/")) {
                    // For "/docs" the client is redirected to "/docs/", so relative links in the
                    // listing resolve inside that directory.
                    uri += "/"
                    res = newFixedLengthResponse(Response.Status.REDIRECT, MIME_HTML, "<html><body>Redirected: <a href=\"" + escapeHtml(uri) + "\">" + escapeHtml(uri) + "</a></body></html>")
                    res!!.addHeader("Location", uri)
                }

                if (res == null) {
                    // First try index.html and index.htm
                    if (File(f, "index.html").exists())
                        // uri already ends with "/", so the path contains a double slash, which
                        // File collapses.
                        f = File(homeDir, uri + "/index.html")
                    else if (File(f, "index.htm").exists())
                        f = File(homeDir, uri + "/index.htm")
                    else if (allowDirectoryListing && f.canRead()) {
                        // No index file, list the directory if it is readable
                        val files = f.list()
                        var msg = "<html><body><h1>Directory " + escapeHtml(uri) + "</h1><br/>"

                        // For "/a/b/" u2 is "/a/b", its last slash is at index 2 and the parent
                        // link points to "/a/"; the root "/" gets no parent link.
                        if (uri.length > 1) {
                            val u2 = uri.substring(0, uri.length - 1)
                            val slash = u2.lastIndexOf('/')
                            if (slash >= 0 && slash < u2.length)
                                msg += "<b><a href=\"" + escapeHtml(uri.substring(0, slash + 1)) + "\">..</a></b><br/>"
                        }

                        if (files != null) {

                            for (i in files.indices) {
                                val curFile = File(f, files[i])
                                val dir = curFile.isDirectory
                                if (dir) {
                                    msg += "<b>"
                                    // The slash is added to the name itself, so both the link
                                    // target and the shown text mark the entry as a directory.
                                    files[i] += "/"
                                }
                                // Encode URIs not to break <a href="...">
                                val enc = StringTokenizer(uri + files[i], "/ ", true)
                                var encodedUri = ""
                                while (enc.hasMoreTokens()) {
                                    val encTok = enc.nextToken()
                                    when (encTok) {
                                        "/" -> encodedUri += "/"
                                        " " -> encodedUri += "%20"
                                        else -> encodedUri += URLEncoder.encode(encTok)
                                    }
                                }
                                msg += "<a href=\"$encodedUri\">${escapeHtml(files[i])}</a>"

                                if (curFile.isFile) {
                                    val len = curFile.length()
                                    msg += " &nbsp;<font size=2>("
                                    // For 1536 bytes the text is "1.51 KB": 1536 / 1024 is 1, and
                                    // 512 / 10 % 100 is 51.
                                    val krK = 1 * 1024
                                    val krM = krK * 1024

                                    if (len < krK)
                                        msg += "$len bytes"
                                    else if (len < krM)
                                        msg += (len / krK).toString() + "." + (len % krK / 10 % 100).toString() + " KB"
                                    else
                                        msg += (len / krM).toString() + "." + (len % krM / 10 % 100).toString() + " MB"

                                    msg += ")</font>"
                                }
                                msg += "<br/>"
                                if (dir)
                                    msg += "</b>"
                            }
                        }
                        msg += "</body></html>"
                        res = newFixedLengthResponse(Response.Status.OK, MIME_HTML, msg)
                    } else {
                        // Reached when listing is turned off or the directory cannot be read.
                        res = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: No directory listing.")
                    }
                }
            }
            if (res == null) {
                // Plain files and the index files chosen above go through the byte-range
                // serveFile.
                res = serveFile(f, header.getProperty("range"))
            }

            res!!.addHeader("Accept-Ranges", "bytes") // Announce that the file server accepts partial content requestes
            return res
        }
    }

    /**
     * Downloads the whole resource into memory before answering, then applies the same Range
     * handling to the buffer; any exception on the way becomes 404.
     */
    fun serveRemoteFile(uri: String, header: Properties): Response {
        var res: Response

        try {
            val url = URL(uri)
            // The connection is used only to read the announced length; the body comes from a
            // second stream opened by url.openStream().
            val conn = url.openConnection()

            conn.connect()
            var fileLength = conn.contentLength

            // download the file
            val input = DataInputStream(url.openStream())
            val buffer = input.use {
                // With a known length exactly that many bytes are read; an unknown length of -1
                // reads to the end of the stream.
                if (fileLength >= 0) ByteArray(fileLength).also { b -> it.readFully(b) } else it.readBytes()
            }
            // The buffer size replaces the announced length, so the range math uses the bytes
            // actually held.
            fileLength = buffer.size

            // Get MIME type from file name extension, if possible
            var mime: String? = null
            // The extension is whatever follows the last dot of the whole URL, e.g. "js?v=2" for
            // "a.js?v=2", which matches no type and falls back to binary.
            val dot = uri.lastIndexOf('.')
            if (dot >= 0)
                mime = theMimeTypes[uri.substring(dot + 1).toLowerCase()];
            if (mime == null)
                mime = MIME_DEFAULT_BINARY

            // Calculate etag
            val etag = Integer.toHexString((uri + "" + uri.length).hashCode())
            // Support (simple) skipping:
            var startFrom: Long = 0
            var endAt: Long = -1
            var range = header.getProperty("range")
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length)
                    val minus = range.indexOf('-')
                    try {
                        if (minus > 0) {
                            startFrom = range.substring(0, minus).toLong()
                            endAt = range.substring(minus + 1).toLong()
                        }
                    } catch (ignored: NumberFormatException) {
                    }

                }
            }

            // Same branches as the file version: 416 when the start is at or past the buffer end,
            // else 206 for the range, and 200 with the whole buffer when no Range header is
            // present.
            if (range != null && startFrom >= 0) {
                if (startFrom >= fileLength) {
                    res = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                    res.addHeader("Content-Range", "bytes 0-0/$fileLength")
                    res.addHeader("ETag", etag)
                } else {
                    if (endAt < 0)
                        endAt = fileLength - 1L
                    var newLen = endAt - startFrom + 1
                    if (newLen < 0)
                        newLen = 0

                    val dataLen = newLen
                    // available() reports the range length instead of the bytes left in the
                    // buffer.
                    val fis = object : ByteArrayInputStream(buffer) {
                        override fun available(): Int {
                            return dataLen.toInt()
                        }
                    }
                    fis.skip(startFrom)

                    res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, newLen)
                    res.addHeader("Content-Length", "" + newLen)
                    res.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLength)
                    res.addHeader("ETag", etag)
                }
            } else {
                res = newFixedLengthResponse(Response.Status.OK, mime, ByteArrayInputStream(buffer), fileLength.toLong())
                res.addHeader("Content-Length", "" + fileLength)
                res.addHeader("ETag", etag)
            }
        } catch (ioe: Exception) {
            res = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
        }

        // Added to every remote answer, including the 404.
        res.addHeader("Accept-Ranges", "bytes") // Announce that the file server accepts partial content requestes
        return res
    }

    /**
     * run answers /cgi/ routes as plain text and streaming answers /stream/ routes as a chunked
     * body; both receive only the request parameters.
     */
    interface CommonGatewayInterface {

        /**
         * A null result makes serveCGI return null.
         */
        fun run(parms: Properties): String?

        fun streaming(parms: Properties): InputStream
    }

    /**
     * Sends the handler's stream chunked, with no length; the ETag is random for each response, so
     * it does not identify the content.
     */
    fun serveStream(uri: String, method: String, header: Properties, parms: Properties, files: Properties): Response? {

        val cgi = cgiEntries[uri]
        cgi?.let {

            val inputStream = cgi.streaming(parms)
            inputStream?.let {

                val etag = Integer.toHexString(Random().nextInt())

                // The content type comes from a "mime" request parameter and defaults to
                // application/octet-stream.
                val mime = parms.getProperty("mime") ?: "application/octet-stream"

                val res = newChunkedResponse(Response.Status.OK, mime, inputStream)
                res.addHeader("ETag", etag)

                return res
            }
        }

        return null
    }

    fun trim(uri: String): String {
        val cleaned = uri.replace("file://", "")
        return cleaned
    }

    /**
     * Cleans each path the same way as the single-path overload before appending all of them.
     */
    fun addExternalAssetFile(filePaths: Collection<String>) {

        val cleaned = ArrayList<String>()
        for (s in filePaths) {
            cleaned.add(trim(s))
        }
        externalFileAssets.addAll(cleaned)
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first; a base of "/a/b"
     * accepts "/a/b" and "/a/b/c" but not "/a/bc", because a separator must follow the base. An
     * IOException counts as outside.
     */
    private fun isInsideDir(file: File, dirPath: String): Boolean {
        return try {
            val base = File(dirPath).canonicalFile.path
            val target = file.canonicalFile.path
            target == base || target.startsWith(base.trimEnd(File.separatorChar) + File.separator)
        } catch (ex: IOException) {
            false
        }
    }

    // Escapes text placed into generated HTML pages
    private fun escapeHtml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
