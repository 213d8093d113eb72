/*
 * Value object pairing a numeric id with a non-null cookie string. Equality, hashing and the text
 * form all use both fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class EventUpdateCookie {
    public final int id;
    public final String cookie;

    public EventUpdateCookie(int id, String cookie) {
        // A null cookie throws here, so hashCode can call cookie.hashCode without a null check.
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.id = id;
        this.cookie = cookie;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventUpdateCookie)) return false;

        EventUpdateCookie otherCookie = (EventUpdateCookie) other;
        if (this.id != otherCookie.id) return false;
        if (!Intrinsics.areEqual(this.cookie, otherCookie.cookie)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.id;
        // With id 2 and a cookie hash of h, the result is h + 62; int overflow simply wraps.
        return this.cookie.hashCode() + (hash * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EventUpdateCookie(id=");
        sb.append(this.id).append(", cookie=").append(this.cookie).append(')');
        return sb.toString();
    }
}
