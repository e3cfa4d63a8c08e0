/*
 * Runs an embedded HTTP server that sends each request to one of several sources based on its URI.
 * The sources are registered script handlers that return text or a stream, files in registered
 * external directories or at registered single paths, files under a root directory or packaged app
 * assets, and a remote host fetched over the network. serve copies the request maps into
 * Properties objects and takes the first branch whose test matches, so the order of the tests
 * decides which source wins when several could match. The file, asset and remote paths all share
 * the same simple byte-range handling: a "bytes=start-end" header gives a 206 with Content-Range,
 * a start at or past the end gives a 416, and no header gives a full 200, each with an ETag. The
 * constructor used decides whether local files come from a root directory or from the app assets.
 */
package com.ixrovel.homerlearning.jsbridge.webserver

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
import java.util.Properties
import java.util.Random
import java.util.StringTokenizer

/**
 * Builds on AnNanoHTTPD and overrides serve as the single entry point for every request; the other
 * serve* methods are called from it.
 */
class AnHmpServer : AnNanoHTTPD {
    companion object {
        internal val TAG = "HmpServer"
        /**
         * The base URLs hard-code port 7878, so they only point at this server when it was built
         * with that port.
         */
        val LOCAL_HOST_BASE_URL = "http://localhost:7878/"
        val LOCAL_HOST_PUBLIC_ENDPOINT = "public"
        val LOCAL_HOST_ASSET_ENDPOINT = "local_hmp_assets"
        /**
         * This is the base URL followed by "public/index.html", which the "public/" branch of
         * serve handles.
         */
        val LOCAL_HOST_URL = "$LOCAL_HOST_BASE_URL$LOCAL_HOST_PUBLIC_ENDPOINT/index.html"
        /**
         * URLs under this prefix go to the branch of serve that looks the remaining path up in
         * each of externalDirs.
         */
        val LOCAL_ASSET_URL = "$LOCAL_HOST_BASE_URL$LOCAL_HOST_ASSET_ENDPOINT/"
    }

    // Setup assets

    var externalFileAssets = ArrayList<String>()
    /**
     * serve matches these entries by plain substring against the request URI, then checks real
     * containment with isInsideDir.
     */
    var externalDirs = ArrayList<String>()

    /**
     * This is assigned only by the Context constructor. The asset half of serveFile reads it only
     * when homeDir is null, which is the case with that constructor because myRootDir stays null.
     */
    lateinit var myAssets: AssetManager
    /**
     * Stays null with the Context constructor, so serveLocalFile then serves from the app assets
     * instead of the filesystem.
     */
    var myRootDir: File? = null

    @Throws(IOException::class)
    constructor(port: Int, ctx: Context) : super(port) {
        myAssets = ctx.assets
    }

    @Throws(IOException::class)
    constructor(port: Int, wwwroot: String) : super(port) {
        // absoluteFile resolves a relative wwwroot against the process working directory but keeps
        // any ".." segments.
        myRootDir = File(wwwroot).absoluteFile
    }

    // add a file path to files index which can be accessed publicly
    fun addExternalAssetFile(filePath: String) {
        externalFileAssets.add(trim(filePath))
    }

    fun addExternalAssetFile(filePaths: Collection<String>) {
        externalFileAssets.addAll(filePaths.map { trim(it) })
    }

    // add a dir path to accessible dirs
    fun addExternalDirs (dirPath: String){
        externalDirs.add(trim(dirPath))
    }

    fun trim (uri: String): String {
        return uri.replace("file://","")
    }

    /**
     * Common gateway interface: runs code when the given "script name" is requested,
     * which can be used to emulate server side scripting.
     */
    interface CommonGatewayInterface {
        /**
         * Receives the request parameters; a null result makes serveCGI return null instead of
         * building a response.
         */
        fun run(parms: Properties): String?
        fun streaming(parms: Properties): InputStream
    }

    /**
     * Map of "script names" to implementations.
     */
    val cgiEntries = HashMap<String, CommonGatewayInterface>()

    /**
     * Add a "script label" to the path and assign the CGI implementation to that.
     *
     * @param uri "script name"
     * @param cgi The implementation
     */
    fun registerCGI(uri: String, cgi: CommonGatewayInterface?) {
        // A null handler is ignored. Registering the same uri again replaces the earlier handler,
        // since HashMap.put overwrites.
        cgi?.let{
            cgiEntries.put(uri, cgi)
        }
    }

