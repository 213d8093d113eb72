/*
 * Produces a cold ticking flow; each collection runs its own counter and loop, ending only when
 * the collector cancels.
 */
@file:JvmName("FlowUtils")

package app

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits start, start + 1, ...: the first after initialDelay, then one every period (both in unit). */
fun tickerFlow(initialDelay: Long = 0L, period: Long, unit: TimeUnit, start: Long = 0L): Flow<Long> = flow {
    delay(unit.toMillis(initialDelay))
    var tick = start
    while (true) {
        emit(tick++)
        // The wait starts after emit returns, so a slow collector lengthens each gap.
        delay(unit.toMillis(period))
    }
}
