/*
 * Stand-in analytics collector (test and run only): plays the configuration and endpoint domains
 * the app's analytics configuration names. It speaks HTTPS on 127.0.0.1 with a self-signed
 * certificate it makes at start (keytool), answers the Segment SDK's settings request for the
 * write key in the path, and receives its batch uploads (gzip JSON), keeping every message with
 * the write key of the upload's Authorization header so a run can read them back.
 */
package com.ixrovel.stubs.collector

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class AnalyticsCollector {

    /** One message of an upload's batch, with the write key the upload was authorized with. */
    class Message(val writeKey: String?, val body: Map<String, Any?>) {
        val type: String? get() = body["type"] as String?
        val event: String? get() = body["event"] as String?
        val name: String? get() = body["name"] as String?
        val userId: String? get() = body["userId"] as String?
        @Suppress("UNCHECKED_CAST")
        val properties: Map<String, Any?> get() = body["properties"] as Map<String, Any?>? ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val traits: Map<String, Any?> get() = body["traits"] as Map<String, Any?>? ?: emptyMap()
    }

    private val gson = Gson()
    private val password = "collector".toCharArray()
    private val keyStore: KeyStore = KeyStore.getInstance("PKCS12")
    private var server: HttpsServer? = null

    /** Write keys of the settings requests received, in order. */
    val settingsRequests: MutableList<String> = CopyOnWriteArrayList()

    /** Every message of every batch received, in order. */
    val messages: MutableList<Message> = CopyOnWriteArrayList()

    /** The certificate the collector serves; a run's trust store must hold it. */
    val certificate: X509Certificate
        get() = keyStore.getCertificate(ALIAS) as X509Certificate

    fun start(port: Int = DEFAULT_PORT) {
        makeKeyStore()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keys.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/v1/projects/") { exchange -> answer(exchange) { settings(exchange) } }
            createContext("/v1/import") { exchange -> answer(exchange) { import(exchange) } }
            executor = Executors.newCachedThreadPool()
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * An SSL context that trusts the collector's certificate, for the run side to install as the
     * default of HttpsURLConnection (the device's trust store).
     */
    fun clientSslContext(): SSLContext {
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType())
        trusted.load(null, null)
        trusted.setCertificateEntry(ALIAS, certificate)
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trust.init(trusted)
        return SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
    }

    /** Messages of the given type ("identify", "screen", "track", ...). */
    fun messages(type: String): List<Message> = messages.filter { it.type == type }

    /**
     * GET /v1/projects/<writeKey>/settings: the project settings for that write key. Uploads go
     * to the Segment API host, which the app's connection factory sends to its endpoint domain.
     */
    private fun settings(exchange: HttpExchange): Pair<Int, Any> {
        val parts = exchange.requestURI.path.removePrefix("/v1/projects/").split("/")
        if (exchange.requestMethod != "GET" || parts.size != 2 || parts[1] != "settings" || parts[0].isEmpty()) {
            return 404 to mapOf("message" to "Not found")
        }
        val writeKey = parts[0]
        settingsRequests += writeKey
        return 200 to mapOf(
            "integrations" to mapOf(
                "Segment.io" to mapOf("apiKey" to writeKey, "apiHost" to SEGMENT_API_HOST)
            )
        )
    }

    /** POST /v1/import: a batch of messages, authorized by Basic <writeKey>:. */
    @Suppress("UNCHECKED_CAST")
    private fun import(exchange: HttpExchange): Pair<Int, Any> {
        if (exchange.requestMethod != "POST") return 405 to mapOf("message" to "Method not allowed")
        val writeKey = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Basic ") }
            ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())).substringBefore(":") }
            ?: return 401 to mapOf("message" to "Missing write key")
        val input = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") {
            GZIPInputStream(exchange.requestBody)
        } else {
            exchange.requestBody
        }
        val upload = input.reader().use { gson.fromJson(it, Map::class.java) } as Map<String, Any?>?
        val batch = upload?.get("batch") as List<Map<String, Any?>>?
            ?: return 400 to mapOf("message" to "No batch")
        batch.forEach { messages += Message(writeKey, it) }
        return 200 to mapOf("success" to true)
    }

    private fun answer(exchange: HttpExchange, handle: () -> Pair<Int, Any>) {
        val (code, body) = try {
            handle()
        } catch (e: Exception) {
            500 to mapOf("message" to e.toString())
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A fresh self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
    private fun makeKeyStore() {
        val dir = Files.createTempDirectory("collector").toFile()
        val file = File(dir, "collector.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", file.path,
            "-storepass", String(password), "-keypass", String(password)
        ).redirectErrorStream(true).start()
        val output = process.inputStream.reader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        file.inputStream().use { keyStore.load(it, password) }
        dir.deleteRecursively()
    }

    companion object {
        /** The port of the analytics domains in src/main/res/values/settings.xml. */
        const val DEFAULT_PORT = 18091
        const val SEGMENT_API_HOST = "api.segment.io/v1"
        private const val ALIAS = "collector"
    }
}
