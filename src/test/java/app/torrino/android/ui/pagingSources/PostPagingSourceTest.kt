/*
 * Tests PostPagingSource against the stubbed backend and against an API proxy whose every call
 * times out. load() runs a Refresh load of size 20 synchronously, and a null key means the first
 * page. A full page of 20 gives nextKey 2, and the following page of 2 items gives nextKey null. A
 * timeout is reported as TimeoutException only on the first page.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import app.torrino.android.exceptions.TimeoutException
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.RemoteDataSource
import app.torrino.android.repository.PostListRepository
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.startBackend

@RunWith(RobolectricTestRunner::class)
class PostPagingSourceTest {

    private fun load(source: PostPagingSource, key: Int?) = runBlocking {
        // Arguments are key, loadSize 20 and placeholders disabled.
        source.load(PagingSource.LoadParams.Refresh(key, 20, false))
    }

    @Test
    fun pagesUntilAShortPage() {
        val server = startBackend()
        // An empty map means no extra query parameters are added to the /blogs URL.
        val source = PostPagingSource(PostListRepository(RemoteDataSource().buildApi(ApiInterface::class.java)), "${server.baseUrl}/blogs", hashMapOf())
        val first = load(source, null) as PagingSource.LoadResult.Page
        assertEquals(20, first.data.size)
        assertEquals(2, first.nextKey)
        val last = load(source, 2) as PagingSource.LoadResult.Page
        assertEquals(2, last.data.size)
        assertTrue(last.data.none { it in first.data })
        // A page shorter than the load size ends paging.
        assertNull(last.nextKey)
        server.stop()
    }

    @Test
    fun aTimeoutOnTheFirstPageIsATimeoutException() {
        // An API whose every call times out, as Retrofit reports it to a suspended caller.
        val timingOut = Proxy.newProxyInstance(ApiInterface::class.java.classLoader, arrayOf(ApiInterface::class.java)) { _, _, args ->
            @Suppress("UNCHECKED_CAST")
            (args.last() as Continuation<Any?>).resumeWith(Result.failure(SocketTimeoutException()))
            // Resuming the continuation with a failure and then returning COROUTINE_SUSPENDED
            // makes the suspended call throw SocketTimeoutException in its caller.
            COROUTINE_SUSPENDED
        } as ApiInterface
        // The URL is never contacted, because every call fails inside the proxy.
        val source = PostPagingSource(PostListRepository(timingOut), "http://127.0.0.1/blogs", hashMapOf())
        assertTrue((load(source, null) as PagingSource.LoadResult.Error).throwable is TimeoutException)
        // On a later page, the timeout surfaces as some other error, not as TimeoutException.
        assertTrue((load(source, 2) as PagingSource.LoadResult.Error).throwable !is TimeoutException)
    }
}
