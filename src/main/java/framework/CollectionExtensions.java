/*
 * Cross-join filter over two lists; every pair is built and tested, so cost grows with the product
 * of the sizes.
 */
package framework;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /**
     * Pairs each element of first with every element of second for which matcher answers true, in the
     * order of first.
     */
    public static <A, B> List<Pair<A, B>> pairsMatching(List<? extends A> first, List<? extends B> second, Function1<? super Pair<A, B>, ?> matcher) {
        List<Pair<A, B>> pairs = new ArrayList<>();
        for (A a : first) {
            for (B b : second) {
                Pair<A, B> pair = new Pair<>(a, b);
                // Only a Boolean true keeps the pair; null or any other result drops it. An empty
                // input list gives an empty result.
                if (Boolean.TRUE.equals(matcher.invoke(pair))) {
                    pairs.add(pair);
                }
            }
        }
        return pairs;
    }
}
