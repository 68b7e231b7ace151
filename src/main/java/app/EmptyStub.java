/*
 * Declares a package-private final class whose only member is an empty constructor.
 */
package app;

 final class EmptyStub {

    EmptyStub()
    {
    }
}
