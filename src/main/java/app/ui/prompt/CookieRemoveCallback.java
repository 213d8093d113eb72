/*
 * Handles the result of one cookie write and runs the completion only when that write's cookie
 * equals the last element of the shared list.
 */
package app.ui.prompt;

import android.webkit.ValueCallback;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CookieRemoveCallback implements ValueCallback {
    public final String cookie;
    public final List cookies;
    public final Function0 completion;

    @Override
    public final void onReceiveValue(Object removed) {

        // An empty list throws here rather than being compared against a last element that does
        // not exist.
        if (cookies.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Finish once the last cookie of the list has been set
        if (Intrinsics.areEqual(cookie, cookies.get(cookies.size() - 1))) {
            completion.invoke();
        }
    }

    public CookieRemoveCallback(String cookie, List cookies, Function0 completion) {
        this.cookie = cookie;
        this.cookies = cookies;
        this.completion = completion;
    }

}
