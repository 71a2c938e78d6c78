// Stand-in for RxJava's CompositeDisposable as the image editor uses it: the paint tool adds no
// work to it, so dispose() has nothing to cancel.
package disposables;

public final class DisposableBag {
    public void dispose() {
    }
}
