// Stand-in CMS server for the app's Squidex GraphQL queries, on this machine only (127.0.0.1).
// graphql-java runs each posted operation against CMS_SCHEMA; the content comes from cms-content.json
// beside this file. Answers are computed from the variables: units and unit items are chosen by the
// child's age in months (from childDateOfBirth) against each unit's ageStart..ageEnd, unit items are
// found by id, HMP payloads by manuscript id (the assetResolution request header is echoed back).
// Unknown ids give a GraphQL error with null data, as a CMS does. Every asset address the content names
// under /assets/ is served, made at start: a placeholder image (one solid circle) per .png, a short quiet tone
// (16-bit PCM WAV) per .wav; videos (.mp4) are not served. The app config gives no expiry date unless a test
// sets [expiresOn].
// Usage: val server = CmsStandInServer.start(18093) ... server.stop()
package com.ixrovel.stubs.cms

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonSerializer
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetcherFactory
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLCodeRegistry
import graphql.schema.GraphQLNamedType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLTypeUtil
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.Period
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

@Suppress("UNCHECKED_CAST")
class CmsStandInServer private constructor(private val content: Map<String, Any?>) {

    private lateinit var http: HttpServer
    // lists by their items: Gson 2.8 cannot reach the private constructor of the JDK's empty list graphql-java returns
    private val gson = GsonBuilder().serializeNulls()
        .registerTypeHierarchyAdapter(List::class.java, JsonSerializer<List<*>> { src, _, c -> JsonArray().apply { src.forEach { add(c.serialize(it)) } } })
        .create()

    private fun map(key: String) = content[key] as Map<String, Any?>
    private fun list(key: String) = content[key] as List<Map<String, Any?>>

    /** The app config's expiry date (ISO-8601), null as the content gives none. */
    var expiresOn: String? = null

    /** The files the content's asset addresses name, by name under /assets/. */
    private val files: Map<String, ByteArray> =
        ((map("assets").values as Collection<Map<String, Any?>>).map { it["url"] as String } + list("lessons").flatMap { it["assets"] as List<String> })
            .map { it.substringAfter("/assets/") }
            .mapNotNull { name -> when (name.substringAfterLast('.')) { "png" -> name to image(); "wav" -> name to tone(); else -> null } }
            .toMap()

