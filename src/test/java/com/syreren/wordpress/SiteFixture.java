package com.syreren.wordpress;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.models.Post;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import site.WordPressSite;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in WordPress site on a loopback port, with the app pointed at
 * it; a test may point the app at a server with one fixed answer, or at a port with no server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteFixture {

    protected WordPressSite site;
    private String siteUrl;
    /**
     * This counts requests that answerEverything's server has fully answered. Tests wait on it.
     */
    protected final AtomicInteger answered = new AtomicInteger();
    private HttpServer answering;

    @Before
    public void startSite() throws IOException {
        site = new WordPressSite(WordPressSite.DATA_FILE);
        siteUrl = site.start(0);
        pointAtSite();
    }

    protected void pointAtSite() {
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, siteUrl);
    }

    @After
    public void stopSites() {
        // Runs what a test left queued, such as ButterKnife's re-enabling of clicks after one.
        shadowOf(Looper.getMainLooper()).idle();
        site.stop();
        if (answering != null) {
            answering.stop(0);
        }
        // Clearing the property makes later code fall back to API.BASE_URL until a @Before sets it
        // again.
        System.clearProperty(RestAdapter.BASE_URL_PROPERTY);
    }

    /**
     * Points the app at a server that answers every request with this status and body.
     */
    protected void answerEverything(final int status, final String body) throws IOException {
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = body.getBytes("UTF-8");
                // -1 tells HttpServer there is no body. A length of 0 would mean a chunked body of
                // unknown length instead.
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
                // The count rises only after the body is closed, so a waiting test knows the whole
                // answer went out.
                answered.incrementAndGet();
            }
        });
        answering.start();
        pointAt(answering.getAddress().getPort());
    }

    /**
     * Points the app at a loopback port where nothing listens.
     */
    protected void pointAtNothing() throws IOException {
        // Binding to port 0 takes a free port. Closing the socket right after leaves nothing
        // listening there.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        pointAt(socket.getLocalPort());
    }

    private void pointAt(int port) {
        System.setProperty(RestAdapter.BASE_URL_PROPERTY,
                "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
    }

    /**
     * The posts the site holds now, read through the app's own API.
     */
    protected static List<Post> sitePosts() throws IOException {
        // This is a synchronous call on the current thread. On a non-2xx answer body() is null,
        // and this line throws.
        return RestAdapter.createAPI().getPosts().execute().body().getPosts();
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, until the condition holds.
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The limit is ten seconds, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Retrofit's callbacks run only when the main looper is idled, so the condition could
            // never turn true without this.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever the final answer queued, after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until a list screen has shown its posts or a message.
     */
    protected static void waitForList(final View screen) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(screen).getAdapter() != null
                        || screen.findViewById(R.id.errorTextView).getVisibility() == View.VISIBLE;
            }
        });
    }

    /**
     * Waits until a list screen has shown its posts.
     */
    protected static void waitUntilListed(final View screen) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(screen).getAdapter() != null;
            }
        });
    }

    /**
     * Pulls the list screen to refresh, as the SwipeRefreshLayout does when a user pulls.
     */
    protected static void pullToRefresh(View screen) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) screen.findViewById(R.id.refreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    protected static RecyclerView list(View screen) {
        return (RecyclerView) screen.findViewById(R.id.newsRecyclerView);
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The view of the activity's fragment of this class.
     */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment of the given type wins.
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // This throws rather than returning null, so a missing page fails with its type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
