/*
 * Stand-in for the Pusher service (stubs/, test code): a WebSocket server on a free loopback port speaking the Pusher
 * channels protocol as the pusher-java-client uses it (connection established, subscribe, ping), so that a run or a
 * test can publish an event on a channel to the clients subscribed to it.
 */
package stubs.pusher

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class PusherServer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {

    private val started = CountDownLatch(1)
    private val channels = ConcurrentHashMap<WebSocket, MutableSet<String>>()

    /** Starts serving and returns once the port is bound. */
    fun begin(): PusherServer = apply {
        isReuseAddr = true
        start()
        started.await()
    }

    /** The channels that some client has subscribed to. */
    val subscriptions: Set<String> get() = channels.values.flatten().toSet()

    /** Sends event with data (a JSON text) to every client subscribed to channel. */
    fun publish(channel: String, event: String, data: String) {
        channels.filterValues { channel in it }.keys.forEach { it.send(message(event, channel, data)) }
    }

    private fun message(event: String, channel: String?, data: String) = JsonObject().apply {
        addProperty("event", event)
        channel?.let { addProperty("channel", it) }
        addProperty("data", data)
    }.toString()

    override fun onStart() = started.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        channels[socket] = ConcurrentHashMap.newKeySet()
        socket.send(message("pusher:connection_established", null, """{"socket_id":"${socket.hashCode()}.1","activity_timeout":120}"""))
    }

    override fun onMessage(socket: WebSocket, text: String) {
        val message = JsonParser.parseString(text).asJsonObject
        when (message["event"].asString) {
            "pusher:subscribe" -> {
                // Any channel is accepted here, and the auth field is never checked, whereas
                // Pusher rejects private and presence subscriptions that lack a valid signature.
                val channel = message["data"].asJsonObject["channel"].asString
                channels[socket]?.add(channel)
                socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"))
            }
            "pusher:unsubscribe" -> channels[socket]?.remove(message["data"].asJsonObject["channel"].asString)
            "pusher:ping" -> socket.send(message("pusher:pong", null, "{}"))
        }
    }

    override fun onClose(socket: WebSocket, code: Int, reason: String, remote: Boolean) {
        channels.remove(socket)
    }

    override fun onError(socket: WebSocket?, e: Exception) {}
}