    private fun image() = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply { color = Color(0x4A90D9); fillOval(0, 0, 64, 64) }.dispose()
        ImageIO.write(image, "png", out)
    }.toByteArray()

    /** Half a second of a quiet 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV file. */
    private fun tone(): ByteArray {
        val rate = 8000
        val samples = rate / 2
        val wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) wav.putShort((1000 * sin(2 * PI * 440 * i / rate)).toInt().toShort())
        return wav.array()
    }

    /** Asset, manuscript and brand references in the content are ids; they resolve here by the field's type. */
    private fun resolve(typeName: String, value: Any?): Any? = when (typeName) {
        "Asset" -> (value as List<String>?)?.map { map("assets")[it] ?: error("unknown asset $it") }
        "Manuscript", "LessonContentRef" -> (value as List<String>?)?.map { map("manuscripts")[it] ?: error("unknown manuscript $it") }
        "FpBrandItem" -> (value as List<String>?)?.map { mapOf("slug" to it) }
        else -> value
    }

    private fun ageInMonths(dateOfBirth: String) = Period.between(LocalDate.parse(dateOfBirth), LocalDate.now()).toTotalMonths()

    private val fields = DataFetcherFactory<Any?> { factoryEnv ->
        val typeName = (GraphQLTypeUtil.unwrapAll(factoryEnv.fieldDefinition.type) as GraphQLNamedType).name
        DataFetcher { env ->
            val value = resolve(typeName, env.getSource<Map<String, Any?>>()!![env.fieldDefinition.name])
            val dob = env.getArgument<String>("childDateOfBirth") ?: return@DataFetcher value
            val months = ageInMonths(dob)
            (value as List<Map<String, Any?>>).filter { months in (it["ageStart"] as Number).toLong()..(it["ageEnd"] as Number).toLong() }
        }
    }

    private fun collection(key: String) = DataFetcher { env ->
        val items = list(key)
        mapOf("total" to items.size, "items" to items.take(env.getArgument<Int>("top") ?: items.size))
    }

    private fun notFound(env: DataFetchingEnvironment, message: String) =
        DataFetcherResult.newResult<Any>().error(GraphqlErrorBuilder.newError(env).message(message).build()).build()

    private val unitItem = DataFetcher { env ->
        val id = env.getArgument<String>("id")
        list("suggestionUnits").flatMap { it["unitItems"] as List<Map<String, Any?>> }.firstOrNull { it["id"] == id }
            ?.let { DataFetcherResult.newResult<Any>().data(it).build() }
            ?: notFound(env, "No unit item with id '$id'")
    }

    private val hmpPayload = DataFetcher { env ->
        val id = env.getArgument<String>("manuscriptId")
        val manuscript = map("manuscripts")[id] as Map<String, Any?>?
        val lesson = list("lessons").firstOrNull { (it["contentRef"] as List<String>).contains(id) }
        if (manuscript == null || lesson == null) return@DataFetcher notFound(env, "No manuscript with id '$id'")
        val pages = manuscript["pages"] as List<String>
        val resolution = env.graphQlContext.get<String?>("assetResolution")?.toDoubleOrNull() ?: 1.0
        DataFetcherResult.newResult<Any>().data(
            mapOf(
                "assetResolution" to resolution,
                "assets" to lesson["assets"],
                "lesson" to lesson,
                "pages" to (lesson["pages"] as Map<String, Any?>).filterKeys { it in pages }
            )
        ).build()
    }

    private val raw = GraphQLScalarType.newScalar().name("RAW").coercing(object : Coercing<Any, Any> {
        @Deprecated("") override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
        @Deprecated("") override fun parseValue(input: Any): Any = input
        @Deprecated("") override fun parseLiteral(input: Any): Any = input
    }).build()

    private val byTypename = TypeResolver { env -> env.schema.getObjectType((env.getObject<Map<String, Any?>>())["__typename"] as String) }

    private val graphQl: GraphQL = run {
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(raw)
            .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(fields))
            .type("Query") {
                it.dataFetcher("QueryFpChildHomeContent", collection("childHome"))
                    .dataFetcher("QueryFpDiscoverUnitContent", collection("discover"))
                    .dataFetcher("QueryFpAmbientSoundsContent", collection("ambientSounds"))
                    .dataFetcher("QueryFpLearningObjectivesContent", collection("learningObjectives"))
                    .dataFetcher("QueryFpSuggestionUnitContent", collection("suggestionUnits"))
                    .dataFetcher("FindFpUnitItemContent", unitItem)
                    .dataFetcher("FetchAppConfigContent", DataFetcher { mapOf("expiresOn" to expiresOn) })
                    .dataFetcher("GenerateHmpPayloadByManuscript", hmpPayload)
            }
            .type("FpContentRefUnion") { it.typeResolver(byTypename) }
            .type("LessonContentRef") { it.typeResolver(byTypename) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(CMS_SCHEMA), wiring)).build()
    }

    private fun serve(port: Int): CmsStandInServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/graphql") { exchange ->
            val request = gson.fromJson<Map<String, Any?>>(exchange.requestBody.reader().readText(), object : TypeToken<Map<String, Any?>>() {}.type)
            val input = ExecutionInput.newExecutionInput()
                .query(request["query"] as String)
                .operationName(request["operationName"] as String?)
                .variables((request["variables"] as Map<String, Any?>?) ?: emptyMap())
                .graphQLContext(mapOf("assetResolution" to (exchange.requestHeaders.getFirst("assetResolution") ?: "1")))
                .build()
            val body = gson.toJson(graphQl.execute(input).toSpecification()).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.createContext("/assets/") { exchange ->
            val file = files[exchange.requestURI.path.substringAfter("/assets/")]
            if (file == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", if (exchange.requestURI.path.endsWith(".png")) "image/png" else "audio/wav")
                exchange.sendResponseHeaders(200, file.size.toLong())
                exchange.responseBody.use { it.write(file) }
            }
            exchange.close()
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    companion object {
        const val DEFAULT_PORT = 18093
        private val CONTENT_FILE = File("stubs/server/com/ixrovel/stubs/cms/cms-content.json")

        fun start(port: Int = DEFAULT_PORT, contentFile: File = CONTENT_FILE): CmsStandInServer {
            val content = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson<Map<String, Any?>>(contentFile.readText(), object : TypeToken<Map<String, Any?>>() {}.type)
            return CmsStandInServer(content).serve(port)
        }
    }
}
