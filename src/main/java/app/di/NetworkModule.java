/*
 * Final module class with no fields or methods of its own.
 */
package app.di;

public final class NetworkModule {
}
