/*
 * Stand-in for the obfuscated RxJava 2 Consumer: it is io.reactivex's Consumer under this name.
 */
package b.a.f;

import io.reactivex.functions.Consumer;

public interface g_2<T> extends Consumer<T> {
}
