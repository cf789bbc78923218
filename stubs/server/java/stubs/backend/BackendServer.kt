/*
 * Stand-in for the app's backend (the maker's WordPress API and admin API), which can't be had here. Test code, not
 * part of the app: tests and the start command run it on a free loopback port. It serves the endpoints the app calls,
 * under the routes its own default data gives, from the site in site.json (posts, pages, categories, tags, a custom
 * post type, menus, dashboard, default data, admin apps), and keeps users and sessions in memory. Every answer is
 * computed from the request; errors are non-2xx {"message", "errors"} bodies as the app's ErrorBody reads them.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {

    /** One request as received, for tests that check what the app sent. */
    class Request(val method: String, val path: String, val query: Map<String, List<String>>, val headers: Map<String, String>, val body: JsonObject)

    private class Reply(val status: Int, val body: JsonElement)

    private val site: JsonObject = JsonParser.parseReader(javaClass.getResourceAsStream("/site.json")!!.reader()).asJsonObject
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val adminTokens = ConcurrentHashMap.newKeySet<String>()
    private var nextUserId = 1

    /** The default data served at api/default; a test may change it before the app starts. */
    val defaultData: JsonObject get() = site["default_data"].asJsonObject
    val requests: MutableList<Request> = CopyOnWriteArrayList()
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Sets a value of the default data by its dotted path, e.g. "theme.app_settings.general_settings.is_login_first_screen". */
    fun set(path: String, value: Any?) {
        val keys = path.split(".")
        var node: JsonElement = defaultData
        for (key in keys.dropLast(1)) node = if (node.isJsonArray) node.asJsonArray[key.toInt()] else node.asJsonObject[key]
        val element = Gson().toJsonTree(value)
        if (node.isJsonArray) node.asJsonArray[keys.last().toInt()] = element else node.asJsonObject.add(keys.last(), element)
    }

    /** A new admin session token, as the portal issues one after the owner signs in. */
    fun issueAdminToken(): String = UUID.randomUUID().toString().also { adminTokens.add(it) }

    private fun handle(exchange: HttpExchange) {
        val request = Request(
            exchange.requestMethod, exchange.requestURI.rawPath, parseQuery(exchange.requestURI.rawQuery),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            exchange.requestBody.reader().readText().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        )
        requests.add(request)
        val reply = try {
            route(request)
        } catch (e: Exception) {
            error(400, e.message ?: "Bad request")
        }
        val bytes = Gson().toJson(reply.body).replace("{base}", baseUrl).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        (raw ?: "").split("&").filter { it.isNotEmpty() }.map { it.split("=", limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })

    private fun route(request: Request): Reply {
        val path = request.path.trimEnd('/')
        val parts = path.split("/").drop(1)
        return when {
            path == "/api/default" || path == "/api/wc/default" -> Reply(200, defaultDataFor(request.headers["amsclientid"]))
            path == "/async-dashboard" -> Reply(200, dashboard())
            path == "/menu" -> Reply(200, menus(request.query["menu_name"]?.first() ?: ""))
            path == "/blogs" -> Reply(200, page(filterPosts(request.query), request.query))
            path == "/pages" -> Reply(200, page(filterPages(request.query), request.query))
            parts.firstOrNull() == "all-blog-categories" -> Reply(200, terms(if (parts.getOrNull(1) == "tags") "tags" else "categories"))
            parts.firstOrNull() == "custom-posts" -> customPosts(parts.drop(1), request.query)
            path == "/verify-user" -> verifyUser(request.body.string("username"))
            path == "/register" -> register(request.body)
            path == "/login" -> login(request.body)
            path == "/lost-password" -> lostPassword(request.body.string("email"))
            path.startsWith("/user/") -> account(path, request)
            path.startsWith("/admin/") -> admin(path, request)
            else -> error(404, "No route was found matching the URL and request method.")
        }
    }

    private fun error(status: Int, message: String) = Reply(status, JsonObject().apply {
        addProperty("message", message)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message); add("path", JsonNull.INSTANCE) }) })
    })

    private fun JsonObject.string(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun JsonObject.ints(key: String) = get(key)?.asJsonArray?.map { it.asInt } ?: emptyList()

    private fun list(key: String) = site[key].asJsonArray.map { it.asJsonObject }

    /** The default data, named after the app or store whose client id the request carries. */
    private fun defaultDataFor(clientId: String?): JsonObject {
        val data = defaultData.deepCopy()
        val stores = data["multisite_connected_stores"].asJsonArray.map { it.asJsonObject } + list("apps")
        stores.firstOrNull { it.string("client_id") == clientId }?.let { data.addProperty("app_name", it.string("app_name")) }
        return data
    }

    private fun rendered(text: String) = JsonObject().apply { addProperty("rendered", text) }

    private fun slug(text: String) = text.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun termJson(term: JsonObject, taxonomy: String) = JsonObject().apply {
        addProperty("id", term["id"].asInt)
        addProperty("term_id", term["id"].asInt)
        addProperty("name", term.string("name"))
        addProperty("parent", term["parent"]?.asInt ?: 0)
        addProperty("slug", slug(term.string("name")))
        addProperty("taxonomy", taxonomy)
        addProperty("link", "{base}/$taxonomy/${slug(term.string("name"))}")
        addProperty("description", "")
        addProperty("count", (list("posts") + customItems()).count { term["id"].asInt in it.ints("categories") + it.ints("tags") + it.ints("terms") })
    }

    private fun terms(kind: String) = JsonArray().apply {
        list(kind).forEach { add(termJson(it, if (kind == "tags") "post_tag" else "category")) }
    }

    /** A post, page or custom item in WordPress's shape; embed adds its author and terms. */
    private fun postJson(post: JsonObject, type: String, embed: String = "") = JsonObject().apply {
        val id = post["id"].asInt
        addProperty("id", id)
        addProperty("date", post.string("date").ifEmpty { "2024-01-01T08:00:00" })
        addProperty("slug", slug(post.string("title")))
        addProperty("type", type)
        addProperty("status", "publish")
        addProperty("link", "{base}/${if (type == "post") "articles" else type}/$id")
        add("title", rendered(post.string("title")))
        add("content", rendered(post.string("content")))
        // The stub's excerpt is the first 80 characters of the content with its tags stripped,
        // with no paragraph tags and no trailing mark. WordPress renders an excerpt differently:
        // it takes the first 55 words, wraps them in a paragraph and appends "[&hellip;]".
        add("excerpt", rendered(post.string("content").replace(Regex("<[^>]*>"), "").take(80)))
        addProperty("featured_image_src", post.string("featured_image_src").ifEmpty { "{base}/images/$type-$id.png" })
        addProperty("author", post["author"]?.asInt ?: 1)
        addProperty("parent", post["parent"]?.asInt ?: 0)
        addProperty("sticky", post["sticky"]?.asBoolean ?: false)
        listOf("categories", "tags", "terms").forEach { key -> post[key]?.let { add(key, it) } }
        if (embed.isNotEmpty()) add("_embedded", JsonObject().apply {
            if ("author" in embed) add("author", JsonArray().apply {
                list("authors").filter { it["id"].asInt == post["author"]?.asInt }.forEach { author ->
                    add(author.deepCopy().apply {
                        add("avatar_urls", JsonObject().apply {
                            listOf("24", "48", "96").forEach { addProperty(it, "{base}/images/avatar-${author["id"]}-$it.png") }
                        })
                    })
                }
            })
            if ("wp:term" in embed) add("wp:term", JsonArray().apply {
                add(JsonArray().apply { list("categories").filter { it["id"].asInt in post.ints("categories") }.forEach { add(termJson(it, "category")) } })
                add(JsonArray().apply { list("tags").filter { it["id"].asInt in post.ints("tags") }.forEach { add(termJson(it, "post_tag")) } })
            })
        })
    }

    private fun matches(item: JsonObject, search: String?) = search.isNullOrEmpty() ||
        item.string("title").contains(search, true) || item.string("content").contains(search, true)

    private fun filterPosts(query: Map<String, List<String>>): List<JsonObject> {
        fun ids(key: String) = query[key]?.flatMap { it.split(",") }?.mapNotNull { it.trim().toIntOrNull() }
        val include = ids("include[]")
        val categories = ids("categories")
        val tags = ids("tags")
        val author = query["author"]?.first()?.toIntOrNull()
        // Post ids are unique across the site's post types, so an item asked by id may be a custom type's too.
        val posts = (if (include == null) list("posts") else list("posts") + customItems()).filter { post ->
            (include == null || post["id"].asInt in include) &&
                (categories == null || post.ints("categories").any { it in categories }) &&
                (tags == null || post.ints("tags").any { it in tags }) &&
                (author == null || post["author"].asInt == author) &&
                (query["sticky"]?.first() != "true" || post["sticky"].asBoolean) &&
                matches(post, query["search"]?.first())
        }.sortedByDescending { it.string("date") }
        val embed = query["embed"]?.first() ?: ""
        return (if (query["order"]?.first() == "asc") posts.reversed() else posts).map { postJson(it, "post", embed) }
    }

    private fun filterPages(query: Map<String, List<String>>): List<JsonObject> {
        val include = query["include[]"]?.mapNotNull { it.toIntOrNull() }
        return list("pages").filter { (include == null || it["id"].asInt in include) && matches(it, query["search"]?.first()) }
            .map { postJson(it, "page") }
    }

    /** One page of a list: per_page items from page (both 1-based), as the app's paging sources ask. */
    private fun page(items: List<JsonObject>, query: Map<String, List<String>>): JsonArray {
        val perPage = query["per_page"]?.first()?.toInt() ?: 10
        val page = query["page"]?.first()?.toInt() ?: 1
        return JsonArray().apply { items.drop((page - 1) * perPage).take(perPage).forEach { add(it) } }
    }

    private fun customTypes() = list("custom_types")

    private fun customItems() = customTypes().flatMap { type -> type["items"].asJsonArray.map { it.asJsonObject } }

    /**
     * custom-posts/{type} lists a type's items (filtered by ?{taxonomy}={id} and search), custom-posts/{type}/{id} is one
     * item, and custom-posts/{taxonomy}[/{parent}] lists that taxonomy's terms.
     */
    private fun customPosts(parts: List<String>, query: Map<String, List<String>>): Reply {
        val name = parts.firstOrNull() ?: return Reply(200, JsonArray())
        customTypes().firstOrNull { it.string("rest_base") == name || it.string("slug") == name }?.let { type ->
            val items = type["items"].asJsonArray.map { it.asJsonObject }
            val taxonomy = type.string("taxonomy")
            val termId = query[taxonomy]?.first()?.toIntOrNull()
            parts.getOrNull(1)?.let { id ->
                val item = items.firstOrNull { it["id"].asString == id } ?: return error(404, "Invalid post ID.")
                return Reply(200, postJson(item, type.string("slug")).apply { add(taxonomy, item["terms"]) })
            }
            val found = items.filter { (termId == null || termId in it.ints("terms")) && matches(it, query["search"]?.first()) }
                .sortedBy { it.string("date") }.let { if (query["order"]?.first() == "desc") it.reversed() else it }
                .map { postJson(it, type.string("slug")).apply { add(taxonomy, it["terms"]) } }
            return Reply(200, page(found, query))
        }
        val type = customTypes().firstOrNull { it.string("taxonomy") == name } ?: return error(404, "No route was found matching the URL and request method.")
        val parent = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return Reply(200, JsonArray().apply {
            type["terms"].asJsonArray.map { it.asJsonObject }.filter { it["parent"].asInt == parent }.forEach { add(termJson(it, name)) }
        })
    }

    private fun menus(names: String) = JsonArray().apply {
        names.split(",").map { it.trim() }.forEach { name -> site["menus"].asJsonObject[name]?.asJsonArray?.forEach { add(it) } }
    }

    /** The home sections, each with its items taken from the site's posts, categories or pages. */
    private fun dashboard() = JsonArray().apply {
        site["dashboard"].asJsonArray.map { it.asJsonObject }.forEach { section ->
            val values = when (section.string("source")) {
                "posts" -> filterPosts(mapOf()).take(5).map { dashboardPost(it) }
                "sticky" -> filterPosts(mapOf("sticky" to listOf("true"))).map { dashboardPost(it) }
                "categories" -> list("categories").map { termJson(it, "category") }
                "pages" -> list("pages").map { postJson(it, "page") }
                else -> section["value"]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
            }
            add(section.deepCopy().apply { remove("source"); add("value", JsonArray().apply { values.forEach { add(it) } }) })
        }
    }

    /** A post as a dashboard item carries its categories as objects, and their ids as blog_categories. */
    private fun dashboardPost(post: JsonObject) = post.apply {
        add("blog_categories", remove("categories"))
        add("categories", JsonArray().apply {
            list("categories").filter { it["id"].asInt in ints("blog_categories") }.forEach { add(termJson(it, "category")) }
        })
    }

    private fun token(email: String) = JsonObject().apply {
        val token = UUID.randomUUID().toString()
        sessions[token] = email
        addProperty("access_token", token)
        addProperty("expires_in", 3600)
        addProperty("refresh_token", UUID.randomUUID().toString())
        addProperty("token_type", "Bearer")
    }

    private fun verifyUser(email: String): Reply {
        val user = users[email.lowercase()] ?: return Reply(200, JsonObject().apply { addProperty("user_login", "") })
        return Reply(200, JsonObject().apply {
            addProperty("ID", user["id"].asInt)
            addProperty("id", user["id"].asInt)
            addProperty("user_login", email)
            addProperty("user_email", email)
            addProperty("display_name", user.string("username"))
        })
    }

    private fun register(body: JsonObject): Reply {
        val email = body.string("email").lowercase()
        if (!email.contains("@")) return error(400, "Please provide a valid email address.")
        if (body.string("password").isEmpty()) return error(400, "Please enter an account password.")
        if (users.containsKey(email)) return error(400, "An account is already registered with your email address.")
        users[email] = newUser(email, body.string("password"), body.string("first_name"), body.string("last_name"))
        return Reply(200, token(email))
    }

    private fun newUser(email: String, password: String, firstName: String, lastName: String) = JsonObject().apply {
        addProperty("id", nextUserId++)
        addProperty("email", email)
        addProperty("username", email.substringBefore("@"))
        addProperty("password", password)
        addProperty("first_name", firstName)
        addProperty("last_name", lastName)
    }

    /** login_type "0" checks the password; "2" (Google) signs in, or up, by email and the Google account id. */
    private fun login(body: JsonObject): Reply {
        val email = body.string("username").lowercase()
        val user = users[email]
        if (body.string("login_type") == "2") {
            if (body.string("social_access_token").isEmpty() || body.string("social_id").isEmpty()) return error(401, "Google sign-in failed.")
            val account = user ?: newUser(email, "", "", "").also { users[email] = it }
            if (account.string("social_id").let { it.isNotEmpty() && it != body.string("social_id") }) return error(401, "Google sign-in failed.")
            account.addProperty("social_id", body.string("social_id"))
            return Reply(200, token(email))
        }
        if (user == null) return error(401, "Unknown email address. Check again or try your username.")
        if (user.string("password") != body.string("password")) return error(401, "The password you entered for the email address $email is incorrect.")
        return Reply(200, token(email))
    }

    private fun lostPassword(email: String): Reply {
        if (!users.containsKey(email.lowercase())) return error(404, "There is no account with that username or email address.")
        // The stub sends no mail, though the message says a reset link went out. WordPress's
        // lost-password flow emails a reset link to the account's address.
        return Reply(200, JsonObject().apply {
            addProperty("code", "200")
            add("data", JsonNull.INSTANCE)
            addProperty("message", "A password reset link has been sent to $email.")
        })
    }

    private fun profileJson(user: JsonObject) = JsonObject().apply {
        listOf("id", "email", "username", "first_name", "last_name").forEach { add(it, user[it]) }
        addProperty("name", "${user.string("first_name")} ${user.string("last_name")}".trim().ifEmpty { user.string("username") })
        addProperty("avatar_url", "{base}/images/avatar-user-${user["id"]}.png")
        addProperty("role", "customer")
    }

    /** The signed-in user's own endpoints; each needs "Authorization: Bearer <token>" from login or register. */
    private fun account(path: String, request: Request): Reply {
        val email = sessions[request.headers["authorization"]?.removePrefix("Bearer ") ?: ""]
        val user = email?.let { users[it] } ?: return error(401, "Sorry, you are not allowed to do that.")
        return when ("${request.method} $path") {
            "GET /user/auth-cookies" -> Reply(200, JsonObject().apply {
                // The stub names the cookie from the Java hash code of the email and sets its
                // value to the email and the bearer token. WordPress names its logged-in cookie
                // from the MD5 of the site URL and gives it the value user|expiration|token|hmac,
                // which WordPress can validate.
                addProperty("cookie_hash", "wordpress_logged_in_${Integer.toHexString(email.hashCode())}")
                addProperty("wordpress_logged_in_", "$email|${request.headers["authorization"]!!.substringAfter(" ")}")
            })
            "GET /user/profile" -> Reply(200, profileJson(user))
            "POST /user/profile" -> {
                listOf("first_name", "last_name").forEach { key -> request.body[key]?.let { user.add(key, it) } }
                Reply(200, profileJson(user))
            }
            "POST /user/profile/change-password" -> {
                val body = request.body
                when {
                    body.string("old_password") != user.string("password") -> error(400, "The old password is incorrect.")
                    body.string("new_password").isEmpty() || body.string("new_password") != body.string("confirm_password") ->
                        error(400, "The new passwords do not match.")
                    else -> {
                        user.addProperty("password", body.string("new_password"))
                        Reply(200, JsonObject().apply {
                            addProperty("ID", user["id"].asInt)
                            addProperty("user_login", email)
                            addProperty("user_email", email)
                        })
                    }
                }
            }
            "DELETE /user/delete" -> {
                if (request.headers["client_id"] != user["id"].asString) return error(403, "You can only delete your own account.")
                users.remove(email)
                sessions.values.removeAll { it == email }
                Reply(200, profileJson(user))
            }
            else -> error(404, "No route was found matching the URL and request method.")
        }
    }

    /** The admin portal's app list (paged by page/limit, narrowed by search_field) and logout, for a valid admin token. */
    private fun admin(path: String, request: Request): Reply {
        val token = request.headers["authorization"]?.removePrefix("Bearer ") ?: ""
        if (token !in adminTokens) return Reply(401, JsonObject().apply { addProperty("code", 401); addProperty("message", "Unauthenticated.") })
        return when (path) {
            "/admin/user/user-app" -> {
                val limit = request.body["limit"]?.asInt ?: 20
                val page = request.body["page"]?.asInt ?: 1
                val search = request.body.string("search_field")
                val apps = list("apps").filter { it.string("app_name").contains(search, true) }
                Reply(200, JsonObject().apply {
                    addProperty("code", 200)
                    addProperty("status", "success")
                    add("data", JsonArray().apply { apps.drop((page - 1) * limit).take(limit).forEach { add(it) } })
                    add("page_data", JsonObject().apply { addProperty("limit", limit); addProperty("page", page); addProperty("role", 1) })
                    add("token", JsonArray())
                })
            }
            "/admin/user/logout" -> {
                adminTokens.remove(token)
                Reply(200, JsonObject().apply { addProperty("code", 200) })
            }
            else -> error(404, "No route was found matching the URL and request method.")
        }
    }
}
