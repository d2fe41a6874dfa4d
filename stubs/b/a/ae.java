/*
 * Stand-in for the obfuscated RxJava 2 ObservableOnSubscribe, taking the emitter adapter ad.
 */
package b.a;

public interface ae<T> {

    void subscribe(ad<T> emitter) throws Exception;
}
