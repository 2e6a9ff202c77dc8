/*
 * Robolectric tests for ad internals and two protobuf helpers. Each test builds one class with
 * hand-written stubs or recording lambdas and asserts the exact sequence of calls or values that
 * comes out. The main looper is idled where work may be posted to it, and log output is read back
 * through ShadowLog. Executors that run inline keep the callback tests single-threaded, except the
 * timeout test, which waits on a latch.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tasks.PendingState;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {

    @Test
    public void lightweightServiceTellsItsListenerTheAdFailedToLoad() {
        LightweightAdServiceStub service = new LightweightAdServiceStub();
        List<Integer> codes = new ArrayList<>();
        service.setListener(codes::add);
        service.loadAd(null);
        // Idling the main looper runs anything loadAd posted there before the assertion. The
        // listener must have heard code 0 exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(0), codes);
    }

    @Test
    public void mobileAdsInitCallbackRecordsEachOutcome() {
        List<String> calls = new ArrayList<>();
        InitStatusTracker tracker = new InitStatusTracker() {
            @Override
            public void recordAdapterStatus(String className, boolean ready, String description, int latencyMs) {
                calls.add(className + " " + ready + " " + description + " " + (latencyMs >= 5000));
            }

            @Override
            public void initializeAdapters(String config) {
                calls.add(config);
            }
        };
        // Runs submitted work inline, so both callbacks finish before the assertions.
        tracker.executor = Runnable::run;
        tracker.result = new SettableResult<>();
        // Backdating the start by five seconds makes every recorded latency at least 5000 ms,
        // which the recorder prints as true.
        tracker.startTime = System.currentTimeMillis() - 5000;
        MobileAdsInitCallback callback = new MobileAdsInitCallback(tracker);
        callback.onSuccess("config");
        callback.onFailure(new IllegalStateException("cause"));

        assertTrue(tracker.finished);
        // Success records MobileAds as ready with an empty description (hence the two spaces) and
        // then initializes the adapters with the config. Failure records it as not ready with
        // "Internal Error.".
        assertEquals(Arrays.asList("com.google.android.gms.ads.MobileAds true  true", "config", "com.google.android.gms.ads.MobileAds false Internal Error. true"), calls);
        assertTrue(tracker.result.isCompletedExceptionally());
    }

    @Test
    public void messageTimeoutRejectsAnEngineInAnyOtherStateThanMinusOneAndOne() throws InterruptedException {
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch told = new CountDownLatch(1);
        EngineCallback callback = code -> {
            calls.add("told " + code);
            told.countDown();
        };
        for (int state : new int[]{-1, 1, 0}) {
            EngineStatus status = new EngineStatus() {
                @Override
                public int getState() {
                    return state;
                }

                @Override
                public void reject() {
                    calls.add("reject " + state);
                }
            };
            // Each state gets a fresh task. States -1 and 1 must pass without any call, and only
            // state 0 is rejected and its code sent to the callback.
            new MessageTimeoutTask(new EngineProvider(), status, callback).run();
        }
        // The callback may arrive on another thread, hence the synchronized list and the latch.
        // Waiting at most 5 s keeps a missing callback from hanging the test.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("reject 0", "told 0"), calls);
    }

    @Test
    public void jsEngineFailureFailsTheResultAndReleasesTheLoader() {
        SettableResult<Object> result = new SettableResult<>();
        List<String> released = new ArrayList<>();
        // The second argument is the release action. The test checks that it ran exactly once and
        // that the result failed with the fixed message wrapped in an ExecutionException.
        new JsEngineFailureTask(result, () -> released.add("released")).run();
        ExecutionException failure = assertThrows(ExecutionException.class, result::get);
        assertEquals("Unable to obtain a JavascriptEngine.", failure.getCause().getMessage());
        assertEquals(Collections.singletonList("released"), released);
    }

    @Test
    public void pendingCheckNeedsAPendingCallback() {
        PendingState owner = new PendingState();
        PendingCheckTask task = new PendingCheckTask(owner, 0);
        // With no callback set, run throws NullPointerException, and with a callback of another
        // type it throws ClassCastException. Only a PendingCallback lets run complete.
        assertThrows(NullPointerException.class, task::run);
        owner.callback = "not a callback";
        assertThrows(ClassCastException.class, task::run);
        owner.callback = new PendingCallback() {
        };
        task.run();
    }

    @Test
    public void remoteAdRequestClientDisconnectsAndFailsItsResult() {
        List<String> calls = new ArrayList<>();
        RemoteAdRequestClient client = new RemoteAdRequestClient() {
            @Override
            public void onConnected(Bundle hint) {
            }
        };
        client.serviceConnection = new AdServiceClient() {
            @Override
            public boolean isConnected() {
                return true;
            }

            @Override
            public boolean isConnecting() {
                return false;
            }

            @Override
            public void disconnect() {
                calls.add("disconnect");
            }
        };
        // disconnect must mark the client closed and forward exactly one disconnect to the
        // connected service.
        client.disconnect();
        assertTrue(client.closed);
        assertEquals(Collections.singletonList("disconnect"), calls);

        // A failed connection completes resultFuture exceptionally. For this INTERNAL_ERROR
        // result, the cause is an AdRequestException with errorCode 1.
        client.onConnectionFailed(new ConnectionResult(ConnectionResult.INTERNAL_ERROR));
        ExecutionException failure = assertThrows(ExecutionException.class, client.resultFuture::get);
        assertEquals(1, ((AdRequestException) failure.getCause()).errorCode);
    }

    @Test
    public void rewardedRtbLoaderLoadsByFormatAndWiresTheBuiltAd() {
        List<String> calls = new ArrayList<>();
        // Both recorders append each call to calls and answer with the method's name, which the
        // expected strings such as "setAdapterListener[getAdapterListener]" reflect.
        AdapterWrapper wrapper = new AdapterWrapper(Calls.recorder(RtbAdapter.class, calls), Calls.recorder(RtbAdapterCallback.class, calls), "Adapter");
        AdResponse response = new AdResponse("data", "bid", "{}");
        AdapterAdHolder[] holder = new AdapterAdHolder[1];
        RewardedAdComponent component = Calls.recorder(RewardedAdComponent.class, new ArrayList<>());
        // The factory lambda captures the listeners' holder so that the wiring of the built ad can
        // be checked after loading.
        RewardedRtbLoader loader = new RewardedRtbLoader(RuntimeEnvironment.getApplication(), (configuration, listeners) -> {
            holder[0] = listeners.holder;
            return component;
        });
        // Format 3 goes to loadRewardedInterstitial and format 1 to loadRewarded. "bid" and "{}"
        // come from the AdResponse, and "options" comes from the request config.
        loader.loadAd(transaction(3), response, wrapper);
        loader.loadAd(transaction(1), response, wrapper);
        assertEquals("getAd", loader.collectSignals(transaction(1), response, wrapper));

        // Index 0 is the adapter data. Index 2 falls between the two load calls and is left
        // unchecked.
        assertEquals("setAdapterData[data]", calls.get(0));
        assertTrue(calls.get(1).startsWith("loadRewardedInterstitial[bid, {}, options, "));
        assertTrue(calls.get(3).startsWith("loadRewarded[bid, {}, options, "));
        assertEquals("setAdapterListener[getAdapterListener]", calls.get(4));
        assertEquals("getEventListener", holder[0].listener);
    }

    /**
     * Wraps a format type and the option string "options" in the nested request objects that
     * loadAd reads.
     */
    private static ServerTransaction transaction(int formatType) {
        return new ServerTransaction(new ServerTransaction.Request(new RequestConfig(new RequestConfig.AdFormat(formatType), "options")));
    }

    @Test
    public void singletonListConverterAndNullVideoControllerProvider() {
        // A ConvertibleItem comes back as a one-element list of its converted value, and any other
        // object makes the cast throw. The provider always answers null.
        assertEquals(Collections.singletonList("converted"), SingletonListConverter.INSTANCE.apply((ConvertibleItem) () -> "converted"));
        assertThrows(ClassCastException.class, () -> SingletonListConverter.INSTANCE.apply("plain"));
        assertNull(NullVideoControllerProvider.INSTANCE.getVideoController());
    }

    @Test
    public void ropeByteIteratorWalksEveryByteOfEveryPiece() {
        // Three pieces hold 1,2 then 3 then 4,5. The iterator must cross each boundary in order,
        // giving "12345", and throw once every byte has been read.
        RopeByteIterator bytes = new RopeByteIterator(new RopeBytes(new ByteSequence(new byte[]{1, 2}), new ByteSequence(new byte[]{3}), new ByteSequence(new byte[]{4, 5})));
        StringBuilder seen = new StringBuilder();
        while (bytes.hasNext()) {
            seen.append(bytes.nextByte());
        }
        assertEquals("12345", seen.toString());
        assertThrows(NoSuchElementException.class, bytes::nextByte);
    }

    private static List<String> reports() {
        // Collects the messages logged under the tag "Ads", in order.
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void exposureTrackerReportsBeginAndEndOnlyOnAChange() {
        AdUnitExposureTracker tracker = new AdUnitExposureTracker(RuntimeEnvironment.getApplication(), "unit-1");
        // The inputs true, true, false, false, true produce three reports: begin, end, begin. A
        // repeated value is not a change and is not reported.
        for (boolean visible : new boolean[]{true, true, false, false, true}) {
            tracker.onEvent(new ExposureEvent(visible));
        }
        assertEquals(Arrays.asList("beginAdUnitExposure: unit-1", "endAdUnitExposure: unit-1", "beginAdUnitExposure: unit-1"), reports());
    }

    @Test
    public void exposureTrackerWithAnEmptyUnitIdKeepsTheChangeButReportsNothing() {
        AdUnitExposureTracker tracker = new AdUnitExposureTracker(RuntimeEnvironment.getApplication(), "");
        tracker.onEvent(new ExposureEvent(true));
        // The state still switches to exposed, but no report is logged.
        assertTrue(tracker.exposed);
        assertEquals(Collections.emptyList(), reports());
    }

    private static long value(SQLiteDatabase database, String name) {
        // longForQuery returns the first column of the first row and throws if the named row is
        // missing.
        return DatabaseUtils.longForQuery(database, "SELECT value FROM offline_signal_statistics WHERE statistic_name = ?", new String[]{name});
    }

    @Test
    public void offlineSignalStoreWritesTheNewestStatusTwoTimestampToItsRow() {
        // Passing null creates an in-memory database that is discarded with the test.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        database.execSQL("INSERT INTO offline_signal_statistics VALUES ('last_successful_request_time', 0), ('other', 0)");

        // Entries are (status, timestamp): status 2 at 100 and 250, status 1 at 300. The row gets
        // 250, the newest status-2 time, ignores the later status-1 time 300 and leaves "other" at
        // 0.
        OfflineSignalStore.updateLastRequestTime(database, new ArrayList<>(Arrays.asList(new SignalProto.Entry(2, 100), new SignalProto.Entry(1, 300), new SignalProto.Entry(2, 250))));
        assertEquals(250, value(database, "last_successful_request_time"));
        assertEquals(0, value(database, "other"));

        // A batch with no status-2 entry leaves the stored 250 unchanged.
        OfflineSignalStore.updateLastRequestTime(database, new ArrayList<>(Arrays.asList(new SignalProto.Entry(1, 900))));
        assertEquals(250, value(database, "last_successful_request_time"));
    }

    /**
     * A holder with a single list field that the schema reaches only through its raw offset.
     */
    static final class Message {
        List<String> items;
    }

    @Test
    public void listFieldSchemaMakesAFieldsListMutableMergesAndFreezesIt() throws NoSuchFieldException {
        // The schema reads and writes the field at this Unsafe offset, not through the field's
        // name.
        long offset = UnsafeAccess.UNSAFE.objectFieldOffset(Message.class.getDeclaredField("items"));
        ListFieldSchema schema = new ListFieldSchema();
        Message target = new Message();
        target.items = Collections.emptyList();
        // The empty immutable list is replaced by a new mutable one stored back into the field,
        // which is why assertSame passes.
        List<String> mutable = schema.mutableListAt(target, offset);
        mutable.add("a");
        assertSame(mutable, target.items);

        Message source = new Message();
        source.items = Arrays.asList("b", "c");
        // Merging appends the source's elements after the target's, so "a" is followed by "b" and
        // "c".
        schema.mergeListsAt(target, source, offset);
        assertEquals(Arrays.asList("a", "b", "c"), target.items);

        schema.makeImmutableListAt(target, offset);
        assertThrows(UnsupportedOperationException.class, () -> target.items.add("d"));
        // Asking again after freezing stores a mutable copy that keeps "a", "b", "c" and accepts
        // "d".
        schema.<String>mutableListAt(target, offset).add("d");
        assertEquals(Arrays.asList("a", "b", "c", "d"), target.items);

        // Lazy string lists: an empty read-only one is replaced, and a frozen one copied back.
        Message lazy = new Message();
        lazy.items = new LazyStringArrayList().getUnmodifiableView();
        schema.<String>mutableListAt(lazy, offset).add("x");
        // The read-only empty lazy list has been swapped for a fresh LazyStringArrayList holding
        // "x".
        assertTrue(lazy.items instanceof LazyStringArrayList);
        schema.makeImmutableListAt(lazy, offset);
        assertTrue(lazy.items instanceof UnmodifiableLazyStringList);
        schema.<String>mutableListAt(lazy, offset).add("y");
        assertEquals(Arrays.asList("x", "y"), lazy.items);
    }
}
