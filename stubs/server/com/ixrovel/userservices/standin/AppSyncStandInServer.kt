/*
 * Stand-in AppSync server (test and run only): answers the user-services GraphQL operations over
 * HTTP on 127.0.0.1 with graphql-java, keeping users, children, devices, subscriptions,
 * memberships, leads, daily plays and manuscript statuses in memory. The caller is the account
 * the Authorization token names (the sign-in stand-in's token is the user id); a request
 * without one is the admin client. Errors carry AppSync's errorType and errorInfo. The store behind
 * it confirms only the receipts a test names (confirm); any other purchase is kept but left unpaid.
 */
package com.ixrovel.userservices.standin

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import graphql.ExceptionWhileDataFetching
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

class AppSyncStandInServer {

    class AppSyncException(val errorType: String, val code: String, message: String) : RuntimeException(message)

    private val gson = GsonBuilder().serializeNulls().create()
    private val users = mutableListOf<MutableMap<String, Any?>>()
    private val children = mutableListOf<MutableMap<String, Any?>>()
    private val manuscripts = mutableListOf<MutableMap<String, Any?>>()
    private val devices = mutableListOf<MutableMap<String, Any?>>()
    private val subscriptions = mutableListOf<MutableMap<String, Any?>>()
    private val memberships = mutableListOf<MutableMap<String, Any?>>()
    private val leads = mutableListOf<MutableMap<String, Any?>>()
    private val dailyPlays = mutableListOf<MutableMap<String, Any?>>()
    private val confirmedReceipts = mutableSetOf<String>()
    private val graphQL: GraphQL = GraphQL.newGraphQL(schema()).build()
    private var server: HttpServer? = null

    fun start(port: Int = DEFAULT_PORT) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/graphql") { exchange ->
                // A failure of the server itself is answered with HTTP 500, as AppSync does.
                val (code, answer) = try {
                    val request = gson.fromJson(exchange.requestBody.reader(), Map::class.java)
                    // The header value is taken as it stands as the caller's user id, with no
                    // signature, issuer or expiry check. AppSync with a Cognito user pool instead
                    // accepts only a valid signed token. An absent header becomes the empty caller
                    // in execute.
                    val caller = exchange.requestHeaders.getFirst("Authorization")
                    200 to gson.toJson(execute(request, caller)).toByteArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                    500 to gson.toJson(mapOf("message" to e.toString())).toByteArray()
                }
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(code, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            // The user pool of the sign-in stand-in (USER_PASSWORD_AUTH): the accounts and passwords held here.
            createContext("/cognito") { exchange ->
                val auth = gson.fromJson(exchange.requestBody.reader(), Map::class.java)["AuthParameters"] as Map<*, *>
                val user = synchronized(this@AppSyncStandInServer) { users.find { it["email"] == auth["USERNAME"] } }
                // A successful answer holds only IdToken, set to the plain user id. Cognito's
                // InitiateAuth instead returns signed IdToken and AccessToken JWTs together with
                // RefreshToken, ExpiresIn and TokenType. AuthFlow and ClientId in the request are
                // not read here, and the password is compared with the stored one directly.
                val (code, answer) = when {
                    user == null -> 400 to mapOf("__type" to "UserNotFoundException", "message" to "User does not exist.")
                    user["_password"] != auth["PASSWORD"] -> 400 to mapOf("__type" to "NotAuthorizedException", "message" to "Incorrect username or password.")
                    else -> 200 to mapOf("AuthenticationResult" to mapOf("IdToken" to user["id"]))
                }
                val bytes = gson.toJson(answer).toByteArray()
                // No Content-Type is set on this answer, unlike Cognito, which sends
                // application/x-amz-json-1.1.
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            executor = Executors.newFixedThreadPool(4)
            start()
        }
    }

