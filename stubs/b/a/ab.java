/*
 * Stand-in for the obfuscated RxJava 2 Observable: a thin adapter that hands on to io.reactivex.
 */
package b.a;

import b.a.f.g_2;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

public final class ab<T> {

    private final Observable<T> observable;

    private ab(Observable<T> observable) {
        this.observable = observable;
    }

    /** Observable.create */
    public static <T> ab<T> a(final ae<T> source) {
        return new ab<>(Observable.create(emitter -> source.subscribe(new ad<>(emitter))));
    }

    /** Observable.compose */
    public <R> ab<R> a(ObservableTransformer<? super T, ? extends R> transformer) {
        return new ab<>(observable.compose(transformer));
    }

    /** Observable.subscribe(onNext, onError) */
    public Disposable b(g_2<? super T> onNext, g_2<? super Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }
}
