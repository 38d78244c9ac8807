/*
 * Runs ApiTask and ListApiTask subclasses on the test thread and then drains the main looper, so
 * that the callback calls the task posted are made before the events list is checked. FixedTask
 * either returns one fixed ApiResult or throws. PagesTask hands out prepared results from a queue
 * and logs the page it was asked for, so the test can follow page numbers across repeated runs of
 * one task. Each recorder appends to the same events list, so its order is the order the hooks
 * were called.
 */
package app.xun.api.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.LoginCallback;
import app.xun.api.callback.ProgressCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The task/handler chain: a task run on the test thread posts its messages to the main looper,
 * where the handlers turn them into callback calls on a screen that is still open.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {
    /**
     * Every recorder and task below writes here. JUnit builds a new test instance for each test,
     * so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // The fully set-up activity is the context every task reports to. The finishing test
        // relies on finishing this same instance.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Records every hook the chain can call, in the order they arrive. */
    class Recorder implements ApiCallback<String>, ProgressCallback, LoginCallback {
        public void onSuccess(String result) { events.add("success:" + result); }
        public void onError(String msg) { events.add("error:" + msg); }
        public void onStart() { events.add("start"); }
        public void onEnd() { events.add("end"); }
        public void onNeedLogin() { events.add("login"); }
    }

    /**
     * The prefixes first and page let the tests tell the first page's onSuccess apart from the
     * onPage calls for later pages.
     */
    class PageRecorder implements ApiCallback<List<String>>, PagedTaskCallback<List<String>> {
        public void onSuccess(List<String> result) { events.add("first:" + result); }
        public void onError(String msg) { events.add("error:" + msg); }
        public void onPage(List<String> result) { events.add("page:" + result); }
        public void onNoMoreData() { events.add("empty"); }
    }

    /**
     * Each FixedTask reports to a new Recorder. The showError flag is passed through and decides
     * whether a failure also shows a toast, as the two error tests show.
     */
    class FixedTask extends ApiTask<String> {
        final ApiResult<String> result;

        FixedTask(Context context, ApiResult<String> result, boolean showError) {
            super(context, new Recorder(), showError);
            this.result = result;
        }

        @Override
        protected ApiResult<String> execute(Context context) {
            // With no result the call fails by throwing. The chain reports the exception to
            // onError as its toString, for example java.lang.IllegalStateException: down.
            if (result == null) {
                throw new IllegalStateException("down");
            }
            return result;
        }
    }

    /** Hands out prepared results and notes which page each run asked for. */
    class PagesTask extends ListApiTask<List<String>> {
        /**
         * Results are handed out first-in first-out, and poll gives null once the queue is empty.
         * Each test queues exactly as many results as it makes runs.
         */
        final Deque<ApiResult<List<String>>> results = new ArrayDeque<>();

        PagesTask() {
            super(activity, new PageRecorder(), false);
        }

        @Override
        protected ApiResult<List<String>> execute(Context context, int page) {
            // The page is logged before the result is returned, so the tests can see an empty or
            // failed page being asked for again with the same number.
            events.add("ask:" + page);
            return results.poll();
        }
    }

    /**
     * run() makes the call on the test thread. idle() then carries out the messages the task
     * posted to the main looper; before that, no callback has been recorded.
     */
    private void runAndIdle(Runnable task) {
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successGoesToOnSuccessBetweenStartAndEnd() {
        runAndIdle(new FixedTask(activity, new ApiResult<>(true, "car", null), true));

        assertEquals(Arrays.asList("start", "success:car", "end"), events);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void errorShowsToastWhenAskedAndThenOnError() {
        runAndIdle(new FixedTask(activity, new ApiResult<String>(false, "bad"), true));

        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("start", "error:bad", "end"), events);
    }

    @Test
    public void errorCodeOneAsksForLoginWithoutToastWhenNotAsked() {
        // Error code 1 is the code the chain turns into onNeedLogin, which comes after onError, as
        // the expected events show.
        ApiResult<String> result = new ApiResult<>(false, "请先登录");
        result.setErrorCode(1);

        // With showError false no toast appears, even for this login error.
        runAndIdle(new FixedTask(activity, result, false));

        assertNull(ShadowToast.getLatestToast());
        assertEquals(Arrays.asList("start", "error:请先登录", "login", "end"), events);
    }

    @Test
    public void thrownExceptionBecomesAnError() {
        runAndIdle(new FixedTask(activity, null, false));

        assertEquals(Arrays.asList("start", "error:java.lang.IllegalStateException: down", "end"), events);
    }

    @Test
    public void finishingActivityGetsNothing() {
        FixedTask task = new FixedTask(activity, new ApiResult<>(true, "car", null), true);
        // Finishing the activity before the run makes the chain drop every callback, including
        // start and end.
        activity.finish();

        runAndIdle(task);

        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void firstPageThenLaterPagesThenEmptyPageKeepsPage() {
        // Four runs of one task: page 1 goes to onSuccess and page 2 to onPage. The empty page 3
        // goes to onNoMoreData without moving on, so the fourth run asks for page 3 again and gets
        // c.
        PagesTask task = new PagesTask();
        task.results.add(new ApiResult<>(true, Arrays.asList("a"), null));
        task.results.add(new ApiResult<>(true, Arrays.asList("b"), null));
        task.results.add(new ApiResult<List<String>>(true, Collections.<String>emptyList(), null));
        task.results.add(new ApiResult<>(true, Arrays.asList("c"), null));

        for (int i = 0; i < 4; i++) {
            runAndIdle(task);
        }

        assertEquals(Arrays.asList("ask:1", "first:[a]", "ask:2", "page:[b]",
                "ask:3", "empty", "ask:3", "page:[c]"), events);
    }

    @Test
    public void failedPageIsAskedAgain() {
        // A failed page 2 goes to onError and the page number stays at 2, so the next run asks for
        // it again.
        PagesTask task = new PagesTask();
        task.results.add(new ApiResult<>(true, Arrays.asList("a"), null));
        task.results.add(new ApiResult<List<String>>(false, "timeout"));
        task.results.add(new ApiResult<>(true, Arrays.asList("b"), null));

        for (int i = 0; i < 3; i++) {
            runAndIdle(task);
        }

        assertEquals(Arrays.asList("ask:1", "first:[a]", "ask:2", "error:timeout",
                "ask:2", "page:[b]"), events);
    }
}
