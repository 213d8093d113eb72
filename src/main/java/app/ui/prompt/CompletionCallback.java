/*
 * Adapts a WebView ValueCallback to a no-argument callback: whatever value arrives, null included,
 * is ignored and the completion runs.
 */
package app.ui.prompt;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function0;

public final class CompletionCallback implements ValueCallback {
    public final Function0 completion;


    @Override
    public final void onReceiveValue(Object value) {
        completion.invoke();
    }

    public CompletionCallback(Function0 completion) {
        this.completion = completion;
    }

}
