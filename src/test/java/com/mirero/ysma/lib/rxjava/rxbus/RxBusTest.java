/*
 * Checks RxBus's routing by tag. listen registers an observable for a tag and subscribes a
 * consumer that records "name:event" in mEvents. The test posts and unregisters in a fixed order,
 * so the recorded list shows which observers got each post. Delivery is expected to happen during
 * post itself, because the list is checked straight after the last call with no wait.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Events reach the observers registered under their tag, and no others, until unregistered. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    /**
     * Shared by all observers in a test. JUnit makes a new instance for each test, so the list
     * always starts empty.
     */
    private final List<String> mEvents = new ArrayList<>();

    private Observable<String> listen(String tag, final String name) {
        Observable<String> observable = RxBus.getInstance().register(tag, String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) {
                // The observer's name prefix tells apart two observers on the same tag.
                mEvents.add(name + ":" + event);
            }
        });
        // Returned so the test can unregister exactly this observable.
        return observable;
    }

    @Test
    public void postDeliversByTagUntilUnregistered() {
        Observable<String> likeA = listen("blog_like_event_tag", "a");
        Observable<String> likeB = listen("blog_like_event_tag", "b");
        Observable<String> collect = listen("blog_collect_event_tag", "c");

        RxBus.getInstance().post("blog_like_event_tag", "1");
        // From here only b receives like events, so "2" yields b:2 and no a:2.
        RxBus.getInstance().unregister("blog_like_event_tag", likeA);
        RxBus.getInstance().post("blog_like_event_tag", "2");
        RxBus.getInstance().post("blog_collect_event_tag", "3");
        RxBus.getInstance().unregister("blog_like_event_tag", likeB);
        RxBus.getInstance().unregister("blog_collect_event_tag", collect);
        // Posted after every observer is unregistered, so "4" must not appear.
        RxBus.getInstance().post("blog_collect_event_tag", "4");

        // a:1 is expected before b:1, so observers on one tag must be called in the order they
        // registered.
        assertEquals(Arrays.asList("a:1", "b:1", "b:2", "c:3"), mEvents);
    }
}