    /** Tests only: the store confirms [receipt], so a subscription or membership registered with it afterwards is paid. */
    fun confirm(receipt: String) = synchronized(this) { confirmedReceipts.add(receipt) }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun execute(request: Map<*, *>, caller: String?): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput()
            .query(request["query"] as String)
            .operationName(request["operationName"] as String?)
            .variables((request["variables"] as Map<String, Any?>?) ?: emptyMap())
            .graphQLContext(mapOf("caller" to caller.orEmpty()))
            .build()
        val result = synchronized(this) { graphQL.execute(input) }
        val errors = result.errors.map { error ->
            val cause = (error as? ExceptionWhileDataFetching)?.exception as? AppSyncException
            if (cause == null) {
                mapOf("message" to error.message, "errorType" to error.errorType.toString())
            } else {
                mapOf(
                    "message" to cause.message,
                    "errorType" to cause.errorType,
                    "path" to error.path,
                    "errorInfo" to mapOf("error" to listOf(mapOf("code" to cause.code, "message" to cause.message)))
                )
            }
        }
        val answer = if (errors.isEmpty()) mapOf("data" to result.getData<Any?>()) else mapOf("data" to result.getData<Any?>(), "errors" to errors)
        @Suppress("UNCHECKED_CAST")
        return plain(answer) as Map<String, Any?>
    }

    /** Copies the answer into plain maps and lists, which Gson writes without reflection. */
    private fun plain(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().apply { value.forEach { (key, item) -> put(key.toString(), plain(item)) } }
        is Iterable<*> -> value.map { plain(it) }.toCollection(ArrayList())
        else -> value
    }

    private fun schema() = SchemaGenerator().makeExecutableSchema(
        SchemaParser().parse(APPSYNC_SCHEMA),
        RuntimeWiring.newRuntimeWiring()
            .scalar(text("AWSDate")).scalar(text("AWSDateTime")).scalar(text("AWSJSON"))
            .type("Query") { type ->
                type.dataFetcher("getUser", fetch { env -> caller(env) })
                    .dataFetcher("getChild", fetch { env -> child(env, env.getArgument<String>("id")!!) })
                    .dataFetcher("listChildren", fetch { env -> mapOf("items" to childrenOf(caller(env))) })
                    .dataFetcher("getDailyPlay", fetch { env -> dailyPlay(env, env.getArgument<String>("id")!!) })
                    .dataFetcher("listDailyPlays", fetch(::listDailyPlays))
                    .dataFetcher("getUserSubscriptions", fetch { env -> subscriptions.filter { it["_userId"] == caller(env)["id"] } })
                    .dataFetcher("subscriptionExists", fetch { env ->
                        val args = args(env)
                        mapOf("exists" to subscriptions.any { it["_receipt"] == args["receipt"] && it["subscriptionType"] == args["subscriptionType"] })
                    })
                    .dataFetcher("getMembershipStatus", fetch { env ->
                        val owned = memberships.filter { it["_userId"] == caller(env)["id"] && it["internalName"] == args(env)["productInternalName"] && it["_paid"] == true }
                        mapOf("status" to if (owned.isEmpty()) "Inactive" else "Active", "items" to owned.map { it["paymentSourceProductId"] })
                    })
            }
            .type("Mutation") { type ->
                type.dataFetcher("createUser", fetch(::createUser))
                    .dataFetcher("updateUser", fetch(::updateUser))
                    .dataFetcher("changePassword", fetch(::changePassword))
                    .dataFetcher("migrationFallback", fetch(::migrationFallback))
                    .dataFetcher("findOrCreateDevice", fetch(::findOrCreateDevice))
                    .dataFetcher("bindDeviceToAuthenticatedUser", fetch { env ->
                        val userId = caller(env)["id"]
                        val device = devices.find { it["id"] == args(env)["deviceId"] } ?: throw notFound("Device not found")
                        device.apply { put("_userId", userId) }
                    })
                    .dataFetcher("createChild", fetch(::createChild))
                    .dataFetcher("updateChild", fetch(::updateChild))
                    .dataFetcher("deleteChild", fetch { env ->
                        child(env, env.getArgument<String>("args")!!).also { child ->
                            children.remove(child)
                            manuscripts.removeAll { it["childId"] == child["id"] }
                            dailyPlays.removeAll { it["childId"] == child["id"] }
                        }
                    })
                    .dataFetcher("updateWalledGardenConfig", fetch(::updateWalledGardenConfig))
                    .dataFetcher("createManuscriptStatus", fetch(::createManuscriptStatus))
                    .dataFetcher("updateManuscriptStatus", fetch(::updateManuscriptStatus))
                    .dataFetcher("addDailyPlay", fetch(::addDailyPlay))
                    .dataFetcher("editDailyPlay", fetch(::editDailyPlay))
                    .dataFetcher("createGpSubscription", fetch { env -> createSubscription(env, "GooglePlay") })
                    .dataFetcher("createAmazonSubscription", fetch { env -> createSubscription(env, "Amazon") })
                    .dataFetcher("createLead", fetch(::createLead))
                    .dataFetcher("updateLead", fetch(::updateLead))
                    .dataFetcher("createMembership", fetch(::createMembership))
            }
            .type("Child") { type ->
                type.dataFetcher("manuscriptStatus", DataFetcher { env ->
                    val items = manuscripts.filter { it["childId"] == env.getSource<Map<String, Any?>>()!!["id"] }
                    page(items, env.getArgument<Map<String, Any?>>("pagination"))
                })
            }
            .build()
    )

    /**
     * The three AWS scalars pass any value through as text: serialize and parseValue take toString
     * of whatever they are given, and literals are cast to StringValue. AppSync instead rejects an
     * AWSDate, AWSDateTime or AWSJSON value that is not in that scalar's format, whereas here a
     * malformed date or JSON string is accepted and stored.
     */
    private fun text(name: String): GraphQLScalarType = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
        @Deprecated("graphql-java") override fun serialize(value: Any): Any = value.toString()
        @Deprecated("graphql-java") override fun parseValue(input: Any): Any = input.toString()
        @Deprecated("graphql-java") override fun parseLiteral(input: Any): Any = (input as graphql.language.StringValue).value
    }).build()

    private fun fetch(block: (DataFetchingEnvironment) -> Any?) = DataFetcher { env -> block(env) }

    @Suppress("UNCHECKED_CAST")
    private fun args(env: DataFetchingEnvironment): Map<String, Any?> = env.getArgument<Map<String, Any?>>("args")!!

    // ---- accounts

    private fun caller(env: DataFetchingEnvironment): MutableMap<String, Any?> {
        val token = env.graphQlContext.get<String>("caller")
        if (token.isNullOrEmpty()) throw AppSyncException("ERR_UNAUTHORIZED", "ERR_UNAUTHORIZED", "Valid authorization header not provided")
        return users.find { it["id"] == token } ?: throw AppSyncException("ERR_UNAUTHORIZED", "ERR_UNAUTHORIZED", "No account for $token")
    }

    private fun validation(code: String, message: String) = AppSyncException("ERR_VALIDATION", code, message)

    private fun notFound(message: String) = AppSyncException("ERR_NOT_FOUND", "ERR_NOT_FOUND", message)

    private fun checkPassword(password: String) {
        when {
            password.length < 8 -> throw validation("ERR_VALIDATION_MINIMUM_LENGTH", "Password must have at least 8 characters")
            password.none { it.isLowerCase() } -> throw validation("ERR_VALIDATION_REQUIRE_LOWERCASE", "Password must have lowercase characters")
            password.none { it.isUpperCase() } -> throw validation("ERR_VALIDATION_REQUIRE_UPPERCASE", "Password must have uppercase characters")
            password.none { it.isDigit() } -> throw validation("ERR_VALIDATION_REQUIRE_NUMBERS", "Password must have numeric characters")
        }
    }

    private fun checkEmail(email: String?, except: Map<String, Any?>? = null) {
        if (email == null || !EMAIL.matches(email)) throw validation("ERR_VALIDATION_EMAIL", "$email is not a valid email")
        if (users.any { it !== except && (it["email"] as String).equals(email, ignoreCase = true) }) {
            throw validation("ERR_VALIDATION_UNIQUE_EMAIL", "An account with the email $email already exists")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createUser(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val email = args["email"] as String
        checkEmail(email)
        checkPassword(args["password"] as String)
        val info = (args["userInfo"] as Map<String, Any?>?).orEmpty()
        val now = now()
        val user = mutableMapOf<String, Any?>(
            "id" to UUID.randomUUID().toString(), "createdAt" to now, "updatedAt" to now, "email" to email, "parseId" to args["parseId"],
            "_password" to args["password"],
            "userInfo" to mutableMapOf("id" to UUID.randomUUID().toString(), "firstName" to info["firstName"], "lastName" to info["lastName"],
                "phoneNumber" to info["phoneNumber"], "brazeSmsStatus" to info["brazeSmsStatus"]),
            "status" to mutableMapOf("status" to "Inactive", "paymentSource" to null),
            "maxChildren" to (args["maxChildren"] ?: 4), "partner" to args["partner"],
            "optimizely" to mapOf("userId" to UUID.randomUUID().toString()), "brazeStatus" to args["brazeStatus"]
        )
        users.add(user)
        return mapOf("user" to user)
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateUser(env: DataFetchingEnvironment): Any {
        val user = caller(env)
        val args = args(env)
        (args["email"] as String?)?.let { checkEmail(it, user); user["email"] = it }
        (args["userInfo"] as Map<String, Any?>?)?.let { info ->
            val stored = user["userInfo"] as MutableMap<String, Any?>
            info.forEach { (key, value) -> if (key in stored && value != null) stored[key] = value }
        }
        args["brazeStatus"]?.let { user["brazeStatus"] = it }
        user["updatedAt"] = now()
        return user
    }

    private fun changePassword(env: DataFetchingEnvironment): Any {
        val user = caller(env)
        val args = args(env)
        if (args["previousPassword"] != user["_password"]) {
            throw validation("ERR_VALIDATION_PREVIOUS_PASSWORD", "The previous password is wrong")
        }
        checkPassword(args["proposedPassword"] as String)
        user["_password"] = args["proposedPassword"]
        user["updatedAt"] = now()
        return true
    }

    private fun migrationFallback(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val user = users.find { it["email"] == args["email"] }
            ?: throw AppSyncException("ERR_UNAUTHORIZED", "ERR_UNAUTHORIZED", "No account for ${args["email"]}")
        if (user["_password"] != args["password"]) {
            throw AppSyncException("ERR_UNKNOWN", "ERR_UNKNOWN", "UserMigration failed with error Parse login failed for user ${args["email"]}")
        }
        val token = user["id"]
        return mapOf("accessToken" to token, "deviceKey" to null, "expiresIn" to 3600.0, "idToken" to token, "refreshToken" to token, "tokenType" to "Bearer")
    }

    private fun findOrCreateDevice(env: DataFetchingEnvironment): Any {
        val args = args(env)
        return devices.find { it["_nativeId"] == args["nativeId"] } ?: mutableMapOf<String, Any?>(
            "id" to UUID.randomUUID().toString(), "_nativeId" to args["nativeId"], "_model" to args["model"], "_platform" to args["platform"], "_apps" to args["apps"]
        ).also { devices.add(it) }
    }

    // ---- children

    private fun childrenOf(user: Map<String, Any?>) = children.filter { it["_userId"] == user["id"] }

    private fun child(env: DataFetchingEnvironment, id: String) =
        childrenOf(caller(env)).find { it["id"] == id } ?: throw notFound("Child $id not found")

    @Suppress("UNCHECKED_CAST")
    private fun createChild(env: DataFetchingEnvironment): Any {
        val user = caller(env)
        val args = args(env)
        if ((args["name"] as String?).isNullOrBlank()) throw AppSyncException("ERR_UNKNOWN", "ERR_UNKNOWN", "name must not be empty")
        if (childrenOf(user).size >= (user["maxChildren"] as Number).toInt()) {
            throw AppSyncException("ERR_UNKNOWN", "ERR_UNKNOWN", "The account already has ${user["maxChildren"]} children")
        }
        val config = (args["walledGardenConfig"] as Map<String, Any?>?)?.let { walledGarden(it) }
        return mutableMapOf(
            "id" to UUID.randomUUID().toString(), "_userId" to user["id"], "birthdate" to args["birthdate"], "name" to args["name"],
            "interestsUUIDs" to args["interestsUUIDs"], "parseId" to args["parseId"], "walledGardenConfig" to config
        ).also { children.add(it) }
    }

    private fun walledGarden(args: Map<String, Any?>): MutableMap<String, Any?> = mutableMapOf(
        "id" to UUID.randomUUID().toString(), "avatarUUID" to args["avatarUUID"], "avatarId" to args["avatarId"], "parseId" to args["parseId"],
        "createdAt" to now(), "updatedAt" to now(), "currentPathwayLocation" to args["currentPathwayLocation"],
        "literacyPathwayLocation" to args["literacyPathwayLocation"], "webPathwayProgress" to args["webPathwayProgress"]
    )

    private fun updateChild(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val child = child(env, args["id"] as String)
        if (args.containsKey("name") && (args["name"] as String?).isNullOrBlank()) {
            throw AppSyncException("ERR_UNKNOWN", "ERR_UNKNOWN", "name must not be empty")
        }
        listOf("name", "birthdate", "interestsUUIDs").forEach { key -> if (args[key] != null) child[key] = args[key] }
        return child
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateWalledGardenConfig(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val child = child(env, args["childId"] as String)
        val config = (child["walledGardenConfig"] as MutableMap<String, Any?>?) ?: walledGarden(emptyMap()).also { child["walledGardenConfig"] = it }
        args.forEach { (key, value) -> if (key != "childId" && value != null) config[key] = value }
        config["updatedAt"] = now()
        return config
    }

    private fun createManuscriptStatus(env: DataFetchingEnvironment): Any {
        val args = args(env)
        child(env, args["childId"] as String)
        return mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "createdAt" to now(), "updatedAt" to now())
            .apply { putAll(args); putIfAbsent("visits", 0); this["pathwayCompletions"] = (args["pathwayCompletions"] as Number?)?.toInt() }
            .also { manuscripts.add(it) }
    }

    private fun updateManuscriptStatus(env: DataFetchingEnvironment): Any {
        val args = args(env)
        child(env, args["childId"] as String)
        val status = manuscripts.find { it["id"] == args["id"] && it["childId"] == args["childId"] } ?: throw notFound("Manuscript status ${args["id"]} not found")
        args.forEach { (key, value) -> if (value != null) status[key] = value }
        status["updatedAt"] = now()
        return status
    }

    // ---- daily plays

    private fun dailyPlay(env: DataFetchingEnvironment, id: String): MutableMap<String, Any?> {
        val play = dailyPlays.find { it["id"] == id } ?: throw notFound("Daily play $id not found")
        child(env, play["childId"] as String)
        return play
    }

    private fun addDailyPlay(env: DataFetchingEnvironment): Any {
        val args = args(env)
        child(env, args["childId"] as String)
        return mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "createdAt" to now(), "updatedAt" to now(), "isComplete" to false)
            .apply { putAll(args); this["isComplete"] = isComplete(this) }
            .also { dailyPlays.add(it) }
    }

    private fun editDailyPlay(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val play = dailyPlay(env, args["id"] as String)
        args.forEach { (key, value) -> if (value != null && key != "id") play[key] = value }
        play["isComplete"] = isComplete(play)
        play["updatedAt"] = now()
        return play
    }

    /** A daily play is complete when it has lessons and every one of them is complete. */
    @Suppress("UNCHECKED_CAST")
    private fun isComplete(play: Map<String, Any?>): Boolean {
        val lessons = (play["lessons"] as List<Map<String, Any?>>?).orEmpty()
        return lessons.isNotEmpty() && lessons.all { it["isComplete"] == true }
    }

    @Suppress("UNCHECKED_CAST")
    private fun listDailyPlays(env: DataFetchingEnvironment): Any {
        val filters = env.getArgument<Map<String, Any?>>("filters")!!
        child(env, filters["childId"] as String)
        var items = dailyPlays.filter { play ->
            play["childId"] == filters["childId"] && (filters["createdAt"] == null || (play["createdAt"] as String).startsWith(filters["createdAt"] as String))
        }
        env.getArgument<Map<String, Any?>>("sort")?.let { sort ->
            items = items.sortedBy { it[sort["sortBy"] as String] as String? }
            if (sort["sortDirection"] == "DESC") items = items.reversed()
        }
        return page(items, env.getArgument("pagination"))
    }

    private fun page(items: List<Map<String, Any?>>, pagination: Map<String, Any?>?): Map<String, Any?> {
        val size = (pagination?.get("size") as Number?)?.toInt() ?: maxOf(items.size, 1)
        val current = (pagination?.get("page") as Number?)?.toInt() ?: 1
        val shown = items.drop((current - 1) * size).take(size)
        val meta = mapOf("currentPage" to current, "itemCount" to shown.size, "itemsPerPage" to size, "totalItems" to items.size,
            "totalPages" to (items.size + size - 1) / size)
        return mapOf("items" to shown, "meta" to meta)
    }

    // ---- subscriptions, memberships, leads

    @Suppress("UNCHECKED_CAST")
    private fun createSubscription(env: DataFetchingEnvironment, type: String): Any {
        val user = caller(env)
        val args = args(env)
        val receipt = (if (type == "GooglePlay") args["orderId"] else args["receiptId"]) as String
        if (subscriptions.any { it["_receipt"] == receipt }) {
            throw AppSyncException("ERR_UNKNOWN", "unknown", "Subscription already exists")
        }
        // Unconfirmed, the period ends at once and the user stays Inactive.
        val paid = receipt in confirmedReceipts
        val periodEnd = Date(System.currentTimeMillis() + if (paid) 30L * 24 * 3600 * 1000 else 0)
        if (paid) {
            user["status"] = mutableMapOf("status" to "Active", "paymentSource" to type)
            user["updatedAt"] = now()
        }
        return mutableMapOf(
            "id" to UUID.randomUUID().toString(), "_userId" to user["id"], "_receipt" to receipt, "app" to args["clientApp"],
            "plan" to mapOf("name" to (args["subscriptionId"] ?: "amazon")), "createdAt" to now(), "currentPeriodEnd" to format(periodEnd),
            "subscriptionType" to type, "user" to user,
            "gpSubscription" to if (type == "GooglePlay") mapOf("orderId" to receipt, "expiryTime" to format(periodEnd), "paymentState" to if (paid) 1 else 0, "autoRenewing" to paid) else null,
            "amazonSubscription" to if (type == "Amazon") mapOf("receiptId" to receipt) else null
        ).also { subscriptions.add(it) }
    }

    private fun createMembership(env: DataFetchingEnvironment): Any {
        val user = caller(env)
        val args = args(env)
        val name = args["membershipInternalName"] as String? ?: throw validation("ERR_VALIDATION_MEMBERSHIP", "membershipInternalName is missing")
        return mutableMapOf<String, Any?>(
            "id" to UUID.randomUUID().toString(), "_userId" to user["id"], "createdAt" to now(), "updatedAt" to now(), "name" to name,
            "internalName" to name, "paymentSourceProductId" to (args["subscriptionId"] ?: args["receipt"]),
            "_paid" to (args["receipt"] in confirmedReceipts)
        ).also { memberships.add(it) }
    }

    private fun createLead(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val email = args["email"] as String?
        if (email != null && !EMAIL.matches(email)) throw validation("ERR_VALIDATION_EMAIL", "$email is not a valid email")
        return mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "createdAt" to now(), "updatedAt" to now())
            .apply {
                putAll(args)
                // A lead has converted once an account exists for its email, or when the caller says so.
                this["userId"] = users.find { it["email"] == email }?.get("id")
                this["hasConverted"] = args["hasConverted"] == true || this["userId"] != null
            }
            .also { leads.add(it) }
    }

    private fun updateLead(env: DataFetchingEnvironment): Any {
        val args = args(env)
        val lead = leads.find { it["id"] == args["id"] } ?: throw notFound("Lead ${args["id"]} not found")
        val email = args["email"] as String?
        if (email != null && !EMAIL.matches(email)) throw validation("ERR_VALIDATION_EMAIL", "$email is not a valid email")
        args.forEach { (key, value) -> if (value != null) lead[key] = value }
        lead["userId"] = users.find { it["email"] == lead["email"] }?.get("id")
        lead["hasConverted"] = args["hasConverted"] == true || lead["userId"] != null
        lead["updatedAt"] = now()
        return lead
    }

    private fun now() = format(Date())

    private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    companion object {
        /** The port of the app's AppSync configuration (res/raw/awsconfiguration.json). */
        const val DEFAULT_PORT = 20002
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")
    }
}
