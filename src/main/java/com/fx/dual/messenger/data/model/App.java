/*
 * Fixed list of web services the app can open, each holding a display title, a lowercase key kept
 * as drawableName, a start URL and a bordered flag. Those four values have the same names as the
 * TITLE, DRAWABLE_NAME, URL and isBordered columns of the NETWORKS table in AppDatabase_Impl.
 * Constants with six arguments go through the default-argument constructor, which forwards to the
 * four-argument one. All four fields have setters, and an enum constant is a single shared
 * instance, so a set changes that constant for every user in the process.
 */
package com.fx.dual.messenger.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum App {

    FACEBOOK("Facebook", "facebook", "https://m.facebook.com/", true),
    MESSENGER("Messenger", "messenger", "https://www.messenger.com/", true),
    /**
     * The trailing 8 and null select the default-argument constructor, and mask 8 replaces
     * isBordered with false. The explicit false passed here has no effect.
     */
    TWITTER("Twitter", "twitter", "https://twitter.com/i/flow/login", false, 8, null),
    INSTAGRAM("Instagram", "instagram", "https://www.instagram.com/accounts/login/", true),
    SNAPCHAT("Snapchat", "snapchat", "https://accounts.snapchat.com/accounts/login?continue=https%3A%2F%2Faccounts.snapchat.com%2Faccounts%2Fwelcome", false, 8, null),
    GMAIL("Gmail", "gmail", "https://www.google.com/gmail/", false, 8, null),
    TIKTOK("Tiktok", "tiktok", "https://www.tiktok.com/login/", false, 8, null),
    LINKED_IN("LinkedIn", "linkedin", "https://www.linkedin.com/login", true),
    TINDER("Tinder", "tinder", "https://tinder.com/?lang=en", false, 8, null),
    WECHAT("WeChat", "wechat", "https://web.wechat.com/?lang=en", true),
    WEIBO("Weibo", "weibo", "https://www.weibo.com/login.php?lang=en-us", false, 8, null),
    VK("Vk", "vk", "https://vk.com/", true),
    VIBER("Viber", "viber", "https://account.viber.com/en/login", false, 8, null),
    KAKAO_TALK("KakaoTalk", "kakao", "https://accounts.kakao.com/login?continue=https%3A%2F%2Faccounts.kakao.com%2Fweblogin%2Faccount%2Finfo", false, 8, null),
    BAIDU("Baidu AI Clound", "baidu", "https://login.bce.baidu.com/?lang=en", false, 8, null),
    ZALO("Zalo", "zalo", "https://id.zalo.me/account?continue=https://chat.zalo.me", false, 8, null),
    BADOO("Badoo", "badoo", "https://badoo.com/en/signin/?f=top", false, 8, null),
    UBER("Uber", "uber", "https://www.uber.com/global/en/sign-in/", true),
    PINTEREST("Pinterest", "pinterest", "https://www.pinterest.com/login/", false, 8, null),
    RENREN("Renren", "renren", " http://www.renren.com/", false, 8, null),
    FOURSQUARE("Foursquare", "foursquare", "https://foursquare.com/login", false, 8, null),
    MEET_UP("Meetup", "meetup", "https://secure.meetup.com/login/", true),
    CHAT_WORK("Chatwork", "chatwork", "https://go.chatwork.com/", false, 8, null),
    REDDIT("Reddit", "reddit", "https://www.reddit.com/login", true),
    BIBO_LIVE("BigoLive", "bigolive", "https://www.bigo.tv/", false, 8, null),
    HELLO_TALK("HelloTalk", "hellotalk", "https://web.hellotalk.com/", false, 8, null),
    OLA_CAB("OlaCab", "ola", "https://www.olacabs.com/auth/login", false, 8, null);

    /**
     * Fields are not final because the setters below change them on the shared constant.
     */
    private String title;
    private String drawableName;
    private String url;
    private boolean isBordered;

    // Default-argument constructor: each set bit in the mask replaces that argument with its default.
    App(String title, String drawableName, String url, boolean isBordered, int mask, DefaultConstructorMarker marker) {
        // Worked case for mask 8: 8 & 1, 8 & 2 and 8 & 4 are all 0, so title, drawableName and url
        // pass through unchanged, while 8 & 8 is nonzero, so isBordered becomes false. With mask 0
        // all four arguments would be kept.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : drawableName, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? false : isBordered);
    }

    App(String title, String drawableName, String url, boolean isBordered) {
        this.title = title;
        this.drawableName = drawableName;
        this.url = url;
        this.isBordered = isBordered;
    }

    public final String getDrawableName() {
        return this.drawableName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isBordered() {
        return this.isBordered;
    }

    /**
     * Unlike the String setters, this one has no null check because the parameter is a primitive.
     */
    public final void setBordered(boolean isBordered) {
        this.isBordered = isBordered;
    }

    public final void setDrawableName(String drawableName) {
        // A null argument throws before the field is assigned, so a set never stores null.
        // Constructor arguments get no such check.
        Intrinsics.checkNotNullParameter(drawableName, "<set-?>");
        this.drawableName = drawableName;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
