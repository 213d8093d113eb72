/*
 * Runs one app-open ad attempt as a coroutine step, given how many retries have already happened.
 * Each call checks the shared AppOpenAdUtils in order. If showing is not allowed, it calls
 * onAdsClosed. If an ad is available, it shows it with onAdsClosed. If fewer than three retries
 * have passed, it fetches again. Otherwise it gives up and calls onAdsClosed. Every branch except
 * the refetch cancels the utils' retryJob.
 */
package app.ads;

import android.util.Log;

import com.fxc.foxcode_framework.ads.AppOpenAdUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

@DebugMetadata(c = "com.fxc.foxcode_framework.ads.AppOpenAdUtils$showAppOpenAd$1", f = "AppOpenAdUtils.kt", l = {}, m = "invokeSuspend")
public final class ShowAppOpenAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the coroutine's first argument and read only in invokeSuspend.
    public long retryTimes;
    public final AppOpenAdUtils utils;
    public final Function0<Unit> onAdsClosed;

    @Override
    public Object invoke(Object o, Object o1) {
        // Each invoke builds a fresh instance through create with the first argument as a Long and
        // runs its body at once; o must be a Number or the cast throws.
        return ((ShowAppOpenAdContinuation) (Object) create(Long.valueOf(((Number) o).longValue()), (Continuation<?>) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowAppOpenAdContinuation(AppOpenAdUtils utils, Function0<Unit> onAdsClosed, Continuation<? super ShowAppOpenAdContinuation> continuation) {
        // Arity 2 matches the two arguments of Function2: the retry count and the continuation.
        super(2, (Continuation) continuation);
        this.utils = utils;
        this.onAdsClosed = onAdsClosed;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        ShowAppOpenAdContinuation showAppOpenAdContinuation = new ShowAppOpenAdContinuation(this.utils, this.onAdsClosed, (Continuation) continuation);
        showAppOpenAdContinuation.retryTimes = ((Number) o).longValue();
        return (Continuation<Unit>) (Continuation) showAppOpenAdContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure, before any ad logic runs.
        ResultKt.throwOnFailure(obj);
        long times = this.retryTimes;
        AppOpenAdUtils appOpenAdUtils = this.utils;
        Job job;
        // Not allowed to show ends the sequence: the caller is released and further retries are
        // stopped.
        if (!appOpenAdUtils.isShowAllowed()) {
            Log.d("AppOpenAdUtils", "App not allow to show ad.");
            this.onAdsClosed.invoke();
            job = this.utils.retryJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
        } else if (this.utils.isAdAvailable()) {
            Log.d("AppOpenAdUtils", "Can show app open ad.");
            this.utils.showAd(this.onAdsClosed);
            job = this.utils.retryJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
        } else if (times < 3) {
            Log.d("AppOpenAdUtils", "Retry fetch ad times = " + times + ".");
            // retryJob is left untouched here, unlike in the other three branches.
            this.utils.fetchAd();
        } else {
            Log.d("AppOpenAdUtils", "Failed retry show app open ad.");
            this.onAdsClosed.invoke();
            job = this.utils.retryJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
        }
        return Unit.INSTANCE;
    }
}
