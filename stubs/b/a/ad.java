/*
 * Stand-in for the obfuscated RxJava 2 ObservableEmitter: a thin adapter that hands on to io.reactivex.
 */
package b.a;

import io.reactivex.ObservableEmitter;

public final class ad<T> {

    private final ObservableEmitter<T> emitter;

    ad(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    /** onNext */
    public void a(T value) {
        emitter.onNext(value);
    }

    /** onComplete */
    public void u_() {
        emitter.onComplete();
    }

    /** onError */
    public void a(Throwable error) {
        emitter.onError(error);
    }
}