    /**
     * Picks the response source by testing the URI in a fixed order: "/cgi/", "/stream/", external
     * dirs, registered external files, the local asset endpoint, "public/", and finally the remote
     * fallback.
     */
    override fun serve(uri: String, method: Method, headers: Map<String, String>,
                       parms: Map<String, String>,
                       files: Map<String, String>): Response? {
        var ret: Response? = null
        Log.d(TAG, "httpd request >>${method.name} '$uri' " + "   " + parms)

        // Copy headers to a Properties object
        val header = Properties()
        // Properties extends Hashtable, which throws on null keys or values. Any such exception is
        // swallowed, and the request goes on with whatever entries were copied before it.
        try {
            header.putAll(headers)
        } catch (e: Exception) {
        }
        // Copy parms to a Properties object
        val parameters = Properties()
        try {
            parameters.putAll(parms)
        } catch (e: Exception) {
        }
        val files1 = Properties()
        try {
            files1.putAll(files)
        } catch (e: Exception) {
        }

        // The whole URI, prefix included, is the key into cgiEntries, so handlers must be
        // registered under a key such as "/cgi/name".
        if (uri.startsWith("/cgi/")) {
            ret = serveCGI(uri, method.name, header, parameters, files1)
        } else if (uri.startsWith("/stream/")) {
            // Uses the same cgiEntries map as the "/cgi/" branch; the handler's streaming method
            // is called instead of run.
            ret = serveStream(uri, method.name, header, parameters, files1)
        } else if (externalDirs.any{uri.contains(it)}){
            ret = if (externalDirs.any { isInsideDir(File(uri), it) }) {
                serveExternalLocalFile(uri, method.name, header, parameters, files1)
            } else {
                newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT,
                        "Error 404, file not found.")
            }
        } else if (externalFileAssets.contains(uri.replace("/${LOCAL_HOST_PUBLIC_ENDPOINT}", ""))){
            // file registered as an external asset, serve it from its local path
            ret = serveExternalLocalFile(uri.replace("/${LOCAL_HOST_PUBLIC_ENDPOINT}", ""), method.name, header, parameters, files1)
        } else if (uri.contains("/${LOCAL_HOST_ASSET_ENDPOINT}")) {
            // look the requested file up in the external dirs
            val fileName = uri.replace("/${LOCAL_HOST_ASSET_ENDPOINT}/","")
            // Each external dir is tried in list order with the part of the URI after
            // "/local_hmp_assets/". For example, "/local_hmp_assets/img/a.png" with dir "/data/x"
            // checks "/data/x/img/a.png". The first file that exists and lies inside its dir is
            // returned directly, skipping ret.
            externalDirs.forEach {
                val filePath = "$it/$fileName"
                if (File(filePath).exists() && isInsideDir(File(filePath), it))
                    return serveExternalLocalFile(filePath, method.name, header, parameters, files1)
            }
            // Reached only when no external dir holds a matching file.
            ret = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT,
                    "Error 404, file not found.")
        } else if (uri.contains("public/")){
            // The full URI, including its "public" segment, is passed on. With assets,
            // "/public/index.html" is therefore looked up as the asset "public/index.html".
            ret = serveLocalFile(uri, method.name, header, parameters, files1)
        } else {
            // Try to find the remote endpoint
            val fixedEndpoint = uri.replace("/remote","https://remote-content.example")
            // Anything not matched above is treated as remote: every "/remote" occurrence is
            // replaced with a fixed https base, and the result is fetched.
            ret = serveRemoteFile(fixedEndpoint, header)
        }
        // Can be null when the CGI or stream branch finds no handler, or when the handler returns
        // null.
        return ret
    }

    /**
     * Walks up the parents of the canonical file and returns true if any of them equals the
     * canonical dir. Canonical paths resolve ".." and symlinks, so "/d/../e/x" does not count as
     * inside "/d". An IOException while resolving counts as outside.
     */
    private fun isInsideDir(file: File, dir: String): Boolean {
        return try {
            val base = File(dir).canonicalFile
            var current: File? = file.canonicalFile
            while (current != null) {
                if (current == base) return true
                current = current.parentFile
            }
            false
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Only parms reach the handler. The result is a 200 text/plain response, or null when no
     * handler is registered or it returns null.
     */
    fun serveCGI(uri: String, method: String, header: Properties, parms: Properties,
                 files: Properties): Response? {
        val cgi = cgiEntries[uri]
        if (cgi != null) {
            val cgiResponse = cgi.run(parms)
            if (cgiResponse != null) {
                return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, cgiResponse)
            }
        }
        return null
    }

    /**
     * uri here is an absolute filesystem path, not a URL path. The method logs the request maps
     * and then hands the file to serveFile(File, range).
     */
    fun serveExternalLocalFile(uri: String, method: String, header: Properties, parms: Properties,
                       files: Properties): Response {
        // Logs to standard output, unlike the Log.d call in serve.
        System.out.println("$method '$uri' ")
        var e = header.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  HDR: '$value' = '${header.getProperty(value)}'")
        }
        e = parms.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  PRM: '$value' = '${parms.getProperty(value)}'")
        }
        e = files.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  UPLOADED: '$value' = '${files.getProperty(value)}'")
        }
        // A directory passes the existence check; opening it in serveFile then fails and produces
        // the 403 response.
        val target = File(uri)
        if (!target.exists()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, AnNanoHTTPD.MIME_PLAINTEXT,
                    "Error 404, file not found.")
        }
        // The range is read under the lowercase key "range", so it is found only if the incoming
        // header map uses that spelling.
        return serveFile(target, header.getProperty("range"))
    }

    // return a ranged InputSteam of a file
    fun serveFile(f: File, range: String?): Response {
        // Every branch below assigns res, including the IOException path, so a response is always
        // returned.
        var res: Response
        try { // Get MIME type from file name extension, if possible
            var mime: String? = null
            // The MIME type comes from the lowercased extension of the canonical path; "a.MP4"
            // looks up "mp4". Unknown or missing extensions fall back to MIME_DEFAULT_BINARY.
            val dot = f.canonicalPath.lastIndexOf('.')
            if (dot >= 0) mime = theMimeTypes.get(f.canonicalPath.substring(dot + 1).toLowerCase())
            if (mime == null) mime = MIME_DEFAULT_BINARY

            // Calculate etag
            val etag = Integer.toHexString((f.absolutePath + f.lastModified() + f.length()).hashCode())

            // Support (simple) skipping:
            var startFrom: Long = 0
            // A value of -1 marks an open-ended range, which is later resolved to the last byte.
            var endAt: Long = -1
            var myRange = range
            // "bytes=100-199" gives 100 and 199. For "bytes=100-", startFrom is set to 100 before
            // the empty end text throws NumberFormatException, so endAt stays -1. For
            // "bytes=-500", the dash is at index 0, so nothing is parsed and the range starts at
            // 0.
            if (range != null) {
                if (myRange!!.startsWith("bytes=")) {
                    myRange = myRange.substring("bytes=".length)
                    val minus = myRange.indexOf('-')
                    try {
                        if (minus > 0) {
                            startFrom = myRange.substring(0, minus).toLong()
                            endAt = myRange.substring(minus + 1).toLong()
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                }
            }

            // Change return code and add Content-Range header when skipping is requested
            val fileLen = f.length()
            // startFrom cannot be negative here, because the text before the first '-' has no
            // minus sign. Any range header at all, even one without "bytes=", therefore takes the
            // partial-content path.
            if (myRange != null && startFrom >= 0) {
                if (startFrom >= fileLen) {
                    // A start at or past the end gives 416; for example, start 1000 on a 1000-byte
                    // file.
                    res = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, AnNanoHTTPD.MIME_PLAINTEXT, "")
                    res.addHeader("Content-Range", "bytes 0-0/$fileLen")
                    res.addHeader("ETag", etag)
                } else {
                    if (endAt < 0) {
                        // An open end runs to the last byte: with a 1000-byte file and
                        // "bytes=100-", endAt becomes 999 and newLen 900.
                        endAt = fileLen - 1
                    }
                    // An end before the start, as in "bytes=500-100", gives a negative length,
                    // which is clamped to 0.
                    val newLen = endAt - startFrom + 1
                    val dataLen = if (newLen < 0) {
                        0L
                    } else newLen

                    // available() reports the slice length instead of the bytes left in the file,
                    // so callers that size reads by available() see only the requested range.
                    val fis = object : FileInputStream(f) {
                        override fun available(): Int {
                            return dataLen.toInt()
                        }
                    }

                    // Skipping before the stream is handed over makes the body begin at startFrom.
                    fis.skip(startFrom)

                    // dataLen is passed as the body length, together with the stream already moved
                    // to startFrom.
                    res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, dataLen)
                    res.addHeader("Content-Length", "" + dataLen)
                    res.addHeader("Content-Range", "bytes $startFrom-$endAt/$fileLen")
                    res.addHeader("ETag", etag)
                }

            } else {
                // With no range header, the whole file is sent with status 200; the stream opened
                // here is passed into the response.
                res = newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(f), fileLen)
                res.addHeader("Content-Length", "" + fileLen)
                res.addHeader("ETag", etag)
            }
        } catch (ioe: IOException) {
            // Any IOException, including a FileNotFoundException while opening the stream, becomes
            // a 403.
            res = newFixedLengthResponse(Response.Status.FORBIDDEN, AnNanoHTTPD.MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.")
        }
        return res
    }

    /**
     * Logs the request, then serves from myRootDir, or from the app assets when that is null, with
     * directory listing allowed.
     */
    fun serveLocalFile(uri: String, method: String, header: Properties, parms: Properties,
                       files: Properties): Response {
        System.out.println("$method '$uri' ")
        var e = header.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  HDR: '$value' = '${header.getProperty(value)}'")
        }
        e = parms.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  PRM: '$value' = '${parms.getProperty(value)}'")
        }
        e = files.propertyNames()
        while (e.hasMoreElements()) {
            val value = e.nextElement() as String
            println("  UPLOADED: '$value' = '${files.getProperty(value)}'")
        }
        return serveFile(uri, header, myRootDir, true)
    }

    /**
     * Serves file from homeDir and its' subdirectories (only), or from the app assets when homeDir is null.
     * Uses only the URI and the range header, ignores all other headers and HTTP parameters.
     */
    fun serveFile(uri: String, header: Properties, homeDir: File?, allowDirectoryListing: Boolean): AnNanoHTTPD.Response {
        // Runs in one of two halves: homeDir null reads packaged assets through myAssets,
        // otherwise files are resolved under homeDir. Both halves add Accept-Ranges to whatever
        // response they build.
        var res: AnNanoHTTPD.Response? = null
        if (homeDir == null) {

            // Remove URL arguments
            var myUri = uri.trim { it <= ' ' }.replace(File.separatorChar, '/')
            // The leading slash is dropped because asset paths are relative to the asset root.
            if (myUri.startsWith("/"))
                myUri = myUri.substring(1, myUri.length)
            // Query text is cut off, so "app.js?v=2" opens "app.js".
            if (myUri.indexOf('?') >= 0) {
                myUri = myUri.substring(0, myUri.indexOf('?'))
            }

            // Prohibit getting out of current directory
            if (myUri.startsWith("..") || myUri.endsWith("..") || myUri.indexOf("../") >= 0) {
                // Once res is set here, the later blocks that check for a null res leave it
                // unchanged.
                res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.FORBIDDEN, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "FORBIDDEN: Won't serve ../ for security reasons.")
            }
            // An empty path or a trailing slash maps to that directory's index.html; for example,
            // "public/" becomes "public/index.html".
            if (myUri.endsWith("/") || myUri == ""){
                myUri += "index.html"
            }

            var inputStream: InputStream? = null
            try {
                // A failed open is ignored here and turns into the 404 just below.
                inputStream = myAssets.open(myUri)
            } catch (ignored: IOException) {
            }
            if (res == null && inputStream == null) {
                res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.NOT_FOUND, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "Error 404, file not found.")
            }

            if (res == null) {
                // Get MIME type from file name extension, if possible
                try {
                    var mime: String? = null
                    val dot = myUri.lastIndexOf('.')
                    if (dot >= 0) mime = AnNanoHTTPD.Companion.theMimeTypes.get(myUri.substring(dot + 1).toLowerCase())
                    if (mime == null) mime = AnNanoHTTPD.Companion.MIME_DEFAULT_BINARY

                    // Support (simple) skipping:
                    var startFrom: Long = 0
                    var endAt: Long = -1
                    // This uses the same "bytes=start-end" parsing as serveFile(File, range),
                    // applied to the asset stream.
                    var range = header.getProperty("range")
                    if (range != null) {
                        if (range!!.startsWith("bytes=")) {
                            range = range!!.substring("bytes=".length)
                            val minus = range!!.indexOf('-')
                            try {
                                if (minus > 0) {
                                    startFrom = range!!.substring(0, minus).toLong()
                                    endAt = range!!.substring(minus + 1).toLong()
                                }
                            } catch (ignored: NumberFormatException) {
                            }
                        }
                    }

                    // Calculate etag
                    val etag = Integer.toHexString((myUri + "" + inputStream!!.available()).hashCode())
                    // The asset length is taken from available() on the newly opened stream,
                    // because no file size is at hand.
                    val fileLen = inputStream.available().toLong()

                    // Change return code and add Content-Range header when skipping is requested
                    if (range != null && startFrom >= 0) {
                        if (startFrom >= fileLen) {
                            // The stream is closed here because the 416 response does not take it.
                            inputStream.close()
                            res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "")
                            res!!.addHeader("Content-Range", "bytes 0-0/$fileLen")
                            res!!.addHeader("ETag", etag)
                        } else {
                            if (endAt < 0) {
                                endAt = fileLen - 1
                            }
                            var newLen = endAt - startFrom + 1
                            if (newLen < 0) {
                                newLen = 0
                            }
                            val dataLen = newLen

                            // Moves the asset stream to the range start before it becomes the
                            // body.
                            inputStream.skip(startFrom)
                            res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, inputStream, dataLen)

                            res!!.addHeader("Content-Length", "" + dataLen)
                            res!!.addHeader("Content-Range", "bytes " + startFrom + "-" +
                                    endAt + "/" + fileLen)
                            res!!.addHeader("ETag", etag)
                        }
                    } else {
                        // With no range header, the full asset is sent with status 200, using the
                        // length from available().
                        res = newFixedLengthResponse(Response.Status.OK, mime, inputStream, fileLen)
                        res!!.addHeader("Content-Length", "" + fileLen)
                        res!!.addHeader("ETag", etag)
                    }
                } catch (ioe: IOException) {
                    res = newFixedLengthResponse(Response.Status.FORBIDDEN, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.")
                }
            }
            // Added to every asset-half response, including the 403 and 404 error responses.
            res!!.addHeader("Accept-Ranges", "bytes") // Announce that the file server accepts partial content requestes
            return res
        }
        // If homeDir exists but is not a directory, or has vanished, the request gets a 500, and
        // the later blocks that check for a null res are skipped.
        if (!homeDir.isDirectory) { // Hey, where's the home dir gone?
            res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.INTERNAL_ERROR, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "INTERNAL ERRROR: serveFile(): given homeDir is not a directory.")
        }
        if (res == null) {
            // Remove URL arguments
            var myUri1 = uri.trim { it <= ' ' }.replace(File.separatorChar, '/')
            // Unlike the asset half, the leading '/' is kept; File(homeDir, child) still places
            // the child under homeDir.
            if (myUri1.indexOf('?') >= 0) {
                myUri1 = myUri1.substring(0, myUri1.indexOf('?'))
            }

            // Prohibit getting out of current directory
            if (myUri1.startsWith("..") || myUri1.endsWith("..") || myUri1.indexOf("../") >= 0) {
                // Rejects paths that start or end with "..", or that contain "../" anywhere.
                res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.FORBIDDEN, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "FORBIDDEN: Won't serve ../ for security reasons.")
            }
            if (res == null) {
                // f may later be replaced by an index file, and it is the File that reaches
                // serveFile at the end.
                var f = File(homeDir, myUri1)
                // A missing path gives 404 before any directory handling.
                if (!f.exists()) {
                    res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.NOT_FOUND, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "Error 404, file not found.")
                } else if (f.isDirectory) {
                    // Directories without a trailing '/' get a redirect.
                    if (!myUri1.endsWith("/")) {
                        // For example, "/public/docs" redirects to "/public/docs/" so that
                        // relative links inside the directory resolve against it.
                        val uri = "$myUri1/"
                        res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.REDIRECT, AnNanoHTTPD.Companion.MIME_HTML, "<html><body>Redirected: <a href=\"$uri\">$uri</a></body></html>")
                        res.addHeader("Location", uri)
                    }
                    if (res == null) {
                        // First try index.html and index.htm
                        if (File(f, "index.html").exists()) {
                            f = File(homeDir, "$myUri1/index.html")
                        } else if (File(f, "index.htm").exists()) {
                            f = File(homeDir, "$myUri1/index.htm")
                        } else if (allowDirectoryListing && f.canRead()) { // No index file, list the directory if it is readable
                            val files = f.list()
                            var msg = "<html><body><h1>Directory $myUri1</h1><br/>"
                            // This adds a ".." link to the parent. For "/public/docs/", u is
                            // "/public/docs", its last '/' is at 7, and the link becomes
                            // "/public/".
                            if (myUri1.length > 1) {
                                val u = myUri1.substring(0, myUri1.length - 1)
                                val slash = u.lastIndexOf('/')
                                if (slash >= 0 && slash < u.length) msg += "<b><a href=\"" + myUri1.substring(0, slash + 1) + "\">..</a></b><br/>"
                            }
                            if (files != null) {
                                for (i in files.indices) {
                                    val curFile = File(f, files[i])
                                    val dir = curFile.isDirectory
                                    // Subdirectories are shown in bold and get a trailing '/'.
                                    // files[i] is changed in place, so both the link and the label
                                    // include the slash.
                                    if (dir) {
                                        msg += "<b>"
                                        files[i] = "${files[i]}/"
                                    }

                                    // Encode the link, keeping '/' and turning spaces into %20
                                    var link = ""
                                    // Because the tokenizer also returns the delimiters, '/' stays
                                    // as it is and spaces become %20. Other tokens go through
                                    // form-style URLEncoder.encode; "my file.txt" becomes
                                    // "my%20file.txt".
                                    val tokenizer = StringTokenizer(myUri1 + files[i], "/ ", true)
                                    while (tokenizer.hasMoreTokens()) {
                                        val tok = tokenizer.nextToken()
                                        link += when (tok) {
                                            "/" -> "/"
                                            " " -> "%20"
                                            else -> URLEncoder.encode(tok)
                                        }
                                    }
                                    msg += "<a href=\"" + link + "\">" + files[i] + "</a>"

                                    // Show file size
                                    if (curFile.isFile) {
                                        val len = curFile.length()
                                        msg += " &nbsp;<font size=2>("
                                        // The part after the dot is the remainder divided by 10,
                                        // kept below 100, not a true decimal fraction. 500 shows
                                        // as "500 bytes", and 1536 as "1.51 KB" (1536/1024=1,
                                        // 512/10=51).
                                        msg += if (len < 1024) {
                                            "$len bytes"
                                        } else if (len < 1024 * 1024) {
                                            (len / 1024).toString() + "." + len % 1024 / 10 % 100 + " KB"
                                        } else {
                                            (len / (1024 * 1024)).toString() + "." + len % (1024 * 1024) / 10 % 100 + " MB"
                                        }
                                        msg += ")</font>"
                                    }
                                    msg += "<br/>"
                                    if (dir) msg += "</b>"
                                }
                            }
                            msg += "</body></html>"
                            res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.OK, AnNanoHTTPD.Companion.MIME_HTML, msg)
                        } else {
                            res = newFixedLengthResponse(AnNanoHTTPD.Response.Status.FORBIDDEN, AnNanoHTTPD.Companion.MIME_PLAINTEXT, "FORBIDDEN: No directory listing.")
                        }
                    }
                }
                // Regular files and found index files are served through the File overload, which
                // handles ranges and ETag.
                if (res == null) {
                    res = serveFile(f, header.getProperty("range"))
                }
            }
        }
        // Added to every filesystem-half response, errors included.
        res!!.addHeader("Accept-Ranges", "bytes") // Announce that the file server accepts partial content requestes
        return res
    }

    /**
     * Downloads the whole remote body into memory and then answers from that byte array. This
     * allows the same range handling as local files, with the length taken from the bytes actually
     * read.
     */
    fun serveRemoteFile(uri: String, header: Properties): Response {
        var mime: String? = null
        val dot = uri.lastIndexOf('.')
        // The MIME type is guessed from the last '.' in the URL string; for example,
        // ".../clip.mp4" gives "mp4".
        if (dot >= 0) mime = theMimeTypes.get(uri.substring(dot + 1).toLowerCase())
        if (mime == null) mime = MIME_DEFAULT_BINARY

        val input: DataInputStream
        var res: Response
        try {
            val url = URL(uri)
            val urlConnection = url.openConnection()
            urlConnection.connect()
            // The content length is read from this connection; the body is read from a separate
            // openStream() call on the same URL.
            val lengthOfFile = urlConnection.contentLength

            input = DataInputStream(url.openStream())
            val data = input.use {
                // A known length reads exactly that many bytes, and a shorter body throws
                // EOFException, which becomes 404. An unknown length (-1) reads until end of
                // stream.
                if (lengthOfFile >= 0) ByteArray(lengthOfFile).also { d -> it.readFully(d) } else it.readBytes()
            }

            // The ETag depends only on the URI text and its length, so it does not change when the
            // remote content changes.
            val etag = Integer.toHexString((uri + uri.length).hashCode())
            var startFrom: Long = 0
            var endAt: Long = -1
            val range = header.getProperty("range")
            var myRange = range
            if (myRange != null) {
                if (myRange.startsWith("bytes=")) {
                    myRange = myRange.substring("bytes=".length)
                    val minus = myRange.indexOf('-')
                    try {
                        if (minus > 0) {
                            startFrom = myRange.substring(0, minus).toLong()
                            endAt = myRange.substring(minus + 1).toLong()
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                }
            }
            // The length used for ranges is the size of the downloaded array.
            val fileLen = data.size.toLong()

            // Change return code and add Content-Range header when skipping is requested
            if (myRange != null && startFrom >= 0) {
                if (startFrom >= fileLen) {
                    res = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                    res.addHeader("Content-Range", "bytes 0-0/$fileLen")
                    res.addHeader("ETag", etag)
                } else {
                    if (endAt < 0) {
                        endAt = fileLen - 1
                    }
                    var newLen = endAt - startFrom + 1
                    if (newLen < 0) {
                        newLen = 0
                    }
                    val dataLen = newLen
                    // This wraps the downloaded bytes in the same slice stream as serveFile(File,
                    // range), with available() reporting the range length.
                    val fis = object : ByteArrayInputStream(data) {
                        override fun available(): Int {
                            return dataLen.toInt()
                        }
                    }
                    // The body starts at startFrom within the downloaded array.
                    fis.skip(startFrom)
                    res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, dataLen)
                    res.addHeader("Content-Length", "" + dataLen)
                    res.addHeader("Content-Range", "bytes $startFrom-$endAt/$fileLen")
                    res.addHeader("ETag", etag)
                }
            } else {
                val completeStream = ByteArrayInputStream(data)
                res = newFixedLengthResponse(Response.Status.OK, mime, completeStream, fileLen)
                res.addHeader("Content-Length", "" + fileLen)
                res.addHeader("ETag", etag)
            }
        } catch (ex: Exception) {
            // Any failure, such as a malformed URL, a connection error or a short read, is
            // reported as 404.
            res = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.")
        }
        // Added to every response from this method, including the 404 response.
        res.addHeader("Accept-Ranges", "bytes")
        return res
    }

    /**
     * Looks up the full URI in cgiEntries and sends the handler's stream as a chunked 200. It
     * returns null when no handler is registered for the URI.
     */
    fun serveStream(uri: String, method: String, header: Properties, parms: Properties,
                    files: Properties): Response? {
        val cgi = cgiEntries[uri]
        if (cgi != null) {
            val cgiResponse = cgi.streaming(parms) ?: return null
            // A random ETag is drawn for each response, so two responses for the same stream never
            // share an ETag.
            val etag = Integer.toHexString(Random().nextInt())
            val stream = parms.getProperty("mime")
            // The MIME type comes from the request's "mime" parameter and defaults to
            // application/octet-stream.
            val mime = stream?:"application/octet-stream"
            // A chunked response is used because the stream's length is not known in advance.
            val res: Response = newChunkedResponse(Response.Status.OK, mime, cgiResponse)
            res.addHeader("ETag", etag)
            return res
        }
        return null
    }
}
